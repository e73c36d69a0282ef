/*
 * Shows a full-screen popup list of titles with one row marked as selected, over a gray area that
 * closes the popup when tapped. Picking a row dismisses the popup, moves the mark to that row and
 * reports the row's index and title to the select listener. Dismissal is also forwarded to the
 * optional dismiss listener that only the five-argument constructor accepts.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.OneSelectPopupWindowAdapter;

import java.util.ArrayList;

public class OneSelectPopupWindow extends PopupWindow {
    private ListView mListView;
    private Context mContext;
    private ArrayList<String> mTitles = new ArrayList<>();
    private OneSelectPopupWindowAdapter mAdapter;
    private onSelectListener mListener;
    private View mGrayView;
    /**
     * Row marked as selected when the popup is built; later picks update the adapter but not this
     * field.
     */
    private int mSelectIndex = 0;
    private onDismiss mDismissListener;
    public OneSelectPopupWindow(Context context, int selectIndex, ArrayList<String> content, onSelectListener listener) {
        this.mContext = context;
        this.mSelectIndex = selectIndex;
        // The caller's list reference is kept and handed to the adapter, so the title read on a
        // click comes from the same list the rows were drawn from.
        this.mTitles = content;
        this.mListener = listener;
        init();
    }

    public OneSelectPopupWindow(Context context, int selectIndex, ArrayList<String> content, onSelectListener listener, onDismiss dis) {
        this.mContext = context;
        this.mSelectIndex = selectIndex;
        this.mTitles = content;
        this.mListener = listener;
        this.mDismissListener = dis;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_one_list_view, null, false);
        mListView = (ListView) view.findViewById(R.id.listview);
        mGrayView = view.findViewById(R.id.gray);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Filling the whole screen lets the gray view in the layout take taps outside the list,
        // and those taps dismiss the popup.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus and the transparent background below let the popup take key input and be closed
        // with the back key, without drawing a background of its own.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.i("Test", "消失了");
            }
        });

        mAdapter = new OneSelectPopupWindowAdapter(mContext, mTitles);
        mAdapter.onSelect(mSelectIndex);
        mListView.setAdapter(mAdapter);

        mGrayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        // setOverScrollMode exists only from API level 9, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                dismiss();
                mAdapter.onSelect(position);
                // The select listener must be non-null, since it is called here without a check.
                mListener.onSelect(position, mTitles.get(position));
            }
        });
        // With the four-argument constructor mDismissListener stays null, so this handler only
        // logs.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.i("Test", "消失了");
                if(mDismissListener != null) {
                    mDismissListener.onDismiss();
                }
            }
        });
    }

    public interface onSelectListener {
        void onSelect(int index, String title);
    }

    public interface onDismiss {
        void onDismiss();
    }
}
