/*
 * Shows a list of photos as image cells, passing each photo's path and a target size to the given
 * ImageLoader. The list is kept by reference, so a caller that changes it must call the adapter's
 * notify methods to refresh the cells.
 */
package com.norvetec.zhf_obj.util.ucrop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvetec.zhf_obj.util.ucrop.bean.PhotoInfo;
import com.norvetec.zhf_obj.util.ucrop.inter.ImageLoader;
import com.norvetec.zhf_obj.util.ucrop.widget.GalleryImageView;

import java.util.List;

/**
 * 图片网格：每项一张正方形缩略图，用配置里的ImageLoader加载
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private Activity mActivity;
    private List<PhotoInfo> mPhotos;
    private ImageLoader mImageLoader;

    public PhotoAdapter(Activity activity, List<PhotoInfo> photos, ImageLoader imageLoader) {
        mActivity = activity;
        mPhotos = photos;
        mImageLoader = imageLoader;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GalleryImageView view = new GalleryImageView(mActivity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each cell fills the column width, and its height is left to the view.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Before a cell's first layout its width is 0, so a 200px size is requested instead.
        // Holders that are reused after layout ask for their real width.
        int size = holder.imageView.getWidth() > 0 ? holder.imageView.getWidth() : 200;
        mImageLoader.displayImage(mActivity, mActivity, mPhotos.get(position).path, holder.imageView, size, size);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero items instead of throwing.
        return mPhotos == null ? 0 : mPhotos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        GalleryImageView imageView;

        ViewHolder(GalleryImageView view) {
            super(view);
            imageView = view;
        }
    }
}
