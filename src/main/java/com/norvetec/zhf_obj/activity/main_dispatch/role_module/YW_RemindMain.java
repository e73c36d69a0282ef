/*
 * Shows a three-page reminder screen: a ViewPager holding three reminder fragments, with three tab
 * buttons above it. onCreateView inflates the layout, wires up the tab buttons and builds the
 * pager. A tap goes through onClick and a swipe goes through the page change listener. Both end in
 * showTab, which recolours the tab texts and shows only the selected tab's underline. The title
 * bar view is handed to each page fragment before the adapter is set, so that view must be looked
 * up first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ResUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.fragment.Remind_Main_one;
import com.norvetec.zhf_obj.fragment.Remind_Main_three;
import com.norvetec.zhf_obj.fragment.Remind_Main_two;

/**
 * 提醒主页
 */
public class YW_RemindMain extends BaseFragment implements View.OnClickListener {

	/**
	 * Captured in onAttach. It is used for inflation and for the colour lookups in showTab, so
	 * both can only run after the fragment is attached.
	 */
	private Context mContext;

	/** 提醒页面1/2/3   */
	private Remind_Main_one fragment1;
	private Remind_Main_two fragment2;
	private Remind_Main_three fragment3;

	private ViewPager viewPager;

	/** tab按钮和标题栏 */
	private RelativeLayout tab1_button, tab2_button, tab3_button, f_title_bar;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	/**
	 * The inflated layout is stored in the inherited child field, and the view returned comes from
	 * the base class implementation.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		child = LayoutInflater.from(mContext).inflate(
				R.layout.yw_remindmain, null);
		tab1_button = (RelativeLayout) child.findViewById(R.id.tab1_button);
		tab2_button = (RelativeLayout) child.findViewById(R.id.tab2_button);
		tab3_button = (RelativeLayout) child.findViewById(R.id.tab3_button);

		viewPager = (ViewPager) child.findViewById(R.id.viewpager);
		// With three pages the farthest page is two positions away, so a limit of 3 keeps all
		// three pages created while the user switches between them.
		viewPager.setOffscreenPageLimit(3);// 两边各预加载3

		// All three buttons share this fragment's onClick, which tells them apart by view id.
		tab1_button.setOnClickListener(this);
		tab2_button.setOnClickListener(this);
		tab3_button.setOnClickListener(this);

		// This must be looked up before setupViewPager, because each page fragment receives this
		// title bar through setLayout there.
		f_title_bar = (RelativeLayout) child.findViewById(R.id.f_title_bar);

		setupViewPager();

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * 设置ViewPager及其页面
	 */
	private void setupViewPager() {
		// The pages are nested in this fragment, so they belong to its child fragment manager.
		MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
				getChildFragmentManager());

		// Each page is created fresh, given the title bar, then added. The order of the
		// addFragment calls fixes the page positions 0, 1 and 2, which onClick and showTab both
		// rely on.
		fragment1 = new Remind_Main_one();
		fragment1.setLayout(f_title_bar);
		adapter.addFragment(fragment1, "");

		fragment2 = new Remind_Main_two();
		fragment2.setLayout(f_title_bar);
		adapter.addFragment(fragment2, "");

		fragment3 = new Remind_Main_three();
		fragment3.setLayout(f_title_bar);
		adapter.addFragment(fragment3, "");

		// The adapter gets all three pages before it is attached, so the pager sees a count of
		// three from the start.
		viewPager.setAdapter(adapter);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			/**
			 * This method will be invoked when the current page is scrolled,
			 * either as part of a programmatically initiated smooth scroll or a
			 * user initiated touch scroll.
			 *
			 * @param position
			 *            Position index of the first page currently being
			 *            displayed. Page position+1 will be visible if
			 *            positionOffset is nonzero.
			 * @param positionOffset
			 *            Value from [0, 1) indicating the offset from the page
			 *            at position.
			 * @param positionOffsetPixels
			 *            Value in pixels indicating the offset from position.
			 */
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the tab styling in step with swipes. Position runs from 0 to 2 here,
				// matching the order of the addFragment calls.
				showTab(position);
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
		// Each case styles its tab at once and then moves the pager. If the page actually changes,
		// onPageSelected calls showTab again with the same position, so the result is the same
		// either way.
		switch (v.getId()) {
		case R.id.tab1_button:
			showTab(0);
			viewPager.setCurrentItem(0);

			break;
		case R.id.tab2_button:
			showTab(1);
			viewPager.setCurrentItem(1);
			break;
		case R.id.tab3_button:
			showTab(2);
			viewPager.setCurrentItem(2);

			break;
		default:
			break;
		}
	}

	/** 设置tab显示的样式 */
	private void showTab(int position) {

		// Each branch colours the chosen tab's text with title_bg and shows its line, then colours
		// the other two texts with black_777777 and hides their lines. Any position other than 0
		// or 1 falls into the last branch; for example, 2 styles tab 3 as selected.
		if (position == 0) { // 显示tab1，设置tab2-3的样式
			TextView textView1 = (TextView) tab1_button
					.findViewById(R.id.tab1_text);
			textView1.setTextColor(ResUtil.getColor(mContext, R.color.title_bg));
			View line1 = (View) tab1_button.findViewById(R.id.line1);
			line1.setVisibility(View.VISIBLE);

			TextView textView2 = (TextView) tab2_button
					.findViewById(R.id.tab2_text);
			textView2.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line2 = (View) tab2_button.findViewById(R.id.line2);
			line2.setVisibility(View.GONE);

			TextView textView3 = (TextView) tab3_button
					.findViewById(R.id.tab3_text);
			textView3.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line3 = (View) tab3_button.findViewById(R.id.line3);
			line3.setVisibility(View.GONE);

		} else if (position == 1) { // 显示tab2，设置tab1/3的样式
			TextView textView1 = (TextView) tab1_button
					.findViewById(R.id.tab1_text);
			textView1.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line1 = (View) tab1_button.findViewById(R.id.line1);
			line1.setVisibility(View.GONE);

			TextView textView2 = (TextView) tab2_button
					.findViewById(R.id.tab2_text);
			textView2.setTextColor(ResUtil.getColor(mContext, R.color.title_bg));
			View line2 = (View) tab2_button.findViewById(R.id.line2);
			line2.setVisibility(View.VISIBLE);

			TextView textView3 = (TextView) tab3_button
					.findViewById(R.id.tab3_text);
			textView3.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line3 = (View) tab3_button.findViewById(R.id.line3);
			line3.setVisibility(View.GONE);

		} else { // 显示tab3，设置tab1/2的样式
			TextView textView1 = (TextView) tab1_button
					.findViewById(R.id.tab1_text);
			textView1.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line1 = (View) tab1_button.findViewById(R.id.line1);
			line1.setVisibility(View.GONE);

			TextView textView2 = (TextView) tab2_button
					.findViewById(R.id.tab2_text);
			textView2.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line2 = (View) tab2_button.findViewById(R.id.line2);
			line2.setVisibility(View.GONE);

			TextView textView3 = (TextView) tab3_button
					.findViewById(R.id.tab3_text);
			textView3.setTextColor(ResUtil.getColor(mContext, R.color.title_bg));
			View line3 = (View) tab3_button.findViewById(R.id.line3);
			line3.setVisibility(View.VISIBLE);

		}
	}

}
