/*
 * Binds the three views of the distributor-selection screen into the activity's fields, and clears
 * them again on unbind. bind hands the work to InnerUnbinder. Its constructor does the lookups and
 * keeps the target so that unbind can clear the same fields later.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class AddNewHouseReportSelectDistributorActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportSelectDistributorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportSelectDistributorActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: if the id is missing from the layout, or the view is not of the
      // given type, it fails with the quoted field name in the message.
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      target.mSearch = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearch'", ImitationIOSEditText.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlSearch = null;
      target.mSearch = null;
      target.mListView = null;

      // Dropping the target marks this unbinder as spent, so a second unbind call fails the null
      // check above instead of clearing nothing.
      this.target = null;
    }
  }
}
