/*
 * Lists old-house entries by title, with a check icon showing whether each entry's ID appears in a
 * shared list of selected maps. Both lists are held by reference, so changes made to the selection
 * show up at the list's next redraw.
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

public class SelectHouseOldAdapter extends BaseAdapter {

    /**
     * Each map must hold a non-null "ID" entry, since its toString is compared against the entry
     * ID.
     */
    private ArrayList<HashMap<String, Object>> selectDatas;
    private ArrayList<OldHouseSelectBean> datas;
    private Context context;

    public SelectHouseOldAdapter(Context context, ArrayList<OldHouseSelectBean> datas,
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
        View view = LayoutInflater.from(context).inflate(R.layout.activity_select_house_listitem, null);
        ImageView select_icon = (ImageView) view.findViewById(R.id.select_icon);
        TextView name = (TextView) view.findViewById(R.id.name);
        // Checked once any map's "ID" text equals the entry's ID as text, so ID 7 matches "7".
        // Mismatches before that point set the unchecked icon, and an empty selection list sets
        // neither icon.
        for (HashMap<String, Object> selectData : selectDatas) {
            if (("" + data.getId()).equals(selectData.get("ID").toString())) {
                select_icon.setImageResource(R.drawable.ok2);
                break;
            } else {
                select_icon.setImageResource(R.drawable.no);
            }
        }
        name.setText(data.getTitle());
        return view;
    }
}
