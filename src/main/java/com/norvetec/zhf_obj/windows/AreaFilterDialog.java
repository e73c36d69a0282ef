/*
 * Shows a bottom dialog where the user picks up to three areas from two lists: parent entries on
 * the left, and on the right the chosen parent's children, looked up in mMap by parent id. Picks
 * are kept per parent in mSelectMap, keyed by parent name. mRightSelectBeans is set to the map's
 * list for the parent shown on the right, so toggling a child edits the map directly. mSelectLimit
 * counts the picks across all parents. Confirm flattens every pick into an id string and a label
 * string, passes both to the listener and closes the dialog.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.AreaFilterDialogLeftAdapter;
import com.norvetec.zhf_obj.adatper.my.AreaFilterDialogRightAdapter;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AreaFilterDialog extends Dialog {
    private ArrayList<AreaFilterBean.ItemBean> mLeftBeans;
    /**
     * Children of each parent, keyed by the parent's id.
     */
    private HashMap<String,ArrayList<AreaFilterBean.ItemBean>> mMap;
    /**
     * Picked children, keyed by the parent's name rather than its id; every parent gets an entry,
     * empty if nothing is picked.
     */
    private HashMap<String,ArrayList<AreaFilterBean.ItemBean>>mSelectMap = new HashMap<>();
    private ArrayList<AreaFilterBean.ItemBean> mRightBeans = new ArrayList<>();
    private ArrayList<AreaFilterBean.ItemBean> mRightSelectBeans = new ArrayList<>();
    private ListView mLeftListview;
    private ListView mRightListview;
    private TextView mConfirm;
    private TextView mCancel;
    private AreaFilterDialogLeftAdapter mLeftAdapter;
    private AreaFilterDialogRightAdapter mRightAdapter;
    private Context mContext;
    private onConfirmListener mListener;
    /**
     * Number of children picked across all parents; adding a child is refused while it is 3 or
     * more.
     */
    private int mSelectLimit; //限选
    /**
     * leftBeans must be non-empty, and map must hold a child list for the first entry's id. When
     * selectAreas names ids, map needs a list for every entry's id.
     */
    public AreaFilterDialog(@NonNull Context context, ArrayList<AreaFilterBean.ItemBean> leftBeans,HashMap<String,ArrayList<AreaFilterBean.ItemBean>> map,
                            String selectAreas,onConfirmListener listener) {
        super(context, R.style.BottomDialog);
        mContext = context;
        mLeftBeans = leftBeans;
        mMap = map;
        mRightBeans.addAll(mMap.get(mLeftBeans.get(0).getId()));
        mListener = listener;
        // A null result from splitting selectAreas on commas means no specific areas were given,
        // so every parent starts with an empty list.
        List<String> selects = ConvertUtil.StringToList(selectAreas, ",");
        if(selects == null){
            //全部
            for(AreaFilterBean.ItemBean leftBean : mLeftBeans){
                mSelectMap.put(leftBean.getName(),new ArrayList<AreaFilterBean.ItemBean>());
            }
        }else{
            // The count starts at the number of ids given, even if some match no child: "12,15"
            // gives 2.
            mSelectLimit = selects.size();
            //部分选中
            for(AreaFilterBean.ItemBean leftBean : mLeftBeans){
                ArrayList<AreaFilterBean.ItemBean> list = new ArrayList<>();
                String id = leftBean.getId();
                // Each child whose id equals a given id is copied into its parent's list; an id
                // repeated in selectAreas adds the child twice.
                for(AreaFilterBean.ItemBean itemBean : mMap.get(id)){
                    for(String select : selects){
                        if(select.equals(itemBean.getId())){
                            list.add(itemBean);
                        }
                    }
                }
                mSelectMap.put(leftBean.getName(),list);
            }
        }
        // This is the same list object stored in the map, so edits through mRightSelectBeans
        // change mSelectMap.
        mRightSelectBeans = mSelectMap.get(mLeftBeans.get(0).getName());
        init();
    }

    private void init() {
        // The views are looked up only after the layout is set, because findViewById searches the
        // content view.
        setContentView(R.layout.dialog_two_list_view);
        mLeftListview = (ListView) findViewById(R.id.left_listview);
        mRightListview = (ListView) findViewById(R.id.right_listview);
        mConfirm = (TextView) findViewById(R.id.confirm);
        mCancel = (TextView) findViewById(R.id.cancel);
        mLeftAdapter = new AreaFilterDialogLeftAdapter(mContext,mLeftBeans,mSelectMap);
        mRightAdapter = new AreaFilterDialogRightAdapter(mContext,mRightBeans,mRightSelectBeans);
        mLeftListview.setAdapter(mLeftAdapter);
        mRightListview.setAdapter(mRightAdapter);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: {"A": [id 3 "N1", id 5 "N2"]} gives keys "3,5" and values "A N1/A N2".
                // Parents come in HashMap key order, not left-list order. No picks gives two empty
                // strings.
                String keys = "";
                String values = "";
                Set<String> strings = mSelectMap.keySet();
                for(String key : strings){
                    ArrayList<AreaFilterBean.ItemBean> itemBeans = mSelectMap.get(key);
                    for(AreaFilterBean.ItemBean itemBean : itemBeans){
                        // Both strings grow together, so the emptiness of values decides the
                        // separator for keys as well.
                        if(StringUtil.isNullOrEmpty(values)){
                            keys = keys + itemBean.getId();
                        }else {
                            keys = keys + "," + itemBean.getId();
                        }
                        if(StringUtil.isNullOrEmpty(values)){
                            values = values + key +" "+itemBean.getName();
                        }else {
                            values = values + "/" + key+" "+itemBean.getName();
                        }
                    }
                }
                mListener.onConfirm(keys,values);
                dismiss();
            }
        });
        // The window spans the full screen width and half its height, and is anchored to the
        // bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(mContext);
        params.height = ScreenUtils.getScreenHeight(mContext)/2;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        setCanceledOnTouchOutside(true);

        mLeftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mLeftAdapter.onSelect(i);
                // Position 0 acts as "all". It replaces every parent's list with a new empty one
                // and resets the count to 0.
                if(i <= 0){
                    //全部
                    mSelectLimit = 0;
                    for(AreaFilterBean.ItemBean leftBean : mLeftBeans){
                        mSelectMap.put(leftBean.getName(),new ArrayList<AreaFilterBean.ItemBean>());
                    }
                    // This list is no longer in the map after the puts above; clearing it empties
                    // what the right side still points at until it is reassigned below.
                    mRightSelectBeans.clear();
                    mLeftAdapter.notifyDataSetChanged();
                }else {
                    for(AreaFilterBean.ItemBean leftBean : mLeftBeans){
                        // Choosing a specific left entry removes any "0" (all) selection. The list
                        // holding it is reset, and the count is decreased once for
                        // each "0" found under any entry.
                        for(AreaFilterBean.ItemBean itemBean : mSelectMap.get(leftBean.getName())){
                            if(itemBean.getId().equals("0")){
                                mSelectLimit--;
                                mSelectMap.put(leftBean.getName(),new ArrayList<AreaFilterBean.ItemBean>());
                                mLeftAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                // The right adapter was built on this same list object, so it is refilled in place
                // instead of replaced.
                mRightBeans.clear();
                mRightBeans.addAll(mMap.get(mLeftBeans.get(i).getId()));
                // The list is re-pointed to the clicked parent's entry in the map, which may have
                // been replaced above.
                mRightSelectBeans = mSelectMap.get(mLeftBeans.get(i).getName());
                mRightAdapter.setSelectBeans(mRightSelectBeans);
            }
        });

        mRightListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clicking a picked child removes it and frees one slot.
                if(mRightSelectBeans.contains(mRightBeans.get(i))){
                    mRightSelectBeans.remove(mRightBeans.get(i));
                    mSelectLimit--;
                }else {
                    //不包含不是0的【全部】
                    if(i <= 0){
                        // Picking the first child of a parent first drops that parent's other
                        // picks from the count, so it can still fit. Example: count 3 with two
                        // picks here becomes 1.
                        mSelectLimit = mSelectLimit - mRightSelectBeans.size();
                        mRightSelectBeans.clear();
                    }
                    // The check runs after the adjustment above, so a fourth pick is refused with
                    // a short toast and nothing changes.
                    if(mSelectLimit >= 3){
                        T.showShort(mContext,"最多可选择三个区域");
                        return;
                    }else {
                        // Picking a specific child removes the parent's first child if it was
                        // picked, so the two never stay picked together.
                        if(mRightSelectBeans.contains(mRightBeans.get(0))){
                            mRightSelectBeans.remove(mRightBeans.get(0));
                            mSelectLimit--;
                        }
                        mRightSelectBeans.add(mRightBeans.get(i));
                        mSelectLimit++;
                    }
                }
                mLeftAdapter.notifyDataSetChanged();
                mRightAdapter.setSelectBeans(mRightSelectBeans);
            }
        });
        // Highlights the first parent on open, matching the right list filled in the constructor.
        mLeftAdapter.onSelect(0);
    }



    /**
     * Receives the comma-joined child ids and the "/"-joined "parent child" labels.
     */
    public interface onConfirmListener{
        void onConfirm(String keys,String values);
    }
}
