/*
 * Shows one paginated list of operation statistics records: customers, viewings, second-hand
 * houses, exclusive, key or surveyed houses, or new-house viewings and reports. The kind of list
 * is picked by the "type" argument. newInstance packs the type and the filter into the arguments.
 * onViewCreated reads them, sets up the tab or filter bar and the popup option lists, then calls
 * refreshData. refreshData and loadMoreData set mPage and call getList, which sends the request
 * that matches mType. Each request puts its result into the list field for its type. The adapter
 * then calls back getAdapterCount, getAdapterContentView and getAdapterItemView, and each of these
 * picks its list and layout from the same mType.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see.OldHouseSeeDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeNewHouseReportBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeOldCustomerListBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeOldHouseListBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeoldHouseSeeBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 经营全景 (房源、客源量化)
 */

public class OperationOverViewQuantificationFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {

    /**
     * Row holding the rent/buy tab strip; initUI makes it visible only for the viewing type (2).
     */
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    /**
     * Pull-to-refresh list. Its item-click positions are one higher than the data indices, so the
     * click handler subtracts one, while getAdapterItemView uses its position as given.
     */
    @BindView(R.id.listview)
    NZListView mListView;
    /**
     * Total record count from the server's getCount(), not the number of rows loaded so far.
     */
    @BindView(R.id.tv_num)
    TextView mTvNum;
    /**
     * Caption above the count; each request's success callback sets its own unit label here.
     */
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * Shown when a page's list comes back empty, or when a page-1 request fails. Tapping its text
     * view calls refreshData.
     */
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    /**
     * Filter bar with the trade and usage buttons, visible for the customer and house types. Its
     * on-screen Y position also anchors both popups.
     */
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    /**
     * Trade-type filter button; after a popup choice its label becomes the chosen option's text.
     */
    @BindView(R.id.transaction)
    IconButton mTradeType;
    /**
     * Second filter button. initUI labels it "类别" for customers and "用途" for every other type, and
     * its popup sets mUsageId.
     */
    @BindView(R.id.use)
    IconButton mUsage;
    /**
     * Binding returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when initList builds the
     * adapter there.
     */
    private Context mContext;
    /**
     * 独家房源
     **/
    private static final int TYPE_EXCLUSIVE = 4;
    /**
     * 钥匙房源
     **/
    private static final int TYPE_KEY = 7;
    /**
     * 勘察房源
     **/
    private static final int TYPE_RECONNAISSANCE = 8;
    /**
     * 新房报备
     **/
    private static final int TYPE_NEWHOUSE_REPORT = 6;
    /**
     * 新房带看
     **/
    private static final int TYPE_NEWHOUSE_TAKELOOK = 5;
    /**
     * 房源
     **/
    private static final int TYPE_HOUSE = 3;
    /**
     * 客源
     **/
    private static final int TYPE_CUSTOMER = 1;
    /**
     * 带看
     **/
    private static final int TYPE_TAKELOOK = 2;
    /**
     * Created in initList with this fragment as its implementation, so the adapter asks the
     * fragment for row count, row layout and row binding.
     */
    private CommonListAdapter mAdapter;
    /**
     * Only built by configTab, which runs for type 2 alone; changeTabEnable and the tab click
     * handler rely on it being set.
     */
    private CommonNavigator mCommonNavigator;
    /**
     * One-based page sent as "page". The success callbacks replace the list when it is 1 and
     * append to the list for any higher page.
     */
    private int mPage = 1;
    /**
     * 1:客源;2:带看;3:房源;5:新房带看;6:新房报备
     **/
    private int mType = 1;
    /**
     * Trade filter sent as "trade_type". For type 2 it is the tapped tab index (0 全部, 1 求租, 2 求购);
     * for the filter-bar types it is the id chosen in the trade popup.
     */
    private int mTrade = 0;
    /**
     * Second filter id. It is sent as "usage_type" by the house requests and as "customer_type" by
     * the customer request. For customers the ids 0 to 4 come from the option list built in
     * initSelectTypeData.
     */
    private int mUsageId = 0;
    /**
     * Supplies the date range or date type, agent, department, team and city for every request. It
     * is replaced from the arguments in onViewCreated and by setmFilterData.
     */
    private OperationOverViewFilterData mFilterData = new OperationOverViewFilterData();
    /**
     * Sent as "operation_type" by every request except requestSee; only setmSelectOperateID
     * changes it.
     */
    private int mSelectOperateID = 0;
    /**
     * Shared by all four house types (3, 4, 7, 8). On page 1 the field is pointed at the list
     * object the server returned, and later pages are added onto that same object.
     */
    private ArrayList<OldHouseBean> mHouseBean = new ArrayList<>();
    /**
     * Rows for the customer type (1), replaced on page 1 and appended on later pages.
     */
    private ArrayList<StatisticsPersonnelQuantitativeOldCustomerListBean.ItemBean> mCustomerBean = new ArrayList<>();
    /**
     * Shared by new-house viewings (5) and new-house reports (6), which decode to the same bean
     * type.
     */
    private ArrayList<StatisticsPersonnelQuantitativeNewHouseReportBean.ItemBean> mNewHouseReportBean = new ArrayList<>();
    /**
     * Rows for the viewing type (2); the row binder joins each item's building names and house
     * numbers into one text.
     */
    private ArrayList<StatisticsPersonnelQuantitativeoldHouseSeeBean.ItemBean> mSeeBean = new ArrayList<>();
    /**
     * Options for the usage/category popup, filled by initSelectTypeData; each option holds an
     * "id" and a "text" entry.
     */
    private ArrayList<HashMap<String, Object>> mUsageMap = new ArrayList<>();
    /**
     * Options for the trade popup, taken from the customer or house transaction list depending on
     * mType.
     */
    private ArrayList<HashMap<String, Object>> mTradeTypeMap = new ArrayList<>();

