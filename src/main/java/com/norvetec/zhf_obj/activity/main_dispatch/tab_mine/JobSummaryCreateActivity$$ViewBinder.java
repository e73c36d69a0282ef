/*
 * Butter Knife view binder for JobSummaryCreateActivity: bind creates an InnerUnbinder, whose
 * constructor looks up six required views in source and stores them in the activity's fields.
 * unbind clears those same fields and the held target, and can run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class JobSummaryCreateActivity$$ViewBinder<T extends JobSummaryCreateActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JobSummaryCreateActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails, naming the quoted field, if the id is missing from source or the view
      // is not of the given class.
      target.mLlContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
      target.mRvSendTo = finder.findRequiredViewAsType(source, R.id.rv_send_to, "field 'mRvSendTo'", RecyclerView.class);
      target.mRvImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mRvImageRecycler'", RecyclerView.class);
      target.mLlImage = finder.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlContent = null;
      target.mTvSubmit = null;
      target.mRvSendTo = null;
      target.mRvImageRecycler = null;
      target.mLlImage = null;
      target.mEtRemark = null;

      // Dropping the target is what marks the bindings as cleared.
      this.target = null;
    }
  }
}
