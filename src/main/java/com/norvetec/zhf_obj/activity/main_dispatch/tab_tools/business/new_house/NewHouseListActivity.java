/*
 * Shows the new-house listing screen: a search box and three filter buttons (area, building type,
 * price) sit above a container holding a NewHouseListFragment. Each area pick, type pick, price
 * pick or search calls the fragment's getData with the current type, city, area, price and
 * keyword. onCreate loads the layout, binds the views and requests the building-type and price
 * option lists. initView wires the listeners, labels the area button with the user's city,
 * requests the area tree that builds the area popup, and attaches the fragment. The filter fields
 * are shared by all of these callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.SystemUtil;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

public class NewHouseListActivity extends ZHFBaseActivityV2 implements View.OnClickListener,TextView.OnEditorActionListener {

    @BindView(R.id.search1)
    ImitationIOSEditText mSearch1;
    @BindView(R.id.area)
    IconButton mArea;
    @BindView(R.id.building_type)
    IconButton mBuildingType;
    @BindView(R.id.price)
    IconButton mPrice;
    @BindView(R.id.query_condition_layout)
    LinearLayout mQueryConditionLayout;
    @BindView(R.id.container)
    FrameLayout mContainer;
    /**
     * Created in initView; the area, type, price and search handlers all dereference it, so they
     * depend on initView having run.
     */
    private NewHouseListFragment mFragment;
    /**
     * Holds the fragment's starting filters; selectBuildingType and selectPrice also pass its
     * bTypeId and priceId as the popups' preselected ids.
     */
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    /**
     * City name shown on the area button, or "不限" when the user has none; also the label fallback
     * after an area pick.
     */
    private String mIbName;

    /**
     * Starts at 0, is overwritten from UserInfo in initView, and later takes the pid of whichever
     * area item the user picks.
     */
    private int mCityId = 0;
    private AreaFilterPopupWindow mAreaPopup;
    /**
     * 0 means no single district is chosen, which is also the value sent before any area pick.
     */
    private int mAreaId;
    private int mTypeId;
    private int mPriceId;
    /**
     * Option rows for the type and price popups; each row is a map with an Integer under "id" and
     * a label under "text", filled by initSelectTypeData.
     */
    private ArrayList<HashMap<String, Object>> mTypeMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mPriceMap = new ArrayList<>();
    private String mKeyword;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_house);
        ButterKnife.bind(this);
        initSelectTypeData();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("新房");

        mSearch1.setOnEditorActionListener(this);
        mArea.setOnClickListener(this);
        mBuildingType.setOnClickListener(this);
        mPrice.setOnClickListener(this);

        mIbName = UserInfo.getInstance().getUserInfo(mContext).getCityName();
        if (StringUtil.isNullOrEmpty(mIbName))
            mIbName = "不限";
        mArea.setText(mIbName);

        int province_id=UserInfo.getInstance().getProvinceId(mContext);
        mCityId= UserInfo.getInstance().getCityId(mContext);
        // The area popup exists only after this request succeeds; until then mAreaPopup is null
        // and tapping the area button does nothing.
        new GetAreaList(mContext).getAreaFitlerList(province_id, new GetAreaList.OnGetAreaFilterListener() {
            @Override
            public void onSuccss(final AreaFilterBean bean) {
                mAreaPopup = new AreaFilterPopupWindow(mContext, bean.getChildren(), mCityId,
                        bean.getGrandsonPro(), new AreaFilterPopupWindow.onAreaSelectListener() {
                    @Override
                    public void onAreaSelect(AreaFilterBean.ItemBean areaBean, int leftpoint, int rightpoint) {
                        mAreaPopup.dismiss();
                        mCityId = ConvertUtil.convertToInt(areaBean.getPid(), 0);
                        mAreaId = ConvertUtil.convertToInt(areaBean.getId(), 0);
                        // An item whose id equals its pid is treated as the whole city, so the
                        // area filter is reset to 0; e.g. id "12" with pid "12" gives mCityId 12
                        // and mAreaId 0.
                        if (areaBean.getId().equals(areaBean.getPid())) {
                            mAreaId = 0;
                        }
                        mArea.setText(areaBean.getName());
                        // With no district chosen, the label shows the city found by pid among the
                        // bean's children, or mIbName when that lookup returns null.
                        if (mAreaId == 0) {
                            AreaFilterBean.ItemBean cBean = bean.getChildrenById(areaBean.getPid());
                            if (cBean != null)
                                mArea.setText(cBean.getName());
                            else
                                mArea.setText(mIbName);
                        }
                        // The flag passed to UIHelper.groupsSwitch is false only when both
                        // leftpoint and rightpoint are 0, and true for any other pair.
                        if (leftpoint == 0 && rightpoint == 0)
                            UIHelper.groupsSwitch(mContext, mArea, false);
                        else
                            UIHelper.groupsSwitch(mContext, mArea, true);

                        // Re-queries with the new city and area while keeping the current type,
                        // price and keyword.
                        mFragment.getData(mTypeId,mCityId,mAreaId,mPriceId,mKeyword);
                    }
                });
            }
        });

        // The fragment starts with the user's city and no area; these values are set before the
        // fragment is constructed with the object.
        mHouseScreeningData.cityId=mCityId;
        mHouseScreeningData.areaId=0;
        mFragment = new NewHouseListFragment(false,mHouseScreeningData);
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost of that transaction not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,mFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.area://区域
                if (mAreaPopup != null) {
                    // From Android N on, showAsDropDown can misplace the popup, so it is sized
                    // to reach the screen's bottom before it drops just below the filter bar.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        mAreaPopup.showAsDropDown(mQueryConditionLayout);
                    } else {
                        UIHelper.showAsDropDownArea(mAreaPopup, mQueryConditionLayout, 0, 0);
                    }
                }
                break;
            case R.id.price:
                selectPrice();
                break;
            case R.id.building_type:
                selectBuildingType();
                break;
        }
    }
    private void selectBuildingType() {
        SystemUtil.hideKeyboard(mBuildingType);

        // The button is switched on while its list is open; onDismiss switches it back off.
        UIHelper.groupsSwitch(mContext, mBuildingType, true);
        // The list is placed 2 past the filter bar's window y and sized from the fragment list's
        // current height, so it reads mFragment, which initView creates.
        int y = UIHelper.getWindowY(mQueryConditionLayout) +2;
        MyListItemPopupWindow.bigWindow(this, R.id.layout, y,
                mHouseScreeningData.bTypeId,mFragment.mListView.getHeight(),mTypeMap, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        // Only the type id changes; city, area, price and keyword keep their last
                        // values in the new query.
                        mTypeId = id;
                        mBuildingType.setText(text);
                        mFragment.getData(mTypeId,mCityId,mAreaId,mPriceId,mKeyword);
                    }

                    @Override
                    public void onDismiss() {
                        UIHelper.groupsSwitch(mContext, mBuildingType, false);
                    }
                });
    }

    private void selectPrice() {
        SystemUtil.hideKeyboard(mPrice);

        UIHelper.groupsSwitch(mContext, mPrice, true);
        int y = UIHelper.getWindowY(mQueryConditionLayout) +2;
        MyListItemPopupWindow.bigWindow(this, R.id.layout, y,
                mHouseScreeningData.priceId,mFragment.mListView.getHeight(),mPriceMap, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        // mPriceId takes the chosen row's id and the button shows its text before
                        // the fragment reloads.
                        mPriceId = id;
                        mPrice.setText(text);
                        mFragment.getData(mTypeId,mCityId,mAreaId,mPriceId,mKeyword);
                    }

                    @Override
                    public void onDismiss() {
                        UIHelper.groupsSwitch(mContext, mPrice, false);
                    }
                });
    }
    private void initSelectTypeData() {
        // Each list begins with the shared mApp.mAllMap row, so it has a first entry even before
        // the enum request answers.
        mTypeMap.add(mApp.mAllMap);
        EnumHelper.getEnumList(mContext, "USE_FOR", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (EnumBean bean : beans){
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    // Integer.parseInt throws NumberFormatException if a key is not a decimal
                    // integer; e.g. key "3" with value v becomes {id=3, text=v}.
                    map.put("id", Integer.parseInt(bean.getKey()));
                    map.put("text", bean.getValue());
                    mTypeMap.add(map);
                }
            }
        });

        mPriceMap.add(mApp.mAllMap);
        EnumHelper.getEnumList(mContext, "PRICE_RANGE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (EnumBean bean : beans){
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("id", Integer.parseInt(bean.getKey()));
                    map.put("text", bean.getValue());
                    mPriceMap.add(map);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean ret = false;
        // Returning true only for the search action consumes the search key, while other actions
        // fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ret = true;
            // The keyword is trimmed, so "  villa " is sent as "villa"; the other filters keep
            // their current values.
            mKeyword = v.getText().toString().trim();
            mFragment.getData(mTypeId,mCityId,mAreaId,mPriceId,mKeyword);
        }
        return ret;
    }
}
