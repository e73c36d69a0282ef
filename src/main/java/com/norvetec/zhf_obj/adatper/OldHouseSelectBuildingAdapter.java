/*
 * Lists buildings by name, each with an icon showing whether it is already chosen. getView
 * inflates a new row each time. It marks a row as selected when the building's id, as a string,
 * equals the "ID" value of any map in selectDatas.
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
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;

import java.util.ArrayList;
import java.util.HashMap;

public class OldHouseSelectBuildingAdapter extends BaseAdapter {

    private ArrayList<OldHouseSelectBuildingBean.ItemsBean> datas;
    private Context context;
    /**
     * Selected entries are matched on the string form of their "ID" value against each building's
     * id.
     */
    private ArrayList<HashMap<String, Object>> selectDatas;

    public OldHouseSelectBuildingAdapter(Context context, ArrayList<OldHouseSelectBuildingBean.ItemsBean> datas, ArrayList<HashMap<String, Object>> selectDatas) {
        this.datas = datas;
        this.context = context;
        this.selectDatas = selectDatas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OldHouseSelectBuildingBean.ItemsBean data = datas.get(position);

        View view = LayoutInflater.from(context).inflate(R.layout.activity_select_house_listitem,null);
        final ImageView select_icon = (ImageView) view.findViewById(R.id.select_icon);
        TextView name =(TextView) view.findViewById(R.id.name);
        // Each non-matching entry sets the "no" icon, and a match sets "ok2" and stops. So ids [3,
        // 7] against building 7 set "no" and then "ok2". If selectDatas is empty the loop body
        // never runs, and the icon keeps the layout's own image.
        for (HashMap<String, Object> selectData : selectDatas) {
            if (("" + data.getId()).equals(selectData.get("ID").toString())) {
                select_icon.setImageResource(R.drawable.ok2);
                break;
            } else {
                select_icon.setImageResource(R.drawable.no);
            }
        }
        name.setText(data.getName());

        return view;
    }
}
