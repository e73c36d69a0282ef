/*
 * Shows static overview cards, each with a title, a content value and an optional multi-line list,
 * and reports clicks to an optional AdapterView.OnItemClickListener. setDatas swaps in the
 * caller's list by reference and redraws all rows.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewData;
import com.norvetec.zhf_obj.util.ConvertUtil;

import java.util.ArrayList;

public class OperationOverviewStaticRvAdapter extends RecyclerView.Adapter<OperationOverviewStaticRvAdapter.ViewHolder>{

    private Context mContext;
    private ArrayList<OperationOverViewData> mDatas = new ArrayList<>();
    private AdapterView.OnItemClickListener mListener;

    /**
     * With this constructor no listener is set, so clicks do nothing.
     */
    public OperationOverviewStaticRvAdapter(Context context){
        this.mContext = context;
    }

    public OperationOverviewStaticRvAdapter(Context context, AdapterView.OnItemClickListener listener){
        this.mContext = context;
        this.mListener = listener;
    }

    public void setDatas(ArrayList<OperationOverViewData> datas){
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_operation_overview_common_static, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OperationOverViewData data = mDatas.get(position);
        holder.tvContent.setText(data.content);
        holder.tvTitle.setText(data.title);

        // A non-empty list becomes one string through ConvertUtil.listToString with a newline
        // separator, so three entries fill three lines. An empty list hides the view and clears
        // its text, so a recycled holder shows nothing from an earlier row.
        if(data.list.size()>0){
            holder.tvList.setVisibility(View.VISIBLE);
            String list = ConvertUtil.listToString(data.list,"\n");

            holder.tvList.setText(list);
        }else{
            holder.tvList.setVisibility(View.GONE);
            holder.tvList.setText("");
        }

        // Each row carries its data's tag on the item view, where code handling the clicked view
        // can read it.
        holder.itemView.setTag(data.tag);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvList;
        public TextView tvTitle;
        public TextView tvContent;

        public ViewHolder(final View v) {
            super(v);
            tvList = (TextView)v.findViewById(R.id.tv_list);
            tvTitle = (TextView)v.findViewById(R.id.tv_title);
            tvContent = (TextView)v.findViewById(R.id.tv_content);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null) {
                        // Reports a null parent, the holder position and the row view's id.
                        mListener.onItemClick(null, v, getPosition(), v.getId());
                    }
                }
            });
        }
    }

}
