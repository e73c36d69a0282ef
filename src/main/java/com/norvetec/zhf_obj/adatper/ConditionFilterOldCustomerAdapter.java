/*
 * Renders the buyer filter as one row per group with tag grids, and writes choices into the
 * caller's BuyDemandScreeningData. A range group holds one of two states: a preset key with the
 * bounds copied from that preset, or an empty key with typed bounds. select sets the first state
 * and setRange the second, while rangeText hides typed bounds whenever a preset key is set.
 * getView splits the marker options out of each group, and only groups that have one show the
 * range inputs. Their RangeWatcher objects are kept in the EditText tags so a recycled row can
 * detach them.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;

import java.util.ArrayList;

/**
 * 二手房客户筛选：每组一行单选标签，选中即写入共享的筛选数据。面积/价格/房间数三组的选项末尾带
 * key 998（分隔符"―"）和999（单位）两项，显示为"最低―最高 单位"的自定义区间输入；输入区间时清空
 * 该组的预设key，选预设时带出预设的起止值
 */
public class ConditionFilterOldCustomerAdapter extends BaseAdapter {
    /**
     * These keys are markers rather than choices. They are removed from the tag grid and only
     * supply the separator and unit text of the range row.
     */
    private static final int KEY_DASH = 998;
    private static final int KEY_UNIT = 999;

    private Context mContext;
    private ArrayList<ConditionFilterBean.ListBean> mData;
    /**
     * Held by reference, not copied. All choice state lives here, so a recycled row redraws from
     * it.
     */
    private BuyDemandScreeningData mScreeningData;

    public ConditionFilterOldCustomerAdapter(Context context, ArrayList<ConditionFilterBean.ListBean> data,
                                             BuyDemandScreeningData screeningData) {
        mContext = context;
        mData = data;
        mScreeningData = screeningData;
    }

