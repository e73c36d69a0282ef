/*
 * Shows scores in two tabs, holding first the NO_SCORED list and then the HAS_SCORED one, each a
 * MyScoreFragment in a ViewPager, plus a date-picking popup opened from the toolbar. onCreate
 * binds views, sets up the toolbar and popup, builds matching title and fragment lists for
 * MyVPAdapter, and links the TabLayout to the pager. Each fragment gets its status under the
 * "scoredStatus" argument. The popup follows the same show, animate and delayed-dismiss cycle as
 * the other list screens, with a mask view shown while it is open.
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
import com.norvetec.zhf_obj.warrants.adapter.MyScoreAdapter;
import com.norvetec.zhf_obj.warrants.adapter.MyVPAdapter;
import com.norvetec.zhf_obj.warrants.fragment.MyScoreFragment;

import java.util.ArrayList;

public class MyScoreActivity extends ZHFBaseActivity {

    @BindView(R.id.searchView)
    ImitationIOSEditText mSearchView;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.masking)
    View mMasking;

    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;
    private MyVPAdapter mVPAdapter;
    /**
     * Created in initPop; the toolbar handler, mListener and the dismiss listener all use this one
     * instance.
     */
    private PopupWindow mPopSelectDate;

    /**
     * Starts the exit animation, then posts dismiss 400 ms later on the popup's content view so
     * the animation can finish first.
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
            },400);

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        ButterKnife.bind(this);
        initToolBar();
        // initPop comes after initToolBar, but taps cannot arrive during onCreate, so
        // mPopSelectDate is set before the toolbar handler reads it.
        initPop();

        mTitles = new ArrayList<>();

        mTitles.add("带评分");
        mTitles.add("已评分");

        mFragments = new ArrayList<>();

        // NO_SCORED goes with the first title and HAS_SCORED with the second; the fragment reads it
        // under "scoredStatus".
        mFragments.add(newInstance(MyScoreAdapter.NO_SCORED));
        mFragments.add(newInstance(MyScoreAdapter.HAS_SCORED));

        // The two lists pair up by index, so title 0 labels the NO_SCORED page and title 1 the
        // HAS_SCORED page.
        mVPAdapter = new MyVPAdapter(getSupportFragmentManager(),mFragments,mTitles);
        mViewpager.setAdapter(mVPAdapter);

        // The adapter is already set, so setupWithViewPager creates exactly one tab per page.
        mTablayout.setupWithViewPager(mViewpager);
    }

    private void initToolBar() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的评分");
        setRightTextAction("选择日期", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping the show while the popup is already open keeps the enter animation from
                // replaying on repeat taps.
                if (!mPopSelectDate.isShowing()) {
                    mPopSelectDate.showAsDropDown(getToolbar());
                    PopWindowUtils.starInAnim(mPopSelectDate);
                    mMasking.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Using setArguments rather than a constructor keeps the status when the framework recreates
     * the fragment.
     */
    public static MyScoreFragment newInstance(int status) {
        MyScoreFragment fragment = new MyScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("scoredStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }
    private void initPop() {
        mPopSelectDate = PopWindowUtils.getSelectTimePopwindow(mContext, this, mListener);
        // Hides the mask on every dismiss, including the delayed one posted by mListener.
        mPopSelectDate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mMasking.setVisibility(View.GONE);
            }
        });
    }
}
