/*
 * Full-screen popup for filtering houses by either total price or unit price. The left list holds
 * two fixed entries, and choosing one swaps the right list between the caller's totalData and
 * unitData and changes the unit label. The right list's highlighted row is tracked in mSelectedId.
 * Picking a right-side row reports the price type, id, text and extend through IListItemListener.
 * The sure button validates the typed minimum and maximum and reports them through
 * ITvItemListener. Each of the popup's own closing paths calls dismiss, which fires the dismiss
 * listener's onDismiss callback.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.AreaFilterPopAdapter;
import com.norvetec.zhf_obj.bean.AreaFilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HousePriceFilterPopupWindow extends PopupWindow {
    private Context mContext;
    /**
     * Each map in the total and unit lists is read with an "id" entry holding an Integer plus
     * "text" and "extend" entries.
     */
    private List<HashMap<String, Object>> mTotalData = new ArrayList<>();
    private List<HashMap<String, Object>> mUnitData = new ArrayList<>();
    private ArrayList<AreaFilterBean.ItemBean> mLeftBeans = new ArrayList<>();
    /**
     * After init this refers to mTotalData or mUnitData itself rather than to a copy.
     */
    private List<HashMap<String, Object>> mRightBeans = new ArrayList<>();

    private AreaFilterPopAdapter mLeftAdapter;
    private MyListItemAdapter mRightAdapter;
    private View mGrayView;
    private TextView mTvSure;
    private ListView mLeftListview;
    private ListView mRightListview;
    private TextView mTvType;
    private EditText mEtLittle;
    private EditText mEtMore;

    /**
     * getView compares this against each row's "id" value to decide which row is highlighted.
     */
    private int mSelectedId = -1;
    /**
     * 0 means total price and 1 means unit price, matching the positions in the left list.
     */
    private int mPriceType = 0;
    private String mLittle;
    private String mMore = "";

    private IListItemListener mListItemListener;
    private ITvItemListener mTvItemListener;


    public HousePriceFilterPopupWindow(Context context, int priceType, int selectedId,String little,String more,
                                       List<HashMap<String, Object>> totalData, List<HashMap<String, Object>> unitData,
                                       IListItemListener listItemListener,ITvItemListener tvItemListener) {
        mContext = context;
        mPriceType = priceType;
        mSelectedId = selectedId;
        mLittle = little;
        mMore = more;
        mTotalData = totalData;
        mUnitData = unitData;
        mListItemListener = listItemListener;
        mTvItemListener = tvItemListener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_two_price_list_view, null, false);
        mLeftListview = (ListView) view.findViewById(R.id.left_listview);
        mRightListview = (ListView) view.findViewById(R.id.right_listview);
        mGrayView = (View) view.findViewById(R.id.gray);
        mTvSure = (TextView) view.findViewById(R.id.tv_sure);
        mTvType = (TextView) view.findViewById(R.id.tv_type);
        mEtLittle = (EditText) view.findViewById(R.id.et_little);
        mEtMore = (EditText) view.findViewById(R.id.et_more);

        mEtLittle.setText(mLittle);
        mEtMore.setText(mMore);


        // The two fixed left entries are total price at position 0 and unit price at position 1;
        // the left click handler stores these positions as mPriceType.
        AreaFilterBean.ItemBean totalItem = new AreaFilterBean.ItemBean("0", "0", "总价");
        AreaFilterBean.ItemBean unitItem = new AreaFilterBean.ItemBean("1", "0", "单价");

        mLeftBeans.add(totalItem);
        mLeftBeans.add(unitItem);

        mLeftAdapter = new AreaFilterPopAdapter(mContext, mLeftBeans, 0);
        mLeftListview.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mRightListview.setBackgroundColor(mContext.getResources().getColor(R.color.gray_fafafa));
        mRightAdapter = new MyListItemAdapter();
        mLeftListview.setAdapter(mLeftAdapter);
        mRightListview.setAdapter(mRightAdapter);

        // A price type of 0 shows total prices, labelled in units of ten thousand. Any other
        // value, not only 1, shows unit prices, labelled yuan per square metre.
        if (mPriceType == 0) {
            mLeftAdapter.onSelect(0);

            mRightBeans = mTotalData;
            mRightAdapter.notifyDataSetChanged();
            mTvType.setText("万");
        } else {
            mLeftAdapter.onSelect(1);
            mRightBeans = mUnitData;
            mRightAdapter.notifyDataSetChanged();
            mTvType.setText("元/㎡");
        }

        setContentView(view);
        // 设置宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0)); // 设置背景透明

        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                Log.i("Test", "消失了");
                if(mListItemListener!=null){
                    mListItemListener.onDismiss();
                }

            }
        });

        mLeftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mLeftAdapter.onSelect(position);
                // Switching type resets the right-side selection to id 0, so a row whose id is 0
                // is highlighted in the newly shown list.
                mRightAdapter.onSelect(0);
                mPriceType = position;
                if(position == 0){
                    mRightBeans = mTotalData;
                    mRightAdapter.notifyDataSetChanged();
                    mTvType.setText("万");
                }else{
                    mRightBeans = mUnitData;
                    mRightAdapter.notifyDataSetChanged();
                    mTvType.setText("元/㎡");
                }
            }
        });
        mRightListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "id" cast requires an Integer, and "text" and "extend" are read with
                // toString, so none of them may be null.
                HashMap<String, Object> bean = mRightBeans.get(position);
                // The highlight uses the row's id, not its position; with ids 5, 10 and 20 at
                // positions 0 to 2, tapping position 1 sets mSelectedId to 10.
                mRightAdapter.onSelect((Integer) bean.get("id"));
                int mId = Integer.parseInt(bean.get("id").toString());
                String mText = bean.get("text").toString();
                String mExtend = bean.get("extend").toString();
                // The popup is closed before the selection is reported.
                dismiss();
                if(mListItemListener!=null){
                    mListItemListener.itemClick(mPriceType,mId, mText,mExtend);
                }
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Inputs are trimmed, then checked in order: minimum, maximum, then their
                // comparison. Each failure shows a toast and keeps the popup open.
                String mLittle = mEtLittle.getText().toString().trim();

                if (StringUtils.isEmpty(mLittle)){
                    T.showLong(mContext,"请填写最低价格");
                }else{
                    String mMore = mEtMore.getText().toString().trim();
                    if (StringUtils.isEmpty(mMore)){
                        T.showLong(mContext,"请填写最高价格");
                    }else if(Integer.parseInt(mMore) < Integer.parseInt(mLittle)){
                        T.showLong(mContext,"最高价格不能比最低价少");
                    }else {
                        dismiss();
                        if(mTvItemListener!=null){
                            // The values are passed on as the trimmed strings, not as parsed
                            // numbers.
                            mTvItemListener.itemClick(mPriceType,mLittle,mMore);
                        }
                    }
                }
            }
        });
        mGrayView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the gray area closes the popup without a selection, so the listener
                // receives only onDismiss.
                dismiss();
            }
        });
    }

    public interface ITvItemListener{
        void itemClick(int priceType,String mLittle, String mMore);
    }

    public interface IListItemListener{
        void itemClick(int priceType,int id, String text, String extend);

        void onDismiss();
    }


    /**
     * Adapter over mRightBeans; the highlighted row is decided by mSelectedId, not by the list
     * view's own selection state.
     */
    private class MyListItemAdapter extends BaseAdapter {

        public void onSelect(int selectID) {
            mSelectedId = selectID;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mRightBeans.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself and getItemId returns a constant 0; the click handler
            // reads rows from mRightBeans directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final HashMap<String, Object> data = mRightBeans.get(position);
            View myView = LayoutInflater.from(mContext).inflate(R.layout.window_my_listitem_item, null);
            TextView mIdText = (TextView) myView.findViewById(R.id.id);
            TextView mText = (TextView) myView.findViewById(R.id.text);
            mIdText.setText(String.valueOf(data.get("id")));
            mText.setText(String.valueOf(data.get("text")));
            // Only the row whose id matches is given the green text color; the cast requires "id"
            // to be an Integer.
            if(mSelectedId == (Integer)data.get("id")){
                mText.setTextColor(ResUtil.getColor(mContext, R.color.green_1dce67));
            }
            return myView;
        }
    }
}
