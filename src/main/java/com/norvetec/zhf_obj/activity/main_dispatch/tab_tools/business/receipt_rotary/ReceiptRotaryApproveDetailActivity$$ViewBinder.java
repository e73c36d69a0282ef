/*
 * Binds ReceiptRotaryApproveDetailActivity's view fields to the views found in a given source, and
 * sends taps on tv_check to the activity's onViewClicked. bind only creates an InnerUnbinder. Its
 * constructor does every lookup and sets up the click listener. Its unbind clears the same fields
 * and the listener, so a binding can be released once and only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.receipt_rotary;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class ReceiptRotaryApproveDetailActivity$$ViewBinder<T extends ReceiptRotaryApproveDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clickable view so that unbind can still reach both after bind has
   * returned.
   */
  protected static class InnerUnbinder<T extends ReceiptRotaryApproveDetailActivity> implements Unbinder {
    protected T target;

    private View tvCheckView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. A missing id or a view of the wrong type makes the finder throw,
      // naming the quoted field, before any later field is assigned.
      target.mRvBaseInfo = finder.findRequiredViewAsType(source, R.id.rv_base_info, "field 'mRvBaseInfo'", RecyclerView.class);
      target.mLlCheck = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
      target.mRvFile = finder.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
      target.mRvRotaryInfo = finder.findRequiredViewAsType(source, R.id.rv_rotary_info, "field 'mRvRotaryInfo'", RecyclerView.class);
      target.mTvEarnestMoney = finder.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'mTvEarnestMoney'", TextView.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
      target.mRvRecord = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
      target.mLlRecord = finder.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
      // The click view is stored here, not on the target, because the activity has no field for it
      // and unbind still has to remove its listener.
      View view = finder.findRequiredView(source, R.id.tv_check, "method 'onViewClicked'");
      tvCheckView = view;
      // DebouncingOnClickListener ignores a second tap that arrives right after the first, so a
      // quick double tap does not open the approval dialog twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a second unbind throws instead
      // of writing to a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvBaseInfo = null;
      target.mLlCheck = null;
      target.mRvFile = null;
      target.mRvRotaryInfo = null;
      target.mTvEarnestMoney = null;
      target.mIvStatus = null;
      target.mTvRemark = null;
      target.mRvRecord = null;
      target.mLlRecord = null;
      // Removing the listener drops the anonymous class's reference to the target along with the
      // view.
      tvCheckView.setOnClickListener(null);
      tvCheckView = null;
      this.target = null;
    }
  }
}
