/*
 * Seller list adapter for a plain ListView, backed by a list of strings. getView inflates
 * seller_item_layout for each new row and keeps a ViewHolder in the view's tag for reuse. Each
 * holder binds seven views through ButterKnife. It wires its SMS and call buttons to dialogs that
 * are created on the first tap and reused afterwards.
 */
package com.norvetec.zhf_obj.warrants.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DialogUtils;

import java.util.ArrayList;

public class SellerAdapter extends BaseAdapter {
    /**
     * The caller's list is stored by reference, so later changes to it show up in getCount and
     * getItem.
     */
    private ArrayList<String> mList;
    private Context mContext;

    public SellerAdapter(Context context, @NonNull ArrayList<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // Both branches give the list size; an empty list yields 0 rows.
        return mList.size()==0?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        // An empty list returns null. A non-empty list indexes directly, so a position outside it
        // throws from ArrayList.get.
        return mList.size()==0?null:mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so ids are not stable if the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row view is inflated and given a holder only when the list has none to recycle. A
        // recycled view brings its holder back through its tag.
        if (convertView == null){
            // Inflating with a null parent means the root's layout params from XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.seller_item_layout,null,false);
            holder = new ViewHolder(mContext, convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // No item data is written into the holder, so every row shows the inflated layout's
        // content whatever the position.
        return convertView;
    }

    /**
     * Holds one row's bound views and its two lazily built dialogs. It is created once per
     * inflated row view and reused while that view is recycled.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name_title)
        TextView mTvNameTitle;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_tel)
        TextView mTvTel;
        @BindView(R.id.tv_identity_no)
        TextView mTvIdentityNo;
        @BindView(R.id.img_sms)
        ImageButton mImgSms;
        @BindView(R.id.img_tel)
        ImageButton mImgTel;
        @BindView(R.id.tv_marital_status)
        TextView mTvMaritalStatus;
        /**
         * Both dialogs stay null until the first tap on their button, then live as long as this
         * holder.
         */
        private SimpleDialog smsDialog;
        private SimpleDialog telDialog;

        ViewHolder(final Context context, View view) {
            // Binding must come first, since mImgSms and mImgTel are null until ButterKnife fills
            // them.
            ButterKnife.bind(this, view);
            mImgSms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (smsDialog == null){
                        // Built once per holder from the context given at construction, then
                        // reused on later taps.
                        smsDialog = DialogUtils.getMessageCallDialog(context, "15888888888");
                    }
                    smsDialog.show();
                }
            });
            mImgTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (telDialog == null){
                        // Same lazy pattern as the SMS dialog: created on the first tap and shown
                        // again on later ones.
                        telDialog = DialogUtils.getPhoneCallDialog(context, "15888888888");
                    }
                    telDialog.show();
                }
            });
        }
    }
}
