/*
 * Shows a paged list of cities and stores the tapped one as the current city. initView sets up the
 * NZListView with a header that shows the stored city name, plus a footer, and then refreshData
 * loads page 1 through getCityList. Each page's items are appended to mBeans, and load-more is
 * turned off once the page just loaded equals the total page count. A tap saves the city's id,
 * name, pid and level in preferences, broadcasts UPDATE_CITY and finishes. mPage is shared by
 * refreshData, loadMore and the request callbacks.
 */
package com.norvetec.zhf_obj.activity.common;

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
import com.norvetec.zhf_obj.bean.CityBean;
import com.norvetec.zhf_obj.entity.GetCityEntity;
import com.norvetec.zhf_obj.helper.GetAreaHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;

import java.util.ArrayList;

/*
* 公用的选择城市界面
* 点击某一个城市找到该城市id,和名字
* */
public class SelectCityActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    private ArrayList<GetCityEntity.Data> datas = new ArrayList<GetCityEntity.Data>();
    private TextView mCity; //当前城市显示
    private ArrayList<CityBean.ItemsBean> mBeans = new ArrayList<>();//城市信息
    private NZListView mListView; //城市列表显示
    private CommonListAdapter mAdapter;//adapter
    /**
     * 1-based number of the page most recently requested; the success callback compares against
     * it.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_city);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        this.setTitle("选择城市");

        mCity = (TextView) vId(R.id.city);
        mListView = (NZListView) vId(R.id.city_list);
        // Load-more is enabled here and disabled again two lines below; refreshData enables it
        // again before the first page is requested.
        mListView.setPullLoadEnable(true);
        mListView.setForbadeTopPullEnable(true);
        mAdapter = new CommonListAdapter(SelectCityActivity.this);
        mListView.setAdapter(mAdapter);//设置adapter
        mListView.setPullLoadEnable(false);//设置不加载

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        //listview监听
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        //ListView点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city at index i sits at list position i + 2, and position mBeans.size() + 3
                // is skipped. With 10 cities, position 2 selects mBeans[0] and position 13 is
                // ignored.
                if ((position - 3) != mBeans.size()) {
                    CityBean.ItemsBean data = mBeans.get(position - 2);
                    // id, pid and level are strings that must hold integers; a non-numeric value
                    // throws NumberFormatException here, before anything is broadcast.
                    PreUtils.putInt(mContext, "currentCityId", Integer.parseInt(data.getId())); //传城市id到首页
                    PreUtils.putString(mContext, "currentCityName", data.getName());//传城市名字到首页
                    PreUtils.putInt(mContext, "currentCityCode", Integer.parseInt(data.getPid()));//城市代码
                    PreUtils.putInt(mContext, "currentCityLayer", Integer.parseInt(data.getLevel()));
                    // Preferences are written before the broadcast, so receivers that read them
                    // see the new city.
                    sendBroadcast(new Intent("com.norvetec.zhf_obj.UPDATE_CITY"));
                    finish();
                }
            }
        });

        //设置header
        View head_view = LayoutInflater.from(this).inflate(R.layout.select_city_header_view, null);
        head_view.setOnClickListener(null); //header不能被点击
        String mOpenCity = PreUtils.getString(mContext, "currentCityName");
        TextView current_city = (TextView) head_view.findViewById(R.id.city);
        // The stored city name is drawn in green after the fixed label, through HTML markup.
        current_city.setText(Html.fromHtml("当前城市：<font color='#2f9f55'>" + mOpenCity + "</font>"));
        mListView.addHeaderView(head_view);
        //设置footer
        View footer_view = LayoutInflater.from(this).inflate(R.layout.select_city_footer_view, null);
        mListView.addFooterView(footer_view);
        refreshData();
    }

    /**
     * Resets to page 1 and clears the old rows before the request, and turns load-more back on in
     * case the last page had turned it off.
     */
    private void refreshData() {
        mPage = 1;
        mBeans.clear();
        mListView.setPullLoadEnable(true);
        // Always asks with parent id 2.
        getCityList(2, mPage, mPageSize);
    }

    /**
     * The page number goes up before the request and goes back down on failure, so a failed load
     * is asked for again.
     */
    private void loadMore() {
        mPage++;
        getCityList(2, mPage, mPageSize);
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.select_city_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder h) {
        CityBean.ItemsBean data = mBeans.get(position); //item数据
        TextView name = h.getView(TextView.class, R.id.city);//获取布局中的textview
        name.setText(data.getName());//获取设置文字
    }

    GetAreaHelper mGetAreaHelper = new GetAreaHelper(mContext);

    public void getCityList(int pid, int page, int limit) {
        showLoading("加载数据中...");
        mGetAreaHelper.getCityList(pid, page, limit, new GetAreaHelper.OnGetAreaListener2() {
            @Override
            public void onSuccss(ApiBaseEntity<CityBean> entity) {
                // With 3 total pages, load-more turns off after the third page, since mPage is set
                // before each request. A total of 0 never equals mPage, so load-more stays on.
                if (entity.getData().getTotalPages() == mPage) {
                    mListView.setPullLoadEnable(false);
                }
                // Appended, not replaced; refreshData has already cleared the list for page 1.
                mBeans.addAll(entity.getData().getItems());
                mAdapter.notifyDataSetChanged();
                dismissLoading();
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            @Override
            public void onFilure() {
                // On failure the spinner and pull states are still reset, so the list does not
                // stay in the loading state. A failed later page is asked for again next time.
                if (mPage > 1) {
                    mPage--;
                }
                dismissLoading();
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }
        });
    }
}
