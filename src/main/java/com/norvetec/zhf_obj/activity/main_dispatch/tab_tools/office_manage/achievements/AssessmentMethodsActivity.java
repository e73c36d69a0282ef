/*
 * Shows the assessment rules text supplied by the caller in a TextView below a toolbar with a back
 * arrow, and renders any HTML markup in that text.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;

/**
 * 考核办法：显示服务器给出的考核办法正文(可含 HTML 标记)。
 */
public class AssessmentMethodsActivity extends ZHFBaseActivityV2 {

    /**
     * Holds the raw text from the "content" extra, which onCreate reads. It is null if the caller
     * passed no extra.
     */
    private String mContent;

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, AssessmentMethodsActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContent = getIntent().getStringExtra("content");
        setContentView(R.layout.activity_assessment_methods);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("考核办法");
        TextView tvContent = vId(R.id.tv_content);
        // A null extra falls back to an empty string, so Html.fromHtml always gets non-null input
        // and the view is left blank.
        tvContent.setText(Html.fromHtml(mContent == null ? "" : mContent));
    }
}
