/*
 * List adapter that shows MyOrderInfo items with the layout passed in. The constructor also
 * accepts an approval status, limited to HAS_APPROVED or NO_APPROVED by the APPROVEDSTATUS
 * annotation. convert writes nothing into the row views.
 */
package com.norvetec.zhf_obj.warrants.adapter;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.warrants.bean.MyOrderInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MyApprovedAdapter extends BaseQuickAdapter<MyOrderInfo,BaseViewHolder>{

    public static final int HAS_APPROVED = 1;
    public static final int NO_APPROVED = 0;
    private int mApprovedStatus;

    /**
     * @param layoutResId      The layout resource id of each item.
     */
    public MyApprovedAdapter(int layoutResId, @Nullable List<MyOrderInfo> data, @APPROVEDSTATUS int approvedStatus) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderInfo myOrderInfo) {

    }


    /**
     * SOURCE retention means only lint checks that ints passed as APPROVEDSTATUS are 1 or 0;
     * nothing of it remains at runtime.
     */
    @IntDef({HAS_APPROVED,NO_APPROVED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface APPROVEDSTATUS{

    }
}
