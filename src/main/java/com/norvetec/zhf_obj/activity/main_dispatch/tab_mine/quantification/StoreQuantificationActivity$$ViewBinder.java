/*
 * Connects the twelve view fields of a StoreQuantificationActivity to views looked up by resource
 * id in a given source, and later releases them. bind only creates an InnerUnbinder, and its
 * constructor fills every field in one pass. Each lookup is required and typed, so a missing id or
 * a view of the wrong class fails during binding instead of at first use. unbind nulls the same
 * twelve fields and drops the target, so a second call throws. The fields set here must stay in
 * step with those cleared in unbind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreQuantificationActivity$$ViewBinder<T extends StoreQuantificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new unbinder is made per call, so separate bindings never share a target reference.
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StoreQuantificationActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name only labels the field in the error raised when the view is missing
      // or of another type.
      target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
      target.mTvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
      target.mTvWeek = finder.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
      target.mTvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
      target.mLlDay = finder.findRequiredViewAsType(source, R.id.ll_day, "field 'mLlDay'", LinearLayout.class);
      target.mLlWeek = finder.findRequiredViewAsType(source, R.id.ll_week, "field 'mLlWeek'", LinearLayout.class);
      target.mLlMonth = finder.findRequiredViewAsType(source, R.id.ll_month, "field 'mLlMonth'", LinearLayout.class);
      target.mLlDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
      target.mRvGroup = finder.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared, and repeating unbind is reported as a
      // state error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlSearch = null;
      target.mSearchView = null;
      target.mTvDay = null;
      target.mTvWeek = null;
      target.mTvMonth = null;
      target.mLlDay = null;
      target.mLlWeek = null;
      target.mLlMonth = null;
      target.mLlDate = null;
      target.mTabs = null;
      target.mViewPager = null;
      target.mRvGroup = null;

      // Dropping the reference last releases the activity and arms the check above for any further
      // call.
      this.target = null;
    }
  }
}
