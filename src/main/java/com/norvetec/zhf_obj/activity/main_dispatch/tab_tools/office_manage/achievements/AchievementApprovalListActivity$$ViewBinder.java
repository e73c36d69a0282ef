/*
 * Binds four views of the approval list screen to the fields of AchievementApprovalListActivity
 * and clears them again. bind returns an InnerUnbinder, and its constructor looks up each view in
 * source by id and type. unbind later sets the same four fields back to null.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AchievementApprovalListActivity$$ViewBinder<T extends AchievementApprovalListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AchievementApprovalListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. If a view is missing from source, or has another type, binding
      // stops with an error that names the field.
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mTvSelectDate = finder.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
      target.mEmpty = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind finds target already null and throws, rather than passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabs = null;
      target.mListView = null;
      target.mTvSelectDate = null;
      target.mEmpty = null;

      this.target = null;
    }
  }
}
