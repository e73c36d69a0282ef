/*
 * Loads the questions of one exam, builds a question label and an answer box for each, and sends
 * all answers back as one JSON array. refresh fetches the questions and rebuilds the form. submit
 * reads the answer boxes back by position, so it depends on the exact child layout that refresh
 * creates. A successful submission clears the stored pending-exam records in PrefUtils and closes
 * the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.OldHouseExamEditBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 默盘答题（extra "id" 为考试 id）：取题目（v2/OldHouseExam/edit），每题一个作答框，提交时把答案按题序
 * 组成 JSON 字符串数组交给 v2/OldHouseExam/runEdit；交卷成功后清掉待答题记录（PrefUtils），
 * 不再在启动时提醒。
 */
public class ExamAnswerActivity extends ZHFBaseActivityV2 {
    /**
     * Exam id from the launch intent; it is 0 if the extra is missing.
     */
    private int mId;
    /**
     * Holds alternating children: a question label at each even index and its answer box at the
     * following odd index.
     */
    private LinearLayout mLlFields;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ExamAnswerActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra("id", 0);
        setContentView(R.layout.activity_form_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("默盘答题");
        mLlFields = vId(R.id.ll_fields);
        vId(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Loads the questions as soon as the view is set up; the overridden refresh also serves as
        // the reload path.
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        showLoading();
        ApiManager.getApiManager().getApiService().oldHouseExamEdit(mId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<OldHouseExamEditBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<OldHouseExamEditBean>> entity) {
                        dismissLoading();
                        hideStatusError();
                        // A null entity, a code other than 200 or null data shows the error state
                        // and leaves any earlier fields in place.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        // Old fields are removed first, so a reload does not add a second copy of
                        // the form that submit would then read.
                        mLlFields.removeAllViews();
                        for (int i = 0; i < entity.getData().size(); i++) {
                            TextView title = new TextView(mContext);
                            title.setPadding(0, 16, 0, 4);
                            // Questions are numbered from 1; for example, the third item reads "3.
                            // " followed by its title.
                            title.setText((i + 1) + ". " + entity.getData().get(i).getTitle());
                            mLlFields.addView(title);
                            EditText answer = new EditText(mContext);
                            answer.setHint("请输入答案");
                            // Fills in any answer the server returned, so a reopened exam shows
                            // earlier input.
                            answer.setText(entity.getData().get(i).getAnswer());
                            mLlFields.addView(answer);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    private void submit() {
        List<String> answers = new ArrayList<>();
        // Starts at 1 and steps by 2 to visit only the answer boxes. With 3 questions there are 6
        // children, so answers are read from indices 1, 3 and 5, in question order.
        for (int i = 1; i < mLlFields.getChildCount(); i += 2) {
            answers.add(((EditText) mLlFields.getChildAt(i)).getText().toString().trim());
        }
        showLoading();
        // Gson turns the list into a JSON string array, such as ["a","b","c"]; with no fields
        // loaded it sends [].
        ApiManager.getApiManager().getApiService().oldHouseExamRunEdit(mId, new Gson().toJson(answers))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Clears the pending-exam flag, exam id and user id kept in
                            // preferences, and does so only after the server has accepted the
                            // answers.
                            PrefUtils.cleanIsExamAnswer();
                            PrefUtils.cleanExamAnswerId();
                            PrefUtils.cleanExamAnswerUserId();
                            showSuccess(entity.getMsg());
                            finishActivity();
                        } else {
                            showError(entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }
}
