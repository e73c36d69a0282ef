/*
 * Lets the user build the "more" filter for a house list. It loads filter groups for the current
 * usage and trade type from the server and draws each group as a title over a four-column grid.
 * The choices live in one HouseScreeningData, which the grid adapters edit and hand back through
 * the two public callbacks. Changing usage or trade type refetches and rebuilds every group.
 * Confirm copies the date range in and returns the data with a flag saying whether anything was
 * chosen; reset restores the values captured on entry.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ConditionFilterItemAdapter;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 房源"更多"筛选：按用途和交易类型从服务器取筛选项(v2/oldhouse/searchOption)，每一类一组格子，
 * 选中的条件写进 HouseScreeningData。确定后以 "data" 带回筛选数据、以 "selectTag" 带回是否选了条件，
 * 请求码固定为 REQUEST_CODE；type 是列表的种类(0 租房，1 二手房/商铺/写字楼，2 独家，3 我的房源，
 * 4 部门房源，5 我的资源)，随请求送给服务器。
 */
public class ConditionFilterActivity extends ZHFBaseActivity {
    /**
     * This is the fixed request code that the caller matches in onActivityResult.
     */
    public static final int REQUEST_CODE = 3;
    public static final String RESULT_DATA = "data";

    private int mType;
    /**
     * mLabelId, mUsageId and mTransactionId hold the values from entry, and clear returns the data
     * to them.
     */
    private int mLabelId;
    private int mUsageId;
    private int mTransactionId;
    private HouseScreeningData mScreeningData;
    /**
     * Holds the filter groups from the last successful response; each fetch replaces this list
     * rather than merging into it.
     */
    private ArrayList<ConditionFilterBean.ListBean> mData = new ArrayList<>();
    /**
     * Keeps one adapter per drawn grid, so that clear can push the cleared data into every grid
     * without a refetch.
     */
    private ArrayList<ConditionFilterItemAdapter> mAdapters = new ArrayList<>();
    private LinearLayout mLlConditions;
    private TextView mStartDate;
    private TextView mEndDate;
    private Dialog mSelectDateDialog;

    /**
     * context 须是 Activity；结果以 REQUEST_CODE 回到 onActivityResult
     */
    public static void start(Context context, int type, HouseScreeningData data) {
        // With no data, the label passed on is 0.
        start(context, type, data, data != null ? data.labelId : 0);
    }

