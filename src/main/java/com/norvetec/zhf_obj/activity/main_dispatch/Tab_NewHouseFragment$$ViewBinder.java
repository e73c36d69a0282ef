/*
 * Wires the views of a Tab_NewHouseFragment layout into the fragment's fields and later releases
 * them, following Butter Knife's ViewBinder contract. bind passes its arguments to InnerUnbinder,
 * whose constructor looks up twenty views by resource id in source and stores each in a field of
 * target. The returned Unbinder is the handle for undoing this: unbind clears every field it set,
 * then drops its own target so a second call fails.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.youth.banner.Banner;
import com.norvetec.zhf_obj.R;

/**
 * Generic over subclasses of the fragment, so one binder serves them; the fields it writes must be
 * reachable from this package.
 */
public class Tab_NewHouseFragment$$ViewBinder<T extends Tab_NewHouseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens in the constructor, so all views are assigned before bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends Tab_NewHouseFragment> implements Unbinder {
    /**
     * Set once in the constructor and cleared by unbind; null afterwards marks the bindings as
     * released.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the quoted field name is passed to Finder for its error message,
      // and the class argument gives the type the found view is cast to.
      target.mSearch = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch'", ImitationIOSEditText.class);
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      target.mIvBackTop = finder.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
      target.mLlBanner = finder.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
      target.mTvSelectCity = finder.findRequiredViewAsType(source, R.id.tv_select_city, "field 'mTvSelectCity'", TextView.class);
      target.mQueryConditionLayout = finder.findRequiredViewAsType(source, R.id.query_condition_layout, "field 'mQueryConditionLayout'", LinearLayout.class);
      target.mSort = finder.findRequiredViewAsType(source, R.id.sort, "field 'mSort'", IconButton.class);
      target.mMore = finder.findRequiredViewAsType(source, R.id.more, "field 'mMore'", IconButton.class);
      target.mArea = finder.findRequiredViewAsType(source, R.id.area, "field 'mArea'", IconButton.class);
      target.mSquare = finder.findRequiredViewAsType(source, R.id.square, "field 'mSquare'", IconButton.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", IconButton.class);
      target.mLlSearchList = finder.findRequiredViewAsType(source, R.id.ll_search_list, "field 'mLlSearchList'", LinearLayout.class);
      target.mSearchList = finder.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", ListView.class);
      // Has no class argument, unlike the other lookups, so no particular type is requested for
      // this field's view.
      target.mVSearchClose = finder.findRequiredView(source, R.id.touch_close_view, "field 'mVSearchClose'");
      target.mLlSearchContain = finder.findRequiredViewAsType(source, R.id.ll_search_contain, "field 'mLlSearchContain'", LinearLayout.class);
      target.mTvSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran on this instance, so a repeat call is rejected
      // rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field drops the fragment's references to these views.
      target.mSearch = null;
      target.mLlSearch = null;
      target.mIvBackTop = null;
      target.mListview = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;
      target.mBanner = null;
      target.mLlBanner = null;
      target.mTvSelectCity = null;
      target.mQueryConditionLayout = null;
      target.mSort = null;
      target.mMore = null;
      target.mArea = null;
      target.mSquare = null;
      target.mPrice = null;
      target.mLlSearchList = null;
      target.mSearchList = null;
      target.mVSearchClose = null;
      target.mLlSearchContain = null;
      target.mTvSearch = null;

      // Cleared last, so the guard above trips on any later call and this unbinder no longer holds
      // the fragment.
      this.target = null;
    }
  }
}
