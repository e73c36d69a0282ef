/*
 * Shows a full-screen, focusable popup that lists more filter groups for new houses and returns
 * the chosen filters. The constructor stores the titles, the option lists keyed by title and the
 * current selection, then init builds the list adapter and the two buttons. Clear swaps in a new
 * empty NewHouseMoreScreenData and hands it to the adapter. Confirm dismisses the popup, then
 * passes the current selection object to the listener.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.NewHouseFilterMoreAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.NewHouseMoreScreenData;
import com.norvetec.zhf_obj.util.ScrollViewWithListView;

import java.util.ArrayList;
import java.util.HashMap;

public class NewHouseFilterMorePopupWindow extends PopupWindow {
    private Context mContext;
    private onSelectMoreListener mListener;
    private NewHouseFilterMoreAdapter mMoreAdapter;
    /**
     * The constructor replaces both collections with its arguments, so the adapter never receives
     * these initial empty instances.
     */
    private HashMap<String, ArrayList<EnumBean>> mMap = new HashMap<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    private NewHouseMoreScreenData mScreenData;
    private ScrollViewWithListView mLvList;
    private TextView mTvClear;
    private TextView mTvConfirm;

    public NewHouseFilterMorePopupWindow(Context context, NewHouseMoreScreenData screendata, ArrayList<String> titles, HashMap<String, ArrayList<EnumBean>> map, onSelectMoreListener listener) {
        this.mContext = context;
        this.mScreenData = screendata;
        this.mTitles = titles;
        this.mMap = map;
        this.mListener = listener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_newhouse_filter_more, null, false);
        mLvList = (ScrollViewWithListView) view.findViewById(R.id.lv_list);
        mTvClear = (TextView) view.findViewById(R.id.tv_clear);
        mTvConfirm = (TextView) view.findViewById(R.id.confirm);
        mMoreAdapter = new NewHouseFilterMoreAdapter(mContext, mTitles, mMap, mScreenData);
        mLvList.setAdapter(mMoreAdapter);
        mTvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear makes a new object instead of resetting the old one, so clear itself
                // leaves the bean passed to the constructor unchanged. After this, confirm reports
                // the new object.
                mScreenData = new NewHouseMoreScreenData();
                mMoreAdapter.setSelect(mScreenData);
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener sees the popup already closed.
                // mListener is called without a null check, so a listener must be supplied.
                dismiss();
                mListener.onSelect(mScreenData);
            }
        });

        setContentView(view);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A fully transparent background lets the layout's own background show across the
        // full-screen window.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.i("Test", "消失了");
            }
        });
    }

    public interface onSelectMoreListener {
        void onSelect(NewHouseMoreScreenData entity);
    }
}
