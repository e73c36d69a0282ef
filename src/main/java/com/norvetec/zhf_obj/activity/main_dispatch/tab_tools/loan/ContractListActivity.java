/*
 * Shows a paged, searchable list of contracts from the anxinAgr request, filtered by a three-title
 * tab bar and, when started with an htype other than 1, by a personal/department switch that picks
 * the request scope. initView wires the list, tabs, search box and empty view, then asks for the
 * permission list. The first list load starts only when that request succeeds. refreshData and
 * loadMoreData both go through getList, which sends mKeyWord, mType, the scope and mPageIndex,
 * then replaces or appends to mItems depending on the isLoadMore flag. The adapter shows per-row
 * action buttons from the permission codes in mAuthList and each row's form fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.loan.AnXinContractListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;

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
 * 安鑫金服合同列表
 *
 */
public class ContractListActivity extends ZHFBaseActivityV2 implements TextView.OnEditorActionListener {
    @BindView(R.id.iet_search)
    ImitationIOSEditTextV2 mIetSearch;
    @BindView(R.id.lv_data)
    NZListView mLvData;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    /**
     * Search text sent as keyword. It stays empty until a search is submitted and is kept across
     * tab and scope changes.
     */
    private String mKeyWord = "";
    /**
     * Next page to request, counting from 1. refreshData resets it to 1, and getList advances it
     * only after a page that still leaves items to load.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    private Adapter mAdapter;
    /**
     * Rows the adapter reads. A refresh replaces this list with the response's list; a load-more
     * appends to it.
     */
    private ArrayList<AnXinContractListBean.ItemsBean> mItems = new ArrayList<>();
    /**
     * Permission codes from authList. It stays empty until that request succeeds, so before then
     * every row hides all five action buttons.
     */
    private ArrayList<String> mAuthList = new ArrayList<>();
    /**
     * Launch mode read from the htype extra, defaulting to 1. It seeds mSelectType, and the value
     * 1 hides the personal/department switch.
     */
    private int mHType = 1;
    @BindView(R.id.ll_select_type)
    LinearLayout mLlSelectType;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    private ArrayList<String> mTitles;
    /**
     * Index of the tapped tab title, sent unchanged as type: 0, 1 or 2 for the three titles.
     */
    private int mType = 0;
    private CommonNavigator mCommonNavigator;
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    /**
     * Scope selector: 2 sends scope 4 in getList, and any other value sends scope 5.
     * initSelectType highlights one button only for 1 or 2.
     */
    private int mSelectType = 1;

    /**
     * Starts the screen with the given type stored under the htype extra, which onCreate reads
     * back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtra("htype", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView so mHType is set by the time initView runs.
        mHType = getIntent().getIntExtra("htype", 1);
        setContentView(R.layout.activity_loan_contract_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("安鑫金服合同");
        mAdapter = new Adapter();
        mLvData.setAdapter(mAdapter);
        mLvData.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        mLvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is reduced by one before indexing mItems, so position 1
                // opens the detail of mItems[0].
                AnXinContractListBean.ItemsBean data = mItems.get(position - 1);
                ContractDetailActivity.start(mContext, data.getAgrId());
            }
        });
        mIetSearch.setOnEditorActionListener(this);
        initTabLayout();
        // The switch starts on the launch mode, so htype 2 opens in department scope, and the
        // first request sends scope 4.
        mSelectType = mHType;
        if (mHType == 1) {
            mLlSelectType.setVisibility(View.GONE);
        }
        // Tapping the empty or error placeholder retries by reloading from page 1.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        initSelectType();
        // Nothing is fetched until this request succeeds, because its success handler is what
        // calls refreshData.
        getAuthList();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action starts a query. Returning true consumes it; any other
        // action returns false and gets default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = mIetSearch.getText();
            refreshData();
            return true;
        }

        return false;
    }

    /**
     * Restarts paging. Load-more is switched off until getList learns whether more items remain,
     * and isLoadMore is cleared so the response replaces mItems instead of appending.
     */
    public void refreshData() {
        mLvData.setPullRefreshEnable(true);
        mLvData.setPullLoadEnable(false);
        isLoadMore = false;
        mPageIndex = 1;
        mAdapter.notifyDataSetChanged();
        showLoading();
        getList();
    }

