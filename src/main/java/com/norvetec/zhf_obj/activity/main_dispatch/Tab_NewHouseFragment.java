/*
 * Shows a paged list of new-house projects for one city. The user can narrow the list by area,
 * price, floor area, sort order, a keyword, and extra filters chosen on another screen. Each
 * filter change stores its value in a field and calls refreshData, which returns to page one,
 * bumps a generation counter and sends one request built from every filter field; replies from an
 * older generation are dropped. Typing in the search box posts a delayed message that fetches
 * matching project names into a suggestion list. An advertisement banner above the list fades out
 * when the list scrolls or a filter is applied, and fades back in when scrolling stops at the top.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.base.BaseApplication;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.youth.banner.Banner;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseListFilterActivity;
import com.norvetec.zhf_obj.bean.AdvertisementBean;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.NewHouseInfoBean;
import com.norvetec.zhf_obj.bean.NewHouseInfoBeans;
import com.norvetec.zhf_obj.bean.NewHouseMoreScreenData;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.helper.GlideImageLoader;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;
import com.norvetec.zhf_obj.windows.SquareFilterPopupWindow;
import com.norvetec.zhf_obj.windows.TwoSelectPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list adapter is created with this fragment as its callback. It asks getAdapterCount,
 * getAdapterContentView and getAdapterItemView for its rows, and all three read
 * mNewHouseInfoBeans.
 */
