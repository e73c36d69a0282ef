/*
 * Shows a paged, filterable list of new-home listings and opens a details screen for the tapped
 * row. initView wires the list, search box and three filter buttons, starts the area and
 * dictionary lookups, and loads the first page. Each filter pick or search action stores its
 * choice in a field and calls refreshData, which resets paging and clears the rows before the
 * presenter sends a request. getView supplies the address, method and parameters of that request
 * from the current fields, and its callbacks add the rows that arrive and advance pageIndex. The
 * list adapter then draws each row through the getAdapter callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.PreUtils;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.SystemUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.AreaEntity;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.entity.NewHouseData;
import com.norvetec.zhf_obj.entity.NewHouseListEntity;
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
 * Acts as its own click listener for the three filter buttons, its own editor listener for the
 * search box and the row binder for CommonListAdapter.
 */
public class NewHouseActivity extends ZHFBaseActivity implements View.OnClickListener,TextView.OnEditorActionListener,CommonListAdapter.CommonListAdapterImplement
{
    private LinearLayout query_condition_layout;
    private ImitationIOSEditText search;
    private IconButton area,building_type,price;
    private NZListView listview;
    private NewBasePresenter getPresenter;
    private CommonListAdapter mAdapter;
    /**
     * Backing rows for the list; getAdapterCount and getAdapterItemView read it directly, so every
     * change here is followed by notifyDataSetChanged.
     */
    private ArrayList<NewHouseData> datas = new ArrayList<>();
    private ArrayList<AreaEntity.AreaData> mAreaData = new ArrayList<>();
    /**
     * Filled by getBuildingType and getPrice; each entry becomes one choice in the matching popup.
     */
    private ArrayList<DictionaryEntity.Data> mBuildingTypeData = new ArrayList<>();
    private ArrayList<DictionaryEntity.Data> mPriceData = new ArrayList<>();
    /**
     * Ids of the current selections, -1 until the user picks one; each is passed back to its popup
     * so the open window can mark the current choice.
     */
    private int mParentId = -1, mChildId = -1,mBTypeId = -1,mPriceId = -1;
    /**
     * String forms of the selections, sent as request parameters by getMap.
     */
    private String mArea = "", mBType = "",mPrice = "";
    /**
     * pageIndex is the next page to request, starting at 1; refreshData resets it and onSuccss
     * advances it only while more rows remain.
     */
    private int pageIndex = 1,pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house);
    }

    @Override
    public void initPresenter() {
        // The presenter reports through getView, so all result handling for list requests lives in
        // that anonymous view.
        getPresenter = new NewBasePresenter<NewHouseListEntity>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("\u4e00\u624b\u623f");
        query_condition_layout = vId(R.id.query_condition_layout);
        search = vId(R.id.search1);
        area = vId(R.id.area);
        building_type = vId(R.id.building_type);
        price = vId(R.id.price);
        listview = vId(R.id.listview);
        mAdapter = new CommonListAdapter(this);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);		//设置滑动到顶部后不回弹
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
                // The code treats list position 1 as the first entry of datas, so the position is
                // shifted down by one before indexing.
                NewHouseData data = datas.get(position - 1);
                NewHouseDetailsActivity.start(NewHouseActivity.this,String.valueOf(data.Id),data.Name);
            }
        });
        search.setOnEditorActionListener(this);
        area.setOnClickListener(this);
        building_type.setOnClickListener(this);
        price.setOnClickListener(this);
        // The three lookups run alongside the first page load; refreshData needs getPresenter from
        // initPresenter and mAdapter from above to be set already.
        getArea();
        getBuildingType();
        getPrice();
        refreshData();
    }

    private INewBaseView<NewHouseListEntity> getView = new INewBaseView<NewHouseListEntity>() {

        @Override
        public String getUrl() {
            return "http://app.house-api.example/api/v3/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getOHouse");
            map.put("ownedCity", PreUtils.getInt(mContext, "currentCityId") + "");
            map.put("area", mArea);
            map.put("price",mPrice);
            // The keyword is read live from the search box, so text typed but never submitted also
            // goes into later load-more requests.
            map.put("keyword", search.getText());
            map.put("bType",mBType);
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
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
        public Class<NewHouseListEntity> getTClass() {
            return NewHouseListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // A failure on the first page replaces the content with a status error under the
            // filter bar; on later pages only a toast is shown, so the rows already loaded stay
            // visible.
            if (pageIndex ==1){
                showStatusError(query_condition_layout,R.drawable.tip,tip);
            }else {
                T.show(mContext,tip);
            }
        }

        @Override
        public void onSuccss(NewHouseListEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0){
                    // Adds only rows whose Id is not yet in datas, so a page that overlaps earlier
                    // results causes no duplicate rows.
                    for (NewHouseData mNewData:entity.data){
                        boolean b = false;
                        for (NewHouseData mCurrentData:datas){
                            if (mNewData.Id == mCurrentData.Id){
                                b = true;
                                break;
                            }
                        }
                        if (!b) datas.add(mNewData);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Example: totalCount 25, pageSize 10. After page 1 datas holds 10 < 25, so
                    // pageIndex becomes 2; after page 2 it holds 20, so 3; after page 3 it holds
                    // 25, which is not less, so load-more is turned off.
                    if (datas.size() < entity.totalCount){
                        pageIndex ++;
                        listview.setPullLoadEnable(true);
                    }else {
                        listview.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    // A first page with no rows shows the empty-state message instead of the list.
                    showStatusError(query_condition_layout,R.drawable.tip,"没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listview.setPullLoadEnable(false);
                }
            } else {
                // A null entity is shown as a status error; refresh() reloads from page one.
                showStatusError(query_condition_layout,R.drawable.tip,"获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    /**
     * Load-more stays off until a response shows that more rows remain. Clearing datas before the
     * request removes the old rows at once and lets the Id check in onSuccss compare only against
     * rows of the new query.
     */
    public void refreshData(){
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Leaves pageIndex alone; it depends on onSuccss having already advanced it to the next page
     * after the previous success.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        // Reloads from the first page using the current filters and keyword.
        super.refresh();
        refreshData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.area:
                selectArea();
                break;

            case R.id.building_type:
                selectBuildingType();
                break;

            case R.id.price:
                selectPrice();
                break;
        }
    }

    private void selectArea(){
        // Hides the keyboard first, then opens the popup 50 ms later on the handler, so the window
        // position is read after that call has been made.
        SystemUtil.hideKeyboard(area);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsSwitch(area,true);
                // Puts the popup top 2 pixels below the bottom edge of the filter bar; its height
                // matches the list.
                int y = getWindowY() + 2;
                AreaCascadePopupWindow.open(NewHouseActivity.this, R.id.layout, y, listview.getHeight(), mParentId, mChildId, new AreaCascadePopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int parentId, int childId, String text) {
                        mParentId = parentId;
                        mChildId = childId;
                        // Only the child id is sent as the area filter; the parent id is kept just
                        // so the popup can reopen on the same branch.
                        mArea = childId + "";
                        area.setText(text);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissing the popup, whether or not an item was picked, returns the
                        // button to its idle colour and arrow.
                        groupsSwitch(area,false);
                    }
                });
            }
        },50);
    }

    private void selectBuildingType(){
        SystemUtil.hideKeyboard(building_type);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsSwitch(building_type,true);
                int y = getWindowY() + 2;
                // Builds one map per entry with keys id and text, keeping the dictionary order.
                List<HashMap<String, Object>> mapData = new ArrayList<>();
                for (int i = 0; i < mBuildingTypeData.size(); i++) {
                    DictionaryEntity.Data mData = mBuildingTypeData.get(i);
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", mData.Id);
                    data.put("text", mData.Name);
                    mapData.add(data);
                }
                MyListItemPopupWindow.bigWindow(NewHouseActivity.this, R.id.layout, y, mBTypeId, listview.getHeight(), mapData, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        // The picked id becomes both the remembered selection and the bType
                        // parameter, then the list reloads from page one.
                        mBTypeId = id;
                        mBType = mBTypeId + "";
                        building_type.setText(text);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(building_type,false);
                    }
                });
            }
        },50);
    }

    /**
     * Works like selectBuildingType, but over mPriceData, and writes mPriceId and mPrice.
     */
    private void selectPrice(){
        SystemUtil.hideKeyboard(price);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                groupsSwitch(price,true);
                int y = getWindowY() + 2;
                List<HashMap<String, Object>> mapData = new ArrayList<>();
                for (int i = 0; i < mPriceData.size(); i++) {
                    DictionaryEntity.Data mData = mPriceData.get(i);
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", mData.Id);
                    data.put("text", mData.Name);
                    mapData.add(data);
                }
                MyListItemPopupWindow.bigWindow(NewHouseActivity.this, R.id.layout, y, mPriceId, listview.getHeight(), mapData, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        mPriceId = id;
                        mPrice = mPriceId + "";
                        price.setText(text);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(price,false);
                    }
                });
            }
        },50);
    }

    /**
     * true marks a button as open (orange text, upward arrow); false restores it (gray text,
     * downward arrow). Calls come in pairs: true when a popup opens, false in its onDismiss.
     */
    private void groupsSwitch(IconButton ib,boolean status){
        Drawable drawable;
        if(status){
            ib.setTextColor(ResUtil.getColor(this,R.color.orange_ff5a00));
            drawable = ResUtil.getDrawable(this,R.drawable.ic_upright_triangle);
        }else {
            ib.setTextColor(ResUtil.getColor(this,R.color.gray_777777));
            drawable = ResUtil.getDrawable(this,R.drawable.ic_inverted_triangle);
        }
        ib.changeDrawable(drawable, IconButton.Ref.Right);
    }

    /**
     * Returns the window-space Y of the filter bar's bottom edge, the top edge plus its height.
     */
    private int getWindowY() {
        int[] position = new int[2];
        query_condition_layout.getLocationInWindow(position);
        return position[1] + query_condition_layout.getHeight(); // 找控件Y坐标与view顶部平齐
    }

    private void getArea() {
        // The stored city code is sent as the province argument of the area lookup.
        String province = PreUtils.getInt(mContext, "currentCityCode") + "";
        new GetAreaHelper(this).get(province, new GetAreaHelper.OnGetAreaListener() {
            @Override
            public void onSuccss(AreaEntity entity) {
                // Only a non-empty result changes anything: the button shows the first area's
                // short name and mAreaData is replaced. mArea keeps its value until the user
                // picks, and a failure leaves everything as it was.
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

    private void getBuildingType(){
        // On a non-empty result the first entry becomes the button label and the list replaces
        // mBuildingTypeData; mBType is left unchanged until a pick is made.
        new GetDictionaryHelper(this).get("4", new GetDictionaryHelper.OnGetDictionaryListener() {
            @Override
            public void onSuccss(DictionaryEntity entity) {
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    building_type.setText(entity.data.get(0).Name);
                    mBuildingTypeData.clear();
                    mBuildingTypeData.addAll(entity.data);
                }
            }

            @Override
            public void onFaild(String code, String tip) {
            }
        });
    }

    private void getPrice(){
        // Same handling as getBuildingType, filling mPriceData and the price button label; mPrice
        // changes only on a pick.
        new GetDictionaryHelper(this).get("6", new GetDictionaryHelper.OnGetDictionaryListener() {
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
        // Only the keyboard's search action reloads the list, and returning true consumes it;
        // other actions go to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            refreshData();
            return true;
        }
        return false;
    }

    @Override
    public int getAdapterCount() {
        // Row count for CommonListAdapter; it must match datas, which getAdapterItemView indexes.
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.activity_new_house_listitem;
    }

    /**
     * Widths measured once from the first bound row and reused for every later row, on the basis
     * that all rows share the same layout width.
     */
    private int labelLayoutWidth,imageWidth;
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        NewHouseData data = datas.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.ImgUrl), holder.getView(ImageView.class,R.id.image));
        holder.getView(TextView.class,R.id.name).setText(data.Name);
        holder.getView(TextView.class,R.id.price).setText(data.PriceTxt);
        // City, area and address are joined with no separator.
        holder.getView(TextView.class,R.id.address).setText(data.CityName + data.AreaName + data.Address);

        final ArrayList<NewHouseData.LabelArray> mLabelArray = data.LabelArray;
        if (mLabelArray != null && mLabelArray.size() > 0){
            holder.getView(RelativeLayout.class,R.id.label_layout).setVisibility(View.VISIBLE);
            final RelativeLayout labelLayout = holder.getView(RelativeLayout.class,R.id.label_layout);
            final ViewTreeObserver vto2 = labelLayout.getViewTreeObserver();
            // Until a width is known the labels cannot be wrapped, so the first bind waits for a
            // layout pass to read the label area's width before placing them.
            if (labelLayoutWidth == 0){
                vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on the first callback so it runs once per
                        // registration, not on every later layout.
                        labelLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        labelLayoutWidth = labelLayout.getWidth();
                        setHouseLabel(labelLayout,mLabelArray);
                    }
                });
            }else {
                setHouseLabel(holder.getView(RelativeLayout.class,R.id.label_layout),mLabelArray);
            }
        }else {
            holder.getView(RelativeLayout.class,R.id.label_layout).setVisibility(View.GONE);
        }

        final ImageView imageView = holder.getView(ImageView.class,R.id.image);
        final ViewTreeObserver vto3 = imageView.getViewTreeObserver();
        // Same once-only measuring for the image width, which sizes the image height.
        if (imageWidth == 0){
            vto3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageWidth = imageView.getWidth();
                    setImageHeight(imageView);
                }
            });
        }else {
            setImageHeight(imageView);
        }
    }

    /**
     * Flows the labels left to right and wraps them onto new lines when the row width runs out,
     * then sizes the container to fit. Example with labelLayoutWidth 300 and three labels of
     * spaced width 120: the first goes at x 0 (kw 180), the second at x 120 (kw 60); the third
     * does not fit, so it wraps to x 0 one line lower and kw becomes 180.
     */
    private void setHouseLabel(RelativeLayout mLabelLayout, ArrayList<NewHouseData.LabelArray> mLabelArray){
        // Clears labels from the previous row bound to this reused view before adding this row's
        // labels.
        mLabelLayout.removeAllViews();
        if (mLabelArray != null && mLabelArray.size() > 0){
            View layout[] = new View[mLabelArray.size()];
            int i;
            for (i = 0;i < mLabelArray.size();i++){
                NewHouseData.LabelArray mLabel = mLabelArray.get(i);
                layout[i] = LayoutInflater.from(this).inflate(R.layout.view_house_label_layout,null);
                RoundTextView tv = (RoundTextView)layout[i].findViewById(R.id.label);
                tv.setText(mLabel.Label);
                // Color.parseColor throws IllegalArgumentException if the label's Color string is
                // not a colour format it accepts.
                tv.setCornerSize(Color.parseColor(mLabel.Color), ResUtil.getDimension(this,R.dimen.dp_5));
                mLabelLayout.addView(layout[i]);
            }

            float x = 0,y = 0;
            int kw = labelLayoutWidth;
            // measure(0,0) passes an UNSPECIFIED spec of size 0, so each label reports its natural
            // size; the first label's height serves as the line height.
            layout[0].measure(0,0);
            int tagHeight = layout[0].getMeasuredHeight();
            for(i=0; i<layout.length;i++){
                layout[i].measure(0,0);
                // Each label takes its measured width plus a dp_10 gap, and that sum is what is
                // compared against the space left in the line.
                int cw = layout[i].getMeasuredWidth() + ResUtil.getDimension(this,R.dimen.dp_10);
                if(kw >= cw){
                    layout[i].setX(x);
                    layout[i].setY(y);
                    kw-=cw;
                    x+=cw;
                }else{
                    // A label that does not fit starts a new line: x returns to 0, y drops by its
                    // height plus a dp_10 gap, and the remaining width is the full width minus
                    // this label.
                    x=0;
                    y=y+layout[i].getMeasuredHeight() + ResUtil.getDimension(this,R.dimen.dp_10);
                    layout[i].setX(x);
                    layout[i].setY(y);
                    x+=cw;
                    kw = labelLayoutWidth - cw;
                }
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1);
            // Height is one label line plus the offset of the last line, so two lines give
            // tagHeight + tagHeight + dp_10.
            params.height = (int) (tagHeight + y);
            mLabelLayout.setLayoutParams(params);
        }
    }

    private void setImageHeight(ImageView imageView){
        // Keeps the image at 60% of its width, e.g. 1000 px wide gives 600 px tall.
        LinearLayout.LayoutParams mImageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(imageWidth * 0.6));
        imageView.setLayoutParams(mImageParams);
    }
}
