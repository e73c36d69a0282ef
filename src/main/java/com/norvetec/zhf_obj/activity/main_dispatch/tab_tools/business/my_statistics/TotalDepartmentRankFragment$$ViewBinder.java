/*
 * Binds the ranking fragment's seven view fields to views found by id, and later clears them. bind
 * only creates an InnerUnbinder, whose constructor does every lookup at once through the Finder.
 * unbind nulls the same fields and then the unbinder's own target, so bind must come first and
 * unbind may run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allen.library.CircleImageView;
import com.norvetec.zhf_obj.R;

public class TotalDepartmentRankFragment$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalDepartmentRankFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalDepartmentRankFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the view to exist and to have the given class, and the quoted
      // description names the field in the error ButterKnife raises if the id is missing from the
      // layout.
      target.mEmpty = finder.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", TextView.class);
      target.mHeaderIcon = finder.findRequiredViewAsType(source, R.id.header_icon, "field 'mHeaderIcon'", CircleImageView.class);
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
      target.mRank = finder.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
      target.mMoney = finder.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
      target.mMyRankLl = finder.findRequiredViewAsType(source, R.id.myRank_ll, "field 'mMyRankLl'", RelativeLayout.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails loudly instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmpty = null;
      target.mHeaderIcon = null;
      target.mName = null;
      target.mRank = null;
      target.mMoney = null;
      target.mMyRankLl = null;
      target.mListview = null;

      // Dropping the reference releases the fragment and marks this unbinder as spent.
      this.target = null;
    }
  }
}
