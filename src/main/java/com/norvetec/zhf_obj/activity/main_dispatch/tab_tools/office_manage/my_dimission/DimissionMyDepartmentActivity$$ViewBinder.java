/*
 * Binds the views of the direct-department checklist screen to an activity's fields and wires five
 * of them to one click handler. bind hands the work to InnerUnbinder, whose constructor looks up
 * each view in the source by resource id, casts it and stores it on the target. For the clickable
 * views it also installs a debouncing listener that forwards to target.onViewClicked. The unbinder
 * keeps its own references to those five views so that unbind can detach their listeners after
 * clearing every bound field. unbind may run once per bind, because a second call finds target
 * null and throws.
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

public class DimissionMyDepartmentActivity$$ViewBinder<T extends DimissionMyDepartmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every call creates a fresh unbinder, so each bind needs its own matching unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DimissionMyDepartmentActivity> implements Unbinder {
    protected T target;

    /**
     * These references are held only so unbind can remove the listeners; the target's own fields
     * are cleared separately.
     */
    private View ivKeyMinusView;

    private View ivKeyAddView;

    private View ivDataMinusView;

    private View ivDataAddView;

    private View submitMydepartView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails when the id is absent from the layout, so this constructor
      // must run after the target's content view is set. The quoted text names the field in that
      // failure message.
      target.mIvNocheck1 = finder.findRequiredViewAsType(source, R.id.iv_nocheck1, "field 'mIvNocheck1'", ImageView.class);
      target.mIvNocheck2 = finder.findRequiredViewAsType(source, R.id.iv_nocheck2, "field 'mIvNocheck2'", ImageView.class);
      target.mIvNocheck3 = finder.findRequiredViewAsType(source, R.id.iv_nocheck3, "field 'mIvNocheck3'", ImageView.class);
      target.mIvNocheck4 = finder.findRequiredViewAsType(source, R.id.iv_nocheck4, "field 'mIvNocheck4'", ImageView.class);
      target.mIvNocheck5 = finder.findRequiredViewAsType(source, R.id.iv_nocheck5, "field 'mIvNocheck5'", ImageView.class);
      target.mIvNocheck6 = finder.findRequiredViewAsType(source, R.id.iv_nocheck6, "field 'mIvNocheck6'", ImageView.class);
      // Clickable views are found as plain Views first, so the same reference can be cast into the
      // field, remembered for unbind and given a listener.
      view = finder.findRequiredView(source, R.id.iv_key_minus, "field 'mIvkeyminus' and method 'onViewClicked'");
      target.mIvkeyminus = finder.castView(view, R.id.iv_key_minus, "field 'mIvkeyminus'");
      ivKeyMinusView = view;
      // The debouncing listener collapses rapid repeated taps into one. All five buttons route to
      // the same method, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_key_add, "field 'mIvKeyadd' and method 'onViewClicked'");
      target.mIvKeyadd = finder.castView(view, R.id.iv_key_add, "field 'mIvKeyadd'");
      ivKeyAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mTvkeycount = finder.findRequiredViewAsType(source, R.id.tv_key_count, "field 'mTvkeycount'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_data_minus, "field 'mIvDataminus' and method 'onViewClicked'");
      target.mIvDataminus = finder.castView(view, R.id.iv_data_minus, "field 'mIvDataminus'");
      ivDataMinusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_data_add, "field 'mIvDataadd' and method 'onViewClicked'");
      target.mIvDataadd = finder.castView(view, R.id.iv_data_add, "field 'mIvDataadd'");
      ivDataAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mTvDatacount = finder.findRequiredViewAsType(source, R.id.tv_data_count, "field 'mTvDatacount'", TextView.class);
      view = finder.findRequiredView(source, R.id.submit_mydepart, "field 'mSubmitMydepart' and method 'onViewClicked'");
      target.mSubmitMydepart = finder.castView(view, R.id.submit_mydepart, "field 'mSubmitMydepart'");
      submitMydepartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of touching
      // views that were released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvNocheck1 = null;
      target.mIvNocheck2 = null;
      target.mIvNocheck3 = null;
      target.mIvNocheck4 = null;
      target.mIvNocheck5 = null;
      target.mIvNocheck6 = null;
      target.mIvkeyminus = null;
      target.mIvKeyadd = null;
      target.mTvkeycount = null;
      target.mIvDataminus = null;
      target.mIvDataadd = null;
      target.mTvDatacount = null;
      target.mSubmitMydepart = null;

      // Removing each listener drops that anonymous listener's hold on the target; the local
      // reference is then nulled as well.
      ivKeyMinusView.setOnClickListener(null);
      ivKeyMinusView = null;
      ivKeyAddView.setOnClickListener(null);
      ivKeyAddView = null;
      ivDataMinusView.setOnClickListener(null);
      ivDataMinusView = null;
      ivDataAddView.setOnClickListener(null);
      ivDataAddView = null;
      submitMydepartView.setOnClickListener(null);
      submitMydepartView = null;

      // Clearing target last is what makes the guard above reject a later call.
      this.target = null;
    }
  }
}
