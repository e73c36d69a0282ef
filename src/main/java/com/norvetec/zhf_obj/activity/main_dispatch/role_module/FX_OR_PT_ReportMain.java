/*
 * Hosts five customer-stage tabs, each a MyCustomerFragment, and forwards search and date-range
 * actions to whichever tab is selected. showStatus follows the pager as 1–5, and both the search
 * key handler and onActivityResult switch on it to pick a fragment. The chosen range is kept in
 * public static startDate and endDate, set from the picker result before the selected fragment's
 * conditions() runs.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.fragment.MyCustomerFragment;

/**
 * 我的客户
 */
public class FX_OR_PT_ReportMain extends BaseFragment{
	/**
	 * Request code that onActivityResult matches to recognize the date picker's reply.
	 */
	private static final int SELECT_DATE = 1;
	private Context mContext;
	private ImageView select_date;
	private ImitationIOSEditText search;
	private TabLayout mTabLayout;
	private ViewPager mViewPager;
	private LinearLayout layout;
	
	/**
	 * One-based tab number; 1 matches the pager's initial position 0.
	 */
	private int showStatus = 1;//默认显示1 项报备
	/**
	 * Static, so the last range outlives this fragment instance and is handed back to the picker
	 * as its starting selection.
	 */
	public static String startDate = "";
	public static String endDate = "";
	
	private MyCustomerFragment fragment0,fragment1,fragment2,fragment3,fragment4,fragment5;
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		child = LayoutInflater.from(mContext).inflate(R.layout.fx_or_pt_report_main, null);
		layout = (LinearLayout) child.findViewById(R.id.layout);
		select_date = (ImageView) child.findViewById(R.id.select_date);
		search = (ImitationIOSEditText) child.findViewById(R.id.search1);
		mTabLayout = (TabLayout) child.findViewById(R.id.tabs);
		mViewPager = (ViewPager) child.findViewById(R.id.viewpager);
		
		ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
		// All five tabs share the one search box; the numbers 1–5 follow the tab order added
		// below.
		fragment1 = new MyCustomerFragment(1,search);
		fragment2 = new MyCustomerFragment(2,search);
		fragment3 = new MyCustomerFragment(3,search);
		fragment4 = new MyCustomerFragment(4,search);
		fragment5 = new MyCustomerFragment(5,search);
		
		adapter.addFragment(fragment1, "报备");
		adapter.addFragment(fragment2, "带看");
		adapter.addFragment(fragment3, "预约");
		adapter.addFragment(fragment4, "成交");
		adapter.addFragment(fragment5, "签约");
		mViewPager.setAdapter(adapter);
		mTabLayout.setupWithViewPager(mViewPager);
		
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Maps pager position 0–4 to 1–5, for example the "成交" tab at position 3 gives 4.
				showStatus = position + 1;
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME search action is consumed with true; other actions return false and
				// keep their default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {//编辑器搜索动作
					switch (showStatus) {
					case 1:
						fragment1.search();
						break;
					case 2:
						fragment2.search();
						break;
					case 3:
						fragment3.search();
						break;
					case 4:
						fragment4.search();
						break;
					case 5:
						fragment5.search();
						break;
					}
					return true;
				}
				return false;
			}
		});
		
		select_date.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the current range so the picker opens on the previous selection.
				SelectTwoTimeActivity.start(FX_OR_PT_ReportMain.this, SELECT_DATE, startDate, endDate);
			}
		});
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the presence of result data is checked; with no data nothing changes.
		if (data != null) {
			switch (requestCode) {
			case SELECT_DATE:
				startDate = data.getStringExtra("START_DATE");
				endDate = data.getStringExtra("END_DATE");
				// Only the visible tab is asked to reload with the new dates.
				switch (showStatus) {
				case 1:
					fragment1.conditions();
					break;
				case 2:
					fragment2.conditions();
					break;
				case 3:
					fragment3.conditions();
					break;
				case 4:
					fragment4.conditions();
					break;
				case 5:
					fragment5.conditions();
					break;
				}
				break;
			}
		}
	}
}
