/*
 * Feeds a share dialog's RecyclerView, showing for each position the icon at that index of a
 * TypedArray and the name at that index of a String array. The count comes from the names, so the
 * icon array needs at least as many entries. Each new holder also writes its measured width and
 * height into a caller-owned array after its first layout, and clicks are forwarded to an
 * AdapterView.OnItemClickListener.
 */
package com.belsavel.adapter;

import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.R;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener listener;

    private TypedArray mShareIcon;
    private String[] mShareName;
    /**
     * Shared with the caller and needs at least two slots: index 0 receives item width, index 1
     * height; each newly laid-out item overwrites both, so the last one measured wins.
     */
    private int[] itemSize;

    public ShareAdapter(TypedArray icons, String[] names, int[] size, AdapterView.OnItemClickListener listener) {
        mShareIcon = icons;
        mShareName = names;
        itemSize = size;
        this.listener = listener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.share_dialog_item, parent, false);

        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // set item content of specific position
        holder.ivIcon.setImageResource(mShareIcon.getResourceId(position, 0));
        holder.tvName.setText(mShareName[position]);
    }

    @Override
    public int getItemCount() {
        return mShareName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvName;

        public ViewHolder(final View v) {
            super(v);
            ivIcon = (ImageView) v.findViewById(R.id.share_icon);
            tvName = (TextView) v.findViewById(R.id.share_name);
            v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // Removes itself so the size is recorded once per holder, from its first
                    // layout.
                    v.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    itemSize[0] = v.getMeasuredWidth();
                    itemSize[1] = v.getMeasuredHeight();
                }
            });
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no AdapterView here, so null is passed as the parent; the id
                    // argument carries the clicked view's id, and the listener must be non-null.
                    listener.onItemClick(null, v, getPosition(), v.getId());
                }
            });
        }
    }
}
