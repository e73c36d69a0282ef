/*
 * Looks up the four views of the second-share screen (two count texts, the list and its empty
 * placeholder) and assigns them into a SecondShareActivity's fields; unbind sets those fields back
 * to null. No click handlers are wired, so the target is the only thing the unbinder keeps. A
 * missing or wrongly typed view makes the constructor throw. A second unbind throws because the
 * first one clears the target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class SecondShareActivity$$ViewBinder<T extends SecondShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SecondShareActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mNewLookCount = finder.findRequiredViewAsType(source, R.id.share_second_new_add, "field 'mNewLookCount'", TextView.class);
      target.mTotalLookCount = finder.findRequiredViewAsType(source, R.id.share_second_total, "field 'mTotalLookCount'", TextView.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNewLookCount = null;
      target.mTotalLookCount = null;
      target.mListview = null;
      target.mEmptyView = null;

      this.target = null;
    }
  }
}
