/*
 * Wires ApprovedDetailActivity's annotated fields to views in a view tree and undoes that wiring.
 * The constructor looks up each id, casts the view to the field's type and assigns it on the
 * target; the four clickable views also get a debouncing click listener that forwards to
 * target.onViewClicked and are kept in the view2131624101 to view2131624106 fields. unbind nulls
 * every field and removes those listeners, and may be called only once.
 */
package com.norvetec.zhf_obj.warrants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.zhf_obj.R;

public class ApprovedDetailActivity_ViewBinding implements Unbinder {
  private ApprovedDetailActivity target;

  private View view2131624101;

  private View view2131624103;

  private View view2131624105;

  private View view2131624106;

  @UiThread
  public ApprovedDetailActivity_ViewBinding(ApprovedDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovedDetailActivity_ViewBinding(final ApprovedDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is missing
    // or the view has the wrong type.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mTvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'", TextView.class);
    target.mTvOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'mTvSaleMan'", TextView.class);
    target.mTvBuyMan = Utils.findRequiredViewAsType(source, R.id.tv_buy_man, "field 'mTvBuyMan'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The view is fetched and cast in separate steps because the same instance is also stored for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.check_detail, "field 'mCheckDetail' and method 'onViewClicked'");
    target.mCheckDetail = Utils.castView(view, R.id.check_detail, "field 'mCheckDetail'", Button.class);
    view2131624101 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after a handled one,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgApprovedPass = Utils.findRequiredViewAsType(source, R.id.img_approved_pass, "field 'mImgApprovedPass'", ImageView.class);
    // The RecyclerView itself gets a click listener too, since it is listed in the activity's
    // @OnClick ids.
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView' and method 'onViewClicked'");
    target.mRecyclerView = Utils.castView(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view2131624103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'mBtnRefuse' and method 'onViewClicked'");
    target.mBtnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'mBtnRefuse'", Button.class);
    view2131624105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'mBtnAgree' and method 'onViewClicked'");
    target.mBtnAgree = Utils.castView(view, R.id.btn_agree, "field 'mBtnAgree'", Button.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovedDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNo = null;
    target.mTvOrderCreateTime = null;
    target.mTvOrderStatusDesc = null;
    target.mTvOrderStatusTime = null;
    target.mTvOrderStatus = null;
    target.mTvSaleMan = null;
    target.mTvBuyMan = null;
    target.mTvAddress = null;
    target.mCheckDetail = null;
    target.mImgApprovedPass = null;
    target.mRecyclerView = null;
    target.mBtnRefuse = null;
    target.mBtnAgree = null;
    target.mLlBtn = null;

    // Clearing the listeners removes the views' last reference back to the activity through the
    // anonymous listener classes.
    view2131624101.setOnClickListener(null);
    view2131624101 = null;
    view2131624103.setOnClickListener(null);
    view2131624103 = null;
    view2131624105.setOnClickListener(null);
    view2131624105 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
  }
}
