/*
 * Copies five views from the given source into the activity's fields when bind is called, and
 * clears them again on unbind. The bind method hands the work to an InnerUnbinder, whose
 * constructor does all the lookups. The unbinder keeps the target so that unbind can null the same
 * fields later.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OldHouseSeeActivity$$ViewBinder<T extends OldHouseSeeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new OldHouseSeeActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OldHouseSeeActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup goes through ButterKnife's required-view lookup, so a layout that lacks one of
      // these ids fails here with the quoted field name in the error instead of leaving a null
      // field.
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mIvBackTop = finder.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
      target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing target at the end marks the binding as spent, so a second unbind throws instead
      // of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSearchView = null;
      target.mTabs = null;
      target.mListview = null;
      target.mIvBackTop = null;
      target.mLine = null;

      this.target = null;
    }
  }
}
