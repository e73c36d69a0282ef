/*
 * Binds a caller-owned list of reminder beans to recycled rows. setData, setCheck and setSelect
 * each replace one piece of state and call notifyDataSetChanged, so getView reads mBeans, mIsCheck
 * and mSelectIds again for every visible row. A copy tap reports only the row position, and the
 * listener maps it back through getItem.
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
import com.norvetec.zhf_obj.bean.RemindListBean;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 提醒列表：标题、内容（服务端转义过，解码后显示）、时间，未读带红点；有客户电话时可复制。
 * 编辑模式（setCheck(true)）每行显示勾选框，选中的id由setSelect给出
 */
public class RemindListAdapter extends BaseAdapter {
    private Context mContext;
    private List<RemindListBean.ItemsBean> mBeans;
    private boolean mIsCheck = false;
    /**
     * Integer ids, compared with each row's id after conversion to int. It starts empty, so no row
     * shows as selected until setSelect is called.
     */
    private List<Integer> mSelectIds = new ArrayList<>();
    private OnCopyCustomerTelClickListener mListener;

    public RemindListAdapter(Context context, List<RemindListBean.ItemsBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setData(List<RemindListBean.ItemsBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }

    public void setCheck(boolean isCheck) {
        mIsCheck = isCheck;
        notifyDataSetChanged();
    }

    public void setSelect(List<Integer> selectIds) {
        // The caller's list is stored as it is, so later changes to it show on the next redraw. It
        // must not be null while edit mode is on, because getView calls contains on it.
        mSelectIds = selectIds;
        notifyDataSetChanged();
    }

    public void setOnCopyCustomerTelClickListener(OnCopyCustomerTelClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        // mBeans must not be null: the count is its size, with no guard.
        return mBeans.size();
    }

    @Override
    public RemindListBean.ItemsBean getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_remind_list, parent, false);
        }
        RemindListBean.ItemsBean bean = mBeans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(StringUtil.decode(bean.getContent()));
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        // Only the exact string "1" hides the dot, and null or any other value shows it.
        // INVISIBLE, not GONE, keeps the dot's space, so the row layout does not shift when the
        // read state changes.
        convertView.findViewById(R.id.v_unread).setVisibility("1".equals(bean.getIsRead()) ? View.INVISIBLE : View.VISIBLE);

        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
        if (mIsCheck) {
            ivCheck.setVisibility(View.VISIBLE);
            // The bean id goes through ConvertUtil.convertToInt with 0 as the second argument, and
            // that Integer is looked up in mSelectIds.
            boolean selected = mSelectIds.contains(ConvertUtil.convertToInt(bean.getId(), 0));
            ivCheck.setImageResource(selected ? R.drawable.check_highlight : R.drawable.check);
        } else {
            // GONE, so outside edit mode the check box takes no room.
            ivCheck.setVisibility(View.GONE);
        }

        TextView tvCopy = (TextView) convertView.findViewById(R.id.tv_copy_tel);
        if (StringUtil.isNullOrEmpty(bean.getCustomerTel())) {
            tvCopy.setVisibility(View.GONE);
        } else {
            tvCopy.setVisibility(View.VISIBLE);
            // A new listener is set on every bind because recycled rows change position. mListener
            // is read at click time, so a listener set after binding still gets the call.
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCopyCustomerTelClick(position);
                    }
                }
            });
        }
        return convertView;
    }

    public interface OnCopyCustomerTelClickListener {
        void onCopyCustomerTelClick(int position);
    }
}
