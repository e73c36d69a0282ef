/*
 * Shows a row of overview cards, each with a title, a number and an optional percentage change,
 * and can mark one card as selected. Two settings drive each bind: the date type decides whether
 * the rate may show, and the selection flag with the selected index decides the highlight. Both
 * setters can defer the redraw to a later refresh. Clicks go to an AdapterView.OnItemClickListener
 * with the holder position.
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
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewData;

import java.util.ArrayList;

public class OperationOverviewComissionRvAdapter
        extends RecyclerView.Adapter<OperationOverviewComissionRvAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<OperationOverViewData> mDatas = new ArrayList<>();
    private AdapterView.OnItemClickListener mListener;

    /**
     * Only 1, 3 and 5 let the rate appear; the default 0 hides it.
     */
    private int mDateType = 0;
    /**
     * Set only by the second constructor. With the default false, no card is highlighted. With
     * true and the index left at 0, the first card starts selected.
     */
    private boolean mIsSelect = false;
    private int mSelectIndex = 0;

    public OperationOverviewComissionRvAdapter(Context context , AdapterView.OnItemClickListener listener){
        this.mContext = context;
        this.mListener = listener;
    }

    public OperationOverviewComissionRvAdapter(Context context , boolean isSelect, AdapterView.OnItemClickListener listener){
        this.mContext = context;
        this.mListener = listener;
        mIsSelect = isSelect;
    }

    /**
     * Passing false for isRefresh only stores the value, so a caller can change both settings and
     * redraw once.
     */
    public void setDateType(int dateType,boolean isRefresh){
        mDateType = dateType;
        if(isRefresh){
            notifyDataSetChanged();
        }
    }
    public void setSelectIndex(int selectIndex,boolean isRefresh){
        mSelectIndex = selectIndex;
        if(isRefresh){
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setDatas(ArrayList<OperationOverViewData> datas){
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public OperationOverviewComissionRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_operation_overview_rate, parent, false);
        return new OperationOverviewComissionRvAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OperationOverViewData data = mDatas.get(position);
        holder.tvTitle.setText(data.title);
        holder.tvContent.setText(data.content);
        if(mIsSelect){
            if(mSelectIndex==position) {
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.llRoot.setBackgroundResource(R.drawable.green_e5fff0_bg_border_corner_3);
            }else{
                holder.ivSelect.setVisibility(View.GONE);
                holder.llRoot.setBackgroundResource(R.drawable.gray_f8f9fd_corner_3);
            }
        }else{
            holder.ivSelect.setVisibility(View.GONE);
            holder.llRoot.setBackgroundResource(R.drawable.gray_f8f9fd_corner_3);
        }

        if(mDateType==1||mDateType==3||mDateType==5){
            if(data.isShowRate){
                holder.tvRate.setVisibility(View.VISIBLE);
                holder.tvRate.setText(Math.abs(data.rate)+"%");
            }else{
                holder.tvRate.setVisibility(View.GONE);
            }
        }else{
            holder.tvRate.setVisibility(View.GONE);
        }
        // The colour and arrow are set even when the rate is hidden. The text shows only the
        // absolute value, so the sign is carried by colour and icon alone. A rate of -12.5 shows
        // "12.5%" in green with the decline icon, while 0 or above shows red with the rise icon.
        if(data.rate<0){
            holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_decline);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            holder.tvRate.setCompoundDrawables(drawable, null, null, null);
        }else if(data.rate>=0){
            holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_rise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            holder.tvRate.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout llRoot;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvRate;
        public ImageView ivSelect;

        public ViewHolder(View v) {
            super(v);
            llRoot = (LinearLayout) v.findViewById(R.id.ll_root);
            tvTitle = (TextView)v.findViewById(R.id.tv_title);
            tvContent = (TextView)v.findViewById(R.id.tv_num);
            tvRate = (TextView)v.findViewById(R.id.tv_rate);
            ivSelect = (ImageView) v.findViewById(R.id.iv_select);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes a null parent, and the id is the row view's id, not a data id. The
                    // listener is called directly, so both constructors need a non-null one.
                    mListener.onItemClick(null,v,getPosition(),v.getId());
                }
            });
        }
    }

}
