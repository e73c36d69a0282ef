package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHousePerformanceDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformanceDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.adatper.NewChairManCountTypeDownAdapter;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListAll;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListNewHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListOldHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportExclusiveListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSincerityListBean;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.tv_house_all)
    TextView mTvHouseAll;
    @BindView(R.id.tv_house_new)
    TextView mTvHouseNew;
    @BindView(R.id.tv_house_old)
    TextView mTvHouseOld;
    @BindView(R.id.ll_type_up)
    LinearLayout mLlTypeUp;
    @BindView(R.id.ll_type_down)
    LinearLayout mLlTypeDown;
    @BindView(R.id.ib_trade_type1)
    IconButton mIbTradeType1;

    private ArrayList<WaitSettleCommissionListAll.ItemsBean> mAllPerformanceDatas = new ArrayList<WaitSettleCommissionListAll.ItemsBean>();
    private ArrayList<WaitSettleCommissionListNewHouse.ItemsBean> mNewHousePerformanceDatas = new ArrayList<>();
    private ArrayList<WaitSettleCommissionListOldHouse.ItemsBean> mOldHousePerformanceDatas = new ArrayList<>();

    private List<NewOperatingReportOldHouseListBean.ItemsBean> mOldHouseDatas = new ArrayList<>();
    private List<NewOperatingReportOldCustomerListBean.ItemsBean> mOldCustmerDatas = new ArrayList<>();
    private List<NewOperatingReportSeeListBean.ItemsBean> mSeeListDatas = new ArrayList<>();
    private List<NewOperatingReportExclusiveListBean.ItemsBean> mExclusiveDatas = new ArrayList<>();
    private List<NewOperatingReportDealHouseListBean.ItemsBean> mDealHouseDatas = new ArrayList<>();
    private List<NewOperatingReportOldHouseListBean.ItemsBean> mKeyDatas = new ArrayList<>();
    private List<NewOperatingReportSincerityListBean.ItemsBean> mSincerityDatas = new ArrayList<>();
    @BindView(R.id.tv_yetreport_count_unit)
    TextView mTvYetreportCountUnit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.rv_type_down)
    RecyclerView mRvTypeDown;
    private int mCountType = 0;
    private int mCountTypeChild = 0;
    //0---全部 ；1-----新房 ；2-- 二手房
    private int mClassType = 0;
    //下面RecyclerView所在的条目
    private int mTypeDown = 0;
    private CommonListAdapter mAdapter;
    private NewChairManCountTypeDownAdapter mNewChairManCountTypeDownAdapter;
    @BindView(R.id.ib_trade_type)
    IconButton mIbTradeType;
    @BindView(R.id.tv_type)
    TextView mTvType;

    @Override
    public void initView() {
        super.initView();
        isHiddenToolbar(true);
        ArrayList<String> datas = new ArrayList<String>();
        // mCountType selects the report family: 1 is the reporting counts, 2 is 待结业绩, 3 is the
        // house and customer statistics. mCountTypeChild then selects the item within that family
        // and drives the title, unit text and filter chips shown.
        switch (mCountType) {
            case 1:
                mLlTypeUp.setVisibility(View.GONE);
                mLlTypeDown.setVisibility(View.GONE);
                String title = "";
                // A mCountTypeChild outside 1 to 6 leaves the title empty, yet the view still
                // shows.
                switch (mCountTypeChild) {
                    case 1:
                        title = "未报备";
                        break;
                    case 2:
                        title = "已报备";
                        break;
                    case 3:
                        title = "已带看";
                        break;
                    case 4:
                        title = "已预约";
                        break;
                    case 5:
                        title = "已成交";
                        break;
                    case 6:
                        title = "已签约";
                        break;
                }
                mTvTitle.setText(title);
                mTvType.setText(title);
                mTvYetreportCountUnit.setText("个");
                break;
            case 2:
                mLlTypeUp.setVisibility(View.VISIBLE);
                mLlTypeDown.setVisibility(View.GONE);
                String title_kyuan = "";
                switch (mCountTypeChild) {
                    case 1:
                        title_kyuan = "待结业绩";
                        break;
                }
                mTvTitle.setText(title_kyuan);
                mTvType.setText(title_kyuan);
                mTvYetreportCountUnit.setVisibility(View.GONE);
                datas.add("全部");
                datas.add("租");
                datas.add("售");
                // The 全部 tab is hidden here, so only 一手房 and 二手房 are visible, with 一手房 given the
                // dark text colour.
                mTvHouseAll.setVisibility(View.GONE);
                mTvHouseNew.setTextColor(getResources().getColor(R.color.gray_ff333333));
                mTvHouseNew.setText("一手房");
                mTvHouseOld.setText("二手房");
                mNewChairManCountTypeDownAdapter = new NewChairManCountTypeDownAdapter(this, R.layout.new_chair_man_count_type_down_item, datas);
                // The performance filter shows its chips in a 3-column grid; the statistics views
                // below use a single-row horizontal grid instead.
                GridLayoutManager manager_prefor = new GridLayoutManager(mContext, 3);
                // Each call to addItemDecoration adds another spacing decoration, so initView is
                // expected to run once per activity.
                mRvTypeDown.addItemDecoration(new SpaceItemDecoration(7, 10));
                mRvTypeDown.setLayoutManager(manager_prefor);
                mRvTypeDown.setAdapter(mNewChairManCountTypeDownAdapter);
                mNewChairManCountTypeDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // In the 待结业绩 view the chip position is used directly as the filter value:
                        // 0 全部, 1 租, 2 售.
                        mTypeDown = position;
                        mNewChairManCountTypeDownAdapter.select(mTypeDown);
                        refreshData();
                    }
                });
                break;
            case 3:
                String title_dly = "";
                switch (mCountTypeChild) {
                    case 1:
                        datas.add("全部");
                        datas.add("住宅");
                        datas.add("商铺");
                        datas.add("写字楼");
                        datas.add("车库车位");
                        datas.add("杂物房");
                        datas.add("仓库");
                        datas.add("厂房");
                        datas.add("地皮");
                        title_dly = "房源数量";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        initSelectTypeData();
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("套");
                        break;
                    case 2:
                        title_dly = "客源数量";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        initSelectTypeData();
                        mLlTypeDown.setVisibility(View.GONE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("人");
                        break;
                    case 3:
                        title_dly = "带看";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        initSelectTypeData();
                        mLlTypeDown.setVisibility(View.GONE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("人次");
                        break;
                    case 4:
                        datas.add("全部");
                        datas.add("已成交");
                        datas.add("未成交");
                        title_dly = "独家";
                        mIbTradeType1.setVisibility(View.VISIBLE);
                        initSelectExclusiveTypeData();
                        mLlTypeUp.setVisibility(View.GONE);
                        mLlTypeDown.setVisibility(View.VISIBLE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText("独家数量");
                        mTvYetreportCountUnit.setText("套");
                        break;
                    case 5:
                        datas.add("客");
                        datas.add("房");
                        title_dly = "成交";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        initSelectTypeData();
                        mLlTypeDown.setVisibility(View.VISIBLE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText("成交数量");
                        mTvYetreportCountUnit.setText("套");
                        break;
                    case 6:
                        datas.add("全部");
                        datas.add("住宅");
                        datas.add("商铺");
                        datas.add("写字楼");
                        datas.add("车库车位");
                        datas.add("杂物房");
                        datas.add("仓库");
                        datas.add("厂房");
                        datas.add("地皮");
                        title_dly = "钥匙";
                        mLlTypeUp.setVisibility(View.GONE);
                        mIbTradeType.setVisibility(View.VISIBLE);
                        initSelectTypeData();
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("套");
                        break;
                    case 7:
                        title_dly = "预约带看数";
                        mLlTypeUp.setVisibility(View.GONE);
                        mLlTypeDown.setVisibility(View.GONE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("个");
                        break;
                    case 8:
                        datas.add("全部");
                        datas.add("售");
                        datas.add("租");
                        title_dly = "诚意金";
                        mLlTypeUp.setVisibility(View.GONE);
                        mLlTypeDown.setVisibility(View.VISIBLE);
                        mTvTitle.setText(title_dly);
                        mTvType.setText(title_dly);
                        mTvYetreportCountUnit.setText("套");
                        break;
                }
                // The adapter is built from the datas collected in the branch above; for children
                // 2, 3 and 7 datas stays empty, so the strip has no chips.
                mNewChairManCountTypeDownAdapter = new NewChairManCountTypeDownAdapter(this, R.layout.new_chair_man_count_type_down_item, datas);
                GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                manager.setOrientation(LinearLayout.HORIZONTAL);
                mRvTypeDown.addItemDecoration(new SpaceItemDecoration(7, 10));
                mRvTypeDown.setLayoutManager(manager);
                mRvTypeDown.setAdapter(mNewChairManCountTypeDownAdapter);
                mNewChairManCountTypeDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // 诚意金的筛选项顺序为 全部/售/租，需与接口的类型值对应
                        if (mCountType == 3 && mCountTypeChild == 8) {
                            if (position == 1) {
                                mTypeDown = 2;
                            } else if (position == 2) {
                                mTypeDown = 1;
                            } else {
                                mTypeDown = position;
                            }
                        } else {
                            mTypeDown = position;
                        }
                        // The adapter highlight uses the raw chip position, not mTypeDown, because
                        // after the 诚意金 swap the two can differ and the highlight must follow the
                        // tapped chip.
                        mNewChairManCountTypeDownAdapter.select(position);
                        refreshData();
                    }
                });
                break;
        }
        // Paging by scroll is off; only pull-to-refresh reloads the list, though onLoadMore is
        // still wired to loadMoreData.
        mListview.setPullRefreshEnable(true);
        mListview.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(this);
        mListview.setAdapter(mAdapter);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCountType == 3) {
                    switch (mCountTypeChild) {
                        case 1:
                            // position - 1 skips the pull-to-refresh header row the NZListView
                            // places above the data, so list row 1 maps to index 0 of the backing
                            // list; tapping the header itself would index -1.
                            String houseId_old_house = mOldHouseDatas.get(position - 1).getId();
                            // The server uses the id "0" for a row with no linked record; opening
                            // the detail page with it is skipped and a toast is shown instead.
                            if ("0".equals(houseId_old_house)) {
                                T.show(mContext, "没有关联房源详情");
                                return;
                            }
                            OldHouseDetailActivity.start(mContext, "" + houseId_old_house);
                            break;
                        case 2:
                            String houseId_old_customer = mOldCustmerDatas.get(position - 1).getId();
                            if ("0".equals(houseId_old_customer)) {
                                T.show(mContext, "没有关联客源详情");
                                return;
                            }
                            OldHouse_CustomerDetailsActivity.start(mContext, "" + houseId_old_customer);
                            break;
                        case 3:
                            // The 带看 row opens the linked house detail, so its check is on
                            // getOldhouseid rather than the row's own id.
                            String houseId_see = mSeeListDatas.get(position - 1).getOldhouseid();
                            if ("0".equals(houseId_see)) {
                                T.show(mContext, "没有关联带看详情");
                                return;
                            }
                            OldHouseDetailActivity.start(mContext, "" + houseId_see);
                            break;
                        case 4:
                            String houseId_exclusive = mExclusiveDatas.get(position - 1).getId();
                            if ("0".equals(houseId_exclusive)) {
                                T.show(mContext, "没有关联独家详情");
                                return;
                            }
                            OldHouseDetailActivity.start(mContext, "" + houseId_exclusive);
                            break;
                        case 5:
                            // Only mTypeDown 1 opens a detail page for 成交; other chip values fall
                            // through with no action, so tapping a row in those views does
                            // nothing.
                            switch (mTypeDown) {
                                case 1:
                                    // The deal id is parsed to int with a default of 0, so a
                                    // missing or non-numeric id is treated the same as "0" and
                                    // shows the no-detail toast instead of starting the page.
                                    int id_deal_house = ConvertUtil.convertToInt(mDealHouseDatas.get(position - 1).getId(), 0);
                                    if (id_deal_house == 0) {
                                        T.show(mContext, "没有关联成交房源详情");
                                        return;
                                    }
                                    OldHouseDetailActivity.start(mContext, "" + id_deal_house);
                                    break;
                            }
                            break;
                        case 6:
                            String houseId_house = mKeyDatas.get(position - 1).getId();
                            if ("0".equals(houseId_house)) {
                                T.show(mContext, "没有关联钥匙详情");
                                return;
                            }
                            OldHouseDetailActivity.start(mContext, "" + houseId_house);
                            break;
                        case 8:
                            // Sincerity rows are opened by their contract id from getAgrid, and
                            // the page title is passed in explicitly.
                            String houseId_sincerity = mSincerityDatas.get(position - 1).getAgrid();
                            if ("0".equals(houseId_sincerity)) {
                                T.show(mContext, "没有关联诚意金详情");
                                return;
                            }
                            SincerityGoldContractDetailActivity.start(mContext, "诚意金合同详情", houseId_sincerity);
                            break;
                    }
                } else if (mCountType == 2) {
                    if (mClassType == 0) {
                        WaitSettleCommissionListAll.ItemsBean data = mAllPerformanceDatas.get(position - 1);
                        // In the 全部 list the trade type picks the detail page: "1" opens the
                        // new-house page, "2" the old-house page, and any other value does
                        // nothing. A null trade type would throw here.
                        if (data.getTradeType().equals("1")) {
                            NewHousePerformanceDetailActivity.start(mContext, "" + data.getId());
                        } else if (data.getTradeType().equals("2")) {
                            OldHousePerformanceDetailActivity.start(mContext, "" + data.getId());
                        }
                    } else if (mClassType == 1) {
                        WaitSettleCommissionListNewHouse.ItemsBean data = mNewHousePerformanceDatas.get(position - 1);
                        NewHousePerformanceDetailActivity.start(mContext, "" + data.getId());
                    } else if (mClassType == 2) {
                        WaitSettleCommissionListOldHouse.ItemsBean data = mOldHousePerformanceDatas.get(position - 1);
                        // Old-house rows open their detail by getAgrId, unlike the 全部 and
                        // new-house lists, which use getId.
                        OldHousePerformanceDetailActivity.start(mContext, "" + data.getAgrId());
                    }
                }
            }
        });
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // The dialog, the listeners and the initial data load run after the list and adapters
        // exist, so anything they touch is already in place.
        initDialog();
        initListener();
        init();
    }
}
