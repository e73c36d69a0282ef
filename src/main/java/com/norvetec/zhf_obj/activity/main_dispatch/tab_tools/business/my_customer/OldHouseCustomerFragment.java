/*
 * Shows a paged, pull-to-refresh list of second-hand-house customers for one of three tabs chosen
 * by mOwned, loading pages from the API service and drawing each row through CommonListAdapter
 * callbacks. Every reload path (pull refresh, loadData, refresh, search, conditions and the two
 * broadcasts) goes through refreshData, which resets to page one and calls getCollectionList for
 * the all-customers tab or getList for the other two. loadMoreData does the same for the next
 * page. Both request methods fill the shared mDatas list, which getAdapterCount,
 * getAdapterItemView and the row click handler all read. Filters come from the
 * BuyDemandScreeningData passed in or set later, and the all-customers keyword comes from the
 * optional search field.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.MyGridView;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up.CustomerFollowUpActivity;
import com.norvetec.zhf_obj.adatper.OldHouseCustomerFieldAdapter;
import com.norvetec.zhf_obj.bean.OldHouseCustomerBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerListBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscription;

/**
 * Lint's ValidFragment check is suppressed because this fragment is created through constructors
 * that take arguments rather than a no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class OldHouseCustomerFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {

    private NZListView mListView;
    private Context mContext;
    private CommonListAdapter mAdapter;
    /**
     * Customers currently shown; a refresh clears it, a load-more appends to it, and row positions
     * index straight into it.
     */
    private ArrayList<OldHouseCustomerBean> mDatas = new ArrayList<>();
    private ImitationIOSEditText search;

    /**
     * These values are sent unchanged as the customer_type request parameter and also decide which
     * endpoint and row layout are used.
     */
    public static final int CUSTOMER_HIGH_SEAS = 1; // 公海客户
    public static final int CUSTOMER_PERSONAL = 2; // 个人客户
    public static final int CUSTOMER_ALL = 3; // 全部客户

    private int mOwned = CUSTOMER_HIGH_SEAS; // 1：公海客户 2：个人客户; 3：全部客户

    /**
     * One-based page number sent with each request; reset to 1 by refreshData and clearData.
     */
    private int mPageIndex = 1;
    /**
     * Page size sent as the limit parameter of both requests.
     */
    private int mPageSize = 10;

    /**
     * Filter set read on every getList request and when colouring the follow text in rows, so it
     * must be non-null before the high-seas or personal tabs load or draw.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData;

    private ImageView mIvBackTop;
    /**
     * Index of the first visible row from the last scroll event, used to decide whether the
     * back-to-top button shows.
     */
    private int mScrollSize = 0;

    /**
     * Keeps the search field so the all-customers request can read its keyword at request time.
     */
    public OldHouseCustomerFragment(int owned, ImitationIOSEditText search, BuyDemandScreeningData buyDemandScreeningData) {
        super();
        this.mOwned = owned;
        this.search = search;
        this.mBuyDemandScreeningData = buyDemandScreeningData;
    }

    /**
     * Built without a search field, so search stays null and getCollectionList sends an empty
     * keyword.
     */
    public OldHouseCustomerFragment(int owned, BuyDemandScreeningData buyDemandScreeningData) {
        super();
        this.mOwned = owned;
        this.mBuyDemandScreeningData = buyDemandScreeningData;
    }

    /**
     * Replaces the filter set only; the list is not reloaded until a refresh path such as
     * conditions runs.
     */
    public void setScreeningData(BuyDemandScreeningData screeningData) {
        this.mBuyDemandScreeningData = screeningData;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is stored here, before onCreateView uses it for inflating, adapters, toasts
        // and starting activities.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates into the inherited child field without a parent; the view handed back to the
        // system comes from the superclass call at the end.
        child = LayoutInflater.from(mContext).inflate(R.layout.old_house_customer_list, null);
        mIvBackTop = ((ImageView) child.findViewById(R.id.iv_back_top));
        mIvBackTop.setVisibility(View.GONE);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mListView.setPullRefreshEnable(true);
        // Load-more starts off and is switched on only after a response shows there are more items
        // to fetch.
        mListView.setPullLoadEnable(false);
        mListView.setDividerHeight(0);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one greater than the mDatas index, so position 1 opens the
                // detail screen of the first customer.
                OldHouse_CustomerDetailsActivity.start(mContext, mDatas.get(position - 1).getId());
            }
        });
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override //下拉刷新
            public void onRefresh() {
                refreshData();
            }

            @Override // 加载更多
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // The all-customers tab requests its first page here, without the loading indicator that
        // refreshData shows.
        if (mOwned == CUSTOMER_ALL)
            getCollectionList();

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mScrollSize = firstVisibleItem;
                // Once the row at index 2 is the top visible row, the back-to-top button appears;
                // scrolling back to index 0 or 1 hides it again.
                if (mScrollSize >= 2)
                    mIvBackTop.setVisibility(View.VISIBLE);
                else
                    mIvBackTop.setVisibility(View.GONE);
            }
        });
        mIvBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden immediately on click rather than waiting for the scroll
                // callback to reach the top.
                mListView.smoothScrollToPositionFromTop(0, 0);
                mIvBackTop.setVisibility(View.GONE);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 搜索关键字
     */
    public void search() {
        // The keyword is read when the request is built, from the search field for the
        // all-customers tab or from the filter data's keyWord otherwise, so it must be updated
        // before this call.
        refreshData();
    }

    /**
     * 筛选条件
     */
    public void conditions() {
        // Filters are read from mBuyDemandScreeningData when getList builds its request, so
        // setScreeningData should come before this call.
        refreshData();
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
        // mListView is null until onCreateView has run, so clearing before the view exists does
        // nothing.
        if (mListView != null) {
            mListView.setPullRefreshEnable(true);
            mListView.setPullLoadEnable(false);
            mPageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    public void refreshData() {
        // Clearing isLoadMore makes the success callback replace mDatas instead of appending to
        // it.
        isLoadMore = false;
        mPageIndex = 1;
        showLoading();
        if (mOwned == CUSTOMER_ALL)
            getCollectionList(); // 获取全部客户
        else
            getList(); // 获取公海客户和个人客户
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Setting isLoadMore makes the success callback append the new page to mDatas.
        isLoadMore = true;
        // The page number moves forward before the request is made; a failed page is rolled
        // back, so the next load-more asks for the same page again.
        mPageIndex++;
        if (mOwned == CUSTOMER_ALL)
            getCollectionList(); // 获取全部客户
        else
            getList(); // 获取公海客户和个人客户
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Adds two actions to the filter prepared by the superclass; both make receiveBroadcast
        // reload the list from page one.
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST"); // 刷新客户跟进记录列表
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_OLDHOUSE_CUSTOMER"); // 刷新二手房客户列表
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Either action triggers the same full refresh; any other action is handled only by the
        // superclass call above.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST")) {
            refreshData();
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_OLDHOUSE_CUSTOMER")) {
            refreshData();
        }
    }

    @Override
    public int getAdapterCount() {
        // The row count is the size of mDatas, so the adapter mirrors whatever the last request
        // callback stored.
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        // The "all customers" tab uses the older item layout, the other two tabs the newer one.
        return mOwned == CUSTOMER_ALL ? R.layout.old_house_customer_listitem : R.layout.item_new_oldhouse_customer;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // The all-customers branch fills the older layout, including a six-field grid; the else
        // branch fills the newer layout with individual text views.
        if (mOwned == CUSTOMER_ALL) {
            final OldHouseCustomerBean data = mDatas.get(position);

            holder.getView(ImageView.class, R.id.icon).setVisibility(View.GONE);
            holder.getView(TextView.class, R.id.name).setText(data.getName());
            holder.getView(TextView.class, R.id.mobile).setText(data.getTel());
            holder.getView(TextView.class, R.id.mobile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.doAction(mContext, "tel:", data.getTel());
                }
            });
            holder.getView(IconButton.class, R.id.house_type).setText(data.getRoomType());
            holder.getView(IconButton.class, R.id.acreage).setText(data.getAcreage());
            holder.getView(IconButton.class, R.id.price).setText(data.getPrice());
            // The look-at button is offered only when isCommon is 1 or createBy equals the
            // logged-in user's id, which is parsed from a string to an int for the comparison.
            if (data.getIsCommon() == 1 || data.getCreateBy() == Integer.parseInt(UserInfo.getInstance().getUserInfo(mContext).getId())) {
                holder.getView(View.class, R.id.v_line).setVisibility(View.VISIBLE);
                // With the button shown the divider is 1 pixel high; without it the divider is
                // invisible but 20 pixels high, keeping space below the fields.
                holder.getView(View.class, R.id.v_line).getLayoutParams().height = 1;
                holder.getView(TextView.class, R.id.bt_see).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.bt_see).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the row's sex, id, name, phone and transaction type into a detail
                        // bean for the look-at screen, turning the transaction type into a string.
                        OldHouseCustomerDeatilBean oldHouseCustomerDeatilBean = new OldHouseCustomerDeatilBean();
                        oldHouseCustomerDeatilBean.setSex(data.getSex());
                        oldHouseCustomerDeatilBean.setId(data.getId());
                        oldHouseCustomerDeatilBean.setName(data.getName());
                        oldHouseCustomerDeatilBean.setTel(data.getTel());
                        oldHouseCustomerDeatilBean.setTransactionType(data.getTransactionType() + "");
                        OldHouse_LookAtSignatureActivity.start(mContext, oldHouseCustomerDeatilBean, 1, "带看");
                    }
                });
            } else {
                holder.getView(View.class, R.id.v_line).setVisibility(View.INVISIBLE);
                holder.getView(View.class, R.id.v_line).getLayoutParams().height = 20;
                holder.getView(TextView.class, R.id.bt_see).setVisibility(View.GONE);
            }
            ArrayList<String> list = new ArrayList<>();
            // The two-character labels are padded with HTML non-breaking-space entities so they
            // line up with the four-character ones.
            list.add("意&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;向：" + data.getIntentionsDegree());
            list.add("委托状态：" + data.getStatusTxt());
            list.add("类&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;别：" + data.getType());
            String text = "";
            // When earnest money has been paid, an orange HTML "详情" text is appended to the
            // earnest-money field.
            if (data.getSincerityGold() == 1) text = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#FF8400'>详情</font>";
            list.add("下诚意金：" + data.getSincerityGoldName() + text);
            list.add("录入时间：" + data.getCreateTime());
            list.add("委托日期：" + data.getEntrustTime());
            OldHouseCustomerFieldAdapter mOldHouseCustomerFieldAdapter = new OldHouseCustomerFieldAdapter(mContext,
                    list, holder.getView(MyGridView.class, R.id.field_list), data);
            holder.getView(MyGridView.class, R.id.field_list).setAdapter(mOldHouseCustomerFieldAdapter);
            holder.getView(MyGridView.class, R.id.field_list).setSelector(new ColorDrawable(0));
            mOldHouseCustomerFieldAdapter.setHomeGridItemOnClickListener(new OldHouseCustomerFieldAdapter.HomeGridItemOnClickListener() {
                @Override
                public void homeGridItemOnClickListener(int i) {
                    // Index 3 is the earnest-money entry in the list above (intention, status,
                    // type, earnest money, entry time, entrust date), so tapping it opens the
                    // earnest-money list only when money was paid; any other field, or that field
                    // without payment, opens the customer details.
                    if (i == 3 && data.getSincerityGold() == 1) {
                        EarnestMoneyListActivity.start(mContext, data.getId());
                    } else
                        OldHouse_CustomerDetailsActivity.start(mContext, data.getId());
                }
            });
            // The grid itself is made non-clickable, unpressed and disabled; field taps are routed
            // through the adapter's listener set above.
            holder.getView(MyGridView.class, R.id.field_list).setClickable(false);
            holder.getView(MyGridView.class, R.id.field_list).setPressed(false);
            holder.getView(MyGridView.class, R.id.field_list).setEnabled(false);
        } else {
            final OldHouseCustomerBean data = mDatas.get(position);
            ImageView ivCall = holder.getView(ImageView.class, R.id.iv_call);
            // With no phone number the call icon is hidden, leaving nothing to dial.
            if (StringUtil.isNullOrEmpty(data.getTel())) {
                ivCall.setVisibility(View.GONE);
            } else {
                ivCall.setVisibility(View.VISIBLE);
                ivCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.doAction(mContext, "tel:", data.getTel());
                    }
                });
            }
            holder.getView(TextView.class, R.id.tv_tell).setText(data.getTel());
            holder.getView(TextView.class, R.id.tv_name).setText(data.getName());
            holder.getView(TextView.class, R.id.tv_sex).setText("（" + data.getSex() + "）");
            TextView tvNew = holder.getView(TextView.class, R.id.tv_new); // 是否最新添加
            if (data.getTag() == 1)
                tvNew.setVisibility(View.VISIBLE);
            else
                tvNew.setVisibility(View.GONE);
            // 户型
            holder.getView(IconButton.class, R.id.house_type).setText(data.getRoomType());
            // 面积
            holder.getView(IconButton.class, R.id.acreage).setText(data.getAcreage());
            // 预算
            holder.getView(IconButton.class, R.id.price).setText(data.getPrice());
            // 带看
            TextView tvSee = holder.getView(TextView.class, R.id.tv_see);
            // The same isCommon-or-creator rule as the older layout decides whether the look-at
            // action is shown.
            if (data.getIsCommon() == 1 || data.getCreateBy() == Integer.parseInt(UserInfo.getInstance().getUserInfo(mContext).getId())) {
                tvSee.setVisibility(View.VISIBLE);
                tvSee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OldHouseCustomerDeatilBean oldHouseCustomerDeatilBean = new OldHouseCustomerDeatilBean();
                        oldHouseCustomerDeatilBean.setSex(data.getSex());
                        oldHouseCustomerDeatilBean.setId(data.getId());
                        oldHouseCustomerDeatilBean.setName(data.getName());
                        oldHouseCustomerDeatilBean.setTel(data.getTel());
                        oldHouseCustomerDeatilBean.setTransactionType(data.getTransactionType() + "");
                        OldHouse_LookAtSignatureActivity.start(mContext, oldHouseCustomerDeatilBean, 1, "带看");
                    }
                });
            } else {
                tvSee.setVisibility(View.GONE);
            }

            TextView tvEarnest = holder.getView(TextView.class, R.id.tv_earnest);
            if (data.getSincerityGold() == 1)
                tvEarnest.setVisibility(View.VISIBLE);
            else
                tvEarnest.setVisibility(View.GONE);
            // The listener is attached even when the label is hidden; a view with GONE visibility
            // receives no taps.
            tvEarnest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EarnestMoneyListActivity.start(mContext, data.getId());
                }
            });
            // 购房意向
            if (StringUtil.isNullOrEmpty(data.getIntentionUsage()))
                holder.getView(TextView.class, R.id.tv_intent).setText("");
            else
                holder.getView(TextView.class, R.id.tv_intent).setText(data.getIntentionUsage());
            // 委托状态
            holder.getView(TextView.class, R.id.tv_status).setText(data.getStatusTxt());
            // 类别
            TextView tvClass = holder.getView(TextView.class, R.id.tv_class);
            if (StringUtil.isNullOrEmpty(data.getType())) {
                tvClass.setVisibility(View.GONE);
            } else {
                tvClass.setVisibility(View.VISIBLE);
            }
            // mutate gives this row its own drawable state, so the colour filter set below does
            // not tint other views that load the same resource.
            Drawable drawable = ResUtil.getDrawable(mContext, R.drawable.green_1dce67_bg_2).mutate();
            // Types A to E each get their own tint; any other non-empty type keeps the drawable's
            // base colour, and an empty type hides the label.
            if ("A".equals(data.getType())) {
                drawable.setColorFilter(mContext.getResources().getColor(R.color.red_ff2a00), PorterDuff.Mode.SRC_ATOP);
            } else if ("B".equals(data.getType())) {
                drawable.setColorFilter(mContext.getResources().getColor(R.color.yellow_ffa800), PorterDuff.Mode.SRC_ATOP);
            } else if ("C".equals(data.getType())) {
                drawable.setColorFilter(mContext.getResources().getColor(R.color.green_1dce67), PorterDuff.Mode.SRC_ATOP);
            } else if ("D".equals(data.getType())) {
                drawable.setColorFilter(mContext.getResources().getColor(R.color.blue_0078ff), PorterDuff.Mode.SRC_ATOP);
            } else if ("E".equals(data.getType())) {
                drawable.setColorFilter(mContext.getResources().getColor(R.color.purple_de00ff), PorterDuff.Mode.SRC_ATOP);
            }
            tvClass.setBackground(drawable);
            tvClass.setText(data.getType());
            // 是否下诚意金
            holder.getView(TextView.class, R.id.tv_is_earnest).setText(data.getSincerityGoldName());
            // 委托日期
            holder.getView(TextView.class, R.id.tv_delegate_time).setText(data.getEntrustTime());
            // 最近一次跟进
            holder.getView(TextView.class, R.id.tv_last_follow).setText(data.getLastFollowDate());
            // 跟进提示
            TextView tvFollow = holder.getView(TextView.class, R.id.tv_follow);
            if (StringUtil.isNullOrEmpty(data.getFollowText())) {
                tvFollow.setVisibility(View.GONE);
            } else {
                tvFollow.setVisibility(View.VISIBLE);
                tvFollow.setText(data.getFollowText());
            }
            // Follow text is red on the unfollow tab and green otherwise, reading the tab from the
            // current filter data.
            if (mBuyDemandScreeningData.tabs.equals("unfollow"))
                tvFollow.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
            else
                tvFollow.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            // 写跟进
            holder.getView(TextView.class, R.id.tv_write_follow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The customer id is converted to an int for the follow-up screen, with 0
                    // given as ConvertUtil's second argument.
                    CustomerFollowUpActivity.start(mContext, ConvertUtil.convertToInt(data.getId(),0));
                }
            });

            // 修改状态
            holder.getView(TextView.class, R.id.tv_update_status).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current status code and text so the status screen receives the
                    // existing state.
                    UpdateStatusActivity.start(mContext, data.getId(), data.getStatus(), data.getStatusTxt());
                }
            });
        }
    }

    /**
     * 获取列表
     */
    private void getList() {
        // Builds the filter request for the high-seas and personal tabs; every key is sent on each
        // request except status, which is added only when statusId is zero or more, so a negative
        // id leaves status unfiltered.
        Map<String, Object> map = new HashMap<>();
        map.put("customer_type", mOwned); // 1：公海客户 2：个人客户; 3：全部客户
        map.put("transaction_type", mBuyDemandScreeningData.transType); //交易类型
        map.put("area_id", mBuyDemandScreeningData.area); //区域
        // The "不限" (unlimited) choice is sent as an empty cust_type so no customer-type filter
        // applies.
        if (mBuyDemandScreeningData.custType.equals("不限"))
            map.put("cust_type", ""); // 获取全部客户类型
        else
            map.put("cust_type", mBuyDemandScreeningData.custType); // 客户类型
        map.put("start_time", mBuyDemandScreeningData.startTime); //开始时间
        map.put("end_time", mBuyDemandScreeningData.endTime); //结束时间
        map.put("keyword", mBuyDemandScreeningData.keyWord); //关键字搜索
        if (mBuyDemandScreeningData.statusId >= 0)
            map.put("status", mBuyDemandScreeningData.statusId); //客户状态
        map.put("budget_start", mBuyDemandScreeningData.priceStart); //预算开始
        map.put("budget_stop", mBuyDemandScreeningData.priceEnd); //预算结束
        map.put("square_start", mBuyDemandScreeningData.acreageStart); //面积开始
        map.put("square_stop", mBuyDemandScreeningData.acreageEnd); //面积结束
        map.put("room_count_start", mBuyDemandScreeningData.roomCountStart); //户型开始
        map.put("room_count_stop", mBuyDemandScreeningData.roomCountEnd); //户型结束
        map.put("is_sincerity_gold", mBuyDemandScreeningData.isSincerityGoldId); //是否下诚意金
        map.put("sort_type", mBuyDemandScreeningData.sortId); //排序类别
        map.put("tab", mBuyDemandScreeningData.tabs); //跟进状态标签
        map.put("follow_day", mBuyDemandScreeningData.followDay); //选择了待跟进天数
        map.put("deal", mBuyDemandScreeningData.dealRecordId); //购房记录
        map.put("vip_level", mBuyDemandScreeningData.vipLevelId); //客户等级
        map.put("deal_start_time", mBuyDemandScreeningData.dealStartTime); //成交开始时间
        map.put("deal_end_time", mBuyDemandScreeningData.dealEndTime); //成交结束时间
        map.put("page", mPageIndex);
        map.put("limit", mPageSize);

        Flowable<ApiBaseEntity<OldHouseCustomerListBean>> flowable =
                ApiManager.getApiManager().getApiService().oldHouseCustomer(map);
        // The request runs on a new thread and the callbacks run on the main thread, where they
        // update the list view.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseCustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseCustomerListBean> entity) {
                        dismissLoading();
                        // Both the refresh and load-more indicators are stopped whichever kind of
                        // request finished.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<OldHouseCustomerBean> list = entity.getData().getItems();
                            // A null item list shows the no-data status and is skipped when
                            // appending below.
                            if (list == null)
                                showStatusError(R.drawable.tip, "没有数据,点击刷新");
                            // On refresh the previous rows are dropped before the new page is
                            // added; on load-more the page is appended.
                            if (!isLoadMore) mDatas.clear();
                            if (list != null) mDatas.addAll(list);
                            if (mDatas.size() == 0)
                                showStatusError(R.drawable.tip, "暂无数据，点击刷新");

                            // Load-more stays available while fewer rows are held than the
                            // server's total: with 25 in total and a page size of 10, pages 1 and
                            // 2 leave 10 and 20 rows so it stays on, and page 3 reaches 25 and
                            // turns it off.
                            if (mDatas.size() < entity.getData().getTotalItems())
                                mListView.setPullLoadEnable(true);
                            else
                                mListView.setPullLoadEnable(false);

                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A non-200 code shows the server's message as the status error.
                            showStatusError(R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A failed first page replaces the list with a tap-to-refresh status; a
                        // failed later page only shows a toast and steps mPageIndex back, keeping
                        // the rows already shown.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,请从新尝试");
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                        super.onSubscribe(s);
                    }
                });
    }

    /**
     * 获取全部客户列表
     */
    private void getCollectionList() {
        // The all-customers request sends only keyword, page and limit, all as strings; the
        // screening filters are not used here.
        Map<String, String> map = new HashMap<>();
        map.put("keyword", search != null ? search.getText().toString() : "");
        map.put("page", mPageIndex + "");
        map.put("limit", mPageSize + "");

        Flowable<ApiBaseEntity<OldHouseCustomerListBean>> flowable =
                ApiManager.getApiManager().getApiService().collectionOldHouseCustomer(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseCustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseCustomerListBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<OldHouseCustomerBean> list = entity.getData().getItems();
                            // Here load-more depends on whether the page came back full: with a
                            // limit of 10, a page of 10 leaves it on and a page of 7 turns it off,
                            // since no total count is consulted.
                            if (list == null || list.size() < entity.getData().getLimit())
                                mListView.setPullLoadEnable(false);
                            else
                                mListView.setPullLoadEnable(true);

                            // The no-data status shows whenever the returned page is empty,
                            // including an empty later page during load-more.
                            if (list == null || list.size() == 0)
                                showStatusError(R.drawable.tip, "没有数据,点击刷新");
                            if (!isLoadMore) mDatas.clear();
                            if (list != null) mDatas.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showStatusError(R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // Failure handling matches getList: the first page shows the status error,
                        // later pages toast and roll the page number back.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,请从新尝试");
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                        super.onSubscribe(s);
                    }
                });
    }
}
