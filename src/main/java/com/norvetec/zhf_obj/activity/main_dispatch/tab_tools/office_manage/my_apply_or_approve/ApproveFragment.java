/*
 * Shows a paged, pull-to-refresh list of approval requests fetched by POST, and opens a detail
 * screen chosen by workflow id when a row is tapped. The search, conditions, loadData and refresh
 * entry points all run refreshData. refreshData resets paging, empties mDatas and asks the
 * presenter built on getView to send a request. getView supplies the URL, form fields and result
 * class, and its callbacks merge new rows, advance pageIndex and switch load-more on or off.
 * mDatas is the one list shared by these request callbacks and by the adapter callbacks that bind
 * each row by workflow id and status.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.ApproveInfoListEntity;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The lint suppression covers the constructor with arguments; owned, search, the filter data and
 * role are kept only in the fields set there, not in a Bundle.
 */
@SuppressLint("ValidFragment")
public class ApproveFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {

    public static final int CUSTOMER_HIGH_SEAS = 0; // 公海客源
    public static final int CUSTOMER_PERSONAL = 1;  // 个人客源

    private NZListView listView;
    private Context mContext;
    private CommonListAdapter mAdapter;
    /**
     * Rows currently shown. refreshData and clearData empty it, onSuccss appends to it, and the
     * adapter reads its size and items, so each change is followed by notifyDataSetChanged.
     */
    private ArrayList<ApproveInfoListEntity.ApproveInfo> mDatas = new ArrayList<>();

    /**
     * Sent as the isAudit form field as its decimal text, e.g. 0 becomes "0".
     */
    private int owned = 0;
    /**
     * Page number of the next request: 1 after a reset, and raised by one only after a successful
     * page that is not the last, so a failed request retries the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private ImitationIOSEditText search;
    private NewBasePresenter getPresenter;
    private BuyDemandScreeningData mBuyDemandScreeningData;
    /**
     * Compared with the literal 管理人 to choose category 2 and to show avatars; it is also passed to
     * every detail screen as the role extra.
     */
    private String role = "";//判断是什么角色

