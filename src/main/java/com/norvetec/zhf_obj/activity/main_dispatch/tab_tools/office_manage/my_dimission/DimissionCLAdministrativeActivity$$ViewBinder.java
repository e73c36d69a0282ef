/*
 * Binds the checklist activity's views to its fields and sends clicks on the minus, add and submit
 * views to the activity's onViewClicked method. bind creates an InnerUnbinder, whose constructor
 * looks up every view in the given source through the Finder. It keeps the three clickable views
 * so that unbind can later detach their listeners. unbind clears the fields and the listeners, so
 * it may run once per binding; a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class DimissionCLAdministrativeActivity$$ViewBinder<T extends DimissionCLAdministrativeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder holds the target and three views until unbind is called, so the caller
    // must keep it to release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DimissionCLAdministrativeActivity> implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Holds the minus view so unbind can remove its listener; the next two fields do the same for
     * the add and submit views.
     */
    private View view2131756103;

    private View view2131756105;

    private View view2131756107;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is missing from source or the view has the wrong
      // type, and the description string names the field in that error.
      target.mIvNocheck1 = finder.findRequiredViewAsType(source, R.id.iv_nocheck1, "field 'mIvNocheck1'", ImageView.class);
      target.mIvNocheck2 = finder.findRequiredViewAsType(source, R.id.iv_nocheck2, "field 'mIvNocheck2'", ImageView.class);
      target.mIvNocheck3 = finder.findRequiredViewAsType(source, R.id.iv_nocheck3, "field 'mIvNocheck3'", ImageView.class);
      target.mIvNocheck4 = finder.findRequiredViewAsType(source, R.id.iv_nocheck4, "field 'mIvNocheck4'", ImageView.class);
      target.mIvNocheck5 = finder.findRequiredViewAsType(source, R.id.iv_nocheck5, "field 'mIvNocheck5'", ImageView.class);
      // One lookup serves both the field and the click handler, so the listener lands on the same
      // View the field holds.
      view = finder.findRequiredView(source, R.id.iv_key_minus, "field 'mIvkeyminus' and method 'onViewClicked'");
      target.mIvkeyminus = finder.castView(view, R.id.iv_key_minus, "field 'mIvkeyminus'");
      view2131756103 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three clickable views call the same method, and the activity tells them apart by
          // view id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_key_add, "field 'mIvKeyadd' and method 'onViewClicked'");
      target.mIvKeyadd = finder.castView(view, R.id.iv_key_add, "field 'mIvKeyadd'");
      view2131756105 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvkeycount = finder.findRequiredViewAsType(source, R.id.tv_key_count, "field 'mTvkeycount'", TextView.class);
      view = finder.findRequiredView(source, R.id.submit_administrative, "field 'mSubmitAdministrative' and method 'onViewClicked'");
      target.mSubmitAdministrative = finder.castView(view, R.id.submit_administrative, "field 'mSubmitAdministrative'");
      view2131756107 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvNocheck1 = null;
      target.mIvNocheck2 = null;
      target.mIvNocheck3 = null;
      target.mIvNocheck4 = null;
      target.mIvNocheck5 = null;
      target.mIvkeyminus = null;
      target.mIvKeyadd = null;
      target.mTvkeycount = null;
      target.mSubmitAdministrative = null;

      // Each listener is removed before its view reference is dropped, so the views no longer
      // reach the activity through the anonymous listeners.
      view2131756103.setOnClickListener(null);
      view2131756103 = null;
      view2131756105.setOnClickListener(null);
      view2131756105 = null;
      view2131756107.setOnClickListener(null);
      view2131756107 = null;

      this.target = null;
    }
  }
}
