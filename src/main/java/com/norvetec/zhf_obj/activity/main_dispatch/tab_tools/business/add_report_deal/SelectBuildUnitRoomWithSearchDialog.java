/*
 * Shows a centred, searchable list of strings in a dialog and forwards clicks and searches to
 * listeners the caller sets. The dialog does no filtering of its own. Both the keyboard search
 * action and the search button go through search(). Either listener may be unset, and its event is
 * then dropped.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 栋座/单元/房号选择对话框（带搜索）
 * The caller hands in the names to show; a search only reports the keyword through
 * OnDialogSearchListener, and the caller answers with setList. A click reports the position in
 * the list last set.
 */
public class SelectBuildUnitRoomWithSearchDialog extends Dialog {

    private EditText mEtSearch;
    private ArrayAdapter<String> mAdapter;
    /**
     * The ArrayAdapter works on this list directly, so setList changes it in place; replacing the
     * reference would cut the adapter off from new items.
     */
    private ArrayList<String> mItems = new ArrayList<>();

    private OnDialogItemListener mItemListener;
    private OnDialogSearchListener mSearchListener;

    public SelectBuildUnitRoomWithSearchDialog(Activity activity, Context context) {
        // activity is only the dialog's owner; context is used for the adapter and the screen
        // width.
        super(activity, R.style.Theme_dialog);
        setContentView(R.layout.dialog_select_build_unit_room_with_search);
        mEtSearch = (EditText) findViewById(R.id.search_view);
        ListView listView = (ListView) findViewById(R.id.listview);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mItems);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mItemListener != null) {
                    // position counts from the top of the list last passed to setList, so the
                    // caller must map it back through that same list.
                    mItemListener.onClick(position);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is four fifths of the screen, so 1080 px gives 864 px; multiplying before
        // dividing keeps the integer result from collapsing to 0.
        lp.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        window.setAttributes(lp);
        // Tapping outside the window cancels the dialog.
        setCanceledOnTouchOutside(true);
    }

    private void search() {
        if (mSearchListener != null) {
            // The keyword is trimmed, so a blank box reports an empty string.
            mSearchListener.onSearch(mEtSearch.getText().toString().trim());
        }
    }

    public void setSearchHint(String hint) {
        mEtSearch.setHint(hint);
    }

    /**
     * 替换显示的列表
     */
    public void setList(List<String> items) {
        mItems.clear();
        // A null argument just empties the list instead of failing.
        if (items != null) {
            mItems.addAll(items);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setOnDialogItemListener(OnDialogItemListener listener) {
        mItemListener = listener;
    }

    public void setOnDialogSearchListener(OnDialogSearchListener listener) {
        mSearchListener = listener;
    }

    public interface OnDialogItemListener {
        void onClick(int position);
    }

    public interface OnDialogSearchListener {
        void onSearch(String keyword);
    }
}
