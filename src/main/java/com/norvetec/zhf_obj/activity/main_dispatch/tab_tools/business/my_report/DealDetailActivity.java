/*
 * Shows one new-house order, identified by the "id" intent extra, as read-only text, images and a
 * percentage table. onCreate inflates the layout, binds the annotated fields through Butter Knife
 * and calls getOrderDetail. getOrderDetail runs the request on a new thread and takes the result
 * back on the main thread. A response with code 200 goes to setData, which fills the views and
 * shows or hides the optional rows. For orders whose distributor flag is not 1, setData also
 * passes the percentage rows to setLockTableData, which builds a table with locked headers inside
 * mLockContentView. The loading indicator is shown before the request and dismissed on every
 * callback path.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.NewHouseOrderDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DealDetailActivity extends ZHFBaseActivity {
    /**
     * Every bound field is package-private, not private, because the view binder in this package
     * assigns and clears them directly.
     */
    @BindView(R.id.building_name)
    TextView mBuildingName;
    @BindView(R.id.customer_name)
    TextView mCustomerName;
    @BindView(R.id.customer_tel)
    TextView mCustomerTel;
    @BindView(R.id.house_area)
    TextView mHouseArea;
    @BindView(R.id.house_amount)
    TextView mHouseAmount;
    @BindView(R.id.payment_type)
    TextView mPaymentType;
    @BindView(R.id.has_first_pay)
    TextView mHasFirstPay;
    @BindView(R.id.first_pay)
    TextView mFirstPay;
    @BindView(R.id.loog_prize)
    TextView mLoogPrize;
    @BindView(R.id.first_pay_ll)
    LinearLayout mFirstPayLl;
    @BindView(R.id.tv_maid)
    TextView mTvMaid;
    @BindView(R.id.tv_build)
    TextView mTvBuild;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.tv_idcard)
    TextView mTvIdcard;
    @BindView(R.id.imageRecycler)
    RecyclerView mImageRecycler;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.feedback_money)
    TextView mFeedbackMoney;
    @BindView(R.id.discount)
    TextView mDiscount;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.tv_approve)
    TextView mTvApprove;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;
    @BindView(R.id.listTypeLL)
    LinearLayout mListTypeLL;
    @BindView(R.id.ll_performance)
    LinearLayout mLlPerformance;
    @BindView(R.id.ll_house_sub_type)
    LinearLayout mLlHouseSubType;
    @BindView(R.id.tv_house_sub_type)
    TextView mTvHouseSubType;
    @BindView(R.id.v_house_sub_type)
    View mVHouseSubType;
    @BindView(R.id.tv_use_for)
    TextView mTvUseFor;
    @BindView(R.id.tv_decorate)
    TextView mTvDecorate;
    @BindView(R.id.tv_house_room)
    TextView mTvHouseRoom;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_detail);
        // Has to follow setContentView, since the ids are looked up in the content view and any id
        // missing from activity_deal_detail throws here.
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("成交详情");
        String id = getIntent().getStringExtra("id");
        getOrderDetail(id);
    }

    //获取新房成交详情数据
    private void getOrderDetail(String id) {
        // Shown before subscribing so the indicator covers the whole request.
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<NewHouseOrderDetailBean>> group =
                ApiManager.getApiManager().getApiService().getNewHouseOrderDetail(id);
        // A new thread carries the network call, and observeOn moves both callbacks to the main
        // thread, which setData needs because it writes to views.
        group.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseOrderDetailBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseOrderDetailBean> entity) {
                        // Only code 200 counts as success; any other code shows the server message
                        // as a short toast and leaves the views as inflated.
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Dismissed after setData, so the indicator stays up while the views are
                        // being filled.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // The user sees only the fixed failure string; the exception message goes
                        // to the log.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    public void setData(NewHouseOrderDetailBean bean){
        mBuildingName.setText(bean.getBuildingName());
        // The sex is appended in parentheses, so customer X with sex Y shows as X(Y).
        mCustomerName.setText(bean.getCustomerName()+"("+bean.getCustomerSex()+")");
        mCustomerTel.setText(bean.getCustomerTel());
        mTvMaid.setText(bean.getCommissionSchemeName());
        // The three parts are joined with no separator, so building A, unit B and house 101 show
        // as AB101.
        mTvBuild.setText(bean.getBuildName()+bean.getUnitName()+bean.getHouseNumber());
        mHouseArea.setText(bean.getHouseAcreage());
        mTvFloor.setText(bean.getFloor());
        mHouseAmount.setText(bean.getHousePrice()+"元");
        mPaymentType.setText(bean.getPayType());
        mTvHouseRoom.setText(bean.getLayout());
        mTvUseFor.setText(bean.getUseFor());
        mTvDecorate.setText(bean.getDecoration());
        // The subtype row and its separator view are shown or hidden together, and the text is
        // cleared when they are hidden.
        if (!StringUtil.isNullOrEmpty(bean.getUseForSubtype())) {
            mLlHouseSubType.setVisibility(View.VISIBLE);
            mVHouseSubType.setVisibility(View.VISIBLE);
            mTvHouseSubType.setText(bean.getUseForSubtype());
        } else {
            mLlHouseSubType.setVisibility(View.GONE);
            mVHouseSubType.setVisibility(View.GONE);
            mTvHouseSubType.setText("");
        }
        // Only the exact string 是 counts as a first payment; any other value shows 否 and hides the
        // whole first-payment row.
        if (bean.getIsPayFirstMoney().equals("是")){
            mHasFirstPay.setText("是");
            mFirstPay.setText(bean.getFirstPayment());
        }else{
            mHasFirstPay.setText("否");
            mFirstPayLl.setVisibility(View.GONE);
        }
        mLoogPrize.setText(bean.getSeePrize()+"元");
        mFeedbackMoney.setText(bean.getFeedbackMoney()+"元");
        mDiscount.setText(bean.getDiscount()+"元");
        mTvIdcard.setText(bean.getIdNumber());
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // A null or empty image list hides the horizontal image strip. Otherwise the list goes to
        // ImageListAdapter through a raw ArrayList cast, so getImage has to return an ArrayList at
        // runtime.
        if (bean.getImage() == null || bean.getImage().size() == 0) {
            mImageRecycler.setVisibility(View.GONE);
        } else {
            ImageListAdapter imageAdapter =
                    new ImageListAdapter(R.layout.item_image_layout, (ArrayList) bean.getImage());
            mImageRecycler.setLayoutManager(layoutManager);
            mImageRecycler.setAdapter(imageAdapter);
        }
        mTvRemark.setText(bean.getRemark());
        // A distributor flag of 1 hides the performance section. Any other value shows it with a
        // white header, hides the tip, fills the table and writes the approver line.
        if (bean.getIsDistributor()==1){
            mLlPerformance.setVisibility(View.GONE);
        }else{
            mLlPerformance.setVisibility(View.VISIBLE);
            mListTypeLL.setBackgroundColor(getResources().getColor(R.color.white));
            mListTypeTitle.setText("按比例分配");
            mListTypeTip.setVisibility(View.GONE);
            setLockTableData(bean.getPercentageList());
            mTvApprove.setText("本业绩单由 " + bean.getStoremanagerAuditorName() + " 进行审批");
        }
    }

    /**
     * With a null or empty list only the no-detail label is made visible and no table is built, so
     * mLockContentView keeps whatever it already holds.
     */
    private void setLockTableData(ArrayList<NewHouseOrderDetailBean.PercentageListBean> list){
        if (list==null||list.size()==0){
            mNoDetail.setVisibility(View.VISIBLE);
        }else {
            // Each bean becomes one row through getArray, so three beans give three rows. Because
            // the first row is locked, the first bean's array acts as the fixed header row.
            ArrayList<ArrayList<String>> datas = new ArrayList<>();
            for (NewHouseOrderDetailBean.PercentageListBean bean : list) {
                datas.add(bean.getArray());
            }
            // The table is drawn into mLockContentView, the view bound with type MyMapView.
            MyLockTableView mLockTableView = new MyLockTableView(mContext, mLockContentView, datas);
            mLockTableView.setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                    .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                    .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                    .setNullableString("N/A") //空值替换值
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        // The click and long-click handlers only log the position and change no
                        // state.
                        @Override
                        public void onItemClick(View item, int position) {
                            Log.e("点击事件", position + "");
                        }
                    })
                    .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                        @Override
                        public void onItemLongClick(View item, int position) {
                            Log.e("长按事件", position + "");
                        }
                    })
                    .setOnItemSeletor(R.color.dashline_color) //点击行背景色
                    .show(); //显示表格

            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            //去掉下拉刷新和上拉加载
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }
    }

}
