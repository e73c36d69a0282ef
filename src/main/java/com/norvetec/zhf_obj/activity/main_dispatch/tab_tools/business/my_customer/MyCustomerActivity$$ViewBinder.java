/*
 * Butter Knife view binder for MyCustomerActivity. When bound, it looks up six views in source by
 * id and stores them in the activity's fields. unbind sets those fields back to null and can be
 * called only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class MyCustomerActivity$$ViewBinder<T extends MyCustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All view lookups happen in the unbinder's constructor, so the fields are filled before bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCustomerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and casts to the given type; the quoted field name is used in the
      // error raised when a view is missing.
      target.mNewHouseImg = finder.findRequiredViewAsType(source, R.id.new_house_img, "field 'mNewHouseImg'", ImageView.class);
      target.mNewHouseTv = finder.findRequiredViewAsType(source, R.id.new_house_tv, "field 'mNewHouseTv'", TextView.class);
      target.mNewHouseCustomer = finder.findRequiredViewAsType(source, R.id.new_house_customer, "field 'mNewHouseCustomer'", LinearLayout.class);
      target.mOldHouseImg = finder.findRequiredViewAsType(source, R.id.old_house_img, "field 'mOldHouseImg'", ImageView.class);
      target.mOldHouseTv = finder.findRequiredViewAsType(source, R.id.old_house_tv, "field 'mOldHouseTv'", TextView.class);
      target.mOldHouseCustomer = finder.findRequiredViewAsType(source, R.id.old_house_customer, "field 'mOldHouseCustomer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNewHouseImg = null;
      target.mNewHouseTv = null;
      target.mNewHouseCustomer = null;
      target.mOldHouseImg = null;
      target.mOldHouseTv = null;
      target.mOldHouseCustomer = null;

      this.target = null;
    }
  }
}
