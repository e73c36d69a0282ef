/*
 * Lists people by real name for a sign-report reminder, with a check icon on each person whose
 * user ID appears among a shared list of selected maps. The adapter stores only references to both
 * lists, so the selection shown always reflects the maps' contents at the time of the redraw.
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
import com.norvetec.zhf_obj.bean.OldHouseSignReportRemindBean;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectRemindAdapter extends BaseAdapter {

    /**
     * Each map is looked up only by its "ID" key, which must hold a non-null value.
     */
    private ArrayList<HashMap<String, Object>> selectDatas;
    private ArrayList<OldHouseSignReportRemindBean> datas;
    private Context context;

    public SelectRemindAdapter(Context context, ArrayList<OldHouseSignReportRemindBean> datas,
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
        OldHouseSignReportRemindBean data = datas.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.activity_select_house_listitem, null);
        ImageView select_icon = (ImageView) view.findViewById(R.id.select_icon);
        TextView name = (TextView) view.findViewById(R.id.name);
        // The user ID is turned into a string and compared with each "ID" string. The first equal
        // pair sets the checked icon and ends the scan, so user 42 against "10" and "42" ends
        // checked. An empty list sets no icon at all.
        for (HashMap<String, Object> selectData : selectDatas) {
            if (("" + data.getUsrId()).equals(selectData.get("ID").toString())) {
                select_icon.setImageResource(R.drawable.ok2);
                break;
            } else {
                select_icon.setImageResource(R.drawable.no);
            }
        }
        // The name is set after the icon, independent of the selection result.
        name.setText(data.getUsrRealname());
        return view;
    }
}
