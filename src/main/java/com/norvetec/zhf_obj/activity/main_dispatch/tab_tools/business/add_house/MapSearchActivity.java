/*
 * Lets the user type a place name, runs an AMap point-of-interest search on each text change, and
 * lists the hits; tapping a hit posts its position to EventBus and closes the screen. Text changes
 * flow through afterTextChanged into doSearchQuery, which replaces the shared query field and
 * starts an asynchronous search. onPoiSearched compares each reply with that field, so only the
 * latest query can fill the adapter. The delete view empties the text, which runs the same path
 * with an empty keyword and clears the list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.holder.OnItemClickListener;
import com.norvetec.zhf_obj.activity.holder.PoiSearchAdapter;
import com.norvetec.zhf_obj.entity.PositionBean;

import org.greenrobot.eventbus.EventBus;

public class MapSearchActivity extends ZHFBaseActivity implements PoiSearch.OnPoiSearchListener, View.OnClickListener {

    @BindView(R.id.et_search_address)
    EditText et_search_address;
    @BindView(R.id.btn_address_search)
    Button btn_address_search;
    @BindView(R.id.ll_map_search_delete)
    LinearLayout ll_map_search_delete;
    @BindView(R.id.rv_search_address)
    RecyclerView rv_search_address;
    /**
     * A new PoiSearch is built for each non-empty keyword. query holds the latest one and is null
     * while the box is empty.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Never changed in this class, so every search asks for page 0.
     */
    private int currentPage = 0;
    private PoiSearchAdapter poiSearchAdapter;
    private InputMethodManager imm;
    private boolean isOpen ;//获取输入法软键盘的状态

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_search_layout);
        setTitle("搜索地图地址名称");
        // Must run before any view is touched below, because this call is what fills the view
        // fields.
        ButterKnife.bind(this);
        poiSearchAdapter = new PoiSearchAdapter(this, "");
        rv_search_address.setLayoutManager(new LinearLayoutManager(this));
        rv_search_address.setAdapter(poiSearchAdapter);
        et_search_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    ll_map_search_delete.setVisibility(View.VISIBLE);
                } else {
                    ll_map_search_delete.setVisibility(View.GONE);
                }
                // Runs on every edit, including deleting down to empty, so each keystroke either
                // starts a new search or clears the results.
                doSearchQuery(s.toString());
            }
        });
        imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
         isOpen = imm.isActive();
        poiSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes the adapter's current list, so the list must be non-empty
                // before it is read.
                if (poiSearchAdapter!=null&&poiSearchAdapter.getAll()!=null&&!poiSearchAdapter.getAll().isEmpty()) {
                    PositionBean positionBean = new PositionBean();
                   PoiItem poiItem = poiSearchAdapter.getAll().get(position);
                    positionBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
                    positionBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
                    // Joins getCityName, getAdName and getSnippet directly, with no separator
                    // between the parts.
                    positionBean.setArea_name_no_separate(poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());
                    positionBean.setCity(poiItem.getCityName());
                    positionBean.setAddress_name(poiItem.getTitle());
                    // Delivered to whichever EventBus subscribers accept PositionBean; the screen
                    // closes right after posting.
                    EventBus.getDefault().post(positionBean);
                    if (isOpen) {
                        //如果开着,隐藏软键盘
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    }
                    finishActivity();
                }
            }
        });
        setListener();
    }

    private void setListener() {
        btn_address_search.setOnClickListener(this);
        ll_map_search_delete.setOnClickListener(this);
    }
    protected void doSearchQuery(String keyWord) {
        if (TextUtils.isEmpty(keyWord)){
            // Nulling query makes onPoiSearched drop any reply still pending from an earlier
            // keyword.
            query = null;
            poiSearchAdapter.clear();
        } else {

            // Takes the keyword, a pipe-separated list of POI category names and an empty city
            // string. Results are capped at 20 items from page currentPage.
            query = new PoiSearch.Query(keyWord, "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施", "");
            query.setPageSize(20);
            query.setPageNum(currentPage);
            query.setCityLimit(true);
            // Each keyword gets a fresh PoiSearch and the previous one is not cancelled, so its
            // reply can still arrive and onPoiSearched has to filter it.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }

    }

    public void backClick(View view) {
        finishActivity();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only result code 1000 changes the list; any other code leaves the previous results on
        // screen. Replies for a query other than the latest one are ignored.
        if (query == null || (result != null && !query.equals(result.getQuery()))) {
            // Example: typing "a" then "ab" starts two searches. If the reply for "a" arrives
            // last, its query differs from the stored "ab" query, so it returns here. A null
            // result passes this check.
            return;
        }
        if (rCode == 1000) {
            if (result != null && result.getPois() != null && false==result.getPois().isEmpty()) {
                poiSearchAdapter.replaceAll(result.getPois());
            } else {
                // Also reached when result is null with code 1000, so a missing or empty result
                // empties the list.
                poiSearchAdapter.clear();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onClick(View v) {
        // Only the delete view is handled. Clicks on the search button match no case; searching is
        // driven by text changes instead.
        switch (v.getId()){
            case R.id.ll_map_search_delete:
                et_search_address.setText("");
                break;
        }
    }
}
