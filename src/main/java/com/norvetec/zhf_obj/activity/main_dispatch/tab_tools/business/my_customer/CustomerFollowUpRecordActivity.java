/*
 * Shows one customer's follow-up records as a paged timeline list, filtered by a search keyword
 * and a follow type chosen from a popup. onCreate reads the customer id and detail from the
 * intent, requests the first page and loads the follow-type choices, while initView wires
 * pull-to-refresh, load-more, search and the type picker. Each of these sets mPageIndex and
 * isLoadMore and then calls getList. getList's callback either replaces or extends mBeans and
 * notifies the adapter, which reads mBeans back through the CommonListAdapterImplement callbacks.
 * A broadcast action and the follow-up button tie the list to the screen that adds records.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CircleImageView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up.CustomerFollowUpActivity;
import com.norvetec.zhf_obj.adatper.my.ImageNameListAdapter;
import com.norvetec.zhf_obj.bean.CustomerFollowListBean;
import com.norvetec.zhf_obj.bean.FollowTypeBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomerFollowUpRecordActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    /**
     * 空布局LinearLayout
     */
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    /**
     * 编辑搜索框EditText
     */
    @BindView(R.id.search1)
    ImitationIOSEditText mSearch;
    /**
     * 跟进类型选择按钮
     */
    @BindView(R.id.type)
    IconButton mType;
    /**
     * 查询条件布局LinearLayout
     */
    @BindView(R.id.query_condition_layout)
    LinearLayout mQueryConditionLayout;
    /**
     * NZListView控件
     */
    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.bt_follow_up)
    Button mBtFollowUp;

    /**
     * One-based page number for the next request: refreshData resets it to 1, loadMoreData
     * increments it, and a failed load-more steps it back.
     */
    private int mPageIndex = 1;
    /**
     * Sent as the request's limit, so each page holds up to 10 records.
     */
    private int mPageSize = 10;
    private CommonListAdapter mAdapter;
    /**
     * Backing list for the adapter: a refresh replaces it with the returned items and a load-more
     * appends to it.
     */
    private ArrayList<CustomerFollowListBean.ItemsBean> mBeans = new ArrayList<>();
    private String id;
    private String keyword;
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    /**
     * Popup entries, each a map with "id" and "text"; index 0 is the 全部 entry with id 0, followed
     * by server types numbered from 1.
     */
    private ArrayList<HashMap<String, Object>> mFollowTypeMap = new ArrayList<>();
    /**
     * Id of the selected popup entry; 0 or less means no type filter.
     */
    private int mFollowTypeId = 0;
    /**
     * Type name sent as follow_type; the empty string asks for all types.
     */
    private String mFollowType = "";
    private OldHouseCustomerDeatilBean mCustomerDetailBean;

    /**
     * onCreate reads these extras back under the same keys, "ID" as a string and "data" through
     * getSerializableExtra.
     */
    public static void start(Context context, String id, OldHouseCustomerDeatilBean beans) {
        Intent starter = new Intent(context, CustomerFollowUpRecordActivity.class);
        starter.putExtra("ID", id);
        starter.putExtra("data", beans);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_up_record);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("ID");
        mCustomerDetailBean = (OldHouseCustomerDeatilBean) getIntent().getSerializableExtra("data");
        // The first page is requested before the type list loads, with mFollowType still empty, so
        // it is unfiltered.
        getList();
        showLoading();
        getType();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("跟进记录");
        mType.setTextEllipsize(TextUtils.TruncateAt.END);
        mAdapter = new CommonListAdapter(this);
        mListView.setAdapter(mAdapter);
        // The list shows mEmptyView whenever the adapter reports zero rows.
        mListView.setEmptyView(mEmptyView);

        // Android 2.3以上才有越界滚动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pull-down restarts at page 1 and pull-up asks for the next page; both paths end in
        // getList.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


            }
        });

        mType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean isHandle = false;
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = mSearch.getText().toString().trim();
                    refresh();
                    isHandle = true;
                }
                return isHandle;
            }
        });


        // A view keeps only its last click listener, so tapping the type button runs selectType.
        mType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType();
            }
        });

        mBtFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerFollowUpActivity.start(mContext, mCustomerDetailBean);
            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * 选择跟进类型
     */
    private void selectType() {
        // The keyboard is hidden first, and the popup is posted 50 ms later so that getWindowY
        // measures the query bar after that request has had time to act.
        SystemUtil.hideKeyboard(mType);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UIHelper.groupsSwitchBlackColor(mContext, mType, true);
                // The popup starts 2 px below the query bar and fills the rest of the screen; with
                // the bar's bottom at 300 on a 1920 px display, y is 302 and the height is 1618.
                int y = getWindowY() + 2;
                MyListItemPopupWindow.bigWindow(mContext, R.id.query_condition_layout, y, mFollowTypeId,
                        ScreenUtils.getDisplayHeight(CustomerFollowUpRecordActivity.this) - y, mFollowTypeMap, new MyListItemPopupWindow.IListItemListener() {
                            @Override
                            public void itemClick(int groupType, String groupName) {
                                mFollowTypeId = groupType;
                                mFollowType = groupName;
                                // The 全部 entry has id 0, so choosing it clears the name and
                                // follow_type goes out empty; any other entry sends its name, and
                                // refreshData reloads from page 1.
                                if (mFollowTypeId <= 0) {
                                    mFollowType = "";
                                }
                                mType.setText(groupName);
                                refreshData();
                            }

                            @Override
                            public void onDismiss() {
                                // Restores the button's normal colour once the popup closes.
                                UIHelper.groupsSwitchBlackColor(mContext, mType, false);
                            }
                        });
            }
        }, 50);
    }


    /**
     * 获取窗口Y坐标
     */
    private int getWindowY() {
        int[] location = new int[2];
        mQueryConditionLayout.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标
        // Window-relative top of the bar plus its height gives its bottom edge, the point where
        // the popup is anchored.
        return location[1] + mQueryConditionLayout.getHeight();// 获取Y最后一个位置坐标
    }

    @Override
    public void onRight2Click(View v) {
        CustomerFollowUpActivity.start(mContext, mCustomerDetailBean);
    }

    public void refreshData() {
        // With isLoadMore false, the callback replaces mBeans instead of appending.
        isLoadMore = false;
        mPageIndex = 1;
        getList();
    }

    private void loadMoreData() {
        // The page is advanced before the request, so the callback sees the page it asked for.
        isLoadMore = true;
        mPageIndex++;
        getList();
    }

    /**
     * 获取跟进记录列表
     */
    private void getList() {
        showLoading(getResources().getString(R.string.loading));

        Map<String, String> map = new HashMap<>();
        // The search box text is read untrimmed at request time, so typed text that has not yet
        // been submitted is also sent.
        map.put("keyword", mSearch != null ? mSearch.getText().toString() : "");
        map.put("follow_type", mFollowType);
        // Page and limit go as decimal strings, for example "3" and "10" for the third page.
        map.put("page", mPageIndex + "");
        map.put("limit", mPageSize + "");
        map.put("customer_id", id + "");

        Flowable<ApiBaseEntity<CustomerFollowListBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseCustomerFollow(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CustomerFollowListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<CustomerFollowListBean> response) {

                if (response != null && response.getCode() == 200) {
                    CustomerFollowListBean data = response.getData();
                    // Pull-up stays on until the page just loaded is the last; with 3 total pages
                    // it is on after pages 1 and 2 and off after page 3, and it is off at once
                    // when there are no pages.
                    if (data.getTotalPages() == 0 || data.getTotalPages() == mPageIndex) {
                        mListView.setPullLoadEnable(false);
                    } else {
                        mListView.setPullLoadEnable(true);
                    }
                    if (data.getItems() == null || data.getItems().size() == 0) {
                        showStatusError(mQueryConditionLayout, R.drawable.tip, "没有跟进记录数据,点击刷新");
                    }

                    if (isLoadMore) {
                        if (data.getItems() != null) {
                            mBeans.addAll(data.getItems());
                        }
                    } else {
                        // A null item list becomes an empty list, so getAdapterCount never reads a
                        // null mBeans.
                        mBeans = data.getItems() != null ? data.getItems() : new ArrayList<CustomerFollowListBean.ItemsBean>();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(mContext, response.getMsg());
                }
                // Both outcomes end by closing the loader and stopping the list's refresh and
                // load-more indicators.
                dismissLoading();
                hideStatusError();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // A failure on page 1 shows the retry status view over the query bar; on a later
                // page only a toast appears.
                if (mPageIndex == 1) {
                    // On a load-more failure mPageIndex is rolled back, so the next pull-up asks
                    // for the page that failed again.
                    showStatusError(mQueryConditionLayout, R.drawable.tip, "获取数据失败,点击刷新");
                } else {
                    if (isLoadMore) {
                        mPageIndex--;
                    }
                    T.showShort(mContext, R.string.sendFailure);
                }
            }
        });
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.follow_up_record_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        CustomerFollowListBean.ItemsBean customerFollowListBean = mBeans.get(position);
        // Rows are recycled, so both branches set the line and the dot: the first row hides the
        // upper timeline segment and uses the highlighted dot.
        if (position == 0) {
            holder.getView(View.class, R.id.v_line_up).setVisibility(View.INVISIBLE);
            holder.getView(ImageView.class, R.id.iv_round).setImageResource(R.drawable.follow_up_point_hig);
        } else {
            holder.getView(View.class, R.id.v_line_up).setVisibility(View.VISIBLE);
            holder.getView(ImageView.class, R.id.iv_round).setImageResource(R.drawable.follow_up_point);
        }
        holder.getView(TextView.class, R.id.tv_record_time).setText(customerFollowListBean.getFollowDate());
        holder.getView(TextView.class, R.id.tv_dep).setText(customerFollowListBean.getDepartmentName());
        // Author name and follow type share one line, separated by a space.
        holder.getView(TextView.class, R.id.tv_agent_name).setText(customerFollowListBean.getAdminName() + " " + customerFollowListBean.getFollowType());
        holder.getView(LinearLayout.class, R.id.ll_platform).setVisibility(View.GONE);
        String content = customerFollowListBean.getContent();
        // The content holds literal backslash-n pairs, not newline characters; each pair becomes a
        // br tag so that Html.fromHtml renders a line break.
        content = content.replace("\\n","<br />");
        holder.getView(TextView.class, R.id.tv_record_content).setText(Html.fromHtml(content));
        // The audit line and the image strip start hidden for every row and are shown again below
        // only when this record needs them, so a recycled row never keeps the previous record's
        // state.
        holder.getView(TextView.class, R.id.tv_audit).setVisibility(View.GONE);
        ImageLoaderKit.loadImage(UrlUtils.integrity((customerFollowListBean.getUsrAvatar() == null) ? "" : customerFollowListBean.getUsrAvatar()), holder.getView(CircleImageView.class, R.id.iv_avatar), R.drawable.default_avatar);
        holder.getView(RecyclerView.class, R.id.rv_imgs).setVisibility(View.GONE);

        // Only audited records show the status icon: status 0 is waiting, 1 passed and 2 failed,
        // and statuses 1 and 2 also fill in audit time, auditor and remark; any other status sets
        // no image.
        if (customerFollowListBean.getIsAudit() == 1) {
            holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.VISIBLE);
            switch (customerFollowListBean.getAuditStatus()) {
                case 0:
                    holder.getView(ImageView.class, R.id.iv_check).setImageDrawable(getResources().getDrawable(R.drawable.list_memu_examination_wait));
                    break;
                case 1:
                    holder.getView(ImageView.class, R.id.iv_check).setImageDrawable(getResources().getDrawable(R.drawable.list_memu_examination_through));
                    holder.getView(TextView.class, R.id.tv_audit).setVisibility(View.VISIBLE);
                    holder.getView(TextView.class, R.id.tv_audit).setText("审核时间：" + customerFollowListBean.getAuditTime() + "；审核人：" + customerFollowListBean.getAuditName());
                    holder.getView(TextView.class, R.id.tv_audit_remark).setText("审核备注：" + customerFollowListBean.getaAuditRemark());
                    break;
                case 2:
                    holder.getView(ImageView.class, R.id.iv_check).setImageDrawable(getResources().getDrawable(R.drawable.list_memu_audit_failed));
                    holder.getView(TextView.class, R.id.tv_audit).setVisibility(View.VISIBLE);
                    holder.getView(TextView.class, R.id.tv_audit).setText("审核时间：" + customerFollowListBean.getAuditTime() + "；审核人：" + customerFollowListBean.getAuditName());
                    holder.getView(TextView.class, R.id.tv_audit_remark).setText("审核备注：" + customerFollowListBean.getaAuditRemark());
                    break;
            }
        } else {
            holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.GONE);
        }
        // Image groups are flattened into one horizontal strip, one entry per URL tagged with its
        // group's name; groups A with two URLs and B with one give three entries.
        if (customerFollowListBean.getImg().size() > 0) {
            holder.getView(RecyclerView.class, R.id.rv_imgs).setVisibility(View.VISIBLE);
            ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
            for (CustomerFollowListBean.ItemsBean.ImgBean imgs : customerFollowListBean.getImg()) {
                for (String img : imgs.getImg()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("IMG", img);
                    map.put("NAME", imgs.getName());
                    maps.add(map);
                }
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            // A fresh layout manager and adapter are set each time the row is bound, so the strip
            // always matches this record.
            ImageNameListAdapter mAdapter = new ImageNameListAdapter(R.layout.item_image_name_layout, maps);
            holder.getView(RecyclerView.class, R.id.rv_imgs).setLayoutManager(layoutManager);
            holder.getView(RecyclerView.class, R.id.rv_imgs).setAdapter(mAdapter);

        }
    }

    /**
     * 获取跟进类型
     */
    private void getType() {
        HashMap<String, Object> data = new HashMap<>();
        // The 全部 entry goes in first with id 0, so it stays at index 0 ahead of the server types
        // and, when picked, clears the filter.
        data.put("id", 0);
        data.put("text", "全部");
        mFollowTypeMap.add(data);
        getFollowTypeList();
    }

    /**
     * 获取跟进类型
     */
    private void getFollowTypeList() {

        Map<String, String> map = new HashMap<>();
        Flowable<ApiBaseEntity<ArrayList<FollowTypeBean>>> flowable = ApiManager.getApiManager().getApiService().oldHouseCustomerFollowType(map);
        map.put("customer_id", id + "");

        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<FollowTypeBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<FollowTypeBean>> response) {
                        // If the response is missing, has an error or has no data, as with any
                        // failure below, the picker keeps only the 全部 entry.
                        if (response == null || response.getCode() != 200 || response.getData() == null) {
                            return;
                        }
                        // Ids come from position, starting at 1, so an entry's id equals its index
                        // in mFollowTypeMap; the filter itself sends the type's name, not this id.
                        int i = 1;
                        for (FollowTypeBean followTypeBean : response.getData()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", i);
                            data.put("text", followTypeBean.getFollowType());
                            mFollowTypeMap.add(data);
                            i++;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                }
        );
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the follow-record refresh action to whatever the base activity already listens for.
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // On that action the list reloads from page 1 with the current keyword and type.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST")) {
            refreshData();
        }
    }
}
