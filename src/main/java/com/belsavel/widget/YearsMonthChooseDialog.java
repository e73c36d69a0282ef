/*
 * A dialog for choosing a year and a month from two side-by-side lists. The constructor fills
 * years 1900 to 2099 and months 1 to 12, and finds the rows that match the given or current
 * values. It inflates the layout and posts initial scrolling and highlighting for both lists. A
 * row click updates the highlighted row and the stored value. Confirm passes the stored pair to
 * the callback registered through getYearsMonth and then closes the dialog. show sets the content
 * at 60% of the display height.
 */
package com.belsavel.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 年-月选择器
 */
public class YearsMonthChooseDialog {
    private Context context; // 上下文
    private Dialog tDialog; // Dialog

    private View view;
    private TextView mTitleText; // 标题文本
    private LinearLayout mLayout; // 布局

    private ListView mYearsListView;
    private YearsMonthAdapter mYearsAdapter;
    private ListView mMonthListView;
    private YearsMonthAdapter mMonthAdapter;
    private Button mCancelButton;
    private Button mConfirmButton;

    private int startYears = 1900;
    private int startMonth = 1;
    /**
     * Two hundred consecutive years starting at startYears, so 1900 to 2099.
     */
    private int[] yearsItems = new int[200];
    private int[] monthItems = new int[12];

    private int years;
    private int month;

    private int yearsIndex;
    private int monthIndex;

    private YearsMonthCallback mYearsMonthCallback;

    /**
     * Passing 0 for either value means the current year or month.
     */
    public YearsMonthChooseDialog(Context context, int years, int month) {
        this.context = context;
        this.years = years;
        this.month = month;
        if (this.years == 0) {
            this.years = getDate("yyyy");
        }
        if (this.month == 0) {
            this.month = getDate("MM");
        }

        tDialog = new Dialog(context, R.style.select_dialog);

        // startYears is incremented as it fills, so it ends at 2100. If the year is outside the
        // range, yearsIndex stays 0 and 1900 is highlighted, while years keeps the given value
        // until a row is clicked.
        for (int i = 0; i < yearsItems.length; i++) {
            yearsItems[i] = startYears++;
            if (this.years == yearsItems[i]) {
                yearsIndex = i;
            }
        }

        for (int i = 0; i < monthItems.length; i++) {
            monthItems[i] = startMonth++;
            if (this.month == monthItems[i]) {
                monthIndex = i;
            }
        }

        view = LayoutInflater.from(this.context).inflate(R.layout.years_month_choose, null);

        mTitleText = view.findViewById(R.id.title);
        mLayout = view.findViewById(R.id.layout);
        mYearsListView = view.findViewById(R.id.years_list);
        mYearsAdapter = new YearsMonthAdapter(this.context, yearsItems);
        mYearsListView.setAdapter(mYearsAdapter);

        // Posted so it runs after the list is attached. setSelection scrolls the chosen row into
        // view, and setIndex marks it for highlighting when its rows are built.
        mYearsListView.post(new Runnable() {
            @Override
            public void run() {
                mYearsListView.requestFocusFromTouch();
                mYearsListView.setSelection(yearsIndex);
                mYearsAdapter.setIndex(yearsIndex);
            }
        });

        mMonthListView = view.findViewById(R.id.month_list);
        mMonthAdapter = new YearsMonthAdapter(this.context, monthItems);
        mMonthListView.setAdapter(mMonthAdapter);

        mMonthListView.post(new Runnable() {
            @Override
            public void run() {
                mMonthListView.requestFocusFromTouch();
                mMonthListView.setSelection(monthIndex);
                mMonthAdapter.setIndex(monthIndex);
            }
        });

        mCancelButton = view.findViewById(R.id.cancel);
        mConfirmButton = view.findViewById(R.id.confirm);

        // Stores the clicked value and redraws the rows so the highlight moves.
        mYearsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mYearsAdapter.setIndex(position);
                YearsMonthChooseDialog.this.years = yearsItems[position];
                mYearsAdapter.notifyDataSetChanged();
            }
        });

        mMonthListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mMonthAdapter.setIndex(position);
                YearsMonthChooseDialog.this.month = monthItems[position];
                mMonthAdapter.notifyDataSetChanged();
            }
        });

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tDialog.dismiss();
            }
        });

        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getYearsMonth must be called before the user confirms, since the callback is
                // used without a null check.
                mYearsMonthCallback.result(years, month);
                tDialog.dismiss();
            }
        });
    }

    /**
     * 设置标题
     *
     * @param title 标题文本
     */
    public void setTitle(String title) {
        mTitleText.setText(title);
    }

    /**
     * Shows an int array as text rows and highlights the row at index.
     */
    class YearsMonthAdapter extends BaseAdapter {
        private Context context;
        private int[] items;
        /**
         * The highlighted row; it starts at 0 until setIndex is called.
         */
        private int index = 0;

        public YearsMonthAdapter(Context context, int[] items) {
            this.context = context;
            this.items = items;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int getCount() {
            return this.items.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built on every call and convertView is not reused, so each row
            // reflects the current index.
            TextView textView = new TextView(context);
            int padding = ResUtil.getDimension(context, R.dimen.dp_10);
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(items[position] + "");
            if (index == position) {
                textView.setTextColor(ResUtil.getColor(context, R.color.blue_0098f5));
                textView.getPaint().setFakeBoldText(true);
            } else {
                textView.setTextColor(Color.GRAY);
                textView.getPaint().setFakeBoldText(false);
            }

            return textView;
        }
    }

    /**
     * 获取当前年或月
     *
     * @param month 日期格式
     * @return 按格式得到的数值
     */
    private int getDate(String month) {
        // The pattern is the format string, so "MM" in March gives "03", which parses to 3.
        SimpleDateFormat sdf = new SimpleDateFormat(month);
        String date = sdf.format(new Date());
        return Integer.parseInt(date);
    }

    /**
     * 获取选中的信息
     *
     * @param mYearsMonthCallback 选中后的回调
     */
    public void getYearsMonth(YearsMonthCallback mYearsMonthCallback) {
        // Registers the callback that receives the choice on confirm; despite its name, it returns
        // nothing.
        this.mYearsMonthCallback = mYearsMonthCallback;
    }

    /**
     * 回调
     */
    public interface YearsMonthCallback {
        void result(int years, int month);
    }

    /**
     * 显示
     */
    public void show() {
        // The Handler is bound to the calling thread's looper, so the content is set and the
        // dialog shown on a later pass of that loop.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Sixty percent of the display height, e.g. 1920 px gives 1152 px.
                int height = (int) (ScreenUtils.getDisplayHeight(context) * 0.6);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                tDialog.setContentView(view, params);
                tDialog.show();
            }

        });
    }
}
