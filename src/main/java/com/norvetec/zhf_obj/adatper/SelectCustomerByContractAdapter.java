package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.UserListEntity;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Picks users; a row is checked when its Id appears under the "ID" key in any entry of
 * selectDatas.
 */
public class SelectCustomerByContractAdapter extends BaseAdapter {
    private ArrayList<UserListEntity.User> datas;
    private ArrayList<HashMap<String, Object>> selectDatas;
    private Context context;

    public SelectCustomerByContractAdapter(Context context, ArrayList<UserListEntity.User> datas,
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
        UserListEntity.User data = datas.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.activity_select_user_contract_listitem, null);
        ImageView select_icon = (ImageView) view.findViewById(R.id.select_icon);
        // The avatar goes into its own view, so it never covers the check icon set below.
        if (!StringUtils.isEmpty(data.Avatar)) {
            ImageLoaderKit.loadImage(UrlUtils.integrity(data.Avatar), (ImageView) view.findViewById(R.id.rim_headuser));
        }

        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_dep = (TextView) view.findViewById(R.id.tv_dep);
        TextView tv_jop = (TextView) view.findViewById(R.id.tv_jop);
        TextView tv_company = (TextView) view.findViewById(R.id.tv_company);


        // Each non-matching entry sets the unchecked icon until a match sets the check and stops,
        // so the result is checked only if any entry matches. With an empty selection list neither
        // icon is set and the layout image stays.
        for (HashMap<String, Object> selectData : selectDatas) {
            // IDs are compared as strings via toString, so every selection entry must hold a
            // non-null "ID".
            if (data.Id.equals(selectData.get("ID").toString())) {
                select_icon.setImageResource(R.drawable.ok2);
                break;
            } else {
                select_icon.setImageResource(R.drawable.no);
            }
        }

        tv_name.setText(data.Name);
        tv_company.setText(data.CompanyName);
        tv_jop.setText(data.jop);
        tv_dep.setText(data.depName);

        return view;
    }
}
