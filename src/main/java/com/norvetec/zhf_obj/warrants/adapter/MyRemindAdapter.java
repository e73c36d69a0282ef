/*
 * Adapter for the reminder list. One remind type, fixed at construction, sets the same label on
 * every row. setRemindTip can turn on the ll_remind area for rows bound after the call. Each row's
 * delete button is registered for child clicks.
 */
package com.norvetec.zhf_obj.warrants.adapter;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.warrants.bean.MyOrderInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MyRemindAdapter extends BaseQuickAdapter<MyOrderInfo,BaseViewHolder>{

    public static final int TYPE_ORDER = 3;
    public static final int TYPE_PROCESS = 4;
    public static final int TYPE_LICENS = 5;
    public static final int TYPE_SCORE = 6;
    /**
     * Fixed for the adapter's lifetime; it decides the label of every row, not of single items.
     */
    private int mRemindType;
    /**
     * Shared by all rows; changing it only affects rows bound afterwards, so visible rows need a
     * rebind to follow.
     */
    private boolean mHasRemindTip = false;

    public MyRemindAdapter(int layoutResId, @NonNull List<MyOrderInfo> data, @REMINDTYPE int remindType) {
        super(layoutResId, data);
        mRemindType = remindType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderInfo myOrderInfo) {
        // Only the true case touches ll_remind. When the flag is false, the view keeps whatever
        // visibility the layout or an earlier bind of this holder gave it.
        if (mHasRemindTip){
            holder.setVisible(R.id.ll_remind,true);
        }
        // Example: TYPE_PROCESS (4) sets 进度提醒. A value outside 3 to 6 matches no case and leaves
        // tv_remind_type unchanged.
        switch (mRemindType){
            case TYPE_ORDER:
                holder.setText(R.id.tv_remind_type,"订单提醒");
                break;
            case TYPE_PROCESS:
                holder.setText(R.id.tv_remind_type,"进度提醒");
                break;
            case TYPE_LICENS:
                holder.setText(R.id.tv_remind_type,"领证提醒");
                break;
            case TYPE_SCORE:
                holder.setText(R.id.tv_remind_type,"评分提醒");
                break;
        }
        holder.addOnClickListener(R.id.btn_delete_remind);
    }

    /**
     * Lint-only limit on remindType to the four TYPE_ constants; SOURCE retention keeps nothing at
     * runtime.
     */
    @IntDef({TYPE_ORDER,TYPE_PROCESS,TYPE_LICENS,TYPE_SCORE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface REMINDTYPE{

    }

    /**
     * Call before rows are bound, or refresh the list, since convert reads the flag only while
     * binding.
     */
    public void setRemindTip(boolean hasRemindTip) {
        mHasRemindTip = hasRemindTip;
    }
}
