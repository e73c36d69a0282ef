/*
 * Screen for editing one text value and returning it to the caller. start packs a title, hint,
 * initial content and an optional position into the intent and launches the screen for a result.
 * onCreate reads them back before initView fills the EditText. Confirm returns the edited text
 * together with the same position, so a caller editing a list can tell which entry changed.
 */
package com.norvetec.zhf_obj.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class FieldEditActivity extends ZHFBaseActivity {
    public static final String CONTENT = "CONTENT";   //需要填写的内容
    public static final String POSITION = "POSITION";

    private String mTitle; //标题
    private String mHint;  //提示
    private String mContent;
    /**
     * -1 means no position; the overload without a position passes this value.
     */
    private int mPosition = -1;

    private TextView determine;
    private EditText text;

    public static void start(Context context, String title, String hint, String content, int requestCode) {
        start(context, title, hint, content, -1, requestCode);
    }

    /**
     * context must be an Activity because it is cast to launch for a result; any other Context
     * throws ClassCastException.
     */
    public static void start(Context context, String title, String hint, String content, int position, int requestCode) {
        Intent intent = new Intent(context, FieldEditActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("HINT", hint);
        intent.putExtra(CONTENT, content);
        intent.putExtra(POSITION, position);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra("TITLE");
        mHint = getIntent().getStringExtra("HINT");
        mContent = getIntent().getStringExtra(CONTENT);
        // Falls back to -1 when the extra is missing.
        mPosition = getIntent().getIntExtra(POSITION, -1);
        setContentView(R.layout.field_edit);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        this.setTitle(mTitle);
        text = (EditText) vId(R.id.text);
        text.setHint(mHint);
        text.setText(mContent);
        determine = (TextView) vId(R.id.determine);
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The text is returned as typed, including an empty string.
                intent.putExtra(CONTENT, text.getText().toString());
                intent.putExtra(POSITION, mPosition);
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
    }
}
