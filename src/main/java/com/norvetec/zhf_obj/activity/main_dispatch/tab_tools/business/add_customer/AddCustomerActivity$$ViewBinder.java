/*
 * Binds AddCustomerActivity's six view fields for the new-house and old-house entry rows to views
 * looked up by resource id in a source, and clears them again later. bind creates an
 * InnerUnbinder, whose constructor does every lookup, and returns it as the handle that later
 * nulls the fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class AddCustomerActivity$$ViewBinder<T extends AddCustomerActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddCustomerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws with the quoted field description when the id is absent or
      // the view has another class, so the layout passed to bind must hold all six ids.
      target.mAddNewHouseImg = finder.findRequiredViewAsType(source, R.id.add_new_house_img, "field 'mAddNewHouseImg'", ImageView.class);
      target.mAddNewHouseTv = finder.findRequiredViewAsType(source, R.id.add_new_house_tv, "field 'mAddNewHouseTv'", TextView.class);
      target.mAddNewHouseCustomer = finder.findRequiredViewAsType(source, R.id.add_new_house_customer, "field 'mAddNewHouseCustomer'", LinearLayout.class);
      target.mAddOldHouseImg = finder.findRequiredViewAsType(source, R.id.add_old_house_img, "field 'mAddOldHouseImg'", ImageView.class);
      target.mAddOldHouseTv = finder.findRequiredViewAsType(source, R.id.add_old_house_tv, "field 'mAddOldHouseTv'", TextView.class);
      target.mAddOldHouseCustomer = finder.findRequiredViewAsType(source, R.id.add_old_house_customer, "field 'mAddOldHouseCustomer'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is nulled at the end of the first unbind, so a second call ends here with an
      // exception and each Unbinder clears the bindings only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAddNewHouseImg = null;
      target.mAddNewHouseTv = null;
      target.mAddNewHouseCustomer = null;
      target.mAddOldHouseImg = null;
      target.mAddOldHouseTv = null;
      target.mAddOldHouseCustomer = null;

      this.target = null;
    }
  }
}
