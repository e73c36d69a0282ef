/*
 * Binds the patrol-store screen's layout views into the activity's fields, connects the refresh
 * text view's click to onViewClicked, and later clears both. bind only creates an InnerUnbinder,
 * whose constructor does every lookup against the given source. The refresh view is also kept in
 * its own field so that unbind can still detach its listener after the activity's fields are
 * nulled. unbind is meant to run once per bind, because it clears its target and a second call
 * throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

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

public class PatrolStoreActivity$$ViewBinder<T extends PatrolStoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PatrolStoreActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.mTvRefresh because unbind nulls that field before it removes the
     * click listener from this view.
     */
    private View tvRefreshView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mIvImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
      target.mTvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
      target.mTvRange = finder.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
      View view;
      // One required lookup feeds both the field and the click binding, so the error text names
      // both if the view is missing.
      view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
      target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
      tvRefreshView = view;
      // The debouncing wrapper forwards a tap to doClick and ignores quick repeated taps instead
      // of firing each one.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.mLlPatrolStore = finder.findRequiredViewAsType(source, R.id.ll_patrol_store, "field 'mLlPatrolStore'", LinearLayout.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mTvRecord = finder.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target marks an unbinder that is already used, so a second unbind fails here
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvImg = null;
      target.mTvType = null;
      target.mTvRange = null;
      target.mTvRefresh = null;
      target.mLlPatrolStore = null;
      target.mListview = null;
      target.mTvRecord = null;
      target.mTvEmptyView = null;
      target.mEmptyView = null;

      // Runs after the fields are nulled and uses the saved view, so the listener that holds
      // target is still removed.
      tvRefreshView.setOnClickListener(null);
      tvRefreshView = null;

      this.target = null;
    }
  }
}
