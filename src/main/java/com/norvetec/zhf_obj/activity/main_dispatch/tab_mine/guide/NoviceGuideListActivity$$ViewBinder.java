/*
 * Binds the guide list screen's views for ButterKnife. bind passes the target, finder and source
 * to an InnerUnbinder. Its constructor looks up six required views by id, stores them in the
 * activity's fields, and puts debounced click listeners on the empty view and the more button;
 * both listeners call onViewClicked. The unbinder keeps those two clicked views so that unbind can
 * detach their listeners, null every bound field, and then drop the target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class NoviceGuideListActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.guide.NoviceGuideListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.guide.NoviceGuideListActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the empty view so that unbind can remove its click listener after the field on the
     * target has been cleared.
     */
    private View view2131757785;

    private View view2131755390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mRvPClass = finder.findRequiredViewAsType(source, R.id.parent_class, "field 'mRvPClass'", RecyclerView.class);
      target.mRvCClass = finder.findRequiredViewAsType(source, R.id.child_class, "field 'mRvCClass'", RecyclerView.class);
      // One lookup serves both the field and the click binding, so the description names both; it
      // is used in the error when the view is missing.
      View view = finder.findRequiredView(source, R.id.emptyView, "field 'mEmpty' and method 'onViewClicked'");
      target.mEmpty = finder.castView(view, R.id.emptyView, "field 'mEmpty'");
      view2131757785 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLLChildClass = finder.findRequiredViewAsType(source, R.id.ll_childClass, "field 'mLLChildClass'", LinearLayout.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
      // The more button is bound only for clicks and has no field on the target, so this holder is
      // the only reference that unbind can use to detach it.
      view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
      view2131755390 = view;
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
      // A null target means unbind already ran, so a second call throws instead of touching views
      // that were released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListView = null;
      target.mRvPClass = null;
      target.mRvCClass = null;
      target.mEmpty = null;
      target.mLLChildClass = null;
      target.mSearchView = null;

      view2131757785.setOnClickListener(null);
      view2131757785 = null;
      view2131755390.setOnClickListener(null);
      view2131755390 = null;

      // The target is cleared last, so the null check above catches any later call.
      this.target = null;
    }
  }
}
