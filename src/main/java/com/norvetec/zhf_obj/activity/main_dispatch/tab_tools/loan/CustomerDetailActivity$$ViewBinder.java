/*
 * Binds a CustomerDetailActivity to its layout by looking up each required view in source and
 * assigning it to the target's field. It attaches debounced click listeners to the edit, contact
 * and follow-up views, all routed to target.onViewClicked, where the view id picks the action.
 * tv_contact_customer and iv_follow_up get a listener but no field. unbind nulls every assigned
 * field, removes the three listeners and clears target, after which another unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomerDetailActivity$$ViewBinder<T extends CustomerDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The binding is done entirely by the InnerUnbinder constructor, and the returned object is
    // what the caller keeps to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomerDetailActivity> implements Unbinder {
    protected T target;

    /**
     * These three views are held only so unbind can remove their click listeners.
     */
    private View view2131756576;

    private View view2131756579;

    private View view2131756578;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mCusName = finder.findRequiredViewAsType(source, R.id.name, "field 'mCusName'", TextView.class);
      target.mCusMobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mCusMobile'", TextView.class);
      // The edit icon is both a field and a click source, and castView assigns it to the ImageView
      // field declared on the activity.
      view = finder.findRequiredView(source, R.id.edit_cus_info, "field 'mEditCusInfo' and method 'onViewClicked'");
      target.mEditCusInfo = finder.castView(view, R.id.edit_cus_info, "field 'mEditCusInfo'");
      view2131756576 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mSex = finder.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
      target.mTvDelegateTime = finder.findRequiredViewAsType(source, R.id.tv_delegate_time, "field 'mTvDelegateTime'", TextView.class);
      target.mTvLastFollow = finder.findRequiredViewAsType(source, R.id.tv_last_follow, "field 'mTvLastFollow'", TextView.class);
      target.mRvTag = finder.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
      // Only a click binding here: the activity has no field for this view, so it is stored solely
      // in the holder used by unbind.
      view = finder.findRequiredView(source, R.id.tv_contact_customer, "method 'onViewClicked'");
      view2131756579 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_follow_up, "method 'onViewClicked'");
      view2131756578 = view;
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
      // Guards against unbinding twice, since target is cleared at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCusName = null;
      target.mCusMobile = null;
      target.mEditCusInfo = null;
      target.mSex = null;
      target.mTabs = null;
      target.mViewPager = null;
      target.mTvDelegateTime = null;
      target.mTvLastFollow = null;
      target.mRvTag = null;

      // Removing the listeners drops their captured reference to target from views that may still
      // be alive.
      view2131756576.setOnClickListener(null);
      view2131756576 = null;
      view2131756579.setOnClickListener(null);
      view2131756579 = null;
      view2131756578.setOnClickListener(null);
      view2131756578 = null;

      this.target = null;
    }
  }
}
