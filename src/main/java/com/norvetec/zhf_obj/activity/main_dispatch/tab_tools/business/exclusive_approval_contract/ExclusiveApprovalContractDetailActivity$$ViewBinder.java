/*
 * Binds the views of an ExclusiveApprovalContractDetailActivity to its fields by resource id, and
 * sends taps on the confirm button to the activity's onViewClicked with rapid repeats filtered.
 * bind creates an InnerUnbinder, and its constructor does every lookup at once. Its unbind later
 * nulls those fields and detaches the listener, and it may run only once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NoSlidingViewPager;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExclusiveApprovalContractDetailActivity$$ViewBinder<T extends ExclusiveApprovalContractDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the constructor, so the returned unbinder already holds the finished
    // bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExclusiveApprovalContractDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the confirm button.
     */
    private View view2131756098;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoSlidingViewPager.class);
      // Fetched as a plain View first because the same view both fills mBtConfirm and receives the
      // click listener.
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
      target.mBtConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
      view2131756098 = view;
      // The debouncing listener drops taps that come too soon after the previous one, so a double
      // tap does not open the review dialog twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRlButton = finder.findRequiredViewAsType(source, R.id.rl_button, "field 'mRlButton'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of nulling
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlTabs = null;
      target.mTabs = null;
      target.mViewPager = null;
      target.mBtConfirm = null;
      target.mRlButton = null;

      // Detaching the listener drops the anonymous listener's reference to the activity.
      view2131756098.setOnClickListener(null);
      view2131756098 = null;

      this.target = null;
    }
  }
}
