/*
 * Shows uncollected commission statistics at one of two levels, picked by the "level" extra. Level
 * 0 lists departments, and tapping one starts a new instance of this same activity at level 1 for
 * that department, with the same date range. Level 1 lists the agreements that still have
 * commission outstanding. mLevel picks the endpoint in requestData, the list that gets filled, the
 * row count and the row binding. The activity acts as its own CommonListAdapter implementation.
 * Both request paths end in onLoaded, which hides the progress UI and redraws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.uncollected_commission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.Statistics.UncollectedCommAgentStatsBean;
import com.norvetec.zhf_obj.bean.Statistics.UncollectedCommBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 未收佣金统计。level 0：各部门的总佣金、已收、未收(v2/UncollectedComm/index)，点部门进入 level 1；
 * level 1：该部门未收完佣金的合同(v2/UncollectedComm/agentStats)。日期为空时由服务器取默认范围。
 */
public class UnCollectedCommissionActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Level values passed through the "level" extra; LEVEL_DEPARTMENT is also the default when the
     * extra is missing.
     */
    public static final int LEVEL_DEPARTMENT = 0;
    public static final int LEVEL_AGREEMENT = 1;

    private NZListView mListView;
    private CommonListAdapter mAdapter;
    /**
     * Rows at level 0; only read while mLevel is LEVEL_DEPARTMENT.
     */
    private ArrayList<UncollectedCommBean> mDepartments = new ArrayList<>();
    /**
     * Rows at level 1; only read while mLevel is LEVEL_AGREEMENT.
     */
    private ArrayList<UncollectedCommAgentStatsBean> mAgreements = new ArrayList<>();
    /**
     * Department id sent as department_id. It defaults to 0 when the extra is missing, as it is
     * for the top-level screen unless the caller passes one.
     */
    private int mDepartmentId;
    private int mLevel;
    private String mTitle;
    /**
     * Date range handed on unchanged to a level-1 screen. Null values are sent as empty strings.
     */
    private String mStartDate;
    private String mEndDate;

    /**
     * Used both by outside callers and by the row click, which passes LEVEL_AGREEMENT with the
     * tapped department's id and name.
     */
    public static void start(Context context, int departmentId, int level, String title, String startDate, String endDate) {
        Intent intent = new Intent(context, UnCollectedCommissionActivity.class);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("level", level);
        intent.putExtra("title", title);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        // Read once, so a single instance stays at one level for its whole life.
        mLevel = getIntent().getIntExtra("level", LEVEL_DEPARTMENT);
        mTitle = getIntent().getStringExtra("title");
        mStartDate = getIntent().getStringExtra("startDate");
        mEndDate = getIntent().getStringExtra("endDate");
        setContentView(R.layout.layout_statistics_list);
        requestData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        // Level-1 screens get the department name as their title; an empty or missing title falls
        // back to the fixed heading.
        setTitle(StringUtil.isNullOrEmpty(mTitle) ? "未收佣金统计" : mTitle);
        mListView = vId(R.id.listview);
        mListView.setEmptyView(vId(R.id.emptyView));
        mListView.setPullRefreshEnable(true);
        // Load-more is off because each request returns the full list; pull-to-refresh just
        // repeats requestData.
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                requestData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头占第 0 行
                if (mLevel == LEVEL_DEPARTMENT && position > 0) {
                    UncollectedCommBean bean = mDepartments.get(position - 1);
                    start(mContext, bean.getDepartmentID(), LEVEL_AGREEMENT, bean.getDepartmentName(), mStartDate, mEndDate);
                }
            }
        });
    }

    /**
     * Builds the shared parameter map for both endpoints. Null dates become "" so that both keys
     * are always present.
     */
    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("department_id", mDepartmentId);
        params.put("start_time", mStartDate == null ? "" : mStartDate);
        params.put("end_time", mEndDate == null ? "" : mEndDate);
        return params;
    }

    /**
     * Only the list for the current level is replaced. The other list stays empty for the life of
     * the activity.
     */
    private void requestData() {
        showLoading();
        if (mLevel == LEVEL_DEPARTMENT) {
            Flowable<ApiBaseEntity<ArrayList<UncollectedCommBean>>> flowable = ApiManager.getApiManager().getApiService().getUncollectedComm(buildParams());
            flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<UncollectedCommBean>>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<ArrayList<UncollectedCommBean>> entity) {
                            // The list is replaced only on code 200; on a non-200 reply or a
                            // failure the previous rows stay and are drawn again.
                            if (entity != null && entity.getCode() == 200) {
                                mDepartments.clear();
                                if (entity.getData() != null) {
                                    mDepartments.addAll(entity.getData());
                                }
                            }
                            onLoaded(entity);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // Passing null tells onLoaded that the request itself failed, not that
                            // the server returned an error code.
                            onLoaded(null);
                        }
                    });
        } else {
            Flowable<ApiBaseEntity<ArrayList<UncollectedCommAgentStatsBean>>> flowable = ApiManager.getApiManager().getApiService().getUncollectedCommAgentStats(buildParams());
            flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<UncollectedCommAgentStatsBean>>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<ArrayList<UncollectedCommAgentStatsBean>> entity) {
                            if (entity != null && entity.getCode() == 200) {
                                mAgreements.clear();
                                if (entity.getData() != null) {
                                    mAgreements.addAll(entity.getData());
                                }
                            }
                            onLoaded(entity);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            onLoaded(null);
                        }
                    });
        }
    }

    /**
     * entity 为 null 表示请求失败
     */
    private void onLoaded(ApiBaseEntity<?> entity) {
        // Runs on every outcome, so the loading dialog and the pull-refresh header are always
        // cleared, even on failure.
        dismissLoading();
        mListView.stopRefresh();
        if (entity == null) {
            T.showShort(mContext, R.string.sendFailure);
        } else if (entity.getCode() != 200) {
            T.showShort(mContext, entity.getMsg());
        }
        // Redraws on every outcome, so a good reply shows its new rows and a failure redraws the
        // old ones.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getAdapterCount() {
        // Reads the same mLevel as getAdapterItemView, so the count and the rows always come from
        // the same list.
        return mLevel == LEVEL_DEPARTMENT ? mDepartments.size() : mAgreements.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_statistics_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        TextView title = holder.getView(TextView.class, R.id.tv_title);
        TextView content = holder.getView(TextView.class, R.id.tv_content);
        TextView time = holder.getView(TextView.class, R.id.tv_time);
        TextView agent = holder.getView(TextView.class, R.id.tv_agent);
        if (mLevel == LEVEL_DEPARTMENT) {
            // A department row puts the uncollected amount on the time line and clears the agent
            // line, which only agreement rows use.
            UncollectedCommBean bean = mDepartments.get(position);
            title.setText(bean.getDepartmentName());
            content.setText("总佣金：" + bean.getAllComm() + "  已收：" + bean.getReceiveComm());
            time.setText("未收：" + bean.getUncollectedComm());
            agent.setText("");
        } else {
            UncollectedCommAgentStatsBean bean = mAgreements.get(position);
            title.setText(bean.getAgrAddr());
            content.setText("总佣金：" + bean.getAllComm() + "  已收：" + bean.getReceiveComm() + "  未收：" + bean.getUncollectedComm());
            time.setText("成交日期：" + bean.getAgrTradeTime());
            // The agent line joins the agent name and the buyer department name with a space.
            agent.setText(bean.getName() + " " + bean.getBuyerDepartmentName());
        }
    }
}
