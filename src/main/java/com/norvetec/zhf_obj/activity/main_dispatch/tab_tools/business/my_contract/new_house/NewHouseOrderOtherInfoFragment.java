/*
 * Displays one new-house deal's name, amounts, taxes, date, fees, remark and approval line, plus a
 * table of each person's share of the deal. The bindings live from onCreateView to onDestroyView.
 * setData may arrive before or after that: it always stores the bean but writes to the views only
 * when a view exists, and onViewCreated replays any stored bean. setLockTableData turns the bean's
 * percent list into table rows. The deal's distributor id decides whether the table section is
 * shown at all.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.widget.MyMapView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.bean.NewHouseOrderDealDetailBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderDetailBean;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;

/**
 * Shows the deal's money, tax, date and remark fields plus a split table, filled by setData once
 * the views are bound (a bean given before that is kept for them).
 */
public class NewHouseOrderOtherInfoFragment extends Fragment {
    /**
     * These are the keys under which newInstance stores its two strings and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * This context is set in onAttach and passed to MyLockTableView, so the table can only be
     * built after the fragment is attached.
     */
    private Context mContext;
    /**
     * This holds the last bean given to setData. It is kept even when no view exists so
     * onViewCreated can show it, and each later call replaces it.
     */
    private NewHouseOrderDealDetailBean mDetailBean;

    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.glimmer_fund_money)
    TextView mGlimmerFundMoney;
    @BindView(R.id.feedback_money)
    TextView mFeedbackMoney;
    @BindView(R.id.total_money)
    TextView mTotalMoney;

    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;
    @BindView(R.id.listTypeLL)
    LinearLayout mListTypeLL;
    @BindView(R.id.tv_approve)
    TextView mTvApprove;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.tax_direct)
    TextView mTaxDirect;
    @BindView(R.id.tax_join)
    TextView mTaxJoin;
    @BindView(R.id.tax_channel)
    TextView mTaxChannel;
    @BindView(R.id.deal_date)
    TextView mDealDate;
    @BindView(R.id.tv_transaction_fees)
    TextView mTvTransactionFees;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_table)
    LinearLayout mLlTable;
    /**
     * The Unbinder is set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public NewHouseOrderOtherInfoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewHouseOrderOtherInfoFragment.
     */
    public static NewHouseOrderOtherInfoFragment newInstance(String param1, String param2) {
        NewHouseOrderOtherInfoFragment fragment = new NewHouseOrderOtherInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the bare constructor has no arguments, which leaves both params
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_house_order_other_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This covers a setData call made before the view existed; that call stored the bean and
        // returned early.
        if (mDetailBean != null) {
            setData(mDetailBean);
        }
    }

    private void setLockTableData(ArrayList<NewHouseOrderDetailBean.PercentageListBean> list) {
        // A null or empty list only reveals the no-detail text and builds no table.
        if (list == null || list.size() == 0) {
            mNoDetail.setVisibility(View.VISIBLE);
            return;
        }
        //列的数据
        ArrayList<ArrayList<String>> mTableDatas = new ArrayList<>();
        // The first inner list holds the four header labels: name, department, cooperation ratio
        // and personal signed performance. Each bean then adds one inner list, matched to those
        // headers by position, so two people give three lists in all.
        ArrayList<String> column1 = new ArrayList<>();
        column1.add("姓名");
        column1.add("部门");
        column1.add("合作比例%");
        column1.add("个人签约业绩");
        mTableDatas.add(column1);

        for (NewHouseOrderDetailBean.PercentageListBean bean : list) {
            mTableDatas.add(bean.getArrayWithWorkNumberDealPercent());
        }
        //创建LockTableView对象
        MyLockTableView mLockTableView = new MyLockTableView(mContext, mLockContentView, mTableDatas);
        //设置点击事件
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(150) //列最大宽度
                .setMinColumnWidth(40) //列最小宽度
                .setMinRowHeight(10)//行最小高度
                .setMaxRowHeight(40)//行最大高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head)//表头行背景色
                .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                .setTableContentTextColor(R.color.black) //单元格字体颜色
                .setNullableString("N/A") //空值替换值
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        // Clicks and long clicks only log the position; nothing else happens.
                        Log.e("点击事件", "" + position);
                    }
                }).setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
            @Override
            public void onItemLongClick(View item, int position) {
                Log.e("长按事件", "" + position);
            }
        }).setOnItemSeletor(R.color.dashline_color).show(); //设置选中颜色
        // These calls run after show and turn off pull-to-refresh and load-more on the table's
        // scroll view, since all rows come from the one list.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
    }

    /**
     * Before the view exists the bean is only kept, and onViewCreated shows it; bean.getDeal() is
     * read many times and must not be null.
     */
    public void setData(NewHouseOrderDealDetailBean bean) {
        mDetailBean = bean;
        // Without a view, the bound fields are null. Returning here avoids touching them, and
        // onViewCreated calls back with the stored bean.
        if (getView() == null) {
            return;
        }
        mListTypeLL.setBackgroundColor(getResources().getColor(R.color.white));
        mListTypeTitle.setText("比例分成");
        mListTypeTip.setVisibility(View.GONE);
        // Name and unit room are joined with no separator, so "A" and "1-101" show as "A1-101".
        mHouseName.setText(bean.getDeal().getNewHouseName() + bean.getDeal().getUnitRoom());
        mGlimmerFundMoney.setText(bean.getDeal().getGlimmerFundMoney());
        mFeedbackMoney.setText(bean.getDeal().getDiscountWithUnit());
        mTotalMoney.setText(bean.getDeal().getTotalProportions());
        mTaxDirect.setText(bean.getDeal().getTaxDirect());
        mTaxJoin.setText(bean.getDeal().getTaxJoin());
        mTaxChannel.setText(bean.getDeal().getTaxChannel());
        mDealDate.setText(bean.getDeal().getTransactionTime());
        mTvTransactionFees.setText(bean.getDeal().getTransactionFees());
        // The table is built before the remark and table-section visibility are set. When the list
        // is empty, the no-detail text is revealed inside setLockTableData.
        setLockTableData(bean.getPercentList());
        mTvApprove.setText("本业绩将由：系统自动审批");

        // A remark that StringUtil treats as null or empty hides the whole remark row instead of
        // showing a blank one.
        if (StringUtil.isNullOrEmpty(bean.getDeal().getRemark())) {
            mLlRemark.setVisibility(View.GONE);
        } else {
            mLlRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(bean.getDeal().getRemark());
        }

        // An id above zero hides the split table section, and zero or less shows it: for example,
        // 12 hides it and 0 shows it.
        int distributorId = ConvertUtil.convertToInt(bean.getDeal().getDistributorId(), 0);
        if (distributorId > 0) {
            mLlTable.setVisibility(View.GONE);
        } else {
            mLlTable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the bindings made in onCreateView. The bound fields stay null until the
        // next onCreateView, while mDetailBean is kept and shown again by onViewCreated.
        unbinder.unbind();
    }
}
