/*
 * Search screen that hands one keyword back to its caller and keeps a history for each caller.
 * Both launchers build the intent through intent(), which the subclass also uses, so either screen
 * gets the same three extras. initView loads the history from SPUtils into a list that the
 * ArrayAdapter shows directly. Every way of searching, whether the search key, the search button
 * or a history row, goes through search, which updates and saves the history and then finishes
 * with the result.
 */
package com.norvetec.zhf_obj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.SPUtils;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 通用搜索：输入关键字或点一条搜索历史后以 RESULT_OK 返回，关键字放在 extra "data"（可为空串，表示清除搜索）。
 * 搜索历史按来源页面（activityName）分开保存，最近的在前，最多 10 条。
 */
public class GeneralSearchActivity extends ZHFBaseActivity implements View.OnClickListener {
    private static final String EXTRA_NAME = "activityName";
    private static final String EXTRA_KEYWORD = "keyword";
    private static final String EXTRA_HINT = "hint";
    private static final int MAX_HISTORY = 10;

    private EditText mEtSearch;
    private String mHistoryKey;
    private ArrayList<String> mHistory = new ArrayList<>();
    private ArrayAdapter<String> mHistoryAdapter;

    public static void start(Context context, int requestCode, String activityName) {
        start(context, requestCode, activityName, "");
    }

    /**
     * context must be an Activity, since it is cast to one to receive the result.
     */
    public static void start(Context context, int requestCode, String activityName, String keyword) {
        ((Activity) context).startActivityForResult(
                intent(context, GeneralSearchActivity.class, activityName, keyword, null), requestCode);
    }

    /**
     * Package-private so GeneralSearchV2Activity can reuse it with its own class and a hint; a
     * null hint means none is set.
     */
    static Intent intent(Context context, Class<?> cls, String activityName, String keyword, String hint) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_NAME, activityName);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        intent.putExtra(EXTRA_HINT, hint);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_search);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("搜索");
        // A null activityName gives the key "SEARCH_HISTORY_null", so callers that omit it share
        // one history.
        mHistoryKey = "SEARCH_HISTORY_" + getIntent().getStringExtra(EXTRA_NAME);

        mEtSearch = vId(R.id.et_search);
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        if (!StringUtil.isNullOrEmpty(keyword)) {
            mEtSearch.setText(keyword);
            mEtSearch.setSelection(keyword.length());
        }
        String hint = getIntent().getStringExtra(EXTRA_HINT);
        if (!StringUtil.isNullOrEmpty(hint)) {
            mEtSearch.setHint(hint);
        }
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(mEtSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        String saved = (String) SPUtils.get(mContext, mHistoryKey, "");
        if (!StringUtil.isNullOrEmpty(saved)) {
            // The history is stored as one comma-joined string, e.g. "b,a,c" becomes [b, a, c].
            mHistory.addAll(Arrays.asList(saved.split(",")));
        }
        // The adapter wraps mHistory itself, so changing the list and calling notifyDataSetChanged
        // is enough to refresh the rows.
        mHistoryAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mHistory);
        ListView lvHistory = vId(R.id.lv_history);
        lvHistory.setAdapter(mHistoryAdapter);
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search(mHistory.get(position));
            }
        });

        vId(R.id.tv_search).setOnClickListener(this);
        vId(R.id.tv_clear_history).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                search(mEtSearch.getText().toString().trim());
                break;
            case R.id.tv_clear_history:
                mHistory.clear();
                mHistoryAdapter.notifyDataSetChanged();
                // Clears the saved copy too, so the history stays empty on the next visit.
                SPUtils.remove(mContext, mHistoryKey);
                break;
        }
    }

    /**
     * 记入历史（逗号分隔保存，关键字里的逗号换成空格）后带回关键字
     */
    private void search(String keyword) {
        // An empty keyword leaves the history untouched, yet the screen still finishes with a
        // result.
        if (!StringUtil.isNullOrEmpty(keyword)) {
            keyword = keyword.replace(",", " ");
            // Removing an equal entry first moves a repeat to the front instead of duplicating it:
            // with [a, b, c], searching b gives [b, a, c]. A new keyword added to a full list of
            // 10 pushes out the oldest entry.
            mHistory.remove(keyword);
            mHistory.add(0, keyword);
            while (mHistory.size() > MAX_HISTORY) {
                mHistory.remove(mHistory.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (String s : mHistory) {
                sb.append(sb.length() > 0 ? "," : "").append(s);
            }
            SPUtils.put(mContext, mHistoryKey, sb.toString());
        }
        setResult(RESULT_OK, new Intent().putExtra("data", keyword));
        finishActivity();
    }
}
