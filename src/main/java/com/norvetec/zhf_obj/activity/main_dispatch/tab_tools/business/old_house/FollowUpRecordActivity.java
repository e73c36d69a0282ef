/*
 * Shows a paged timeline of follow-up records for one house or customer id passed in the start
 * intent, filtered by the search box keyword and by a follow type picked from a popup. refreshData
 * resets to page 1 and clears the rows, getList fetches one page and appends it, and
 * pull-to-load-more calls getList again with the page counter that the last full page advanced.
 * Follow type options are fetched once from onCreate into mFollowTypeMap behind a fixed id 0 entry
 * meaning no filter, and the chosen text is sent as follow_type. The edit-success, edit-continue
 * and QR-confirm broadcasts, and any onEvent call, restart the list from page 1.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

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

import com.allen.library.CircleImageView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up.FollowUpActivity;
import com.norvetec.zhf_obj.adatper.my.ImageNameListAdapter;
import com.norvetec.zhf_obj.bean.FollowTypeBean;
import com.norvetec.zhf_obj.bean.OldHouseFollowListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;
import com.norvetec.zhf_obj.windows.OldHouseSeeQrCodeDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as its own row binder for CommonListAdapter and as the search box's editor-action
 * listener, so rows are drawn from datas by getAdapterCount and getAdapterItemView.
 */
public class FollowUpRecordActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement, TextView.OnEditorActionListener {

    private IconButton type;

    private CommonListAdapter mAdapter;

    private LinearLayout query_condition_layout;

    /**
     * Next page to request; it starts at 1 and only advances after a full page arrives, so a
     * failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Sent as the limit parameter, while the end-of-list check compares against the limit returned
     * in the response.
     */
    private int pageSize = 10;
    private NZListView listview;
    private Button mBtFollowUp;
    private ImitationIOSEditText search1;
    /**
     * from picks the follow-type endpoint (FROM_OLD_HOUSE or FROM_CUSTOMER) and id is the house or
     * customer id as a string.
     */
    private String from, id;

    /**
     * Rows behind the adapter; pages are appended here and only refreshData clears them.
     */
    private ArrayList<OldHouseFollowListBean.ItemsBean> datas = new ArrayList<>();

