/*
 * Generated ButterKnife binding for the building search screen: bind returns an InnerUnbinder
 * whose constructor looks up four required views in source and writes them into the activity's
 * fields. unbind later clears those fields and the unbinder's own target reference. A second
 * unbind finds target already null and throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class SelectBuildingSearchActivity$$ViewBinder<T extends SelectBuildingSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectBuildingSearchActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
      // the view has another type, so the layout must contain all four ids.
      target.mSearch1 = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch1'", ImitationIOSEditText.class);
      target.mPbLoading = finder.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mConfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSearch1 = null;
      target.mPbLoading = null;
      target.mListview = null;
      target.mConfirm = null;

      this.target = null;
    }
  }
}
