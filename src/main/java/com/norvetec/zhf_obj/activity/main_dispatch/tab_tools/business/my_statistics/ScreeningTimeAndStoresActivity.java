/*
 * Lets the user pick a date range and any number of stores, then returns them to the caller as
 * Intent extras. The caller's range comes in through start. initView shows that range (or a
 * default) and wires the list, the date label and the finish button, while initPresenter loads the
 * store list once through saveView. Tapping a row flips that store's isSelected flag, the adapter
 * callbacks redraw rows from mStoresDatas, and the date dialog rewrites startDate and endDate. The
 * finish button reads all of this state, joins the selected stores into comma-separated strings
 * and sets them as the result before closing.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.datepick.TimePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.StatisticsDominationlEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScreeningTimeAndStoresActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * These extra keys are shared by the launch Intent and the result Intent;
     * OldHouse_StatisticsActivity reads the result under the same names.
     */
    public static final String START_DATE = "START_DATE";
    public static final String END_DATE = "END_DATE";
    public static final String STORE_ID = "STORE_ID";
    public static final String STORE_NAME = "STORE_NAME";

    /**
     * context must be an Activity, since it is cast to start for a result. requestCode comes back
     * unchanged in the caller's onActivityResult.
     */
    public static void start(Context context, int requestCode, String startDate, String endDate) {
        Intent intent = new Intent(context, ScreeningTimeAndStoresActivity.class);
        intent.putExtra(START_DATE, startDate);
        intent.putExtra(END_DATE, endDate);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * In this variant the result is delivered to the fragment's onActivityResult rather than the
     * activity's.
     */
    public static void start(Fragment fragment, int requestCode, String startDate, String endDate) {
        Intent intent = new Intent(fragment.getActivity(), ScreeningTimeAndStoresActivity.class);
        intent.putExtra(START_DATE, startDate);
        intent.putExtra(END_DATE, endDate);
        fragment.startActivityForResult(intent, requestCode);
    }

    private NZListView stores_list;
    private TextView complete;//完成
    private TextView select_date;//日期

    /**
     * Backing list for the adapter. It is replaced as a whole when the store request succeeds, and
     * each entry's isSelected holds its tick state.
     */
    private ArrayList<StatisticsDominationlEntity.Data> mStoresDatas = new ArrayList<>();

    private CommonListAdapter mStoresAdapter;
    private String startDate = "";
    private String endDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screening_time_and_stores);
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter(saveView);
        getPresenter.doRequest();
    }

    @Override
    public void initView() {
        // Either extra may be absent. The field then becomes null and is replaced by the default
        // below.
        startDate = getIntent().getStringExtra(START_DATE);
        endDate = getIntent().getStringExtra(END_DATE);
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");
        stores_list = (NZListView) vId(R.id.stores_list);
        stores_list.setPullRefreshEnable(false);
        stores_list.setPullLoadEnable(false);
        mStoresAdapter = new CommonListAdapter(this);
        stores_list.setAdapter(mStoresAdapter);
        stores_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list reports positions one higher than the data index, so position 1 is the
                // first store. Flipping the flag and then refreshing the adapter redraws that
                // row's icon.
                StatisticsDominationlEntity.Data mData = mStoresDatas.get(position - 1);
                mData.isSelected = !mData.isSelected;
                mStoresAdapter.notifyDataSetChanged();
            }
        });
        complete = (TextView) vId(R.id.complete);
        select_date = (TextView) vId(R.id.select_date);
        // Both dates must be present to keep the caller's range. If either is missing, the range
        // becomes TimeUtils.getDate() to TimeUtils.dayAfterCurrentDate().
        if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
            select_date.setText(startDate + " 至 " + endDate);
        } else {
            startDate = TimeUtils.getDate();
            endDate = TimeUtils.dayAfterCurrentDate();
            select_date.setText(startDate + " 至 " + endDate);
        }
        select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(START_DATE, startDate);
                intent.putExtra(END_DATE, endDate);
                // Each selected store is appended with a trailing comma, and the last comma is
                // trimmed afterwards; for example, ids 4 and 9 give "4,9," and then "4,9".
                StringBuilder storeId = new StringBuilder();
                StringBuilder storeName = new StringBuilder();
                for (StatisticsDominationlEntity.Data data : mStoresDatas) {
                    if (data.isSelected) {
                        storeId.append(data.Id).append(",");
                        storeName.append(data.Name).append(",");
                    }
                }
                String Ids = storeId.toString();
                // With nothing selected the string is empty, so no STORE_ID or STORE_NAME extra is
                // set. The caller treats a missing name as all stores.
                if (Ids.length() > 1) {
                    Ids = Ids.substring(0, Ids.length() - 1);
                    intent.putExtra(STORE_ID, Ids);
                }
                String Names = storeName.toString();
                if (Names.length() > 1) {
                    Names = Names.substring(0, Names.length() - 1);
                    intent.putExtra(STORE_NAME, Names);
                }
                // The dates are returned on every finish, even when the user left them unchanged.
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
    }

    private TimePicker start_time;
    private TimePicker end_time;

    private void showDateDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        @SuppressLint("InflateParams") final View contentView = LayoutInflater.from(this).inflate(R.layout.view_two_time, null);
        // The pickers are kept in fields so the submit listener reads the values shown at the
        // moment it is clicked.
        start_time = (TimePicker) contentView.findViewById(R.id.start_time);
        end_time = (TimePicker) contentView.findViewById(R.id.end_time);
        //设置显示时间的范围
        start_time.setRange(2008, 2100);
        end_time.setRange(2008, 2100);

        TextView bt_submit = (TextView) contentView.findViewById(R.id.btnSubmit);
        TextView bt_cancel = (TextView) contentView.findViewById(R.id.btnCancel);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The range is accepted and the dialog closed unless TimeUtils.dateAfter reports
                // the start after the end. On rejection a toast is shown and the dialog stays open
                // with the picked values.
                if (!TimeUtils.dateAfter(start_time.getDate(), end_time.getDate())) {
                    bottomDialog.dismiss();
                    startDate = start_time.getDate();
                    endDate = end_time.getDate();
                    select_date.setText(startDate + " 至 " + endDate);
                } else {
                    T.showShort(ScreeningTimeAndStoresActivity.this, "开始日期不能在结束日期之后");
                }
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Pre-fills both pickers with the current range each time the dialog opens.
        setShowDate(start_time, startDate);
        setShowDate(end_time, endDate);

        bottomDialog.setContentView(contentView);
        // The layout params are read only after setContentView, because the view was inflated
        // without a parent and has none before that. The width leaves 16dp of the screen free, and
        // the bottom margin lifts the sheet 8dp.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(mContext, 16f);
        params.bottomMargin = ScreenUtils.dp2px(mContext, 8f);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * Expects year-month-day text split on '-'. The month is passed one lower, so month 3 is
     * passed as 2. Any parse or index error leaves the picker as it was.
     */
    private void setShowDate(TimePicker mDatePicker, String date) {
        try {
            if (!StringUtils.isEmpty(date)) {
                String[] ymd = date.split("-");
                int year = Integer.parseInt(ymd[0]);
                int month = Integer.parseInt(ymd[1]) - 1;
                int day = Integer.parseInt(ymd[2]);
                mDatePicker.setTime(year, month, day);
            }
        } catch (Exception e) {
            // malformed date: keep the picker's default
        }
    }

    private NewBasePresenter getPresenter;

    private INewBaseView<StatisticsDominationlEntity> saveView = new INewBaseView<StatisticsDominationlEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/users.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getStatisticsStoreList");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return ScreeningTimeAndStoresActivity.this;
        }

        @Override
        public Class<StatisticsDominationlEntity> getTClass() {
            return StatisticsDominationlEntity.class;
        }

        @Override
        public void onFaild(String errorCode, String errMsg) {

        }

        @Override
        public void onSuccss(StatisticsDominationlEntity result) {
            dismissLoading();
            if (result != null) {
                // Replacing the list drops any ticks made before the store list arrived, since the
                // new entries carry their own isSelected.
                mStoresDatas = result.data;
                mStoresAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onLoading() {

        }
    };

    /**
     * The adapter callbacks read mStoresDatas directly, so they see the replacement list after
     * notifyDataSetChanged.
     */
    @Override
    public int getAdapterCount() {
        return mStoresDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.screening_stores_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        StatisticsDominationlEntity.Data data = mStoresDatas.get(position);
        // The icon is set in both branches because row views are reused and may still show another
        // store's state.
        if (data.isSelected) {
            holder.getView(ImageView.class, R.id.select_icon).setImageResource(R.drawable.ok2);
        } else {
            holder.getView(ImageView.class, R.id.select_icon).setImageResource(R.drawable.no);
        }
        holder.getView(TextView.class, R.id.name).setText(data.Name);

    }
}
