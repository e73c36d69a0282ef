/*
 * Finds NoticeActivity's views by id, puts them into its fields, and routes taps on six of them to
 * onViewClicked; unbind reverses all of this. Each lookup is required, so if the layout lacks one
 * of these ids, binding fails with an error naming the field. The clickable views are kept in
 * clickViews so that unbind can detach exactly the listeners it attached.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor; the returned object later undoes it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NoticeActivity> implements Unbinder {
    protected T target;

    private View[] clickViews;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mScreen = finder.findRequiredViewAsType(source, R.id.screen, "field 'mScreen'", ImageView.class);
      target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
      target.mRvUsage = finder.findRequiredViewAsType(source, R.id.rv_usage, "field 'mRvUsage'", RecyclerView.class);
      // mRvUsage, mListview and mLlSelect are bound for the activity's use but get no click
      // listener here.
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mLlSelect = finder.findRequiredViewAsType(source, R.id.ll_select, "field 'mLlSelect'", LinearLayout.class);
      target.mTvCheck = finder.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
      target.mTvCheckAll = finder.findRequiredViewAsType(source, R.id.tv_check_all, "field 'mTvCheckAll'", TextView.class);
      target.mTvOperate = finder.findRequiredViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
      target.mTvSelectAll = finder.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
      // The target's fields must be assigned before this array is built, because the array reads
      // the views back from them.
      clickViews = new View[]{target.mIvBack, target.mTvOperate, target.mTvSelectAll, target.mTvCheck, target.mTvCheckAll, target.mScreen};
      for (View view : clickViews) {
        // Each tap goes through a debouncing listener to onViewClicked, which receives the tapped
        // view and must tell the six apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
      }
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is cleared at the end, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      for (View view : clickViews) {
        // Listeners are removed while clickViews still holds the views, before those references
        // are dropped.
        view.setOnClickListener(null);
      }
      clickViews = null;
      target.mScreen = null;
      target.mIvBack = null;
      target.mRvUsage = null;
      target.mListview = null;
      target.mLlSelect = null;
      target.mTvCheck = null;
      target.mTvCheckAll = null;
      target.mTvOperate = null;
      target.mTvSelectAll = null;
      this.target = null;
    }
  }
}
