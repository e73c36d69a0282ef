/*
 * Fills seven fields of an OrderDetailActivity from the given source: a tab strip, a scroll view,
 * two list views and three recycler views. It nulls them all on unbind. bind builds an
 * InnerUnbinder whose constructor performs the lookups in the listed order. The returned object
 * keeps the target until unbind clears the fields and then its own reference.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyListview;
import com.norvetec.zhf_obj.warrants.custom.ScrollChangedScrollView;
import com.norvetec.zhf_obj.R;

/**
 * Binds OrderDetailActivity's annotated views; every lookup is required, so a layout without one
 * of these ids fails at bind time.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
      // The type here is the warrants.custom subclass, so the layout must use that class, or a
      // subclass of it, at R.id.scrollview for the typed lookup to pass.
      target.mScrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollChangedScrollView.class);
      target.mSellerListview = finder.findRequiredViewAsType(source, R.id.seller_listview, "field 'mSellerListview'", MyListview.class);
      target.mBuyerListview = finder.findRequiredViewAsType(source, R.id.buyer_listview, "field 'mBuyerListview'", MyListview.class);
      // Three recycler views with ids rv1 to rv3 map one to one onto mRv1 to mRv3.
      target.mRv1 = finder.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
      target.mRv2 = finder.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
      target.mRv3 = finder.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTablayout = null;
      target.mScrollview = null;
      target.mSellerListview = null;
      target.mBuyerListview = null;
      target.mRv1 = null;
      target.mRv2 = null;
      target.mRv3 = null;

      this.target = null;
    }
  }
}