@SuppressLint("ValidFragment")
public class Tab_NewHouseFragment extends ReloadEveryTimeFragment implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    @BindView(R.id.ll_search_list)
    LinearLayout mLlSearchList;

    @BindView(R.id.listview)
    NZListView mListview;

    @BindView(R.id.search_list)
    ListView mSearchList;

    @BindView(R.id.search1)
    ImitationIOSEditText mSearch;

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;

    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;

    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    @BindView(R.id.tv_select_city)
    TextView mTvSelectCity;

    @BindView(R.id.tv_search)
    TextView mTvSearch;

    @BindView(R.id.ll_search_contain)
    LinearLayout mLlSearchContain;

    @BindView(R.id.touch_close_view)
    View mVSearchClose;

    @BindView(R.id.ll_banner)
    LinearLayout mLlBanner;

    @BindView(R.id.price)
    IconButton mPrice;

    @BindView(R.id.area)
    IconButton mArea;

    @BindView(R.id.square)
    IconButton mSquare;

    @BindView(R.id.more)
    IconButton mMore;

    @BindView(R.id.sort)
    IconButton mSort;

    @BindView(R.id.query_condition_layout)
    LinearLayout mQueryConditionLayout;

    /**
     * refreshData empties this list and each successful page is appended to it, so its size is the
     * number of rows loaded so far.
     */
    private ArrayList<NewHouseInfoBean> mNewHouseInfoBeans = new ArrayList<>();//新房数据
    /**
     * Once loaded, index 0 holds an added "不限" entry with key "0", so choosing it sends price 0.
     */
    private ArrayList<EnumBean> mPriceBeans = new ArrayList<>();//单价
    /**
     * Laid out like mPriceBeans: once loaded, the "不限" entry with key "0" sits at index 0.
     */
    private ArrayList<EnumBean> mTotalPriceBeans = new ArrayList<>();//总价

    Unbinder unbinder;
    private Context mContext;
    private String mKeyword = "";//搜索条件
    /**
     * One-based page number sent with each list request. loadMoreDate raises it and refreshData
     * sets it back to 1.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Holds the index of the first visible list row and is rewritten on every scroll callback. A
     * value of 0 means the list is at its top.
     */
    private int mScrollSize = 0;
    /**
     * Each list request copies this value and compares it when the reply comes back. After two
     * quick refreshes (4 then 5), the reply tagged 4 is ignored.
     */
    private int mListGeneration = 0;//列表请求代次
    private int mSortID = 0;//排序
    private int mCityId = 0;//城市id
    private int mAreaId = 0;//区域id
    private int mStreetID = 0;//板块id
    /**
     * Start and end are sent unchanged as square_start and square_end. When both are empty, there
     * is no floor-area limit.
     */
    private String mStartSquare = "";//开始面积
    private String mEndSquare = "";//结束面积

    /**
     * 0 selects total price and 1 selects unit price, matching the order of the titles built in
     * initPrice.
     */
    private int mSelectPriceTypeIndex = 0;//选择的价格类型
    /**
     * Holds two positions: entry 0 indexes mTotalPriceBeans and entry 1 indexes mPriceBeans. The
     * list request reads both entries whichever price type is selected.
     */
    private ArrayList<Integer> mSelectPriceIndex = new ArrayList<Integer>();//选择的价格

    private ArrayList<HashMap<String, Object>> mSortTypeMap = new ArrayList<>();//排序类型
    /**
     * Each entry has "id" (the city id as an int, 0 when not numeric) and "text" (the city name).
     * requestCity fills it and the city picker reads it.
     */
    private ArrayList<HashMap<String, Object>> mCityMap = new ArrayList<>();//城市列表
    /**
     * The broadcast from the filter screen replaces this object. Its usageID, statusID and
     * decorateID are sent as type, building_status and renovation.
     */
    private NewHouseMoreScreenData mMoreScreenData = new NewHouseMoreScreenData();//更多
    private AlphaAnimation mShowAnimation;
    private AlphaAnimation mHiddenAnimation;

    private AreaFilterPopupWindow mAreaPopup;
    private TwoSelectPopupWindow mPricePopup;
    private SquareFilterPopupWindow mSquarePopup;

    /**
     * The what-code of the delayed suggestion message that mHandler acts on.
     */
    private final int searchWhat = 1;
    private CommonListAdapter mAdapter;
    /**
     * Pixel width of the label row, which stays 0 until a layout pass in getAdapterItemView
     * measures it. setHouseLabel wraps labels against this width.
     */
    private int labelLayoutWidth;
    /**
     * When false, the next text change is skipped once and the flag turns back on. Setting the
     * field from a chosen suggestion therefore does not start another suggestion lookup.
     */
    private boolean mListenForChanges = true;

    /**
     * These flags record that a filter has been chosen. When the filter's popup closes, its button
     * stays highlighted; otherwise the highlight applied on opening is removed.
     */
    private boolean mIsArea = false;
    private boolean mIsPrice = false;
    private boolean mIsSquare = false;
    private MyListItemAdapter mSearchAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the whole fragment; the popup methods cast it to Activity to find the anchor
        // view.
        mContext = context;
    }

    public Tab_NewHouseFragment() {

    }

    /**
     * The city given here is replaced by initCity when the view is created.
     */
    public Tab_NewHouseFragment(int cityId) {
        mCityId = cityId;
    }

    /**
     * If the view is created after this call, initCity replaces the city id. The area id is kept
     * and goes out with the first request.
     */
    public void setData(int cityId, int areaId) {
        mCityId = cityId;
        mAreaId = areaId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.new_house_home_page,
                container, false);

        unbinder = ButterKnife.bind(this, view);

        // Every init step reads the bound views, so binding must happen first. initView's scroll
        // listener uses the banner animations that initBanner creates later in this method.
        initView();

        initCity();

        initFilter();

        initBanner();

        // Starts the first list request. The request is asynchronous, so its reply arrives after
        // this method returns and the suggestion list is set up.
        refreshData();

        initSearchList();
        return view;
    }

    @Override
    public void loadData() {
        // Reloads the list from page one, the same as pull-to-refresh.
        refreshData();
    }

    @Override
    public void clearData() {

    }

    private void initView() {
        mTvSelectCity.setOnClickListener(this);
        mArea.setOnClickListener(this);
        mSquare.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mSort.setOnClickListener(this);
        mPrice.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key hides the suggestions and searches with the trimmed
                // text, and returning true consumes the action. Other editor actions return false
                // and are left unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mLlSearchList.setVisibility(View.GONE);
                    mKeyword = v.getText().toString().trim();
                    refreshData();
                    return true;
                }

                return false;
            }
        });

        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty change stores the raw text as the keyword and posts a message
                // carrying that text 500 ms later. mHandler fetches only if the field still holds
                // the same text, so typing "ab" quickly drops the message for "a" and fetches once
                // for "ab".
                if (mListenForChanges) {
                    mKeyword = editable.toString();
                    if (!StringUtil.isNullOrEmpty(mKeyword)) {
                        Message msg = Message.obtain();
                        msg.what = searchWhat;
                        msg.obj = editable.toString();
                        mHandler.sendMessageDelayed(msg, 500);
                    } else {
                        // An emptied field only hides the suggestions; the list itself is not
                        // reloaded.
                        mLlSearchList.setVisibility(View.GONE);
                    }
                } else {
                    // Turning listening back on here means that only the single programmatic
                    // setText is ignored.
                    mListenForChanges = true;
                }
            }
        });

        // The back-to-top button starts hidden; onScroll shows it once the list has moved down.
        mIvBackTop.setVisibility(View.GONE);
        mIvBackTop.setOnClickListener(this);
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        mEmptyView.setVisibility(View.GONE);
        mAdapter = new CommonListAdapter(mContext, this);
        mListview.setAdapter(mAdapter);
        // Over-scroll is disabled only on API 9 and later, where setOverScrollMode exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        mListview.setPullRefreshEnable(true);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count one leading row before the data, so position 1 maps to the first
                // project at index 0.
                NewHouseInfoBean bean = mNewHouseInfoBeans.get(position - 1);
                NewHouseDetailActivity.start(mContext, bean.getNewHouseId());
            }
        });
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreDate();
            }
        });
        mListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The banner fades back in only when scrolling comes to rest with the first row at
                // the top. Other stop positions leave the banner as it is.
                if (mScrollSize == 0) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        mLlBanner.startAnimation(mShowAnimation);
                        mLlBanner.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mScrollSize = firstVisibleItem;
                // The button appears once the third row (index 2) is the first visible one.
                if (mScrollSize >= 2) {
                    mIvBackTop.setVisibility(View.VISIBLE);
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }

                // The fade-out starts only when no animation is attached, so the many onScroll
                // calls do not restart it. The hide animation's end listener then sets the banner
                // to GONE.
                if (mScrollSize > 0 && mLlBanner.getAnimation() == null) {
                    mLlBanner.startAnimation(mHiddenAnimation);
                }
            }
        });
    }

    private void initCity() {
        // The city label and id come from stored user info. The province id loads the province's
        // cities for the city picker.
        mTvSelectCity.setText(UserInfo.getInstance().getUserInfo(mContext).getCityName());
        int province_id = UserInfo.getInstance().getProvinceId(mContext);
        mCityId = UserInfo.getInstance().getCityId(mContext);
        requestCity(province_id);
    }

    //初始化 区域
    private void initArea() {
        // Loads the current city's area tree asynchronously. The popup is built only on success,
        // so selectArea does nothing until then.
        new GetAreaList(mContext).getAreaFitlerList(mCityId, new GetAreaList.OnGetAreaFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean bean) {
                final AreaFilterBean areaBean = bean;
                mAreaPopup = new AreaFilterPopupWindow(mContext, areaBean.getChildren(), areaBean.getGrandson(), new AreaFilterPopupWindow.onAreaMetroSelectListener() {
                    @Override
                    public void onSelect(int tag, AreaFilterBean.ItemBean areaBean, int leftpoint, int rightpoint) {
                        mAreaPopup.dismiss();
                        // The chosen item's parent id becomes the area and its own id the street.
                        // Integer.parseInt throws NumberFormatException if either id is not
                        // numeric.
                        mAreaId = Integer.parseInt(areaBean.getPid());
                        mStreetID = Integer.parseInt(areaBean.getId());
                        mArea.setText(areaBean.getName());
                        UIHelper.groupsSwitchBlackColor(mContext, mArea, true);
                        mIsArea = true;
                        hideBanner();
                        refreshData();
                    }
                }, new AreaFilterPopupWindow.onAreaDismiss() {
                    @Override
                    public void onDismiss() {
                        // When the popup closes, the button colour is restored from mIsArea.
                        if (mIsArea) {
                            UIHelper.groupsSwitchBlackColor(mContext, mArea, true);
                        } else {
                            UIHelper.groupsSwitchBlackColor(mContext, mArea, false);
                        }
                    }
                });
            }
        });
    }

    private void initFilter() {
        // initArea and requestPrice return before their data arrives. initPrice runs now with
        // empty lists so mPricePopup exists at once, and requestPrice's callbacks call initPrice
        // again when each list arrives.
        initArea();//区域
        initPrice();//价格
        requestPrice();//价格区间
        getSortType();//排序
    }

    private void initSquare() {
        // A new popup is built on every selectSquare, seeded with the current start and end
        // values.
        mSquarePopup = new SquareFilterPopupWindow(mContext, mStartSquare, mEndSquare, new SquareFilterPopupWindow.onSquareChangeListener() {
            @Override
            public void onSquareChangeListener(String startSquare, String endSquare) {
                mStartSquare = startSquare;
                mEndSquare = endSquare;
                // Both values empty shows "不限"; otherwise, for example, start 80 and end 120 shows
                // "80-120㎡". In both cases the button is highlighted and mIsSquare is set.
                if (StringUtil.isNullOrEmpty(startSquare) && StringUtil.isNullOrEmpty(endSquare)) {
                    mSquare.setText("不限");
                    UIHelper.groupsSwitchBlackColor(mContext, mSquare, true);
                } else {
                    mSquare.setText(mStartSquare + "-" + mEndSquare + "㎡");
                    UIHelper.groupsSwitchBlackColor(mContext, mSquare, true);
                }
                mIsSquare = true;
                hideBanner();
                refreshData();
            }

            @Override
            public void onDismiss() {
                if (mIsSquare) {
                    UIHelper.groupsSwitchBlackColor(mContext, mSquare, true);
                } else {
                    UIHelper.groupsSwitchBlackColor(mContext, mSquare, false);
                }
            }
        });
    }

    //初始化 价格
    private void initPrice() {
        // The order of the titles gives the left-column index: 0 for total price, 1 for unit
        // price.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("总价");
        titles.add("单价");

        ArrayList<String> totalPrice = new ArrayList<>();
        for (EnumBean bean : mTotalPriceBeans) {
            totalPrice.add(bean.getValue());
        }

        ArrayList<String> price = new ArrayList<>();
        for (EnumBean bean : mPriceBeans) {
            price.add(bean.getValue());
        }

        HashMap<String, ArrayList<String>> map = new HashMap<>();
        map.put("总价", totalPrice);
        map.put("单价", price);

        // Every rebuild resets both positions to 0 ("不限"), while mSelectPriceTypeIndex keeps its
        // value. A price chosen before a list finishes loading is therefore reset when that list
        // arrives.
        mSelectPriceIndex = new ArrayList<Integer>();
        mSelectPriceIndex.add(0);
        mSelectPriceIndex.add(0);

        mPricePopup = new TwoSelectPopupWindow(mContext, mSelectPriceTypeIndex, mSelectPriceIndex, titles, map, new TwoSelectPopupWindow.onSelectListener() {
            @Override
            public void onSelect(int leftpoint, ArrayList<Integer> rightpoint) {
                mSelectPriceTypeIndex = leftpoint;
                mSelectPriceIndex = rightpoint;
                // Picks the position that belongs to the chosen type. For example, leftpoint 1
                // with rightpoint [0, 3] shows mPriceBeans[3].
                if (mSelectPriceTypeIndex == 0) {
                    EnumBean totalEnum = mTotalPriceBeans.get(mSelectPriceIndex.get(mSelectPriceTypeIndex));
                    mPrice.setText(totalEnum.getValue());
                } else if (mSelectPriceTypeIndex == 1) {
                    EnumBean priceEnum = mPriceBeans.get(mSelectPriceIndex.get(mSelectPriceTypeIndex));
                    mPrice.setText(priceEnum.getValue());
                }
                UIHelper.groupsSwitchBlackColor(mContext, mPrice, true);
                mIsPrice = true;
                hideBanner();
                refreshData();
            }

            @Override
            public void onDismiss() {
                if (mIsPrice) {
                    UIHelper.groupsSwitchBlackColor(mContext, mPrice, true);
                } else {
                    UIHelper.groupsSwitchBlackColor(mContext, mPrice, false);
                }
            }
        });
    }

    public void initBanner() {
        mBanner.setImageLoader(new GlideImageLoader());
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(7);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        // Starts the asynchronous advertisement request; images are set on the banner when it
        // returns.
        getAdvertisement();

        // Fades in over 500 ms. Its end listener clears the animation so that hideBanner's null
        // check sees the banner as idle again.
        mShowAnimation = new AlphaAnimation(0, 1);
        mShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLlBanner.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mShowAnimation.setDuration(500);


        // An AlphaAnimation without fill-after drops back to full opacity when it ends. The end
        // listener therefore sets the banner to GONE before clearing the animation.
        mHiddenAnimation = new AlphaAnimation(1, 0);
        mHiddenAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLlBanner.setVisibility(View.GONE);
                mLlBanner.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mHiddenAnimation.setDuration(500);
    }

    /**
     * 搜索框下的列表
     **/
    private void initSearchList() {
        mSearchAdapter = new MyListItemAdapter();
        mSearchList.setAdapter(mSearchAdapter);

        // Tapping the close area hides the suggestions and the soft keyboard, using the search
        // field's window token.
        mVSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLlSearchList.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager)
                        BaseApplication.instance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
            }
        });
    }

    /**
     * mData is replaced as a whole by showSearchList. getItem returns the position and getItemId
     * returns 0, so rows are identified only by position.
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
            // A fresh row is inflated on each call and convertView is not reused. showSearchList
            // also calls this method to measure row heights.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.window_my_listitem_item, null);
            TextView mText = (TextView) itemView.findViewById(R.id.text);
            // Every occurrence of the keyword is wrapped in a green font tag and rendered with
            // Html.fromHtml. For example, keyword "Park" in "Park Hill" shows the first word in
            // green.
            mText.setText(Html.fromHtml(data.replace(mKeyword, "<font color=#1DCE67>" + mKeyword + "</font>")));
            return itemView;
        }
    }


    /**
     * 获取排序方式
     **/
    private void getSortType() {
        // The sort options come from UIHelper, not from a request.
        mSortTypeMap = UIHelper.getNewHouseSort();
    }

    //请求城市
    private void requestCity(int id) {
        // Uses the same area-list call as initArea, here with a province id, so the children are
        // cities. On success mCityMap is replaced as a whole.
        new GetAreaList(mContext).getAreaFitlerList(id, new GetAreaList.OnGetAreaFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean bean) {
                ArrayList<AreaFilterBean.ItemBean> cityBeans = bean.getChildren();
                mCityMap = new ArrayList<>();
                for (AreaFilterBean.ItemBean city : cityBeans) {
                    HashMap<String, Object> data = new HashMap<>();
                    // ConvertUtil turns a non-numeric id into 0.
                    data.put("id", ConvertUtil.convertToInt(city.getId(), 0));
                    data.put("text", city.getName());
                    mCityMap.add(data);
                }
            }
        });
    }

    //请求价格区间
    private void requestPrice() {
        //单价
        EnumHelper.getEnumList(mContext, "PRICE_RANGE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                // The returned list is used directly, and "不限" is inserted at index 0, shifting
                // the server options up by one. The popup is then rebuilt. The two enum requests
                // can finish in either order; after both have arrived, the popup holds both lists.
                mPriceBeans = beans;
                EnumBean allBean = new EnumBean();
                allBean.setKey("0");
                allBean.setValue("不限");
                mPriceBeans.add(0, allBean);
                initPrice();
            }
        });

        //总价
        EnumHelper.getEnumList(mContext, "TOTAL_PRICE_RANGE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                EnumBean allBean = new EnumBean();
                allBean.setKey("0");
                allBean.setValue("不限");
                // Same steps as the unit-price branch: "不限" is inserted at index 0 and the popup
                // is rebuilt.
                mTotalPriceBeans = beans;
                mTotalPriceBeans.add(0, allBean);
                initPrice();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search: //搜索
                // Unlike afterTextChanged, this path trims the keyword before searching.
                mKeyword = mSearch.getText().trim();
                mLlSearchList.setVisibility(View.GONE);
                hideBanner();
                refreshData();
                break;
            case R.id.area://区域
                selectArea();
                break;
            case R.id.price://价格
                selectPrice();
                break;
            case R.id.more://更多
                selectMore();
                break;
            case R.id.sort://排序
                selectSort();
                break;
            case R.id.iv_back_top:
                // The smooth scroll is followed by setSelection(0), which jumps to the top at
                // once; the button is hidden immediately.
                mListview.smoothScrollToPositionFromTop(0, 0);
                mListview.setSelection(0);
                mIvBackTop.setVisibility(View.GONE);
                break;
            case R.id.tv_select_city://城市
                selectCity();
                break;
            case R.id.square://面积
                selectSquare();
                break;
        }
    }

    private void selectCity() {
        // The picker's top sits 2 px below the search bar and it fills the rest of the screen. The
        // current city id is passed along with the list.
        int y = UIHelper.getWindowY(mLlSearch) + 2;

        MyListItemPopupWindow.bigWindow(mContext, R.id.layout, y, mCityId, ScreenUtils.getDisplayHeight(mContext) - y, mCityMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                mCityId = id;
                mTvSelectCity.setText(text);

                // Area and street belong to the old city, so they are cleared and the area popup
                // is rebuilt from the new city's tree. Until that request returns, mAreaPopup
                // still holds the old city's popup.
                mAreaId = 0;
                mStreetID = 0;
                mArea.setText("区域");
                mIsArea = false;
                UIHelper.groupsSwitchBlackColor(mContext, mArea, false);
                initArea();
                refreshData();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void selectPrice() {
        // mPricePopup is built during initFilter, so after onCreateView this check passes.
        if (mPricePopup != null) {
            UIHelper.groupsSwitchBlackColor(mContext, mPrice, true);
            int[] location = new int[2];
            mQueryConditionLayout.getLocationOnScreen(location);
            // Places the popup at the bottom edge of the filter bar. A bar at 300 px with height
            // 100 gives y 400, and the popup height is the display height minus 400. It is
            // anchored to R.id.layout in the host Activity.
            int y = location[1] + mQueryConditionLayout.getHeight();
            mPricePopup.setHeight(ScreenUtils.getDisplayHeight(mContext) - y);
            mPricePopup.showAtLocation((View) ((Activity) mContext).findViewById(R.id.layout), Gravity.LEFT | Gravity.TOP, location[0], y);
        }
    }

    private void selectArea() {
        if (mAreaPopup != null) {
            UIHelper.groupsSwitchBlackColor(mContext, mArea, true);
            int[] location = new int[2];
            mQueryConditionLayout.getLocationOnScreen(location);
            // Same placement as the price popup: directly under the filter bar, down to the bottom
            // of the display.
            int y = location[1] + mQueryConditionLayout.getHeight();
            mAreaPopup.setHeight(ScreenUtils.getDisplayHeight(mContext) - y);
            mAreaPopup.showAtLocation((View) ((Activity) mContext).findViewById(R.id.layout), Gravity.LEFT | Gravity.TOP, location[0], y);
        }
    }

    private void selectSquare() {
        // The popup is rebuilt just before showing so it reflects the current square values; the
        // null check that follows therefore always passes.
        initSquare();
        if (mSquarePopup != null) {
            UIHelper.groupsSwitchBlackColor(mContext, mSquare, true);
            int[] location = new int[2];
            mQueryConditionLayout.getLocationOnScreen(location);
            int y = location[1] + mQueryConditionLayout.getHeight();
            mSquarePopup.setHeight(ScreenUtils.getDisplayHeight(mContext) - y);
            mSquarePopup.showAtLocation((View) ((Activity) mContext).findViewById(R.id.layout), Gravity.LEFT | Gravity.TOP, location[0], y);
        }
    }

    private void selectMore() {
        // Opens the filter screen with the current extra filters. The result comes back through
        // the NEWHOUSE_FILTER_SUCC broadcast handled in receiveBroadcast.
        NewHouseListFilterActivity.start(mContext, mMoreScreenData);
    }

    private void selectSort() {
        UIHelper.sortType(mContext, mSort, mQueryConditionLayout, mSortID, mSortTypeMap, new UIHelper.OnSortTypeListener() {
            @Override
            public void onSuccss(int id, String text) {
                mSortID = id;
                // Sort id 0 leaves the sort button in its unselected style; any other id marks it
                // as active.
                if (id == 0) {
                    UIHelper.groupsSwitch1(mContext, mSort, false);
                } else {
                    UIHelper.groupsSwitch1(mContext, mSort, true);
                }
                hideBanner();
                refreshData();
            }
        });
    }

    /**
     * 下拉刷新
     **/
    public void refreshData() {
        // Clearing the rows and notifying the adapter before the request makes old rows disappear
        // at once. The null check covers calls made before initView has created the adapter.
        mPage = 1;
        mListGeneration++;
        mNewHouseInfoBeans.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        getNewHouseBoutiqueList();
    }

    private void loadMoreDate() {
        // The page number is advanced before the request and rolled back on failure.
        mPage++;
        getNewHouseBoutiqueList();
    }

    @Override
    public int getAdapterCount() {
        // The row count always follows the backing list, so clearing or appending followed by
        // notifyDataSetChanged is enough to redraw.
        return mNewHouseInfoBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.new_house_home_page_cell;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Binds one row. Views are reused, so every optional part (quality tag, status, video tag,
        // labels) is explicitly shown or hidden here.
        final NewHouseInfoBean bean = mNewHouseInfoBeans.get(position);
        holder.getView(TextView.class, R.id.name).setText(bean.getName());
        holder.getView(TextView.class, R.id.price).setText(bean.getPriceWithUnit());
        // Shows the area name followed by the address; a null address is shown as nothing.
        holder.getView(TextView.class, R.id.address).setText(bean.getAreaName() + " " + (bean.getAddress() == null ? "" : bean.getAddress()));
        TextView tvType = holder.getView(TextView.class, R.id.tv_type);
        TextView tvReport = holder.getView(TextView.class, R.id.tv_report);
        TextView tvQuality = holder.getView(TextView.class, R.id.tv_quality);
        // The quality tag is shown only when quality equals 1.
        if (bean.getQuality() == 1) {
            tvQuality.setVisibility(View.VISIBLE);
        } else {
            tvQuality.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a reused row opens the customer-report screen
        // for its current project id.
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewHouse_ReportCustomerActivity2.class);
                intent.putExtra("id", bean.getNewHouseId());
                startActivity(intent);
            }
        });
        // The status tag is hidden when the building status is null or empty.
        if (StringUtil.isNullOrEmpty(bean.getBuildingStatus())) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(bean.getBuildingStatus());
        }
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getImageSrc()), holder.getView(ImageView.class, R.id.img));

        if (bean.isIsVideo()) {
            holder.getView(LottieAnimationView.class, R.id.video_tag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(LottieAnimationView.class, R.id.video_tag).setVisibility(View.GONE);
        }

        // Labels are the project's characters, with a use-for label prepended at index 0 when one
        // exists. That label is coloured #56BDFF when isHouse is 1 and #FFAB50 otherwise.
        // setHouseLabel colours only index 0, so the characters are drawn grey.
        List<NewHouseInfoBean.CharacterBean> allCharacter = new ArrayList<>();
        allCharacter.addAll(bean.getCharacter());
        if (!StringUtil.isNullOrEmpty(bean.getUseFor())) {
            NewHouseInfoBean.CharacterBean typeBean = new NewHouseInfoBean.CharacterBean();
            typeBean.setName(bean.getUseFor());
            if (bean.getIsHouse() == 1) {
                typeBean.setLabelColor("#56BDFF");
            } else {
                typeBean.setLabelColor("#FFAB50");
            }
            allCharacter.add(0, typeBean);
        }
        final ArrayList<NewHouseInfoBean.CharacterBean> character = new ArrayList<>();
        character.addAll(allCharacter);
        if (character != null && character.size() > 0) {
            holder.getView(RelativeLayout.class, R.id.label_layout).setVisibility(View.VISIBLE);
            final RelativeLayout labelLayout = holder.getView(RelativeLayout.class, R.id.label_layout);
            ViewTreeObserver vto2 = labelLayout.getViewTreeObserver();
            // Until the label width is known, a one-time global-layout listener records the width
            // after layout and then places the labels, removing itself first. Rows bound before
            // the first layout each add their own listener; later rows lay out directly.
            if (labelLayoutWidth == 0) {
                vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        labelLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        labelLayoutWidth = labelLayout.getWidth();
                        setHouseLabel(labelLayout, character);
                    }
                });
            } else {
                setHouseLabel(holder.getView(RelativeLayout.class, R.id.label_layout), character);
            }
        } else {
            holder.getView(RelativeLayout.class, R.id.label_layout).setVisibility(View.GONE);
        }
    }

    private void setHouseLabel(RelativeLayout mLabelLayout, ArrayList<NewHouseInfoBean.CharacterBean> character) {
        // Old labels are removed first because row views are reused.
        mLabelLayout.removeAllViews();
        if (character != null && character.size() > 0) {
            View[] layout = new View[character.size()];
            for (int i = 0; i < character.size(); i++) {
                NewHouseInfoBean.CharacterBean bean = character.get(i);
                layout[i] = LayoutInflater.from(mContext).inflate(R.layout.view_newhouse_label_layout, null);
                RoundTextView tv = (RoundTextView) layout[i].findViewById(R.id.label);
                tv.setText(bean.getName());
                // Only the first label with a colour is filled with it and given white text; every
                // other label gets grey fill and blue-grey text.
                if (i == 0 && !StringUtil.isNullOrEmpty(bean.getLabelColor())) {
                    tv.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv.setCornerSize(Color.parseColor(bean.getLabelColor()), ResUtil.getDimension(mContext, R.dimen.dp_2));
                } else {
                    tv.setTextColor(mContext.getResources().getColor(R.color.blue_7785A0));
                    tv.setCornerSize(getResources().getColor(R.color.gray_f2f3f5), ResUtil.getDimension(mContext, R.dimen.dp_2));
                }
                mLabelLayout.addView(layout[i]);
            }
            // x and y mark the next free slot, and kw is the width still free in the current row.
            float x = 0;
            float y = 0;
            int kw = labelLayoutWidth;
            // measure(0, 0) passes UNSPECIFIED specs, so each label reports its natural size. The
            // first label's height is used as the height of one row.
            layout[0].measure(0, 0);
            int tagHeight = layout[0].getMeasuredHeight();
            for (int i = 0; i < layout.length; i++) {
                layout[i].measure(0, 0);
                // Each label takes its width plus a dp_10 gap. With a 300 px row and three labels
                // taking 120 each, the first two sit at 0 and 120 (leaving 60), and the third
                // wraps.
                int cw = layout[i].getMeasuredWidth() + ResUtil.getDimension(mContext, R.dimen.dp_10);
                if (kw >= cw) {
                    layout[i].setX(x);
                    layout[i].setY(y);
                    kw -= cw;
                    x += cw;
                } else {
                    // A wrapping label starts the new row at x 0, one label height plus a gap
                    // lower, and the free width resets to the row width minus that label. A label
                    // wider than the remaining space, even the first one, always starts a new row.
                    x = 0;
                    y += layout[i].getMeasuredHeight() + ResUtil.getDimension(mContext, R.dimen.dp_10);
                    layout[i].setX(x);
                    layout[i].setY(y);
                    x += cw;
                    kw = labelLayoutWidth - cw;
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            // The total height is the top of the last row plus one row height. The params are
            // LinearLayout params with weight 1.
            params.height = (int) (tagHeight + y);
            mLabelLayout.setLayoutParams(params);
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only searchWhat messages are handled, and only when the message's text still equals
            // the field's text, which drops messages from earlier keystrokes.
            switch (msg.what) {
                case searchWhat:
                    if (msg.obj.toString().equals(mSearch.getText().toString()))
                        getSearchList();
                    break;
            }
        }
    };

    public void getSearchList() {
        // The suggestion request sends only the keyword and city, asking for page 1 with limit
        // 9999 so all matches come in one reply. Only the names are kept, and replies whose code
        // is not 200 are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", mKeyword);
        map.put("city", mCityId);
        map.put("page", 1);
        map.put("limit", 9999);
        Flowable<ApiBaseEntity<NewHouseInfoBeans>> flowable = ApiManager.getApiManager().getApiService().getNewHouseList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseInfoBeans>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseInfoBeans> entity) {
                        dismissLoading();

                        if (entity != null && entity.getCode() == 200) {

                            ArrayList<String> list = new ArrayList<>();
                            for (NewHouseInfoBean bean : entity.getData().getItems()) {
                                list.add(bean.getName());
                            }
                            showSearchList(list);

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    private void showSearchList(final ArrayList<String> list) {
        // The click listener is replaced each time so it reads this list. A click sets the
        // keyword, makes the text watcher skip one change, hides the suggestions and reloads.
        mSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mKeyword = list.get(i);
                mListenForChanges = false;
                mSearch.setText(mKeyword);
                mLlSearchList.setVisibility(View.GONE);
                hideBanner();
                refreshData();
            }
        });
        mLlSearchList.setVisibility(View.VISIBLE);
        mSearchAdapter.mData = list;
        mSearchAdapter.notifyDataSetChanged();
        // The container height is the sum of the measured row heights plus a divider allowance,
        // capped at 600 px. For example, ten rows of 80 px exceed the cap and give 600.
        int totalHeight = 0;
        for (int i = 0; i < list.size(); i++) {
            View listItem = mSearchAdapter.getView(i, null, mSearchList);
            listItem.measure(0, 0);// 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLlSearchContain.getLayoutParams();
        // The divider allowance multiplies mListview's divider height by one less than mAdapter's
        // row count.
        params.height = totalHeight + mListview.getDividerHeight() * (mAdapter.getCount() - 1);// 获取子项间分隔符占用的高度
        if (params.height > 600) {
            params.height = 600;
        }

        mLlSearchContain.setLayoutParams(params);
    }

    /**
     * 获取新房数据列表
     **/
    public void getNewHouseBoutiqueList() {
        showLoading();
        // Price ids are read from the chosen positions, and a list not yet loaded leaves its id at
        // 0. For example, positions [2, 0] send the key of mTotalPriceBeans[2] as total_price and
        // 0 as price.
        int totalPriceID = 0;
        if (mTotalPriceBeans.size() > 0) {
            totalPriceID = ConvertUtil.convertToInt(mTotalPriceBeans.get(mSelectPriceIndex.get(0)).getKey(), 0);
        }
        int priceID = 0;
        if (mPriceBeans.size() > 0) {
            priceID = ConvertUtil.convertToInt(mPriceBeans.get(mSelectPriceIndex.get(1)).getKey(), 0);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", mPageSize);
        map.put("type", mMoreScreenData.usageID);
        map.put("area", mAreaId);
        map.put("city", mCityId);
        map.put("street", mStreetID);
        map.put("price", priceID);
        map.put("total_price", totalPriceID);
        map.put("square_start", mStartSquare);
        map.put("square_end", mEndSquare);
        map.put("building_status", mMoreScreenData.statusID);
        map.put("renovation", mMoreScreenData.decorateID);
        map.put("sort_type", mSortID);
        map.put("keyword", mKeyword);
        // The generation captured here is compared by both callbacks, so only the reply to the
        // latest refreshData changes the rows.
        final int generation = mListGeneration;
        Flowable<ApiBaseEntity<NewHouseInfoBeans>> flowable = ApiManager.getApiManager().getApiService().getNewHouseList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseInfoBeans>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseInfoBeans> entity) {
                        dismissLoading();
                        // Loading and the refresh and load-more indicators are stopped before the
                        // generation check, so they also stop when a stale reply arrives.
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (generation != mListGeneration) {
                            return;
                        }

                        if (entity != null && entity.getData() != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                        } else {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        }

                        NewHouseInfoBeans data = entity.getData();
                        // Without data, nothing is appended and the load-more setting stays
                        // unchanged.
                        if (data == null) {
                            return;
                        }
                        mNewHouseInfoBeans.addAll(data.getItems());
                        mAdapter.notifyDataSetChanged();

                        // Load-more stays on while fewer rows are loaded than the server total.
                        // With a total of 25 and page size 10, pages 1 and 2 leave it on; page 3
                        // reaches 25 and turns it off.
                        if (mNewHouseInfoBeans.size() < entity.getData().getTotalItems()) {
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        if (generation != mListGeneration) {
                            return;
                        }

                        // A failed first page shows the retry view, which calls refreshData when
                        // tapped. A failed later page moves mPage back so the next load-more asks
                        // for the same page.
                        if (mPage == 1) {
                            mTvEmptyView.setText("获取数据失败,点击刷新");
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mPage--;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    //获取广告
    private void getAdvertisement() {
        Flowable<ApiBaseEntity<ArrayList<AdvertisementBean>>> flowable = ApiManager.getApiManager().getApiService().getNewHouseAdvertisement();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AdvertisementBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<AdvertisementBean>> entity) {
                        // On code 200 the image URLs are normalised with UrlUtils.integrity and
                        // the banner starts cycling them. Other codes, and failures, show a short
                        // toast.
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<String> list = new ArrayList<>();
                            for (AdvertisementBean bean : entity.getData()) {
                                list.add(UrlUtils.integrity(bean.getImageSrc()));
                            }
                            mBanner.setImages(list);
                            mBanner.start();
                        } else {
                            T.showShort(mContext, R.string.requestFailure);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // The action is added after the base class's own actions, so the base receiver also
        // delivers the filter screen's result.
        mIntentFilter.addAction("com.norvetec.zhf_obj.NEWHOUSE_FILTER_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);

        // The extra filters are replaced by the serialized data from the filter screen, the More
        // button is highlighted, the banner fades and the list reloads.
        if (intent.getAction().equals("com.norvetec.zhf_obj.NEWHOUSE_FILTER_SUCC")) {
            mMoreScreenData = (NewHouseMoreScreenData) intent
                    .getSerializableExtra("screenData");
            UIHelper.groupsSwitchBlackColor(mContext, mMore, true);
            hideBanner();
            refreshData();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Runs the base class's refresh first and then reloads the list from page one.
        refreshData();
    }

    private void hideBanner() {
        // Any attached animation, fading in or out, makes this call do nothing, so a fade that is
        // already running is not restarted.
        if (mLlBanner.getAnimation() == null) {
            mLlBanner.startAnimation(mHiddenAnimation);
        }
    }
}
