/*
 * Backs a bottom dialog of enum options that the user toggles on and off, with a limit on how many
 * can be on at once. mKeys is the same list object the caller passed in, so each click changes
 * that list in place. mValues collects the display values of the selected options. Rows are drawn
 * from mKeys when bound, but clicks restyle the tapped row directly instead of refreshing the
 * adapter. The listener receives both lists after every accepted click.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomEnumDialogAdapter extends BaseQuickAdapter<EnumBean, BaseViewHolder> {

    /**
     * Own context field, set from the constructor argument. This class's code uses it.
     */
    private Context mContext ;
    private DialogUtil.onEnumClickListener mListener ;
    /**
     * The empty initial list is replaced by the caller's list in the constructor.
     */
    private List<String> mKeys = new ArrayList<>() ;
    private List<String> mValues = new ArrayList<>() ;
    /**
     * Upper bound on mKeys.size() when adding a selection. The shorter constructor passes
     * Integer.MAX_VALUE, which in effect removes the limit.
     */
    private int mMaxSelect;

    public BottomEnumDialogAdapter(Context mContext, int layoutResId, @Nullable List<EnumBean> data, List<String> keys, int maxSelect, DialogUtil.onEnumClickListener listener) {
        super(layoutResId, data);
        this.mListener = listener ;
        this.mContext = mContext ;
        this.mKeys = keys ;
        this.mMaxSelect = maxSelect ;
    }

    public BottomEnumDialogAdapter(Context mContext, int layoutResId, @Nullable List<EnumBean> data, List<String> keys, DialogUtil.onEnumClickListener listener) {
        this(mContext,layoutResId,data,keys,Integer.MAX_VALUE,listener);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EnumBean item) {
        final TextView view = helper.getView(R.id.bottom_enum_dialog_item_name) ;
        final ImageView imageView = helper.getView(R.id.bottom_enum_dialog_item_check) ;
        view.setText(item.getValue());
        // Whether a row is selected is decided by its key, while mValues stores its display text.
        if (mKeys.contains(item.getKey())) {
            view.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            view.setBackground(mContext.getResources().getDrawable(R.drawable.add_house_tag_item_checked_bg2));
            imageView.setVisibility(View.VISIBLE);
            // A selected row's value is added on its first bind only, so rebinding it after a
            // scroll or refresh does not repeat it in mValues. Only clicks remove values.
            if (!mValues.contains(item.getValue())) mValues.add(item.getValue()) ;
        } else {
            imageView.setVisibility(View.GONE);
            view.setTextColor(mContext.getResources().getColor(R.color.black_777777));
            view.setBackground(mContext.getResources().getDrawable(R.drawable.add_house_tag_item_normal_bg));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tv = (TextView) v;
                final ImageView imageView = helper.getView(R.id.bottom_enum_dialog_item_check) ;
                if (mKeys.contains(item.getKey())){
                    imageView.setVisibility(View.GONE);
                    tv.setTextColor(mContext.getResources().getColor(R.color.black_777777));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.add_house_tag_item_normal_bg));
                    mKeys.remove(item.getKey()) ;
                    // List.remove(Object) drops the first equal entry from each list.
                    mValues.remove(item.getValue()) ;
                }else {

                    // The limit applies only to adding. For example, with mMaxSelect set to 3 and
                    // three keys already chosen, a fourth tap shows a toast and returns before the
                    // listener is called. Tapping a row that is already chosen still removes it.
                    if (mKeys.size() >= mMaxSelect){
                        T.show(mContext,"最多添加" +mMaxSelect + "个标签");
                        return;
                    }

                    imageView.setVisibility(View.VISIBLE);
                    tv.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.add_house_tag_item_checked_bg2));
                    mKeys.add(item.getKey()) ;
                    mValues.add(item.getValue()) ;
                }
                // The listener receives the lists themselves, not copies, so later taps keep
                // changing what it was given.
                mListener.onEnum(mKeys,mValues);
            }
        });
    }
}
