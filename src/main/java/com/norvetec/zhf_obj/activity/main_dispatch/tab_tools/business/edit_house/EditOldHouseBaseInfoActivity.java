/*
 * Edits the base details of an existing house listing: prices, area, room counts, dimensions and
 * labels. start() launches the screen for a result with an AddHouseData object, and onCreate reads
 * that object back from the Intent. initView fills the fields and shows or hides rows by trade
 * type and usage, and loads the label choices for that usage asynchronously. When submit is
 * tapped, onClick checks the input and writes it into the shared mAddHouseData. submit() then
 * posts a map to the API; on code 200 it returns the updated object with RESULT_OK and finishes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.edit_house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.adatper.BottomEnumDialogAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditOldHouseBaseInfoActivity extends ZHFBaseActivityV2 implements View.OnClickListener {
    public static final int EDIT_BASE_INFO = 1; //基本信息 请求码
    public static final int EDIT_HOUSE_INFO = 2; //房源资料 请求码
    public static final int EDIT_OTHER_INFO = 3; //其他信息 请求码

    @BindView(R.id.tv_sellprice_title)
    TextView mTvSellPriceTitle;
    @BindView(R.id.et_sellprice)
    EditText mEtSellPrice;
    @BindView(R.id.tv_sellprice_unit)
    TextView mTvSellPriceUnit;
    @BindView(R.id.et_baseprice)
    EditText mEtBasePrice;
    @BindView(R.id.tv_baseprice_unit)
    TextView mTvBasePriceUnit;
    @BindView(R.id.ll_rent)
    LinearLayout mLlRent;
    @BindView(R.id.et_rentprice)
    EditText mEtRentPrice;
    @BindView(R.id.ll_baserent)
    LinearLayout mLlBaseRent;
    @BindView(R.id.et_baserentprice)
    EditText mEtBaseRentPrice;
    @BindView(R.id.tv_building_square_title)
    TextView mTvBuildingSquareTitle;
    @BindView(R.id.et_building_square)
    DotReservedTwoEditText mEtBuildingSquare;
    @BindView(R.id.et_long)
    DotReservedTwoEditText mEtLong;
    @BindView(R.id.et_width)
    DotReservedTwoEditText mEtWidth;
    @BindView(R.id.et_height)
    DotReservedTwoEditText mEtHeight;
    @BindView(R.id.hall)
    EditText mEtPopHouse;
    @BindView(R.id.pop_room)
    EditText mEtPopRoom;
    @BindView(R.id.pop_bathroom)
    EditText mEtPopBathroom;
    @BindView(R.id.pop_balcony)
    EditText mEtPopBalcony;
    @BindView(R.id.ll_label)
    LinearLayout mLlLabel;
    @BindView(R.id.rv_label)
    RecyclerView mRvLabel;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.v_long)
    View mVLong;
    @BindView(R.id.v_width)
    View mVWidth;
    @BindView(R.id.v_height)
    View mVHeight;
    @BindView(R.id.v_building_square)
    View mVBuildingSquare;
    @BindView(R.id.ll_house_type)
    LinearLayout mLlHouseType;
    @BindView(R.id.ll_width)
    LinearLayout mLlWidth;
    @BindView(R.id.ll_height)
    LinearLayout mLlHeight;
    @BindView(R.id.ll_long)
    LinearLayout mLlLong;
    @BindView(R.id.ll_building_square)
    LinearLayout mLlBuidingSquare;

    private BottomEnumDialogAdapter mLabelAdapter;

    /**
     * Working copy of the listing. onCreate replaces this default with the object carried in the
     * Intent, and onClick and the label callback both write their edits into it. The same instance
     * is sent back as the activity result.
     */
    private AddHouseData mAddHouseData = new AddHouseData();

    /**
     * Keys of the selected labels. They are seeded from the comma-separated labels string, so
     * "3,7" becomes ["3","7"], and handed to the label adapter as the initial selection. The
     * adapter callback replaces them whenever the selection changes.
     */
    private List<String> mEnumKeys = new ArrayList<>();

    /**
     * Casts the context to Activity, so callers must pass an Activity. The edited data comes back
     * to that Activity's onActivityResult under the given request code.
     */
    public static void start(Context mContext, int requestCode, AddHouseData addHouseData) {
        Intent intent = new Intent(mContext, EditOldHouseBaseInfoActivity.class);
        intent.putExtra(AddHouseData.ADDHOUSEDATA, addHouseData);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listing is read before the layout is inflated. ButterKnife.bind must come after
        // setContentView, because the bound views exist only once the layout is inflated.
        mAddHouseData = (AddHouseData) getIntent().getSerializableExtra(AddHouseData.ADDHOUSEDATA);
        setContentView(R.layout.activity_edit_oldhouse_baseinfo);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("户型信息");

        // "#.00" always prints two decimals and drops a leading zero: 125.5 becomes "125.50" and
        // 0.5 becomes ".50".
        DecimalFormat df = new DecimalFormat("#.00");




        // A null or zero price leaves the field empty, so the hint shows instead of a meaningless
        // 0.00.
        if(mAddHouseData.price != null){
            if(mAddHouseData.price != 0){
                mEtSellPrice.setText(""+df.format(mAddHouseData.price));
            }else{
                mEtSellPrice.setText("");
            }
        }else{
            mEtSellPrice.setText("");
        }



        if(mAddHouseData.price != null){
            if(mAddHouseData.price != 0){
                mEtSellPrice.setText(""+df.format(mAddHouseData.price));
            }else{
                mEtSellPrice.setText("");
            }
        }else{
            mEtSellPrice.setText("");
        }

        // Base (line) price, rent and base rent follow the same rule: null or 0 gives an empty
        // field, anything else gets two decimals.
        if(mAddHouseData.linePrice != null){
            if(mAddHouseData.linePrice != 0){
                mEtBasePrice.setText(""+df.format(mAddHouseData.linePrice));
            }else{
                mEtBasePrice.setText("");
            }
        }else{
            mEtBasePrice.setText("");
        }

        if(mAddHouseData.rent != null){
            if(mAddHouseData.rent != 0){
                mEtRentPrice.setText(""+df.format(mAddHouseData.rent));
            }else{
                mEtRentPrice.setText("");
            }
        }else{
            mEtRentPrice.setText("");
        }

        if(mAddHouseData.rentlinePrice != null){
            if(mAddHouseData.rentlinePrice != 0){
                mEtBaseRentPrice.setText(""+df.format(mAddHouseData.rentlinePrice));
            }else{
                mEtBaseRentPrice.setText("");
            }
        }else{
            mEtBaseRentPrice.setText("");
        }
        // Length, width and height are filled for every usage, but the usage branches below hide
        // their rows for shops, offices, houses and villas.
        mEtLong.setText(StringUtils.getFloatToString(mAddHouseData.houseLong));
        mEtWidth.setText(StringUtils.getFloatToString(mAddHouseData.houseWide));
        mEtHeight.setText(StringUtils.getFloatToString(mAddHouseData.houseHigh));
        // Rent-only listings reuse the sell price field as the rent field, with monthly units on
        // both price rows. Rent-and-sell listings keep the sell rows and also reveal the rent and
        // base rent rows. Any other trade type keeps the default sell layout.
        if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {  //房源类型 租
            mTvSellPriceTitle.setText("租金");
            mEtSellPrice.setHint("输入租金");
            mTvSellPriceUnit.setText("元/月");
            mTvBasePriceUnit.setText("元/月");
        } else if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL) { //租售
            mLlRent.setVisibility(View.VISIBLE);
            mLlBaseRent.setVisibility(View.VISIBLE);
        }

        // Shops get the area field retitled and the dimension rows and house type row hidden.
        // Offices hide the same rows but keep the default title.
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SHOP) { //用途 商铺
            mTvBuildingSquareTitle.setText("面积");
            mEtBuildingSquare.setText(StringUtils.getFloatToString(mAddHouseData.buildingSquare));
            mLlLong.setVisibility(View.GONE);
            mVLong.setVisibility(View.GONE);
            mLlWidth.setVisibility(View.GONE);
            mVWidth.setVisibility(View.GONE);
            mLlHeight.setVisibility(View.GONE);
            mVHeight.setVisibility(View.GONE);
            mLlHouseType.setVisibility(View.GONE);
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_OFFICE) { //写字楼
            mEtBuildingSquare.setText(StringUtils.getFloatToString(mAddHouseData.buildingSquare));
            mLlLong.setVisibility(View.GONE);
            mVLong.setVisibility(View.GONE);
            mLlWidth.setVisibility(View.GONE);
            mVWidth.setVisibility(View.GONE);
            mLlHeight.setVisibility(View.GONE);
            mVHeight.setVisibility(View.GONE);
            mLlHouseType.setVisibility(View.GONE);
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE) { //其它
            mLlLabel.setVisibility(View.GONE);
            mLlBuidingSquare.setVisibility(View.GONE);
            mVBuildingSquare.setVisibility(View.GONE);
            mLlHouseType.setVisibility(View.GONE);
        } else if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA) {
            mLlLong.setVisibility(View.GONE);
            mVLong.setVisibility(View.GONE);
            mLlWidth.setVisibility(View.GONE);
            mVWidth.setVisibility(View.GONE);
            mLlHeight.setVisibility(View.GONE);
            mVHeight.setVisibility(View.GONE);
            mEtBuildingSquare.setText(StringUtils.getFloatToString(mAddHouseData.buildingSquare));
            // The field bound to R.id.hall receives roomCount and the one bound to pop_room
            // receives hallCount. onClick reads them back in the same pairing, so each count
            // returns to the field it came from.
            mEtPopHouse.setText(StringUtils.getIntToString(mAddHouseData.roomCount, ""));
            mEtPopRoom.setText(StringUtils.getIntToString(mAddHouseData.hallCount, ""));
            mEtPopBathroom.setText(StringUtils.getIntToString(mAddHouseData.toiletCount, ""));
            mEtPopBalcony.setText(StringUtils.getIntToString(mAddHouseData.balconyCount, ""));
        }

        // Labels are laid out as a four-column grid.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        mRvLabel.addItemDecoration(new SpaceItemDecoration(7, 10));
        mRvLabel.setLayoutManager(manager);
        // An empty or null labels string leaves mEnumKeys as the empty list, so no label starts
        // selected.
        if (!StringUtil.isNullOrEmpty(mAddHouseData.labels)) {
            mEnumKeys = ConvertUtil.StringToList(mAddHouseData.labels, ",");
        }
        // Garage and sundry usages have no labels. Every other usage fetches its label enums
        // through EnumHelper, and the adapter is built and attached only when that call succeeds.
        // Until then the grid has no adapter.
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE ||
                mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY) {
            mLlLabel.setVisibility(View.GONE);
        } else {
            mLlLabel.setVisibility(View.VISIBLE);
            EnumHelper.getHouseUsageEnumList(this, mAddHouseData.usage, "labels", new EnumHelper.onGetEnumListListener() {
                @Override
                public void onSuccess(ArrayList<EnumBean> enumList) {
                    mLabelAdapter = new BottomEnumDialogAdapter(mContext, R.layout.bottom_enum_dialog_item, enumList, mEnumKeys, 5, new DialogUtil.onEnumClickListener() {
                        @Override
                        public void onEnum(List<String> keys, List<String> values) {
                            // Every selection change updates the keys, the labels string and the
                            // labelNames string together. This keeps what submit() sends in line
                            // with what the grid shows.
                            mEnumKeys = keys;
                            mAddHouseData.labels = ConvertUtil.listToString(keys, ",");
                            mAddHouseData.labelNames = ConvertUtil.listToString(values, ",");
                        }
                    });
                    mRvLabel.setAdapter(mLabelAdapter);
                }
            });
        }

        // Only tv_submit is wired to this listener, which matches the single case in onClick.
        mTvSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Checks run in a fixed order and stop at the first failure, showing one error
                // each time. A price of 0 or less, including the 0 fallback passed to
                // convertToFloat, blocks submission. The error text depends on whether the field
                // is acting as rent or sale price.
                mAddHouseData.price = ConvertUtil.convertToFloat(mEtSellPrice.getText().toString(), 0);
                if (mAddHouseData.price <= 0) {
                    if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
                        showError("租价不能为空");
                    } else {
                        showError("售价不能为空");
                    }
                    return;
                }
                // Only rent-and-sell listings read and require the rent; it must be positive. Base
                // price and base rent are stored without any check, so 0 is accepted for them.
                if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL) {
                    mAddHouseData.linePrice = ConvertUtil.convertToFloat(mEtBasePrice.getText().toString(), 0);
                    mAddHouseData.rent = ConvertUtil.convertToFloat(mEtRentPrice.getText().toString(), 0);
                    if (mAddHouseData.rent <= 0) {
                        showError("租价不能为空");
                        return;
                    }
                    mAddHouseData.rentlinePrice = ConvertUtil.convertToFloat(mEtBaseRentPrice.getText().toString(), 0);
                } else {
                    mAddHouseData.linePrice = ConvertUtil.convertToFloat(mEtBasePrice.getText().toString(), 0);
                }

                // The area is read for every usage but required only for house, office, shop and
                // villa. Garage and sundry listings have the area row hidden and may send 0.
                mAddHouseData.buildingSquare = ConvertUtil.convertToFloat(mEtBuildingSquare.getText().toString(), 0);
                if (mAddHouseData.buildingSquare <= 0 && (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE ||
                        mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_OFFICE ||
                        mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SHOP ||
                        mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA)) {
                    showError("请填写建筑面积");
                    return;
                }
                mAddHouseData.houseLong = ConvertUtil.convertToFloat(mEtLong.getText().toString(), 0);
                mAddHouseData.houseWide = ConvertUtil.convertToFloat(mEtWidth.getText().toString(), 0);
                mAddHouseData.houseHigh = ConvertUtil.convertToFloat(mEtHeight.getText().toString(), 0);
                // Dimensions are parsed for all usages, but only sundry and garage must have all
                // three positive. For example, length 5, width 3, height 0 stops at the height
                // error.
                if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE) {
                    if (mAddHouseData.houseLong <= 0) {
                        showError("请填写长度");
                        return;
                    }
                    if (mAddHouseData.houseWide <= 0) {
                        showError("请填写宽度");
                        return;
                    }
                    if (mAddHouseData.houseHigh <= 0) {
                        showError("请填写高度");
                        return;
                    }
                }

                // House and villa listings need at least one of the four counts filled. Entering
                // only "3" in the first field passes, and the other three are then stored as 0.
                if ((mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_HOUSE || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA) && (
                        StringUtil.isNullOrEmpty(mEtPopHouse.getText().toString()) &&
                                StringUtil.isNullOrEmpty(mEtPopRoom.getText().toString()) &&
                                StringUtil.isNullOrEmpty(mEtPopBathroom.getText().toString()) &&
                                StringUtil.isNullOrEmpty(mEtPopBalcony.getText().toString())
                )) {
                    showError("请填写户型");
                    return;
                }

                // Counts are parsed for every usage after validation, so blank fields become 0.
                mAddHouseData.roomCount = ConvertUtil.convertToInt(mEtPopHouse.getText().toString(), 0);
                mAddHouseData.hallCount = ConvertUtil.convertToInt(mEtPopRoom.getText().toString(), 0);
                mAddHouseData.toiletCount = ConvertUtil.convertToInt(mEtPopBathroom.getText().toString(), 0);
                mAddHouseData.balconyCount = ConvertUtil.convertToInt(mEtPopBalcony.getText().toString(), 0);

                submit();

                break;
        }
    }

    /**
     * Builds the request from mAddHouseData, which onClick has just filled. The rent keys are
     * added only for rent-and-sell listings. The in_depth, door_wide and floor_height keys are
     * added only for sundry and garage usages. labels is sent as stored, which may be the value
     * loaded with the listing if the label grid was never touched.
     */
    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mAddHouseData.id);
        map.put("price", mAddHouseData.price);
        if (mAddHouseData.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL) {
            map.put("line_price", mAddHouseData.linePrice);
            map.put("rent_price", mAddHouseData.rent);
            map.put("rent_base_line_price", mAddHouseData.rentlinePrice);
        } else {
            map.put("line_price", mAddHouseData.linePrice);
        }
        map.put("building_square", mAddHouseData.buildingSquare);
        map.put("room_count", mAddHouseData.roomCount);
        map.put("hall_count", mAddHouseData.hallCount);
        map.put("toilet_count", mAddHouseData.toiletCount);
        map.put("balcony_count", mAddHouseData.balconyCount);
        map.put("labels", mAddHouseData.labels);
        if (mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY || mAddHouseData.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE) {
            map.put("in_depth", mAddHouseData.houseLong);
            map.put("door_wide", mAddHouseData.houseWide);
            map.put("floor_height", mAddHouseData.houseHigh);
        }
        // The loading indicator shown here is dismissed in both the success and the failure
        // callbacks, so it never stays on screen after a response.
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().OldHouseEditBaseInfo(map);
        // The request runs on a new thread, and results are delivered on the main thread because
        // the callbacks update views and finish the activity.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity model) {
                        dismissLoading();
                        // Only code 200 counts as success: the updated mAddHouseData goes back to
                        // the caller with RESULT_OK and the screen closes. Any other code shows
                        // the server's message and keeps the screen open so the user can correct
                        // the input and resubmit.
                        if (model.getCode() == 200) {
                            showSuccess(model.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra(AddHouseData.ADDHOUSEDATA, mAddHouseData);
                            setResult(RESULT_OK, intent);
                            finishActivity();
                        } else {
                            showError(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        // A transport or parsing failure shows the generic sendFailure string,
                        // since there is no server message to display.
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }
}
