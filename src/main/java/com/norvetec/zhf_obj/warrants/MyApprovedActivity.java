/*
 * Shows an approvals screen with two tabs, pending and reviewed, each holding a MyApprovedFragment
 * inside a ViewPager. onCreate builds a list of titles and a list of fragments in matching order
 * and passes both to MyVPAdapter. It then links the TabLayout to the pager, so the tabs follow the
 * pager's pages. newInstance hands each fragment its status through the arguments bundle.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.warrants.adapter.MyApprovedAdapter;
import com.norvetec.zhf_obj.warrants.adapter.MyVPAdapter;
import com.norvetec.zhf_obj.warrants.fragment.MyApprovedFragment;

import java.util.ArrayList;

public class MyApprovedActivity extends ZHFBaseActivity {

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("我的审批");

        mTitles = new ArrayList<>();

        mTitles.add("待审核");
        mTitles.add("已审核");

        mFragments = new ArrayList<>();
        // NO_APPROVED goes with the first title and HAS_APPROVED with the second; the fragment reads
        // it back under the "approvedStatus" key.
        mFragments.add(newInstance(MyApprovedAdapter.NO_APPROVED));
        mFragments.add(newInstance(MyApprovedAdapter.HAS_APPROVED));

        // The titles and fragments lists must stay the same length and order, since position i in
        // the pager pairs title i with fragment i.
        mVPAdapter = new MyVPAdapter(getSupportFragmentManager(),mFragments,mTitles);

        mViewpager.setAdapter(mVPAdapter);
        // The adapter is set first so that setupWithViewPager can build one tab per page.
        mTablayout.setupWithViewPager(mViewpager);
    }
    /**
     * Passing the status through setArguments rather than a constructor lets the framework restore
     * it when it recreates the fragment.
     */
    public static MyApprovedFragment newInstance(int status) {
        MyApprovedFragment fragment = new MyApprovedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("approvedStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }
}
