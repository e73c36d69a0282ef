/*
 * Attaches the edit-customer screen's views to the activity's fields, sends clicks on four of them
 * to the activity's single onViewClicked handler, and undoes all of it on unbind. bind hands the
 * work to InnerUnbinder. Its constructor looks up each view by id in the source and stores it on
 * the target. The four clickable views are also kept in private fields so unbind can later detach
 * their listeners. The target reference is the shared state: it is set at construction and cleared
 * last in unbind, so a second unbind finds it null and throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class EditCustomerArchivesActivity$$ViewBinder<T extends EditCustomerArchivesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the four clickable views, and is the Unbinder handed back to the
   * caller, who may call unbind only once.
   */
  protected static class InnerUnbinder<T extends EditCustomerArchivesActivity> implements Unbinder {
    protected T target;

    private View tvBirthdayView;

    private View tvAddAssetView;

    private View laterPageView;

    private View submitView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error naming the quoted field if the id is missing from
      // the source or the view is not of the given class, so the layout and the field types must
      // agree.
      target.mStepTwo = finder.findRequiredViewAsType(source, R.id.step_two, "field 'mStepTwo'", TextView.class);
      target.mStepTwoText = finder.findRequiredViewAsType(source, R.id.step_two_text, "field 'mStepTwoText'", TextView.class);
      target.mEtOccupation = finder.findRequiredViewAsType(source, R.id.et_occupation, "field 'mEtOccupation'", EditText.class);
      // Clickable views are fetched untyped first, so the same View is both cast into the field
      // and kept for listener removal.
      View view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onViewClicked'");
      target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
      tvBirthdayView = view;
      // All four listeners forward to the same target method, which tells them apart by view id;
      // the debouncing base class drops rapid repeat taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.mEtHobby = finder.findRequiredViewAsType(source, R.id.et_hobby, "field 'mEtHobby'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_add_asset, "field 'mTvAddAsset' and method 'onViewClicked'");
      target.mTvAddAsset = finder.castView(view, R.id.tv_add_asset, "field 'mTvAddAsset'");
      tvAddAssetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mScrollNextPage = finder.findRequiredViewAsType(source, R.id.scroll_next_page, "field 'mScrollNextPage'", ScrollView.class);
      view = finder.findRequiredView(source, R.id.later_page, "field 'mLaterPage' and method 'onViewClicked'");
      target.mLaterPage = finder.castView(view, R.id.later_page, "field 'mLaterPage'");
      laterPageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
      target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.mLlAsset = finder.findRequiredViewAsType(source, R.id.ll_asset, "field 'mLlAsset'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mStepTwo = null;
      target.mStepTwoText = null;
      target.mEtOccupation = null;
      target.mTvBirthday = null;
      target.mEtHobby = null;
      target.mTvAddAsset = null;
      target.mEtRemark = null;
      target.mScrollNextPage = null;
      target.mLaterPage = null;
      target.mSubmit = null;
      target.mLlAsset = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // anonymous classes that capture the target.
      tvBirthdayView.setOnClickListener(null);
      tvBirthdayView = null;
      tvAddAssetView.setOnClickListener(null);
      tvAddAssetView = null;
      laterPageView.setOnClickListener(null);
      laterPageView = null;
      submitView.setOnClickListener(null);
      submitView = null;

      // Cleared last; this null is what makes a repeat unbind throw at the check above.
      this.target = null;
    }
  }
}
