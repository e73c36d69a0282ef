/*
 * Renders one deal detail bean into bound views, dynamically inflated customer rows and three
 * lists. setData first caches the bean and draws only once a view exists; onViewCreated replays
 * the cached bean, so the bean may arrive before or after the view. Customer rows are inflated by
 * addCustomer into both mLlCustomer and the conditions map, and setDataToCustomer then fills them.
 * The inner flow-chart adapter shares mDetailBean with the fragment to find the last step.
 * Rendering depends on onAttach having set mContext and on onCreateView having bound the views.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.NewHouseOrderDealDetailBean;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment that fills the base-info tab of a new-house deal from one NewHouseOrderDealDetailBean
 * passed to setData (kept until the view exists).
 */
public class NewHouseOrderBaseInfoFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance (writer) and onCreate (reader); both sides must use the
     * same strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private String mParam1;
    private String mParam2;
    /**
     * Bound views are null before onCreateView binds them and again after onDestroyView unbinds
     * them.
     */
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.building_name)
    TextView mBuildingName;
    @BindView(R.id.ll_customer)
    LinearLayout mLlCustomer;
    @BindView(R.id.house_area)
    TextView mHouseArea;
    @BindView(R.id.house_usage)
    TextView mHouseUsage;
    @BindView(R.id.ll_house_type)
    LinearLayout mLlHouseType;
    @BindView(R.id.house_type)
    TextView mHouseType;
    @BindView(R.id.house_decorate)
    TextView mHouseDecorate;
    @BindView(R.id.house_room)
    TextView mHouseRoom;
    @BindView(R.id.house_amount)
    TextView mHouseAmount;
    @BindView(R.id.payment_type)
    TextView mPaymentType;
    @BindView(R.id.has_first_pay)
    TextView mHasFirstPay;
    @BindView(R.id.first_pay)
    TextView mFirstPay;
    @BindView(R.id.tv_transaction_fees)
    TextView mTvTransactionFees;
    @BindView(R.id.ll_is_first_pay)
    LinearLayout mLlIsFirstPay;
    @BindView(R.id.first_pay_ll)
    LinearLayout mFirstPayLl;
    @BindView(R.id.imageRecycler)
    RecyclerView mImageRecycler;
    @BindView(R.id.discount)
    TextView mDiscount;
    @BindView(R.id.tv_deal_date)
    TextView mDealDate;
    @BindView(R.id.rv_process)
    RecyclerView mRvProcess;
    @BindView(R.id.rv_process_approve)
    RecyclerView mRvProcessApprove;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_foreigner)
    TextView mTvForeigner;
    @BindView(R.id.tv_distributor_agent_name)
    TextView mTvDistributorAgentName;
    @BindView(R.id.tv_distributor_agent_tel)
    TextView mTvDistributorAgentTel;
    @BindView(R.id.tv_distributor_name)
    TextView mTvDistributorName;
    @BindView(R.id.ll_distributor)
    LinearLayout mLlDistributor;
    /**
     * Next key handed out by addCustomer; reset to 0 at the start of each customer rebuild, so
     * keys run 0..n-1 for n customers.
     */
    private int mItemId;
    /**
     * Maps each key from mItemId to its inflated customer row; setDataToCustomer pairs these
     * entries, in the map's iteration order, with customers by position.
     */
    private HashMap<Integer, View> conditions = new HashMap<>();
    /**
     * Last bean given to setData; kept across view recreation and read by the inner flow-chart
     * adapter.
     */
    private NewHouseOrderDealDetailBean mDetailBean;
    private NewHouseOrderDealApprovlProgressAdapter mProcessAdapter;
    private NewHouseOrderDealApprovlApproveProgresAdapter mApproveProcessAdapter;
    /**
     * Used for inflation and the grid layout manager in setData, so rendering needs the fragment
     * attached first.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Putting the values in the arguments Bundle lets the framework restore them when it recreates
     * the fragment.
     */
    public static NewHouseOrderBaseInfoFragment newInstance(String param1, String param2) {
        NewHouseOrderBaseInfoFragment fragment = new NewHouseOrderBaseInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance, and the params then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house_order_base_info, container, false);
        // Binding must come before the next line, which uses mRvProcess; the image and flow-chart
        // lists get their layout managers later in setData.
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager processLayoutManager = new LinearLayoutManager(getContext());
        mRvProcess.setLayoutManager(processLayoutManager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a setData that ran while getView was null, and a view rebuilt after
        // onDestroyView, where the cached bean is drawn again onto the new views.
        if (mDetailBean != null) {
            setData(mDetailBean);
        }
    }

    /**
     * Before the view exists the bean is only kept, and onViewCreated shows it. Calling it twice
     * on one view appends the customer rows again, because mLlCustomer is never cleared.
     */
    public void setData(NewHouseOrderDealDetailBean bean) {
        mDetailBean = bean;
        // getView is null before onCreateView returns and after the view is destroyed, so such
        // calls only store the bean for onViewCreated.
        if (getView() == null) {
            return;
        }
        // Name and unit are joined with no separator, e.g. "Tower A" + "1-101" gives "Tower
        // A1-101".
        mBuildingName.setText(bean.getDeal().getNewHouseName() + bean.getDeal().getUnitRoom());
        mHouseArea.setText(bean.getDeal().getHouseAcreageWithUnit());
        mHouseUsage.setText(bean.getDeal().getUseForName());
        // The house-type row shows only for use codes 1, 2 and 6; its text is set below either
        // way.
        if (bean.getDeal().getUseFor() == 1 || bean.getDeal().getUseFor() == 2 || bean.getDeal().getUseFor() == 6) {
            mLlHouseType.setVisibility(View.VISIBLE);
        } else {
            mLlHouseType.setVisibility(View.GONE);
        }
        mHouseType.setText(bean.getDeal().getUseForSubtypeName());
        mHouseDecorate.setText(bean.getDeal().getDecorationName());
        mHouseRoom.setText(bean.getDeal().getLayout());
        mHouseAmount.setText(bean.getDeal().getHousePriceWithUnit());
        mPaymentType.setText(bean.getDeal().getPayTypeName());
//        交易费用
        mTvTransactionFees.setText(bean.getDeal().getTransactionFees());

        String isPayFirstMoney = bean.getDeal().getIsPayFirstMoney();  //是否支付头款，1：已支付
        mDiscount.setText(bean.getDeal().getDiscountWithUnit());
        mDealDate.setText(bean.getDeal().getTransactionTime());
        // Visibility here is only a first pass: the first-pay check below can hide mFirstPayLl
        // again. So the amount row shows only when pay type is not 1 and the flag is "1"; the
        // yes/no text is always written even when its row is hidden.
        if (bean.getDeal().getPayType() == 1) {
//           一次性支付信息隐藏
            mLlIsFirstPay.setVisibility(View.GONE);
            mFirstPayLl.setVisibility(View.GONE);
        } else {
            mLlIsFirstPay.setVisibility(View.VISIBLE);
            mFirstPayLl.setVisibility(View.VISIBLE);
        }
        if (isPayFirstMoney.equals("1")) {
            mHasFirstPay.setText("是");
            // The amount gets the yuan suffix, e.g. 50000 becomes "50000元".
            mFirstPay.setText(bean.getDeal().getFirstPayment() + "元");
        } else {
            mHasFirstPay.setText("否");
            mFirstPayLl.setVisibility(View.GONE);
        }
//        备注判断
        if (StringUtil.isNullOrEmpty(bean.getDeal().getRemark())) {
            mLlRemark.setVisibility(View.GONE);
        } else {
            mLlRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(bean.getDeal().getRemark());
        }
//        客源信息（动态添加）
        conditions.clear();
        mItemId = 0;
        // Only the list size matters here; each pass adds one empty row, and the customer data is
        // written later by setDataToCustomer.
        for (NewHouseOrderDealDetailBean.NewHouseOrderCustomer customer : bean.getCustomerList()) {
            addCustomer();
        }
        // The customer-source row is appended after all customer rows. It is inflated with a null
        // parent, so its XML root layout params are not applied and addView supplies the
        // container's defaults.
        View cView = LayoutInflater.from(mContext).inflate(R.layout.new_house_deal_order_detail_text_layout, null);
        TextView tvName = (TextView) cView.findViewById(R.id.tv_name);
        tvName.setText(bean.getDeal().getCustomerSourceName());
        mLlCustomer.addView(cView);
        // A fallback of 0 means an ID that fails conversion counts as no distributor. This branch
        // only makes the block visible; otherwise its visibility is left as the layout or an
        // earlier call set it.
        int distributorId = ConvertUtil.convertToInt(mDetailBean.getDeal().getDistributorId(), 0);
        if (distributorId > 0) {
            mLlDistributor.setVisibility(View.VISIBLE);
            //判断是否是外地成交
            if (mDetailBean.getDeal().getIsForeigner().equals("1")) {
                mTvForeigner.setText("外地");
            } else {
                mTvForeigner.setText("本地");
            }
            mTvDistributorAgentName.setText(mDetailBean.getDeal().getDistributorAgentName());
            mTvDistributorAgentTel.setText(mDetailBean.getDeal().getDistributorAgentTel());
            mTvDistributorName.setText(mDetailBean.getDeal().getDistributorName());
        }
        // Must run after the addCustomer loop above, because it fills the rows that loop put into
        // conditions.
        setDataToCustomer(bean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // A null or empty image list hides the strip; otherwise the images scroll horizontally.
        if (bean.getImageList() == null || bean.getImageList().size() == 0) {
            mImageRecycler.setVisibility(View.GONE);
        } else {
            ImageListAdapter imageAdapter = new ImageListAdapter(R.layout.item_image_layout, bean.getImageList());
            mImageRecycler.setLayoutManager(layoutManager);
            mImageRecycler.setAdapter(imageAdapter);
        }
        if (bean.getApproveLoglist().size() > 0) {
            mRvProcess.setVisibility(View.VISIBLE);
            // Kept in a field; the adapter receives the bean's approval log list directly.
            mProcessAdapter = new NewHouseOrderDealApprovlProgressAdapter(R.layout.item_deal_approvl_progress, bean.getApproveLoglist());
            mRvProcess.setAdapter(mProcessAdapter);
        } else {
            mRvProcess.setVisibility(View.GONE);
        }
        if (bean.getFlowChartList().size() > 0) {
            mRvProcessApprove.setVisibility(View.VISIBLE);
            // The span count equals the number of steps, so every step sits in one row, e.g. 4
            // steps give 4 columns of one quarter width each.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, bean.getFlowChartList().size());
            // Lets the RecyclerView size itself from its items, which it needs inside the
            // NestedScrollView.
            gridLayoutManager.setAutoMeasureEnabled(true);
            mRvProcessApprove.setLayoutManager(gridLayoutManager);
            mApproveProcessAdapter = new NewHouseOrderDealApprovlApproveProgresAdapter(R.layout.newhouse_deal_approve_process_item, bean.getFlowChartList());
            mRvProcessApprove.setAdapter(mApproveProcessAdapter);
        } else {
            mRvProcessApprove.setVisibility(View.GONE);
        }

        // To make ScrollView stick to the top.
        mScrollView.post(new Runnable() {
            public void run() {
                mScrollView.fullScroll(View.FOCUS_UP);
            }
        });

    }

    /**
     * 添加客源
     */
    private void addCustomer() {
        // Row inflated without a parent, registered under the current key, appended in order and
        // the key advanced. For three customers the keys are 0, 1 and 2.
        View cView = LayoutInflater.from(mContext).inflate(R.layout.new_house_deal_order_detail_customer_layout, null);
        conditions.put(mItemId, cView);
        mLlCustomer.addView(cView);
        mItemId++;
    }


    /**
     * 输入客源信息
     *
     * @param bean 参数bean
     */
    private void setDataToCustomer(NewHouseOrderDealDetailBean bean) {
        // Walks the map with a separate index into the customer list. Because conditions was just
        // rebuilt with one entry per customer, the entry count equals the list size.
        Set<Map.Entry<Integer, View>> cetItems = conditions.entrySet();
        Iterator<Map.Entry<Integer, View>> iter = cetItems.iterator();
        int index = 0;
        while (iter.hasNext()) {
            NewHouseOrderDealDetailBean.NewHouseOrderCustomer customerData = bean.getCustomerList().get(index);
            Map.Entry<Integer, View> entry = iter.next();
            View val = entry.getValue();
            TextView tvName = (TextView) val.findViewById(R.id.customer_name);
            TextView tvSex = (TextView) val.findViewById(R.id.customer_sex);
            TextView tvTel = (TextView) val.findViewById(R.id.customer_tel);
            TextView tvNumber = (TextView) val.findViewById(R.id.customer_id);
            tvName.setText(customerData.getCustomerName());
            // Sex code 1 shows "男" (male); every other value, including 0, shows "女" (female).
            if (customerData.getCustomerSex() == 1) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            tvTel.setText(customerData.getCustomerTel());
            // A null or empty ID number writes an empty string, leaving the field blank.
            if (!StringUtil.isNullOrEmpty(customerData.getIdNumber())) {
                tvNumber.setText(customerData.getIdNumber());
            } else {
                tvNumber.setText("");
            }
            index++;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. A later setData only stores the bean, because getView is null by
        // then.
        unbinder.unbind();
    }

    /**
     * Inner class, so it reads the fragment's resources and mDetailBean, whose flow-chart list is
     * the same list setData passes to this adapter. Each step is drawn with connector lines to its
     * left and right.
     */
    class NewHouseOrderDealApprovlApproveProgresAdapter extends BaseQuickAdapter<NewHouseOrderDealDetailBean.FlowChartListBeans, BaseViewHolder> {

        public NewHouseOrderDealApprovlApproveProgresAdapter(int layoutResId, @Nullable List<NewHouseOrderDealDetailBean.FlowChartListBeans> approveLogs) {
            super(layoutResId, approveLogs);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewHouseOrderDealDetailBean.FlowChartListBeans item) {
            View vLineLeft = helper.getView(R.id.line_left);
            View vLineRight = helper.getView(R.id.line_right);
            ImageView ivIcon = helper.getView(R.id.image);
            TextView tvContent = helper.getView(R.id.text);
            // With 3 steps, position 0 hides the left line, position 2 hides the right, and
            // position 1 shows both. With a single step only the first branch runs, so just the
            // left line is hidden.
            if (helper.getLayoutPosition() == 0) {
                vLineLeft.setVisibility(View.INVISIBLE);
            } else if (helper.getLayoutPosition() == mDetailBean.getFlowChartList().size() - 1) {
                vLineRight.setVisibility(View.INVISIBLE);
            } else {
                vLineLeft.setVisibility(View.VISIBLE);
                vLineRight.setVisibility(View.VISIBLE);
            }
            tvContent.setText(item.getName());
            // Status 1 gets the green text color and the first circle drawable; any other status
            // gets grey text and the second circle drawable.
            if (item.getStatus() == 1) {
                ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                tvContent.setTextColor(getResources().getColor(R.color.green_1dce67));
            } else {
                ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle2));
                tvContent.setTextColor(getResources().getColor(R.color.black_777777));
            }

        }

    }
}
