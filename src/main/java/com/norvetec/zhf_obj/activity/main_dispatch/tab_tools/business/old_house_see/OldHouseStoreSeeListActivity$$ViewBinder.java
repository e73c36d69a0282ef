/*
 * Binds the store viewing list screen's seven view fields into an OldHouseStoreSeeListActivity and
 * routes clicks on the iv_more view to its onViewClicked. bind creates an InnerUnbinder whose
 * constructor does every lookup and attaches the listener. unbind nulls the fields, detaches the
 * listener and then refuses to run a second time.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

/**
 * The activity type parameter lets one binder write straight into the activity's own fields.
 */
public class OldHouseStoreSeeListActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see.OldHouseStoreSeeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see.OldHouseStoreSeeListActivity> implements Unbinder {
    protected T target;

    /**
     * iv_more has no field on the activity, so this reference is kept only so unbind can detach
     * its listener.
     */
    private View ivMoreView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if its id is missing from the layout or the view is not of the stated
      // class, and the quoted text names the field in the error.
      target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
      target.mRvStore = finder.findRequiredViewAsType(source, R.id.rv_store, "field 'mRvStore'", RecyclerView.class);
      target.mRlFilterDep = finder.findRequiredViewAsType(source, R.id.rl_filter_dep, "field 'mRlFilterDep'", RelativeLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
      View view;
      // Only a plain View is needed, since this view is used just to attach the click handler.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      ivMoreView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so repeating it throws instead of acting on
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvNum = null;
      target.mRvStore = null;
      target.mRlFilterDep = null;
      target.mListView = null;
      target.mSearchView = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;

      // The listener is removed before the reference is dropped, because afterwards unbind could
      // no longer reach the view.
      ivMoreView.setOnClickListener(null);
      ivMoreView = null;

      // Clearing target last makes any later unbind fail through the check above.
      this.target = null;
    }
  }
}
