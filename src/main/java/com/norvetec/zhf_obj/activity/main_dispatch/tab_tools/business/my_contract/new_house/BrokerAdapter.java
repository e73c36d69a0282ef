/*
 * Backs a ListView of brokers where one broker can be chosen. mSelectId is the current choice and
 * gets the highlighted check icon. Brokers whose ids are in mSelectIds are drawn disabled with a
 * grey name. setData swaps the list and setSelectId changes the choice; both call
 * notifyDataSetChanged so the rows redraw. getView reuses rows through a ViewHolder and tags each
 * row's select_ll with its broker id under the key R.id.select_ll, so a click handler can read
 * which broker was tapped.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.BrokerListBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class BrokerAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<BrokerListBean.ItemsBean> mBeans;
    /**
     * Starts as an empty string instead of null, so the equals call in getView can run before any
     * choice is made.
     */
    private String mSelectId = "";
    /**
     * The caller's list is stored as is, so changes the caller makes appear on the next redraw.
     */
    private ArrayList<String> mSelectIds;

    public BrokerAdapter(Context context, @NonNull ArrayList<BrokerListBean.ItemsBean> beans, ArrayList<String> selectIds) {
        this.mContext = context;
        this.mBeans = beans;
        this.mSelectIds = selectIds;
    }

    /**
     * Replaces the list reference instead of copying into it; getCount and getView read the new
     * list at once.
     */
    public void setData(ArrayList<BrokerListBean.ItemsBean> beans) {
        this.mBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not the broker id; the broker id travels in the select_ll
        // tag instead.
        return position;
    }


    public void setSelectId(String id) {
        mSelectId = id;
        notifyDataSetChanged();
    }

    public String getSelectId() {
        return mSelectId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrokerListBean.ItemsBean bean = mBeans.get(position);
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled view; otherwise the holder is taken
        // from the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_broker_list, parent, false);
            holder = new ViewHolder();
            holder.ll = (LinearLayout) convertView.findViewById(R.id.select_ll);
            holder.img = (ImageView) convertView.findViewById(R.id.select_icon);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.department = (TextView) convertView.findViewById(R.id.department);
            holder.ll.setTag(R.id.select_ll, bean.getId());
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // The tag is set again here because a recycled row now shows a different broker.
            holder.ll.setTag(R.id.select_ll, bean.getId());
        }
        holder.name.setText(bean.getName());
        holder.department.setText(bean.getDepName());

        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getAvatar()), holder.avatar, R.drawable.user_head);

        // Already selected brokers are shown disabled
        boolean alreadySelected = false;
        // Linear scan per row, so drawing costs grow with both the list size and the number of
        // taken ids.
        for (String id : mSelectIds) {
            if (id.equals(bean.getId())) {
                alreadySelected = true;
                break;
            }
        }
        // Both branches set the enabled state and the colour because a recycled row may still
        // carry the previous broker's state.
        if (alreadySelected) {
            holder.ll.setEnabled(false);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.gray_c3c3c3));
        } else {
            holder.ll.setEnabled(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
        }
        // As above, both icons are set so a recycled row never keeps a stale highlight.
        if (mSelectId.equals(bean.getId())) {
            holder.img.setImageResource(R.drawable.check_highlight);
        } else {
            holder.img.setImageResource(R.drawable.check_round);
        }
        return convertView;
    }

    /**
     * Caches the child views of one row so findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        private LinearLayout ll;
        private ImageView img;
        private ImageView avatar;
        private TextView name;
        private TextView department;
    }
}
