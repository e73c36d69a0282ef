/*
 * Shows one performance evaluation for editing and gathers the user's changes. refreshFragment
 * copies a PerformanceDetailBean into bound views, inflated target and completion rows, and the
 * progress log adapter. It also seeds mEditAchievementData, which the text watcher and picker
 * dialogs then keep current. Two requests started in onViewCreated load the unit list and the
 * rating and coefficient config that the pickers read when clicked. getEvaluation reads target and
 * completion rows back from the tracked views, not from the bean. The views must be bound in
 * onCreateView before refreshFragment runs, and choosing a level clears that stage's coefficient.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rmondjone.locktableview.DisplayUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.EditAchievementData;
import com.norvetec.zhf_obj.bean.EvaluationSubmitEntity;
import com.norvetec.zhf_obj.bean.PerformanceCoefficientRatingBean;
import com.norvetec.zhf_obj.bean.PerformanceDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@SuppressLint("ValidFragment")
public class AchievementEditFragment extends ReloadEveryTimeFragment {
    /**
     * ButterKnife fills these fields in onCreateView. They are null before that, so
     * refreshFragment must only run once the view has been created.
     */
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.et_main_points)
    EditText mEtMainPoints;
    @BindView(R.id.tv_main_points_num)
    TextView mTvMainPointsNum;
    @BindView(R.id.tv_first_level)
    TextView mTvFirstLevel;
    @BindView(R.id.tv_first_coefficient)
    TextView mTvFirstCoefficient;
    @BindView(R.id.tv_second_level)
    TextView mTvSecondLevel;
    @BindView(R.id.tv_second_coefficient)
    TextView mTvSecondCoefficient;
    @BindView(R.id.rv_progress)
    RecyclerView mRvProgress;
    @BindView(R.id.ll_complete)
    LinearLayout mLlComplete;
    @BindView(R.id.ll_complete_content)
    LinearLayout mLlCompleteContent;
    @BindView(R.id.ll_target)
    LinearLayout mLlTarget;
    @BindView(R.id.ll_target_content)
    LinearLayout mLlTargetContent;
    Unbinder unbinder;


    /**
     * Working copy of the selections and main points. refreshFragment fills it from the bean, and
     * then the listeners keep it current. It is public and getEvaluation does not include these
     * fields, so a caller that submits needs both.
     */
    public EditAchievementData mEditAchievementData;

    /**
     * Only this constructor sets mDetailBean. The no-arg form leaves it null, and onViewCreated
     * then skips refreshFragment until a bean is supplied.
     */
    public AchievementEditFragment(PerformanceDetailBean detailBean) {
        mDetailBean = detailBean;
    }

    public AchievementEditFragment() {
    }

    /**
     * The whole list is replaced when requestUnit succeeds. Unit click listeners read this field
     * when clicked, not when created, so rows built before the reply still see the loaded list.
     */
    private List<String> mUnitList = new ArrayList<>();
    /**
     * Parallel to the children of mLlTargetContent and mLlCompleteContent. createTargetAndComplete
     * adds to them, and refreshFragment clears them together with the views.
     */
    private List<View> mTargetViewList = new ArrayList<>();
    private List<View> mCompleteViewList = new ArrayList<>();
    private PerformanceDetailBean mDetailBean;
    /**
     * Null until requestCoefficientRating succeeds. showDialog returns early while it is null.
     */
    private PerformanceCoefficientRatingBean mPerformanceCoefficientRatingBean;
    private Context mContext;
    private ProgressListAdapter mProgressAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflation, dialogs, toasts and colour lookups in the adapter. All of these run
        // after attachment.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_achievement_edit, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Created here, before onViewCreated can call refreshFragment, because refreshFragment
        // writes to this object and to the adapter. A recreated view starts from a fresh object
        // until refreshFragment fills it again.
        mEditAchievementData = new EditAchievementData();
        mProgressAdapter = new ProgressListAdapter(R.layout.item_achievement_progress, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvProgress.setLayoutManager(linearLayoutManager);
        mRvProgress.setAdapter(mProgressAdapter);
        // Keeps the main points to at most 300 characters and keeps firstMeetingPoint and the
        // counter in step with the text.
        mEtMainPoints.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText inside afterTextChanged runs this watcher again. The second pass sees
                // exactly 300 characters and does not trim again. Example: pasting 350 characters
                // keeps the first 300, moves the cursor to the end, shows a toast, and the counter
                // reads 300/300.
                if (editable.length() > 300) {
                    mEtMainPoints.setText(editable.subSequence(0, 300));
                    mEtMainPoints.setSelection(300);
                    T.showShort(mContext, "最多输入300个字符");
                }
                // Reads from the EditText rather than from editable so that trimmed text is
                // stored. The setText at the end of refreshFragment also passes through here, so
                // the stored value ends up as the EditText's text.
                mEditAchievementData.firstMeetingPoint = mEtMainPoints.getText().toString();
                mTvMainPointsNum.setText(mEditAchievementData.firstMeetingPoint.length() + "/300");
            }
        });
        mTvResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback stores both the numeric key and its display text, so the label and
                // the value submitted stay in step.
                UIHelper.AddHouseGetEnum((ZHFBaseActivityV2) getActivity(), "考评结果", "EVALUATION_RESULTS", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mTvResult.setText(enumValue);
                        mEditAchievementData.evaluationResultKey = enumKey;
                        mEditAchievementData.evaluationResult = enumValue;
                    }
                });
            }
        });
        // The four pickers share showDialog. isLevel chooses between the level list and the
        // coefficient list, and isFirst chooses the stage. Here (true, true) edits the first-stage
        // level, and the second coefficient below passes (false, false).
        mTvFirstLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("绩效等级", true, true);
            }
        });
        mTvFirstCoefficient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("绩效系数", false, true);
            }
        });
        mTvSecondLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("绩效等级", true, false);
            }
        });
        mTvSecondCoefficient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("绩效系数", false, false);
            }
        });
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both requests run asynchronously. Until they return, mUnitList is empty and
        // mPerformanceCoefficientRatingBean is null, so the unit picker shows no items and
        // showDialog opens nothing.
        requestUnit();
        requestCoefficientRating();
        if (mDetailBean != null) {
            refreshFragment(mDetailBean);
        }
    }


    /**
     * May be called again with a new bean; each call rebuilds the rows and overwrites every field
     * it sets. The bean's permission, target list, meeting point and log must be non-null, because
     * each is dereferenced without a check.
     */
    public void refreshFragment(PerformanceDetailBean detailBean) {
        mDetailBean = detailBean;
        // First-approver mode locks the result and second-stage pickers, shows the pending hint
        // and removes the arrow. Otherwise the pickers are enabled and show the arrow.
        if (mDetailBean.getPermission().isFirstAppr()) {
            mTvResult.setEnabled(false);
            mTvSecondLevel.setEnabled(false);
            mTvSecondCoefficient.setEnabled(false);
            mTvResult.setHint("待确认");
            mTvSecondLevel.setHint("待确认");
            mTvSecondCoefficient.setHint("待确认");
            mTvResult.setCompoundDrawables(null, null, null, null);
            mTvSecondLevel.setCompoundDrawables(null, null, null, null);
            mTvSecondCoefficient.setCompoundDrawables(null, null, null, null);
        } else {
            mTvResult.setEnabled(true);
            mTvSecondLevel.setEnabled(true);
            mTvSecondCoefficient.setEnabled(true);
            mTvResult.setHint("请选择");
            mTvSecondLevel.setHint("请选择");
            mTvSecondCoefficient.setHint("请选择");
            Drawable drawable = getResources().getDrawable(R.drawable.list_memu_arrow);
            // setCompoundDrawables uses the drawable's current bounds. Without these bounds the
            // arrow would have zero size and not appear. One instance is shared by all three
            // views.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mTvResult.setCompoundDrawablePadding(ResUtil.getDimension(mContext, R.dimen.dp_10));
            mTvSecondLevel.setCompoundDrawablePadding(ResUtil.getDimension(mContext, R.dimen.dp_10));
            mTvSecondCoefficient.setCompoundDrawablePadding(ResUtil.getDimension(mContext, R.dimen.dp_10));
            mTvResult.setCompoundDrawables(null, null, drawable, null);
            mTvSecondLevel.setCompoundDrawables(null, null, drawable, null);
            mTvSecondCoefficient.setCompoundDrawables(null, null, drawable,null);
        }
        // getSpeTarget() holds up to two groups: index 0 for targets and index 1 for completions.
        // Each group is a list of rows of [title, content, unit]. An empty list hides both
        // sections.
        // Old row views and their tracking lists are cleared together. getEvaluation reads
        // only the tracking lists, so these must stay in step with what is shown.
        mLlCompleteContent.removeAllViews();
        mLlTargetContent.removeAllViews();
        mCompleteViewList.clear();
        mTargetViewList.clear();
        if (mDetailBean.getSpeTarget().size() <= 0) {
            mLlTarget.setVisibility(View.GONE);
            mLlComplete.setVisibility(View.GONE);
        } else {
            mLlTarget.setVisibility(View.VISIBLE);
            mLlComplete.setVisibility(View.VISIBLE);
            // With exactly one group, the completion section stays visible but empty. With more
            // than two groups, neither branch runs, so both sections show with no rows.
            if (mDetailBean.getSpeTarget().size() == 2) {
                List<List<String>> target = mDetailBean.getSpeTarget().get(0);
                List<List<String>> complete = mDetailBean.getSpeTarget().get(1);
                for (List<String> targetList : target) {
                    getTitleContentUnit(mLlTargetContent, targetList);
                }
                for (List<String> completeList : complete) {
                    getTitleContentUnit(mLlCompleteContent, completeList);
                }
            } else if (mDetailBean.getSpeTarget().size() == 1) {
                List<List<String>> target = mDetailBean.getSpeTarget().get(0);
                for (List<String> targetList : target) {
                    getTitleContentUnit(mLlTargetContent, targetList);
                }
            }
        }
        // The counter needs a non-null meeting point. setText on the EditText below fires the
        // watcher, which overwrites this value and trims it to 300 if it is longer.
        mEditAchievementData.firstMeetingPoint = mDetailBean.getFirstMeetingPoint();
        mTvMainPointsNum.setText(mEditAchievementData.firstMeetingPoint.length() + "/300");
        mEditAchievementData.firstPerformanceRating = mDetailBean.getFirstPerformanceRating();
        mEditAchievementData.firstPerformanceCoefficient = mDetailBean.getFirstPerformanceCoefficient();
        mEditAchievementData.evaluationResult = mDetailBean.getEvaluation_result_txt();
        mEditAchievementData.evaluationResultKey = mDetailBean.getEvaluationResult();
        mEditAchievementData.secPerformanceRating = mDetailBean.getSecPerformanceRating();
        mEditAchievementData.secPerformanceCoefficient = mDetailBean.getSecPerformanceCoefficient();
        mEtMainPoints.setText(mDetailBean.getFirstMeetingPoint());
        // Setting these labels directly does not clear the coefficients. Only a level chosen in
        // showDialog resets them.
        mTvFirstLevel.setText(mDetailBean.getFirstPerformanceRating());
        mTvFirstCoefficient.setText(mDetailBean.getFirstPerformanceCoefficient());
        mTvResult.setText(mDetailBean.getEvaluation_result_txt());
        mTvSecondLevel.setText(mDetailBean.getSecPerformanceRating());
        mTvSecondCoefficient.setText(mDetailBean.getSecPerformanceCoefficient());
        // Passes the bean's own log list. The adapter finds the first entry by identity against
        // mDetailBean.getPerformanceLog(), which only works while both refer to the same list.
        mProgressAdapter.setNewData(mDetailBean.getPerformanceLog());
        mProgressAdapter.notifyDataSetChanged();
    }

    /**
     * Maps a row by position: index 0 is the title, 1 the content and 2 the unit. Missing
     * positions stay empty and entries past index 2 are ignored. Example: ["Sales"] gives the
     * title Sales with empty content and unit.
     */
    private void getTitleContentUnit(LinearLayout llView, List<String> strings) {
        String title = "";
        String content = "";
        String unit = "";
        for (int i = 0; i < strings.size(); i++) {
            if (i == 0) {
                title = strings.get(i);
            } else if (i == 1) {
                content = strings.get(i);
            } else if (i == 2) {
                unit = strings.get(i);
            }
        }
        createTargetAndComplete(llView, title, content, unit);
    }

    /**
     * Turns the rows into columns. Each of target1 and target2 gets three arrays, for titles,
     * contents and units, read from what the views show now, so user edits are included. Example:
     * target rows [A, 1, kg] and [B, 2, m] give target1 = [[A, B], [1, 2], [kg, m]]. With no rows,
     * each gets three empty arrays.
     */
    public EvaluationSubmitEntity getEvaluation() {
        EvaluationSubmitEntity evaluationSubmitEntity = new EvaluationSubmitEntity();
        JSONArray targetTitle = new JSONArray();
        JSONArray targetContent = new JSONArray();
        JSONArray targetUnit = new JSONArray();
        for (View targetView : mTargetViewList) {
            TextView tvTitle = targetView.findViewById(R.id.tv_title);
            EditText etContent = targetView.findViewById(R.id.et_content);
            TextView tvUnit = targetView.findViewById(R.id.tv_unit);
            targetTitle.put(tvTitle.getText().toString());
            targetContent.put(etContent.getText().toString());
            targetUnit.put(tvUnit.getText().toString());
        }
        evaluationSubmitEntity.target1.put(targetTitle);
        evaluationSubmitEntity.target1.put(targetContent);
        evaluationSubmitEntity.target1.put(targetUnit);

        JSONArray completeTitle = new JSONArray();
        JSONArray completeContent = new JSONArray();
        JSONArray completeUnit = new JSONArray();
        for (View completeView : mCompleteViewList) {
            TextView tvTitle = completeView.findViewById(R.id.tv_title);
            EditText etContent = completeView.findViewById(R.id.et_content);
            TextView tvUnit = completeView.findViewById(R.id.tv_unit);
            completeTitle.put(tvTitle.getText().toString());
            completeContent.put(etContent.getText().toString());
            completeUnit.put(tvUnit.getText().toString());
        }
        evaluationSubmitEntity.target2.put(completeTitle);
        evaluationSubmitEntity.target2.put(completeContent);
        evaluationSubmitEntity.target2.put(completeUnit);
        return evaluationSubmitEntity;
    }

    /**
     * Inflating with a null parent drops the layout parameters of the item's root, so addView
     * applies the LinearLayout defaults. The identity check against mLlTargetContent chooses the
     * hint and the tracking list, and any other container counts as completions.
     */
    private void createTargetAndComplete(LinearLayout llView, String title, String content, String unit) {
        View cView = LayoutInflater.from(mContext).inflate(R.layout.item_achievement_edit, null);
        TextView tvTitle = cView.findViewById(R.id.tv_title);
        EditText etContent = cView.findViewById(R.id.et_content);
        TextView tvUnit = cView.findViewById(R.id.tv_unit);
        tvTitle.setText(title);
        etContent.setText(content);
        tvUnit.setText(unit);
        if (llView == mLlTargetContent) {
            etContent.setHint("请输入目标任务");
            mTargetViewList.add(cView);
        } else {
            etContent.setHint("请输入完成数");
            mCompleteViewList.add(cView);
        }
        // title and tvUnit are captured per row. If the unit list has not loaded, the dialog opens
        // with no items. A chosen unit is kept only in tvUnit, where getEvaluation reads it.
        tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] items = new String[mUnitList.size()];
                for (int i = 0; i < mUnitList.size(); i++) {
                    items[i] = mUnitList.get(i);
                }

                new SimpleDialog(mContext)
                        .setTitle(title)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String unitValue = mUnitList.get(which);
                                tvUnit.setText(unitValue);
                            }
                        })
                        .show();
            }
        });
        llView.addView(cView);
    }

    /**
     * Left empty. Loading here starts from onViewCreated and refreshFragment instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Runs the request on a new thread and handles the reply on the main thread. The loading
     * indicator is dismissed on both success and failure. A reply without code 200 leaves
     * mUnitList as it was, with no message.
     */
    private void requestUnit() {
        showLoading();
        Flowable<ApiBaseEntity<List<String>>> flowable = ApiManager.getApiManager().getApiService().performanceUnit();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<String>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<String>> data) {
                        dismissLoading();
                        if (data != null && data.getCode() == 200) {
                            mUnitList = data.getData();

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Same threading and loading handling as requestUnit. On failure or a code other than 200, the
     * config stays null, and every level or coefficient picker then does nothing when clicked.
     */
    private void requestCoefficientRating() {
        showLoading();
        Flowable<ApiBaseEntity<PerformanceCoefficientRatingBean>> flowable = ApiManager.getApiManager().getApiService().performanceBaseConfig();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PerformanceCoefficientRatingBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PerformanceCoefficientRatingBean> data) {
                        dismissLoading();
                        if (data != null && data.getCode() == 200) {
                            mPerformanceCoefficientRatingBean = data.getData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Builds the choices from the loaded config. A level picker lists all rating names. A
     * coefficient picker depends on the stage's chosen rating: with none, it lists every
     * coefficient value; otherwise it lists the valArr of each rating whose name matches. Example:
     * a first rating "A" with valArr [1.2, 1.1] offers those two. No match gives an empty dialog.
     */
    private void showDialog(String title, boolean isLevel, boolean isFirst) {
        if (mPerformanceCoefficientRatingBean == null) {
            return;
        }
        ArrayList<String> items = new ArrayList<>();
        if (isLevel) {
            for (int i = 0; i < mPerformanceCoefficientRatingBean.getRATINGPERFORMANCE().size(); i++) {
                PerformanceCoefficientRatingBean.RATINGPERFORMANCEBean ratingperformanceBean = mPerformanceCoefficientRatingBean.getRATINGPERFORMANCE().get(i);
                items.add(ratingperformanceBean.getName());
            }
        } else {
            String rating;
            if (isFirst) {
                rating = mEditAchievementData.firstPerformanceRating;
            } else {
                rating = mEditAchievementData.secPerformanceRating;
            }
            if (StringUtil.isNullOrEmpty(rating)) {
                for (int i = 0; i < mPerformanceCoefficientRatingBean.getCOEFFICIENTPERFORMANCE().size(); i++) {
                    PerformanceCoefficientRatingBean.COEFFICIENTPERFORMANCEBean coefficientperformanceBean = mPerformanceCoefficientRatingBean.getCOEFFICIENTPERFORMANCE().get(i);
                    items.add(coefficientperformanceBean.getVal());
                }
            } else {
                for (int i = 0; i < mPerformanceCoefficientRatingBean.getRATINGPERFORMANCE().size(); i++) {
                    PerformanceCoefficientRatingBean.RATINGPERFORMANCEBean ratingperformanceBean = mPerformanceCoefficientRatingBean.getRATINGPERFORMANCE().get(i);
                    if (ratingperformanceBean.getName().equals(rating)) {
                        items.addAll(ratingperformanceBean.getValArr());
                    }
                }
            }
        }

        // Copied into an array for setItems, whose positions match items one to one. This lets the
        // click handler index items directly.
        String[] s = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            s[i] = items.get(i);
        }

        new SimpleDialog(mContext)
                .setTitle(title)
                .setItems(s, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String value = items.get(which);
                        // Choosing a level clears the same stage's coefficient in both the label
                        // and the data, because the old value may not be in the new level's
                        // valArr. This keeps each stored coefficient drawn from its current level.
                        if (isLevel) {
                            if (isFirst) {
                                mTvFirstLevel.setText(value);
                                mEditAchievementData.firstPerformanceRating = value;
                                mTvFirstCoefficient.setText("");
                                mEditAchievementData.firstPerformanceCoefficient = "";
                            } else {
                                mTvSecondLevel.setText(value);
                                mEditAchievementData.secPerformanceRating = value;
                                mTvSecondCoefficient.setText("");
                                mEditAchievementData.secPerformanceCoefficient = "";
                            }
                        } else {
                            if (isFirst) {
                                mTvFirstCoefficient.setText(value);
                                mEditAchievementData.firstPerformanceCoefficient = value;
                            } else {
                                mTvSecondCoefficient.setText(value);
                                mEditAchievementData.secPerformanceCoefficient = value;
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * An inner class, so it reads mDetailBean and mContext from the fragment while binding rows.
     */
    class ProgressListAdapter extends BaseQuickAdapter<PerformanceDetailBean.PerformanceLogBean, BaseViewHolder> {
        public ProgressListAdapter(int layoutResId, @Nullable List<PerformanceDetailBean.PerformanceLogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PerformanceDetailBean.PerformanceLogBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvOperated = helper.getView(R.id.tv_operated);
            ImageView ivAvater = helper.getView(R.id.iv_head_img);

            // Only the first log entry gets special colours. It is recognised by reference, not by
            // value. A first entry of type 0 sets only the name colour, since its operated line is
            // hidden below. Other first entries are coloured by getColor, which must be non-null.
            // Later entries use black and gray.
            if (mDetailBean.getPerformanceLog().size() > 0) {
                if (mDetailBean.getPerformanceLog().get(0) == item) {
                    if (mDetailBean.getPerformanceLog().get(0).getType() == 0) {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.orange_ff9e2e));
                    } else if (item.getColor().equals("c-gray")) {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                        tvOperated.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                    } else if (item.getColor().equals("c-green")) {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                        tvOperated.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                    } else if (item.getColor().equals("c-red")) {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.red_ff5354));
                        tvOperated.setTextColor(mContext.getResources().getColor(R.color.red_ff5354));
                    } else {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                        tvOperated.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                    }
                } else {
                    tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                    tvOperated.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                }
            }

            // Type 0 entries show the waiting icon at 20dp, hide the operated line and use the
            // option as the name. Other entries show a 30dp avatar, the creator's name plus
            // append, and the option on the operated line. Holders are recycled, so both branches
            // set visibility and size.
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) ivAvater.getLayoutParams());
            if (item.getType() == 0) {
                tvOperated.setVisibility(View.GONE);
                tvName.setText(item.getOption());
                ivAvater.setImageDrawable(getResources().getDrawable(R.drawable.list_memu_waiting));
                layoutParams.width = DisplayUtil.dip2px(mContext, 20);
                layoutParams.height = DisplayUtil.dip2px(mContext, 20);
            } else {
                tvOperated.setVisibility(View.VISIBLE);
                tvName.setText(item.getCreateName() + " " + item.getAppend());
                tvOperated.setText(item.getOption());
                ImageLoaderKit.loadImage(UrlUtils.integrity(""), ivAvater, R.drawable.home_head_portrait);
                layoutParams.width = DisplayUtil.dip2px(mContext, 30);
                layoutParams.height = DisplayUtil.dip2px(mContext, 30);
            }
            ivAvater.setLayoutParams(layoutParams);
            helper.setText(R.id.time, item.getCreateTime());

            TextView tvRemark = helper.getView(R.id.tv_remark);
            // Both branches set visibility because a recycled holder may still show an earlier
            // item's remark. A present remark is shown with its label prefix.
            if (StringUtil.isNullOrEmpty(item.getRemark())) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText("原因：" + item.getRemark());
            }
        }
    }
}
