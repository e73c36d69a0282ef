/*
 * RecyclerView adapter for map POI search results, with the list held internally. replaceAll or
 * clear swap its contents and notify the view, and each row shows the POI title plus city,
 * district and snippet. A row tap forwards the holder's current adapter position to the registered
 * OnItemClickListener, which can use getAll() to look up the item.
 */
package com.norvetec.zhf_obj.activity.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图地址搜索结果：每项显示名称和地址，点击交给 OnItemClickListener（位置即 getAll() 的下标）。
 */
public class PoiSearchAdapter extends RecyclerView.Adapter<PoiSearchAdapter.Holder> {
    private final Context mContext;
    /**
     * The same list object is returned by getAll, so callers see later replaceAll changes.
     */
    private final List<PoiItem> mItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * @param keyword 搜索关键字（调用方传空串，列表不用它）
     */
    public PoiSearchAdapter(Context context, String keyword) {
        mContext = context;
    }

    public List<PoiItem> getAll() {
        return mItems;
    }

    /**
     * Copies the given items into the internal list, so later changes to the caller's list do not
     * affect the adapter.
     */
    public void replaceAll(List<PoiItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_poi_search, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        PoiItem item = mItems.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The three parts are joined with no separator.
        holder.tvAddress.setText(item.getCityName() + item.getAdName() + item.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time instead of captured at bind time, so it
                    // stays correct after items move. It can be RecyclerView.NO_POSITION if the
                    // row is being removed.
                    mOnItemClickListener.onClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvAddress;

        Holder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }
}
