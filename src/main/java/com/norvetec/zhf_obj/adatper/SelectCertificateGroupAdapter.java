/*
 * Renders a single-choice list of people, each row showing post, nickname and phone in its title
 * and the department name in a text view built at runtime. The adapter holds one selected user ID:
 * selectID replaces it and redraws, getSelectID reads it back, and getView shows the highlighted
 * check only on the row whose user ID equals it.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Certificate.SelectCertificatePersonBean;

import java.util.ArrayList;

public class SelectCertificateGroupAdapter extends BaseAdapter {
    private ArrayList<SelectCertificatePersonBean> datas;
    private Context context;
    /**
     * Compared with equals against each row's user ID, so it must not be null once rows are drawn;
     * an ID that matches no row leaves every row unchecked.
     */
    private String selectID;

    public SelectCertificateGroupAdapter(Context context, String selectID) {
        this.context = context;
        this.selectID = selectID;
    }

    public void setDatas(ArrayList<SelectCertificatePersonBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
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

    public void selectID(String ID) {
        selectID = ID;
        notifyDataSetChanged();
    }

    public String getSelectID() {
        return selectID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectCertificatePersonBean data = datas.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_certificate_group, null);
        ImageView iv_select_icon = (ImageView) view.findViewById(R.id.iv_select_icon);
        LinearLayout ll_user = (LinearLayout) view.findViewById(R.id.ll_user);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        // Nickname and phone are joined with no separator between them.
        tv_title.setText(data.getPostName() + ":" + data.getNickName() + data.getPhoneNumber());
        // Drops any children the layout declares, so the container holds only the department text
        // added below.
        ll_user.removeAllViews();
        TextView textView = new TextView(context);
        // Padding is in raw pixels, 10 above and below, while the text size is given in sp.
        int textPadding = 10;
        textView.setPadding(0,textPadding,0,textPadding);
        textView.setText(data.getDeptName());
        textView.setTextColor(ResUtil.getColor(context, R.color.black_777777));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        ll_user.addView(textView);
        if (selectID.equals(data.getUserId())) {
            iv_select_icon.setImageResource(R.drawable.check_highlight1);
        } else {
            iv_select_icon.setImageResource(R.drawable.check1);
        }
        return view;
    }
}
