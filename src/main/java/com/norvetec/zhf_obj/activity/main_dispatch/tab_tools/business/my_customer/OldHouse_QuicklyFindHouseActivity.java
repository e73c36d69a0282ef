/*
 * Lists second-hand houses that match a buyer's demand in a pull-to-refresh list, one page at a
 * time. start() passes the demand record as an intent extra, and initView copies its transaction
 * type, area, price, acreage, orientation and room count into one shared filter object. It then
 * labels the filter buttons from that record and loads the first page. refreshData resets paging
 * and clears the rows before getList sends the filter as request parameters and appends the
 * response. loadMoreData calls getList again with the page counter that the previous success
 * advanced, and the adapter draws rows from the same datas list that getList fills.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.bean.AreaListBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseListBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldHouse_QuicklyFindHouseActivity extends ZHFBaseActivityV2 implements View.OnClickListener,
        TextView.OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement {

    /**
     * Declared but not assigned or read anywhere in this class.
     */
    private NewBasePresenter getPresenter;
    private CommonListAdapter mAdapter;
    /**
     * Rows shown by the list, in server order with repeated house ids skipped; the adapter and the
     * item-click handler both index into it.
     */
    private ArrayList<OldHouseBean> datas = new ArrayList<>();
    private ArrayList<AreaBean> mAreaData = new ArrayList<>();

    private NZListView listview;
    private ImitationIOSEditText search;
    private IconButton area;
    private IconButton price;
    private IconButton acreage;
    private LinearLayout query_condition_layout;
    private ImageView mIvBackTop;

    /**
     * Current search filter shared by the popups, the search box and getList; every request is
     * built from its fields at the moment getList runs.
     */
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    /**
     * Number of the next page to request, starting at 1. It only advances after a successful page
     * that leaves more items to fetch, so a failed load-more retries the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Index of the first visible row, updated on every scroll and used to toggle the back-to-top
     * button.
     */
    private int mScrollSize = 0;

    /**
     * Popup option lists: each entry is a map with an "id" key and a "text" key, passed to
     * MyListItemPopupWindow.
     */
    private ArrayList<HashMap<String, Object>> mAcreageMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mPriceMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mAreaMap = new ArrayList<>();

    private BuyDemandScreeningData mBuyDemandScreeningData;

    /**
     * Launches this screen with the demand record stored under the "BUY_DEMAND" key, the same key
     * onCreate reads it back from.
     */
    public static void start(Context context, BuyDemandScreeningData buyDemandScreeningData) {
        Intent intent = new Intent(context, OldHouse_QuicklyFindHouseActivity.class);
        intent.putExtra("BUY_DEMAND", buyDemandScreeningData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the screen is opened without the extra; initView only applies the
        // demand fields inside a null check.
        mBuyDemandScreeningData = (BuyDemandScreeningData) getIntent().getSerializableExtra("BUY_DEMAND");
        setContentView(R.layout.old_house_quickly_find_house);
    }


    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("以客找房");

        query_condition_layout = vId(R.id.query_condition_layout);
        search = vId(R.id.search_view);
        area = vId(R.id.area);
        price = vId(R.id.price);
        acreage = vId(R.id.acreage);
        mIvBackTop = vId(R.id.iv_back_top);
        mIvBackTop.setVisibility(View.GONE);
        listview = vId(R.id.listview);
        listview.setDividerHeight(ResUtil.getDimension(this, R.dimen.dp_0));
        mAdapter = new CommonListAdapter(this);
        listview.setAdapter(mAdapter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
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

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one because the list view's positions run one ahead of the datas
                // index: position 1 maps to datas.get(0).
                OldHouseBean data = datas.get(position - 1);
                UIHelper.OpenOldHouse(mContext, data);
            }
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                // Example: when the third row (index 2) becomes the first visible one, the
                // back-to-top button appears; at index 0 or 1 it hides.
                mScrollSize = firstVisibleItem;//当前位置
                if (mScrollSize >= 2) {
                    mIvBackTop.setVisibility(View.VISIBLE);
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }
            }
        });

        mIvBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listview.smoothScrollToPositionFromTop(0, 0);//参数为0代表回到顶部
                // Hides the button right away instead of waiting for onScroll to report a first
                // visible index below 2.
                mIvBackTop.setVisibility(View.GONE);
            }
        });

        search.setOnEditorActionListener(this);

        if (mBuyDemandScreeningData != null) {
            mHouseScreeningData.transactionId = mBuyDemandScreeningData.transType;
            mHouseScreeningData.areaId = mBuyDemandScreeningData.area;
            mHouseScreeningData.priceStart = mBuyDemandScreeningData.priceStart;
            mHouseScreeningData.priceEnd = mBuyDemandScreeningData.priceEnd;
            mHouseScreeningData.acreageStart = mBuyDemandScreeningData.acreageStart;
            mHouseScreeningData.acreageEnd = mBuyDemandScreeningData.acreageEnd;
            mHouseScreeningData.towardId = mBuyDemandScreeningData.orientationID;
            mHouseScreeningData.findHouseRoomCount = mBuyDemandScreeningData.findHouseRoomCountKey;

            // "#.##" prints at most two decimals and drops trailing zeros, so 3.0 shows as "3" and
            // 1.456 as "1.46".
            DecimalFormat df = new DecimalFormat("#.##");
            // Transaction type 1 gets a per-month price label, and any other type gets the price
            // in units of ten thousand yuan.
            if (mHouseScreeningData.transactionId == 1) {
                // The two bounds are parsed with 0 passed as the fallback value, then formatted
                // with df.
                price.setText("预算：" + df.format(ConvertUtil.convertToFloat(mBuyDemandScreeningData.priceStart, 0.0f)) + "-" + df.format(ConvertUtil.convertToFloat(mBuyDemandScreeningData.priceEnd, 0.0f)) + "元/月");
            } else {
                price.setText("预算：" + df.format(ConvertUtil.convertToFloat(mBuyDemandScreeningData.priceStart, 0.0f)) + "-" + df.format(ConvertUtil.convertToFloat(mBuyDemandScreeningData.priceEnd, 0.0f)) + "万元");
            }

            area.setText("意向区域：" + StringUtil.NullToEmpty(mBuyDemandScreeningData.areaTxt));
            acreage.setText("面积：" + df.format(ConvertUtil.convertToFloat(mBuyDemandScreeningData.acreageStart, 0.0f)) + "㎡-" + df.format(ConvertUtil.convertToFloat(mBuyDemandScreeningData.acreageEnd, 0.0f)) + "㎡");
        }

        // The first page loads only after the filter has been filled from the demand record, so
        // the first request already carries those values.
        refreshData();
    }

    /**
     * Load-more stays disabled until a successful response shows more items remain, so no
     * load-more can start while the first page is pending. Clearing datas and notifying the
     * adapter before the request empties the screen at once.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * Does not touch pageIndex; it relies on the last successful getList having moved it to the
     * next page.
     */
    private void loadMoreData() {
        getList();
    }


    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }


    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.house_listitem_v2;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseBean data = datas.get(position);
        OldHouseUtil.HouseListItemV2(mContext, holder, data, null);
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Hides the keyboard and waits 50 ms before opening the popup. The popup is positioned just
     * under the filter bar, sized to the list's height, and preselects the current areaId. Picking
     * an option stores its id, shows its text on the button and reloads from page 1.
     */
    private void selectArea() {
        SystemUtil.hideKeyboard(area);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsSwitch(area, true);
                int y = getWindowY() + 2;
                MyListItemPopupWindow.bigWindow(mContext, R.id.layout, y, mHouseScreeningData.areaId, listview.getHeight(), mAreaMap, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        mHouseScreeningData.areaId = id;
                        area.setText(text);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(area, false);
                    }
                });
            }
        }, 50);
    }

    /**
     * Works like selectArea but opens without the delay. The popup height is the screen height
     * minus its top y, so it reaches the bottom of the display.
     */
    private void selectAcreage() {//面积
        SystemUtil.hideKeyboard(acreage);
        groupsSwitch(acreage, true);
        int y = getWindowY() + 2;
        MyListItemPopupWindow.bigWindow(mContext, R.id.layout, y, mHouseScreeningData.acreageId, ScreenUtils.getDisplayHeight(mContext) - y, mAcreageMap, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                mHouseScreeningData.acreageId = id;
                acreage.setText(text);
                refreshData();
            }

            @Override
            public void onDismiss() {
                groupsSwitch(acreage, false);
            }
        });
    }


    /**
     * Same flow as selectArea, for the price option list and priceId.
     */
    private void selectPrice() {
        SystemUtil.hideKeyboard(price);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsSwitch(price, true);
                int y = getWindowY() + 2;
                MyListItemPopupWindow.bigWindow(OldHouse_QuicklyFindHouseActivity.this, R.id.layout, y, mHouseScreeningData.priceId, listview.getHeight(), mPriceMap, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        mHouseScreeningData.priceId = id;
                        price.setText(text);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(price, false);
                    }
                });
            }
        }, 50);
    }

    /**
     * When true, marks the button as open with orange text and an upward triangle. When false, it
     * goes back to gray text with a downward triangle. The popups call it with true on open and
     * false on dismiss.
     */
    private void groupsSwitch(IconButton ib, boolean status) {
        Drawable drawable;
        if (status) {
            ib.setTextColor(ResUtil.getColor(this, R.color.orange_ff5a00));
            drawable = ResUtil.getDrawable(this, R.drawable.ic_upright_triangle);
        } else {
            ib.setTextColor(ResUtil.getColor(this, R.color.gray_777777));
            drawable = ResUtil.getDrawable(this, R.drawable.ic_inverted_triangle);
        }
        ib.changeDrawable(drawable, IconButton.Ref.Right);
    }

    /**
     * Returns the window y of the filter bar's bottom edge. Example: a bar whose top is at 300 px
     * and whose height is 96 px gives 396, and the popups add 2 to open at 398.
     */
    private int getWindowY() {
        int position[] = new int[2];
        query_condition_layout.getLocationInWindow(position);
        return position[1] + query_condition_layout.getHeight();
    }

    /**
     * The first option is a label entry that carries the current areaId. Area names from the
     * server are appended after it when the response holds at least one item. On failure, or on an
     * empty response, the list keeps only that first entry.
     */
    private void getArea() {

        HashMap<String, Object> data = new HashMap<>();
        data.put("id", mHouseScreeningData.areaId);
        data.put("text", "意向区域");
        mAreaMap.add(data);

        new GetAreaList(mContext).get(new GetAreaList.OnGetAreaListener() {
            @Override
            public void onSuccss(ApiBaseEntity<AreaListBean> entity) {
                if (entity != null && entity.getData() != null && entity.getData().getItems().size() > 0) {
                    for (AreaBean bean : entity.getData().getItems()) {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("id", bean.getId());
                        data.put("text", bean.getName());
                        mAreaMap.add(data);
                    }
                }
            }

            @Override
            public void onFaild(int code, String tip) {

            }
        });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled: the box text becomes the keyword and the
        // list reloads from page 1. Returning true consumes the action, and false leaves any other
        // action to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            mHouseScreeningData.keyword = v.getText().toString();
            refreshData();
            return true;
        }
        return false;
    }


    private void getList() {//二手房
        // Numeric filter fields are sent as text; keyword and room count are put into the map as
        // they are.
        Map<String, String> map = new HashMap<>();
        map.put("start_price", mHouseScreeningData.priceStart + "");
        map.put("end_price", mHouseScreeningData.priceEnd + "");

        map.put("start_acreage", mHouseScreeningData.acreageStart + "");
        map.put("end_acreage", mHouseScreeningData.acreageEnd + "");

        map.put("keyword", mHouseScreeningData.keyword);//关键词

        map.put("type", mHouseScreeningData.transactionId + "");//交易类型
        map.put("room_count", mHouseScreeningData.findHouseRoomCount);

        map.put("toward_id", mHouseScreeningData.towardId + "");//朝向id

        // Uses the current pageIndex together with a fixed page size of 10.
        map.put("page", "" + pageIndex);
        map.put("limit", "" + pageSize);

        Flowable<ApiBaseEntity<OldHouseListBean>> flowable = ApiManager.getApiManager().getApiService().findhouse(map);
        // The request runs on a new thread and the result is delivered on the Android main thread,
        // so the callbacks can update the list views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseListBean> result) {//返回数据列表
                        // Both indicators are stopped whichever one started this request.
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();
                        // An empty or missing item list shows the error view on any page,
                        // including a load-more page that returns nothing. result.getData() is
                        // checked for null before its items are checked.
                        if (result != null && result.getData() != null && result.getData().getItems() != null && result.getData().getItems().size() > 0) {

                            // 只添加列表中尚未存在的房源
                            for (OldHouseBean mNewData : result.getData().getItems()) {
                                boolean istrue = true;
                                for (OldHouseBean mCurrentData : datas) {
                                    if (mNewData.getHouseId().equals(mCurrentData.getHouseId())) {
                                        istrue = false;
                                        break;
                                    }
                                }

                                if (istrue) {
                                    datas.add(mNewData);
                                }
                            }

                            mAdapter.notifyDataSetChanged();

                            // Compares the total reported by the server with the rows held after
                            // de-duplication. Example: with 25 total items, pages 1 and 2 move
                            // pageIndex to 2 and then 3, and page 3 brings datas to 25, which
                            // disables load-more. Skipped duplicates keep the count below the
                            // total, so further pages stay enabled.
                            if (datas.size() < result.getData().getTotalItems()) {
                                pageIndex++;
                                listview.setPullLoadEnable(true);
                            } else {
                                listview.setPullLoadEnable(false);
                            }
                        } else {
                            showStatusError(query_condition_layout, R.drawable.tip, "没有数据,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        // A failure on the first page shows the full error view, while a failed
                        // load-more keeps the current rows and only shows a toast.
                        if (pageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }
}
