/*
 * Binds the activity's view fields to views looked up by resource id, and clears them again on
 * unbind. bind hands the target, finder and source to an InnerUnbinder. Its constructor fills ten
 * fields through findRequiredViewAsType, which is given the expected view class and a field
 * description for its error message. unbind nulls the same ten fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouseCustomerSeeActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerSeeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for clearing these fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerSeeActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Each lookup is required, so a missing id or a wrong view type fails here before the activity
     * can use the field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvName'", TextView.class);
      target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvPhone'", TextView.class);
      target.mEtRealPhone = finder.findRequiredViewAsType(source, R.id.ed_real_customer_phone, "field 'mEtRealPhone'", EditText.class);
      target.mLlHouse = finder.findRequiredViewAsType(source, R.id.select_house, "field 'mLlHouse'", LinearLayout.class);
      target.mTvHouse = finder.findRequiredViewAsType(source, R.id.select_old_house, "field 'mTvHouse'", TextView.class);
      target.mSeeDate = finder.findRequiredViewAsType(source, R.id.see_date, "field 'mSeeDate'", TextView.class);
      target.mSelectDate = finder.findRequiredViewAsType(source, R.id.select_date, "field 'mSelectDate'", ImageView.class);
      target.mEtRemarks = finder.findRequiredViewAsType(source, R.id.ed_remarks, "field 'mEtRemarks'", EditText.class);
      target.mBtSubmit = finder.findRequiredViewAsType(source, R.id.submit, "field 'mBtSubmit'", Button.class);
      target.mLlAddHouse = finder.findRequiredViewAsType(source, R.id.ll_add_house, "field 'mLlAddHouse'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvName = null;
      target.mTvPhone = null;
      target.mEtRealPhone = null;
      target.mLlHouse = null;
      target.mTvHouse = null;
      target.mSeeDate = null;
      target.mSelectDate = null;
      target.mEtRemarks = null;
      target.mBtSubmit = null;
      target.mLlAddHouse = null;

      // Dropping the reference releases the activity and makes any later unbind throw.
      this.target = null;
    }
  }
}
