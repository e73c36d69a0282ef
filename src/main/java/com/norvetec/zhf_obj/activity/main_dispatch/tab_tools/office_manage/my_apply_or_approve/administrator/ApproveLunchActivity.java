/*
 * Lists the current user's approval applications in a paged, pull-to-refresh list and opens the
 * matching process screen when a row is tapped. Every load goes through one presenter built on the
 * getView callback object. Its getMap reads the current page, the search text, the filter object
 * and the role each time it runs, so changing any of these and then calling refreshData is how a
 * new query is made. onSuccss merges each returned page into mDatas and moves pageIndex on, and
 * the adapter callbacks at the end draw rows from mDatas. Results from the screening activity are
 * copied into the same filter object before the list is reloaded.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.administrator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.AddApproveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.ApproveBuyDemandScreeningActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.DowngradeProcessActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.EntryProcessActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveProcessActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.OutgoingProcessActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.OvertimeProcessActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.PromotionProcessActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.QuitProcessActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.RegularEmpoyeeProcessActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.TransferProcessActivity;
import com.norvetec.zhf_obj.entity.ApproveInfoListEntity;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ApproveLunchActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    private LinearLayout layout;
    private LinearLayout ll_condition;

    private NZListView listView;
    //搜索
    private ImitationIOSEditText search;
    /**
     * Request code given to the screening activity; onActivityResult reads the returned filter
     * only when the result carries this code.
     */
    final int SCREENING = 1;
    //筛选条件
    private TextView demand_txt;
    private ImageView demand;

    /**
     * The one filter object that getMap reads on every request. Screening results are copied field
     * by field into this instance instead of replacing it, so the request and the next screening
     * launch both see the new values.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
    /**
     * Passed unchanged to the screening activity; nothing in this class assigns it again.
     */
    private String approve_type = "0";
    /**
     * Overwritten in initView from the launching intent. If that extra is missing the field
     * becomes null, which the equals checks below treat the same as a non-manager role.
     */
    private String role = "经纪人";

    /**
     * Rows shown by the adapter, kept in load order. Pages are appended here, and refreshData
     * clears it before page 1 is requested again.
     */
    private ArrayList<ApproveInfoListEntity.ApproveInfo> mDatas = new ArrayList<>();
    private int owned = 0;
    private CommonListAdapter mAdapter;
    /**
     * One-based page to request next. It is reset to 1 by refreshData and moves forward only after
     * a successful page that reports more data, so a failed load-more asks for the same page
     * again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private NewBasePresenter getPresenter;
    /**
     * Request description and result handler for the presenter. The URL, POST method and target
     * entity class are fixed, while getMap builds its parameters from the activity's state at the
     * moment of each request.
     */
    private INewBaseView<ApproveInfoListEntity> getView = new INewBaseView<ApproveInfoListEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/behavior_apply.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getApplyList");
            map.put("isAudit", "-1");
            // The filter fields are reused under different server keys: transType is sent as
            // status, area as workflowId, and the start and end price strings as StartTime and
            // EndTime.
            map.put("status", mBuyDemandScreeningData.transType + "");
            map.put("workflowId", mBuyDemandScreeningData.area + "");
            map.put("StartTime", mBuyDemandScreeningData.priceStart);
            map.put("EndTime", mBuyDemandScreeningData.priceEnd);
            // Falls back to an empty keyword if the search box has not been bound yet when a
            // request is built.
            map.put("keyword", search != null ? search.getText().toString() : "");
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");

            // A manager asks for category 2 and anyone else for category 1, including a null role.
            if ("管理人".equals(role)) {
                map.put("category", "2");
            } else {
                map.put("category", "1");
            }
            return map;
        }

        @Override
        public int getMethod() {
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
        public void onFaild(String code, String tip) {
            dismissLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(ApproveInfoListEntity entity) {
            dismissLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();

            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    // Skips any returned entry whose number matches one already listed, so a page
                    // that overlaps earlier rows adds no duplicates. Each new entry is checked
                    // against the whole list, so the cost grows with rows times page size.
                    for (ApproveInfoListEntity.ApproveInfo mNewData : entity.data) {//遍历新添加的条目
                        boolean found = false;
                        for (ApproveInfoListEntity.ApproveInfo mCurrentData : mDatas) {//遍历集合中的条目
                            if (mNewData.getNum() == mCurrentData.getNum()) {//新添加的条目的编号和已有的某条目的编号进行比较
                                found = true;
                                break;
                            }
                        }
                        if (!found) {//将没有包含的条目添加到集合中
                            mDatas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();

                    // isLast of 0 means more pages exist. For example, after page 1 arrives with
                    // isLast 0, pageIndex becomes 2 and pulling up requests page 2; any other
                    // value turns load-more off.
                    if (entity.isLast == 0) {
                        pageIndex = pageIndex + 1;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    // An empty first page shows the "no information" state below the filter bar.
                    showStatusError(ll_condition, R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            } else {
                // A null entity shows a "failed to get data, tap to refresh" state below the
                // filter bar.
                showStatusError(ll_condition, R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showLoading();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lunch_approve);
    }

    @Override
    public void initPresenter() {
        // The presenter is created once here and then reused by every refresh and load-more, and
        // the first page is requested right away.
        getPresenter = new NewBasePresenter<>(getView);
        getPresenter.doRequest();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        initTitleView();

        // The role is read before the list and adapter exist, so rows are never drawn with the
        // default value.
        role = getIntent().getStringExtra("role");
        layout = vId(R.id.layout);
        search = vId(R.id.search1);

        demand_txt = vId(R.id.demand_txt);
        demand = vId(R.id.demand);

        ll_condition = vId(R.id.ll_condition);
        listView = (NZListView) findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        listView.setAdapter(mAdapter);
        // Pull-down starts over from page 1, while pull-up requests whatever page pageIndex holds
        // at that moment.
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

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                    ((InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE))
                            .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    handled = true;
                }
                return handled;
            }
        });
        demand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screening screen with the current filter and SCREENING as the request
                // code; its result arrives in onActivityResult.
                ApproveBuyDemandScreeningActivity.start(ApproveLunchActivity.this, mBuyDemandScreeningData, SCREENING, approve_type);

            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Turns load-more off until the first page reports that more exist, resets to page 1, and
     * clears the rows before the request so the old results are not merged with the new ones.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Sends no page change itself; onSuccss already advanced pageIndex when the previous page came
     * back.
     */
    public void loadMoreData() {
        getPresenter.doRequest();
    }

    private void initTitleView() {
        setTitle("我的申请");
    }

    @Override
    public void onRight2Click(View view) {//添加审批
        startActivity(new Intent(mContext, AddApproveActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case SCREENING: //筛选条件
                    BuyDemandScreeningData mData = (BuyDemandScreeningData) data.getSerializableExtra("SCREENING_RESULT");

                    mBuyDemandScreeningData.transType = mData.transType;
                    mBuyDemandScreeningData.transTypeTxt = mData.transTypeTxt;

                    mBuyDemandScreeningData.area = mData.area;
                    mBuyDemandScreeningData.areaTxt = mData.areaTxt;

                    mBuyDemandScreeningData.hType = mData.hType;
                    mBuyDemandScreeningData.hTypeTxt = mData.hTypeTxt;

                    mBuyDemandScreeningData.priceStart = mData.priceStart;
                    mBuyDemandScreeningData.priceEnd = mData.priceEnd;

                    // Builds a readable summary from the non-empty filter labels, each followed by
                    // a separator. For example, type text "A", no area text and house-type text
                    // "B", with no prices, give "A、B、", which is then trimmed to "A、B".
                    String mDemand = "";
                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.transTypeTxt)) {
                        mDemand += mBuyDemandScreeningData.transTypeTxt + "、";
                    }
                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.areaTxt)) {
                        mDemand += mBuyDemandScreeningData.areaTxt + "、";
                    }
                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.hTypeTxt)) {
                        mDemand += mBuyDemandScreeningData.hTypeTxt + "、";
                    }
                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.priceStart)) {
                        mDemand += mBuyDemandScreeningData.priceStart + "-";
                    }
                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.priceEnd)) {
                        mDemand += "-" + mBuyDemandScreeningData.priceEnd;
                    }
                    // When there is no start or end price, the trailing separator is cut off the
                    // summary if it is longer than two characters.
                    if (mDemand.length() > 2 && StringUtils.isEmpty(mBuyDemandScreeningData.priceStart)
                            && StringUtils.isEmpty(mBuyDemandScreeningData.priceEnd)) {
                        mDemand = mDemand.substring(0, mDemand.length() - 1);
                    }

                    demand_txt.setText("筛选条件：" + mDemand);

                    // Reloads from page 1 so the list matches the new filter.
                    refresh();
                    break;
            }
        }
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.approve_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        final ApproveInfoListEntity.ApproveInfo data = mDatas.get(position);
        // Only managers see the avatar; a row without an avatar URL has its image cleared so a
        // recycled view does not show another row's avatar.
        if ("管理人".equals(role)) {
            holder.getView(RoundImageView.class, R.id.rim_headuser).setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(data.getAvatar())) {
                ImageLoaderKit.loadImage(UrlUtils.integrity(data.getAvatar()), holder.getView(RoundImageView.class, R.id.rim_headuser));
            } else {
                // The tag is cleared too, so a load still running for the view's old row does
                // not put that avatar back.
                holder.getView(RoundImageView.class, R.id.rim_headuser).setTag(null);
                holder.getView(RoundImageView.class, R.id.rim_headuser).setImageDrawable(null);
            }
        }
        holder.getView(TextView.class, R.id.tv_approve_type).setText(data.getWorkflowTxt());
        holder.getView(TextView.class, R.id.tv_approve_name).setText(data.getTitle());
        holder.getView(TextView.class, R.id.tv_approve_time).setText(data.getAddTime());
        // Chooses the label color and the two detail lines by workflow id, 1 to 9. A type with no
        // second detail still writes an empty string so a recycled row does not keep old text.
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
            case 4://转正
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.yellow);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("转正部门：" + data.getDepartment());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("转正岗位：" + data.getRoleName());
                break;
            case 5:
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.brown);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("调动后部门：" + data.getDepartment());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("调动后岗位：" + data.getRoleName());
                break;
            case 6:
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.radio_checked_color);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("晋升后部门：" + data.getDepartment());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("晋升后岗位：" + data.getRoleName());
                break;
            case 7:
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.blue_0098f55);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("离职原因：" + data.getReason());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("");
                break;
            case 8:
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.green_6ca52f);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("外出时间：" + data.getStartTime() + " 至" + data.getEndTime());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("外出时长：" + data.getDurationTxt());
                break;
            case 9:
                holder.getView(TextView.class, R.id.tv_approve_type).setBackgroundResource(R.color.black);
                holder.getView(TextView.class, R.id.tv_approve_context).setText("降级后部门：" + data.getDepartment());
                holder.getView(TextView.class, R.id.tv_approve_context_time).setText("降级后岗位：" + data.getRoleName());
                break;
        }
        // Status 1 hides the status tag. Statuses 2 to 5 show it with their own background, text
        // color and label: in progress, approved, rejected and withdrawn.
        switch (data.getStatus()) {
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

        // The listener is set again on each bind, and it captures this row's own entry, so a tap
        // on a recycled view opens the entry it now shows.
        holder.getView(RelativeLayout.class, R.id.rl_approve_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the row's id as a string under "ID" together with the current role to the
                // process screen for the same workflow id used when the row was drawn.
                switch (data.getWorkflowId()) {
                    case 1://请假
                        startActivity(new Intent(mContext, LeaveProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 2://加班
                        startActivity(new Intent(mContext, OvertimeProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 3://入职
                        startActivity(new Intent(mContext, EntryProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 4://转正
                        startActivity(new Intent(mContext, RegularEmpoyeeProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 5://调动
                        startActivity(new Intent(mContext, TransferProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 6://晋升
                        startActivity(new Intent(mContext, PromotionProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 7://离职
                        startActivity(new Intent(mContext, QuitProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 8://外出
                        startActivity(new Intent(mContext, OutgoingProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                    case 9://降级
                        startActivity(new Intent(mContext, DowngradeProcessActivity.class).putExtra("ID", data.getId() + "").putExtra("role", role));
                        break;
                }
            }
        });
    }
}
