/*
 * Generated ButterKnife binder for the customer-entry activity. bind() creates an InnerUnbinder,
 * whose constructor looks up the room, hall, bathroom and balcony spinners in the source by id and
 * stores them in the activity's fields. unbind() clears those fields and the held target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class NewHouse_AddEditCustomerActivity$$ViewBinder<T extends NewHouse_AddEditCustomerActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends NewHouse_AddEditCustomerActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails the binding if no view has this id or it is not a
            // Spinner; the quoted text names the field in that error.
            target.mRoom = finder.findRequiredViewAsType(source, R.id.room, "field 'mRoom'", Spinner.class);
            target.mHall = finder.findRequiredViewAsType(source, R.id.hall, "field 'mHall'", Spinner.class);
            target.mBathroom = finder.findRequiredViewAsType(source, R.id.bathroom, "field 'mBathroom'", Spinner.class);
            target.mBalcony = finder.findRequiredViewAsType(source, R.id.balcony, "field 'mBalcony'", Spinner.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind finds the target already nulled and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRoom = null;
            target.mHall = null;
            target.mBathroom = null;
            target.mBalcony = null;

            this.target = null;
        }
    }
}
