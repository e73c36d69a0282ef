/*
 * Lists users for a contract with avatar, name, department, job and company, plus a check icon
 * driven by a shared list of selected maps. The adapter holds no selection of its own: each draw
 * compares the user's Id with the text of every map's "ID" entry, so edits to that list take
 * effect when the list redraws. Avatars load only when the avatar value is non-empty, after being
 * passed through UrlUtils.integrity.
 */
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

public class SelectUserByContractAdapter extends BaseAdapter {
    private ArrayList<UserListEntity.User> datas;
    /**
     * Every map needs a non-null "ID" value, and every user a non-null Id, because getView
     * dereferences both.
     */
    private ArrayList<HashMap<String, Object>> selectDatas;
    private Context context;

    public SelectUserByContractAdapter(Context context, ArrayList<UserListEntity.User> datas,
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
        // A new row is built on every call, so a row whose avatar is empty simply keeps the
        // layout's image instead of showing another user's avatar.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_select_user_contract_listitem, null);
        ImageView select_icon = (ImageView) view.findViewById(R.id.select_icon);
        // The avatar goes into its own view, so it never covers the check state.
        if (!StringUtils.isEmpty(data.Avatar)) {
            ImageLoaderKit.loadImage(UrlUtils.integrity(data.Avatar), (ImageView) view.findViewById(R.id.rim_headuser));
        }

        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_dep = (TextView) view.findViewById(R.id.tv_dep);
        TextView tv_jop = (TextView) view.findViewById(R.id.tv_jop);
        TextView tv_company = (TextView) view.findViewById(R.id.tv_company);


        // Stops at the first match; before that each mismatch sets the unchecked icon. An empty
        // selection list leaves the icon as the layout has it.
        for (HashMap<String, Object> selectData : selectDatas) {
            // The match is exact string equality, so "12" and "012" differ and letter case counts.
            if (data.Id.equals(selectData.get("ID").toString())) {
                select_icon.setImageResource(R.drawable.ok2);
                break;
            } else {
                select_icon.setImageResource(R.drawable.no);
            }
        }

        // The four text fields are copied straight from the user object with no empty-value check.
        tv_name.setText(data.Name);
        tv_company.setText(data.CompanyName);
        tv_jop.setText(data.jop);
        tv_dep.setText(data.depName);

        return view;
    }
}
