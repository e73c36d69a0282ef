/*
 * Shows a department's performance ranking for one month and one business kind. The team list is
 * loaded here, and the person list sits in PerformanceRankingPersonFragment on the same screen.
 * The month picker and the kind radio group both reset the two static load flags, broadcast the
 * new value and reload the team list. The loading dialog closes after a successful team load only
 * when mIsLoadPerson is also true, and nothing in this class sets that flag to true. The range
 * radio group only swaps which list is visible.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.YearAndMonthPickerDialog;
import com.norvetec.zhf_obj.bean.NewOperatingReport.TeamCommissionRankBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 绩效排名：一个部门下的团队排名(本界面加载，range 2)和个人排名(PerformanceRankingPersonFragment，range 1)，
 * 按月份和业绩种类切换；月份、种类的改变以广播 UPDATE/SWITCH_DEPARTMENT_RANK_LIST 告知个人页。
 * 两边都加载完才关闭加载框，用 mIsLoadTeam / mIsLoadPerson 记录。
 */
public class PerformanceRankingActivity extends ZHFBaseActivityV2 {

    /**
     * Public static, so the flags outlive any one instance. They are reset in onCreate and on
     * every filter change.
     */
    public static boolean mIsLoadTeam = false;
    public static boolean mIsLoadPerson = false;

    private TextView mTvDate;
    private TextView mTvRankTitle;
    private RecyclerView mRvTeam;
    private View mFlPerson;
    private TeamRankAdapter mAdapter;
    private YearAndMonthPickerDialog mDatePicker;
    private int mDepartmentId;
    /**
     * Business kind from rg_status: 1 for rb_new_house, 2 for rb_old_house, and 0 for any other
     * checked id.
     */
    private int mStatus = 0;
    /**
     * Selected month as the year, a hyphen and a zero-padded month. It starts at the current month
     * and is the date parameter for the team request and the fragment.
     */
    private String mDate;

