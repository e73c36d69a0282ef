/*
 * Shows an order list and a date-picking popup opened from the toolbar. onCreate binds views and
 * then sets up the toolbar, the popup and the list, in that order. The toolbar's click handler and
 * the popup's item listener both use mPopSelectDate, which initPop sets. The mask view is shown
 * while the popup is open and hidden by the popup's dismiss listener. The list holds ten
 * MyOrderInfo objects with no values set, and tapping a row's oneButton opens
 * CheckProcessActivity.
 */
package com.norvetec.zhf_obj.warrants;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.widget.ImitationIOSEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.PopWindowUtils;
import com.norvetec.zhf_obj.util.onSelectPopWindowListener;
import com.norvetec.zhf_obj.warrants.adapter.MyOrderAdapter;
import com.norvetec.zhf_obj.warrants.bean.MyOrderInfo;

import java.util.ArrayList;

public class MyOrderActivity extends ZHFBaseActivity {

    @BindView(R.id.masking)
    View mMasking;
    @BindView(R.id.searchView)
    ImitationIOSEditText mSearchView;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;
    private MyOrderAdapter mAdapter;
    private ArrayList<MyOrderInfo> mMyOrderInfos;
    /**
     * Created in initPop; initToolBar's click handler and mListener both read it, so it must exist
     * before the user can tap.
     */
    private PopupWindow mPopSelectDate;

 /**
  * On a pick, the exit animation starts first and dismiss is posted 400 ms later, so the animation
  * can run before the window goes.
  */
 private onSelectPopWindowListener mListener = new onSelectPopWindowListener() {
     @Override
     public void onSelectItem(String item) {
         PopWindowUtils.starOutAnim(mPopSelectDate);
         // Posting on the popup's own content view runs the dismiss on the UI thread after the
         // delay.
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
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        // initToolBar runs before initPop, but no click can arrive during onCreate, so
        // mPopSelectDate is set before onClick reads it.
        initToolBar();
        initPop();
        initRecycler();
    }

    private void initToolBar() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的订单");
        setRightTextAction("选择日期", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check stops repeat taps from showing the popup again and replaying
                // the enter animation.
                if (!mPopSelectDate.isShowing()) {
                    mPopSelectDate.showAsDropDown(getToolbar());
                    PopWindowUtils.starInAnim(mPopSelectDate);
                    // The mask stays visible until the dismiss listener from initPop hides it.
                    mMasking.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initRecycler() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mMyOrderInfos = new ArrayList<>();

        for (int i = 0;i < 10;i++){
            MyOrderInfo myOrderInfo = new MyOrderInfo();
            mMyOrderInfos.add(myOrderInfo);
        }
        // The adapter shares mMyOrderInfos, and each entry gives one row built from
        // my_order_item_layout.
        mAdapter = new MyOrderAdapter(R.layout.my_order_item_layout,mMyOrderInfos);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only oneButton is handled here; taps on other child ids fall through the switch
                // and do nothing.
                switch (view.getId()){
                    case R.id.oneButton:
                        startActivity(new Intent(MyOrderActivity.this,CheckProcessActivity.class));
                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initPop() {
        mPopSelectDate = PopWindowUtils.getSelectTimePopwindow(mContext, this, mListener);
        // The dismiss listener runs whenever the popup closes, including the delayed dismiss in
        // mListener, so the mask is always cleared along with it.
        mPopSelectDate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mMasking.setVisibility(View.GONE);
            }
        });
    }
}
