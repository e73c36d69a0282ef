// Stand-in for LockTableView 1.1.x (com.rmondjone), written from the app's call sites.
package com.rmondjone.locktableview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rmondjone.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * A table of strings shown in a content view: row 0 is the head row, kept above the scrolling
 * rows when the first row is locked. Each column is as wide as its widest cell, within the
 * minimum and maximum widths; the whole table scrolls sideways together (the first column is
 * not held apart). Sizes are in dp, colours are colour resource ids. A click on a row selects it
 * and reports the row's index in the table data.
 */
public class LockTableView {

    private final Context mContext;
    private final ViewGroup mContentView;
    private ArrayList<ArrayList<String>> mTableDatas;
    private final XRecyclerView mTableScrollView;

    private boolean mLockFristRow = true;
    private int mMaxColumnWidth = 100;
    private int mMinColumnWidth = 70;
    private int mMinRowHeight = 20;
    private int mMaxRowHeight = 60;
    private int mTextViewSize = 16;
    private int mFristRowBackGroudColor = android.R.color.darker_gray;
    private int mTableHeadTextColor = android.R.color.black;
    private int mTableContentTextColor = android.R.color.black;
    private int mOnItemSeletor = android.R.color.darker_gray;
    private String mNullableString = "N/A";
    private OnItemClickListenter mOnItemClickListenter;
    private OnItemLongClickListenter mOnItemLongClickListenter;
    private int mSelectedRow = -1;
    private int[] mColumnWidths = new int[0];

    public LockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<String>> tableDatas) {
        mContext = context;
        mContentView = contentView;
        mTableDatas = tableDatas;
        // The library's XRecyclerView adds pull-to-refresh and load-more rows to this list; this
        // stub's list is a plain RecyclerView with a vertical LinearLayoutManager.
        mTableScrollView = new XRecyclerView(context);
        mTableScrollView.setLayoutManager(new LinearLayoutManager(context));
    }

    /** The first column scrolls with the others here. */
    public LockTableView setLockFristColumn(boolean lock) { return this; }
    public LockTableView setLockFristRow(boolean lock) { mLockFristRow = lock; return this; }
    public LockTableView setMaxColumnWidth(int dp) { mMaxColumnWidth = dp; return this; }
    public LockTableView setMinColumnWidth(int dp) { mMinColumnWidth = dp; return this; }
    public LockTableView setMinRowHeight(int dp) { mMinRowHeight = dp; return this; }
    public LockTableView setMaxRowHeight(int dp) { mMaxRowHeight = dp; return this; }
    public LockTableView setTextViewSize(int sp) { mTextViewSize = sp; return this; }
    public LockTableView setFristRowBackGroudColor(int colorRes) { mFristRowBackGroudColor = colorRes; return this; }
    public LockTableView setTableHeadTextColor(int colorRes) { mTableHeadTextColor = colorRes; return this; }
    public LockTableView setTableContentTextColor(int colorRes) { mTableContentTextColor = colorRes; return this; }
    public LockTableView setNullableString(String text) { mNullableString = text; return this; }
    public LockTableView setOnItemSeletor(int colorRes) { mOnItemSeletor = colorRes; return this; }

    public LockTableView setOnItemClickListenter(OnItemClickListenter listener) {
        mOnItemClickListenter = listener;
        return this;
    }

    public LockTableView setOnItemLongClickListenter(OnItemLongClickListenter listener) {
        mOnItemLongClickListenter = listener;
        return this;
    }

    public XRecyclerView getTableScrollView() {
        return mTableScrollView;
    }

    /** Replaces the table's data and shows it again. */
    public void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {
        mTableDatas = tableDatas;
        show();
    }

    /** Builds the table into the content view. */
    public void show() {
        mSelectedRow = -1;
        measureColumns();
        LinearLayout table = new LinearLayout(mContext);
        table.setOrientation(LinearLayout.VERTICAL);
        final int firstRow = mLockFristRow && !mTableDatas.isEmpty() ? 1 : 0;
        if (firstRow == 1) {
            table.addView(row(0));
        }
        if (mTableScrollView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTableScrollView.getParent()).removeView(mTableScrollView);
        }
        mTableScrollView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return mTableDatas.size() - firstRow;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new LinearLayout(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                fillRow((LinearLayout) holder.itemView, position + firstRow);
            }
        });
        table.addView(mTableScrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        HorizontalScrollView scroll = new HorizontalScrollView(mContext);
        scroll.addView(table);
        mContentView.removeAllViews();
        mContentView.addView(scroll, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void measureColumns() {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextViewSize,
                mContext.getResources().getDisplayMetrics()));
        int columns = 0;
        for (ArrayList<String> row : mTableDatas) {
            columns = Math.max(columns, row.size());
        }
        mColumnWidths = new int[columns];
        int padding = DisplayUtil.dip2px(mContext, 10);
        for (ArrayList<String> row : mTableDatas) {
            for (int c = 0; c < row.size(); c++) {
                int width = (int) paint.measureText(text(row.get(c))) + padding;
                mColumnWidths[c] = Math.max(mColumnWidths[c], width);
            }
        }
        int min = DisplayUtil.dip2px(mContext, mMinColumnWidth);
        int max = DisplayUtil.dip2px(mContext, mMaxColumnWidth);
        for (int c = 0; c < columns; c++) {
            mColumnWidths[c] = Math.max(min, Math.min(max, mColumnWidths[c]));
        }
    }

    private String text(String value) {
        return value == null || value.isEmpty() ? mNullableString : value;
    }

    private LinearLayout row(int index) {
        LinearLayout row = new LinearLayout(mContext);
        fillRow(row, index);
        return row;
    }

    private void fillRow(LinearLayout row, final int index) {
        row.removeAllViews();
        ArrayList<String> cells = mTableDatas.get(index);
        boolean head = index == 0;
        for (int c = 0; c < mColumnWidths.length; c++) {
            TextView cell = new TextView(mContext);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextViewSize);
            cell.setTextColor(ContextCompat.getColor(mContext, head ? mTableHeadTextColor : mTableContentTextColor));
            cell.setMinHeight(DisplayUtil.dip2px(mContext, mMinRowHeight));
            cell.setMaxHeight(DisplayUtil.dip2px(mContext, Math.max(mMinRowHeight, mMaxRowHeight)));
            cell.setText(text(c < cells.size() ? cells.get(c) : null));
            row.addView(cell, new LinearLayout.LayoutParams(mColumnWidths[c], ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (head) {
            row.setBackgroundColor(ContextCompat.getColor(mContext, mFristRowBackGroudColor));
        } else if (index == mSelectedRow) {
            row.setBackgroundColor(ContextCompat.getColor(mContext, mOnItemSeletor));
        } else {
            row.setBackground(null);
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedRow = index;
                if (mTableScrollView.getAdapter() != null) {
                    mTableScrollView.getAdapter().notifyDataSetChanged();
                }
                if (mOnItemClickListenter != null) {
                    mOnItemClickListenter.onItemClick(v, index);
                }
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListenter != null) {
                    mOnItemLongClickListenter.onItemLongClick(v, index);
                }
                return mOnItemLongClickListenter != null;
            }
        });
    }

    public interface OnItemClickListenter {
        void onItemClick(View item, int position);
    }

    public interface OnItemLongClickListenter {
        void onItemLongClick(View item, int position);
    }
}
