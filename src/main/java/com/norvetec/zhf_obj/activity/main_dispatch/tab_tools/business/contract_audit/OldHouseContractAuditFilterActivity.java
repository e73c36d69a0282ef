/*
 * Shows a filter screen that edits an OldHouseContractAuditFilterBean received through the
 * launching Intent and hands it back as the result. The bean's isShowAll flag decides whether the
 * approval-result and trade-type grids appear. Each tap in a grid writes the chosen code and label
 * straight into the bean through its adapter's setSelect. Both time fields open one bottom dialog
 * with two date pickers, whose confirmed range is also stored in the bean. Confirm puts the edited
 * bean under SCREENING_RESULT with RESULT_OK and closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.contract_audit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

public class OldHouseContractAuditFilterActivity extends ZHFBaseActivity {
    /**
     * Key the caller must use to read the edited bean from the result Intent.
     */
    public static final String SCREENING_RESULT = "SCREENING_RESULT";
    private LinearLayout statusLinearLayout;
    private LinearLayout tradeTypeLinearLayout;
    private MyGridView statusGridView;
    private MyGridView tradeTypeGridView;

    private TextView startTime;
    private TextView endTime;
    private TextView confirm;
    /**
     * The single filter state shared by the date dialog, both adapters and the confirm button;
     * each of them edits it in place.
     */
    private OldHouseContractAuditFilterBean oldHouseReportApprovalFilterBean;

    /**
     * context must be an Activity, because it is cast to start this screen for a result; the bean
     * travels under the BUY_DEMAND_DATA key that onCreate reads back.
     */
    public static void start(Context context, OldHouseContractAuditFilterBean oldHouseReportApprovalFilterBean, int requestCode) {
        Intent intent = new Intent(context, OldHouseContractAuditFilterActivity.class);
        intent.putExtra("BUY_DEMAND_DATA", oldHouseReportApprovalFilterBean);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing this is null, and initView then fails on isShowAll.
        oldHouseReportApprovalFilterBean = (OldHouseContractAuditFilterBean) getIntent().getSerializableExtra("BUY_DEMAND_DATA");
        setContentView(R.layout.activity_old_house_contract_audit_filter);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("筛选");

        statusLinearLayout = (LinearLayout) vId(R.id.statusLinearLayout);
        tradeTypeLinearLayout = (LinearLayout) vId(R.id.tradeTypeLinearLayout);
        // When false, the grids are never looked up and initGridView is not called, so both grid
        // fields stay null and the bean's status and trade-type values pass through unchanged.
        if (oldHouseReportApprovalFilterBean.isShowAll()) {
            statusLinearLayout.setVisibility(View.VISIBLE);
            tradeTypeLinearLayout.setVisibility(View.VISIBLE);
            statusGridView = (MyGridView) vId(R.id.statusGridView);
            tradeTypeGridView = (MyGridView) vId(R.id.tradeTypeGridView);
            initGridView();
        } else {
            statusLinearLayout.setVisibility(View.GONE);
            tradeTypeLinearLayout.setVisibility(View.GONE);
        }

        startTime = (TextView) vId(R.id.startTime);
        // Both time fields open the same dialog, which edits start and end together.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        endTime = (TextView) vId(R.id.endTime);
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        confirm = (TextView) vId(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean already holds every change made on this screen, so confirm only has to
                // return it.
                Intent data = new Intent();
                data.putExtra(SCREENING_RESULT, oldHouseReportApprovalFilterBean);
                setResult(RESULT_OK, data);
                finishActivity();
            }
        });

        // Shows any range the caller already set; otherwise the fields keep their layout text.
        if (!TextUtils.isEmpty(oldHouseReportApprovalFilterBean.getStartTime())) {
            startTime.setText(oldHouseReportApprovalFilterBean.getStartTime());
        }
        if (!TextUtils.isEmpty(oldHouseReportApprovalFilterBean.getEndTime())) {
            endTime.setText(oldHouseReportApprovalFilterBean.getEndTime());
        }

    }

    /**
     * Working values for the dialog; showDateDialog resets them on every opening, so nothing
     * carries over from an earlier pick.
     */
    String startDate;
    String endDate;

    private void showDateDialog() {
        // The pickers start at today and the day after, not at the range already stored in the
        // bean.
        startDate = TimeUtils.getDate();
        endDate = TimeUtils.dayAfterCurrentDate();
        //noinspection ConstantConditions
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_two_time, null);
        final TimePicker start_time = (TimePicker) contentView.findViewById(R.id.start_time);
        final TimePicker end_time = (TimePicker) contentView.findViewById(R.id.end_time);
        start_time.setRange(2008, 2100);
        end_time.setRange(2008, 2100);
        TextView bt_submit = (TextView) contentView.findViewById(R.id.btnSubmit);
        TextView bt_cancel = (TextView) contentView.findViewById(R.id.btnCancel);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range is accepted only when TimeUtils.dateAfter(start, end) returns false;
                // then the dialog closes and the bean and both fields are updated. Otherwise a
                // toast says the start date may not come after the end date, and the dialog stays
                // open for correction.
                if (!TimeUtils.dateAfter(start_time.getDate(), end_time.getDate())) {
                    bottomDialog.dismiss();
                    startDate = start_time.getDate();
                    endDate = end_time.getDate();
                    oldHouseReportApprovalFilterBean.setStartTime(startDate);
                    oldHouseReportApprovalFilterBean.setEndTime(endDate);
                    if (!TextUtils.isEmpty(oldHouseReportApprovalFilterBean.getStartTime())) {
                        startTime.setText(oldHouseReportApprovalFilterBean.getStartTime());
                    }
                    if (!TextUtils.isEmpty(oldHouseReportApprovalFilterBean.getEndTime())) {
                        endTime.setText(oldHouseReportApprovalFilterBean.getEndTime());
                    }
                } else {
                    T.showShort(OldHouseContractAuditFilterActivity.this, "开始日期不能在结束日期之后");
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
        setShowDate(end_time, endDate);
        //将布局设置给Dialog
        bottomDialog.setContentView(contentView);
        // Layout params exist only after setContentView, so sizing happens here: the width is the
        // screen width less 16dp, with an 8dp gap at the bottom.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(mContext, 16f); //设置宽度
        lp.bottomMargin = ScreenUtils.dp2px(mContext, 8f);//设置底部边距
        contentView.setLayoutParams(lp);
        //获取Dialog所在的窗体
        final Window dialogWindow = bottomDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        // Tapping outside closes the dialog without changing the bean, the same as cancel.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * Expects a year-month-day string split on '-'. The month is reduced by one before setTime, so
     * a middle part of 03 becomes 2. Empty input leaves the picker as it is, and any parse or
     * index failure is swallowed with the same effect.
     */
    private void setShowDate(TimePicker mDatePicker, String date) {
        try {
            if (!StringUtils.isEmpty(date)) {
                String[] ymd = date.split("-");
                int y = Integer.parseInt(ymd[0]);
                int m = Integer.parseInt(ymd[1]) - 1;
                int d = Integer.parseInt(ymd[2]);
                mDatePicker.setTime(y, m, d);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds both grids and preselects the entries whose codes match the bean; the preselection
     * goes through setSelect, which also rewrites the bean's code and label from the list.
     */
    private void initGridView() {

        Context context = this;
        ArrayList<ContractAuditResultBean> list = new ArrayList<>();
        // Status codes are compared as decimal strings, 3 for passed and 2 for rejected, so a
        // saved code of "2" selects index 1.
        list.add(new ContractAuditResultBean(3, "已通过"));
        list.add(new ContractAuditResultBean(2, "被拒绝"));
        final MyAdapter myStatusAdapter = new MyAdapter(context, list);
        statusGridView.setAdapter(myStatusAdapter);

        if (!TextUtils.isEmpty(oldHouseReportApprovalFilterBean.getApprovalResultCode())) {
            for (int i = 0; i < list.size(); i++) {
                if (oldHouseReportApprovalFilterBean.getApprovalResultCode().equals(String.valueOf(list.get(i).Id))) {
                    myStatusAdapter.setSelect(i);
                }
            }
        }

        // Each tap selects one entry and replaces any earlier pick; a status cannot be cleared
        // once chosen.
        statusGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myStatusAdapter.setSelect(position);
            }
        });

        ArrayList<ContractAuditResultBean> tradeTypeList = new ArrayList<>();
        // Code -1 stands for all trade types and is stored in the bean as the string "-1".
        tradeTypeList.add(new ContractAuditResultBean(-1, "全部"));
        tradeTypeList.add(new ContractAuditResultBean(0, "租单"));
        tradeTypeList.add(new ContractAuditResultBean(1, "售单"));

        final TradeTypeAdapter tradeTypeAdapter = new TradeTypeAdapter(context, tradeTypeList);
        tradeTypeGridView.setAdapter(tradeTypeAdapter);

        if (!TextUtils.isEmpty(oldHouseReportApprovalFilterBean.getApprovalResultCode())) {
            for (int i = 0; i < tradeTypeList.size(); i++) {
                if (oldHouseReportApprovalFilterBean.getApprovalResultCode().equals(String.valueOf(tradeTypeList.get(i).Id))) {
                    tradeTypeAdapter.setSelect(i);
                }
            }
        }
        // Runs after the loop above, so when both loops find a match, this one decides the final
        // highlight and bean values.
        if (!TextUtils.isEmpty(oldHouseReportApprovalFilterBean.getTradeTypeCode())) {
            for (int i = 0; i < tradeTypeList.size(); i++) {
                if (oldHouseReportApprovalFilterBean.getTradeTypeCode().equals(String.valueOf(tradeTypeList.get(i).Id))) {
                    tradeTypeAdapter.setSelect(i);
                }
            }
        }

        tradeTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tradeTypeAdapter.setSelect(position);
            }
        });

    }

    /**
     * Single-choice grid adapter for trade type; a selectPosition of -1 means nothing is
     * highlighted.
     */
    class TradeTypeAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<ContractAuditResultBean> listDatas = new ArrayList<>();
        private int selectPosition = -1;

        public TradeTypeAdapter(Context context, ArrayList<ContractAuditResultBean> list) {
            this.context = context;
            this.listDatas = list;
        }

        @Override
        public int getCount() {
            return listDatas.size();
        }

        /**
         * Returns null, so the grid click handlers work from the position rather than the item.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Moves the highlight, writes the chosen code and label into the shared bean, then redraws
         * the grid; position must lie inside the list or ArrayList.get throws.
         */
        public void setSelect(int position) {
            selectPosition = position;
            oldHouseReportApprovalFilterBean.setTradeTypeCode(String.valueOf(listDatas.get(position).Id));
            oldHouseReportApprovalFilterBean.setTradeTypeTxt(String.valueOf(listDatas.get(position).Name));
            notifyDataSetChanged();
        }

        /**
         * Inflates a fresh row on each call and shows the selected entry as green with white text,
         * and every other entry with a gray border and gray text.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContractAuditResultBean bean = listDatas.get(position);
            View view = LayoutInflater.from(context).inflate(R.layout.screening_item_listitem, null);
            TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(bean.Name);
            if (selectPosition == position) {
                textView.setBackgroundResource(R.drawable.green_bg_button);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackgroundResource(R.drawable.gray_border);
                textView.setTextColor(ResUtil.getColor(context, R.color.gray_737373));
            }
            return view;
        }
    }

    /**
     * Same single-choice grid as TradeTypeAdapter, but setSelect writes the approval result code
     * and label instead of the trade type.
     */
    class MyAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<ContractAuditResultBean> listDatas = new ArrayList<>();
        private int selectPosition = -1;

        public MyAdapter(Context context, ArrayList<ContractAuditResultBean> list) {
            this.context = context;
            this.listDatas = list;
        }

        @Override
        public int getCount() {
            return listDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setSelect(int position) {
            selectPosition = position;
            oldHouseReportApprovalFilterBean.setApprovalResultCode(String.valueOf(listDatas.get(position).Id));
            oldHouseReportApprovalFilterBean.setApprovalResultTxt(listDatas.get(position).Name);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContractAuditResultBean bean = listDatas.get(position);
            View view = LayoutInflater.from(context).inflate(R.layout.screening_item_listitem, null);
            TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(bean.Name);
            if (selectPosition == position) {
                textView.setBackgroundResource(R.drawable.green_bg_button);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackgroundResource(R.drawable.gray_border);
                textView.setTextColor(ResUtil.getColor(context, R.color.gray_737373));
            }
            return view;
        }
    }

}
