/*
 * Lists bank cards in an AdapterView, one row per entry in the list given to the constructor,
 * showing the bank name and card tail and marking the row whose id equals the string last passed
 * to setSelectID. setSelectID only stores the value and does not refresh anything, so the caller
 * must call notifyDataSetChanged afterwards for the mark to move.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.sty.StyBankcardListBean;

import java.util.ArrayList;

public class StyApplySelectBankCardAdapter extends BaseAdapter {

    private ArrayList<StyBankcardListBean> mBankCardList = new ArrayList<>();
    private Context mContext;
    /**
     * Starts empty, so no row is marked until setSelectID is called; it must not be set to null,
     * because getView calls equals on it.
     */
    private String selectID = "";

    public StyApplySelectBankCardAdapter(Context context, ArrayList<StyBankcardListBean> data) {
        mContext = context;
        // The caller's list is kept by reference, so changes the caller makes to it appear on the
        // next redraw.
        mBankCardList = data;
    }

    public void setSelectID(String selectID) {
        this.selectID = selectID;
    }

    @Override
    public int getCount() {
        return mBankCardList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StyBankcardListBean bankCardBean = mBankCardList.get(i);
        // Each call inflates a fresh row and ignores the passed-in view, so nothing carries over
        // from a row shown earlier.
        View convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_sty_select_bank_card, null);

        ImageView ivSelectIcon = (ImageView) convertView.findViewById(R.id.iv_select_icon);
        TextView tvCardType = (TextView) convertView.findViewById(R.id.tv_card_type);
        TextView tvBankName = (TextView) convertView.findViewById(R.id.tv_bank_name);

        tvBankName.setText(bankCardBean.getBankName());
        // The tail is shown with a fixed suffix; for example, a tail of 1234 gives "1234 储蓄卡".
        tvCardType.setText(bankCardBean.getTail() + " 储蓄卡");

        // selectID is the receiver of equals, so a bean with a null id gets the unmarked icon
        // instead of throwing.
        if (selectID.equals(bankCardBean.getId())) {
            ivSelectIcon.setImageResource(R.drawable.check_highlight1);
        } else {
            ivSelectIcon.setImageResource(R.drawable.check_round);
        }

        return convertView;
    }
}
