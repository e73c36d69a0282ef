/*
 * Shows a full-screen popup with two side-by-side lists. The left list shows titles, and the right
 * list shows the strings that the map holds for the selected title. The constructor stores the
 * caller's selections, and init wires up the views. Clicking a left row swaps the right data and
 * restores that row's remembered right selection. Clicking a right row dismisses the popup and
 * reports both indexes through onSelectListener, which is also told about every dismissal.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.TwoSelectPopupWindowAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 两层的窗体
 */
public class TwoSelectPopupWindow extends PopupWindow {

    private View mGrayView;
    private LinearLayout mLlContent;
    private Context mContext;
    private ListView mLeftListview;
    private TwoSelectPopupWindowAdapter mLeftAdapter;
    private ArrayList<String> mTitles = new ArrayList<String>();
    private int mSelectLeftIndex = 0;
    /**
     * Holds the remembered right-list row for each left index. It is read with the left index, so
     * it needs an entry for every left row that can be chosen.
     */
    private ArrayList<Integer> mSelectRightIndex;
    /**
     * Maps each left title to the items shown in the right list.
     */
    private HashMap<String, ArrayList<String>> mMap;
    private TwoSelectPopupWindowAdapter mRightAdapter;
    private ListView mRightListview;
    private onSelectListener mListener;

    /**
     * init reads titles, map and selectRightIndex straight away, so they must be non-null, and
     * selectLeftIndex must be a valid title index. The listener is called on every dismiss and
     * every right-row click.
     */
    public TwoSelectPopupWindow(Context context, int selectLeftIndex, ArrayList<Integer> selectRightIndex, ArrayList<String> titles, HashMap<String, ArrayList<String>> map, onSelectListener listener) {
        super();
        mContext = context;
        mSelectLeftIndex = selectLeftIndex;
        mSelectRightIndex = selectRightIndex;
        mTitles = titles;
        mMap = map;
        mListener = listener;
        init();
    }

    private ListView mListView;

    private void init() {

        // 下拉菜单内容
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.pop_two_list_view, null, false);

        mListView = (ListView) view.findViewById(R.id.listview);
        mLeftListview = (ListView) view.findViewById(R.id.left_listview);
        mRightListview = (ListView) view.findViewById(R.id.right_listview);
        mGrayView = (View) view.findViewById(R.id.gray);

        mLeftListview.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        // Only the two side-by-side lists are used, so the single list from the layout is hidden.
        mListView.setVisibility(View.GONE);
        // 设置布局
        setContentView(view);
        // 设置窗体宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置点击外部时，pop消失
        setFocusable(true);
        // 设置背景（注：使用该句可以使点击外部时pop消失，必须设置这个）
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置整个pop消失时的监听器
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                mListener.onDismiss();
            }
        });

        mGrayView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Tapping the gray area outside the lists closes the popup, which also runs the
                // dismiss listener set above.
                dismiss();
            }
        });
        mLeftAdapter = new TwoSelectPopupWindowAdapter(mContext, mTitles, 0);
        mLeftAdapter.onSelect(mSelectLeftIndex);
        mLeftListview.setAdapter(mLeftAdapter);

        mLeftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                mSelectLeftIndex = position;
                mLeftAdapter.onSelect(position);

                // mRightAdapter is assigned further down in init, but clicks can only arrive after
                // init returns, so it is set by then.
                ArrayList<String> beans = mMap.get(mTitles.get(position));
                mRightAdapter.setData(beans);
                mRightAdapter.notifyDataSetChanged();

                // Uses the left index that was just updated to restore the right row chosen
                // earlier for this title.
                Integer rightIndex = mSelectRightIndex.get(mSelectLeftIndex);
                mRightAdapter.onSelect(rightIndex);
            }

        });
        // Over-scroll is turned off only on API 9 and later, where setOverScrollMode exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            mLeftListview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 默认取得左边选中项的数据
        ArrayList<String> beans = mMap.get(mTitles.get(mSelectLeftIndex));

        // The first right-list contents come from the title at the starting left index.
        mRightAdapter = new TwoSelectPopupWindowAdapter(mContext, beans, 1);
        Integer rightIndex = mSelectRightIndex.get(mSelectLeftIndex);
        mRightAdapter.onSelect(rightIndex);

        mRightListview.setAdapter(mRightAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            mRightListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRightListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Closes the popup before the pick is reported.
                dismiss();
                // Builds a fresh two-slot list, so only the current left column keeps its pick and
                // the other slot resets to 0. For example, with left index 1 and position 3, [0,0]
                // becomes [0] after removing at 1, then [0,3] after inserting 3 at 1.
                mSelectRightIndex = new ArrayList<Integer>();
                mSelectRightIndex.add(0);
                mSelectRightIndex.add(0);

                // remove(int) removes by index here, because mSelectLeftIndex is an int, not an
                // Integer.
                mSelectRightIndex.remove(mSelectLeftIndex);
                mSelectRightIndex.add(mSelectLeftIndex, position);

                mRightAdapter.onSelect(position);

                mListener.onSelect(
                        mSelectLeftIndex,
                        mSelectRightIndex

                );
            }
        });
    }

    /**
     * The caller supplies this callback to receive the final selection and to learn when the popup
     * closes.
     */
    public interface onSelectListener {
        void onSelect(int leftIndex, ArrayList<Integer> rightIndex);
        void onDismiss();
    }
}
