/*
 * Binds seven views of PaperFileDetailActivity's layout to its fields and later clears them. bind
 * creates an InnerUnbinder whose constructor looks up each view by id in the source and assigns it
 * to the target. unbind nulls the same fields and drops the target, so binding must come first and
 * unbind may run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class PaperFileDetailActivity$$ViewBinder<T extends PaperFileDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PaperFileDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife throws if the id is absent or the view is not of the
      // given class, and the quoted field name appears in that error.
      target.mFileTitle = finder.findRequiredViewAsType(source, R.id.fileTitle, "field 'mFileTitle'", TextView.class);
      target.mCountdown = finder.findRequiredViewAsType(source, R.id.countdown, "field 'mCountdown'", TextView.class);
      target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
      target.mTvCountdown = finder.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTvCountdown'", TextView.class);
      target.mTvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFileTitle = null;
      target.mCountdown = null;
      target.mDate = null;
      target.mTvCountdown = null;
      target.mTvMsg = null;
      target.mListView = null;
      target.mEmptyView = null;

      this.target = null;
    }
  }
}
