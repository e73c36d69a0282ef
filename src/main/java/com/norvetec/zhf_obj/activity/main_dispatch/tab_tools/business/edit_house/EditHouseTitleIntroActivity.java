/*
 * Edits one text field of a house record, either the title or the introduction, and returns the
 * trimmed text to the starting activity as the "content" result. The launch extras choose the
 * field, say whether it may be left empty, and carry the AddHouseData that the starting text comes
 * from. submit validates the text, then either saves the introduction on the server before
 * returning or returns at once. back is the only path that sets RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑房源标题(type 1)或房源介绍(type 2)；编辑后的文字以 "content" 带回给调用者。
 * 已存在房源(AddHouseData.id 不为 0)的介绍在这里直接提交 runEditHouseIntro，
 * 成功后发 EDIT_OTHER_SUCCEED 让详情页重新加载；标题和新录房源的文字由调用者随表单一起提交。
 */
public class EditHouseTitleIntroActivity extends ZHFBaseActivity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_INTRO = 2;

    /**
     * Holds TYPE_TITLE or TYPE_INTRO; a missing extra counts as title.
     */
    private int mType;
    /**
     * A value of 1 means empty text is rejected; any other value, including the default 0, lets
     * empty text through.
     */
    private int mRequired;
    /**
     * Source of the starting text and of the house id. initView reads it without a null check, so
     * callers must pass it.
     */
    private AddHouseData mAddHouseData;
    private EditText mEtContent;

    /**
     * context 须是 Activity，结果经 onActivityResult(requestCode) 返回
     */
    public static void start(Context context, int requestCode, int type, int required, AddHouseData data) {
        Intent intent = new Intent(context, EditHouseTitleIntroActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("required", required);
        intent.putExtra(AddHouseData.ADDHOUSEDATA, data);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type", TYPE_TITLE);
        mRequired = getIntent().getIntExtra("required", 0);
        mAddHouseData = (AddHouseData) getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        setContentView(R.layout.activity_edit_house_title_intro);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(mType == TYPE_INTRO ? "房源介绍" : "房源标题");
        mEtContent = vId(R.id.et_content);
        mEtContent.setHint(mType == TYPE_INTRO ? "请输入房源介绍" : "请输入房源标题");
        mEtContent.setText(mType == TYPE_INTRO ? mAddHouseData.houseIntro : mAddHouseData.houseTitle);
        ((TextView) vId(R.id.tv_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The text is trimmed before the check, so text made only of spaces counts as empty and is
        // returned as an empty string.
        final String content = mEtContent.getText().toString().trim();
        if (mRequired == 1 && StringUtil.isNullOrEmpty(content)) {
            showError(mType == TYPE_INTRO ? "请输入房源介绍" : "请输入房源标题");
            return;
        }
        // Only the introduction of an existing house is saved here. Id 0 marks a house not yet
        // created, whose text the caller submits with its own form.
        if (mType == TYPE_INTRO && mAddHouseData.id != 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", mAddHouseData.id);
            map.put("house_intro", content);
            showLoading();
            Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().OldHouseEditHouseIntro(map);
            flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                        @Override
                        public void onSuccess(ApiBaseEntity result) {
                            dismissLoading();
                            if (result != null && result.getCode() == 200) {
                                showSuccess(result.getMsg());
                                sendBroadcast(new Intent("com.norvetec.zhf_obj.EDIT_OTHER_SUCCEED"));
                                // The text is returned only after a 200 reply, so the caller's
                                // copy never holds text the server rejected; on any failure the
                                // screen stays open for another try.
                                back(content);
                            } else {
                                showError(result != null ? result.getMsg() : getString(R.string.sendFailure));
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            dismissLoading();
                            showError(getString(R.string.sendFailure));
                        }
                    });
        } else {
            // For a title, or the introduction of a new house, the text is handed back without a
            // request.
            back(content);
        }
    }

    private void back(String content) {
        Intent intent = new Intent();
        intent.putExtra("content", content);
        setResult(RESULT_OK, intent);
        finish();
    }
}
