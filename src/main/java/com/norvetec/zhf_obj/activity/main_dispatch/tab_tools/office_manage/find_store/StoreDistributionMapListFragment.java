/*
 * Shows store rows held in mDatas through CommonListAdapter, which calls back getAdapterCount,
 * getAdapterContentView and getAdapterItemView. getData replaces the list, and loadData refreshes
 * the adapter and switches the empty-state tip on or off. A row tap offers the store's phone
 * number when it has one, and it always broadcasts the store so the map page can recentre on it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.StoreDistributionMapBeans;
import com.norvetec.zhf_obj.windows.SelectTelDialog;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 门店分布-列表页：显示 StoreDistributionMapActivity 经 getData 给的门店（名称、距离和地址、营业时间）。
 * 点一行弹出门店电话（SelectTelDialog），并发 MAP_STORE_SELECT 让地图页移到该店。
 */
public class StoreDistributionMapListFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<StoreDistributionMapBeans.ItemsBean> mDatas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        child = inflater.inflate(R.layout.activity_simple_list, null);
        mListView = (NZListView) child.findViewById(R.id.listview);
        // Pull-to-refresh and load-more are both off, because the whole list arrives through
        // getData.
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(getActivity(), this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are offset by one from mDatas, so position 0 comes before the
                // first store. Positions outside 1 to size are ignored; for example, position 3
                // maps to mDatas index 2.
                if (position < 1 || position > mDatas.size()) return;
                StoreDistributionMapBeans.ItemsBean item = mDatas.get(position - 1);
                if (item.getDepartmentTel() != null && !item.getDepartmentTel().isEmpty()) {
                    // A null or empty phone number skips the dialog, but the broadcast below is
                    // still sent.
                    new SelectTelDialog(getActivity(), item.getDepartmentTel()).show();
                }
                Intent intent = new Intent("com.norvetec.zhf_obj.MAP_STORE_SELECT");
                // The cast selects the Serializable putExtra overload, which the map fragment
                // reads back with getSerializableExtra.
                intent.putExtra("data", (Serializable) item);
                getActivity().sendBroadcast(intent);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** 换成这些门店 */
    public void getData(ArrayList<StoreDistributionMapBeans.ItemsBean> items) {
        // Clearing and then copying keeps this fragment's own list instance. Passing null leaves
        // the list empty.
        mDatas.clear();
        if (items != null) mDatas.addAll(items);
        loadData();
    }

    @Override
    public void loadData() {
        // Before the view exists nothing is shown, and the data waits in mDatas for the next
        // loadData.
        if (mAdapter == null) return;
        mAdapter.notifyDataSetChanged();
        if (mDatas.isEmpty()) {
            showStatusError(R.drawable.tip, "暂无门店");
        } else {
            hideStatusError();
        }
    }

    @Override
    public void clearData() {
        mDatas.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        StoreDistributionMapBeans.ItemsBean item = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(item.getDepartmentName());
        // The distance is printed as the bean gives it, with no unit added here.
        holder.getView(TextView.class, R.id.tv_content).setText("距您" + item.getDistance() + " " + item.getDepartmentAddr());
        holder.getView(TextView.class, R.id.tv_time).setText(item.getTime());
    }
}
