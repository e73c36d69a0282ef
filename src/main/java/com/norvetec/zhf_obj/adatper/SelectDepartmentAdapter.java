/*
 * Lists departments by name, with a check icon on each department whose ID appears in a shared
 * list of selection maps. The selection list is held by reference, so whatever updates it before a
 * redraw decides which rows show as checked.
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
import com.norvetec.zhf_obj.bean.DepartmentListBean;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectDepartmentAdapter extends BaseAdapter {

    /**
     * Each map is read only through its "ID" key, which must be present and non-null because
     * getView calls toString on it.
     */
    private ArrayList<HashMap<String, Object>> selectDatas;
    private ArrayList<DepartmentListBean.ItemsBean> datas;
    private Context context;

    public SelectDepartmentAdapter(Context context, ArrayList<DepartmentListBean.ItemsBean> datas,
                                   ArrayList<HashMap<String, Object>> selectDatas) {
        this.context = context;
        this.datas = datas;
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
        DepartmentListBean.ItemsBean data = datas.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.activity_select_house_listitem, null);
        ImageView select_icon = (ImageView) view.findViewById(R.id.select_icon);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(data.getDepartmentName());
        // The first match sets the checked icon and stops, and each mismatch before it sets the
        // unchecked one, so a row ends up checked exactly when any map matches. With no selections
        // neither icon is set and the layout's image stays.
        for (HashMap<String, Object> selectData : selectDatas) {
            // Both sides are compared as strings, so department ID 12 matches an "ID" of Integer
            // 12 or "12", but a Double 12.0 becomes "12.0" and does not match.
            if (("" + data.getDepartmentId()).equals(selectData.get("ID").toString())) {
                select_icon.setImageResource(R.drawable.ok2);
                break;
            } else {
                select_icon.setImageResource(R.drawable.no);
            }
        }
        return view;
    }
}
