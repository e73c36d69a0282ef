/*
 * Shows the base-information tab of a performance record: a free-text record, paired target and
 * completion lines, interview points, evaluation results and a progress log. newInstance stores a
 * PerformanceDetailBean in the arguments. onViewCreated gives four RecyclerViews empty adapters
 * and then passes that bean to refreshFragment, which replaces each list's data. refreshFragment
 * needs the bound views and adapters, so it works only between onViewCreated and onDestroyView.
 * ProgressListAdapter reads mDetailBean to colour the first log entry, and Adapter splits each
 * string at the full-width colon into a title and a content column.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rmondjone.locktableview.DisplayUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.PerformanceDetailBean;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAchievementDetailBaseInfoFragment extends ReloadEveryTimeFragment {
    /**
     * Set in onAttach and used for the layout managers, colours and dp conversion while binding
     * rows.
     */
    private Context mContext;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(R.id.rv_progress)
    RecyclerView mRvProgress;
    @BindView(R.id.rv_approve_person)
    RecyclerView mApprovePerson;
    @BindView(R.id.rv_interview_points)
    RecyclerView mRvInterViewPoints;
    @BindView(R.id.ll_target)
    LinearLayout mLlTarget;
    @BindView(R.id.rv_target)
    RecyclerView mRvTarget;
    /**
     * Holds the last bean given to refreshFragment, and ProgressListAdapter reads it while binding
     * rows.
     */
    private PerformanceDetailBean mDetailBean;
    private Adapter mInterViewPointsAdapter;
    private ProgressListAdapter mProgressAdapter;
    private Adapter mTargetAdpater;
    private Adapter mEvaluationAdapter;

    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static MyAchievementDetailBaseInfoFragment newInstance(PerformanceDetailBean bean) {
        MyAchievementDetailBaseInfoFragment fragment = new MyAchievementDetailBaseInfoFragment();
        Bundle args = new Bundle();
        // The key "detail" is read back in onViewCreated, and putSerializable requires the bean to
        // be Serializable.
        args.putSerializable("detail", bean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_achievement_base, container, false);
        // Binding happens before the view is returned, so the fields are set by the time
        // onViewCreated runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every adapter starts with an empty list, and refreshFragment later swaps in real data
        // through setNewData.
        mProgressAdapter = new ProgressListAdapter(R.layout.item_achievement_progress, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvProgress.setLayoutManager(linearLayoutManager);
        mRvProgress.setAdapter(mProgressAdapter);

        LinearLayoutManager llTargetManager = new LinearLayoutManager(mContext);
        mTargetAdpater = new Adapter(R.layout.item_achievement_text, new ArrayList<>());
        mRvTarget.setLayoutManager(llTargetManager);
        mRvTarget.addItemDecoration(new SpaceItemDecoration(0, 0));
        mRvTarget.setAdapter(mTargetAdpater);

        LinearLayoutManager evaluationManager = new LinearLayoutManager(mContext);
        // The evaluation rows feed the rv_approve_person list, and the interview-point rows below
        // feed rv_interview_points.
        mEvaluationAdapter = new Adapter(R.layout.item_achievement_text, new ArrayList<>());
        mApprovePerson.setLayoutManager(evaluationManager);
        mApprovePerson.addItemDecoration(new SpaceItemDecoration(0, 0));
        mApprovePerson.setAdapter(mEvaluationAdapter);

        LinearLayoutManager valuationManager = new LinearLayoutManager(mContext);
        mInterViewPointsAdapter = new Adapter(R.layout.item_achievement_text, new ArrayList<>());
        mRvInterViewPoints.setLayoutManager(valuationManager);
        mRvInterViewPoints.addItemDecoration(new SpaceItemDecoration(0, 0));
        mRvInterViewPoints.setAdapter(mInterViewPointsAdapter);

        // Without arguments the lists stay empty until a caller invokes refreshFragment.
        if (getArguments() != null) {
            mDetailBean = (PerformanceDetailBean) getArguments().getSerializable("detail");
            refreshFragment(mDetailBean);
        }
    }

    /**
     * Can be called again with a new bean, since every section is rebuilt from it. The bean and
     * its getSpeTarget list are used without null checks, so both must be non-null.
     */
    public void refreshFragment(PerformanceDetailBean bean) {
        mDetailBean = bean;
        if (StringUtil.isNullOrEmpty(mDetailBean.getRecord())) {
            mLlRecord.setVisibility(View.GONE);
        } else {
            mLlRecord.setVisibility(View.VISIBLE);
            mTvRecord.setText(mDetailBean.getRecord());
        }
        // An empty target list hides the section. The rows are only rebuilt when there are exactly
        // two entries: index 0 holds the targets and index 1 the completions, paired by row index.
        // With any other size the section is shown but keeps its previous rows.
        if (mDetailBean.getSpeTarget().size() <= 0) {
            mLlTarget.setVisibility(View.GONE);
        } else {
            mLlTarget.setVisibility(View.VISIBLE);
            if (mDetailBean.getSpeTarget().size() == 2) {
                List<List<String>> target = mDetailBean.getSpeTarget().get(0);
                List<List<String>> complete = mDetailBean.getSpeTarget().get(1);
                List<String> targetAndCompleteList = new ArrayList<>();
                // complete must have at least as many rows as target, or complete.get(i) throws.
                for (int i = 0; i < target.size(); i++) {
                    String targetStr = "";
                    String completeStr = "";
                    // The first element is followed by a full-width colon and the rest are
                    // appended, so ["销售额","100"] becomes "销售额：100".
                    for (int j = 0; j < target.get(i).size(); j++) {
                        if (j == 0) {
                            targetStr = targetStr + target.get(i).get(j) + "：";
                        } else {
                            targetStr = targetStr + target.get(i).get(j);
                        }
                    }
                    // Element 0 is not used: it is replaced by the opening font tag and 完成. Middle
                    // elements are appended, and the last one is appended with the closing tag, so
                    // ["x","50","万"] gives "<font color= '#1DCE67'>完成50万</font>". A one-element
                    // row yields only the opening tag and 完成.
                    for (int k = 0; k < complete.get(i).size(); k++) {
                        if (k == 0) {
                            completeStr = "<font color= '#1DCE67'>完成";
                        } else if (k == complete.get(i).size() - 1) {
                            completeStr = completeStr + complete.get(i).get(k) + "</font>";
                        } else {
                            completeStr = completeStr + complete.get(i).get(k);
                        }
                    }
                    // Adapter splits at the colon, so "销售额：100，<green>完成50万</green>" shows the
                    // title "销售额：" and the content "100，完成50万", with the completion part in green.
                    String targetAndComplete = targetStr + "，" + completeStr;
                    targetAndCompleteList.add(targetAndComplete);
                }
                mTargetAdpater.setNewData(targetAndCompleteList);
                mTargetAdpater.notifyDataSetChanged();
            }
        }
        List<String> interViewPoints = new ArrayList<>();
        // The &nbsp; run pads the two-character label to the width of the four-character ones, and
        // only takes effect because Adapter renders it through Html.fromHtml.
        interViewPoints.add("要&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;点：" + mDetailBean.getFirstMeetingPoint());
        interViewPoints.add("绩效等级：" + mDetailBean.getFirstPerformanceRating());
        interViewPoints.add("绩效系数：" + mDetailBean.getFirstPerformanceCoefficient());
        mInterViewPointsAdapter.setNewData(interViewPoints);
        mInterViewPointsAdapter.notifyDataSetChanged();
        // These evaluation rows go to the list bound as mApprovePerson.
        List<String> evaluation = new ArrayList<>();
        evaluation.add("考评结果：" + mDetailBean.getEvaluation_result_txt());
        evaluation.add("绩效等级：" + mDetailBean.getSecPerformanceRating());
        evaluation.add("绩效系数：" + mDetailBean.getSecPerformanceCoefficient());
        mEvaluationAdapter.setNewData(evaluation);
        mEvaluationAdapter.notifyDataSetChanged();
        // The rows are the bean's own log entries, so the reference check in
        // ProgressListAdapter.convert can pick out the first entry.
        mProgressAdapter.setNewData(mDetailBean.getPerformanceLog());
        mProgressAdapter.notifyDataSetChanged();
    }

    /**
     * Content arrives only through the bean via refreshFragment, so the reload hooks have nothing
     * to do.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so refreshFragment must not be called until the
        // view is created again.
        unbinder.unbind();
    }

    /**
     * Binds one row per performance log entry: status colours, an icon or avatar, the time and an
     * optional remark.
     */
    class ProgressListAdapter extends BaseQuickAdapter<PerformanceDetailBean.PerformanceLogBean, BaseViewHolder> {

        public ProgressListAdapter(int layoutResId, List<PerformanceDetailBean.PerformanceLogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PerformanceDetailBean.PerformanceLogBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tvOperated = helper.getView(R.id.tv_operated);
            ImageView iv_head_img = helper.getView(R.id.iv_head_img);
            // Only the first log entry, matched by reference, gets a status colour. It is orange
            // when its type is 0; otherwise the colour follows its color string ("c-gray",
            // "c-green", "c-red"), with black and gray as the default. Every other entry gets a
            // black name and gray operation text.
            if (mDetailBean.getPerformanceLog().size() > 0) {
                if (mDetailBean.getPerformanceLog().get(0) == item) {
                    // Only the name colour is set for type 0, because the operation text is hidden
                    // for that type below.
                    if (mDetailBean.getPerformanceLog().get(0).getType() == 0) {
                        tv_name.setTextColor(mContext.getResources().getColor(R.color.orange_ff9e2e));
                    } else if (item.getColor().equals("c-gray")) {
                        tv_name.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                        tvOperated.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                    } else if (item.getColor().equals("c-green")) {
                        tv_name.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                        tvOperated.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                    } else if (item.getColor().equals("c-red")) {
                        tv_name.setTextColor(mContext.getResources().getColor(R.color.red_ff5354));
                        tvOperated.setTextColor(mContext.getResources().getColor(R.color.red_ff5354));
                    } else {
                        tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
                        tvOperated.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                    }
                } else {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
                    tvOperated.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));

                }
            }
            // The cast requires the icon's parent to be a LinearLayout. The size is reassigned on
            // every bind so a recycled row never keeps the other type's size: 20dp for the
            // list_memu_waiting icon, 30dp for the avatar.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_head_img.getLayoutParams();
            if (item.getType() == 0) {
                tvOperated.setVisibility(View.GONE);
                tv_name.setText(item.getOption());
                iv_head_img.setImageDrawable(getResources().getDrawable(R.drawable.list_memu_waiting));
                layoutParams.width = DisplayUtil.dip2px(mContext, 20);
                layoutParams.height = DisplayUtil.dip2px(mContext, 20);
            } else {
                tvOperated.setVisibility(View.VISIBLE);
                // For types other than 0 the name line joins the creator and the append text with
                // a space, and the option moves to the operation line.
                tv_name.setText(item.getCreateName() + " " + item.getAppend());
                tvOperated.setText(item.getOption());
                ImageLoaderKit.loadImage(UrlUtils.integrity(""), iv_head_img,
                        R.drawable.home_head_portrait);
                layoutParams.width = DisplayUtil.dip2px(mContext, 30);
                layoutParams.height = DisplayUtil.dip2px(mContext, 30);

            }
            iv_head_img.setLayoutParams(layoutParams);
            helper.setText(R.id.time, item.getCreateTime());
            TextView tvRemark = helper.getView(R.id.tv_remark);
            // Visibility is set on both branches so a recycled row does not keep an earlier row's
            // remark.
            if (StringUtil.isNullOrEmpty(item.getRemark())) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText( "原因：" + item.getRemark());
            }
        }
    }

    /**
     * Two-column text row shared by the target, evaluation and interview-point lists.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter(int layoutResId, List<String> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            String field = item.toString();
            // Only the first two pieces are shown, so any later full-width colon drops the text
            // after it. For example, "绩效等级：A" gives the title "绩效等级：" and the content "A". split
            // removes trailing empty strings, so "绩效等级：" with an empty value has length 1 and
            // takes the else branch.
            String[] fieldArr = field.split("：");
            TextView tvName = helper.getView(R.id.tv_title);
            TextView tvContent = helper.getView(R.id.tv_content);
            if (fieldArr.length > 1) {
                // The colon is added back because split removes it. Both parts go through
                // Html.fromHtml so that the font tags and &nbsp; entities render.
                tvName.setText(Html.fromHtml(fieldArr[0] + "："));
                tvContent.setText(Html.fromHtml(fieldArr[1]));
            }else {
                tvName.setText(Html.fromHtml(field));
                // The content is cleared so a recycled row does not show the previous value.
                tvContent.setText("");
            }
        }
    }
}
