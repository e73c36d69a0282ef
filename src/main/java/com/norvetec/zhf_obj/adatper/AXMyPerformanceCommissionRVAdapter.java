/*
 * Binds a grid of detail cells, each showing a title, a value and optionally an unsigned change
 * rate. The date type set through setDateType decides whether rates may appear at all, and each
 * cell's isShowRate flag decides it per cell. When the adapter is built with isSelect true, the
 * cell at mSelectIndex gets the selected background and check icon. Taps go to an
 * AdapterView.OnItemClickListener along with the tapped position.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.loan.AnXinMyPerformanceViewData;

import java.util.ArrayList;

/**
 * 我的业绩页面业绩明细 rv的adapter
 */
public class AXMyPerformanceCommissionRVAdapter extends RecyclerView.Adapter<AXMyPerformanceCommissionRVAdapter.ViewHolder> {

    private Context mContext;
    private int mDateType = 0;
    private ArrayList<AnXinMyPerformanceViewData> mDatas = new ArrayList<>();
    private AdapterView.OnItemClickListener mListener;
    /**
     * Selection highlighting stays off unless the three-argument constructor passes true.
     */
    private boolean mIsSelect = false;
    /**
     * Defaults to the first cell, so in selection mode item 0 is highlighted until setSelectIndex
     * is called.
     */
    private int mSelectIndex = 0;

    public AXMyPerformanceCommissionRVAdapter(Context context, AdapterView.OnItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public AXMyPerformanceCommissionRVAdapter(Context context, boolean isSelect, AdapterView.OnItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
        this.mIsSelect = isSelect;
    }

    /**
     * Pass false when a data update that notifies anyway follows, as AXMyPerformanceAdapter does
     * before setDatas.
     */
    public void setDateType(int dateType, boolean isRefresh) {
        this.mDateType = dateType;
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * Has a visible effect only in selection mode; an index outside the list leaves every cell
     * unselected.
     */
    public void setSelectIndex(int index, boolean isRefresh) {
        this.mSelectIndex = index;
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list reference and redraws all cells.
     */
    public void setDatas(ArrayList<AnXinMyPerformanceViewData> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ax_overview_rate, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnXinMyPerformanceViewData data = mDatas.get(position);

        holder.tvTitle.setText(data.title);
        holder.tvContent.setText(data.content);
        // Every branch sets both the icon visibility and the background, so recycled cells never
        // keep another cell's selected look.
        if (mIsSelect) {
            if (mSelectIndex == position) {
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.llRoot.setBackgroundResource(R.drawable.green_e5fff0_bg_border_corner_3);
            } else {
                holder.ivSelect.setVisibility(View.GONE);
                holder.llRoot.setBackgroundResource(R.drawable.gray_f8f9fd_corner_3);
            }
        } else {
            holder.ivSelect.setVisibility(View.GONE);
            holder.llRoot.setBackgroundResource(R.drawable.gray_f8f9fd_corner_3);
        }

        // Rates may show only for date types 1, 3 and 5, and then only for cells whose isShowRate
        // is true; the sign is dropped, and the color and icon below show the direction.
        if (mDateType == 1 || mDateType == 3 || mDateType == 5) {
            if (data.isShowRate) {
                holder.tvRate.setVisibility(View.VISIBLE);
                holder.tvRate.setText(Math.abs(data.rate) + "%");
            } else {
                holder.tvRate.setVisibility(View.GONE);
            }
        } else {
            holder.tvRate.setVisibility(View.GONE);
        }

        // The styling is applied even when the rate view is hidden. Negative rates get green with
        // the decline icon, and zero or above gets red with the rise icon.
        if (data.rate < 0) {
            holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_decline);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvRate.setCompoundDrawables(drawable, null, null, null);
        } else if (data.rate >= 0) {
            holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_rise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvRate.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llRoot;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvRate;
        public ImageView ivSelect;

        public ViewHolder(View v) {
            super(v);
            llRoot = (LinearLayout) v.findViewById(R.id.ll_root);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvContent = (TextView) v.findViewById(R.id.tv_num);
            tvRate = (TextView) v.findViewById(R.id.tv_rate);
            ivSelect = (ImageView) v.findViewById(R.id.iv_select);
            // The listener is called without a null check, so one must be passed to the
            // constructor. The AdapterView argument is null and the id is the clicked view's
            // resource id, so receivers should rely only on the position.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickView) {
                    mListener.onItemClick(null, clickView, getPosition(), clickView.getId());
                }
            });
        }
    }
}