    /**
     * Requests mPageIndex as it stands. getList already advanced it after the previous page, and
     * this path neither resets it nor shows the loading indicator.
     */
    private void loadMoreData() {
        isLoadMore = true;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * The three titles map by position to mType 0, 1 and 2, which getList sends as type.
     */
    private void initTabLayout() {
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("贷款");
        mTitles.add("垫资");
        setTab();
    }

    private void setTab() {
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The navigator is moved to the tapped title by hand, since no pager
                        // drives it. The divider setup is then reapplied after
                        // notifyDataSetChanged, and the list reloads for the new type.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        mType = index;
                        refreshData();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                // MODE_EXACTLY gives the underline a fixed 25dp width instead of stretching it to
                // the title.
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25f));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        getTitleContainer();
    }

    /**
     * 布局调配
     */
    private void getTitleContainer(){
        // SHOW_DIVIDER_MIDDLE places an invisible 80dp-wide divider only between titles. With
        // three titles that adds 160dp of spacing and none at the ends.
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable(){
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ContractListActivity.this, 80);
            }
        });
    }

    @OnClick({R.id.tv_department, R.id.tv_personal})
    public void onViewClicked(View view) {
        // Each option sets mSelectType, restyles both buttons and reloads from page 1. The request
        // does not run if the already selected option is tapped again.
        switch (view.getId()) {
            case R.id.tv_department:
                mSelectType = 2;
                initSelectType();
                refreshData();
                break;
            case R.id.tv_personal:
                mSelectType = 1;
                initSelectType();
                refreshData();
                break;
        }
    }

    private void initSelectType() {
        // Marks one option active (green text, active background) and the other inactive. Values
        // other than 1 and 2 leave both buttons unchanged.
        switch (mSelectType) {
            case 1:
                mTvDepartment.setTextColor(getResources().getColor(R.color.black_777777));
                mTvDepartment.setBackgroundResource(R.drawable.oldcustomer_transaction_type_bg);
                mTvPersonal.setTextColor(getResources().getColor(R.color.green_37ac68));
                mTvPersonal.setBackgroundResource(R.drawable.oldcustomer_transaction_type_activity_bg);
                break;
            case 2:
                mTvDepartment.setTextColor(getResources().getColor(R.color.green_37ac68));
                mTvDepartment.setBackgroundResource(R.drawable.oldcustomer_transaction_type_activity_bg);
                mTvPersonal.setTextColor(getResources().getColor(R.color.black_777777));
                mTvPersonal.setBackgroundResource(R.drawable.oldcustomer_transaction_type_bg);
                break;
        }
    }

    /**
     * Renders mItems directly, so its count and rows follow whichever list mItems points to at the
     * moment.
     */
    class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final AnXinContractListBean.ItemsBean bean = mItems.get(position);
            ViewHolder holder;
            // Views are inflated once and then reused through the ViewHolder stored as the tag.
            // Everything below is therefore rebound on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_loan_contract_list, parent, false);
                holder = new ViewHolder();
                holder.tvContractNo = (TextView) convertView.findViewById(R.id.tv_contract_no);
                holder.rtvType = (RoundTextView) convertView.findViewById(R.id.rtv_type);
                holder.tvCorpore = (TextView) convertView.findViewById(R.id.tv_corpore);
                holder.tvAgrTradeTime = (TextView) convertView.findViewById(R.id.tv_agr_trade_time);
                holder.tvNewestTime = (TextView) convertView.findViewById(R.id.tv_newest_time);
                holder.tvProgressText = (TextView) convertView.findViewById(R.id.tv_progress_text);
                holder.tvCounsellor = (TextView) convertView.findViewById(R.id.tv_counsellor);
                holder.tvService = (TextView) convertView.findViewById(R.id.tv_service);
                holder.btEditContract = (Button) convertView.findViewById(R.id.bt_edit_contract);
                holder.btUploadFile = (Button) convertView.findViewById(R.id.bt_upload_file);
                holder.btAddPerformance = (Button) convertView.findViewById(R.id.bt_add_performance);
                holder.btEditPerformance = (Button) convertView.findViewById(R.id.bt_edit_performance);
                holder.btSeniorEditPerformance = (Button) convertView.findViewById(R.id.bt_senior_edit_performance);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvContractNo.setText(bean.getAgrNum());
            // Type 2 gets the green label; any other type value, including 0, gets the orange one.
            if(bean.getType() == 2){
                holder.rtvType.setCornerSize(getResources().getColor(R.color.green_1dce67), ResUtil.getDimension(mContext, R.dimen.dp_5));
                holder.rtvType.setText("垫资");
            }else {
                holder.rtvType.setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(mContext, R.dimen.dp_5));
                holder.rtvType.setText("贷款");
            }
            holder.tvCorpore.setText(bean.getCorpore());
            holder.tvAgrTradeTime.setText(bean.getAgrTradeTime());
            holder.tvNewestTime.setText(bean.getNewestTime());
            holder.tvProgressText.setText(bean.getProgressText());
            // Adviser and service lines each join a real name and department name with a single
            // space.
            holder.tvCounsellor.setText(bean.getCounsellorRealname() + " " + bean.getCounsellorDepartmentName());
            holder.tvService.setText(bean.getServiceRealname() + " " + bean.getServiceDepartmentName());

            // Each button is reset to hidden with no listener before its check. Without this
            // reset, a recycled row would keep a button or click target from an earlier bean.
            holder.btEditContract.setVisibility(View.GONE);
            holder.btEditContract.setOnClickListener(null);
            // Contract editing needs the editAnxinAgr permission and a formIsConfirm of exactly 0.
            if (mAuthList.contains("editAnxinAgr") && bean.getFormIsConfirm() == 0) {
                holder.btEditContract.setVisibility(View.VISIBLE);
                holder.btEditContract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditContractInfoActivity.start("编辑安鑫金服合同", mContext, bean.getAgrId() + "");
                    }
                });
            }

            holder.btUploadFile.setVisibility(View.GONE);
            holder.btUploadFile.setOnClickListener(null);
            if (mAuthList.contains("uploadAnxinAttachment")) {
                holder.btUploadFile.setVisibility(View.VISIBLE);
                holder.btUploadFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The agreement id goes into the extras as a Serializable under ID, with
                        // the title under a separate key.
                        Intent intent = new Intent(mContext, EditContractFilesActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ID", bean.getAgrId());
                        bundle.putString("com.norvetec.zhf_obj.BASE.TITLE", "上传附件");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

            holder.btAddPerformance.setVisibility(View.GONE);
            holder.btAddPerformance.setOnClickListener(null);
            // Adding a performance form is offered only when no form exists yet, shown by a formId
            // of zero or less.
            if (mAuthList.contains("addAnxinComm") && bean.getFormId() <= 0) {
                holder.btAddPerformance.setVisibility(View.VISIBLE);
                holder.btAddPerformance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditPerformanceActivity.start(mContext, "填写业绩单", bean.getAgrId());
                    }
                });
            }

            holder.btEditPerformance.setVisibility(View.GONE);
            holder.btEditPerformance.setOnClickListener(null);
            // Editing needs an existing form (formId above 0) that is not yet confirmed
            // (formIsConfirm below 1). For a given row it excludes the add button, whose test is
            // formId of 0 or less.
            if (mAuthList.contains("editAnxinComm") && bean.getFormId() > 0 && bean.getFormIsConfirm() < 1) {
                holder.btEditPerformance.setVisibility(View.VISIBLE);
                holder.btEditPerformance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditPerformanceActivity.start(mContext, "编辑业绩单", bean.getAgrId());
                    }
                });
            }

            holder.btSeniorEditPerformance.setVisibility(View.GONE);
            holder.btSeniorEditPerformance.setOnClickListener(null);
            // Senior editing applies only to a confirmed form (formIsConfirm 1) and opens the same
            // editor with the extra true flag.
            if (mAuthList.contains("seniorEditAnxinComm") && bean.getFormIsConfirm() == 1) {
                holder.btSeniorEditPerformance.setVisibility(View.VISIBLE);
                holder.btSeniorEditPerformance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditPerformanceActivity.start(mContext, "高级编辑业绩单", bean.getAgrId(), true);
                    }
                });
            }
            return convertView;
        }
    }

    class ViewHolder {
        private TextView tvContractNo;
        private RoundTextView rtvType;
        private TextView tvCorpore;
        private TextView tvAgrTradeTime;
        private TextView tvNewestTime;
        private TextView tvProgressText;
        private TextView tvCounsellor;
        private TextView tvService;
        private Button btEditContract;
        private Button btUploadFile;
        private Button btAddPerformance;
        private Button btEditPerformance;
        private Button btSeniorEditPerformance;
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", mKeyWord);
        map.put("type", mType);
        // Department selection sends scope 4; personal, or any other value, sends scope 5.
        if(mSelectType == 2){
            map.put("scope", 4);
        }else{
            map.put("scope", 5);
        }
        map.put("page", mPageIndex);
        map.put("limit", mPageSize);

        Flowable<ApiBaseEntity<AnXinContractListBean>> flowable;
        flowable = ApiManager.getApiManager().getApiService().anxinAgr(map);
        // The request runs on a new background thread, and both callbacks run on the main thread,
        // where they touch views and mItems.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinContractListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinContractListBean> anxinContractListBeanApiBaseEntity) {
                        // Both refresh and load-more indicators are stopped here, whichever one
                        // started the request.
                        dismissLoading();
                        mLvData.stopRefresh();
                        mLvData.stopLoadMore();
                        hideStatusError();
                        // This branch runs only when the response carries at least one item.
                        // Otherwise the empty view is shown, and a refresh also clears mItems.
                        if (anxinContractListBeanApiBaseEntity != null && anxinContractListBeanApiBaseEntity.getData().getItems() != null && anxinContractListBeanApiBaseEntity.getData().getItems().size() > 0) {
                            if (isLoadMore) {
                                mItems.addAll(anxinContractListBeanApiBaseEntity.getData().getItems());
                            } else {
                                mItems = anxinContractListBeanApiBaseEntity.getData().getItems();
                            }
                            if (mItems.size() == 0) {
                                mTvEmptyView.setText(getString(R.string.noDataClick));
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Paging check: with 10 per page and a total of 25, pages one and two
                            // leave 10 and 20 items below 25, so the index advances and load-more
                            // stays on. After page three, 25 is not below 25 and load-more turns
                            // off.
                            if (mItems.size() < anxinContractListBeanApiBaseEntity.getData().getTotal()) {
                                mPageIndex++;
                                mLvData.setPullLoadEnable(true);
                            } else {
                                mLvData.setPullLoadEnable(false);
                            }
                        } else {
                            // An empty load-more page keeps the rows already shown and still
                            // reveals the empty placeholder, which also keeps load-more enabled.
                            if (!isLoadMore) {
                                mItems.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            mTvEmptyView.setText("没有数据,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        dismissLoading();
                        mLvData.stopRefresh();
                        mLvData.stopLoadMore();
                        // Page 1 failures use the tappable empty placeholder. Later-page failures
                        // use showError instead, and mItems stays as it was.
                        if (mPageIndex == 1) {
                            mTvEmptyView.setText("获取数据失败,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    private void getAuthList() {
        Flowable<ApiBaseEntity<ArrayList<String>>> flowable;
        flowable = ApiManager.getApiManager().getApiService().authList();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<String>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<String>> arrayListApiBaseEntity) {
                        // Only code 200 stores the permissions and starts the first load. Any
                        // other code leaves mAuthList empty and starts no request here.
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            mAuthList = arrayListApiBaseEntity.getData();
                            refreshData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        // On failure the empty placeholder is shown, and tapping it calls
                        // refreshData with an empty permission list.
                        mTvEmptyView.setText("获取数据失败,点击刷新");
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the submit action to the filter, so receiveBroadcast is told about it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_AGR_SUBMIT");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A submit broadcast reloads from page 1, so rows and their buttons reflect the submitted
        // contract state.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ANXIN_AGR_SUBMIT")) {
            refreshData();
        }
    }
}
