/*
 * Shows an order's details as one long scrolling page of eight stacked sections, with a TabLayout
 * of eight labels kept in step with the scroll in both directions. onCreate adds the tabs, wires
 * the listeners, fills the lists and posts a task that turns seven measured section heights into
 * top offsets. Tapping a tab smooth-scrolls to that section's offset. Scrolling by finger maps the
 * scroll position back to a section index and moves the tab indicator. The offsets, the tagFlag
 * touch marker and the lastTagIndex/lock pair are the state both directions share.
 */
package com.norvetec.zhf_obj.warrants;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.widget.MyListview;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.warrants.adapter.SellerAdapter;
import com.norvetec.zhf_obj.warrants.custom.ScrollChangedScrollView;

import java.util.ArrayList;

public class OrderDetailActivity extends ZHFBaseActivity {

    /**
     * Index i of this array is tab position i and also section i, so the scroll mapping below
     * works with indices 0 to 7. A new section needs both a label here and a new offset.
     */
    private String[] navigationTag = {"合同信息", "办证进度", "派单组别", "办证表信息", "付款方式", "双方预留税费", "合同款项变更", "查看附件"};
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.scrollview)
    ScrollChangedScrollView mScrollview;
    @BindView(R.id.seller_listview)
    MyListview mSellerListview;
    @BindView(R.id.buyer_listview)
    MyListview mBuyerListview;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.rv3)
    RecyclerView mRv3;

    private SellerAdapter mSellerAdapter;
    private SellerAdapter mBuyerAdapter;
    private ArrayList<String> mSellerlist;
    private ArrayList<String> mbuyerlist;
    /**
     * One adapter over mAnnexlist is shared by all three RecyclerViews, so a change to that list
     * shows in all three once the adapter is notified.
     */
    private AnnexAdapter mAnnexAdapter;
    private ArrayList<String> mAnnexlist;
    /**
     * Three separate managers are needed because RecyclerView rejects a LayoutManager that is
     * already attached to another RecyclerView.
     */
    private LinearLayoutManager mLayoutManager, mLayoutManager2, mLayoutManager3;

    private View mContractInfoLayout;
    private View mCertificateProcessLayout;
    private View mSendGroupLayout;
    private View mCertificateInfoLayout;
    private View mPaymentTypeLayout;
    private View mReserveTaxLayout;
    private View mContractChangesLayout;
    /**
     * Measured heights of the first seven sections. They stay 0 until the task posted in
     * initLayout has run.
     */
    private int h1, h2, h3, h4, h5, h6, h7;
    /**
     * Top offsets of sections 2 to 8 in the scroll content, each the sum of the heights above it.
     * For example, h1=300 and h2=200 give includ2TopY=300 and includ3TopY=500. Section 1 starts at
     * 0.
     */
    private int includ2TopY, includ3TopY, includ4TopY, includ5TopY, includ6TopY, includ7TopY, includ8TopY;
    private View mCheckAnnexLayout;

    /**
     * 手指触摸scrollView标识位
     */
    private boolean tagFlag = false;

    private int lastTagIndex = 0;
    /**
     * Set once the indicator step has run for the current index, so the many scroll callbacks
     * within one section don't repeat it.
     */
    private boolean content2NavigateFlagInnerLock = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("订单详情");


        // Tabs are added before linkTabAndScroll attaches the selection listener, so the automatic
        // selection of the first added tab doesn't trigger a scroll.
        initTbaLayout();
        linkTabAndScroll();
        initListView();
        initLayout();

    }

    private void initListView() {
        mSellerlist = new ArrayList<>();
        mbuyerlist = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            mSellerlist.add(i + "");
            mbuyerlist.add(i + "");
        }
        mSellerAdapter = new SellerAdapter(this, mSellerlist);
        mBuyerAdapter = new SellerAdapter(this, mbuyerlist);
        mSellerListview.setAdapter(mSellerAdapter);
        mBuyerListview.setAdapter(mBuyerAdapter);

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        mAnnexlist = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mAnnexlist.add(i + "");
        }
        mAnnexAdapter = new AnnexAdapter(R.layout.check_annex_item_layout, mAnnexlist);
        mRv1.setLayoutManager(mLayoutManager);
        mRv1.setAdapter(mAnnexAdapter);
        mRv2.setLayoutManager(mLayoutManager2);
        mRv2.setAdapter(mAnnexAdapter);
        mRv3.setLayoutManager(mLayoutManager3);
        mRv3.setAdapter(mAnnexAdapter);
    }

    private void initLayout() {
        mContractInfoLayout = findViewById(R.id.contract_info_layout);
        mCertificateProcessLayout = findViewById(R.id.certificate_process_layout);
        mSendGroupLayout = findViewById(R.id.send_group_layout);
        mCertificateInfoLayout = findViewById(R.id.certificate_info_layout);
        mPaymentTypeLayout = findViewById(R.id.payment_type_layout);
        mReserveTaxLayout = findViewById(R.id.reserve_tax_layout);
        mContractChangesLayout = findViewById(R.id.contract_changes_layout);
        mCheckAnnexLayout = findViewById(R.id.check_annex_layout);


        // Posting defers the reads until the views have been laid out. Read directly in onCreate,
        // getMeasuredHeight would still be 0 for each section.
        mContractInfoLayout.post(new Runnable() {
            @Override
            public void run() {
                h1 = mContractInfoLayout.getMeasuredHeight();
                h2 = mCertificateProcessLayout.getMeasuredHeight();
                h3 = mSendGroupLayout.getMeasuredHeight();
                h4 = mCertificateInfoLayout.getMeasuredHeight();
                h5 = mPaymentTypeLayout.getMeasuredHeight();
                h6 = mReserveTaxLayout.getMeasuredHeight();
                h7 = mContractChangesLayout.getMeasuredHeight();

                // This is a running sum. The last section's own height is not read, since only
                // section tops are needed.
                includ2TopY = h1;
                includ3TopY = includ2TopY + h2;
                includ4TopY = includ3TopY + h3;
                includ5TopY = includ4TopY + h4;
                includ6TopY = includ5TopY + h5;
                includ7TopY = includ6TopY + h6;
                includ8TopY = includ7TopY + h7;


            }
        });
    }


    /**
     * 主要是解决层级间滑动和tab跳转的属性同步处理!!!!!
     */
    private void linkTabAndScroll() {
        // Marks the start of a finger gesture. Returning false leaves the event to the scroll
        // view, so scrolling still works; tagFlag stays true after the finger lifts, until the
        // next tab tap.
        mScrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tagFlag = true;
                }

                return false;
            }
        });

        mScrollview.setScrollViewListener(new ScrollChangedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                //只有当tagFlag=true即手指触摸scrollView时才执行刷新tab按钮下标;
                scrollRefreshNavigationTag(scrollView);
            }

            @Override
            public void onScrollStop(boolean isStop) {

            }
        });

        //点击tab时滚动到对应模块
        mTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing the flag before smoothScrollTo stops the scroll callbacks from this
                // animated scroll from moving the indicator through each section it passes.
                tagFlag = false;

                int position = tab.getPosition();
                // Position 0 matches no case and keeps 0, the top of the page.
                int tobeToY = 0;
                Log.i("test", "tablayout position is：" + position);
                switch (position) {
                    case 1:
                        tobeToY = includ2TopY;
                        break;
                    case 2:
                        tobeToY = includ3TopY;
                        break;
                    case 3:
                        tobeToY = includ4TopY;
                        break;
                    case 4:
                        tobeToY = includ5TopY;
                        break;
                    case 5:
                        tobeToY = includ6TopY;
                        break;
                    case 6:
                        tobeToY = includ7TopY;
                        break;
                    case 7:
                        tobeToY = includ8TopY;
                        break;

                }
                Log.i("test", "纵坐标为：" + tobeToY);
                // The scroll fires onScrollChanged repeatedly. With tagFlag false,
                // refreshContent2NavigationFlag still records the index and takes the lock, but
                // leaves the indicator alone.
                mScrollview.smoothScrollTo(0, tobeToY);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The highlight may have moved by scrolling while the selection stayed, so a
                // reselect still scrolls to its section.
                onTabSelected(tab);
            }
        });
    }

    /**
     * 内容一根据滚动位置刷新导航栏
     */
    private void scrollRefreshNavigationTag(NestedScrollView scrollView) {
        // Tests offsets from the last section upward with strict comparisons, so a scrollY equal
        // to an offset still counts as the section above. With offsets 300 and 500, scrollY 450
        // gives 1 and scrollY 300 gives 0. While every offset is still 0, any scrollY above 0
        // gives 7.
        int currentTagIndex = -1;
        if (scrollView != null) {
            int scrollY = scrollView.getScrollY();
            if (scrollY > includ8TopY) {
                currentTagIndex = 7;
                refreshContent2NavigationFlag(currentTagIndex);
            } else if (scrollY > includ7TopY) {
                currentTagIndex = 6;
                refreshContent2NavigationFlag(currentTagIndex);
            } else if (scrollY > includ6TopY) {
                currentTagIndex = 5;
                refreshContent2NavigationFlag(currentTagIndex);
            } else if (scrollY > includ5TopY) {
                currentTagIndex = 4;
                refreshContent2NavigationFlag(currentTagIndex);
            } else if (scrollY > includ4TopY) {
                currentTagIndex = 3;
                refreshContent2NavigationFlag(currentTagIndex);
            } else if (scrollY > includ3TopY) {
                currentTagIndex = 2;
                refreshContent2NavigationFlag(currentTagIndex);
            } else if (scrollY > includ2TopY) {
                currentTagIndex = 1;
                refreshContent2NavigationFlag(currentTagIndex);

            } else {
                currentTagIndex = 0;
                refreshContent2NavigationFlag(currentTagIndex);
            }
        }

    }

    /**
     * 刷新content1展示时，导航栏按钮位置
     */
    private void refreshContent2NavigationFlag(int currentTagIndex) {
        //切换到其他tag子项时解锁
        if (lastTagIndex != currentTagIndex) {
            content2NavigateFlagInnerLock = false;
        }
        // The lock is taken even when tagFlag is false. After a tab-driven scroll, the landing
        // section is already locked, so a later finger scroll inside it won't move the indicator
        // until the index changes.
        if (!content2NavigateFlagInnerLock) {
            //添加上锁之后中途不会在满足这个条件
            content2NavigateFlagInnerLock = true;
            //只有用户触摸scrollView时,tagFlag才会是true
            if (tagFlag) {
                // setScrollPosition moves the indicator and highlights the label without selecting
                // the tab. onTabSelected therefore does not fire and no scroll loop starts.
                mTablayout.setScrollPosition(currentTagIndex, 0, true);
            }
        }

        // Stored on every call, locked or not, so that the next call compares against this index.
        lastTagIndex = currentTagIndex;
    }


    private void initTbaLayout() {
        for (String navigationTag : navigationTag) {
            mTablayout.addTab(mTablayout.newTab().setText(navigationTag));
        }
    }

}
