package com.belsavel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A view holder for adapter rows. It is stored in the row view's tag and caches findViewById
 * results by id.
 */
public class ViewHolder {
    private final SparseArray<View> vArray; // 缓存View
    private int position; // 当前的position
    private View mConvertView;
    // 布局

    public ViewHolder(Context context, ViewGroup parent, int layoutid, int position) {
        vArray = new SparseArray<View>();
        this.position = position; // 初始化position

        // LayoutInflater.from(mContext)获取指定的布局
        // 参数 parent:就是你传给adepter的 父类 View
        // 参数 attachToRoot: 是否把这个View 添加到List中，由于ListView会自己适应
        mConvertView = LayoutInflater.from(context).inflate(layoutid, parent, false);
        mConvertView.setTag(this); // 存入一个缓存
    }

    /**
     * 1、获取
     *
     * @param context     Context
     * @param convertView View
     * @param parent      ViewGroup
     * @param layoutid    int
     * @param position    int
     * @return ViewHolder
     */
    public static ViewHolder getViewHolder(Context context, View convertView, ViewGroup parent, int layoutid, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutid, position); // 通过新建布局
        }
        // A reused row keeps the holder from its first creation, so its position is updated here
        // to the current one.
        ViewHolder holder = (ViewHolder) convertView.getTag(); // 通过复用布局
        holder.position = position;
        return holder;
    }

    /**
     * 2、返回屏幕可见的布局，已经实例化，也就是被New出来过
     * 这些布局已被Inflate，或复用
     * 都是最后缓存的mConvertView
     *
     * @return View
     */
    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 3、获取布局中的子view
     *
     * @param viewid int
     * @param <T>    T
     * @return T
     */
    public <T extends View> T getView(int viewid) {
        View view = vArray.get(viewid); // 检查缓存
        if (view == null) { // 如果没有得先找，找到之后要缓存一份
            view = mConvertView.findViewById(viewid);
            // A missing id is cached as null, so the lookup runs again on each call.
            vArray.put(viewid, view);
        }
        // 有就直接返回使用
        return (T) view;
    }

    /**
     * 4、获取当前的Position
     *
     * @return int
     */
    public int getPosition() {
        return position;
    }

    /**
     * 5、设置文字
     *
     * @param id   int
     * @param text Object
     * @return ViewHolder
     */
    public ViewHolder setText(int id, Object text) {
        TextView view = getView(id);// 先看ID是否对应TextView
        if (text instanceof Integer) {
            // An Integer is treated as a string resource id, not as a number to show.
            view.setText(Integer.parseInt(text.toString()));
        } else if (text instanceof String) {
            view.setText(text.toString());
        }
        return this;
    }

    /**
     * 6、设置图片
     *
     * @param id  int
     * @param img Object
     * @return ViewHolder
     */
    public ViewHolder setImage(int id, Object img) {
        ImageView view = getView(id);
        if (img instanceof Integer) {
            // An Integer is treated as a drawable resource id.
            view.setImageResource(Integer.parseInt(img.toString()));
        } else if (img instanceof Bitmap) {
            view.setImageBitmap((Bitmap) img);
        } else if (img instanceof Drawable) {
            view.setImageDrawable((Drawable) img);
        }
        return this;
    }

}
