/*
 * Binds the views of a fee detail screen's layout to fields of the activity, wires its refuse and
 * confirm buttons to one click handler, and clears all of it again on unbind. The unbinder's
 * constructor does every lookup against the given source, so the layout must already be inflated
 * when bind is called. Until unbind runs, the unbinder holds the target and both button views as
 * shared state, and unbind can run only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allen.library.CircleImageView;
import com.norvetec.zhf_obj.R;

public class MyQuantificationFeeDetailActivity$$ViewBinder<T extends MyQuantificationFeeDetailActivity> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new unbinder, which the caller keeps and calls when the screen is torn
    // down.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyQuantificationFeeDetailActivity> implements Unbinder {
    /**
     * Kept only so that unbind can detach the listener, since the activity has no field for this
     * view.
     */
    private View tvRefuseView;

    private View tvSureView;

    protected T target;

    /**
     * A missing id or a view of the wrong type makes the finder throw partway through, leaving the
     * fields already assigned set and returning no unbinder.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mIvAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvDep = finder.findRequiredViewAsType(source, R.id.tv_dep, "field 'mTvDep'", TextView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mRvFee = finder.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
      target.mRvRecord = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
      target.mRvQuantification = finder.findRequiredViewAsType(source, R.id.rv_quantification, "field 'mRvQuantification'", RecyclerView.class);
      target.mLlOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
      target.mLlQuantification = finder.findRequiredViewAsType(source, R.id.ll_quantification, "field 'mLlQuantification'", LinearLayout.class);
      target.mTvTotalFee = finder.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
      target.mTvTotalFeeTitle = finder.findRequiredViewAsType(source, R.id.tv_total_fee_title, "field 'mTvTotalFeeTitle'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.tv_refuse, "method 'onViewClicked'");
      tvRefuseView = view;
      // Both buttons route to the same onViewClicked, which must tell them apart by the view it is
      // passed, for example by its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
      tvSureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each unbinder can be used once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvAvatar = null;
      target.mTvName = null;
      target.mTvDep = null;
      target.mTvDate = null;
      target.mRvFee = null;
      target.mRvRecord = null;
      target.mRvQuantification = null;
      target.mLlOperate = null;
      target.mLlQuantification = null;
      target.mTvTotalFee = null;
      target.mTvTotalFeeTitle = null;

      // Detaching the listeners drops their references to target, so the views no longer hold on
      // to the activity.
      tvRefuseView.setOnClickListener(null);
      tvRefuseView = null;
      tvSureView.setOnClickListener(null);
      tvSureView = null;

      // Nulling target last is what marks this unbinder as used.
      this.target = null;
    }
  }
}
