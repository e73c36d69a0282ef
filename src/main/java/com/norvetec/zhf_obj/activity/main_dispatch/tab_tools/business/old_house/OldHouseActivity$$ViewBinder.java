/*
 * Connects OldHouseActivity's search bar, filter buttons, list, map link and empty-state views to
 * its layout through ButterKnife's Finder, and later releases them. bind builds an InnerUnbinder
 * whose constructor resolves twenty ids into the target's fields. unbind clears the same twenty
 * fields and then the stored target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class OldHouseActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity> implements ViewBinder<T> {
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each view is required: a missing id, or a view of another class, stops binding with an
      // error that names the quoted field.
      target.mSearch = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch'", TextView.class);
      target.mClearSearch = finder.findRequiredViewAsType(source, R.id.clear_search, "field 'mClearSearch'", ImageView.class);
      // Seven filter buttons, area through sort, are typed as IconButton, so the layout must
      // declare that widget class for each of those ids.
      target.mArea = finder.findRequiredViewAsType(source, R.id.area, "field 'mArea'", IconButton.class);
      target.mDepartment = finder.findRequiredViewAsType(source, R.id.department, "field 'mDepartment'", IconButton.class);
      target.mHtype = finder.findRequiredViewAsType(source, R.id.htype, "field 'mHtype'", IconButton.class);
      target.mType = finder.findRequiredViewAsType(source, R.id.type, "field 'mType'", IconButton.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", IconButton.class);
      target.mMore = finder.findRequiredViewAsType(source, R.id.more, "field 'mMore'", IconButton.class);
      target.mSort = finder.findRequiredViewAsType(source, R.id.sort, "field 'mSort'", IconButton.class);
      target.mQueryConditionLayout = finder.findRequiredViewAsType(source, R.id.query_condition_layout, "field 'mQueryConditionLayout'", LinearLayout.class);
      target.mTvConfirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
      target.mLayout = finder.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
      target.mTvMap = finder.findRequiredViewAsType(source, R.id.tv_map, "field 'mTvMap'", TextView.class);
      target.mRvUsage = finder.findRequiredViewAsType(source, R.id.rv_usage, "field 'mRvUsage'", RecyclerView.class);
      target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
      target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
      // The list is looked up as an NZListView, so a plain list widget under this id would fail
      // the type check.
      target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NZListView.class);
      target.mIvBackTop = finder.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind has already run, so this throws rather than nulling the
      // fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the activity's references to its views; the twenty fields
      // cleared here mirror the twenty bound in the constructor.
      target.mSearch = null;
      target.mClearSearch = null;
      target.mArea = null;
      target.mDepartment = null;
      target.mHtype = null;
      target.mType = null;
      target.mPrice = null;
      target.mMore = null;
      target.mSort = null;
      target.mQueryConditionLayout = null;
      target.mTvConfirm = null;
      target.mLayout = null;
      target.mTvMap = null;
      target.mRvUsage = null;
      target.mTvRight = null;
      target.mIvBack = null;
      target.listview = null;
      target.mIvBackTop = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;

      this.target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder both performs the binding and is the object callers keep to undo it later.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target, finder, source);

    return unbinder;
  }
}
