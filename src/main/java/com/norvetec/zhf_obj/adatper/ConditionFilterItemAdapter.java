/*
 * Shows the options of one filter group as list rows and keeps them in step with a shared
 * HouseScreeningData object. getView picks each row's look from the option key: keys 998 and 999
 * show a labelled min/max text field, and every other key shows a tappable label that turns green
 * when it matches the value stored for this group. A tap writes the choice into
 * HouseScreeningData, then setScreeningData passes the object to the hosting
 * ConditionFilterActivity and redraws. Typing in a min/max field changes the same object but does
 * not notify the activity or redraw. The context must be a ConditionFilterActivity, or the casts
 * in setScreeningData and setItemChange throw ClassCastException.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.ConditionFilterActivity;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;

/**
 * 描述：筛选
 */
public class ConditionFilterItemAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and read colours, and cast to ConditionFilterActivity to report filter
     * changes.
     */
    private Context mContext;
    private int mType;//大分类的类型
    /**
     * The filter group shown by this adapter. Its getKey() string chooses the branch in getView,
     * in the click handler and in the text watcher. The constructor replaces this initial empty
     * instance.
     */
    private ConditionFilterBean.ListBean mListBean = new ConditionFilterBean.ListBean();
    /**
     * One row per element. Assigned from listBean.getArr() in the constructor.
     */
    private ArrayList<ConditionFilterBean.ListBean.ArrBean> mListDatas = new ArrayList<>();
    /**
     * Set by setSelect and returned by getSelect; -1 until setSelect is first called. The row
     * colouring in getView does not depend on it.
     */
    private int mSelectPositon = -1;
    /**
     * Filter state that getView reads to colour rows and that the listeners write to. Because the
     * constructor and setScreeningData store the passed reference, changes land in the caller's
     * object and not in a copy.
     */
    private HouseScreeningData mScreeningData = new HouseScreeningData();
    private ArrayList<String> mTradeStatusIds = new ArrayList<>();

    /**
     * If listBean.getArr() returns null, the list's first call to getCount throws
     * NullPointerException.
     */
    public ConditionFilterItemAdapter(Context context, int type, ConditionFilterBean.ListBean listBean, HouseScreeningData screeningData) {
        mContext = context;
        mType = type;
        mListBean = listBean;
        mListDatas = listBean.getArr();
        mScreeningData = screeningData;
    }

    /**
     * Row count equals the number of options in the group.
     */
    @Override
    public int getCount() {
        return mListDatas.size();
    }

    /**
     * Positions outside 0..size-1 throw IndexOutOfBoundsException from the ArrayList.
     */
    @Override
    public ConditionFilterBean.ListBean.ArrBean getItem(int position) {
        return mListDatas.get(position);
    }

    /**
     * The position is used as the id, so ids are not stable if the option list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores the position, then redraws every visible row through notifyDataSetChanged.
     */
    public void setSelect(int select) {
        mSelectPositon = select;
        notifyDataSetChanged();
    }

    /**
     * Each tap ends here. The activity is given the updated state before the rows are redrawn, so
     * anything it changes in the same object shows up in the redraw.
     */
    public void setScreeningData(HouseScreeningData data) {
        mScreeningData = data;
        ((ConditionFilterActivity)mContext).OnConditionFilterItemListener(data);
        notifyDataSetChanged();
    }

    /**
     * Passes the usage id and the transaction type id to the activity. Callers supply one new
     * value and the current stored value for the other.
     */
    public void setItemChange(int usageId, int typeId) {
        ((ConditionFilterActivity)mContext).OnConditionFilterItemChangeListener(usageId,typeId);
    }

    /**
     * Returns -1 if setSelect has never been called.
     */
    public int getSelect() {
        return mSelectPositon;
    }

    /**
     * Binds data in a fixed order: remove the old watcher, reset the row's layout, apply the
     * selection colours or range text, attach the click listener, then attach a new text watcher.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. Otherwise the holder saved in
        // the view's tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_condition_filter_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row still carries the watcher from the position it showed before. It must be
        // removed before the setText calls below, or filling the field would write that text into
        // the filter state under the old option's key.
        if (holder.mWatcher != null) {
            holder.mEtExtend.removeTextChangedListener(holder.mWatcher);
        }

        // 设置data
        final ConditionFilterBean.ListBean.ArrBean data = mListDatas.get(position);
        // Recycled rows may have been range rows, so every row first goes back to the plain-label
        // layout with the range block hidden.
        holder.mTvText.setVisibility(View.VISIBLE);
        holder.mTvText.setText(data.getName());
        holder.mLlExtendList.setVisibility(View.GONE);

        // Keys 998 and 999 mark custom range rows: the label is hidden, and the range block shows
        // the option name and an input field.
        if (data.getKey() == 998 || data.getKey() == 999) {
            holder.mTvText.setVisibility(View.GONE);
            holder.mLlExtendList.setVisibility(View.VISIBLE);
            holder.mTvExtend.setText(data.getName());

            // 998 is the lower bound of the range.
            if (data.getKey() == 998) {
                holder.mEtExtend.setHint("最低");
            }

            // 999 is the upper bound of the range.
            if (data.getKey() == 999) {
                holder.mEtExtend.setHint("最高");
            }
        }

        // 设置视图
        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
        // Default unselected look. The matching branch below overrides it for the selected option.
        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));

        int key;
        // Each group keeps its selection as a string key in HouseScreeningData. The row is
        // highlighted when that string, converted to int, equals the option's int key. Example:
        // transactionTypeKey "2" gives key 2, so only the option with getKey() == 2 turns green
        // with white text. An unmatched group key keeps the default look, and a null group key
        // throws NullPointerException in the String switch.
        switch (mListBean.getKey()) {
            case "type": // 交易类型
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.transactionTypeKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.transactionTypeKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;

            case "exclusive_type": // 独家类型
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.exclusiveTypeKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.exclusiveTypeKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;

            case "usage_id": // 用途
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.usageIdKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.usageIdKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;

            case "level": // 等级
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.levelIdKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.levelIdKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;

            case "extend": // 更多
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.extendKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.extendKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;

            // Trade status is multi-select. A row is highlighted when the string form of its key
            // is in tradeStatusIds (key 3 is looked up as "3"). The grey default was already
            // applied above.
            case "trade_status": // 交易状态
                if (!StringUtil.isNullOrEmpty(mScreeningData.tradeStatusKey)) {
                    if (mScreeningData.tradeStatusIds.indexOf(data.getKey()+"")!=-1) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;

            // With a preset range chosen, the preset row is highlighted. With none, the 998/999
            // fields are filled from floorStart/floorEnd and limited to numeric input. The watcher
            // is detached at this point, so these setText calls do not write back.
            case "floor": // 楼层
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.floorKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.floorKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                } else {
                    if (data.getKey() == 998) {
                        holder.mEtExtend.setText(mScreeningData.floorStart);
                        holder.mEtExtend.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }

                    if (data.getKey() == 999) {
                        holder.mEtExtend.setText(mScreeningData.floorEnd);
                        holder.mEtExtend.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                }
                break;

            case "stairs": // 楼梯
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.stairsKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.stairsKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;

            // Area works like floor: a preset key highlights its row, and otherwise the stored
            // start and end strings fill the min and max fields.
            case "square_id": // 面积
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.acreageKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.acreageKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                } else {
                    if (data.getKey() == 998) {
                        holder.mEtExtend.setText(mScreeningData.acreageStart);
                    }

                    if (data.getKey() == 999) {
                        holder.mEtExtend.setText(mScreeningData.acreageEnd);
                    }
                }
                break;

            // First payment uses the same preset-or-custom-range scheme as area.
            case "first_pay": // 首付
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.firstPayKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.firstPayKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                } else {
                    if (data.getKey() == 998) {
                        holder.mEtExtend.setText(mScreeningData.firstPayStart);
                    }

                    if (data.getKey() == 999) {
                        holder.mEtExtend.setText(mScreeningData.firstPayEnd);
                    }
                }
                break;

            case "decorate_id": // 装修
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.decorateIdKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.decorateIdKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;

            case "toward_id": // 朝向
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.towardIdKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.towardIdKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;

            case "label_id": // 特色
                holder.mTvText.setBackgroundResource(R.drawable.bg_textview_cccccc);
                holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
                if (!StringUtil.isNullOrEmpty(mScreeningData.labelIdKey)) {
                    key = ConvertUtil.convertToInt(mScreeningData.labelIdKey,0);
                    if (data.getKey() == key) {
                        holder.mTvText.setBackgroundResource(R.drawable.bg_textview_1dce67);
                        holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                break;
        }




        // 设置事件
        holder.mTvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mListBean.getKey()) {
                    case "trade_status": // 交易状态
                        // Key -1 is the option that excludes the others: tapping it leaves only
                        // "-1". Tapping any other key removes "-1" and toggles that key. Example:
                        // ["-1"], tap 2 gives ["2"], tap 5 gives ["2","5"], tap 2 again gives
                        // ["5"], tap -1 gives ["-1"].
                        if (data.getKey() == -1) {
                            mScreeningData.tradeStatusIds.clear();
                            mScreeningData.tradeStatusIds.add("" + data.getKey());
                        } else {
                            mScreeningData.tradeStatusIds.remove("-1");
                            if (mScreeningData.tradeStatusIds.indexOf(data.getKey() + "") == -1) {
                                mScreeningData.tradeStatusIds.add("" + data.getKey());
                            } else {
                                mScreeningData.tradeStatusIds.remove("" + data.getKey());
                            }
                        }

                        // The key and id fields both receive the selected ids joined with ",", so
                        // colouring (which reads the list) and the request data stay in step.
                        mScreeningData.tradeStatusKey = ConvertUtil.listToString(mScreeningData.tradeStatusIds, ",");
                        mScreeningData.tradeStatusId = ConvertUtil.listToString(mScreeningData.tradeStatusIds, ",");
                        break;

                    case "type": // 交易类型
                        // The check runs before transactionId is overwritten, so the activity is
                        // told only when the type really changes. It receives the current usageId
                        // with the new type.
                        if (data.getKey() != mScreeningData.transactionId) {
                            setItemChange(mScreeningData.usageId, data.getKey());
                        }
                        mScreeningData.transactionTypeKey = (data.getKey() + "");
                        mScreeningData.transactionId = data.getKey();
                        break;

                    case "exclusive_type": // 独家类型
                        mScreeningData.exclusiveTypeKey = (data.getKey() + "");
                        mScreeningData.exclusiveId = data.getKey();
                        break;

                    case "usage_id": // 用途
                        // A new usage clears the orientation, feature and decoration choices (both
                        // key strings and numeric ids) before the activity is told. The activity
                        // is given the new usage and the current transaction id.
                        if (data.getKey() != mScreeningData.usageId) {
                            mScreeningData.towardIdKey = "";
                            mScreeningData.towardId = 0;
                            mScreeningData.labelIdKey = "";
                            mScreeningData.labelId = 0;
                            mScreeningData.decorateIdKey = "";
                            mScreeningData.decorateId = 0;
                            setItemChange(data.getKey(), mScreeningData.transactionId);
                        }
                        mScreeningData.usageIdKey = (data.getKey() + "");
                        mScreeningData.usageId = data.getKey();
                        break;

                    case "level": // 等级
                        mScreeningData.levelIdKey = (data.getKey() + "");
                        mScreeningData.levelId = data.getKey();
                        break;

                    // "More" is single-choice. Keys 1 to 6 each set exactly one flag and zero the
                    // rest, and any other key clears all of them. is_public has three states: key
                    // 4 sets it to 1, key 5 sets it to 2, and all other keys set 0.
                    case "extend": // 更多
                        mScreeningData.extendKey = (data.getKey() + "");
                        if (data.getKey() == 1) {// 有钥匙
                            mScreeningData.has_chiave = 1;
                            mScreeningData.is_sincerity = 0;
                            mScreeningData.is_exclusive = 0;
                            mScreeningData.is_public = 0;
                            mScreeningData.is_vr = 0;
                        } else if (data.getKey() == 2) { // 诚意金
                            mScreeningData.has_chiave = 0;
                            mScreeningData.is_sincerity = 1;
                            mScreeningData.is_exclusive = 0;
                            mScreeningData.is_public = 0;
                            mScreeningData.is_vr = 0;
                        } else if (data.getKey() == 3) { // 独家
                            mScreeningData.has_chiave = 0;
                            mScreeningData.is_sincerity = 0;
                            mScreeningData.is_exclusive = 1;
                            mScreeningData.is_public = 0;
                            mScreeningData.is_vr = 0;
                        } else if (data.getKey() == 4) { // 公盘
                            mScreeningData.has_chiave = 0;
                            mScreeningData.is_sincerity = 0;
                            mScreeningData.is_exclusive = 0;
                            mScreeningData.is_public = 1;
                            mScreeningData.is_vr = 0;
                        } else if (data.getKey() == 5) { // 私盘
                            mScreeningData.has_chiave = 0;
                            mScreeningData.is_sincerity = 0;
                            mScreeningData.is_exclusive = 0;
                            mScreeningData.is_public = 2;
                            mScreeningData.is_vr = 0;
                        } else if (data.getKey() == 6) { // 带vr
                            mScreeningData.has_chiave = 0;
                            mScreeningData.is_sincerity = 0;
                            mScreeningData.is_exclusive = 0;
                            mScreeningData.is_public = 0;
                            mScreeningData.is_vr = 1;
                        } else { // 全部
                            mScreeningData.has_chiave = 0;
                            mScreeningData.is_sincerity = 0;
                            mScreeningData.is_exclusive = 0;
                            mScreeningData.is_public = 0;
                            mScreeningData.is_vr = 0;
                        }
                        break;

                    // A floor preset copies its start and end into the range strings. On redraw
                    // the preset row is highlighted, because floorKey is now non-empty.
                    case "floor": // 楼层
                        mScreeningData.floorKey = (data.getKey() + "");
                        mScreeningData.floorStart = (data.getStart() + "");
                        mScreeningData.floorEnd = (data.getEnd() + "");
                        break;

                    // Stairs stores the tapped key as both the string key used for colouring and
                    // the numeric id.
                    case "stairs": // 楼梯
                        mScreeningData.stairsKey = (data.getKey() + "");
                        mScreeningData.stairsId = data.getKey();
                        break;

                    // An area preset stores its key and copies its start and end bounds as
                    // strings.
                    case "square_id": // 面积
                        mScreeningData.acreageKey = (data.getKey() + "");
                        mScreeningData.acreageStart = (data.getStart() + "");
                        mScreeningData.acreageEnd = (data.getEnd() + "");
                        break;

                    // A first-payment preset stores its key and copies its start and end bounds as
                    // strings.
                    case "first_pay": // 首付
                        mScreeningData.firstPayKey = (data.getKey() + "");
                        mScreeningData.firstPayStart = (data.getStart() + "");
                        mScreeningData.firstPayEnd = (data.getEnd() + "");
                        break;

                    // Decoration, orientation and feature each store a string key for colouring
                    // and a numeric id. The usage branch above resets these three.
                    case "decorate_id": // 装修
                        mScreeningData.decorateIdKey = (data.getKey() + "");
                        mScreeningData.decorateId = data.getKey();
                        break;

                    case "toward_id": // 朝向
                        mScreeningData.towardIdKey = (data.getKey() + "");
                        mScreeningData.towardId = data.getKey();
                        break;

                    case "label_id": // 特色
                        mScreeningData.labelIdKey = (data.getKey() + "");
                        mScreeningData.labelId = data.getKey();
                        break;
                }
                setScreeningData(mScreeningData);
            }
        });


        // 最大值,最小值
        holder.mWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Row 998 stores the text as the range start and row 999 as the end. No redraw or
                // activity callback happens here, so the activity only sees typed values on the
                // next tap or when it reads the shared object itself.
                switch (mListBean.getKey()) {
                    case "floor": // 楼层
                        mScreeningData.floorKey = "";

                        if (data.getKey() == 998) {
                            mScreeningData.floorStart = ("" + s.toString());
                        }

                        if (data.getKey() == 999) {
                            mScreeningData.floorEnd = ("" + s.toString());
                        }
                        break;

                    case "square_id": // 面积
                        mScreeningData.acreageKey = "";

                        if (data.getKey() == 998) {
                            mScreeningData.acreageStart = ("" + s.toString());
                        }

                        if (data.getKey() == 999) {
                            mScreeningData.acreageEnd = ("" + s.toString());
                        }
                        break;

                    case "first_pay": // 首付
                        mScreeningData.firstPayKey = "";

                        if (data.getKey() == 998) {
                            mScreeningData.firstPayStart = ("" + s.toString());
                        }

                        if (data.getKey() == 999) {
                            mScreeningData.firstPayEnd = ("" + s.toString());
                        }
                        break;
                }
            }
        };
        // Attached last, after every programmatic setText, so only user edits reach it. The
        // reference is kept in the holder so the next getView on this view can detach it.
        holder.mEtExtend.addTextChangedListener(holder.mWatcher);

        return convertView;
    }

    /**
     * Caches the row's views, bound by ButterKnife from the row layout ids, so recycled rows skip
     * lookups.
     */
    static class ViewHolder {
        @BindView(R.id.text)
        TextView mTvText;

        @BindView(R.id.tv_extend)
        TextView mTvExtend;

        @BindView(R.id.et_extend)
        EditText mEtExtend;

        @BindView(R.id.ll_extend)
        RelativeLayout mLlExtendList;

        /**
         * The watcher currently attached to mEtExtend, or null on a newly inflated row.
         */
        TextWatcher mWatcher;

        /**
         * Fills the annotated fields from the inflated row. It runs once per inflated view, and
         * the holder is then reused through the view tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
