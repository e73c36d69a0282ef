/*
 * Base class for selectable list columns. getView fills item_select_list using three hooks from
 * the subclass: name gives the text, isSelected decides selection (by default the position stored
 * by onSelect), and bindExtra fills any extra views. The base class then picks text color,
 * background and check mark from the column level.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;

import java.util.ArrayList;

/**
 * 选择弹窗里的一列（item_select_list）：每行 name(项)，选中的行绿字。多列时 level 为第几列（0 起）、
 * lastLevel 为最后一列：前面的列选中行白底、其余灰底（第 0 列 f2f2f2，中间列 fafafa），最后一列白底、
 * 选中行带勾；level 为 -1 时是单列，不设底色、选中行带勾。默认按 onSelect 的位置判断选中。
 */
public abstract class SelectListItemAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected ArrayList<T> mDatas;
    /**
     * -1 matches no row. Only the default isSelected reads this value.
     */
    protected int mSelectIndex = -1;
    private final int mLevel, mLastLevel;

    protected SelectListItemAdapter(Context context, ArrayList<T> datas, int level, int lastLevel) {
        mContext = context;
        mDatas = datas;
        mLevel = level;
        mLastLevel = lastLevel;
    }

    protected abstract String name(T item);

    protected boolean isSelected(int position, T item) {
        return position == mSelectIndex;
    }

    /** 行的其余部分 */
    protected void bindExtra(View row, T item) {
    }

    public void onSelect(int index) {
        mSelectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_list, parent, false);
        }
        T item = mDatas.get(position);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(name(item));
        boolean selected = isSelected(position, item);
        // A single column (-1, -1) counts as last because -1 >= -1, which is why it gets the
        // check. With lastLevel 2, levels 0 and 1 are not last.
        boolean last = mLevel >= mLastLevel;
        tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.green_1dce67 : R.color.gray_666666));
        // Negative levels skip this step, so a single column keeps whatever background the layout
        // sets.
        if (mLevel >= 0) {
            // For example, with lastLevel 2: at level 0 the selected row is white and the others
            // are gray_f2f2f2; at level 1 the unselected rows are gray_fafafa; at level 2 every
            // row is white.
            convertView.setBackgroundColor(mContext.getResources().getColor(
                    last || selected ? R.color.white : (mLevel == 0 ? R.color.gray_f2f2f2 : R.color.gray_fafafa)));
        }
        // The check shows only on selected rows in the last column. Otherwise it is set to GONE,
        // so a recycled row loses it.
        convertView.findViewById(R.id.iv_check).setVisibility(last && selected ? View.VISIBLE : View.GONE);
        // Runs last, so a subclass can override anything set above.
        bindExtra(convertView, item);
        return convertView;
    }
}
