/*
 * Shows a paged list of notices under a horizontal row of category tabs, with pull-to-refresh,
 * load-more, search and an edit mode for marking notices read. The tab row always starts with a
 * fixed "全部" entry, and the rest arrive from getNoticeFilterType. The selected tab index mType
 * chooses the type id that getNoticeList sends, along with the page, the page size and the search
 * keyword. refreshData and loadMoreData set mPage and isLoadMore before each request, and the
 * response then either replaces or extends mBeans, which the CommonListAdapter reads back through
 * the getAdapter* callbacks. Edit mode keeps two parallel id lists, row ids and notice ids, which
 * the mark-read request sends to the server.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.BadgeView;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.GeneralSearchV2Activity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.TitleUsageAdapter;
import com.norvetec.zhf_obj.bean.NoticeBean;
import com.norvetec.zhf_obj.bean.NoticeFilterBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.ConfirmDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 消息中心/通知公告
 */
public class NoticeActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.screen)
    ImageView mScreen;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rv_usage)
    RecyclerView mRvUsage;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.ll_select)
    LinearLayout mLlSelect;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    @BindView(R.id.tv_check_all)
    TextView mTvCheckAll;
    @BindView(R.id.tv_operate)
    TextView mTvOperate;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    /**
     * Request codes that onActivityResult uses to tell a filter result from a search result.
     */
    public static final int REQUEST_FILTER = 101;
    public static final int REQUEST_SEARCH = 102;
    /**
     * Search keyword sent with every list request; it stays null until a search screen returns
     * one.
     */
    private String mKeyword;
    private int mRead;
    private TitleUsageAdapter mTitleUsageAdapter;
    private CommonListAdapter mNoticeAdapter;
    /**
     * Index of the highlighted tab, kept in step with mType when a tab is tapped.
     */
    private int mShowPosition = 0;
    //标题数据
    private ArrayList<String> mTitleUsage = new ArrayList<>();
    //列表数据
    private ArrayList<NoticeBean.ItemsBean> mBeans = new ArrayList<>();
    /**
     * Holds the int extra "data" returned for REQUEST_FILTER.
     */
    private int mNoticeTypeId;
    /**
     * Opens the screen with no extras, so it always starts on the "全部" tab with no keyword.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,NoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Binding must come after setContentView so the @BindView ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        isHiddenToolbar(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvUsage.setLayoutManager(layoutManager);
        mRvUsage.addItemDecoration(new SpaceItemDecoration(30, 0));
        // Adds "全部" right away, so the adapter created next starts with one tab; the server tabs
        // are added later by the request callback.
        titleUsage();
        mTitleUsageAdapter = new TitleUsageAdapter(R.layout.title_notice_usage_item, mTitleUsage);
        mRvUsage.setAdapter(mTitleUsageAdapter);
        // Highlights tab 0 ("全部") at start, matching mType's initial value of 0.
        mTitleUsageAdapter.setSelect(mShowPosition);
        mTitleUsageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap moves the highlight and sets mType to the tab index: index 0 means all
                // types, and index n maps to titleBeans entry n-1 in getNoticeList. The list is
                // then reloaded from page 1.
                mRvUsage.scrollToPosition(position);
                mShowPosition = position;
                mTitleUsageAdapter.setSelect(mShowPosition);
                mType = position;
                refreshData();

            }
        });

        // Load-more starts off; getNoticeList turns it on only when the response reports more
        // pages.
        mListview.setPullRefreshEnable(true);
        mListview.setPullLoadEnable(false);
        mListview.setDividerHeight(ResUtil.getDimension(mContext, R.dimen.dp_05));
        mListview.setPullLoadEnable(false);
        // The adapter calls back into this activity's getAdapterCount, getAdapterContentView and
        // getAdapterItemView to build each row.
        mNoticeAdapter = new CommonListAdapter(mContext, this);
        mListview.setAdapter(mNoticeAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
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
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // NZListView counts its pull-to-refresh header as row 0, so the tapped row is
                // shifted down by one to index mBeans. The header is added as not selectable, so
                // it never reaches this listener.
                mClickPostion = position - 1;
                NoticeBean.ItemsBean bean = mBeans.get(mClickPostion);
                if (mIsEdit) {
                    // In edit mode a tap toggles this row's id in mSelectIds and its notice id
                    // in mSelectNoticeIds, so both lists stay in step.
                    mSelectIds = UIHelper.selectDataInt(mSelectIds, ConvertUtil.convertToInt(bean.getId(), 0), true);
                    setNoticeAdapterSelect(mSelectIds);
                    mSelectNoticeIds = UIHelper.selectDataInt(mSelectNoticeIds, ConvertUtil.convertToInt(bean.getNoticeId(), 0), true);
                } else {
                    // Opening an unread notice passes an extra false flag and marks the bean read
                    // locally, so its badge hides at once without reloading the list.
                    if (bean.getAlreadyRead().equals("0")) {
                        NoticeDetailActivity.start(mContext, bean.getType(), bean.getId(), bean.getNoticeId(), false);
                        bean.setAlreadyRead("1");
                        mNoticeAdapter.notifyDataSetChanged();
                    }else{
                        NoticeDetailActivity.start(mContext,bean.getType(),bean.getId(),bean.getNoticeId());
                    }
                }
            }
        });
        refreshData();
    }

    @OnClick({R.id.iv_back,R.id.tv_operate,R.id.tv_select_all,R.id.tv_check,R.id.tv_check_all,R.id.screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screen:
                // Hands the current keyword to the search screen; its result returns through
                // onActivityResult under REQUEST_SEARCH.
                GeneralSearchV2Activity.start(mContext,REQUEST_SEARCH,getRunningActivityName(),mKeyword);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            // Switches edit mode on or off: it shows or hides the check column through setCheck,
            // swaps the button text, and shows or hides the bottom action bar.
            case R.id.tv_operate:
                if(mIsEdit){
                    setCheck(false);
                    mTvOperate.setText("编辑");
                    mIsEdit = false;
                    mLlSelect.setVisibility(View.GONE);
                }else{
                    setCheck(true);
                    mTvOperate.setText("取消");
                    mIsEdit = true;
                    mLlSelect.setVisibility(View.VISIBLE);
                }
                break;
            // Select-all is a toggle. Each press swaps the button colour and icon, then either
            // adds every loaded row to the selection or replaces both id lists with empty ones.
            case R.id.tv_select_all:
                if(mIsSelect){
                    mTvSelectAll.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable drawable = getResources().getDrawable(R.drawable.notice_all_election);
                    mTvSelectAll.setCompoundDrawablePadding(6);
                    mTvSelectAll.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    mIsSelect = false;
                    setSelect(false);
                }else {
                    mTvSelectAll.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                    Drawable drawable = getResources().getDrawable(R.drawable.notice_all_election_highlight);
                    mTvSelectAll.setCompoundDrawablePadding(6);
                    mTvSelectAll.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    mIsSelect = true;
                    setSelect(true);
                }
                break;
            case R.id.tv_check:
                // Marking read needs at least one selected row; with none selected, only an error
                // message is shown and no request is sent.
                if(mSelectIds.size() <=0){
                    showError("至少选择一个数据项");
                    return;
                }
                setCheckRead();
                break;
            case R.id.tv_check_all:
                final ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.Title = "全部已读";
                confirmDialog.Msg = "是否全部标为已读？";
                confirmDialog.Cancel ="否";
                confirmDialog.Confirm = "是";
                confirmDialog.show();
                // On confirm, every loaded row is selected so the check marks show, then the
                // mark-all request runs. Its success handler clears the selection again.
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        setSelect(true);
                        setAllCheckRead();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with the "data" extra are used. A search result becomes the
        // keyword and reloads from page 1, while a filter result is only stored.
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_FILTER) {
                mNoticeTypeId = data.getIntExtra("data", 0);
            }else if(requestCode == REQUEST_SEARCH){
                mKeyword = data.getStringExtra("data");
                refreshData();
            }
        }
    }

    /**
     * Server tab entries, kept in the same order they were appended to mTitleUsage after index 0,
     * so tab n is titleBeans entry n-1.
     */
    private List<NoticeFilterBean.ItemsBean> titleBeans = new ArrayList<>();
    /**
     * 消息中心标题栏
     */
    private void titleUsage(){
        //全部是固定的
        mTitleUsage.add("全部");
        Flowable<ApiBaseEntity<NoticeFilterBean>> flowable = ApiManager.getApiManager().getApiService().getNoticeFilterType();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NoticeFilterBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NoticeFilterBean> entity) {
                        // Tabs are added only on code 200. On any other outcome, including
                        // failure, the row keeps just "全部".
                        if(entity != null && entity.getCode() == 200){
                            titleBeans = entity.getData().getItems();
                            for(NoticeFilterBean.ItemsBean bean : entity.getData().getItems()){
                                mTitleUsage.add(bean.getNoteTypeName());
                            }
                            mTitleUsageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    //分页参数
    private int mPage = 1;
    /**
     * Rows asked for per page, sent with every getNoticeList call.
     */
    private int mPageSize = 10;
    /**
     * Selected tab index; 0 means all types.
     */
    private int mType = 0;
    private boolean mIsEdit = false;
    private boolean mIsSelect = false;
    /**
     * Row ids of the selected notices, used to draw check marks and sent as the first mark-read
     * parameter.
     */
    public List<Integer> mSelectIds = new ArrayList<>();
    /**
     * Notice ids of the same selected rows, sent as the second mark-read parameter.
     */
    public List<Integer> mSelectNoticeIds = new ArrayList<>();
    private int mClickPostion = -1;

    /**
     * With true, appends the row id and notice id of every loaded row to the two lists; with
     * false, replaces both lists with new empty ones. The adapter is refreshed in both cases so
     * the check marks follow.
     */
    private void setSelect(boolean isSelect){
        if(isSelect){
            for(NoticeBean.ItemsBean bean : mBeans){
                mSelectIds.add(ConvertUtil.convertToInt(bean.getId(),0));
                mSelectNoticeIds.add(ConvertUtil.convertToInt(bean.getNoticeId(),0));
            }
            setNoticeAdapterSelect(mSelectIds);
        }else{
            mSelectIds = new ArrayList<>();
            mSelectNoticeIds = new ArrayList<>();
        }
        setNoticeAdapterSelect(mSelectIds);
    }

    /**
     * Sends the selected row ids and notice ids, each list turned into a string by
     * ConvertUtil.intListToString with a comma separator.
     */
    private void setCheckRead(){
        showLoading();
        String id = ConvertUtil.intListToString(mSelectIds,",");
        String notice_id = ConvertUtil.intListToString(mSelectNoticeIds,",");
        Flowable<ApiBaseEntity<Object>> flowable =ApiManager.getApiManager().getApiService().getNoticeMarkRead(id,notice_id);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        // On success, the screen leaves edit mode, reloads from page 1, hides the
                        // check column, clears both selections and resets the select-all button to
                        // its unselected colour and icon.
                        if(entity != null && entity.getCode() == 200){
                            showSuccess(entity.getMsg());
                            mTvOperate.setText("编辑");
                            mIsEdit = false;
                            refreshData();
                            setCheck(false);
                            setSelect(false);
                            mLlSelect.setVisibility(View.GONE);
                            mIsSelect = false;
                            mTvSelectAll.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                            Drawable drawable = getResources().getDrawable(R.drawable.notice_all_election);
                            mTvSelectAll.setCompoundDrawablePadding(6);
                            mTvSelectAll.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }else{
                            // A reply other than 200 shows the server's message and keeps edit
                            // mode and the current selection as they are.
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }
    //设置全部已读
    private void setAllCheckRead(){
        showLoading();
        // Sends no ids, so the read state for all notices is set by the server rather than from
        // the loaded rows.
        Flowable<ApiBaseEntity> flowable =ApiManager.getApiManager().getApiService().getNoticeAllMarkRead();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // The success path resets the same edit-mode and select-all state that
                        // setCheckRead resets.
                        if(entity != null && entity.getCode() == 200){
                            showSuccess(entity.getMsg());
                            refreshData();
                            mTvOperate.setText("编辑");
                            mIsEdit = false;
                            mLlSelect.setVisibility(View.GONE);
                            setCheck(false);
                            setSelect(false);
                            mIsSelect = false;
                            mTvSelectAll.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                            Drawable drawable = getResources().getDrawable(R.drawable.notice_all_election);
                            mTvSelectAll.setCompoundDrawablePadding(6);
                            mTvSelectAll.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }else{
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }
    /**
     * 刷新数据
     */
    public void refreshData(){
        // Resetting to page 1 with isLoadMore false makes the response replace mBeans instead of
        // appending to it.
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getNoticeList();
    }

    /**
     * 加载更多
     */
    private void loadMoreData(){
        isLoadMore = true;
        // The page number goes up before the request and is set back if the request fails.
        mPage ++;
        getNoticeList();
    }

    /**
     * Requests page mPage for the current tab and keyword. The callback updates the list and the
     * load-more switch, then stops the refresh and load-more indicators.
     */
    private void getNoticeList(){
        int typeID = 0;
        if(mType == 0){
            typeID = 0;
        }else{
            // Maps a tab index to a server type id. For example, tab 2 uses
            // titleBeans.get(1).getId(), and an id that can't be parsed becomes 0.
            typeID = ConvertUtil.convertToInt(titleBeans.get(mType - 1).getId(),0);
        }
        Flowable<ApiBaseEntity<NoticeBean>> flowable = ApiManager.getApiManager().getApiService().getNoticeList(mPage,mPageSize,typeID,mKeyword);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NoticeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NoticeBean> entity) {
                        if(entity != null && entity.getCode() == 200){
                            NoticeBean data = entity.getData();
                            // Load-more stays on while pages remain. With 3 total pages it is on
                            // after page 1 and off after page 3, and a total of 0 (no results)
                            // also turns it off.
                            if(data.getTotalPages() != mPage && data.getTotalPages() != 0){
                                mListview.setPullLoadEnable(true);
                            }else{
                                mListview.setPullLoadEnable(false);
                            }
                            if(isLoadMore){
                                mBeans.addAll(data.getItems());
                            }else {
                                // The list reference is replaced, not copied into. The adapter
                                // still sees the new rows because getAdapterCount and
                                // getAdapterItemView read mBeans on each call.
                                mBeans = data.getItems();
                            }
                            mNoticeAdapter.notifyDataSetChanged();
                        }else {
                            // A failed load-more rolls mPage back, so the next pull asks for the
                            // same page again.
                            if(isLoadMore){
                                mPage --;
                            }
                            T.showShort(mContext,entity.getMsg());
                        }
                        // Both indicators are stopped whatever the request was, since the list may
                        // be showing either one.
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if(isLoadMore){
                            mPage --;
                        }
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        T.showShort(mContext,R.string.sendFailure);
                    }
                });
    }

    /**
     * Drives whether each row shows its check icon; it is set only through setCheck, which also
     * redraws the list.
     */
    private boolean mIsCheck = false;

    public void setCheck(boolean isCheck) {
        mIsCheck = isCheck;
        mNoticeAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the selection list reference with the given list and redraws the rows, so check
     * marks follow the new selection.
     */
    public void setNoticeAdapterSelect(List<Integer> data) {
        mSelectIds = data;
        mNoticeAdapter.notifyDataSetChanged();
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_notice_layout;
    }

    /**
     * Binds one row, setting every view again each time because row views are reused while the
     * list scrolls.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        NoticeBean.ItemsBean bean = mBeans.get(position);
        holder.getView(TextView.class, R.id.title).setText(bean.getType());
        holder.getView(TextView.class, R.id.content).setText(Html.fromHtml(StringUtil.NoticeTitleReplace(bean.getTitle())));
        holder.getView(TextView.class, R.id.sender).setText(bean.getSender());
        holder.getView(TextView.class, R.id.date).setText(bean.getTime());
        String typeName = bean.getType();
        // Chooses the type icon by the type name; type names other than these four set no image
        // here.
        switch (typeName){
            case "财务制度":
                holder.getView(ImageView.class,R.id.type_img).setImageDrawable(mContext.getResources().getDrawable(R.drawable.announcement_training));
                break;
            case "业务规定":
                holder.getView(ImageView.class,R.id.type_img).setImageDrawable(mContext.getResources().getDrawable(R.drawable.announcement_activities));
                break;
            case "集团公告":
                holder.getView(ImageView.class,R.id.type_img).setImageDrawable(mContext.getResources().getDrawable(R.drawable.announcement));
                break;
            case "人事行政":
                holder.getView(ImageView.class,R.id.type_img).setImageDrawable(mContext.getResources().getDrawable(R.drawable.announcement_meeting));
                break;
        }
        // An unread-dot badge shows only when alreadyRead is "0", and a pin icon shows only when
        // isTop is "1".
        if(bean.getAlreadyRead().equals("0")){
            holder.getView(BadgeView.class, R.id.badge_view).show();
        }else {
            holder.getView(BadgeView.class, R.id.badge_view).hide();
        }
        if(bean.getIsTop().equals("1")){
            holder.getView(ImageView.class,R.id.iv_top).setVisibility(View.VISIBLE);
        }else{
            holder.getView(ImageView.class,R.id.iv_top).setVisibility(View.GONE);
        }
        if (mIsCheck) {
            holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.VISIBLE);
        } else {
            holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.GONE);
        }
        // The check icon is reset to unchecked first, so a reused row never keeps a check mark
        // from an earlier notice.
        holder.getView(ImageView.class, R.id.iv_check).setImageResource(R.drawable.no_check);

        if (mSelectIds != null && mSelectIds.size() > 0) {
            for (int selectData : mSelectIds) {
                // The row id is parsed with a default of 0, and the row shows as checked when it
                // equals any id in mSelectIds.
                int houseId = ConvertUtil.convertToInt(bean.getId(), 0);
                if (houseId == selectData) {
                    holder.getView(ImageView.class, R.id.iv_check).setImageResource(R.drawable.check_highlight);
                    break;
                }
            }
        }
    }
}