    /**
     * Stores the type and the filter in the fragment arguments, which onViewCreated reads back.
     * The filter travels through putSerializable.
     */
    public static OperationOverViewQuantificationFragment newInstance(int type, OperationOverViewFilterData filterData) {
        OperationOverViewQuantificationFragment fragment = new OperationOverViewQuantificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("filterData", filterData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty: loading is started from onViewCreated and refreshData instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, popups and resource lookups, which run before or outside any view
        // callback that carries a context.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list binding in initList needs the views, so ButterKnife binds them before initList
        // runs.
        View view = inflater.inflate(R.layout.fragment_operation_overview_quantification_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        //设置adapter
        initList();

        return view;
    }

    /**
     * Reads the arguments here rather than in onCreateView. Without arguments the UI is neither
     * configured nor loaded. A missing "type" key falls back to 1 (customers).
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 1);
            mFilterData = (OperationOverViewFilterData) getArguments().getSerializable("filterData");
            // initUI, initSelectTypeData and refreshData all depend on mType, so they run only
            // after it has been read from the arguments.
            initUI();
            initSelectTypeData();
            //发送请求
            refreshData();
        }
    }

    /**
     * Left empty; the lists are only reset by a page-1 response.
     */
    @Override
    public void clearData() {

    }

    /**
     * Only stores the filter. The list keeps its old rows until refreshData or a load-more sends a
     * new request.
     */
    public void setmFilterData(OperationOverViewFilterData mFilterData) {
        this.mFilterData = mFilterData;
    }

    /**
     * Stores the operation filter for the next request; nothing is refetched here.
     */
    public void setmSelectOperateID(int id) {
        this.mSelectOperateID = id;
    }

    /**
     * 初始Ui，根据不同的页面类型设置不同的Ui
     */
    private void initUI() {
        // Type 2 swaps the filter bar for the rent/buy tabs. Types 5 and 6 have neither control.
        // The remaining types (1, 3, 4, 7, 8) get the filter bar.
        if (mType == 2) {
            mLlTabs.setVisibility(View.VISIBLE);
            mLlFilter.setVisibility(View.GONE);
            //初始化Tab
            configTab();
        } else if (mType == 6 || mType == 5) {
            mLlTabs.setVisibility(View.GONE);
            mLlFilter.setVisibility(View.GONE);
        } else {
            mLlTabs.setVisibility(View.GONE);
            mLlFilter.setVisibility(View.VISIBLE);
        }
        if (mType == 1) {
            mUsage.setText("类别");
        } else {
            mUsage.setText("用途");
        }
    }

    /**
     * Builds a three-title tab strip (全部, 求租, 求购). Each title's index is stored in mTrade when it
     * is tapped, so the index doubles as the trade_type value. For example, tapping 求购 sets mTrade
     * to 2 and reloads page 1.
     */
    private void configTab() {
        ArrayList<String> sTitle = new ArrayList<>();
        sTitle.add("全部");
        sTitle.add("求租");
        sTitle.add("求购");
        mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count comes from the captured local list, so the strip always has
                // three titles.
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles are drawn grey when not selected and green when selected, at 16sp.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No pager drives this strip, so the tap moves the selection itself and
                        // then redraws the titles.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        // Called again after the redraw so the spacing dividers are set on the
                        // current title container.
                        changeTabEnable();
                        mTrade = index;
                        // A new trade filter starts over from page 1.
                        refreshData();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the underline uses the fixed 25dp line width instead of the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setRoundRadius(ScreenUtils.dp2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        changeTabEnable();
    }

    private void changeTabEnable() {
        // Spaces the tab titles apart with an 80dp divider between neighbours. A ColorDrawable
        // with no colour set is transparent, so only its overridden intrinsic width takes effect.
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 80);
            }
        });
    }

    /**
     * One handler for both filter buttons and the empty view's text; the view id picks the action.
     */
    @OnClick({R.id.transaction, R.id.tv_empty_view, R.id.use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.transaction:
                //交易类型
                selectTType();
                break;
            case R.id.use:
                //用途 / 客户类别
                selectUseType();
                break;
            // The empty view acts as a retry button, and retrying always restarts at page 1.
            case R.id.tv_empty_view:
                refreshData();
                break;
            default:

                break;
        }
    }

    /**
     * For customers, pairs the customer transaction list with a locally built category list: id 0
     * 全部, then A to D as ids 1 to 4. Every other type, including 2, 5 and 6 where the filter bar
     * is hidden, gets the house transaction list and the house usage list headed by "全部".
     */
    private void initSelectTypeData() {
        if (mType == 1) {
            //客源
            mTradeTypeMap = UIHelper.getOldCustomerTransaction();
            ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
            HashMap<String, Object> allData = new HashMap<>();
            allData.put("id", 0);
            allData.put("text", "全部");
            maps.add(allData);
            HashMap<String, Object> aData = new HashMap<>();
            aData.put("id", 1);
            aData.put("text", "A");
            maps.add(aData);
            HashMap<String, Object> bData = new HashMap<>();
            bData.put("id", 2);
            bData.put("text", "B");
            maps.add(bData);
            HashMap<String, Object> cData = new HashMap<>();
            cData.put("id", 3);
            cData.put("text", "C");
            maps.add(cData);
            HashMap<String, Object> dData = new HashMap<>();
            dData.put("id", 4);
            dData.put("text", "D");
            maps.add(dData);
            mUsageMap = maps;
        } else {
            //房源
            mTradeTypeMap = UIHelper.getOldHouseTransaction();
            mUsageMap = UIHelper.getOldHouseUsageEnum(mContext, "全部");
        }
    }

    /**
     * 交易类型
     */
    private void selectTType() {
        // Opens a list popup anchored at the filter bar's window Y, with mTrade as the selected
        // id. Its height is the display height minus that Y; for example, a 1920px display with
        // the bar at 400px gives a 1520px popup.
        SystemUtil.hideKeyboard(mTradeType);
        UIHelper.groupsSwitch(mContext, mTradeType, true);
        int y = UIHelper.getWindowY(mLlFilter);
        MyListItemPopupWindow.bigWindow(mContext, R.id.layout, 3, y, mTrade, ScreenUtils.getDisplayHeight(mContext) - y, mTradeTypeMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                // Passes true when an item is chosen and false in onDismiss, so the button's
                // switched state is set while the popup is used and cleared when it closes.
                UIHelper.groupsSwitch(mContext, mTradeType, true);
                // The chosen id becomes the trade filter, its text becomes the button label, and
                // the list reloads from page 1.
                mTrade = id;
                mTradeType.setText(text);
                refreshData();
            }

            @Override
            public void onDismiss() {
                UIHelper.groupsSwitch(mContext, mTradeType, false);
            }
        });
    }

    /**
     * 用途 / 客户类别
     */
    private void selectUseType() {
        // Same popup arrangement as the trade filter, but it uses the usage/category options and
        // mUsageId as the selected id.
        SystemUtil.hideKeyboard(mUsage);
        UIHelper.groupsSwitch(mContext, mUsage, true);
        int y = UIHelper.getWindowY(mLlFilter);
        MyListItemPopupWindow.bigWindow(mContext, R.id.layout, 3, y, mUsageId, ScreenUtils.getDisplayHeight(mContext) - y, mUsageMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                UIHelper.groupsSwitch(mContext, mUsage, true);
                // Stored id is later sent as usage_type or customer_type depending on the type.
                mUsageId = id;
                mUsage.setText(text);
                refreshData();
            }

            @Override
            public void onDismiss() {
                UIHelper.groupsSwitch(mContext, mUsage, false);
            }
        });
    }

    private void initList() {
        // The adapter calls back into this fragment for count, layout and binding, so all three
        // follow mType.
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        // Pull-down reloads page 1; pulling up at the end asks for the next page. Load-more stays
        // available only while the server reports the page is not the last.
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // House types open the house detail by house id, and both new-house types open the
                // report detail by report id as text. Customers open the customer detail and
                // viewings open the viewing detail. The one-position offset is removed before
                // indexing the list.
                if (mType == TYPE_HOUSE || mType == TYPE_EXCLUSIVE || mType == TYPE_KEY || mType == TYPE_RECONNAISSANCE) {
                    OldHouseDetailActivity.start(mContext, mHouseBean.get(position - 1).getHouseId());
                } else if (mType == TYPE_NEWHOUSE_REPORT) {
                    NewHouse_ReportDetailsActivity.start(mContext, mNewHouseReportBean.get(position - 1).getReportID() + "");
                } else if (mType == TYPE_NEWHOUSE_TAKELOOK) {
                    NewHouse_ReportDetailsActivity.start(mContext, mNewHouseReportBean.get(position - 1).getReportID() + "");
                } else if (mType == TYPE_CUSTOMER) {
                    OldHouse_CustomerDetailsActivity.start(mContext, mCustomerBean.get(position - 1).getCustomerID());
                } else if (mType == TYPE_TAKELOOK) {
                    OldHouseSeeDetailActivity.start(mContext, mSeeBean.get(position - 1).getId());
                }
            }
        });
    }

    /**
     * Counts the list that belongs to mType; any type outside the eight known values yields 0
     * rows.
     */
    @Override
    public int getAdapterCount() {
        int num = 0;
        if (mType == TYPE_HOUSE || mType == TYPE_EXCLUSIVE || mType == TYPE_KEY || mType == TYPE_RECONNAISSANCE) {
            num = mHouseBean.size();
        } else if (mType == TYPE_CUSTOMER) {
            num = mCustomerBean.size();
        } else if (mType == TYPE_TAKELOOK) {
            num = mSeeBean.size();
        } else if (mType == TYPE_NEWHOUSE_TAKELOOK || mType == TYPE_NEWHOUSE_REPORT) {
            num = mNewHouseReportBean.size();
        }
        return num;
    }

    @Override
    public int getAdapterContentView() {
        // Picks the customer, new-house or viewing row layout. Every other type, including the
        // four house types, falls through to the shared house row layout.
        return mType == TYPE_CUSTOMER ? R.layout.item_operation_overview_customer :
                (mType == TYPE_NEWHOUSE_REPORT || mType == TYPE_NEWHOUSE_TAKELOOK) ? R.layout.item_operation_overview_newhouse_report :
                        mType == TYPE_TAKELOOK ? R.layout.item_operation_overview_see :
                                R.layout.house_listitem_v2;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // House rows are bound entirely by the shared helper in OldHouseUtil.
        if (mType == TYPE_HOUSE || mType == TYPE_EXCLUSIVE || mType == TYPE_KEY || mType == TYPE_RECONNAISSANCE) {
            OldHouseBean data = mHouseBean.get(position);
            OldHouseUtil.ExclusiveHouseListItemV2(mContext, holder, data);
        } else if (mType == TYPE_CUSTOMER) {
            //客源
            StatisticsPersonnelQuantitativeOldCustomerListBean.ItemBean bean = mCustomerBean.get(position);
            holder.getView(TextView.class, R.id.tv_name).setText(bean.getName());
            // Sex is shown in full-width parentheses when present, and the field is set to empty
            // text when it is missing.
            if (StringUtil.isNullOrEmpty(bean.getSex())) {
                holder.getView(TextView.class, R.id.tv_sex).setText("");
            } else {
                holder.getView(TextView.class, R.id.tv_sex).setText("（" + bean.getSex() + "）");
            }
            holder.getView(TextView.class, R.id.tv_tell).setText(bean.getTel());
            ImageView ivCall = holder.getView(ImageView.class, R.id.iv_call);
            // The call icon is hidden without a phone number. Otherwise tapping it hands the
            // number to the "tel:" action.
            if (StringUtil.isNullOrEmpty(bean.getTel())) {
                ivCall.setVisibility(View.GONE);
            } else {
                ivCall.setVisibility(View.VISIBLE);
                ivCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.doAction(mContext, "tel:", bean.getTel());
                    }
                });
            }
            holder.getView(TextView.class, R.id.tv_intent).setText(bean.getIntentionsDegree());
            holder.getView(TextView.class, R.id.tv_price).setText(bean.getBudget());
            holder.getView(TextView.class, R.id.tv_class).setText(bean.getTypeName());
            holder.getView(TextView.class, R.id.tv_square).setText(bean.getSquare());
            holder.getView(TextView.class, R.id.tv_trade).setText(bean.getTransactionTypeName());
            // A null avatar path becomes an empty string before being resolved into a URL, with
            // the default avatar as placeholder.
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar() == null ? "" : bean.getUsrAvatar()), holder.getView(ImageView.class, R.id.civ_avatar), R.drawable.default_avatar);
            // Agent line is the real name, a space, then the department name.
            holder.getView(TextView.class, R.id.tv_agent).setText(bean.getUsrRealname() + " " + bean.getDepartmentName());
        } else if (mType == TYPE_NEWHOUSE_TAKELOOK || mType == TYPE_NEWHOUSE_REPORT) {//新房带看 / 新房报备
            StatisticsPersonnelQuantitativeNewHouseReportBean.ItemBean bean = mNewHouseReportBean.get(position);
            holder.getView(TextView.class, R.id.tv_name).setText(bean.getCustomerName());
            if (StringUtil.isNullOrEmpty(bean.getCustomerSex())) {
                holder.getView(TextView.class, R.id.tv_sex).setText("");
            } else {
                holder.getView(TextView.class, R.id.tv_sex).setText("（" + bean.getCustomerSex() + "）");
            }
            holder.getView(TextView.class, R.id.tv_call).setText(bean.getCustomerTel());
            ImageView ivCall = holder.getView(ImageView.class, R.id.iv_mobile);
            // New-house rows show the call icon from the server's canCall flag (1 means callable),
            // not from whether a phone number is present.
            if (bean.getCanCall() == 1) {
                ivCall.setVisibility(View.VISIBLE);
                ivCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.doAction(mContext, "tel:", bean.getCustomerTel());
                    }
                });
            } else {
                ivCall.setVisibility(View.GONE);
            }
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getImageSrc() == null ? "" : bean.getImageSrc()), holder.getView(ImageView.class, R.id.image), R.drawable.placeholder);
            holder.getView(TextView.class, R.id.house_name).setText("楼盘名称：" + bean.getName());
            // Both new-house types share this layout, and only the time line differs: report time
            // for reports, viewing time for viewings.
            if (mType == TYPE_NEWHOUSE_REPORT) {
                holder.getView(TextView.class, R.id.report_time).setText("报备时间：" + bean.getReportingTime());
            } else {
                holder.getView(TextView.class, R.id.report_time).setText("带看时间：" + bean.getSeeTime());
            }
            TextView tvStatus = holder.getView(TextView.class, R.id.report_status);
            // The status string is parsed as an integer: 1 is shown orange, 0 red, and any other
            // value green. The status text itself comes from getStatusName.
            if (Integer.parseInt(bean.getStatus()) == 1) {
                tvStatus.setTextColor(ResUtil.getColor(mContext, R.color.orange_eaa108));
            } else if (Integer.parseInt(bean.getStatus()) == 0) {
                tvStatus.setTextColor(ResUtil.getColor(mContext, R.color.red_ff5354));
            } else {
                tvStatus.setTextColor(ResUtil.getColor(mContext, R.color.green_1dce67));
            }
            tvStatus.setText(bean.getStatusName());
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar() == null ? "" : bean.getUsrAvatar()), holder.getView(ImageView.class, R.id.civ_avatar), R.drawable.default_avatar);
            holder.getView(TextView.class, R.id.tv_agent).setText(bean.getUsrRealname() + " " + bean.getDepartmentName());
        } else if (mType == TYPE_TAKELOOK) {
            //带看
            StatisticsPersonnelQuantitativeoldHouseSeeBean.ItemBean bean = mSeeBean.get(position);

            holder.getView(TextView.class, R.id.tv_name).setText(bean.getName());
            if (StringUtil.isNullOrEmpty(bean.getSex())) {
                holder.getView(TextView.class, R.id.tv_sex).setText("");
            } else {
                holder.getView(TextView.class, R.id.tv_sex).setText("（" + bean.getSex() + "）");
            }
            holder.getView(TextView.class, R.id.tv_tell).setText(bean.getTel());
            ImageView ivCall = holder.getView(ImageView.class, R.id.iv_call);
            if (StringUtil.isNullOrEmpty(bean.getTel())) {
                ivCall.setVisibility(View.GONE);
            } else {
                ivCall.setVisibility(View.VISIBLE);
                ivCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.doAction(mContext, "tel:", bean.getTel());
                    }
                });
            }
            // Builds one line per building name, prefixing the house number at the same index when
            // there is one. For example, buildings [A, B] with numbers [101] give "101 A" and "B"
            // on two lines. No newline follows the last line.
            String houseStr = "";
            for (int i = 0; i < bean.getBuildingNameArr().size(); i++) {

                if (bean.getHouseNumberArr().size() > i) {
                    houseStr += bean.getHouseNumberArr().get(i) + " " + bean.getBuildingNameArr().get(i);
                } else {
                    houseStr += bean.getBuildingNameArr().get(i);
                }
                if (i != bean.getBuildingNameArr().size() - 1) {
                    houseStr += "\n";
                }
            }
            holder.getView(TextView.class, R.id.tv_house_name).setText(houseStr);
            holder.getView(TextView.class, R.id.tv_customer_number).setText(bean.getSerialNumber());
            holder.getView(TextView.class, R.id.tv_see_time).setText(bean.getConfirmTime());
            TextView tvTrade = holder.getView(TextView.class, R.id.tv_trade_type);
            tvTrade.setText(bean.getTransactionTypeName());
            // Transaction type 0 gets a green text and border; any other value gets orange.
            if (bean.getTransactionType() == 0) {
                tvTrade.setTextColor(getResources().getColor(R.color.green_1dce67));
                tvTrade.setBackgroundResource(R.drawable.green_1dce67_border_1);
            } else {
                tvTrade.setTextColor(getResources().getColor(R.color.orange_ff8400));
                tvTrade.setBackgroundResource(R.drawable.orange_ff8400_border_1);
            }
        }
    }

    /**
     * 刷新列表
     */
    public void refreshData() {
        // Clears the inherited load-more flag and resets to page 1, so the success callback
        // replaces the list rather than appending. The list loading indicator is shown before the
        // request goes out.
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getList();
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Sets the inherited load-more flag. The callbacks themselves choose between replacing and
        // appending from mPage alone.
        isLoadMore = true;
        // The page is advanced before the request; on failure it is rolled back, so the next
        // load-more asks for the same page again.
        mPage++;
        getList();
    }


    /**
     * Sends the one request that matches mType; a type outside the eight known values sends
     * nothing.
     */
    private void getList() {
        if (mType == TYPE_HOUSE) {
            requestHouseNum();
        } else if (mType == TYPE_CUSTOMER) {
            requestcustomerNum();
        } else if (mType == TYPE_EXCLUSIVE) {
            requestExclusive();
        } else if (mType == TYPE_KEY) {
            requestKey();
        } else if (mType == TYPE_RECONNAISSANCE) {
            requestReconnaissance();
        } else if (mType == TYPE_TAKELOOK) {
            requestSee();
        } else if (mType == TYPE_NEWHOUSE_TAKELOOK) {
            requestNewHouseSee();
        } else if (mType == TYPE_NEWHOUSE_REPORT) {
            requestNewHouseReport();
        }
    }

    //房源
    private void requestHouseNum() {
        // Each request shows the general loading indicator on top of any list indicator.
        showLoading();
        final Map<String, Object> map = new HashMap<>();
        // A date range, if either end is set, takes the place of the date type. It is sent as
        // "start ~ end", and date_type is sent only when both ends are empty.
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        } else {
            map.put("date_type", mFilterData.dateType);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        // House lists send both the operation filter and the trade and usage filters along with
        // the page.
        map.put("operation_type", mSelectOperateID);
        map.put("trade_type", mTrade);
        map.put("usage_type", mUsageId);
        map.put("page", mPage);
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantitativeOldHouseList(map);
        // The request runs on a new thread, and its callbacks run on the main thread because they
        // update views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean> entity) {
                dismissLoading();
                // Both the refresh and the load-more indicators are stopped, because this callback
                // does not track which one started the request.
                mListView.stopRefresh();
                mListView.stopLoadMore();
                mTvTips.setText("房源数(套)");
                // A non-200 code only shows the server message; the rows, count and load-more
                // state stay as they were.
                if (entity == null || entity.getCode() != 200) {
                    com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                } else {
                    // The empty view follows the list in the page just returned, not the total of
                    // rows already shown.
                    if (entity == null || entity.getData().getList() == null || entity.getData().getList().size() <= 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    StatisticsPersonnelQuantitativeOldHouseListBean data = entity.getData();
                    if (data.getList() != null) {
                        // Page 1 replaces the field with the returned list object; later pages
                        // append into whichever list object the field holds.
                        if (mPage == 1) {
                            mHouseBean = data.getList();
                        } else {
                            mHouseBean.addAll(data.getList());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // The server's last-page flag turns pull-to-load on or off for the next
                    // scroll.
                    if (!data.isLast()) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    // Total count from the server, shown regardless of how many pages are loaded.
                    mTvNum.setText(data.getCount() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // A failed first page leaves the old rows in place and shows the empty view as a
                // retry prompt. A failed later page only shows a toast.
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

    //客源
    private void requestcustomerNum() {
        showLoading();
        final Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        } else {
            map.put("date_type", mFilterData.dateType);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("operation_type", mSelectOperateID);
        map.put("trade_type", mTrade);
        map.put("customer_type", mUsageId);
        // The customer list sends the category id as customer_type instead of usage_type;
        // otherwise its parameters match the house lists.
        map.put("page", mPage);
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldCustomerListBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantitativeOldCustomerList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeOldCustomerListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeOldCustomerListBean> entity) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // Caption for the customer total.
                mTvTips.setText("客源数(套)");
                if (entity == null || entity.getCode() != 200) {
                    com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                } else {
                    if (entity == null || entity.getData().getList() == null || entity.getData().getList().size() <= 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    StatisticsPersonnelQuantitativeOldCustomerListBean data = entity.getData();
                    if (data.getList() != null) {
                        if (mPage == 1) {
                            // First page of customers replaces the list; later pages add onto it.
                            mCustomerBean = data.getList();
                        } else {
                            mCustomerBean.addAll(data.getList());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!data.isLast()) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    mTvNum.setText(data.getCount() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

    //独家房源
    private void requestExclusive() {

        showLoading();
        final Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        } else {
            map.put("date_type", mFilterData.dateType);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("operation_type", mSelectOperateID);
        map.put("trade_type", mTrade);
        map.put("usage_type", mUsageId);
        map.put("page", mPage);
        // Exclusive houses use the same parameters and bean as the house list but call their own
        // endpoint, and they fill the shared house list.
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantitativeExclusiveList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean> entity) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // Caption for the exclusive-house total.
                mTvTips.setText("独家房源(套)");
                if (entity == null || entity.getCode() != 200) {
                    com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                } else {
                    if (entity == null || entity.getData().getList() == null || entity.getData().getList().size() <= 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    StatisticsPersonnelQuantitativeOldHouseListBean data = entity.getData();
                    if (data.getList() != null) {
                        if (mPage == 1) {
                            mHouseBean = data.getList();
                        } else {
                            mHouseBean.addAll(data.getList());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!data.isLast()) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    mTvNum.setText(data.getCount() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

    //钥匙房源
    private void requestKey() {

        showLoading();
        final Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        } else {
            map.put("date_type", mFilterData.dateType);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("operation_type", mSelectOperateID);
        map.put("trade_type", mTrade);
        map.put("usage_type", mUsageId);
        map.put("page", mPage);
        // Key houses also fill the shared house list through their own endpoint with the house
        // parameters.
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantitativeKeyList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean> entity) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                mTvTips.setText("钥匙房源数(套)");
                if (entity == null || entity.getCode() != 200) {
                    com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                } else {
                    // Reached only after the code check passes, so only the returned list is
                    // tested for empty.
                    if (entity.getData().getList() == null || entity.getData().getList().size() <= 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    StatisticsPersonnelQuantitativeOldHouseListBean data = entity.getData();
                    if (data.getList() != null) {
                        if (mPage == 1) {
                            mHouseBean = data.getList();
                        } else {
                            mHouseBean.addAll(data.getList());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!data.isLast()) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    mTvNum.setText(data.getCount() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

    //勘察房源
    private void requestReconnaissance() {

        showLoading();
        final Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        } else {
            map.put("date_type", mFilterData.dateType);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("operation_type", mSelectOperateID);
        map.put("trade_type", mTrade);
        map.put("usage_type", mUsageId);
        map.put("page", mPage);
        // Surveyed houses use the house parameters and bean with their own endpoint and caption.
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantitativeReconnaissanceList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeOldHouseListBean> entity) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // Caption for the surveyed-house total.
                mTvTips.setText("勘察房源数(套)");
                if (entity == null || entity.getCode() != 200) {
                    com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                } else {
                    if (entity == null || entity.getData().getList() == null || entity.getData().getList().size() <= 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    StatisticsPersonnelQuantitativeOldHouseListBean data = entity.getData();
                    if (data.getList() != null) {
                        if (mPage == 1) {
                            mHouseBean = data.getList();
                        } else {
                            mHouseBean.addAll(data.getList());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!data.isLast()) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    mTvNum.setText(data.getCount() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

    //带看
    private void requestSee() {
        showLoading();
        final Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        } else {
            map.put("date_type", mFilterData.dateType);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        // The viewing list sends only the trade filter (the tab index) besides the shared filters
        // and page; it sends no operation_type and no usage filter.
        map.put("trade_type", mTrade);
        map.put("page", mPage);
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeoldHouseSeeBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantitativeoldHouseSeeList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeoldHouseSeeBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeoldHouseSeeBean> entity) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // Caption for the viewing total, counted in visits.
                mTvTips.setText("带看(次)");
                if (entity == null || entity.getCode() != 200) {
                    com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                } else {
                    if (entity == null || entity.getData().getList() == null || entity.getData().getList().size() <= 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    StatisticsPersonnelQuantitativeoldHouseSeeBean data = entity.getData();
                    if (data.getList() != null) {
                        if (mPage == 1) {
                            // First page of viewings replaces the list; later pages add onto it.
                            mSeeBean = data.getList();
                        } else {
                            mSeeBean.addAll(data.getList());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!data.isLast()) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    mTvNum.setText(data.getCount() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

    //新房带看
    private void requestNewHouseSee() {
        showLoading();
        final Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        } else {
            map.put("date_type", mFilterData.dateType);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        // The new-house requests send operation_type and the page, but no trade or usage filter,
        // since their filter bar is hidden.
        map.put("operation_type", mSelectOperateID);
        map.put("page", mPage);
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeNewHouseReportBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantitativeNewHouseSeeList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeNewHouseReportBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeNewHouseReportBean> entity) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // Caption for the new-house viewing total.
                mTvTips.setText("新房带看(个)");
                if (entity == null || entity.getCode() != 200) {
                    com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                } else {
                    if (entity == null || entity.getData().getList() == null || entity.getData().getList().size() <= 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    StatisticsPersonnelQuantitativeNewHouseReportBean data = entity.getData();
                    if (data.getList() != null) {
                        if (mPage == 1) {
                            // New-house viewings fill the list that new-house reports also use;
                            // only one of the two types is active in a fragment.
                            mNewHouseReportBean = data.getList();
                        } else {
                            mNewHouseReportBean.addAll(data.getList());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!data.isLast()) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    mTvNum.setText(data.getCount() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

    //新房报备
    private void requestNewHouseReport() {
        showLoading();
        final Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        } else {
            map.put("date_type", mFilterData.dateType);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("operation_type", mSelectOperateID);
        map.put("page", mPage);
        // The report request has the same parameters as new-house viewings but calls its own
        // endpoint.
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeNewHouseReportBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantitativeNewHouseReportList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeNewHouseReportBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeNewHouseReportBean> entity) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // Caption for the new-house report total.
                mTvTips.setText("新房报备(个)");
                if (entity == null || entity.getCode() != 200) {
                    com.belsavel.utils.T.showShort(mContext, entity.getMsg());
                } else {
                    if (entity == null || entity.getData().getList() == null || entity.getData().getList().size() <= 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    StatisticsPersonnelQuantitativeNewHouseReportBean data = entity.getData();
                    if (data.getList() != null) {
                        if (mPage == 1) {
                            // First page of reports replaces the shared new-house list; later
                            // pages add onto it.
                            mNewHouseReportBean = data.getList();
                        } else {
                            mNewHouseReportBean.addAll(data.getList());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!data.isLast()) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    mTvNum.setText(data.getCount() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // A failed first page shows the retry prompt; a failed later page only shows a
                // toast.
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    com.belsavel.utils.T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }
}