    /**
     * Swaps the list without a redraw. Call notifyDataSetChanged afterwards.
     */
    public void setData(ArrayList<ConditionFilterBean.ListBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ConditionFilterBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * An unlisted group key shows the raw key as its title.
     */
    private static String titleOf(String key) {
        switch (key) {
            case "square_id":
                return "面积";
            case "budget":
                return "价格";
            case "room_count":
                return "房间数";
            case "is_sincerity_gold":
                return "诚意金";
            case "status":
                return "客户状态";
            case "deal":
                return "成交状态";
            case "vip_level":
                return "意向等级";
            default:
                return key;
        }
    }

    /**
     * The four key-text groups compare String.valueOf of the option key with the stored text, so
     * option key 3 matches acreageKey "3". An empty stored key, as left after typing a range,
     * matches no option. The last three groups compare int ids directly.
     */
    private boolean isSelected(String group, ConditionFilterBean.ListBean.ArrBean bean) {
        String key = String.valueOf(bean.getKey());
        switch (group) {
            case "square_id":
                return key.equals(mScreeningData.acreageKey);
            case "budget":
                return key.equals(mScreeningData.budgetKey);
            case "room_count":
                return key.equals(mScreeningData.roomCountKey);
            case "is_sincerity_gold":
                return key.equals(mScreeningData.isSincerityGoldKey);
            case "status":
                return bean.getKey() == mScreeningData.statusId;
            case "deal":
                return bean.getKey() == mScreeningData.dealRecordId;
            case "vip_level":
                return bean.getKey() == mScreeningData.vipLevelId;
            default:
                return false;
        }
    }

    /**
     * Picking a preset stores its key as text and copies its start and end, with null bounds
     * stored as empty strings. A non-empty key then marks the group as preset for setRange and
     * rangeText. Room count stores no display text, the sincerity group stores the key both as
     * text and as an int, and unknown groups are ignored.
     */
    private void select(String group, ConditionFilterBean.ListBean.ArrBean bean) {
        String key = String.valueOf(bean.getKey());
        switch (group) {
            case "square_id":
                mScreeningData.acreageKey = key;
                mScreeningData.acreageStart = nullToEmpty(bean.getStart());
                mScreeningData.acreageEnd = nullToEmpty(bean.getEnd());
                mScreeningData.acreageTxt = bean.getName();
                break;
            case "budget":
                mScreeningData.budgetKey = key;
                mScreeningData.priceStart = nullToEmpty(bean.getStart());
                mScreeningData.priceEnd = nullToEmpty(bean.getEnd());
                mScreeningData.priceTxt = bean.getName();
                break;
            case "room_count":
                mScreeningData.roomCountKey = key;
                mScreeningData.roomCountStart = nullToEmpty(bean.getStart());
                mScreeningData.roomCountEnd = nullToEmpty(bean.getEnd());
                break;
            case "is_sincerity_gold":
                mScreeningData.isSincerityGoldKey = key;
                mScreeningData.isSincerityGoldId = bean.getKey();
                break;
            case "status":
                mScreeningData.statusId = bean.getKey();
                mScreeningData.statusText = bean.getName();
                break;
            case "deal":
                mScreeningData.dealRecordId = bean.getKey();
                mScreeningData.dealRecordText = bean.getName();
                break;
            case "vip_level":
                mScreeningData.vipLevelId = bean.getKey();
                mScreeningData.vipLevelText = bean.getName();
                break;
            default:
                break;
        }
    }

    /** 自定义区间：清空预设key（连同预设带出的起止值），写入输入的一端 */
    private void setRange(String group, boolean start, String value) {
        switch (group) {
            case "square_id":
                // If a preset was active, its copied bounds are cleared first. So typing 50 as the
                // minimum after choosing a preset of 100 to 200 leaves start "50" and end empty
                // instead of keeping 200. Without a preset, the other typed bound is kept.
                if (mScreeningData.acreageKey.length() > 0) {
                    mScreeningData.acreageStart = mScreeningData.acreageEnd = "";
                }
                // The emptied key marks the group as custom, so isSelected highlights no tag and
                // rangeText returns the typed values.
                mScreeningData.acreageKey = "";
                if (start) mScreeningData.acreageStart = value; else mScreeningData.acreageEnd = value;
                break;
            case "budget":
                if (mScreeningData.budgetKey.length() > 0) {
                    mScreeningData.priceStart = mScreeningData.priceEnd = "";
                }
                mScreeningData.budgetKey = "";
                if (start) mScreeningData.priceStart = value; else mScreeningData.priceEnd = value;
                break;
            case "room_count":
                if (mScreeningData.roomCountKey.length() > 0) {
                    mScreeningData.roomCountStart = mScreeningData.roomCountEnd = "";
                }
                mScreeningData.roomCountKey = "";
                if (start) mScreeningData.roomCountStart = value; else mScreeningData.roomCountEnd = value;
                break;
            default:
                break;
        }
    }

    /** 输入框显示的自定义区间：选的是预设时为空 */
    private String rangeText(String group, boolean start) {
        switch (group) {
            case "square_id":
                // For example, with acreageKey "3" both boxes show empty even though acreageStart
                // holds the preset's bound. With acreageKey "" they show the typed text.
                return mScreeningData.acreageKey.length() > 0 ? "" : start ? mScreeningData.acreageStart : mScreeningData.acreageEnd;
            case "budget":
                return mScreeningData.budgetKey.length() > 0 ? "" : start ? mScreeningData.priceStart : mScreeningData.priceEnd;
            case "room_count":
                return mScreeningData.roomCountKey.length() > 0 ? "" : start ? mScreeningData.roomCountStart : mScreeningData.roomCountEnd;
            default:
                return "";
        }
    }

    /**
     * Preset bounds may be null. Storing empty strings keeps the bound fields non-null for the
     * range boxes.
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_group, parent, false);
        }
        final ConditionFilterBean.ListBean listBean = mData.get(position);
        // The group key drives every lookup below, and it is final so the inner adapter and
        // listeners can capture it.
        final String group = listBean.getKey();
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(titleOf(group));
        // Options are rebuilt on each bind without the two markers. For example, a group with keys
        // 1, 2, 998 and 999 yields tags 1 and 2, the separator text from 998 and the unit text
        // from 999.
        final ArrayList<ConditionFilterBean.ListBean.ArrBean> options = new ArrayList<>();
        String dash = null, unit = null;
        if (listBean.getArr() != null) {
            for (ConditionFilterBean.ListBean.ArrBean bean : listBean.getArr()) {
                if (bean.getKey() == KEY_DASH) {
                    dash = bean.getName();
                } else if (bean.getKey() == KEY_UNIT) {
                    unit = bean.getName();
                } else {
                    options.add(bean);
                }
            }
        }
        final GridView gridView = (GridView) convertView.findViewById(R.id.gv_items);
        // The tag adapter is kept in a local so each range watcher can refresh just this grid.
        final BaseAdapter tagAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return options.size();
            }

            @Override
            public Object getItem(int i) {
                return options.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_filter_tag, viewGroup, false);
                }
                TextView tv = (TextView) view;
                tv.setText(options.get(i).getName());
                // The highlight is recomputed from the screening data on every redraw, so both
                // preset taps and typed ranges change it.
                boolean selected = isSelected(group, options.get(i));
                tv.setBackgroundResource(selected ? R.drawable.bg_textview_1dce67 : R.drawable.bg_textview_cccccc);
                tv.setTextColor(mContext.getResources().getColor(selected ? R.color.white : R.color.gray_ff333333));
                return view;
            }
        };
        gridView.setAdapter(tagAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int i, long id) {
                select(group, options.get(i));
                // A preset tap rebinds the whole list. Older highlights are cleared, and the range
                // boxes are refilled through rangeText, which now gives empty text.
                notifyDataSetChanged();
            }
        });

        View range = convertView.findViewById(R.id.ll_range);
        EditText etStart = (EditText) convertView.findViewById(R.id.et_start);
        EditText etEnd = (EditText) convertView.findViewById(R.id.et_end);
        // 行被复用时先去掉上一组的监听，再填值
        if (etStart.getTag() instanceof TextWatcher) {
            etStart.removeTextChangedListener((TextWatcher) etStart.getTag());
        }
        if (etEnd.getTag() instanceof TextWatcher) {
            etEnd.removeTextChangedListener((TextWatcher) etEnd.getTag());
        }
        // A group with neither marker hides the range block. This return comes after the watcher
        // removal, so a recycled row never keeps another group's watcher.
        if (dash == null && unit == null) {
            range.setVisibility(View.GONE);
            return convertView;
        }
        // The labels come from the marker options. If a group has only one marker, the other label
        // is left empty.
        range.setVisibility(View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.tv_dash)).setText(dash);
        ((TextView) convertView.findViewById(R.id.tv_unit)).setText(unit);
        // The text is filled before the new watchers are attached, so filling it does not run
        // setRange and wipe the preset key.
        etStart.setText(rangeText(group, true));
        etEnd.setText(rangeText(group, false));
        TextWatcher startWatcher = new RangeWatcher(group, true, tagAdapter);
        TextWatcher endWatcher = new RangeWatcher(group, false, tagAdapter);
        etStart.addTextChangedListener(startWatcher);
        etEnd.addTextChangedListener(endWatcher);
        // Each watcher is stored in its EditText's tag, so the next bind of this recycled row can
        // find and remove it.
        etStart.setTag(startWatcher);
        etEnd.setTag(endWatcher);
        return convertView;
    }

    /**
     * Each watcher belongs to one group and one end of its range, and writes through setRange
     * after each edit.
     */
    private class RangeWatcher implements TextWatcher {
        private final String mGroup;
        private final boolean mStart;
        private final BaseAdapter mTagAdapter;

        RangeWatcher(String group, boolean start, BaseAdapter tagAdapter) {
            mGroup = group;
            mStart = start;
            mTagAdapter = tagAdapter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, including clearing the box, goes through setRange, so typing in either
            // box drops the group's preset key.
            setRange(mGroup, mStart, s.toString());
            // 只刷新该组的标签，整表刷新会让输入框失去焦点
            mTagAdapter.notifyDataSetChanged();
        }
    }
}
