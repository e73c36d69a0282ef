/*
 * Looks up eleven views of AddNewHouseReportDealSheetSecondActivity's layout by resource ID and
 * stores them in the activity's fields through ButterKnife. The InnerUnbinder constructor does all
 * the binding, and its unbind() sets every field back to null. The unbinder keeps the target
 * between those two calls and refuses a second unbind. No listeners are attached here.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;

public class AddNewHouseReportDealSheetSecondActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheetSecondActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheetSecondActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the ID is missing or the view has another type; the quoted text
      // names the field in that error.
      target.mImageRecycler = finder.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
      target.mNoDetail = finder.findRequiredViewAsType(source, R.id.no_detail, "field 'mNoDetail'", TextView.class);
      // The lockContentView ID must resolve to a MyMapView, or binding fails.
      target.mLockContentView = finder.findRequiredViewAsType(source, R.id.lockContentView, "field 'mLockContentView'", MyMapView.class);
      target.mTvApprove = finder.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApprove'", TextView.class);
      target.mLlPerformance = finder.findRequiredViewAsType(source, R.id.ll_performance, "field 'mLlPerformance'", LinearLayout.class);
      target.mListTypeLL = finder.findRequiredViewAsType(source, R.id.listTypeLL, "field 'mListTypeLL'", LinearLayout.class);
      target.mListTypeTitle = finder.findRequiredViewAsType(source, R.id.listTypeTitle, "field 'mListTypeTitle'", TextView.class);
      target.mAddPercent = finder.findRequiredViewAsType(source, R.id.add_percent, "field 'mAddPercent'", Button.class);
      target.mTvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
      // The field is named mLvoperated but is bound from the R.id.operated view as a ListView.
      target.mLvoperated = finder.findRequiredViewAsType(source, R.id.operated, "field 'mLvoperated'", ListView.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind() has already run, so the second call throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field lets the activity drop its view references once the layout is
      // gone.
      target.mImageRecycler = null;
      target.mNoDetail = null;
      target.mLockContentView = null;
      target.mTvApprove = null;
      target.mLlPerformance = null;
      target.mListTypeLL = null;
      target.mListTypeTitle = null;
      target.mAddPercent = null;
      target.mTvSubmit = null;
      target.mLvoperated = null;
      target.mEtRemark = null;

      // Marks the unbinder as used up.
      this.target = null;
    }
  }
}
