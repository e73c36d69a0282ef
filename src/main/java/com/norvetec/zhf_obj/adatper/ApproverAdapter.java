/*
 * Feeds a grid of chosen approvers, and each cell shows an avatar and a name from a
 * SelectApproverEntity.Data. The owner replaces the whole list through reSet, which also triggers
 * a redraw. A null list is allowed and shows an empty grid.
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
import com.norvetec.zhf_obj.entity.SelectApproverEntity;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * 已选审批人的格子：头像和姓名
 */
public class ApproverAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SelectApproverEntity.Data> datas;

    public ApproverAdapter(Context context, ArrayList<SelectApproverEntity.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * 换成新选的审批人并刷新
     */
    public void reSet(ArrayList<SelectApproverEntity.Data> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so the adapter can be built before any approver is
        // picked.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public SelectApproverEntity.Data getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_approver_grid, parent, false);
        }
        SelectApproverEntity.Data data = datas.get(position);
        ImageView avatar = (ImageView) convertView.findViewById(R.id.rim_headuser);
        // A non-empty avatar path is completed by UrlUtils.integrity and loaded with default_img
        // passed along. An empty or null one skips loading entirely.
        if (!StringUtils.isEmpty(data.getAvatar())) {
            ImageLoaderKit.loadImage(UrlUtils.integrity(data.getAvatar()), avatar, R.drawable.default_img);
        } else {
            // Setting the default image explicitly also replaces a recycled cell's previous
            // avatar.
            avatar.setImageResource(R.drawable.default_img);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.getName());
        return convertView;
    }
}
