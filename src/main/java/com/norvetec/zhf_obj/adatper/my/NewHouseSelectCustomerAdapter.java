/*
 * Lists customers for a single choice, tracking the chosen one by id in mSelectCustomerId. isTaken
 * marks rows whose id appears in the list from setSelectBeans, unless that row is the current
 * choice. Taken rows get gray text with a suffix and ignore taps. Tapping a free row stores its
 * id, redraws every row so the tick moves, and then reports the position to the listener.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.SelectCustomerBean;

import java.util.ArrayList;

/**
 * 新房客户单选。selectCustomerId为当前已选客户；setSelectBeans给出的是其他项已选的客户，
 * 这些行置灰标"已选"、不能再选。点行选中并回调其位置
 */
public class NewHouseSelectCustomerAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SelectCustomerBean.ItemsBean> mBeans;
    /**
     * A customer id, not a position. The constructor's value is ticked from the start if any row
     * has that id.
     */
    private int mSelectCustomerId;
    /**
     * Null until setSelectBeans is called; while it is null, no row is taken.
     */
    private ArrayList<SelectCustomerBean.ItemsBean> mSelectBeans;
    private onSelectItemListener mListener;

    public NewHouseSelectCustomerAdapter(Context context, ArrayList<SelectCustomerBean.ItemsBean> beans, int selectCustomerId) {
        mContext = context;
        mBeans = beans;
        mSelectCustomerId = selectCustomerId;
    }

    public void setSelectBeans(ArrayList<SelectCustomerBean.ItemsBean> selectBeans) {
        // Does not redraw; taken rows update on the next refresh.
        mSelectBeans = selectBeans;
    }

    public void setOnItemSelectListener(onSelectItemListener listener) {
        mListener = listener;
    }

    private boolean isTaken(SelectCustomerBean.ItemsBean bean) {
        // The current choice is never taken, so it stays tappable and unmarked even if it also
        // appears in mSelectBeans.
        if (mSelectBeans == null || bean.getId() == mSelectCustomerId) {
            return false;
        }
        for (SelectCustomerBean.ItemsBean b : mSelectBeans) {
            // Null entries are skipped, and ids are compared with ==. For example, id 7 is taken
            // if any entry has id 7.
            if (b != null && b.getId() == bean.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public SelectCustomerBean.ItemsBean getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_house_select_customer, parent, false);
        }
        final SelectCustomerBean.ItemsBean bean = mBeans.get(position);
        // Worked out at bind time and captured by the click listener, so a later setSelectBeans
        // takes effect only after a redraw.
        final boolean taken = isTaken(bean);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(taken ? bean.getName() + "（已选）" : bean.getName());
        tvName.setTextColor(mContext.getResources().getColor(taken ? R.color.gray_cccccc : R.color.text_black));
        ((TextView) convertView.findViewById(R.id.tv_tel)).setText(bean.getTel());
        ((ImageView) convertView.findViewById(R.id.select_icon))
                .setImageResource(bean.getId() == mSelectCustomerId ? R.drawable.ok2 : R.drawable.no);
        // A new listener is set on each bind, so a recycled row acts on its current bean and
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taken) {
                    return;
                }
                // The id is stored before the refresh so the redraw moves the tick. For example,
                // tapping the row with id 7 while 3 is chosen ticks 7 and clears 3.
                mSelectCustomerId = bean.getId();
                notifyDataSetChanged();
                if (mListener != null) {
                    // The listener gets the list position, not the customer id.
                    mListener.onSelectItem(position);
                }
            }
        });
        return convertView;
    }

    public interface onSelectItemListener {
        void onSelectItem(int position);
    }
}
