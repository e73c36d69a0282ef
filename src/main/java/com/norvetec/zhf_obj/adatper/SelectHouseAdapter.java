/*
 * Lists houses by name and marks each house whose Id appears among the ID values of the selected
 * entries.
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
import com.norvetec.zhf_obj.entity.HouseListEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectHouseAdapter extends BaseAdapter {
    private ArrayList<HouseListEntity.Data> datas;
    /**
     * Each map must hold an ID key, whose toString value is compared with a house's Id.
     */
    private ArrayList<HashMap<String,Object>> selectDatas;
    private Context context;
    public SelectHouseAdapter(Context context,ArrayList<HouseListEntity.Data> datas,ArrayList<HashMap<String,Object>> selectDatas) {
        this.context=context;
        this.datas = datas;
        this.selectDatas=selectDatas;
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
        HouseListEntity.Data data = datas.get(position);
        // Inflates a new row on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_select_house_listitem, null);
        ImageView select_icon=(ImageView)view.findViewById(R.id.select_icon);
        TextView name=(TextView)view.findViewById(R.id.name);
        // Sets the no icon for each non-matching entry before a match and stops at the first match
        // with ok2. The final icon is therefore ok2 only if some entry matches. With an empty
        // selectDatas, the icon is left as the layout sets it.
        for(HashMap<String,Object> selectData:selectDatas){
            if(data.Id.equals(selectData.get("ID").toString())){
                select_icon.setImageResource(R.drawable.ok2);
                break;
            }else{
                select_icon.setImageResource(R.drawable.no);
            }
        }
        name.setText(data.Name);
        return view;
    }
}
