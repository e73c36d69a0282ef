/*
 * Lists new-house projects by name with a tick icon. A row counts as chosen if any map in
 * selectDatas has an "ID" entry that matches the project's newHouseId. selectDatas is held by
 * reference, so the caller changes the ticks by editing that list and refreshing.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewHouseInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择楼盘：selectDatas中"ID"等于楼盘newHouseId的行打勾
 */
public class SelectNewHouseAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NewHouseInfoBean> datas;
    /**
     * Each map is matched only through its "ID" value; other keys are ignored.
     */
    private ArrayList<HashMap<String, Object>> selectDatas;

    public SelectNewHouseAdapter(Context context, ArrayList<NewHouseInfoBean> datas,
                                 ArrayList<HashMap<String, Object>> selectDatas) {
        this.context = context;
        this.datas = datas;
        this.selectDatas = selectDatas;
    }

    public void setData(ArrayList<NewHouseInfoBean> datas) {
        // Replaces the list only. Rows show the new data after the next notifyDataSetChanged.
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public NewHouseInfoBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the row root's layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_select_house_listitem, null);
        }
        NewHouseInfoBean data = datas.get(position);
        boolean selected = false;
        for (HashMap<String, Object> selectData : selectDatas) {
            // String.valueOf turns the stored object into text, so an Integer 12 matches
            // newHouseId "12". Each row scans the whole selected list, stopping at the first
            // match.
            if (String.valueOf(selectData.get("ID")).equals(data.getNewHouseId())) {
                selected = true;
                break;
            }
        }
        ((ImageView) convertView.findViewById(R.id.select_icon)).setImageResource(selected ? R.drawable.ok2 : R.drawable.no);
        ((TextView) convertView.findViewById(R.id.name)).setText(data.getName());
        return convertView;
    }
}
