/*
 * Binds the contract-files activity's layout views into its fields and routes clicks on the later
 * and submit buttons to its onViewClicked. bind does all lookups at once through InnerUnbinder, so
 * the views must already exist in source when it is called. The returned unbinder keeps the target
 * and both clickable views so that unbind can clear the fields and detach the listeners later.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class EditContractFilesActivity$$ViewBinder<T extends EditContractFilesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each lookup passes a description string that goes into the failure message if a required
    // view is missing from source.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the two clickable views until unbind releases them.
   */
  protected static class InnerUnbinder<T extends EditContractFilesActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.mLaterPage so unbind can still reach the view to drop its listener.
     */
    private View laterPageView;

    private View submitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mStepTwo = finder.findRequiredViewAsType(source, R.id.step_two, "field 'mStepTwo'", TextView.class);
      target.mStepTwoText = finder.findRequiredViewAsType(source, R.id.step_two_text, "field 'mStepTwoText'", TextView.class);
      target.mRvIdentity = finder.findRequiredViewAsType(source, R.id.rv_identity, "field 'mRvIdentity'", RecyclerView.class);
      target.mRvContract = finder.findRequiredViewAsType(source, R.id.rv_contract, "field 'mRvContract'", RecyclerView.class);
      target.mDeedRedStar = finder.findRequiredViewAsType(source, R.id.deed_red_star, "field 'mDeedRedStar'", TextView.class);
      target.mRvSubjectMatter = finder.findRequiredViewAsType(source, R.id.rv_subject_matter, "field 'mRvSubjectMatter'", RecyclerView.class);
      target.mRvOther = finder.findRequiredViewAsType(source, R.id.rv_other, "field 'mRvOther'", RecyclerView.class);
      // Fetches the untyped view first because it is needed both for the typed field and for
      // attaching the click listener.
      view = finder.findRequiredView(source, R.id.later_page, "field 'mLaterPage' and method 'onViewClicked'");
      target.mLaterPage = finder.castView(view, R.id.later_page, "field 'mLaterPage'");
      laterPageView = view;
      // The debouncing listener filters out rapid repeat clicks; both buttons call the same
      // onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
      target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlHead = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second unbind always throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mStepTwo = null;
      target.mStepTwoText = null;
      target.mRvIdentity = null;
      target.mRvContract = null;
      target.mDeedRedStar = null;
      target.mRvSubjectMatter = null;
      target.mRvOther = null;
      target.mLaterPage = null;
      target.mSubmit = null;
      target.mLlHead = null;

      // Removing the listeners stops the views from keeping a reference to the activity through
      // the anonymous click classes.
      laterPageView.setOnClickListener(null);
      laterPageView = null;
      submitView.setOnClickListener(null);
      submitView = null;

      this.target = null;
    }
  }
}
