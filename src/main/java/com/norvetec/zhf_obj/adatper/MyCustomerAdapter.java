/*
 * Adapts customer records into rows whose layout depends on a status fixed when the adapter is
 * built, so every row in one adapter uses the same holder type. getView picks the holder from the
 * status and lets it build or reuse the row. Statuses -1 and 0 share CustomerNotReportedHolder,
 * and the holders for 1 to 5 also receive this adapter and the status.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norvetec.zhf_obj.entity.MyCustomerIntegrationEntity;
import com.norvetec.zhf_obj.holder.CustomerDealDoneHolder;
import com.norvetec.zhf_obj.holder.CustomerHasBeenBookedHolder;
import com.norvetec.zhf_obj.holder.CustomerHasBeenReportedHolder;
import com.norvetec.zhf_obj.holder.CustomerHasBeenSeenHolder;
import com.norvetec.zhf_obj.holder.CustomerHasBeenSignedHolder;
import com.norvetec.zhf_obj.holder.CustomerNotReportedHolder;

import java.util.ArrayList;

public class MyCustomerAdapter extends BaseAdapter {
    /**
     * Set once in the constructor; each value from -1 to 5 selects a holder in getView.
     */
    private int status;
    private Context context;
    private ArrayList<MyCustomerIntegrationEntity.Data> mDatas;

    public MyCustomerAdapter(Context context, int status, ArrayList<MyCustomerIntegrationEntity.Data> mDatas) {
        this.context = context;
        this.status = status;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0, so rows are only reachable through mDatas.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyCustomerIntegrationEntity.Data data = mDatas.get(position);
        // Each call builds a new holder and passes it convertView. Any status outside -1 to 5
        // returns convertView as passed in.
        switch (status) {
            case -1://未报备
                convertView = new CustomerNotReportedHolder(context, data).getView(convertView);
                break;
            case 0://待审核
                convertView = new CustomerNotReportedHolder(context, data).getView(convertView);
                break;
            case 1://已报备
                convertView = new CustomerHasBeenReportedHolder(context, this, status, data).getView(convertView);
                break;
            case 2://已带看
                convertView = new CustomerHasBeenSeenHolder(context, this, status, data).getView(convertView);
                break;
            case 3://已订房
                convertView = new CustomerHasBeenBookedHolder(context, this, status, data).getView(convertView);
                break;
            case 4://已成交
                convertView = new CustomerDealDoneHolder(context, this, status, data).getView(convertView);
                break;
            case 5://已签约
                convertView = new CustomerHasBeenSignedHolder(context, this, status, data).getView(convertView);
                break;

        }
        return convertView;
    }
}
