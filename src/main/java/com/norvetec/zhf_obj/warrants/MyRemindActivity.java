/*
 * Shows reminders in four tabs (orders, progress, certificates, scores) plus a date-picking popup
 * opened from the toolbar. onCreate binds views, sets up the toolbar and popup, and then builds
 * matching title and fragment lists for MyVPAdapter. It then ties the TabLayout to the ViewPager.
 * Each MyRemindFragment receives its reminder type under the "remindType" argument. Picking a
 * popup item plays the exit animation and dismisses the popup after a delay, and the dismiss
 * listener hides the mask that was shown while it was open.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.PopWindowUtils;
import com.norvetec.zhf_obj.util.onSelectPopWindowListener;
import com.norvetec.zhf_obj.warrants.adapter.MyRemindAdapter;
import com.norvetec.zhf_obj.warrants.adapter.MyVPAdapter;
import com.norvetec.zhf_obj.warrants.fragment.MyRemindFragment;

import java.util.ArrayList;

public class MyRemindActivity extends ZHFBaseActivity {

    @BindView(R.id.searchView)
    ImitationIOSEditText mSearchView;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.masking)
    View mMasking;

    private MyVPAdapter mVPAdapter;
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;
    /**
     * Set in initPop and shared by the toolbar click handler, mListener and the dismiss listener.
     */
    private PopupWindow mPopSelectDate;

    /**
     * The exit animation is started first, and dismiss follows 400 ms later on the popup's content
     * view, so the animation has time to play.
     */
    private onSelectPopWindowListener mListener = new onSelectPopWindowListener() {
        @Override
        public void onSelectItem(String item) {
            PopWindowUtils.starOutAnim(mPopSelectDate);
            mPopSelectDate.getContentView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPopSelectDate.dismiss();
                }
            }, 400);

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_remind);
        ButterKnife.bind(this);
        initToolBar();
        // initPop must run before any tap reaches the toolbar action, because onClick reads
        // mPopSelectDate without a null check; during onCreate no tap can arrive.
        initPop();

        mTitles = new ArrayList<>();

        mTitles.add("订单");
        mTitles.add("进度");
        mTitles.add("领证");
        mTitles.add("评分");

        mFragments = new ArrayList<>();

        // The four remind types go, in order, with the four titles above; the lists must keep the
        // same length and order.
        mFragments.add(newInstance(MyRemindAdapter.TYPE_ORDER));
        mFragments.add(newInstance(MyRemindAdapter.TYPE_PROCESS));
        mFragments.add(newInstance(MyRemindAdapter.TYPE_LICENS));
        mFragments.add(newInstance(MyRemindAdapter.TYPE_SCORE));

        // Position i in the pager pairs title i with fragment i, so adding a tab means appending
        // to both lists at the same index.
        mVPAdapter = new MyVPAdapter(getSupportFragmentManager(), mFragments, mTitles);

        mViewpager.setAdapter(mVPAdapter);
        // Called after setAdapter so that one tab is created for each of the four pages.
        mTablayout.setupWithViewPager(mViewpager);
    }

    private void initToolBar() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的提醒");
        setRightTextAction("选择日期", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps while the popup is open do nothing, which avoids a second
                // showAsDropDown and a replayed enter animation.
                if (!mPopSelectDate.isShowing()) {
                    mPopSelectDate.showAsDropDown(getToolbar());
                    PopWindowUtils.starInAnim(mPopSelectDate);
                    // Made visible here, and hidden only by the dismiss listener set in initPop.
                    mMasking.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Passing the type through setArguments keeps it across fragment recreation; the fragment
     * reads it back under the same "remindType" key.
     */
    public static MyRemindFragment newInstance(int remindType) {
        MyRemindFragment fragment = new MyRemindFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("remindType", remindType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initPop() {
        mPopSelectDate = PopWindowUtils.getSelectTimePopwindow(mContext, this, mListener);
        mPopSelectDate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on any dismiss, including the delayed one from mListener, so the mask never
                // outlives the popup.
                mMasking.setVisibility(View.GONE);
            }
        });
    }
}