    /**
     * from should be one of the FROM_ constants, because getFollowTypeList calls equals on it and
     * a missing extra would throw there.
     */
    public static void start(Context context, String from, String id) {
        Intent intent = new Intent(context, FollowUpRecordActivity.class);
        intent.putExtra("FROM", from);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * Same as above, from the older detail screens, which also pass the house type ("1" house, "3"
     * shop, "4" office) as AddFollowUpRecordActivity takes it.
     */
    public static void start(Context context, String from, String id, String houseType) {
        Intent intent = new Intent(context, FollowUpRecordActivity.class);
        intent.putExtra("FROM", from);
        intent.putExtra("ID", id);
        intent.putExtra("HOUSE_TYPE", houseType);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getStringExtra("FROM");
        id = getIntent().getStringExtra("ID");
        setContentView(R.layout.follow_up_record);
        // listview and mAdapter are dereferenced by refreshData, so the views must already be
        // bound when it runs; getType then seeds the type list before any popup can open.
        refreshData();
        getType();
    }


    /**
     * Requests the page at pageIndex with the current keyword and type filter, and appends the
     * result to datas on the main thread.
     */
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // Falls back to an empty keyword while the search box is not yet bound.
        map.put("keyword", search1 != null ? search1.getText() : "");
        // Empty when the "all" entry is selected, so no type filter applies.
        map.put("follow_type", mFollowType);
        // The id goes out as house_id whichever origin opened the screen.
        map.put("house_id", id);
        map.put("page", "" + pageIndex);
        map.put("limit", "" + pageSize);
        Flowable<ApiBaseEntity<OldHouseFollowListBean>> flowable;
        flowable = ApiManager.getApiManager().getApiService().oldHouseFollowList(map);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseFollowListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseFollowListBean> data) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        ArrayList<OldHouseFollowListBean.ItemsBean> newList = data.getData().getItems();
                        if (newList != null && newList.size() > 0) {
                            datas.addAll(newList);
                            mAdapter.notifyDataSetChanged();
                            // Example with limit 10: page 1 returns 10 rows, so pageIndex becomes
                            // 2 and load-more stays on; page 2 returns 4 rows, so load-more is
                            // switched off and pageIndex stays 2.
                            if (newList.size() < data.getData().getLimit()) {
                                listview.setPullLoadEnable(false);
                            } else {
                                pageIndex++;
                                listview.setPullLoadEnable(true);
                            }
                        } else {
                            // An empty page shows the tappable empty view, whose click runs
                            // refresh.
                            mTvStatusView.setText(R.string.noDataClick);
                            listview.setEmptyView(mLlEmptyView);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        // A failed first page replaces the list with the retry view; a failed
                        // later page keeps the rows already shown and only toasts.
                        if (pageIndex == 1) {
                            mTvStatusView.setText("获取数据失败,点击刷新");
                            listview.setEmptyView(mLlEmptyView);
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Empty or error placeholder and its status text, shared by the success and failure paths of
     * getList.
     */
    private LinearLayout mLlEmptyView;
    private TextView mTvStatusView;

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("跟进记录");
        query_condition_layout = vId(R.id.query_condition_layout);
        mLlEmptyView = vId(R.id.emptyView);
        mTvStatusView = vId(R.id.tv_empty_view);
        // Tapping the placeholder retries from page 1.
        mLlEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        search1 = vId(R.id.search1);
        type = vId(R.id.type);
        type.setTextEllipsize(TextUtils.TruncateAt.END);

        listview = vId(R.id.listview);

        mBtFollowUp = vId(R.id.bt_follow_up);
        mBtFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string id is parsed for the new follow-up screen, becoming 0 when it is not
                // a number.
                int houseId = ConvertUtil.convertToInt(id, 0);
                FollowUpActivity.start(mContext, houseId);
            }
        });

        mAdapter = new CommonListAdapter(this);

        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pull-down restarts from page 1; pull-up fetches the page that pageIndex already points
        // to.
        listview.setXListViewListener(new NZListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        search1.setOnEditorActionListener(this);

        // Tapping the type button opens the follow-type popup.
        type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType();
            }
        });
    }

    /**
     * mFollowTypeId is the popup id of the chosen type (0 means all) and is passed back so the
     * popup can mark it; mFollowType is the text sent to the server.
     */
    private int mFollowTypeId = 0;
    private String mFollowType = "";

    /**
     * The keyboard is hidden first and the popup is opened 50 ms later, below the query bar and
     * filling the rest of the screen height.
     */
    private void selectType() {
        SystemUtil.hideKeyboard(type);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UIHelper.groupsSwitchBlackColor(mContext, type, true);
                // The popup starts 2 px below the bottom edge of the query bar, and its height is
                // the display height minus that y.
                int y = getWindowY() + 2;
                MyListItemPopupWindow.bigWindow(mContext, R.id.query_condition_layout, y, mFollowTypeId, ScreenUtils.getDisplayHeight(FollowUpRecordActivity.this) - y, mFollowTypeMap, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        // Ids at or below 0 are the "all" entry, so the filter text is cleared
                        // while the button still shows the chosen label; any choice reloads from
                        // page 1.
                        mFollowTypeId = id;
                        mFollowType = text;
                        if (mFollowTypeId <= 0) {
                            mFollowType = "";
                        }
                        FollowUpRecordActivity.this.type.setText(text);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        UIHelper.groupsSwitchBlackColor(mContext, type, true);
                    }
                });

            }
        }, 50);

    }

    /**
     * Returns the window y of the query bar's bottom edge; for a bar whose top sits at 200 with
     * height 96, this gives 296, and selectType places the popup at 298.
     */
    private int getWindowY() {
        int[] location = new int[2];
        query_condition_layout.getLocationInWindow(location);
        return location[1] + query_condition_layout.getHeight();
    }

    /**
     * Re-enables pull-to-refresh, disables load-more until a full page arrives, resets pageIndex
     * and clears the rows before showing the loader and requesting page 1.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        showLoading();
        getList();
    }

    /**
     * pageIndex was already advanced by the last full page, so this fetches the following one.
     */
    private void loadMoreData() {
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.follow_up_record_listitem;
    }

    @Override
    public void getAdapterItemView(final int position, CommonListAdapter.Holder holder) {
        // The first row hides the line above its dot and uses the highlighted dot, making it the
        // top of the timeline.
        if (position == 0) {
            holder.getView(View.class, R.id.v_line_up).setVisibility(View.INVISIBLE);
            holder.getView(ImageView.class, R.id.iv_round).setImageResource(R.drawable.follow_up_point_hig);
        } else {
            holder.getView(View.class, R.id.v_line_up).setVisibility(View.VISIBLE);
            holder.getView(ImageView.class, R.id.iv_round).setImageResource(R.drawable.follow_up_point);
        }
        final OldHouseFollowListBean.ItemsBean mItemBean = datas.get(position);
        holder.getView(TextView.class, R.id.tv_record_time).setText(mItemBean.getFollowDate());
        holder.getView(TextView.class, R.id.tv_dep).setText(mItemBean.getDepartmentName());
        holder.getView(TextView.class, R.id.tv_agent_name).setText(mItemBean.getAdminName() + " " + mItemBean.getFollowType());
        // The platform badge is hidden when there is no platform text; key 1 gets the blue style
        // and any other key the orange one.
        if (StringUtil.isNullOrEmpty(mItemBean.getFollowPlatform())) {
            holder.getView(LinearLayout.class, R.id.ll_platform).setVisibility(View.GONE);
        } else {
            holder.getView(LinearLayout.class, R.id.ll_platform).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_platform).setText(mItemBean.getFollowPlatform());
            //1:    蓝色；其他：橙色；
            if (mItemBean.getFollowPlatformKey() == 1) {//蓝色
                holder.getView(TextView.class, R.id.tv_platform).setTextColor(getResources().getColor(R.color.blue_0188fd));
                holder.getView(LinearLayout.class, R.id.ll_platform).setBackgroundResource(R.drawable.border_blue0188fd_corner_1);
            } else {
                holder.getView(TextView.class, R.id.tv_platform).setTextColor(getResources().getColor(R.color.orange_ffbb33));
                holder.getView(LinearLayout.class, R.id.ll_platform).setBackgroundResource(R.drawable.border_orangeffbb33_corner_1);
            }
        }
        // Literal backslash-n pairs in the content become HTML line breaks before the text is
        // rendered as HTML.
        String content = mItemBean.getContent().replace("\\n", "<br />");
        holder.getView(TextView.class, R.id.tv_record_content).setText(Html.fromHtml(content));//跟进内容
        holder.getView(TextView.class, R.id.tv_audit).setVisibility(View.GONE);//审核
        ImageLoaderKit.loadImage(UrlUtils.integrity(mItemBean.getUsrAvatar() == null ? "" : mItemBean.getUsrAvatar()), holder.getView(CircleImageView.class, R.id.iv_avatar), R.drawable.default_avatar);


        // Images, audit texts and the audit icon are reset first, so only the branches below
        // decide what this row shows.
        holder.getView(RecyclerView.class, R.id.rv_imgs).setVisibility(View.GONE);
        holder.getView(TextView.class, R.id.tv_audit_remark).setVisibility(View.GONE);
        holder.getView(TextView.class, R.id.tv_audit).setText("");
        holder.getView(TextView.class, R.id.tv_audit_remark).setText("");
        holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.GONE);
        // Audit views appear only when isAudit is "1"; status "0" or "3" shows the waiting icon,
        // "1" and "2" also show audit time and auditor, and the remark line is filled only when a
        // remark exists.
        if (mItemBean.getIsAudit().equals("1")) {
            holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_audit).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_audit_remark).setVisibility(View.VISIBLE);
            //0：未审核；1：审核通过；2：审核不通过；3：待审核
            if ((mItemBean.getAuditStatus().equals("0") || mItemBean.getAuditStatus().equals("3"))) {
                holder.getView(ImageView.class, R.id.iv_check).setImageDrawable(getResources().getDrawable(R.drawable.list_memu_examination_wait));
            } else if (mItemBean.getAuditStatus().equals("1")) {//审核通过
                holder.getView(ImageView.class, R.id.iv_check).setImageDrawable(getResources().getDrawable(R.drawable.list_memu_examination_through));
                holder.getView(TextView.class, R.id.tv_audit).setText("审核时间：" + mItemBean.getAuditTime() + "；审核人：" + mItemBean.getAuditName());
                if (!StringUtils.isEmpty(mItemBean.getAuditRemark())) {
                    holder.getView(TextView.class, R.id.tv_audit_remark).setText("审核备注：" + mItemBean.getAuditRemark());
                }
            } else if (mItemBean.getAuditStatus().equals("2")) {//审核未通过
                holder.getView(ImageView.class, R.id.iv_check).setImageDrawable(getResources().getDrawable(R.drawable.list_memu_audit_failed));
                holder.getView(TextView.class, R.id.tv_audit).setText("审核时间：" + mItemBean.getAuditTime() + "；审核人：" + mItemBean.getAuditName());
                if (!StringUtils.isEmpty(mItemBean.getAuditRemark())) {
                    holder.getView(TextView.class, R.id.tv_audit_remark).setText("审核备注：" + mItemBean.getAuditRemark());
                }
            }
        } else {
            holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.GONE);
        }

        // Each image group is flattened into one map per URL with keys IMG and NAME; a group with
        // 3 URLs yields 3 entries sharing its name, shown in a horizontal list.
        if (mItemBean.getImg().size() > 0) {
            holder.getView(RecyclerView.class, R.id.rv_imgs).setVisibility(View.VISIBLE);
            ArrayList<HashMap<String, Object>> imgs = new ArrayList<>();
            for (OldHouseFollowListBean.ItemsBean.ImgBean mImgBean : mItemBean.getImg()) {
                for (String s : mImgBean.getImg()) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("IMG", s);
                    hashMap.put("NAME", mImgBean.getName());
                    imgs.add(hashMap);
                }

            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ImageNameListAdapter mAdapter = new ImageNameListAdapter(R.layout.item_image_name_layout, imgs);
            holder.getView(RecyclerView.class, R.id.rv_imgs).setLayoutManager(layoutManager);
            holder.getView(RecyclerView.class, R.id.rv_imgs).setAdapter(mAdapter);
        }

        // The QR link is shown only when isQrcode is 1; its click keeps the dialog in a field so
        // the QR-confirm broadcast can dismiss it.
        if (mItemBean.getIsQrcode() == 1) {
            holder.getView(TextView.class, R.id.tv_qrcode).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_qrcode).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOldHouseSeeQrCodeDialog = new OldHouseSeeQrCodeDialog((ZHFBaseActivityV2) mContext);
                    mOldHouseSeeQrCodeDialog.setOnCloseListener(new OldHouseSeeQrCodeDialog.OnCloseListener() {
                        @Override
                        public void onClose() {
                        }
                    });

                    mOldHouseSeeQrCodeDialog.show(mItemBean.getSeeId());
                }
            });

        } else {
            holder.getView(TextView.class, R.id.tv_qrcode).setVisibility(View.GONE);
        }

        // The confirmed label shows only when isConfirm is 1.
        if (mItemBean.getIsConfirm() == 1) {
            holder.getView(TextView.class, R.id.tv_confirm).setVisibility(View.VISIBLE);
        } else {
            holder.getView(TextView.class, R.id.tv_confirm).setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:// 按下搜索键
                refresh();
                return true;
        }
        return false;
    }

    /**
     * Options for the type popup as maps with keys id and text; index 0 is always the id 0 "all"
     * entry added by getType.
     */
    private ArrayList<HashMap<String, Object>> mFollowTypeMap = new ArrayList<>();

    /**
     * Seeds the "all" entry before the server types, so it stays first and keeps id 0.
     */
    private void getType() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", 0);
        map.put("text", "全部");
        mFollowTypeMap.add(map);
        getFollowTypeList();
    }

    @Override
    public void onEvent(Object event) {
        refreshData();
    }

    /**
     * Old-house screens ask for the house's follow types with house_id; every other origin uses
     * the customer endpoint with customer_id.
     */
    private void getFollowTypeList() {
        Map<String, String> map = new HashMap<>();
        Flowable<ApiBaseEntity<ArrayList<FollowTypeBean>>> flowable;
        if (from.equals(FROM_OLD_HOUSE)) {
            map.put("house_id", "" + id);
            flowable = ApiManager.getApiManager().getApiService().oldHouseFollowType(map);
        } else {
            flowable = ApiManager.getApiManager().getApiService().oldHouseCustomerFollowType(map);
            map.put("customer_id", "" + id);
        }
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<FollowTypeBean>>>() {
                    @Override
                    public void onSuccess(final ApiBaseEntity<ArrayList<FollowTypeBean>> data) {
                        // Server types get ids 1, 2, 3 and so on in response order; the popup
                        // hands back these ids, and their text becomes the filter.
                        int i = 1;
                        for (FollowTypeBean mTypeBean : data.getData()) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", i);
                            map.put("text", mTypeBean.getFollowType());
                            mFollowTypeMap.add(map);
                            i++;
                        }
                    }

                    @Override
                    public void onFailure(final Throwable e) {

                    }
                });
    }

    /**
     * Values for the FROM extra, checked in getFollowTypeList.
     */
    public static final String FROM_OLD_HOUSE = "FROM_OLD_HOUSE";
    public static final String FROM_CUSTOMER = "FROM_CUSTOMER";

    /**
     * Last QR dialog opened from a row, kept so the QR-confirm broadcast can close it.
     */
    private OldHouseSeeQrCodeDialog mOldHouseSeeQrCodeDialog;


    @Override
    public void registerReceiver(final IntentFilter filter) {
        super.registerReceiver(filter);
        filter.addAction("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
        filter.addAction("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
        filter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_SEE_QRCODE_CONFIRM");
    }

    @Override
    public void receiveBroadcast(final Context context, final Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS") || intent.getAction().equals("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE")) {
            refresh();
        }

        if (intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_SEE_QRCODE_CONFIRM")) {
            if (mOldHouseSeeQrCodeDialog != null) {
                mOldHouseSeeQrCodeDialog.dismiss();
            }
            refresh();
        }
    }

}
