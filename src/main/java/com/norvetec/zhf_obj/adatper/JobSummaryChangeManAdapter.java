/*
 * Adapts a list of CommonEntity.Data people into rows that show each person's avatar and name.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.CommonEntity;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * 周报日报  抄送人
 *
 */
public class JobSummaryChangeManAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount reads its size on each call.
     */
    private ArrayList<CommonEntity.Data> list;

    public JobSummaryChangeManAdapter(Context context, ArrayList<CommonEntity.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0, so callers must read rows from the list passed
        // in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView, so no row is reused.
        View view2 = LayoutInflater.from(context).inflate(R.layout.jobsummary_create_user_cell, null);
        RoundImageView img = (RoundImageView) view2.findViewById(R.id.img);
        TextView name = (TextView) view2.findViewById(R.id.name);
        CommonEntity.Data data = list.get(position);
        //设置 图片
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.Avatar), img);
        name.setText(data.Name);
        return view2;
    }


}
