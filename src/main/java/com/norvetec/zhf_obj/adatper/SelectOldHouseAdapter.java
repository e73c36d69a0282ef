/*
 * Draws old-house entries with a serial number and title in a dedicated row layout, marking each
 * with a check icon when its ID appears among the selected maps. Selection is worked out on each
 * draw by scanning the shared list of maps, so the adapter keeps no selection state of its own.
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
import com.norvetec.zhf_obj.bean.OldHouseSelectBean;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectOldHouseAdapter extends BaseAdapter {

    /**
     * Read on every draw; each map needs a non-null "ID" value, which is compared through its
     * toString.
     */
    private ArrayList<HashMap<String, Object>> selectDatas;
    private ArrayList<OldHouseSelectBean> datas;
    private Context context;

    public SelectOldHouseAdapter(Context context, ArrayList<OldHouseSelectBean> datas,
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
        OldHouseSelectBean data = datas.get(position);
        // A fresh row per call means the icon loop below starts from the layout's own image, never
        // from a previous entry's state.
        View view = LayoutInflater.from(context).inflate(R.layout.select_old_house_listitem, null);
        ImageView select_icon = (ImageView) view.findViewById(R.id.select_icon);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView num = (TextView) view.findViewById(R.id.num);

        // The scan ends at the first map whose "ID" text equals the entry ID text. With entry ID 5
        // and maps "3" then "5", the icon is first set unchecked and then checked. With no maps
        // neither icon is set.
        for (HashMap<String, Object> selectData : selectDatas) {
            if (("" + data.getId()).equals(selectData.get("ID").toString())) {
                select_icon.setImageResource(R.drawable.ok2);
                break;
            } else {
                select_icon.setImageResource(R.drawable.no);
            }
        }

        num.setText(data.getSerialNumber());
        name.setText(data.getTitle());
        return view;
    }
}