    /**
     * labelId：进入列表时带的特色标签，重置时保留
     */
    public static void start(Context context, int type, HouseScreeningData data, int labelId) {
        Intent intent = new Intent(context, ConditionFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("label_id", labelId);
        intent.putExtra(RESULT_DATA, data);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type", 0);
        mLabelId = getIntent().getIntExtra("label_id", 0);
        // A missing data extra gives a fresh HouseScreeningData, so later code can read its fields
        // without null checks.
        mScreeningData = (HouseScreeningData) getIntent().getSerializableExtra(RESULT_DATA);
        if (mScreeningData == null) {
            mScreeningData = new HouseScreeningData();
        }
        // Usage and trade type are captured before any grid can change them. clear compares
        // against these values to decide whether to refetch.
        mUsageId = mScreeningData.usageId;
        mTransactionId = mScreeningData.transactionId;
        setContentView(R.layout.activity_house_condition_filter);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("筛选");
        mLlConditions = vId(R.id.ll_conditions);
        mStartDate = vId(R.id.start_date);
        mEndDate = vId(R.id.end_date);
        mStartDate.setText(mScreeningData.startDate);
        mEndDate.setText(mScreeningData.endDate);
        // The picker is built once with the dates from entry. Picking only updates the two text
        // views; the data object takes the dates over on confirm.
        mSelectDateDialog = DialogUtil.getTwoDataPicker(mContext, mScreeningData.startDate, mScreeningData.endDate,
                new DialogUtil.onSelectTwoDatePickerListener() {
                    @Override
                    public void onSelectDate(String startDate, String endDate) {
                        mStartDate.setText(startDate);
                        mEndDate.setText(endDate);
                    }
                });
        vId(R.id.select_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check keeps a second tap from showing the dialog again while it is already
                // open.
                if (!mSelectDateDialog.isShowing()) {
                    mSelectDateDialog.show();
                }
            }
        });
        vId(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });
        vId(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dates are read back from the text views, which are the only place picked dates
                // are held until this point.
                mScreeningData.startDate = mStartDate.getText().toString();
                mScreeningData.endDate = mEndDate.getText().toString();
                Intent intent = new Intent();
                intent.putExtra(RESULT_DATA, mScreeningData);
                // isSelected runs after the dates are copied in, so a date range alone counts as a
                // selection.
                intent.putExtra("selectTag", isSelected());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The first fetch uses the usage and trade type from the passed data, which still equal
        // mUsageId and mTransactionId at this point.
        getData(mScreeningData.usageId, mScreeningData.transactionId);
    }

    /**
     * 取一种用途、交易类型的筛选项，整页重建
     */
    private void getData(int usageId, int transactionId) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // type is the list kind passed to start, and it goes with every fetch.
        map.put("type", mType);
        map.put("usage_id", usageId);
        map.put("trade_type", transactionId);
        Flowable<ApiBaseEntity<ConditionFilterBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseSearchOption(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ConditionFilterBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ConditionFilterBean> entity) {
                        dismissLoading();
                        // Only code 200 with a non-null list rebuilds the page. Anything else
                        // shows the server message, or the generic failure text when there is no
                        // response object, and leaves the old groups in place.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null
                                && entity.getData().getList() != null) {
                            mData = entity.getData().getList();
                            setConditions();
                        } else {
                            showError(entity != null ? entity.getMsg() : getString(R.string.requestFailure));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    private void setConditions() {
        // All old views and adapters are removed first, so a refetch for another usage never
        // leaves groups from the previous one.
        mLlConditions.removeAllViews();
        mAdapters.clear();
        int padding = ScreenUtils.dp2px(mContext, 15);
        for (int i = 0; i < mData.size(); i++) {
            ConditionFilterBean.ListBean listBean = mData.get(i);
            // Groups with no options are skipped, but the index i still counts them, so the index
            // handed to each adapter follows the server list.
            if (listBean.getArr() == null) {
                continue;
            }
            // 楼层、面积、首付后面加上自填的最低(998)、最高(999)两格
            String unit = null;
            switch (listBean.getKey()) {
                case "floor":
                    unit = "层";
                    break;
                case "square_id":
                    unit = "㎡";
                    break;
                case "first_pay":
                    unit = "万";
                    break;
            }
            if (unit != null) {
                // The two cells are appended to the response's own option list, and since each
                // fetch replaces mData they are added once per fetch. For example, an area group
                // with 5 options ends with 7 cells: a dash cell, then a cell labelled ㎡.
                listBean.getArr().add(extendItem("―", 998));
                listBean.getArr().add(extendItem(unit, 999));
            }
            TextView title = new TextView(mContext);
            title.setText(titleOf(listBean.getKey()));
            title.setTextColor(getResources().getColor(R.color.black_232323));
            title.setTextSize(15);
            title.setPadding(padding, padding, padding, padding / 2);
            mLlConditions.addView(title);

            MyGridView gridView = new MyGridView(mContext);
            gridView.setNumColumns(4);
            gridView.setPadding(padding, 0, padding, 0);
            // The adapter gets the group index, the group and the current screening data to work
            // on.
            ConditionFilterItemAdapter adapter = new ConditionFilterItemAdapter(mContext, i, listBean, mScreeningData);
            gridView.setAdapter(adapter);
            mAdapters.add(adapter);
            mLlConditions.addView(gridView);
        }
    }

    private ConditionFilterBean.ListBean.ArrBean extendItem(String name, int key) {
        ConditionFilterBean.ListBean.ArrBean bean = new ConditionFilterBean.ListBean.ArrBean();
        bean.setName(name);
        bean.setKey(key);
        return bean;
    }

    /**
     * Maps a server group key to its heading. Unknown keys show the raw key, so new groups still
     * appear.
     */
    private String titleOf(String key) {
        switch (key) {
            case "type":
                return "交易类型";
            case "exclusive_type":
                return "独家类型";
            case "usage_id":
                return "用途";
            case "level":
                return "等级";
            case "extend":
                return "更多";
            case "trade_status":
                return "交易状态";
            case "floor":
                return "楼层";
            case "stairs":
                return "梯户比";
            case "square_id":
                return "面积";
            case "first_pay":
                return "首付";
            case "decorate_id":
                return "装修";
            case "toward_id":
                return "朝向";
            case "label_id":
                return "特色";
            default:
                return key;
        }
    }

    /**
     * 格子选中后由 ConditionFilterItemAdapter 调用，带回改过的筛选数据
     */
    public void OnConditionFilterItemListener(HouseScreeningData data) {
        // The adapter's object replaces the held one, and both confirm and clear act on whatever
        // was last passed in here.
        mScreeningData = data;
    }

    /**
     * 用途或交易类型变了：筛选项随之不同，重新取
     */
    public void OnConditionFilterItemChangeListener(int usageId, int typeId) {
        // This refetches with the new ids and rebuilds the grids; mScreeningData itself is not
        // changed here.
        getData(usageId, typeId);
    }

    /**
     * 重置：清掉所有"更多"条件，用途和交易类型回到进入时的值，特色标签保留进入时带的
     */
    private void clear() {
        // Fields are cleared on the held object itself. The adapters then receive it again, either
        // through setScreeningData or through a rebuild.
        HouseScreeningData d = mScreeningData;
        d.startDate = "";
        d.endDate = "";
        mStartDate.setText("");
        mEndDate.setText("");
        d.transactionTypeKey = "";
        d.usageIdKey = "";
        d.exclusiveTypeKey = "";
        d.exclusiveId = 0;
        d.levelIdKey = "";
        d.levelId = 0;
        d.extendKey = "";
        d.has_chiave = 0;
        d.is_sincerity = 0;
        d.is_exclusive = 0;
        d.is_public = 0;
        d.is_vr = 0;
        // Trade status is not emptied but set back to the default "1", and its list likewise
        // becomes a single "1". isSelected treats this default as no selection.
        d.tradeStatusKey = "1";
        d.tradeStatusId = "1";
        d.tradeStatusIds = new ArrayList<>();
        d.tradeStatusIds.add("1");
        d.floorKey = "";
        d.floorStart = "";
        d.floorEnd = "";
        d.stairsKey = "";
        d.stairsId = 0;
        d.acreageKey = "";
        d.acreageStart = "";
        d.acreageEnd = "";
        d.firstPayKey = "";
        d.firstPayStart = "";
        d.firstPayEnd = "";
        d.decorateIdKey = "";
        d.decorateId = 0;
        d.towardIdKey = "";
        d.towardId = 0;
        d.labelIdKey = "";
        // The label goes back to the one from entry, not to 0, so a list opened for one label
        // stays on that label.
        d.labelId = mLabelId;
        // The comparison is made before usage and trade type are reset. For example, if the user
        // chose usage 2 on a screen entered with 1, reload is true and the groups are refetched
        // for 1, because groups differ by usage; otherwise the current grids just take the cleared
        // data.
        boolean reload = d.usageId != mUsageId || d.transactionId != mTransactionId;
        d.usageId = mUsageId;
        d.transactionId = mTransactionId;
        if (reload) {
            getData(mUsageId, mTransactionId);
        } else {
            for (ConditionFilterItemAdapter adapter : mAdapters) {
                adapter.setScreeningData(d);
            }
        }
    }

    /**
     * 是否选了任一条件(交易状态只有默认的"1"时不算)
     */
    private boolean isSelected() {
        HouseScreeningData d = mScreeningData;
        // Any non-empty string among these makes the result true. Numeric ids such as levelId or
        // stairsId are not checked, only their key strings.
        String[] values = {d.startDate, d.endDate, d.transactionTypeKey, d.usageIdKey, d.exclusiveTypeKey, d.levelIdKey,
                d.extendKey, d.floorKey, d.floorStart, d.floorEnd, d.stairsKey, d.acreageKey, d.acreageStart, d.acreageEnd,
                d.firstPayKey, d.firstPayStart, d.firstPayEnd, d.decorateIdKey, d.towardIdKey, d.labelIdKey};
        for (String value : values) {
            if (!StringUtil.isNullOrEmpty(value)) {
                return true;
            }
        }
        // For example, the default "1" gives false, any other non-empty value such as "2" gives
        // true, and null or empty gives false.
        return !StringUtil.isNullOrEmpty(d.tradeStatusId) && !"1".equals(d.tradeStatusId);
    }
}
