/*
 * Shows a vertical list of menu groups. Each group is drawn as its own four-column grid of
 * title-and-icon items through a nested adapter. setData replaces all groups and redraws. A tap on
 * a grid item is passed to the listener as that item's key, found through the outer row's current
 * position and the inner index.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.CustomerManaementMenuBean;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagementMenuAdapter extends RecyclerView.Adapter<CustomerManagementMenuAdapter.ViewHolder> {
    private OnClickListener mOnClickListener;
    private Context mContext;
    /**
     * Each inner list is one group; the outer index matches the row position.
     */
    private ArrayList<ArrayList<CustomerManaementMenuBean>> mDatas = new ArrayList<>();

    public CustomerManagementMenuAdapter(Context context, OnClickListener listener) {
        super();
        this.mContext = context;
        this.mOnClickListener = listener;
    }

    public void setData(ArrayList<ArrayList<CustomerManaementMenuBean>> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public CustomerManagementMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customer_management_menu, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        // A fresh nested adapter is built on every bind, so the grid always reflects the group at
        // this position.
        Adapter adapter = new Adapter(R.layout.item_customer_management_content, mDatas.get(pos));
        holder.rvContent.addItemDecoration(new GridSpacingItemDecoration(4, 0, false));
        // Four columns, matching the span count passed to the spacing decoration above.
        holder.rvContent.setLayoutManager(new FullyGridLayoutManager(this.mContext, 4, GridLayoutManager.VERTICAL, false));
        holder.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (mOnClickListener != null) {
                    // Reads the holder's position at click time rather than the bound pos, so the
                    // key is taken from the group the row shows now.
                    mOnClickListener.onItemClick(mDatas.get(holder.getAdapterPosition()).get(position).key);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class Adapter extends BaseQuickAdapter<CustomerManaementMenuBean, BaseViewHolder>{

        public Adapter(int layoutResId, List<CustomerManaementMenuBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerManaementMenuBean item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            ImageView ivIcon = helper.getView(R.id.iv_icon);
            tvTitle.setText(item.title);
            // A zero icon resource means no icon, so the image view is left as it is.
            if (item.iConPic != 0) {
                ivIcon.setImageResource(item.iConPic);
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvContent;

        public ViewHolder(View v) {
            super(v);
            rvContent = (RecyclerView) v.findViewById(R.id.rv_content);
        }
    }

    /**
     * Receives the key of the tapped menu item.
     */
    public interface OnClickListener {
        void onItemClick(String type);
    }

}