    public static void start(Context context, int departmentId) {
        Intent intent = new Intent(context, PerformanceRankingActivity.class);
        intent.putExtra("departmentId", departmentId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added. %02d pads single-digit months, so the
        // fourth month becomes "-04".
        mDate = String.format(Locale.CHINA, "%d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        // The flags are static and may still hold values from an earlier instance, so they are
        // cleared before any load starts.
        mIsLoadTeam = false;
        mIsLoadPerson = false;
        setContentView(R.layout.activity_performance_ranking);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("绩效排名");
        mTvDate = vId(R.id.tv_date);
        mTvRankTitle = vId(R.id.tv_rank_title);
        mRvTeam = vId(R.id.rv_team);
        mFlPerson = vId(R.id.fl_person);
        mTvDate.setText(mDate);

        mAdapter = new TeamRankAdapter(R.layout.item_commission_person_rank_layout, new ArrayList<TeamCommissionRankBean.ListBean>());
        mRvTeam.setLayoutManager(new LinearLayoutManager(mContext));
        mRvTeam.setAdapter(mAdapter);
        // replace drops a page restored from saved state, which has lost its date and department.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_person, new PerformanceRankingPersonFragment(mDate, mDepartmentId)).commit();

        ((RadioGroup) vId(R.id.rg_range)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id of rb_team shows the team list and hides the person container, and
                // any other id does the reverse. No request is made, because both lists are
                // already loaded.
                boolean team = checkedId == R.id.rb_team;
                mRvTeam.setVisibility(team ? View.VISIBLE : View.GONE);
                mFlPerson.setVisibility(team ? View.GONE : View.VISIBLE);
            }
        });
        ((RadioGroup) vId(R.id.rg_status)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mStatus = checkedId == R.id.rb_new_house ? 1 : checkedId == R.id.rb_old_house ? 2 : 0;
                mIsLoadTeam = false;
                mIsLoadPerson = false;
                // The action string and the "status" extra must match exactly what the receiver
                // expects, or the person list will not switch kind.
                Intent intent = new Intent("com.norvetec.zhf_obj.SWITCH_DEPARTMENT_RANK_LIST");
                intent.putExtra("status", mStatus);
                sendBroadcast(intent);
                getTeamRankList();
            }
        });

        Calendar calendar = Calendar.getInstance();
        mDatePicker = new YearAndMonthPickerDialog(mContext, new YearAndMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based like Calendar, so month 0 becomes "-01" and
                // month 11 becomes "-12".
                mDate = String.format(Locale.CHINA, "%d-%02d", year, month + 1);
                mTvDate.setText(mDate);
                mIsLoadTeam = false;
                mIsLoadPerson = false;
                Intent intent = new Intent("com.norvetec.zhf_obj.UPDATE_DEPARTMENT_RANK_LIST");
                intent.putExtra("date", mDate);
                sendBroadcast(intent);
                getTeamRankList();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatePicker.show();
            }
        });
        // First team load, using the current month and kind 0, which is sent as type 1.
        getTeamRankList();
    }

    /**
     * 排行标题，个人页加载后也会回传
     */
    public void setRankTitle(String title) {
        mTvRankTitle.setText(title);
    }

    /**
     * 与个人页同一接口，range 2 为团队；种类 0、1、2 依次送 type 1、3、2
     */
    private void getTeamRankList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("range", 2);
        params.put("type", mStatus == 1 ? 3 : mStatus == 2 ? 2 : 1);
        params.put("date", mDate);
        params.put("department", mDepartmentId);
        Flowable<ApiBaseEntity<TeamCommissionRankBean>> flowable = ApiManager.getApiManager().getApiService().getTeamCommissionRank(params);
        // The request runs on a new thread and the callbacks run on the main thread, so they can
        // update the adapter and text views directly.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<TeamCommissionRankBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<TeamCommissionRankBean> entity) {
                        // On code 200 the list and title replace the current ones. On any other
                        // code the server message is shown and the old list stays, and a null
                        // entity shows nothing. In all three cases the team flag is set
                        // afterwards.
                        if (entity != null && entity.getCode() == 200) {
                            mAdapter.setNewData(entity.getData().getList());
                            setRankTitle(entity.getData().getTitle());
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                        mIsLoadTeam = true;
                        if (mIsLoadTeam && mIsLoadPerson) {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure the dialog closes at once, whatever the person flag holds,
                        // and mIsLoadTeam stays false.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 前三名显示奖牌图，其余显示名次数字
     */
    class TeamRankAdapter extends BaseQuickAdapter<TeamCommissionRankBean.ListBean, BaseViewHolder> {

        TeamRankAdapter(int layoutResId, @Nullable List<TeamCommissionRankBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeamCommissionRankBean.ListBean item) {
            int rank = item.getRank();
            // Only ranks 1 to 3 count as medals; rank 0, negative ranks and ranks above 3 show the
            // number instead. For example, rank 2 shows no_2 with an orange amount, and rank 4
            // shows "4" in title_bg color.
            boolean medal = rank >= 1 && rank <= 3;
            helper.getView(R.id.no_icon).setVisibility(medal ? View.VISIBLE : View.GONE);
            helper.getView(R.id.rank).setVisibility(medal ? View.GONE : View.VISIBLE);
            if (medal) {
                helper.setImageResource(R.id.no_icon, rank == 1 ? R.drawable.no_1 : rank == 2 ? R.drawable.no_2 : R.drawable.no_3);
            }
            // The rank text is set on every row, including medal rows where its view is hidden.
            helper.setText(R.id.rank, "" + rank);
            helper.setTextColor(R.id.money, getResources().getColor(medal ? R.color.color_orange : R.color.title_bg));
            ImageLoaderKit.loadImage(UrlUtils.integrity(item.getUsrAvatar()), (ImageView) helper.getView(R.id.header_icon), R.drawable.home_head_portrait);
            helper.setText(R.id.name, item.getUsrRealname());
            helper.setText(R.id.company, item.getDepartmentName());
            helper.setText(R.id.money, item.getCommMoney());
        }
    }
}
