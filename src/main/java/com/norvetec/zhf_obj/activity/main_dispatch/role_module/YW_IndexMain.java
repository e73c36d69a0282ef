/*
 * Fragment for the new-house home screen: a paged, refreshable list of featured houses for the
 * chosen city and search keyword, under a header holding an auto-rotating ad banner and a
 * vertically rotating sales ranking. refreshData resets paging and fires two presenter requests;
 * getView's callbacks append each page to the shared entity list and decide whether more can load,
 * while getAdsView's success builds the banner and the ranking pager. One Handler drives both
 * carousels: a self-reposting Runnable per carousel sends an ADV or PH message, and onDestroy
 * removes both Runnables. The presenters are created in onViewCreated, so no refresh may run
 * before it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.PreUtils;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.CirclePageIndicator;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.NewHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.NewHouseDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.PHActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.fine.SelectCityActivity;
import com.norvetec.zhf_obj.adatper.DummyAdapter;
import com.norvetec.zhf_obj.adatper.MainPageAdvImgAdapter;
import com.norvetec.zhf_obj.entity.AdsEntity;
import com.norvetec.zhf_obj.entity.NewHouseData;
import com.norvetec.zhf_obj.entity.NewHouseListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新房--新房主页面
 */
public class YW_IndexMain extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement {
    /**
     * Set in onAttach and used for every inflation, request and preference read below, so the
     * fragment must be attached before onCreateView runs.
     */
    private Context mContext;
    private CommonListAdapter adapter;
    private TextView more;
    private TextView city;
    private View view;
    private ImitationIOSEditText search;
    private LinearLayout about_button;
    private NZListView listview;
    /**
     * Page size sent as pageSize; together with totalCount it decides when load-more stays
     * enabled.
     */
    private int rows = 10;
    private LinearLayout f_title_bar;
    /**
     * One-based index of the next page to request; it advances only after a successful page that
     * still leaves houses unloaded.
     */
    private int page = 1;
    private TextView no_house_info;
    /**
     * Width of a row's label area, measured once and shared by every row; zero means it has not
     * been measured yet.
     */
    private int labelLayoutWidth;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the inflated layout in the inherited child field before super.onCreateView, which
        // supplies the view that is returned.
        child = LayoutInflater.from(mContext).inflate(
                R.layout.yw_indexmain, null);
        city = (TextView) child.findViewById(R.id.city);
        city.setOnClickListener(this);
        search = (ImitationIOSEditText) child.findViewById(R.id.search1);
        search.setOnEditorActionListener(this);
        listview = (NZListView) child.findViewById(R.id.listview);
        about_button = (LinearLayout) child.findViewById(R.id.about_button);
        about_button.setOnClickListener(this);
        f_title_bar = (LinearLayout) child.findViewById(R.id.f_title_bar);
        adapter = new CommonListAdapter(mContext, this);
        listview.setAdapter(adapter);
        // The header view also holds the banner, indicator and ranking pager that setAds and setPH
        // look up later, so it must stay in this field.
        view = LayoutInflater.from(mContext).inflate(R.layout.yw_indexmain_head, null);
        more = (TextView) view.findViewById(R.id.more);
        more.setOnClickListener(this);
        no_house_info = (TextView) view.findViewById(R.id.no_house_info);
        ph_layout = (LinearLayout) view.findViewById(R.id.PH_layout);
        ph_layout.setOnClickListener(this);
        listview.addHeaderView(view);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Two list rows come before the first house, so position 2 maps to house 0; taps
                // on those leading rows or past the data give an index out of range and are
                // ignored.
                int index = position - 2;
                if (index < 0 || index >= entity.data.size()) {
                    return;
                }
                NewHouseDetailsActivity.start(mContext, String.valueOf(entity.data.get(index).Id), entity.data.get(index).Name);
            }
        });
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // Shows the stored city name at once; the receiver below updates it when the city changes.
        showSelectCityArea();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both presenters must exist before refreshData, which is why the first load happens here
        // rather than in onCreateView.
        getPresenter = new NewBasePresenter<>(getView);
        getAdsPresenter = new NewBasePresenter<>(getAdsView);
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both carousel loops so the Handler stops reposting them after the fragment is
        // gone.
        mHandler.removeCallbacks(mAdvImgSwitch_ph);
        mHandler.removeCallbacks(mAdvImgSwitch);
    }

    @Override
    public void refresh() {
        refreshData();
    }

    /**
     * 展示选择城市区域
     */
    private void showSelectCityArea() {
        // Reads the city name saved under currentCityName; the matching id under currentCityId is
        // what the list request sends.
        String mOpenCity = PreUtils.getString(mContext, "currentCityName");
        city.setText(mOpenCity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more:
                startActivity(new Intent(mContext, NewHouseActivity.class));
                break;
            case R.id.city:
                startActivity(new Intent(mContext, SelectCityActivity.class));
                break;
            case R.id.about_button:
                WebActivity.start(mContext, "http://app.house-agency.example/about.html", "关于我们");
                break;
            case R.id.PH_layout:
                PHActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Starts over from page 1: clears the accumulated houses, disables load-more until a success
     * shows more exist, and reloads both the list and the ads.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        page = 1;
        // Clearing here is what lets onSuccss simply append each page; without it a refresh would
        // duplicate rows.
        entity.data.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
        getAdsPresenter.doRequest();
    }

    private void loadMoreData() {
        // Reuses the same request; getMap reads the current page field, which the last success
        // already advanced.
        getPresenter.doRequest();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // A city change invalidates both the list and the label, so both are redone.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_CITY")) {
            refreshData();
            showSelectCityArea();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Subscribes the base fragment's receiver to the city-change action that receiveBroadcast
        // handles.
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_CITY");
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean a = false;
        // Only the keyboard's search action reloads with the new keyword and is consumed by
        // returning true; other actions fall through.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            a = true;
        }
        return a;
    }

    private NewBasePresenter<NewHouseListEntity> getPresenter;
    /**
     * Accumulates every loaded page; the adapter and the item-click handler both index into its
     * data list.
     */
    private NewHouseListEntity entity = new NewHouseListEntity();

    private INewBaseView<NewHouseListEntity> getView = new INewBaseView<NewHouseListEntity>() {
        @Override
        public String getUrl() {
            return "http://app.house-agency.example/api/v3/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> condition = new HashMap<>();
            condition.put("action", "getFine");
            // Parameters are built at request time, so each call picks up the current city id,
            // search text and page.
            condition.put("ownedCity", PreUtils.getInt(mContext, "currentCityId") + "");
            condition.put("keyword", search.getText());
            condition.put("pageIndex", page + "");
            condition.put("pageSize", rows + "");
            return condition;
        }

        @Override
        public int getMethod() {
            // POST
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<NewHouseListEntity> getTClass() {
            return NewHouseListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // Page is still 1 only if no page has succeeded since the last refresh, so a
            // first-page failure shows the full status error, while a later failure keeps loaded
            // rows and shows a message in the header.
            if (page == 1) {
                showStatusError(f_title_bar, R.drawable.tip, tip);
            } else {
                no_house_info.setVisibility(View.VISIBLE);
                no_house_info.setText("获取房源信息失败，请重新下拉刷新");
            }
        }

        @Override
        public void onSuccss(NewHouseListEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    no_house_info.setVisibility(View.GONE);
                    no_house_info.setText("");
                    // Appends rather than replaces; the outer entity field is named explicitly
                    // because the parameter shadows it.
                    YW_IndexMain.this.entity.data.addAll(entity.data);
                    adapter.notifyDataSetChanged();
                    // Example with totalCount 25 and 10 rows per page: after pages 1 and 2 the
                    // list holds 10 then 20, so page becomes 2 then 3; after page 3 it holds 25
                    // and load-more is turned off.
                    if (YW_IndexMain.this.entity.data.size() < entity.totalCount) {
                        page++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty page, including an empty first page, shows this text and leaves
                    // page and load-more unchanged.
                    no_house_info.setVisibility(View.VISIBLE);
                    no_house_info.setText("没有精品房源");
                }
            } else {
                no_house_info.setVisibility(View.VISIBLE);
                no_house_info.setText("获取房源信息失败，请重新下拉刷新");
            }

        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };


    @Override
    public int getAdapterCount() {
        // Row count comes straight from the accumulated list, so it must be cleared and notified
        // together as refreshData does.
        return entity.data.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.yw_index_main_cell;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        final NewHouseData ob = entity.data.get(position);
        holder.getView(TextView.class, R.id.name).setText(ob.Name);
        holder.getView(TextView.class, R.id.price).setText(ob.Price + "");
        holder.getView(TextView.class, R.id.address).setText(ob.Address);
        ImageLoaderKit.loadImage(UrlUtils.integrity(ob.ImgUrl), holder.getView(ImageView.class, R.id.img));
        // Rows without labels hide the label area; rows with labels lay them out, waiting for the
        // first layout pass if the width is still unknown.
        final ArrayList<NewHouseData.LabelArray> mLabelArray = ob.LabelArray;
        if (mLabelArray != null && mLabelArray.size() > 0) {
            holder.getView(RelativeLayout.class, R.id.label_layout).setVisibility(View.VISIBLE);
            final RelativeLayout labelLayout = holder.getView(RelativeLayout.class, R.id.label_layout);
            ViewTreeObserver vto2 = labelLayout.getViewTreeObserver();
            if (labelLayoutWidth == 0) {
                vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself so it runs once, caches the width for all
                        // later rows and then lays out this row's labels.
                        labelLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        labelLayoutWidth = labelLayout.getWidth();
                        setHouseLabel(labelLayout, mLabelArray);
                    }
                });
            } else {
                setHouseLabel(holder.getView(RelativeLayout.class, R.id.label_layout), mLabelArray);
            }
        } else {
            holder.getView(RelativeLayout.class, R.id.label_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Lays labels out as a wrapping flow inside the given layout, placing each by absolute X and Y
     * and then sizing the layout to fit the rows used.
     */
    private void setHouseLabel(RelativeLayout mLabelLayout, ArrayList<NewHouseData.LabelArray> mLabelArray) {
        // Cleared first because list rows are recycled and would otherwise keep the previous
        // house's labels.
        mLabelLayout.removeAllViews();
        if (mLabelArray != null && mLabelArray.size() > 0) {
            View[] layout = new View[mLabelArray.size()];
            for (int i = 0; i < mLabelArray.size(); i++) {
                NewHouseData.LabelArray mLabel = mLabelArray.get(i);
                layout[i] = LayoutInflater.from(mContext).inflate(R.layout.view_house_label_layout, null);
                RoundTextView tv = (RoundTextView) layout[i].findViewById(R.id.label);
                tv.setText(mLabel.Label);
                // Each label's color string goes through Color.parseColor, which throws
                // IllegalArgumentException for a value it cannot parse.
                tv.setCornerSize(Color.parseColor(mLabel.Color), ResUtil.getDimension(mContext, R.dimen.dp_5));
                mLabelLayout.addView(layout[i]);
            }

            float x = 0, y = 0;
            int kw = labelLayoutWidth;
            // The first label's unconstrained measured height is used for the last row's height
            // when sizing the layout.
            layout[0].measure(0, 0);
            int tagHeight = layout[0].getMeasuredHeight();
            // Flow the labels left to right, wrapping to a new row when the remaining width runs out
            for (int i = 0; i < layout.length; i++) {
                layout[i].measure(0, 0);
                // Each label takes its measured width plus a 10dp gap; the remaining width kw
                // decides whether it fits on the current row.
                int cw = layout[i].getMeasuredWidth() + ResUtil.getDimension(mContext, R.dimen.dp_10);
                // Example with width 300 and each label plus gap 120: labels at x 0 and 120 leave
                // kw 60, so the third wraps to x 0 on the next row, y grows by height plus gap,
                // and kw becomes 180.
                if (kw >= cw) {
                    layout[i].setX(x);
                    layout[i].setY(y);
                    kw -= cw;
                    x += cw;
                } else {
                    x = 0;
                    y += layout[i].getMeasuredHeight() + ResUtil.getDimension(mContext, R.dimen.dp_10);
                    layout[i].setX(x);
                    layout[i].setY(y);
                    x += cw;
                    kw = labelLayoutWidth - cw;
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            // Total height is the top of the last row plus one label height, so one row needs just
            // tagHeight.
            params.height = (int) (tagHeight + y);
            mLabelLayout.setLayoutParams(params);
        }
    }

    /******* 以下是广告等界面**********/
    private final int ADV = 0;
    private MainPageAdvImgAdapter mMainPageAdvImgAdapter;
    private ViewPager mAdvPager;
    private CirclePageIndicator mIndicator;
    /**
     * Cleared while a finger is down or moving on the banner so the timer does not fight a manual
     * swipe.
     */
    boolean isChangeBanner = true;
    private int second = 5000;
    /**
     * Next banner page to show; manual swipes overwrite it through onPageSelected.
     */
    private int bannerIndex = 0;
    private List<ImageView> mViewList = new ArrayList<>();
    private NewBasePresenter<AdsEntity> getAdsPresenter;
    private AdsEntity ads_entity = new AdsEntity();
    /**
     * Ads request; its success feeds both the banner and the ranking pager from the same entity.
     */
    private INewBaseView<AdsEntity> getAdsView = new INewBaseView<AdsEntity>() {
        @Override
        public String getUrl() {
            return "http://app.house-agency.example/api/v3/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> condition = new HashMap<>();
            condition.put("action", "getFineAdv");
            return condition;
        }

        @Override
        public int getMethod() {
            // POST
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<AdsEntity> getTClass() {
            return AdsEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            T.show(mContext, tip);
        }

        @Override
        public void onSuccss(AdsEntity entity) {
            if (entity != null) {
                // Kept in the field because the click handlers and the carousel steps read it
                // later.
                ads_entity = entity;
                setAds();
                setPH();
            } else {
                T.show(mContext, "获取广告和排行榜信息失败");
            }
        }

        @Override
        public void onLoading() {

        }
    };

    /**
     * Rebuilds the banner from the current ads: resets the index, clears old images, cancels any
     * running loop so only one stays active, and restarts it only when there is more than one
     * page.
     */
    public void setAds() {
        bannerIndex = 0;
        isChangeBanner = true;
        mViewList.clear();
        mHandler.removeCallbacks(mAdvImgSwitch);
        for (int i = 0; i < ads_entity.data.Advert.size(); i++) {
            final int index = i;
            ImageView mImage = new ImageView(mContext);
            mImage.setScaleType(ImageView.ScaleType.FIT_XY);
            String url = ads_entity.data.Advert.get(i).FilePath;
            ImageLoaderKit.loadImage(UrlUtils.integrity(url), mImage, R.drawable.default_img);
            mViewList.add(mImage);
            mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured index reads the link at click time; ads without a link do
                    // nothing when tapped.
                    if (!StringUtils.isEmpty(ads_entity.data.Advert.get(index).LinkUrl)) {
                        WebActivity.start(mContext, ads_entity.data.Advert.get(index).LinkUrl, ads_entity.data.Advert.get(index).Title);
                    }
                }
            });
        }
        // With no ads, one placeholder image keeps the pager non-empty; the indicator and loop
        // then stay off.
        if (mViewList.size() == 0) {
            ImageView mImage = new ImageView(mContext);
            mImage.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderKit.loadImage("", mImage, R.drawable.default_img);
            mViewList.add(mImage);
        }
        RelativeLayout mLayout = (RelativeLayout) view.findViewById(R.id.adv_layout);
        mAdvPager = (ViewPager) view.findViewById(R.id.adv);
        // Banner height is a third of the screen width, e.g. 356 px on a 1080 px wide screen.
        LinearLayout.LayoutParams mImageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenWidth(mContext) * 0.33));
        mLayout.setLayoutParams(mImageParams);
        mAdvPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the auto-advance in step with manual swipes so the next tick continues
                // from the page the user chose.
                bannerIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mAdvPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isChangeBanner = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        isChangeBanner = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isChangeBanner = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isChangeBanner = false;
                        break;
                }
                // Returning false leaves the touch to the pager so swiping still works; the
                // listener only toggles the pause flag.
                return false;
            }
        });
        mMainPageAdvImgAdapter = new MainPageAdvImgAdapter(mViewList);
        mAdvPager.setAdapter(mMainPageAdvImgAdapter);
        mIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        if (mViewList.size() > 1) {
            mIndicator.setVisibility(View.VISIBLE);
            mHandler.post(mAdvImgSwitch);
        } else {
            mIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Serves both carousels; the message code picks which one advances.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ADV:
                    advImgSwitch();
                    break;
                case PH:
                    advImgSwitch_ph();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Sends one ADV tick and reposts itself every 5000 ms until removed; the first post from
     * setAds fires immediately.
     */
    private Runnable mAdvImgSwitch = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(ADV);
            mHandler.postDelayed(this, second);
        }
    };

    /**
     * Shows bannerIndex and then moves it on, wrapping at the ad count; with 3 ads the ticks show
     * pages 0, 1, 2, 0 and so on, and ticks while paused are skipped.
     */
    private void advImgSwitch() {
        if (isChangeBanner) {
            mAdvPager.setCurrentItem(bannerIndex);
            if (bannerIndex + 1 == ads_entity.data.Advert.size()) {
                bannerIndex = 0;
            } else {
                bannerIndex++;
            }
        }
    }

    /******* 以下是排行榜等界面**********/
    private final int PH = 1;
    /**
     * Ranking pager in the header, fed with the LatestSales list.
     */
    private VerticalViewPager verticalViewPager;
    private int bannerIndex_ph = 0;
    private int second_ph = 3000;
    private LinearLayout ph_layout;

    /**
     * Rebuilds the ranking pager and restarts its loop from the first entry; unlike the banner,
     * the loop starts whatever the entry count.
     */
    public void setPH() {
        bannerIndex_ph = 0;
        // Cancels a previous loop first so repeated ad loads do not stack two timers.
        mHandler.removeCallbacks(mAdvImgSwitch_ph);
        verticalViewPager = (VerticalViewPager) view.findViewById(R.id.verticalviewpager);
        verticalViewPager.setAdapter(new DummyAdapter(getFragmentManager(), ads_entity.data.LatestSales));
        verticalViewPager.setPageMargin(5);
        verticalViewPager.setPageMarginDrawable(new ColorDrawable(getResources().getColor(android.R.color.holo_green_dark)));
        mHandler.post(mAdvImgSwitch_ph);
    }

    /**
     * Same show-then-advance step as the banner but without a pause flag; with 4 entries it shows
     * 0, 1, 2, 3 and wraps to 0.
     */
    private void advImgSwitch_ph() {
        verticalViewPager.setCurrentItem(bannerIndex_ph);
        if (bannerIndex_ph + 1 == ads_entity.data.LatestSales.size()) {
            bannerIndex_ph = 0;
        } else {
            bannerIndex_ph++;
        }
    }

    /**
     * Sends one PH tick and reposts itself every 3000 ms until onDestroy or setPH removes it.
     */
    private Runnable mAdvImgSwitch_ph = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(PH);
            mHandler.postDelayed(this, second_ph);
        }
    };

}
