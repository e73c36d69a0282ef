/*
 * Shows record pages as tabs, one ZC_OR_KFS_ForRecordChild per stage, together with a date filter
 * button and a search box. setupViewPager builds five pages for stages 1 to 5, plus a sixth page
 * only for users in group 3. It links the pages to the TabLayout and gives each page the title
 * bar. The filter button opens a two-date picker. Both the picker's result and the keyboard search
 * action push the current start date, end date and search text to every page. startday and endday
 * are shared state: they persist between searches and are passed back to the picker as the
 * previous range.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.fragment.ZC_OR_KFS_ForRecordChild;

/**
 * 报备记录一级页面
 */
public class ZC_OR_KFS_ForRecordMain extends BaseFragment implements
		View.OnClickListener, TextView.OnEditorActionListener {
	/**
	 * 日历请求码
	 */
	private static final int SELECT_DATE = 0x1;

	/**
	 * Set in onAttach; used for inflation and the user lookup.
	 */
	private Context mContext;
	/**
	 * 报备/带看/预约/成交/签约/完成
	 */
	private ZC_OR_KFS_ForRecordChild fragment1, fragment2, fragment3, fragment4,
			fragment5, fragment6;
	private ViewPager viewPager;
	/**
	 * 标题栏
	 */
	private RelativeLayout f_title_bar;
	/**
	 * 筛选:
	 */
	private ImageView screen;
	/**
	 * 搜索
	 */
	private ImitationIOSEditText search;
	private TabLayout mTabLayout;
	/**
	 * 上次筛选时间的开始:
	 */
	private String startday;
	/**
	 * 上次筛选时间的结束:
	 */
	private String endday;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		child = LayoutInflater.from(mContext).inflate(R.layout.zc_or_kfs_for_record_main, null);

		mTabLayout = (TabLayout) child.findViewById(R.id.tabs);
		viewPager = (ViewPager) child.findViewById(R.id.viewpager);
		// A limit of 6 is larger than the farthest distance between pages (4 with five pages, 5
		// with six), so every page stays created.
		viewPager.setOffscreenPageLimit(6);//两边各预加载6

		f_title_bar = (RelativeLayout) child.findViewById(R.id.f_title_bar);

		screen = (ImageView) child.findViewById(R.id.screen);
		// Both the filter button and the search box report to this fragment, through onClick and
		// onEditorAction respectively.
		screen.setOnClickListener(this);

		search = (ImitationIOSEditText) child.findViewById(R.id.search1);
		search.setOnEditorActionListener(this);

		setupViewPager();

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * 设置ViewPager将映射在TabLayout的Tabs
	 */
	private void setupViewPager() {
		// Pages are children of this fragment, so they follow its view lifecycle.
		MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
				getChildFragmentManager());

		// 报备
		fragment1 = ZC_OR_KFS_ForRecordChild.newInstance(1);
		// The number passed to newInstance identifies each page's stage. The order of the
		// addFragment calls sets the tab order, and the second argument sets the tab title.
		fragment1.setLayout(f_title_bar);
		adapter.addFragment(fragment1, "报备");

		// 带看:
		fragment2 = ZC_OR_KFS_ForRecordChild.newInstance(2);
		fragment2.setLayout(f_title_bar);
		adapter.addFragment(fragment2, "带看");

		// 预约:
		fragment3 = ZC_OR_KFS_ForRecordChild.newInstance(3);
		fragment3.setLayout(f_title_bar);
		adapter.addFragment(fragment3, "预约");

		// 成交:
		fragment4 = ZC_OR_KFS_ForRecordChild.newInstance(4);
		fragment4.setLayout(f_title_bar);
		adapter.addFragment(fragment4, "成交");

		// 签约:
		fragment5 = ZC_OR_KFS_ForRecordChild.newInstance(5);
		fragment5.setLayout(f_title_bar);
		adapter.addFragment(fragment5, "签约");

		// 根据用户组, 控制是否添加完成页面
		int GroupId = UserInfo.getInstance()
				.getUserInfo(mContext).GroupId;
		// Only group 3 gets the sixth page. For every other user fragment6 stays null, which is
		// why each search call on it is guarded. The user returned by getUserInfo is dereferenced
		// directly here, so a stored user must exist when the view is created.
		if (GroupId == 3) {
			fragment6 = ZC_OR_KFS_ForRecordChild.newInstance(6);
			fragment6.setLayout(f_title_bar);
			adapter.addFragment(fragment6, "完成");

		}

		viewPager.setAdapter(adapter);
		// Called after setAdapter so the TabLayout builds its tabs from the adapter's page titles.
		mTabLayout.setupWithViewPager(viewPager);


		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			/**
			 * This method will be invoked when the current page is scrolled,
			 * either as part of a programmatically initiated smooth scroll or a
			 * user initiated touch scroll.
			 *
			 * @param position             Position index of the first page currently being displayed.
			 *                             Page position+1 will be visible if positionOffset is nonzero.
			 * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
			 * @param positionOffsetPixels Value in pixels indicating the offset from position.
			 */
			@Override
			public void onPageScrolled(int position, float positionOffset,
									   int positionOffsetPixels) {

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
			case R.id.screen: // 选择日期
				// Passes the previous range to the picker, which is null before any date has been
				// chosen. The result comes back in onActivityResult under SELECT_DATE.
				SelectTwoTimeActivity.start(this, SELECT_DATE, startday, endday);
				break;

			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the presence of data is checked, not resultCode. A result without data leaves the
		// stored range and all pages unchanged.
		if (data != null) {
			switch (requestCode) {
				case SELECT_DATE:
					// The new range replaces the stored one, so later keyboard searches reuse it.
					startday = data.getStringExtra("START_DATE");
					endday = data.getStringExtra("END_DATE");

					fragment1.search(startday, endday, search.getText());
					fragment2.search(startday, endday, search.getText());
					fragment3.search(startday, endday, search.getText());
					fragment4.search(startday, endday, search.getText());
					fragment5.search(startday, endday, search.getText());
					if (fragment6 != null) {
						fragment6.search(startday, endday, search.getText());
					}

					break;
			}
		}

	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returning true consumes the search action. Any other action returns false, so default
		// editor handling continues.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			// Uses the last chosen range, which is null at both ends if the date picker has never
			// returned, together with the current search text.
			fragment1.search(startday, endday, search.getText());
			fragment2.search(startday, endday, search.getText());
			fragment3.search(startday, endday, search.getText());
			fragment4.search(startday, endday, search.getText());
			fragment5.search(startday, endday, search.getText());
			if (fragment6 != null) {
				fragment6.search(startday, endday, search.getText());
			}
			return true;
		}
		return false;
	}

}
