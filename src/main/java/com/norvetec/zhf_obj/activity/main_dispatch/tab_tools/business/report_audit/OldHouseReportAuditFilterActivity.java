/*
 * Lets the user edit an OldHouseReportAuditFilterBean received through the launching Intent. The
 * user picks a date range in a bottom dialog and, when the bean's isShowAll is set, one approval
 * result from a two-option grid. Each choice is written straight into the bean, and confirm
 * returns that same bean under SCREENING_RESULT with RESULT_OK. The caller must launch the screen
 * through start so that the bean is present.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.MyGridView;
import com.belsavel.widget.datepick.TimePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

import java.util.ArrayList;

public class OldHouseReportAuditFilterActivity extends ZHFBaseActivity {

    private OldHouseReportAuditFilterBean oldHouseReportAuditFilterBean;

    private LinearLayout statusLinearLayout;
    private MyGridView statusGridView;
    private TextView startTime;
    private TextView endTime;
    private TextView confirm;

    /**
     * Extra key under which confirm returns the edited filter bean.
     */
    public static final String SCREENING_RESULT = "SCREENING_RESULT";

    /**
     * The context is cast to Activity so it can be started for a result; the bean goes under
     * "BUY_DEMAND_DATA", which onCreate reads back.
     */
    public static void start(Context context, OldHouseReportAuditFilterBean buyDemandBean, int code) {
        Intent intent = new Intent(context, OldHouseReportAuditFilterActivity.class);
        intent.putExtra("BUY_DEMAND_DATA", buyDemandBean);
        ((Activity) context).startActivityForResult(intent, code);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initView dereferences this bean without a null check, so the launching Intent must carry
        // it.
        oldHouseReportAuditFilterBean = (OldHouseReportAuditFilterBean) getIntent().getSerializableExtra("BUY_DEMAND_DATA");
        setContentView(R.layout.activity_old_house_report_approval_filter);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");

        statusLinearLayout = vId(R.id.statusLinearLayout);
        // The approval-result grid is built only when the bean asks for it; otherwise its section
        // is hidden and statusGridView stays null.
        if (oldHouseReportAuditFilterBean.isShowAll()) {
            statusLinearLayout.setVisibility(View.VISIBLE);
            statusGridView = vId(R.id.statusGridView);
            initGridView();
        } else {
            statusLinearLayout.setVisibility(View.GONE);
        }

        startTime = vId(R.id.startTime);
        // Both date labels open the same dialog, which edits the start and end dates together.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();

            }
        });

        endTime = vId(R.id.endTime);
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();

            }
        });

        confirm = vId(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the same bean instance, already changed by the dialog and grid, rather
                // than a new one.
                Intent mIntent = new Intent();
                mIntent.putExtra(SCREENING_RESULT, oldHouseReportAuditFilterBean);
                setResult(RESULT_OK, mIntent);
                finishActivity();
            }
        });
        // Fills the labels from dates already stored in the bean, and leaves a label untouched
        // when its value is empty.
        if (!TextUtils.isEmpty(oldHouseReportAuditFilterBean.getStartTime()))
            startTime.setText(oldHouseReportAuditFilterBean.getStartTime());

        if (!TextUtils.isEmpty(oldHouseReportAuditFilterBean.getEndTime()))
            endTime.setText(oldHouseReportAuditFilterBean.getEndTime());

    }

    /**
     * 选择日期
     */
    private void showDateDialog() {
        // Each opening presets the pickers from TimeUtils (today and the day after) and not from
        // the dates stored in the bean.
        startDate = TimeUtils.getDate();
        endDate = TimeUtils.dayAfterCurrentDate();

        final Dialog bottomDialog = new Dialog(OldHouseReportAuditFilterActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(OldHouseReportAuditFilterActivity.this).inflate(R.layout.view_two_time, null);

        final TimePicker start_time = (TimePicker) contentView.findViewById(R.id.start_time);
        final TimePicker end_time = (TimePicker) contentView.findViewById(R.id.end_time);
        // Both pickers are limited to years 2008 through 2100.
        start_time.setRange(2008, 2100);
        end_time.setRange(2008, 2100);

        TextView bt_submit = (TextView) contentView.findViewById(R.id.btnSubmit);
        TextView bt_cancel = (TextView) contentView.findViewById(R.id.btnCancel);

        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A range is accepted only when dateAfter returns false for the pair; then the
                // dialog closes and the bean and labels take the new dates.
                if (!TimeUtils.dateAfter(start_time.getDate(), end_time.getDate())) {
                    bottomDialog.dismiss();
                    startDate = start_time.getDate();
                    endDate = end_time.getDate();

                    oldHouseReportAuditFilterBean.setStartTime(startDate);
                    oldHouseReportAuditFilterBean.setEndTime(endDate);
                    if (!TextUtils.isEmpty(oldHouseReportAuditFilterBean.getStartTime()))
                        startTime.setText(oldHouseReportAuditFilterBean.getStartTime());

                    if (!TextUtils.isEmpty(oldHouseReportAuditFilterBean.getEndTime()))
                        endTime.setText(oldHouseReportAuditFilterBean.getEndTime());

                } else {
                    // On a rejected range the dialog stays open and only a toast is shown.
                    T.showShort(OldHouseReportAuditFilterActivity.this, "开始日期不能在结束日期之后");
                }
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        setShowDate(start_time, startDate);

        /** 明天 */
        setShowDate(end_time, endDate);

        bottomDialog.setContentView(contentView);
        // The cast assumes margin-type layout params after setContentView; the dialog spans the
        // screen width minus 16dp and sits 8dp above the bottom.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(mContext, 16);
        params.bottomMargin = ScreenUtils.dp2px(mContext, 8);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * Last dates chosen in the dialog, reset each time showDateDialog runs.
     */
    String startDate;
    String endDate;

    /**
     * Splits a "yyyy-MM-dd" string and passes the month one lower, so the parts Y-03-05 become
     * setTime(Y, 2, 5); an empty or malformed string leaves the picker as it was, because the
     * catch swallows any error.
     */
    private void setShowDate(TimePicker mDatePicker, String yyyyMMdd) {
        try {
            if (!StringUtils.isEmpty(yyyyMMdd)) {
                String[] date = yyyyMMdd.split("-");
                int selectYear = Integer.parseInt(date[0]);
                int selectMonth = Integer.parseInt(date[1]) - 1;
                int selectDay = Integer.parseInt(date[2]);
                mDatePicker.setTime(selectYear, selectMonth, selectDay);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Two fixed options, id 3 and id 2; the one whose id matches the stored code as a string is
     * preselected.
     */
    private void initGridView() {
        ArrayList<AuditResultBean> list = new ArrayList<>();
        list.add(new AuditResultBean(3, "已通过"));
        list.add(new AuditResultBean(2, "被拒绝"));
        MyAdapter myAdapter = new MyAdapter(OldHouseReportAuditFilterActivity.this, list);
        statusGridView.setAdapter(myAdapter);
        if (!TextUtils.isEmpty(oldHouseReportAuditFilterBean.getApprovalResultCode())) {
            for (int m = 0; m < list.size(); m++) {
                if (oldHouseReportAuditFilterBean.getApprovalResultCode().equals(String.valueOf(list.get(m).Id))) {
                    myAdapter.setSelect(m);
                }
            }
        }
        statusGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping an option selects it; tapping the selected one again keeps it selected,
                // because there is no toggle-off.
                myAdapter.setSelect(i);
            }
        });
    }

    /**
     * Single-choice adapter: selectPosition -1 means nothing is highlighted, and selecting writes
     * the choice straight into the enclosing filter bean.
     */
    class MyAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<AuditResultBean> listDatas = new ArrayList<>();
        private int selectPosition = -1;

        String selectCode = "-1";

        public MyAdapter(Context context, ArrayList<AuditResultBean> listDatas) {
            this.context = context;
            this.listDatas = listDatas;
        }

        @Override
        public int getCount() {
            return listDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Stores the option's id as a string (for example "3") and its name in the bean right
         * away, so confirm needs nothing from the adapter.
         */
        public void setSelect(int index) {
            selectPosition = index;
            oldHouseReportAuditFilterBean.setApprovalResultCode(String.valueOf(listDatas.get(index).Id));
            oldHouseReportAuditFilterBean.setApprovalResultTxt(listDatas.get(index).Name);
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final AuditResultBean data = listDatas.get(i);

            View v = LayoutInflater.from(context).inflate(R.layout.screening_item_listitem, null);
            TextView text = (TextView) v.findViewById(R.id.text);
            text.setText(data.Name);

            // Only the selected position gets the green background with white text; all other
            // options are drawn with the gray border.
            if (selectPosition == i) {
                text.setBackgroundResource(R.drawable.green_bg_button);
                text.setTextColor(0xFFFFFFFF);
            } else {
                text.setBackgroundResource(R.drawable.gray_border);
                text.setTextColor(ResUtil.getColor(context, R.color.gray_737373));
            }
            return v;
        }
    }
}
