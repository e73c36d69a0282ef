/*
 * Binds the seven annotated view fields of OrderDetailActivity to views found by id, and clears
 * them again on unbind. Construction looks up each id under a source view and assigns the field.
 * unbind detaches from the activity and nulls those fields, and it can succeed only once.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsavel.widget.MyListview;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.warrants.custom.ScrollChangedScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no source given, lookups start from the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not of
    // the requested type, so the layout and the field types must agree.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollChangedScrollView.class);
    target.mSellerListview = Utils.findRequiredViewAsType(source, R.id.seller_listview, "field 'mSellerListview'", MyListview.class);
    target.mBuyerListview = Utils.findRequiredViewAsType(source, R.id.buyer_listview, "field 'mBuyerListview'", MyListview.class);
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mScrollview = null;
    target.mSellerListview = null;
    target.mBuyerListview = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.mRv3 = null;
  }
}
