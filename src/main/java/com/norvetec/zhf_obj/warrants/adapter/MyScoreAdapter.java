/*
 * Adapter for the scoring list. A status fixed at construction decides which of two buttons each
 * row shows: view a score or give one. Both buttons are registered for child clicks, so the
 * listener must tell them apart by view id.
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

public class MyScoreAdapter extends BaseQuickAdapter<MyOrderInfo,BaseViewHolder> {

    public static final int HAS_SCORED = 1;
    public static final int NO_SCORED = 0;

    /**
     * One status for the whole list, so all rows show the same button.
     */
    private int mScoredStatus;

    public MyScoreAdapter(int layoutResId, @NonNull List<MyOrderInfo> data, @SCROEDSTATUS int scoredStatus) {
        super(layoutResId, data);
        mScoredStatus = scoredStatus;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderInfo myOrderInfo) {
        // Example: HAS_SCORED (1) makes check_score visible. Any other value, such as NO_SCORED
        // (0), makes make_score visible. The other button's visibility is left as the layout sets
        // it.
        if (mScoredStatus == HAS_SCORED){
            holder.setVisible(R.id.check_score,true);
        }else {
            holder.setVisible(R.id.make_score,true);
        }
        holder.addOnClickListener(R.id.make_score)
                .addOnClickListener(R.id.check_score);
    }

    /**
     * Lint-only limit on scoredStatus to 1 or 0; SOURCE retention keeps nothing at runtime.
     */
    @IntDef({HAS_SCORED,NO_SCORED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SCROEDSTATUS{

    }
}
