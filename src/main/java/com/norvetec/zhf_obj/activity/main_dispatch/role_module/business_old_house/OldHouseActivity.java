/*
 * Shows a paged list of second-hand house listings that can be narrowed by area, house type, price
 * and a search keyword. At startup the three filter sources are each fetched into their own list,
 * and the first page is requested. Each popup choice or keyboard search stores its value in a
 * field and calls refreshData, which starts again at page one. The presenter built from getView
 * reads those fields through getMap when a request runs and reports back to onSuccss or onFaild,
 * which merge results into datas and move pageIndex on. The adapter draws rows from datas, and a
 * tapped row opens OldHouseDetailsActivity with that row's id and title.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_old_house;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.PreUtils;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.AreaEntity;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.entity.OldHouseData;
import com.norvetec.zhf_obj.entity.OldHouseListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.GetAreaHelper;
import com.norvetec.zhf_obj.helper.GetDictionaryHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.AreaCascadePopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手房列表界面
 */

public class OldHouseActivity extends ZHFBaseActivity implements View.OnClickListener,
        TextView.OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement {
    private LinearLayout query_condition_layout;
    private ImitationIOSEditText search;
    private IconButton area, htype, price;
    private NZListView listview;
    private CommonListAdapter mAdapter;
    /**
     * Rows shown by the list. The adapter reads it by index, onSuccss only appends to it, and
     * refreshData empties it.
     */
    private ArrayList<OldHouseData> datas = new ArrayList<>();
    /**
     * Built in initPresenter from getView, so each doRequest call reads the filter fields and
     * pageIndex as they are at that moment.
     */
    private NewBasePresenter getPresenter;
    private ArrayList<AreaEntity.AreaData> mAreaData = new ArrayList<>(); // 区域数据源
    private ArrayList<DictionaryEntity.Data> mHTypeData = new ArrayList<>(); // 户型数据源
    private ArrayList<DictionaryEntity.Data> mPriceData = new ArrayList<>(); // 价格数据源

    /**
     * Ids of the current choices, -1 until the user picks one in a popup. Each id is handed to its
     * popup every time that popup opens.
     */
    private int
            mParentId = -1, // 父级区域id
            mChildId = -1, // 子区域id
            mHTypeId = -1, // 户型id
            mPriceId = -1; // 价格id
    /**
     * Filter values sent with the request. Each stays an empty string until a popup choice sets it
     * to the chosen id as text.
     */
    private String
            mArea = "", // 区域
            mHType = "", // 户型
            mPrice = ""; // 价格
    /**
     * pageIndex is the next page to fetch and starts at 1. It only grows in onSuccss while more
     * items remain, and refreshData puts it back to 1.
     */
    private int
            pageIndex = 1,
            pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house);
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("二手房");

        query_condition_layout = (LinearLayout) vId(R.id.query_condition_layout);
        search = (ImitationIOSEditText) vId(R.id.search1);
        area = (IconButton) vId(R.id.area);
        htype = (IconButton) vId(R.id.htype);
        price = (IconButton) vId(R.id.price);
        listview = (NZListView) vId(R.id.listview);

        mAdapter = new CommonListAdapter(this);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pull-down starts again from page one. Pull-up asks for pageIndex, which already points
        // at the next page.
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
                // Item positions run one ahead of datas indices, so the row at position 1 maps to
                // datas.get(0).
                OldHouseData data = datas.get(position - 1);
                OldHouseDetailsActivity.start(OldHouseActivity.this, data.Id, data.Title);
            }
        });
        search.setOnEditorActionListener(this);
        area.setOnClickListener(this);
        htype.setOnClickListener(this);
        price.setOnClickListener(this);

        // The three filter loads run apart from the list request and none of them sets a request
        // field, so the first page is fetched with no filters.
        getArea();
        getDoorModel();
        getPrice();

        refreshData();
    }

    /**************************** 刷新和加载更多数据 ****************************/
    private INewBaseView<OldHouseListEntity> getView = new INewBaseView<OldHouseListEntity>() {
        @Override
        public String getUrl() {
            return "http://app.house-service.example/api/v3/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getSHouse");
            // ownedCity comes from the stored current city id. Empty filter strings and the
            // keyword are sent as they are.
            map.put("ownedCity", "" + PreUtils.getInt(mContext, "currentCityId"));
            map.put("area", mArea);
            map.put("price", mPrice);
            map.put("keyword", search.getText());
            map.put("hType", mHType);
            map.put("pageIndex", "" + pageIndex);
            map.put("pageSize", "" + pageSize);
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<OldHouseListEntity> getTClass() {
            return OldHouseListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Both indicators are stopped because this callback serves refresh and load-more
            // alike.
            listview.stopRefresh();
            listview.stopLoadMore();
            // Only a failure on the first page shows the status error. On later pages the rows
            // already loaded stay, and the tip is only shown as a message.
            if (pageIndex == 1) {
                showStatusError(query_condition_layout, R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(OldHouseListEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    // An item whose Id already appears in datas is skipped, so a page that
                    // overlaps an earlier one adds no duplicate rows. The check scans datas once
                    // for each new item.
                    for (OldHouseData mNewData : entity.data) {
                        boolean b = false;
                        for (OldHouseData mCurrentData : datas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            datas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Load-more stays on only while fewer items are held than the server total.
                    // With totalCount 25 and pageSize 10, the first two pages leave 10 and 20 rows
                    // and move pageIndex to 2 and then 3. The third page brings 25, which turns
                    // load-more off.
                    if (datas.size() < entity.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty or missing data list shows the no-listings status, whichever page
                    // was asked for.
                    showStatusError(query_condition_layout, R.drawable.tip, "没有房源信息");
                }
            } else {
                showStatusError(query_condition_layout, R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    /**
     * Switches load-more off and clears and redraws the rows before the request. This keeps
     * results for new filters from mixing with the old rows.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Sends the same request again. pageIndex was already moved on by the previous success, so
     * nothing else needs changing here.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        // Restarts the list from page one whenever the base screen's refresh runs.
        super.refresh();
        refreshData();
    }

    /**************************** 列表数据源 ****************************/
    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.activity_old_house_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Binds one row. AcreageTxt and HouseTypeTxt are wrapped in font tags and parsed by
        // Html.fromHtml so only the values show in green. The price text is Price followed
        // directly by Unit.
        OldHouseData data = datas.get(position);
        // 图片
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.ImgUrl), holder.getView(ImageView.class, R.id.image));
        // 标题
        holder.getView(TextView.class, R.id.name).setText(data.Title);
        // 面积
        holder.getView(TextView.class, R.id.acreage).setText(Html.fromHtml("面积：<font color=#37ac68>" + data.AcreageTxt + "</font>"));
        // 户型
        holder.getView(TextView.class, R.id.house_type).setText(Html.fromHtml("户型：<font color=#37ac68>" + data.HouseTypeTxt + "</font>"));
        // 楼层
        holder.getView(TextView.class, R.id.floor).setText("楼层：" + data.Floor);
        // 位置
        holder.getView(TextView.class, R.id.address).setText("位置：" + data.Address);
        // 价格
        holder.getView(TextView.class, R.id.price).setText(data.Price + data.Unit);
    }

    /**************************** 筛选按钮 ****************************/
    @Override
    public void onClick(View v) {
        // A click on any view other than the three filter buttons does nothing.
        switch (v.getId()) {
            case R.id.area:
                selectArea();
                break;
            case R.id.price:
                selectPrice();
                break;
            case R.id.htype:
                selectHType();
                break;
        }
    }

    /**
     * 弹框选择区域
     */
    private void selectArea() {
        // The keyboard is hidden first and the popup opens 50 ms later, so the filter bar's
        // position is measured after that hide request.
        SystemUtil.hideKeyboard(area);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The button takes its open look here and goes back to its closed look in
                // onDismiss.
                groupsSwitch(area, true);
                int y = getWindowY();
                // The popup opens 2 px below the filter bar and is given the list's height. The
                // chosen child id becomes the area filter, and both ids are kept for the next time
                // the popup opens.
                AreaCascadePopupWindow.open(OldHouseActivity.this, R.id.layout, y + 2,
                        listview.getHeight(), mParentId, mChildId, new AreaCascadePopupWindow.IListItemListener() {
                            @Override
                            public void itemClick(int parentId, int childId, String text) {
                                mParentId = parentId;
                                mChildId = childId;
                                mArea = "" + childId;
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
     * 弹框选择户型
     */
    private void selectHType() {
        SystemUtil.hideKeyboard(htype);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsSwitch(htype, true);
                int y = getWindowY();
                // Turns the house-type entries into id/text maps, the form the list popup takes.
                // If the dictionary load failed, this list is empty.
                List<HashMap<String, Object>> mapData = new ArrayList<>();
                for (int i = 0; i < mHTypeData.size(); i++) {
                    DictionaryEntity.Data mData = mHTypeData.get(i);
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", mData.Id);
                    data.put("text", mData.Name);
                    mapData.add(data);
                }
                MyListItemPopupWindow.bigWindow(OldHouseActivity.this, R.id.layout, y + 2, mHTypeId,
                        listview.getHeight(), mapData, new MyListItemPopupWindow.IListItemListener() {
                            @Override
                            public void itemClick(int id, String text) {
                                // Stores the pick both as an id and as request text, then restarts
                                // the list with it.
                                mHTypeId = id;
                                mHType = "" + mHTypeId;
                                htype.setText(text);
                                refreshData();
                            }

                            @Override
                            public void onDismiss() {
                                groupsSwitch(htype, false);
                            }
                        });
            }
        }, 50);
    }

    /**
     * 弹框选择价格
     */
    private void selectPrice() {
        SystemUtil.hideKeyboard(price);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsSwitch(price, true);
                int y = getWindowY();
                // Same conversion as for house types, here for the price entries.
                List<HashMap<String, Object>> mapData = new ArrayList<>();
                for (int i = 0; i < mPriceData.size(); i++) {
                    DictionaryEntity.Data mData = mPriceData.get(i);
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", mData.Id);
                    data.put("text", mData.Name);
                    mapData.add(data);
                }
                MyListItemPopupWindow.bigWindow(OldHouseActivity.this, R.id.layout, y + 2, mPriceId,
                        listview.getHeight(), mapData, new MyListItemPopupWindow.IListItemListener() {
                            @Override
                            public void itemClick(int id, String text) {
                                // Stores the picked price both as an id and as request text, then
                                // restarts the list with it.
                                mPriceId = id;
                                mPrice = "" + mPriceId;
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
     * 修改字体颜色并改变右侧图标
     */
    private void groupsSwitch(IconButton ib, boolean status) {
        // true gives the open look, orange text with an upward triangle. false gives the closed
        // look, gray text with an inverted triangle. Either triangle goes on the button's right
        // side.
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
     * 获取筛选菜单坐标
     */
    private int getWindowY() {
        // Returns the bottom edge of the filter bar in window coordinates. For a bar whose top is
        // at 200 px with height 96 this gives 296, and the popups then open at 298.
        int[] position = new int[2];
        query_condition_layout.getLocationInWindow(position);
        return position[1] + query_condition_layout.getHeight();
    }

    /**************************** 设置筛选菜单的初始数据 ****************************/

    /**
     * 区域
     */
    private void getArea() {
        // The city code stored in preferences is passed as the province argument.
        String province = "" + PreUtils.getInt(mContext, "currentCityCode");
        new GetAreaHelper(this).get(province, new GetAreaHelper.OnGetAreaListener() {
            @Override
            public void onSuccss(AreaEntity entity) {
                // On success the button shows the first entry's short name, but mArea stays empty
                // until the user picks one. A failure is ignored, so the area list stays empty and
                // the label is unchanged.
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    area.setText(entity.data.get(0).ShortName);
                    mAreaData.clear();
                    mAreaData.addAll(entity.data);
                }
            }

            @Override
            public void onFaild(String code, String tip) {
            }
        });
    }

    /**
     * 户型
     */
    private void getDoorModel() {
        // Works like getArea: the first entry's name goes on the button and the stored list is
        // replaced, while a failure changes nothing.
        new GetDictionaryHelper(this).get("5", new GetDictionaryHelper.OnGetDictionaryListener() {
            @Override
            public void onSuccss(DictionaryEntity entity) {
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    htype.setText(entity.data.get(0).Name);
                    mHTypeData.clear();
                    mHTypeData.addAll(entity.data);
                }
            }

            @Override
            public void onFaild(String code, String tip) {
            }
        });
    }

    /**
     * 价格
     */
    private void getPrice() {
        // Same handling as the house types, for the price dictionary.
        new GetDictionaryHelper(this).get("7", new GetDictionaryHelper.OnGetDictionaryListener() {
            @Override
            public void onSuccss(DictionaryEntity entity) {
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    price.setText(entity.data.get(0).Name);
                    mPriceData.clear();
                    mPriceData.addAll(entity.data);
                }
            }

            @Override
            public void onFaild(String code, String tip) {
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action refreshes with the current text. Any other action
        // returns false so default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;
        }
        return false;
    }
}
