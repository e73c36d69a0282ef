/*
 * Binds the search screen's views to the activity's fields and routes taps on the back and search
 * views to onViewClicked. The constructor does all lookups and listener wiring at once, and unbind
 * later clears the same fields. InnerUnbinder keeps the target and the two clickable views so
 * their listeners can be removed. It must be unbound only once, because a second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class BuildingSearchCommunityActivity$$ViewBinder<T extends BuildingSearchCommunityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BuildingSearchCommunityActivity> implements Unbinder {
    protected T target;

    private View llBackView;

    private View tvSearchView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookups fail at bind time when the layout lacks the id, and the quoted
      // description names the field in that error.
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
      target.mLlBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'mLlBack'");
      // Kept so unbind can detach this view's click listener.
      llBackView = view;
      // The debouncing listener collapses rapid repeated taps into one call, so a double tap on
      // back or search is handled once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mIetSearch = finder.findRequiredViewAsType(source, R.id.iet_search, "field 'mIetSearch'", ImitationIOSEditText.class);
      view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
      target.mTvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
      tvSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeat call is reported instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlSearch = null;
      target.mLlBack = null;
      target.mIetSearch = null;
      target.mTvSearch = null;
      target.mListview = null;

      // Removing the listeners drops the views' references to the target through the anonymous
      // listener classes.
      llBackView.setOnClickListener(null);
      llBackView = null;
      tvSearchView.setOnClickListener(null);
      tvSearchView = null;

      // Clearing the target last marks this binder as spent for the guard above.
      this.target = null;
    }
  }
}
