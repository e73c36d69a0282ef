/*
 * Binds the nine view fields of the progress-update activity to views looked up in the given
 * source by resource ID, and clears them again on unbind. bind only creates an InnerUnbinder, and
 * its constructor does every lookup at once. The returned Unbinder keeps the target until unbind
 * nulls each field and then its own reference, so a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ScrollViewWithListView;

public class NewHouseDealSheetUpdateProgressActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.NewHouseDealSheetUpdateProgressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh unbinder, and all lookups run in its constructor, so a missing
    // required view fails at bind time.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.NewHouseDealSheetUpdateProgressActivity> implements Unbinder {
    /**
     * Stays non-null from bind until unbind; null marks the bindings as already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife's findRequiredViewAsType finds the ID in source and casts it to the given
      // class; the quoted field name only goes into the error raised when the view is absent or of
      // another type.
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ScrollViewWithListView.class);
      target.mTvSheetNum = finder.findRequiredViewAsType(source, R.id.tv_sheetnum, "field 'mTvSheetNum'", TextView.class);
      target.mTvBuildName = finder.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
      target.mTvRoomSet = finder.findRequiredViewAsType(source, R.id.tv_room_set, "field 'mTvRoomSet'", TextView.class);
      target.mTvCurrentProgress = finder.findRequiredViewAsType(source, R.id.tv_current_progress, "field 'mTvCurrentProgress'", TextView.class);
      target.mTvOperate = finder.findRequiredViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
      target.mTvDealDate = finder.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'mTvDealDate'", TextView.class);
      target.mSignDate = finder.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'mSignDate'", TextView.class);
      target.mTvUpdate = finder.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails loudly instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mListView = null;
      target.mTvSheetNum = null;
      target.mTvBuildName = null;
      target.mTvRoomSet = null;
      target.mTvCurrentProgress = null;
      target.mTvOperate = null;
      target.mTvDealDate = null;
      target.mSignDate = null;
      target.mTvUpdate = null;

      // The reference is cleared last, which is what makes the guard above trip on a repeated
      // call.
      this.target = null;
    }
  }
}