    /**
     * Only stores its arguments; nothing is read from them until a request is built or a row is
     * bound.
     */
    public ApproveFragment(int owned, ImitationIOSEditText search, BuyDemandScreeningData mData, String role) {
        this.owned = owned;
        this.search = search;
        this.mBuyDemandScreeningData = mData;
        this.role = role;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context feeds the inflater, the adapter, the presenter's getContext, toasts
        // and detail intents, so it must be set before onCreateView runs.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates into the inherited child field before super.onCreateView is called; the method
        // returns whatever that call returns rather than child itself.
        child = LayoutInflater.from(mContext).inflate(R.layout.old_house_customer_list, null);

        listView = (NZListView) child.findViewById(R.id.listview);
        // Refresh starts on and load-more off; load-more is enabled only once a page reports that
        // more pages follow.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        listView.setAdapter(mAdapter);
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // getView is an instance field built at construction, so it already exists here; every
        // later doRequest reads its URL, form map and method.
        getPresenter = new NewBasePresenter<>(getView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Search and condition changes restart from page 1, so getMap picks up the new keyword and
     * filters on the next request.
     */
    public void search() {
        refreshData();
    }

    public void conditions() {
        refreshData();
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
        // The null check lets this run before the view exists. It resets paging and rows but,
        // unlike refreshData, starts no request.
        if (listView != null) {
            listView.setPullRefreshEnable(true);
            listView.setPullLoadEnable(false);
            pageIndex = 1;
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
        // Order matters: pageIndex must be back to 1 and the list empty before doRequest, because
        // getMap reads pageIndex and onSuccss merges into mDatas. Unlike clearData this assumes
        // onCreateView has already run.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    public void loadMoreData() {
        // Does not change pageIndex; it relies on onSuccss having already moved it on. Example:
        // page 1 succeeded with isLast 0, so pageIndex is 2 and this requests page 2.
        getPresenter.doRequest();
    }

    private INewBaseView<ApproveInfoListEntity> getView = new INewBaseView<ApproveInfoListEntity>() {

        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/behavior_apply.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // A new map is built for each request, so the current page, keyword, role and filters
            // are always sent.
            Map<String, String> map = new HashMap<>();
            map.put("action", "getApplyList");
            map.put("isAudit", owned + "");
            // Filter fields are renamed for the server: transType goes out as status, area as
            // workflowId, priceStart as StartTime and priceEnd as EndTime.
            map.put("status", mBuyDemandScreeningData.transType + "");
            map.put("workflowId", mBuyDemandScreeningData.area + "");
            map.put("StartTime", mBuyDemandScreeningData.priceStart);
            map.put("EndTime", mBuyDemandScreeningData.priceEnd);


            // With no search box an empty keyword is sent.
            map.put("keyword", search != null ? search.getText().toString() : "");//input中输入信息
            map.put("pageIndex", pageIndex + "");//页码
            map.put("pageSize", pageSize + "");//页面大小

            // 管理人角色使用 category 2，其余为 1
            if ("管理人".equals(role)) {
                map.put("category", "2");
            } else {
                map.put("category", "1");
            }
            return map;
        }

        @Override
        public int getMethod() {
            // The presenter receives Method.POST as the request method code.
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<ApproveInfoListEntity> getTClass() {
            return ApproveInfoListEntity.class;
        }

        @Override
        public void onFaild(String code, String msg) {
            // Both pull indicators are stopped whichever one started the request. On page 1 the
            // error fills the list area; on later pages only a toast appears, so rows already
            // loaded stay visible.
            hideProgressBarLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, msg);
            } else {
                T.show(mContext, msg);
            }
        }

        @Override
        public void onSuccss(ApproveInfoListEntity mResult) {
            // Progress, both pull indicators and any earlier status error are cleared first, so a
            // successful retry after an error shows the list again.
            hideProgressBarLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if (mResult != null) {
                if (mResult.data != null && mResult.data.size() > 0) {
                    // Each incoming row is compared with every listed row and skipped when its
                    // getNum() matches one, so a page repeating earlier rows adds only the new
                    // ones.
                    for (ApproveInfoListEntity.ApproveInfo mNewData : mResult.data) {
                        boolean isExist = false;
                        for (ApproveInfoListEntity.ApproveInfo mCurrentData : mDatas) {
                            if (mNewData.getNum() == mCurrentData.getNum()) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            mDatas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();

                    // Example: pageIndex 1 with isLast 0 gives pageIndex 2 and load-more on; with
                    // isLast 1, pageIndex stays and load-more is turned off.
                    if (mResult.isLast == 0) { // 是否最后一页 0：否 1:是
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    showStatusError(R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            } else {
                // A null result is reported through the status view whatever the page number.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showProgressBarLoading();
        }
    };

    /**
     * This fragment registers and handles no broadcasts.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
    }

    @Override
    public void receiveBroadcast(Context mContext, Intent data) {
    }

    @Override
    public int getAdapterCount() {
        // CommonListAdapter asks this fragment for row count, row layout and per-row binding, all
        // backed by mDatas.
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.approve_listitem;
    }

    @Override
    public void getAdapterItemView(final int position, CommonListAdapter.Holder holder) {
        // position indexes mDatas directly, so it must stay within the count returned by
        // getAdapterCount.
        final ApproveInfoListEntity.ApproveInfo data = mDatas.get(position);
        // The avatar is shown only for the "管理人" role. If the avatar string is empty, the image
        // and its tag are cleared so a recycled view does not show another row's avatar.
        if ("管理人".equals(role)) {
            holder.getView(RoundImageView.class, R.id.rim_headuser).setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(data.getAvatar())) {
                // The avatar path is passed through UrlUtils.integrity before it is loaded.
                ImageLoaderKit.loadImage(UrlUtils.integrity(data.getAvatar()), holder.getView(RoundImageView.class, R.id.rim_headuser));
            } else {
                holder.getView(RoundImageView.class, R.id.rim_headuser).setTag(null);
                holder.getView(RoundImageView.class, R.id.rim_headuser).setImageDrawable(null);
            }
        }
        // Type label, title and time are set for every row; the type colour and the two detail
        // lines depend on the workflow id below.
        holder.getView(TextView.class, R.id.tv_approve_type).setText(data.getWorkflowTxt());
        holder.getView(TextView.class, R.id.tv_approve_name).setText(data.getTitle());
        holder.getView(TextView.class, R.id.tv_approve_time).setText(data.getAddTime());

        // Each workflow id picks a background colour for the type label and the text of two detail
        // lines. For ids 4, 5, 6 and 9 the second line shows a role name rather than a time range,
        // for id 8 the two lines are swapped, and id 7 blanks the second line.
        switch (data.getWorkflowId()) {
            case 1://请假
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.colorControlActivated);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("请假类型：" + data.getLeaveTxt());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("请假时间：" + data.getStartTime() + " 至" + data.getEndTime());
                break;
            case 2://加班
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.red);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("加班时长：" + data.getDurationTxt());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("加班时间：" + data.getStartTime() + " 至" + data.getEndTime());
                break;
            case 3://入职
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.radio_color_33);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("报道部门：" + data.getDepartment());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("入职时间：" + data.getStartTime() + " 至" + data.getEndTime());
                break;
            case 4://转正部门             ,转正岗位
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.yellow);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("转正部门：" + data.getDepartment());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("转正岗位：" + data.getRoleName());
                break;
            case 5://调动后部门 ，  调动后岗位
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.brown);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("调动后部门：" + data.getDepartment());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("调动后岗位：" + data.getRoleName());
                break;
            case 6://晋升后部门 ，  晋升后岗位
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.radio_checked_color);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("晋升后部门：" + data.getDepartment());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("晋升后岗位：" + data.getRoleName());
                break;
            case 7://离职原因
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.blue_0098f55);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("离职原因：" + data.getReason());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("");
                break;
            case 8://外出时间，外出时长
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.green_6ca52f);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("外出时间：" + data.getStartTime() + " 至" + data.getEndTime());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("外出时长：" + data.getDurationTxt());
                break;
            case 9://降级部门  ,降级后岗位
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.black);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("降级后部门：" + data.getDepartment());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("降级后岗位：" + data.getRoleName());
                break;
        }
        // Status 1 hides the state label. Statuses 2 to 5 show it with their own background, text
        // colour and text, and 2 and 5 share the grey style.
        switch (data.getStatus()) {//2审批中 3通过 4被拒绝 5撤销
            case 1:
                holder.getView(TextView.class, R.id.tv_approve_state).setVisibility(View.GONE);
                break;
            case 2:
                holder.getView(TextView.class, R.id.tv_approve_state).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.tv_approve_state).setBackgroundResource(R.drawable.gray_text_bg);
                holder.getView(TextView.class, R.id.tv_approve_state).setTextColor(getResources().getColor(R.color.gray_909090));
                holder.getView(TextView.class, R.id.tv_approve_state).setText("审批中");
                break;
            case 3:
                holder.getView(TextView.class, R.id.tv_approve_state).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.tv_approve_state).setBackgroundResource(R.drawable.green_text_bg);
                holder.getView(TextView.class, R.id.tv_approve_state).setTextColor(getResources().getColor(R.color.green_37ac68));
                holder.getView(TextView.class, R.id.tv_approve_state).setText("已通过");
                break;
            case 4:
                holder.getView(TextView.class, R.id.tv_approve_state).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.tv_approve_state).setBackgroundResource(R.drawable.red_text_bg);
                holder.getView(TextView.class, R.id.tv_approve_state).setTextColor(getResources().getColor(R.color.red));
                holder.getView(TextView.class, R.id.tv_approve_state).setText("被拒绝");
                break;
            case 5:
                holder.getView(TextView.class, R.id.tv_approve_state).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.tv_approve_state).setBackgroundResource(R.drawable.gray_text_bg);
                holder.getView(TextView.class, R.id.tv_approve_state).setTextColor(getResources().getColor(R.color.gray_909090));
                holder.getView(TextView.class, R.id.tv_approve_state).setText("已撤销");
                break;
        }
        // The listener captures this row's data and is set again each time a row view is bound, so
        // a recycled view opens the entry it currently shows.
        holder.getView(RelativeLayout.class, R.id.rl_approve_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each workflow id from 1 to 9 opens its own detail activity, passing getId() as
                // the string extra ID together with the role; other ids do nothing on click.
                switch (data.getWorkflowId()) {
                    case 1://请假申请
                        startActivity(new Intent(mContext, LeaveProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 2://加班申请
                        startActivity(new Intent(mContext, OvertimeProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 3://入职申请
                        startActivity(new Intent(mContext, EntryProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 4://转正申请
                        startActivity(new Intent(mContext, RegularEmpoyeeProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 5://调动申请
                        startActivity(new Intent(mContext, TransferProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 6://晋升申请
                        startActivity(new Intent(mContext, PromotionProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 7://离职申请
                        startActivity(new Intent(mContext, QuitProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 8://外出申请
                        startActivity(new Intent(mContext, OutgoingProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 9://降级申请
                        startActivity(new Intent(mContext, DowngradeProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                }
            }
        });
    }
}
