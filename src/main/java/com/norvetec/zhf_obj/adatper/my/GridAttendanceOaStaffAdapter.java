/*
 * Backs a RecyclerView grid of chosen staff, with an add cell placed after the staff cells while
 * fewer than selectMax are chosen. getItemCount and isShowAddItem together put that add cell at
 * index list.size(), getItemViewType reports it as TYPE_ADD, and onBindViewHolder fills it with
 * the add icon and sends taps on it to the onAddClickListener. Every other index shows a
 * UserBean's name and avatar with a delete button that removes the entry from the shared list and
 * sends the matching change notifications, so the add cell can come back.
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
import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class GridAttendanceOaStaffAdapter extends RecyclerView.Adapter<GridAttendanceOaStaffAdapter.ViewHolder> {
    /**
     * Holds the list passed to setList itself, so deletions made here also change the caller's
     * list.
     */
    private List<StoreByUserBean.UserBean> list = new ArrayList<>();
    /**
     * Cap on staff cells: once the list reaches it the add cell is no longer counted. It also
     * decides which staff cells drop their arrow.
     */
    private int selectMax = 9;
    private Context context;
    private LayoutInflater mInflater;
    private onAddClickListener mOnAddClickListener;

    /**
     * 类型  添加
     */
    public static final int TYPE_ADD = 1;
    /**
     * 员工
     */
    public static final int TYPE_STAFF = 2;
    protected OnItemClickListener mItemClickListener;
    /**
     * When false, every staff cell's arrow is INVISIBLE and keeps its space; when true, the arrow
     * depends on the cell's position against selectMax.
     */
    private boolean mIsArrow = true;

    public GridAttendanceOaStaffAdapter(Context context, onAddClickListener mOnAddClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddClickListener = mOnAddClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setIsArrow(boolean isArrow) {
        mIsArrow = isArrow;
    }

    /**
     * 设置数据集合
     */
    public void setList(List<StoreByUserBean.UserBean> list) {
        // Only swaps the reference and sends no notification, so the caller has to refresh the
        // adapter afterwards.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell while below the cap: with selectMax 9, 3 staff give 4
        // items and 9 staff give 9.
        int count = list.size();
        if (list.size() < selectMax) {
            count = list.size() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_ADD : TYPE_STAFF;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // viewType is not used because both types inflate gv_filter_staff; onBindViewHolder shows
        // or hides the children instead.
        final ViewHolder viewHolder = new ViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gv_filter_staff,
                        viewGroup, false));
        return viewHolder;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 判断当前item是否显示添加
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // The add cell is the slot right after the last staff entry; at or above the cap
        // getItemCount stops at list.size(), so no position reaches it and none is TYPE_ADD.
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        //通过getItemViewType(position)方法即可快速判断当前类型
        if (getItemViewType(position) == TYPE_ADD) {
            viewHolder.mImg.setImageResource(R.drawable.add_character);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the avatar image takes the tap, and it goes to the listener given to
                    // the constructor.
                    mOnAddClickListener.onAddPicClick();
                }
            });
            // INVISIBLE, not GONE, so the name and delete areas keep their space in the add cell.
            viewHolder.mTvName.setVisibility(View.INVISIBLE);
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            viewHolder.iv_Arrow.setVisibility(View.GONE);
        } else {
            final StoreByUserBean.UserBean bean = list.get(position);
            viewHolder.mTvName.setText(bean.getUsrRealname());
            // A null avatar becomes an empty string before UrlUtils.integrity builds the address
            // handed to the loader with the drawable.
            String avatar = (bean.getUsrAvatar() == null ? "" : bean.getUsrAvatar());
            ImageLoaderKit.loadImage(UrlUtils.integrity(avatar),
                    viewHolder.mImg, R.drawable.home_head_portrait);
            viewHolder.mTvName.setVisibility(View.VISIBLE);
            if (mIsArrow) {
                // Arrow is hidden from index selectMax - 1 on: with selectMax 9, indices 0 to 7
                // show it and index 8 does not. Every branch sets iv_Arrow, so a recycled holder
                // never keeps its last item's state.
                if (position + 1 >= selectMax) {
                    viewHolder.iv_Arrow.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_Arrow.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.iv_Arrow.setVisibility(View.INVISIBLE);
            }
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at click time because earlier deletions shift cells;
                    // NO_POSITION means the holder is no longer tied to a slot, so the click is
                    // dropped.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        // At selectMax there was no add cell; it comes back at the end.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // Rebinds from the removed slot onward so the shifted cells get fresh
                        // positions and arrow states.
                        notifyItemRangeChanged(position, list.size());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Caches the four child views of gv_filter_staff found by id; one holder type serves both the
     * add cell and staff cells.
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

    public interface onAddClickListener {
        void onAddPicClick();
    }
}
