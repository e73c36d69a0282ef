/*
 * Backs a RecyclerView grid of chosen pictures and videos, held in a list shared with the caller.
 * getItemCount and getItemViewType together decide whether a trailing add cell exists: only when
 * it is not hidden and the list is below selectMax, and then it sits at index list.size().
 * onBindViewHolder fills picture cells from the compressed or original path, marks the first as
 * cover when asked and shows a video's length. Delete taps edit the list in place and send
 * fine-grained change notices, so the add cell appears again once room frees up.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格：已选图片/视频，未达上限时末尾一格"添加"。右上角删除会从列表中移除该项，
 * 然后回调删除监听（参数为被删的位置）
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * The two view types are the add cell and a picture cell; both inflate the same layout and
     * differ only in binding.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on shown items, and also the point at which the add cell disappears.
     */
    private int selectMax = 9;
    /** 只展示，不显示添加格和删除按钮 */
    private boolean mIsHideAdd = false;
    /** 第一张图标"封面" */
    private boolean mIsCover = false;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnDelItemClickListener mDelItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 列表按引用保存，删除会直接改调用方的列表；由调用方刷新
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setIsHideAdd(boolean isHideAdd) {
        mIsHideAdd = isHideAdd;
    }

    public void setIsCover(boolean isCover) {
        mIsCover = isCover;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnDelItemClickListener(OnDelItemClickListener listener) {
        mDelItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9: 3 items give 4 cells, 9 items give 9 cells with no add
        // cell, and with the add cell hidden 12 items are cut to 9.
        if (!mIsHideAdd && list.size() < selectMax) {
            return list.size() + 1;
        }
        return Math.min(list.size(), selectMax);
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, the count stops before index list.size(), so this branch never
        // matches and no add cell is bound.
        return !mIsHideAdd && position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.add);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            holder.mDel.setVisibility(View.GONE);
            holder.mCover.setVisibility(View.GONE);
            holder.mDuration.setVisibility(View.GONE);
            return;
        }
        LocalMedia media = list.get(position);
        // A compressed item shows its compressed file; every other item shows its original path.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        // Paths starting with http or https load as remote images with a default placeholder;
        // anything else, including null, goes to the local loader.
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            ImageLoaderKit.loadImage(path, holder.mImg, R.drawable.default_img);
        } else {
            ImageLoaderKit.loadLocalImage(path, holder.mImg);
        }
        holder.mCover.setVisibility(mIsCover && position == 0 ? View.VISIBLE : View.GONE);
        if (media.getMimeType() == PictureConfig.TYPE_VIDEO && media.getDuration() > 0) {
            // Duration is in milliseconds; for example, 125000 gives 125 seconds, shown as 02:05.
            long seconds = media.getDuration() / 1000;
            holder.mDuration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            holder.mDuration.setVisibility(View.VISIBLE);
        } else {
            holder.mDuration.setVisibility(View.GONE);
        }
        holder.mDel.setVisibility(mIsHideAdd ? View.GONE : View.VISIBLE);
        holder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 以点击时的位置为准，前面删过的项会让绑定时的位置过期
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // 删之前已满（没有添加格）时，添加格回到末尾
                    if (!mIsHideAdd && list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Rebinds from the removed index through the add cell so later items pick up
                    // their new positions, and when the first item is removed the cover mark moves
                    // to the new first item.
                    notifyItemRangeChanged(index, list.size() + 1);
                    if (mDelItemClickListener != null) {
                        // The listener gets the index the item had before removal, after the list
                        // has already changed.
                        mDelItemClickListener.onItemClick(index, v);
                    }
                }
            }
        });
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                // A tap on a picture reports the holder's current adapter position and is skipped
                // for holders no longer in the adapter.
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mDel;
        TextView mCover;
        TextView mDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mDel = (ImageView) view.findViewById(R.id.iv_del);
            mCover = (TextView) view.findViewById(R.id.tv_cover);
            mDuration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnDelItemClickListener {
        void onItemClick(int position, View v);
    }
}
