/*
 * Shows stores on two pages, a map and a list, in a pager that does not swipe, with a tab strip
 * above, a horizontal area filter and a search box with a suggestion dropdown. getList sends the
 * current location, keyword and area id to the store service. It broadcasts the result as
 * REFRESH_MAP_STORE and gives the items to the list fragment. Typing posts a delayed message that,
 * if the text is unchanged by then, runs getSearchList. Picking a suggestion narrows both
 * fragments to that one store and broadcasts MAP_STORE_SELECT, which this activity also handles to
 * show the map page. initView must build the fragments before the area, search and location
 * callbacks can reach them.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.base.BaseApplication;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NoScrollViewPager;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.StoreDistributionMapBeans;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.LocalAddrUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class StoreDistributionMapActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearchView;
    @BindView(R.id.rv_area)
    RecyclerView mRvArea;
    @BindView(R.id.ll_search_contain)
    LinearLayout mLlSearchContain;
    @BindView(R.id.search_list)
    ListView mSearchList;
    @BindView(R.id.touch_close_view)
    View mVSearchClose;
    @BindView(R.id.ll_search_list)
    LinearLayout mLlSearchList;
    private ReloadEveryTimePagerAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    /**
     * Shared by getList, getSearchList and the suggestion highlighting; cleared when an area is
     * picked and replaced when the search action runs or a suggestion is chosen.
     */
    private String mKeyWord = "";
    private AreaSelectAdapter mArearAdapter;
    /**
     * Adapter position of the highlighted area chip; 0 is the all-area entry that configArea
     * inserts.
     */
    private int mAreaIndex = 0;
    /**
     * Kept index-aligned with the area adapter's string list, so chip position i maps to
     * mAreaBeans.get(i).
     */
    private ArrayList<AreaFilterBean.ItemBean> mAreaBeans = new ArrayList<>();
    private MyListItemAdapter mSearchAdapter;
    private final int searchWhat = 1;
    /**
     * Set to false just before a programmatic setText so afterTextChanged skips that one change
     * and then sets it back to true.
     */
    private boolean mListenForChanges = true;
    private LocationClient mLocationClient;
    /**
     * Stay 0.0 until a location fix succeeds, and any request sent before that carries 0.0 for
     * both.
     */
    private double mLat, mLng;
    /**
     * Sent as area_area_id; 0 is used for the all-area entry and after a keyword search or
     * suggestion pick.
     */
    private int mAreaID = 0;
    private StoreDistributionMapFragment mMapFragment;
    /**
     * Debounces suggestion lookups: each message carries the text as it was when typed, and a
     * lookup runs only if that text still matches the box 500 ms later. Typing "a" then "ab"
     * quickly makes the "a" message find "ab" in the box and do nothing, so only the "ab" message
     * sends a request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == searchWhat) {
                if (msg.obj.toString().equals(mSearchView.getText().toString())) {
                    getSearchList();
                }
            }
        }
    };
    private StoreDistributionMapListFragment mListFragment;

    /**
     * Starts this screen from any Context with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,StoreDistributionMapActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_distribution_map);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        isHiddenToolbar(true);
        mViewPager.setNoScroll(true);
        // The keyboard search action runs a full keyword search over all areas, so it resets the
        // area chip and id to 0, hides the dropdown, reloads both pages and recenters the map.
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyWord = mSearchView.getText().toString().trim();
                    mLlSearchList.setVisibility(View.GONE);
                    mAreaIndex =0;
                    mAreaID = 0;
                    mArearAdapter.notifyDataSetChanged();
                    getList();
                    mMapFragment.skitToMyLocation();
                    return true;
                }
                return false;
            }
        });
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A programmatic setText sets the flag to false beforehand; that change is then
                // swallowed here and the flag is restored, so no new lookup starts and the
                // dropdown stays closed.
                if (mListenForChanges) {
                    mKeyWord = s.toString();
                    if (!StringUtil.isNullOrEmpty(mKeyWord)) {
                        Message msg = Message.obtain();
                        msg.what = searchWhat;
                        msg.obj = s.toString();
                        mHandler.sendMessageDelayed(msg, 500);
                    } else {
                        // An empty box, including the one left by setText("") when an area is
                        // chosen, closes the suggestion dropdown.
                        mLlSearchList.setVisibility(View.GONE);
                    }
                } else {
                    mListenForChanges = true;
                }
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Order matters: the fragments must exist before the area, search and location callbacks
        // call mMapFragment or mListFragment.
        configFragment();
        configTab();
        configArea();
        initSearchList();
        initLocation();
    }

    /**
     * 初始化搜索列表
     */
    private void initSearchList() {
        mSearchAdapter = new MyListItemAdapter();
        mSearchList.setAdapter(mSearchAdapter);
        // Tapping the area outside the dropdown closes it and hides the keyboard, but the keyword
        // and the loaded results stay as they are.
        mVSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlSearchList.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) BaseApplication
                        .instance().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
            }
        });
    }

    private void initLocation() {
        // The store list first loads from this callback. On a server, network or criteria error
        // the old coordinates are kept, which are 0.0 before the first good fix, and getList still
        // runs.
        mLocationClient = LocalAddrUtil.getLocalAddr(mContext, 0, new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation.getLocType() == BDLocation.TypeServerError ||
                        bdLocation.getLocType() == BDLocation.TypeNetWorkException ||
                        bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                } else {
                    mLat = bdLocation.getLatitude();
                    mLng = bdLocation.getLongitude();
                }
                getList();
            }
        });
    }

    /**
     * 初始化区域选择
     */
    private void configArea() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvArea.addItemDecoration(new HouseFollowUpSpaceItemDecoration(ScreenUtils.dp2px(mContext, 10), LinearLayoutManager
                .HORIZONTAL));
        mRvArea.setLayoutManager(layoutManager);
        mArearAdapter = new AreaSelectAdapter(R.layout.item_dep_select, new ArrayList<String>());
        mRvArea.setAdapter(mArearAdapter);
        mArearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Works only because mAreaBeans and the adapter's strings were filled in the same
                // order, with the all-area entry at index 0 in both.
                AreaFilterBean.ItemBean child = mAreaBeans.get(i);
                mAreaIndex = i;
                // A non-numeric id falls back to 0, the same value used for all areas.
                mAreaID = ConvertUtil.convertToInt(child.getId(), 0);
                mKeyWord = "";
                // Clearing the box sends afterTextChanged an empty string, which hides the
                // dropdown; mKeyWord is cleared first so getList runs without a keyword.
                mSearchView.setText("");
                InputMethodManager imm = (InputMethodManager) BaseApplication
                        .instance().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
                mSearchView.clearFocus();
                getList();
                mMapFragment.refreshMap(child);
                // Redraws the chips so convert moves the highlight to the new mAreaIndex.
                mArearAdapter.notifyDataSetChanged();
            }
        });
        int cityID = UserInfo.getInstance().getCityId(mContext);
        new GetAreaList(mContext).getAreaFitlerList(cityID, new GetAreaList.OnGetAreaFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean bean) {
                ArrayList<String> areas = new ArrayList<>();
                // The list is replaced rather than appended to, so a second load does not
                // duplicate entries.
                mAreaBeans = new ArrayList<>();
                for (AreaFilterBean.ItemBean child : bean.getChildren()) {
                    // The server's own "不限" child is dropped and replaced below by a local one
                    // with id "0", so the all-area choice always sits at position 0 and maps to
                    // area id 0.
                    if (!child.getName().equals("不限")) {
                        areas.add(child.getName());
                        mAreaBeans.add(child);
                    }
                }
                AreaFilterBean.ItemBean allBean = new AreaFilterBean.ItemBean("0", "0", "不限");
                areas.add(0, allBean.getName());
                mAreaBeans.add(0, allBean);
                mArearAdapter.setNewData(areas);
                mArearAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取搜索列表
     */
    public void getSearchList() {
        // Has no area_area_id, so suggestions come from all areas whatever chip is selected. With
        // limit 9999 and page 1, the whole match set arrives in one response.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("lng", mLng);
        map.put("lat", mLat);
        map.put("limit", 9999);
        map.put("keyword", mKeyWord);
        Flowable<ApiBaseEntity<StoreDistributionMapBeans>> flowable
                = ApiManager.getApiManager().getApiService().getStoreDistributionMap(map);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StoreDistributionMapBeans>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StoreDistributionMapBeans> entity) {
                        dismissLoading();
                        StoreDistributionMapBeans data = entity.getData();
                        ArrayList<StoreDistributionMapBeans.ItemsBean> items = data.getItems();
                        showSearchList(items);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Fills the dropdown with department names at the same indexes as depBeans, and sizes it to
     * fit its rows up to a fixed cap.
     */
    private void showSearchList(final ArrayList<StoreDistributionMapBeans.ItemsBean> depBeans) {
        final ArrayList<String> list = new ArrayList<>();
        for (StoreDistributionMapBeans.ItemsBean bean : depBeans) {
            list.add(bean.getDepartmentName());
        }
        // The listener is set again on each response so it reads the list and depBeans from this
        // response and not an older one.
        mSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                mKeyWord = list.get(position);
                // Stops the setText below from starting another lookup that would reopen the
                // dropdown.
                mListenForChanges = false;
                mSearchView.setText(mKeyWord);
                mLlSearchList.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) BaseApplication
                        .instance().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
                // Both fragments get a one-item list holding only the chosen store; the area chip
                // is reset to the all-area entry to match.
                ArrayList<StoreDistributionMapBeans.ItemsBean> listBean = new ArrayList<>();
                listBean.add(depBeans.get(position));
                mAreaIndex = 0;
                mAreaID = 0;
                mArearAdapter.notifyDataSetChanged();
                mMapFragment.refresh(listBean);
                mListFragment.getData(listBean);
                Intent intent = new Intent("com.norvetec.zhf_obj.MAP_STORE_SELECT");
                intent.putExtra("data", (Serializable) depBeans.get(position));
                // Besides informing other receivers, this broadcast comes back to this activity's
                // receiveBroadcast, which switches to the map page.
                mContext.sendBroadcast(intent);
            }
        });
        mLlSearchList.setVisibility(View.VISIBLE);
        mSearchAdapter.mData = list;
        mSearchAdapter.notifyDataSetChanged();

        // Each row is built and measured with unspecified width and height specs, and the heights
        // are added up. Rows 80 px tall give 240 for three rows, while ten rows give 800, which is
        // cut to 600 px below.
        int totalHeight = 0;
        for (int i = 0; i < list.size(); i++) {
            View listItem = mSearchAdapter.getView(i, null, mSearchList);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLlSearchContain.getLayoutParams();
        params.height = totalHeight;
        if (params.height > 600) {
            params.height = 600;
        }
        mLlSearchContain.setLayoutParams(params);
    }

    private void configFragment() {
        // Page order sets the meaning of indexes elsewhere: 0 is the map and 1 is the list,
        // matching the tab titles and the page-0 switch in receiveBroadcast.
        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        mMapFragment = new StoreDistributionMapFragment();
        mAdapter.addFragment(mMapFragment, "");
        mListFragment = new StoreDistributionMapListFragment();
        mAdapter.addFragment(mListFragment, "");
        mViewPager.setAdapter(mAdapter);
    }

    private void configTab() {
        // Titles are in the same order as the pages added in configFragment.
        final ArrayList<String> sTitle = new ArrayList<>();
        sTitle.add("地图门店");
        sTitle.add("列表门店");
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pager does not swipe, so the tab click drives both the indicator and
                        // the page itself.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        // getTitleContainer is called again after the navigator refresh so the
                        // divider style is set on the container the navigator holds after it.
                        getTitleContainer();
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the underline the fixed 25 dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        getTitleContainer();
    }

    /**
     * 初始化 tabLayout 分割线的样式
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(StoreDistributionMapActivity.this, 60);
            }
        });
    }

    /**
     * Reloads the stores for the current keyword, area and coordinates. The map fragment gets the
     * whole response through the REFRESH_MAP_STORE broadcast, and the list fragment gets the items
     * directly.
     */
    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("page", "1");
        map.put("lng", mLng);
        map.put("lat", mLat);
        map.put("limit", 9999);
        map.put("keyword", mKeyWord);
        map.put("area_area_id",mAreaID);
        Flowable<ApiBaseEntity<StoreDistributionMapBeans>> flowable
                = ApiManager.getApiManager().getApiService().getStoreDistributionMap(map);
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StoreDistributionMapBeans>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StoreDistributionMapBeans> entity) {
                        dismissLoading();
                        StoreDistributionMapBeans data = entity.getData();
                        ArrayList<StoreDistributionMapBeans.ItemsBean> items = data.getItems();
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_MAP_STORE");
                        intent.putExtra("data",data);
                        mContext.sendBroadcast(intent);
                        mListFragment.getData(items);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext,"获取数据失败,点击刷新");
                        // On failure the list fragment gets an empty list, so it clears whatever
                        // it showed before.
                        mListFragment.getData(new ArrayList<StoreDistributionMapBeans.ItemsBean>());
                    }
                });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the two actions this activity reacts to in receiveBroadcast on top of whatever the
        // base class filters for.
        mIntentFilter.addAction("com.norvetec.zhf_obj.MAP_STORE_SELECT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.MAP_STORE_REFRESH");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A store picked from the suggestions, or from another sender of this action, brings the
        // map page forward with the tab indicator in sync.
        if (intent.getAction().equals("com.norvetec.zhf_obj.MAP_STORE_SELECT")) {
            mCommonNavigator.onPageSelected(0);
            mCommonNavigator.notifyDataSetChanged();
            mViewPager.setCurrentItem(0);
        }else if(intent.getAction().equals("com.norvetec.zhf_obj.MAP_STORE_REFRESH")){
            // Lets other components trigger a reload with the current keyword, area and
            // coordinates.
            getList();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Needs mLocationClient to have been created by initLocation beforehand. The isStarted
        // check keeps a restart from starting the client twice.
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates so onReceiveLocation stops calling getList once the activity is
        // gone.
        mLocationClient.stop();
        mLocationClient = null;
    }

    /**
     * Backs the suggestion dropdown; showSearchList sets mData directly and then calls
     * notifyDataSetChanged.
     */
    private class MyListItemAdapter extends BaseAdapter {
        private ArrayList<String> mData = new ArrayList<>();

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String data = mData.get(position);
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.window_my_listitem_item, null);
            TextView mText = (TextView) itemView.findViewById(R.id.text);
            // Each occurrence of the current keyword in the name is wrapped in a green font tag
            // and the result is rendered as HTML. With keyword "Park", the name "Park Road Park"
            // shows both "Park"s in green.
            mText.setText(Html.fromHtml(data.replace(mKeyWord, "<font color=#1DCE67>" + mKeyWord + "</font>")));
            return itemView;
        }
    }

    /**
     * Area chips: the row whose position equals mAreaIndex gets the selected background and green
     * text, and all others get the normal style. Callers change mAreaIndex and then call
     * notifyDataSetChanged to move the highlight.
     */
    class AreaSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public AreaSelectAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item);
            if (helper.getLayoutPosition() == mAreaIndex) {
                tvName.setBackgroundResource(R.drawable.radio_select_normal);
                tvName.setTextColor(getResources().getColor(R.color.green_1dce67));
            } else {
                tvName.setBackgroundResource(R.drawable.radio_select_bg);
                tvName.setTextColor(getResources().getColor(R.color.text_black));
            }
        }

    }
}
