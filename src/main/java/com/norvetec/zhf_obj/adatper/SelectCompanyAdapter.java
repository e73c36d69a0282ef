/*
 * Shows selectable entries, each row pairing a check icon with a name. Selection lives in each
 * entry's own selected flag rather than in the adapter, so changing the icon means changing that
 * flag and having the list redraw.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.SelectEntity;

import java.util.ArrayList;

public class SelectCompanyAdapter extends BaseAdapter {
    private ArrayList<SelectEntity.Data> datas;
    private Context context;

    /**
     * Keeps the list reference as passed and reads it on every draw.
     */
    public SelectCompanyAdapter(Context context, ArrayList<SelectEntity.Data> datas) {
        this.context = context;
        this.datas = datas;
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
        SelectEntity.Data data = datas.get(position);
        View view  = LayoutInflater.from(context).inflate(R.layout.activity_select_house_listitem,null);
        ImageView selectIcon = view.findViewById(R.id.select_icon);
        TextView name = view.findViewById(R.id.name);
        // Each row is inflated fresh, so both branches set the icon explicitly and no earlier
        // state is relied on.
        if(data.isSelected()) selectIcon.setImageResource(R.drawable.ok2);
        else selectIcon.setImageResource(R.drawable.no);

        // An entry whose name is empty shows its role name instead; otherwise the name wins even
        // when a role name also exists.
        if (StringUtils.isEmpty(data.getName()))
            name.setText(data.getRole_name());
        else
            name.setText(data.getName());

        return view;
    }
}
