/*
 * Lists the cities returned by GetOpenCityListHelper and, when one is tapped, saves its id, name,
 * code and layer to preferences, broadcasts a city-update action and closes. The list carries a
 * header showing the saved city name and a footer, and its data rows come from datas through the
 * CommonListAdapter callbacks this activity implements. refreshData loads the cities on start, on
 * pull-to-refresh and through the base refresh hook, replacing datas on each success.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.fine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.PreUtils;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.GetCityEntity;
import com.norvetec.zhf_obj.helper.GetOpenCityListHelper;

import java.util.ArrayList;

public class SelectCityActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    private NZListView city_list;
    private CommonListAdapter mAdapter;

    private TextView city;

    /**
     * Backs the adapter: getAdapterCount and getAdapterItemView read it directly, so changes to it
     * need notifyDataSetChanged to reach the list.
     */
    private ArrayList<GetCityEntity.Data> datas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_city);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择城市");

        //选择的城市
        city = (TextView) vId(R.id.city);

        city_list = (NZListView) vId(R.id.city_list);
        city_list.setPullLoadEnable(false);
        city_list.setForbadeTopPullEnable(true);
        mAdapter = new CommonListAdapter(this);
        city_list.setAdapter(mAdapter);
        city_list.setPullLoadEnable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            city_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        city_list.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        city_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run two ahead of datas, so a tap at position 2 selects
                // datas.get(0). A tap at position datas.size() + 3 is skipped; with five cities
                // that is position 8.
                if (position - 3 != datas.size()) {
                    GetCityEntity.Data data = datas.get(position - 2);
                    // The preferences are written before the broadcast is sent, so they already
                    // hold the new city when it goes out.
                    PreUtils.putInt(mContext, "currentCityId", data.Id);
                    PreUtils.putString(mContext, "currentCityName", data.Name);
                    PreUtils.putInt(mContext, "currentCityCode", data.CityCode);
                    PreUtils.putInt(mContext, "currentCityLayer", data.Layer);
                    sendBroadcast(new Intent("com.norvetec.zhf_obj.UPDATE_CITY"));
                    finish();
                }
            }
        });

        //头布局
        View head_view = LayoutInflater.from(this).inflate(R.layout.select_city_header_view, null);
        head_view.setOnClickListener(null);
        // The header is filled once from the saved city name, wrapped in green font HTML, and is
        // not redrawn when the list refreshes.
        String mOpenCity = PreUtils.getString(mContext, "currentCityName");
        TextView current_city = (TextView) head_view.findViewById(R.id.city);
        current_city.setText(Html.fromHtml("当前城市：<font color='#2f9f55'>" + mOpenCity + "</font>"));
        city_list.addHeaderView(head_view);

        //尾布局
        View footer_view = LayoutInflater.from(this).inflate(R.layout.select_city_footer_view, null);
        city_list.addFooterView(footer_view);

        refreshData();
    }

    @Override
    public void refresh() {
        refreshData();
    }

    private void refreshData() {
        GetOpenCityListHelper.get(mContext, new GetOpenCityListHelper.OnGetOpenCityListListener() {
            @Override
            public void onSuccss(GetCityEntity entity) {
                city_list.stopRefresh();
                city_list.stopLoadMore();
                dismissLoading();
                hideStatusError();
                // A null entity keeps the previous rows; otherwise the old rows are cleared before
                // the new ones are added, so repeated refreshes do not duplicate cities.
                if (entity != null) {
                    datas.clear();
                    datas.addAll(entity.data);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFaild(String code, String tip) {
                city_list.stopRefresh();
                city_list.stopLoadMore();
                dismissLoading();
                // On failure datas is left as it was, so earlier rows stay in the adapter while
                // the error status is shown.
                showStatusError(R.drawable.tip, tip);
            }

            @Override
            public void onLoading() {
                city_list.loading();
            }
        });
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.select_city_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // position indexes datas directly, unlike the offset list position used in the click
        // handler; only the city name is shown.
        GetCityEntity.Data data = datas.get(position);

        holder.getView(TextView.class, R.id.city)
                .setText(data.Name);
    }
}
