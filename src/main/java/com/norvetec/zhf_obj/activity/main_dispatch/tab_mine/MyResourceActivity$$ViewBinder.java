/*
 * Connects MyResourceActivity to its layout. bind returns an InnerUnbinder whose constructor fills
 * thirteen view fields on the target and attaches click listeners to eight views, all of which
 * call target.onViewClicked. The unbinder keeps each clicked view so unbind can detach its
 * listener, then nulls the target's fields and its own references. One unbinder serves one bind,
 * and a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.norvetec.zhf_obj.R;

/**
 * Binds the views marked with BindView onto the fields and routes the OnClick ids to their handler.
 */
public class MyResourceActivity$$ViewBinder<T extends MyResourceActivity> implements ViewBinder<T> {
  /**
   * source is what the finder searches for the ids, and the returned Unbinder is the only handle
   * for releasing these bindings.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyResourceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view; the same holds for the seven
     * View fields below.
     */
    private View search1View;

    private View areaView;

    private View htypeView;

    private View priceView;

    private View moreView;

    private View clearSearchView;

    private View sortView;

    private View ivBackTopView;

    /**
     * Every lookup here is required, so a missing id fails at once, and the quoted text names the
     * field or method in that failure's message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each view is cast to its declared widget type, so an id whose view has another type also
      // fails here rather than at first use.
      target.mHtype = finder.findRequiredViewAsType(source, R.id.htype, "field 'mHtype'", IconButton.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", IconButton.class);
      target.mMore = finder.findRequiredViewAsType(source, R.id.more, "field 'mMore'", IconButton.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mIvBackTop = finder.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mRvType = finder.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
      target.mArea = finder.findRequiredViewAsType(source, R.id.area, "field 'mArea'", IconButton.class);
      target.mSort = finder.findRequiredViewAsType(source, R.id.sort, "field 'mSort'", IconButton.class);
      target.mSearch1 = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch1'", TextView.class);
      target.mClearSearch = finder.findRequiredViewAsType(source, R.id.clear_search, "field 'mClearSearch'", ImageView.class);
      target.mLayout = finder.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
      target.mQueryConditionLayout = finder.findRequiredViewAsType(source, R.id.query_condition_layout, "field 'mQueryConditionLayout'", LinearLayout.class);
      View view;
      // All eight click views feed the same handler, so onViewClicked has to tell them apart by
      // view id. Each of these views is also assigned to one of the fields above.
      view = finder.findRequiredView(source, R.id.search1, "method 'onViewClicked'");
      search1View = view;
      // DebouncingOnClickListener ignores a repeated tap until its reset runs, so rapid repeat
      // taps do not each reach onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.area, "method 'onViewClicked'");
      areaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.htype, "method 'onViewClicked'");
      htypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.price, "method 'onViewClicked'");
      priceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.more, "method 'onViewClicked'");
      moreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.clear_search, "method 'onViewClicked'");
      clearSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.sort, "method 'onViewClicked'");
      sortView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_back_top, "method 'onViewClicked'");
      ivBackTopView = view;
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
      // target is set to null at the end, so a second unbind lands here and throws instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields lets the activity drop its view references, and code in
      // MyResourceActivity that reads them after unbind gets null.
      target.mHtype = null;
      target.mPrice = null;
      target.mMore = null;
      target.mListview = null;
      target.mIvBackTop = null;
      target.mTabs = null;
      target.mRvType = null;
      target.mArea = null;
      target.mSort = null;
      target.mSearch1 = null;
      target.mClearSearch = null;
      target.mLayout = null;
      target.mQueryConditionLayout = null;

      // Removing the listeners breaks the link that runs from each view back to the target through
      // the anonymous listeners.
      search1View.setOnClickListener(null);
      search1View = null;
      areaView.setOnClickListener(null);
      areaView = null;
      htypeView.setOnClickListener(null);
      htypeView = null;
      priceView.setOnClickListener(null);
      priceView = null;
      moreView.setOnClickListener(null);
      moreView = null;
      clearSearchView.setOnClickListener(null);
      clearSearchView = null;
      sortView.setOnClickListener(null);
      sortView = null;
      ivBackTopView.setOnClickListener(null);
      ivBackTopView = null;

      // Cleared last, so the guard above catches any later call.
      this.target = null;
    }
  }
}
