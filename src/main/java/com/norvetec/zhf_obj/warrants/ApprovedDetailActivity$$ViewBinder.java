/*
 * bind creates an InnerUnbinder whose constructor fills every view field of the activity and
 * attaches listeners in one pass, and unbind reverses both. The unbinder keeps the target plus the
 * four clickable views, because it needs those raw View references to detach the listeners later.
 * Clicks on check_detail, recyclerView, btn_refuse and btn_agree all go to the same onViewClicked,
 * which receives the clicked view and has to tell them apart by its id.
 */
package com.norvetec.zhf_obj.warrants;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds ApprovedDetailActivity's annotated views and routes their clicks to onViewClicked; every
 * lookup is required, so a layout without one of these ids fails at bind time.
 */
public class ApprovedDetailActivity$$ViewBinder<T extends ApprovedDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new unbinder, which the caller must hold and call unbind on once the
    // views are discarded.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApprovedDetailActivity> implements Unbinder {
    /**
     * unbind sets this to null, and it serves as the bound/unbound flag.
     */
    protected T target;

    /**
     * Raw View kept only so unbind can remove its click listener.
     */
    private View checkDetailView;

    private View recyclerViewView;

    private View btnRefuseView;

    private View btnAgreeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable id: find, cast, store and listener all act on this one reference
      // before it is overwritten.
      View view;
      // Throws, naming the quoted field, when the id is missing from the layout or the view is not
      // a TextView.
      target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
      target.mTvOrderCreateTime = finder.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
      target.mTvOrderStatusDesc = finder.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'", TextView.class);
      target.mTvOrderStatusTime = finder.findRequiredViewAsType(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'", TextView.class);
      target.mTvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
      target.mTvSaleMan = finder.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'mTvSaleMan'", TextView.class);
      target.mTvBuyMan = finder.findRequiredViewAsType(source, R.id.tv_buy_man, "field 'mTvBuyMan'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      // Clickable views are looked up untyped and then cast separately, since the listener and
      // unbind work on the plain View.
      view = finder.findRequiredView(source, R.id.check_detail, "field 'mCheckDetail' and method 'onViewClicked'");
      target.mCheckDetail = finder.castView(view, R.id.check_detail, "field 'mCheckDetail'");
      checkDetailView = view;
      // DebouncingOnClickListener drops further clicks until its re-enable runs on the main
      // thread, so a quick double tap fires once. The flag is shared, so the drop applies across
      // all four views.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mImgApprovedPass = finder.findRequiredViewAsType(source, R.id.img_approved_pass, "field 'mImgApprovedPass'", ImageView.class);
      view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView' and method 'onViewClicked'");
      target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
      recyclerViewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_refuse, "field 'mBtnRefuse' and method 'onViewClicked'");
      target.mBtnRefuse = finder.castView(view, R.id.btn_refuse, "field 'mBtnRefuse'");
      btnRefuseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_agree, "field 'mBtnAgree' and method 'onViewClicked'");
      target.mBtnAgree = finder.castView(view, R.id.btn_agree, "field 'mBtnAgree'");
      btnAgreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlBtn = finder.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here rather than on the already-nulled views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Listeners are removed before the references so the views stop holding anonymous classes
      // that capture target.
      checkDetailView.setOnClickListener(null);
      checkDetailView = null;
      recyclerViewView.setOnClickListener(null);
      recyclerViewView = null;
      btnRefuseView.setOnClickListener(null);
      btnRefuseView = null;
      btnAgreeView.setOnClickListener(null);
      btnAgreeView = null;

      // Cleared last; from now on, unbind throws.
      this.target = null;
    }
  }
}
