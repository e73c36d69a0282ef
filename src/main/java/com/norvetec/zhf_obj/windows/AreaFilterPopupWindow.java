/*
 * Shows a full-screen popup for choosing one area from two lists: parent entries on the left, and
 * on the right the chosen parent's children from the map. In type 1 mode, an extra top list
 * switches between the area data and, when metro data was given, the metro data. Switching swaps
 * both the left list and the map. Every click updates the position fields and refills mRightBeans
 * in place. A right click reports the child and its positions through the listener for the current
 * mode; the popup stays open until the gray area is tapped or it is dismissed another way.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.AreaFilterPopAdapter;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.util.ConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaFilterPopupWindow extends PopupWindow {
    /**
     * Top category entries, built in init: "area" always, and "metro" only when mIsContainMetro is
     * set.
     */
    private ArrayList<AreaFilterBean.ItemBean> mBeans = new ArrayList<>();
    private ArrayList<AreaFilterBean.ItemBean> mMetroBeans = new ArrayList<>();
    private ArrayList<AreaFilterBean.ItemBean> mAreaBeans = new ArrayList<>();
    private ArrayList<AreaFilterBean.ItemBean> mLeftBeans = new ArrayList<>();
    private ArrayList<AreaFilterBean.ItemBean> mRightBeans = new ArrayList<>();
    private HashMap<String,ArrayList<AreaFilterBean.ItemBean>> mAreaMap;
    private HashMap<String,ArrayList<AreaFilterBean.ItemBean>> mMetroMap;
    private HashMap<String,ArrayList<AreaFilterBean.ItemBean>>mMap;
    private ListView mListView;
    private ListView mLeftListview;
    private ListView mRightListview;
    private View mGrayView;
    private AreaFilterPopAdapter mAdapter;
    private AreaFilterPopAdapter mLeftAdapter;
    private AreaFilterPopAdapter mRightAdapter;
    private Context mContext;
    /**
     * Index of the chosen top category: 0 for area, 1 for metro. It is reported only in type 1.
     */
    private int mTag = 0;
    /**
     * Position of the highlighted parent, passed to the listeners with each right click.
     */
    private int mLeftPoint = 0;
    private int mRightPoint = 0;
    /**
     * Parent highlighted when the popup opens; it stays 0 unless the leftBeanId constructor finds
     * a match.
     */
    private int mLeftBeanIndex = 0;
    private int mType = 0;  //0 仅区域列表 1 显示顶部类别列表
    private onAreaSelectListener mListener;
    private onAreaMetroSelectListener mAreaMetroListener;
    private onAreaDismiss mOnAreaDismiss;
    /**
     * When false, init builds no metro category entry.
     */
    private boolean mIsContainMetro = true;
    /**
     * Picks the first parent whose id, read as an int with 0 as fallback, equals leftBeanId, or
     * index 0 if none match. Example: ids "10","20" with leftBeanId 20 give index 1, and the right
     * list is filled from "20".
     */
    public AreaFilterPopupWindow(Context context,ArrayList<AreaFilterBean.ItemBean> leftBeans,int leftBeanId,HashMap<String,ArrayList<AreaFilterBean.ItemBean>> map,onAreaSelectListener listener) {
        mContext = context;
        mLeftBeans = leftBeans;
        mMap = map;
        mListener = listener;
        for(int i = 0 ; i < leftBeans.size();i++){
            int id = ConvertUtil.convertToInt(leftBeans.get(i).getId(), 0);
            if(id == leftBeanId){
                mLeftBeanIndex = i;
                mLeftPoint = i;
                break;
            }
        }
        mRightBeans.addAll(mMap.get(mLeftBeans.get(mLeftBeanIndex).getId()));
        init();
    }
    //同级别地区选择
    public AreaFilterPopupWindow(Context context,ArrayList<AreaFilterBean.ItemBean>areaBeans,
             HashMap<String,ArrayList<AreaFilterBean.ItemBean>> areaMap,onAreaMetroSelectListener listener){
        // Type 1 with only the area category: mIsContainMetro is cleared before init, so no metro
        // entry is built and mMetroMap stays null.
        mContext = context;
        mAreaBeans = areaBeans;
        mAreaMap = areaMap;
        mAreaMetroListener = listener;
        mLeftBeans = mAreaBeans;
        mMap = mAreaMap;
        mRightBeans.addAll(mMap.get(mLeftBeans.get(0).getId()));
        mType = 1;
        mIsContainMetro = false;
        init();
    }

    //同级别地区选择
    public AreaFilterPopupWindow(Context context,ArrayList<AreaFilterBean.ItemBean>areaBeans,
                                 HashMap<String,ArrayList<AreaFilterBean.ItemBean>> areaMap,onAreaMetroSelectListener listener,onAreaDismiss dismiss){
        // Same as the constructor above, but it also keeps a callback that runs when the popup is
        // dismissed.
        mContext = context;
        mAreaBeans = areaBeans;
        mAreaMap = areaMap;
        mAreaMetroListener = listener;
        mOnAreaDismiss = dismiss;
        mLeftBeans = mAreaBeans;
        mMap = mAreaMap;
        mRightBeans.addAll(mMap.get(mLeftBeans.get(0).getId()));
        mType = 1;
        mIsContainMetro = false;
        init();
    }

    /**
     * Type 0: no top list, and the popup starts on the first parent.
     */
    public AreaFilterPopupWindow(Context context,ArrayList<AreaFilterBean.ItemBean> leftBeans,HashMap<String,ArrayList<AreaFilterBean.ItemBean>> map,onAreaSelectListener listener) {
        mContext = context;
        mLeftBeans = leftBeans;
        mMap = map;
        mListener = listener;
        mRightBeans.addAll(mMap.get(mLeftBeans.get(0).getId()));
        init();
    }
    public AreaFilterPopupWindow(Context context, ArrayList<AreaFilterBean.ItemBean>areaBeans,
                HashMap<String,ArrayList<AreaFilterBean.ItemBean>> areaMap,
                ArrayList<AreaFilterBean.ItemBean> metroBeans,HashMap<String,ArrayList<AreaFilterBean.ItemBean>> metroMap,
                onAreaMetroSelectListener listener){
        // Type 1 with both categories. It starts on the area data; the metro data is used once the
        // second top entry is clicked.
        mContext = context;
        mMetroBeans = metroBeans;
        mAreaBeans = areaBeans;
        mMetroMap = metroMap;
        mAreaMap = areaMap;
        mAreaMetroListener = listener;
        mLeftBeans = mAreaBeans;
        mMap = mAreaMap;
        mRightBeans.addAll(mMap.get(mLeftBeans.get(0).getId()));
        mType = 1;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_two_list_view,null,false);
        mListView = (ListView) view.findViewById(R.id.listview);
        mLeftListview = (ListView) view.findViewById(R.id.left_listview);
        mRightListview = (ListView) view.findViewById(R.id.right_listview);
        mGrayView = (View) view.findViewById(R.id.gray);
        // The category entries are added here, so init must run only once per instance or the list
        // would repeat them.
        AreaFilterBean.ItemBean item = new AreaFilterBean.ItemBean("0","0","区域");
        mBeans.add(item);
        if(mIsContainMetro){
            AreaFilterBean.ItemBean item2 = new AreaFilterBean.ItemBean("1","0","地铁");
            mBeans.add(item2);
        }
        // Type 1 shows the top list and builds the left adapter in mode 1 on a gray background.
        // Type 0 hides the top list and uses mode 0 on white.
        if(mType == 1){
            mListView.setVisibility(View.VISIBLE);
            mAdapter = new AreaFilterPopAdapter(mContext,mBeans,0);
            mLeftAdapter = new AreaFilterPopAdapter(mContext,mLeftBeans,1);
            mListView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            mLeftListview.setBackgroundColor(mContext.getResources().getColor(R.color.gray_fafafa));
            mAdapter.onSelect(0);
        }else {
            mListView.setVisibility(View.GONE);
            mLeftAdapter = new AreaFilterPopAdapter(mContext,mLeftBeans,0);
            mLeftListview.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        mRightAdapter = new AreaFilterPopAdapter(mContext,mRightBeans,2);
        // In type 0 mAdapter is null, so the hidden top list gets no adapter.
        mListView.setAdapter(mAdapter);
        mLeftListview.setAdapter(mLeftAdapter);
        mRightListview.setAdapter(mRightAdapter);
        setContentView(view);
        // The popup covers the whole screen; the gray view inside the layout serves as the
        // tap-to-close backdrop.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Logs the dismissal and forwards it only when a dismiss callback was given.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.i("Test", "消失了");
                if(mOnAreaDismiss != null)
                    mOnAreaDismiss.onDismiss();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Switching category resets the left side before the data is swapped.
                mTag = i;
                mAdapter.onSelect(i);
                // Switching category resets the left highlight and mLeftPoint to 0.
                mLeftPoint = 0;
                mLeftAdapter.onSelect(0);
                // Position 1 is the metro entry; any other position goes back to the area data.
                if(i == 1){
                    mMap = mMetroMap;
                    mLeftBeans = mMetroBeans;
                    mLeftAdapter.setData(mMetroBeans);
                }else {
                    mMap = mAreaMap;
                    mLeftBeans = mAreaBeans;
                    mLeftAdapter.setData(mAreaBeans);
                }
                mRightBeans.clear();
                // The new data set's first parent must have a child list in its map, since the
                // right side is refilled from it.
                mRightBeans.addAll(mMap.get(mLeftBeans.get(0).getId()));
                mRightAdapter.notifyDataSetChanged();
            }
        });
        mLeftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A left click records the position and refills the right list from the clicked
                // parent's children.
                mLeftPoint = i;
                mLeftAdapter.onSelect(i);
                mRightBeans.clear();
                mRightBeans.addAll(mMap.get(mLeftBeans.get(i).getId()));
                mRightAdapter.notifyDataSetChanged();
            }
        });
        mGrayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRightListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // mRightPoint is stored, and the child is reported with the current left position
                // and the clicked right position.
                mRightPoint = i;
                AreaFilterBean.ItemBean bean = mRightBeans.get(i);
                mRightAdapter.onSelect(i);
                // Type 1 also reports mTag, so the receiver can tell area picks from metro picks.
                if(mType == 1){
                    mAreaMetroListener.onSelect(mTag,bean,mLeftPoint,i);
                }else {
                    mListener.onAreaSelect(bean,mLeftPoint,i);
                }
            }
        });
        // Highlights the parent whose children the constructor put in mRightBeans.
        mLeftAdapter.onSelect(mLeftBeanIndex);
    }

    /**
     * Used in type 0: reports the picked child, the parent position and the child position.
     */
    public interface onAreaSelectListener{
        void onAreaSelect(AreaFilterBean.ItemBean bean,int leftPoint,int rightPoint);
    }

    /**
     * Used in type 1: reports the category index plus the same child and positions.
     */
    public interface onAreaMetroSelectListener{
        void onSelect(int tag,AreaFilterBean.ItemBean bean,int leftPoint,int rightPoint);
    }

    /**
     * Runs whenever the popup is dismissed, if it was given.
     */
    public interface onAreaDismiss{
        void onDismiss();
    }
}
