/*
 * Finds the views of a DimissionCLHRActivity layout, stores them in the activity's fields, and
 * sends clicks from seven of them to the activity's onViewClicked method. bind creates an
 * InnerUnbinder, and its constructor does every lookup and attaches every listener at once. The
 * unbinder keeps the activity and the seven clickable views. Later, unbind nulls the activity's
 * fields, removes each listener and drops its own references. unbind may run only once: a second
 * call throws IllegalStateException because target is already null.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * bind does no work of its own. Everything happens in the InnerUnbinder constructor, and the
 * Unbinder it returns is the only handle for reversing the bindings.
 */
public class DimissionCLHRActivity$$ViewBinder<T extends DimissionCLHRActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DimissionCLHRActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the very end of unbind. A null value therefore marks an
     * unbinder that has already been used.
     */
    protected T target;

    /**
     * This field and the six below keep the clickable views apart from the activity's fields.
     * unbind can then still reach each view to remove its listener after the activity's field has
     * been nulled.
     */
    private View mTvSetMealTime0View;

    private View mTvSetMealTimeView;

    private View mTvSetSFBTime0View;

    private View mTvSetSFBTimeView;

    private View mTvSetAJKTime0View;

    private View mTvSetAJKTimeView;

    private View mSubmithrView;

    /**
     * Each lookup is required: Butterknife's findRequired methods throw if source has no view with
     * that id. The quoted string names the field or method in that error message, so a missing id
     * fails here and not later as a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local reused for each clickable view. Each view is copied into its own unbinder field
      // before the next lookup overwrites it.
      View view;
      target.mIvNocheck1 = finder.findRequiredViewAsType(source, R.id.iv_nocheck1, "field 'mIvNocheck1'", ImageView.class);
      target.mIvNocheck2 = finder.findRequiredViewAsType(source, R.id.iv_nocheck2, "field 'mIvNocheck2'", ImageView.class);
      target.mIvNocheck3 = finder.findRequiredViewAsType(source, R.id.iv_nocheck3, "field 'mIvNocheck3'", ImageView.class);
      // The view is fetched untyped first because it has two uses. castView gives the activity
      // field its declared type, and the raw View keeps the listener.
      view = finder.findRequiredView(source, R.id.tv_set_meal_time0, "field 'mTvSetMealTime0' and method 'onViewClicked'");
      target.mTvSetMealTime0 = finder.castView(view, R.id.tv_set_meal_time0, "field 'mTvSetMealTime0'");
      mTvSetMealTime0View = view;
      // Butterknife's DebouncingOnClickListener drops clicks that arrive in quick succession
      // before it calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All seven clickable views call the same onViewClicked. The view passed in is the only
          // thing that tells them apart.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_set_meal_time, "field 'mTvSetMealTime' and method 'onViewClicked'");
      target.mTvSetMealTime = finder.castView(view, R.id.tv_set_meal_time, "field 'mTvSetMealTime'");
      mTvSetMealTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_set_sfb_time0, "field 'mTvSetSFBTime0' and method 'onViewClicked'");
      target.mTvSetSFBTime0 = finder.castView(view, R.id.tv_set_sfb_time0, "field 'mTvSetSFBTime0'");
      mTvSetSFBTime0View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_set_sfb_time, "field 'mTvSetSFBTime' and method 'onViewClicked'");
      target.mTvSetSFBTime = finder.castView(view, R.id.tv_set_sfb_time, "field 'mTvSetSFBTime'");
      mTvSetSFBTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_set_ajk_time0, "field 'mTvSetAJKTime0' and method 'onViewClicked'");
      target.mTvSetAJKTime0 = finder.castView(view, R.id.tv_set_ajk_time0, "field 'mTvSetAJKTime0'");
      mTvSetAJKTime0View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_set_ajk_time, "field 'mTvSetAJKTime' and method 'onViewClicked'");
      target.mTvSetAJKTime = finder.castView(view, R.id.tv_set_ajk_time, "field 'mTvSetAJKTime'");
      mTvSetAJKTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These EditTexts are bound as fields only and get no listener, so unbind just nulls them.
      target.mEtSetMealCharge = finder.findRequiredViewAsType(source, R.id.et_set_meal_charge, "field 'mEtSetMealCharge'", EditText.class);
      target.mEtSetSFBCharge = finder.findRequiredViewAsType(source, R.id.et_set_sfb_charge, "field 'mEtSetSFBCharge'", EditText.class);
      target.mEtSetAJKCharge = finder.findRequiredViewAsType(source, R.id.et_set_ajk_charge, "field 'mEtSetAJKCharge'", EditText.class);
      target.mEtExplain = finder.findRequiredViewAsType(source, R.id.et_explain, "field 'mEtExplain'", EditText.class);
      // The submit view follows the same pattern as the six time views: it is cast into mSubmithr
      // and its listener also goes to onViewClicked.
      view = finder.findRequiredView(source, R.id.submit_hr, "field 'mSubmithr' and method 'onViewClicked'");
      target.mSubmithr = finder.castView(view, R.id.submit_hr, "field 'mSubmithr'");
      mSubmithrView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These six layouts are plain field bindings with no listeners.
      target.mLlMealTime = finder.findRequiredViewAsType(source, R.id.ll_meal_time, "field 'mLlMealTime'", LinearLayout.class);
      target.mLlMealCharge = finder.findRequiredViewAsType(source, R.id.ll_meal_charge, "field 'mLlMealCharge'", LinearLayout.class);
      target.mLlSFBtime = finder.findRequiredViewAsType(source, R.id.ll_sfb_time, "field 'mLlSFBtime'", LinearLayout.class);
      target.mLlSFBCharge = finder.findRequiredViewAsType(source, R.id.ll_sfb_charge, "field 'mLlSFBCharge'", LinearLayout.class);
      target.mLlAJKTime = finder.findRequiredViewAsType(source, R.id.ll_ajk_time, "field 'mLlAJKTime'", LinearLayout.class);
      target.mLlAJKCharge = finder.findRequiredViewAsType(source, R.id.ll_ajk_charge, "field 'mLlAJKCharge'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind. Without it, the listener calls below would hit null view
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvNocheck1 = null;
      target.mIvNocheck2 = null;
      target.mIvNocheck3 = null;
      target.mTvSetMealTime0 = null;
      target.mTvSetMealTime = null;
      target.mTvSetSFBTime0 = null;
      target.mTvSetSFBTime = null;
      target.mTvSetAJKTime0 = null;
      target.mTvSetAJKTime = null;
      target.mEtSetMealCharge = null;
      target.mEtSetSFBCharge = null;
      target.mEtSetAJKCharge = null;
      target.mEtExplain = null;
      target.mSubmithr = null;
      target.mLlMealTime = null;
      target.mLlMealCharge = null;
      target.mLlSFBtime = null;
      target.mLlSFBCharge = null;
      target.mLlAJKTime = null;
      target.mLlAJKCharge = null;

      // Clearing each listener stops a view that outlives the activity from calling onViewClicked
      // on it. Nulling the field then lets the view be collected.
      mTvSetMealTime0View.setOnClickListener(null);
      mTvSetMealTime0View = null;
      mTvSetMealTimeView.setOnClickListener(null);
      mTvSetMealTimeView = null;
      mTvSetSFBTime0View.setOnClickListener(null);
      mTvSetSFBTime0View = null;
      mTvSetSFBTimeView.setOnClickListener(null);
      mTvSetSFBTimeView = null;
      mTvSetAJKTime0View.setOnClickListener(null);
      mTvSetAJKTime0View = null;
      mTvSetAJKTimeView.setOnClickListener(null);
      mTvSetAJKTimeView = null;
      mSubmithrView.setOnClickListener(null);
      mSubmithrView = null;

      // target is cleared last, after all other cleanup, so that only a fully completed unbind
      // marks the unbinder as used.
      this.target = null;
    }
  }
}
