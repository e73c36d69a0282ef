/*
 * Builds a tabbed pager of report lists, one child fragment per type: types 1 to 5 always, and
 * type 6 only for group id 3. The date range comes back from SelectTwoTimeActivity in
 * onActivityResult, and the keyword comes from the search box's IME search action. Either event
 * calls search on every child with the current range and keyword, so each tab reloads with the
 * same filters. The chosen range is kept here and passed back into the picker when it reopens.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business._zc_bbzy_kfs;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;

/**
 * 报备列表页
 */
public class ZC_OR_BBZY_OR_KFS_ForRecordMainActivity extends ZHFBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
	private TabLayout mTabLayout;
	private ViewPager viewPager;
	private RelativeLayout f_title_bar;
	private ImitationIOSEditText search;

	/**
	 * fragment6 stays null unless the group id is 3, so every use of it checks for null.
	 */
	private ZC_OR_BBZY_OR_KFS_ForRecordChildFragment fragment1, fragment2, fragment3, fragment4, fragment5, fragment6;
	/**
	 * The last picked range is kept so a keyword search sends it along, and a new range sends the
	 * current keyword.
	 */
	private String startday;
	private String endday;
	private static final int SELECT_DATE = 0x01;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zc_or_kfs_for_record_main);
	}

	@Override
	public void initPresenter() {

	}

	@Override
	public void initView() {
		addToolBar(R.drawable.lib_back);
		setTitle("报备");
		setRightMenuIcon(R.drawable.ic_select_date_white);
		mTabLayout = vId(R.id.tabs);
		viewPager = vId(R.id.viewpager);
		// A limit of 6 keeps up to six pages on each side of the current one, which covers every
		// tab.
		viewPager.setOffscreenPageLimit(6);
		f_title_bar = vId(R.id.f_title_bar);
		search = vId(R.id.search1);
		search.setOnEditorActionListener(this);
		setupViewPager();
	}

	@Override
	public void onRight2Click(View v) {
		SelectTwoTimeActivity.start(this, SELECT_DATE, startday, endday);
	}


	private void setupViewPager() {
		// mContext is cast to FragmentActivity to get its support fragment manager.
		MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());

		fragment1 = ZC_OR_BBZY_OR_KFS_ForRecordChildFragment.newInstance(1);
		adapter.addFragment(fragment1, "报备");
		fragment2 = ZC_OR_BBZY_OR_KFS_ForRecordChildFragment.newInstance(2);
		adapter.addFragment(fragment2, "带看");
		fragment3 = ZC_OR_BBZY_OR_KFS_ForRecordChildFragment.newInstance(3);
		adapter.addFragment(fragment3, "预约");
		fragment4 = ZC_OR_BBZY_OR_KFS_ForRecordChildFragment.newInstance(4);
		adapter.addFragment(fragment4, "成交");
		fragment5 = ZC_OR_BBZY_OR_KFS_ForRecordChildFragment.newInstance(5);
		adapter.addFragment(fragment5, "签约");
		int GroupId = UserInfo.getInstance().getUserInfo(mContext).groupId;
		if (GroupId == 3) {
			fragment6 = ZC_OR_BBZY_OR_KFS_ForRecordChildFragment.newInstance(6);
			adapter.addFragment(fragment6, "完成");
		}
		viewPager.setAdapter(adapter);

		// Tab titles come from the names passed to addFragment.
		mTabLayout.setupWithViewPager(viewPager);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	@Override
	public void refresh() {
		super.refresh();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data is ignored, leaving the earlier range in place.
		if (data != null) {
			switch (requestCode) {
				case SELECT_DATE:
					startday = data.getStringExtra("START_DATE");
					endday = data.getStringExtra("END_DATE");
					// Every tab reloads, not only the visible one.
					fragment1.search(startday,endday,search.getText());
					fragment2.search(startday,endday,search.getText());
					fragment3.search(startday,endday,search.getText());
					fragment4.search(startday,endday,search.getText());
					fragment5.search(startday,endday,search.getText());
					if (fragment6 != null)
					fragment6.search(startday,endday,search.getText());
					break;
			}
		}
	}


	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean isSearch = false;
		// Only the search action returns true and is consumed; any other editor action returns
		// false and keeps its default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			fragment1.search(startday,endday,search.getText());
			fragment2.search(startday,endday,search.getText());
			fragment3.search(startday,endday,search.getText());
			fragment4.search(startday,endday,search.getText());
			fragment5.search(startday,endday,search.getText());
			if (fragment6 != null)
			fragment6.search(startday,endday,search.getText());
			isSearch = true;
		}
		return isSearch;
	}
}
