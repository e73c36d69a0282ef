/*
 * Shows a read-only grid of attendance users from AttendanceActionDetailBean.UserItems, one
 * gv_show_staff cell per entry with name and avatar and no add or delete cells. setList hands over
 * the data, getItemCount matches it exactly, and onBindViewHolder decides each cell's arrow from
 * its place in the list and the setIsArrow flag.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.AttendanceActionDetailBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class GridShowAttendanceStaffAdapter extends RecyclerView.Adapter<GridShowAttendanceStaffAdapter.ViewHolder> {
    private List<AttendanceActionDetailBean.UserItems> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    /**
     * True gives arrows on all cells but the last; false makes every arrow INVISIBLE while keeping
     * its space.
     */
    private boolean mIsArrow = true;

    public GridShowAttendanceStaffAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    public void setIsArrow(boolean isArrow) {
        mIsArrow = isArrow;
    }

    /**
     * 设置数据集合
     */
    public void setList(List<AttendanceActionDetailBean.UserItems> list) {
        // Keeps the given list itself and sends no notification, so the caller refreshes the
        // adapter after calling it.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // No extra slot here, so positions map one-to-one onto list indexes.
        return list.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        final ViewHolder viewHolder = new ViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gv_show_staff,
                        viewGroup, false));
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final AttendanceActionDetailBean.UserItems bean = list.get(position);
        viewHolder.mTvName.setText(bean.getUserName());
        // A null avatar is replaced by an empty string before UrlUtils.integrity builds the
        // address for the loader.
        String avatar = (bean.getUserAvatar() == null ? "" : bean.getUserAvatar());
        ImageLoaderKit.loadImage(UrlUtils.integrity(avatar),
                viewHolder.mImg, R.drawable.default_avatar);
        viewHolder.mTvName.setVisibility(View.VISIBLE);
        if (mIsArrow) {
            // Only the last cell drops its arrow: with 4 users indices 0 to 2 show it and index 3
            // hides it; a single user shows none.
            if (position + 1 >= list.size()) {
                viewHolder.iv_Arrow.setVisibility(View.GONE);
            } else {
                viewHolder.iv_Arrow.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.iv_Arrow.setVisibility(View.INVISIBLE);
        }


    }


    /**
     * Looks up the cell's child views by id once; ll_del is found here, though binding leaves it
     * as the layout sets it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mImg;
        LinearLayout ll_del;
        TextView mTvName;
        ImageView iv_Arrow;

        public ViewHolder(View view) {
            super(view);
            mImg = (CircleImageView) view.findViewById(R.id.civ_avatar);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            iv_Arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        }
    }

}
