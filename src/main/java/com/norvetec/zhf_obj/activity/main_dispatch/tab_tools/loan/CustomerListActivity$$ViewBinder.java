/*
 * Binds the customer list screen's views onto CustomerListActivity and wires five buttons to its
 * onViewClicked. bind creates an InnerUnbinder, and its constructor does all the lookups. The five
 * buttons (transaction, status, level, sort, more) are found, cast into the target's fields, kept
 * in private fields and given a click listener. The tabs, pager, query layout, date list and date
 * layout are only found and assigned. unbind reverses this by nulling the target's fields and
 * removing the listeners, and it works once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.norvetec.zhf_obj.R;

/**
 * Binds CustomerListActivity's annotated views and routes their clicks to onViewClicked; every
 * lookup is required, so a layout without one of these ids fails at bind time.
 */
public class CustomerListActivity$$ViewBinder<T extends CustomerListActivity> implements ViewBinder<T> {
  /**
   * Each call returns a fresh unbinder, and the caller must keep it to release the views later.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five clickable views, so unbind can detach exactly the listeners this
   * constructor set.
   */
  protected static class InnerUnbinder<T extends CustomerListActivity> implements Unbinder {
    protected T target;

    /**
     * A private reference to the button view is needed because unbind clears the target's field
     * before it removes the listener.
     */
    private View ibTransactionView;

    private View ibStatusView;

    private View ibLevelView;

    private View ibSortView;

    private View ibMoreView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the description string when the id is absent, so the
      // activity's layout must contain every one of these ids.
      view = finder.findRequiredView(source, R.id.ib_transaction, "field 'mIbTransaction' and method 'onViewClicked'");
      target.mIbTransaction = finder.castView(view, R.id.ib_transaction, "field 'mIbTransaction'");
      ibTransactionView = view;
      // The debouncing listener filters rapid repeat taps, so a quick double tap reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_status, "field 'mIbStatus' and method 'onViewClicked'");
      target.mIbStatus = finder.castView(view, R.id.ib_status, "field 'mIbStatus'");
      ibStatusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_level, "field 'mIbLevel' and method 'onViewClicked'");
      target.mIbLevel = finder.castView(view, R.id.ib_level, "field 'mIbLevel'");
      ibLevelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_sort, "field 'mIbSort' and method 'onViewClicked'");
      target.mIbSort = finder.castView(view, R.id.ib_sort, "field 'mIbSort'");
      ibSortView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_more, "field 'mIbMore' and method 'onViewClicked'");
      target.mIbMore = finder.castView(view, R.id.ib_more, "field 'mIbMore'");
      ibMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These five views get no listener, so they need no saved reference; unbind only nulls their
      // fields.
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
      target.mQueryConditionLayout = finder.findRequiredViewAsType(source, R.id.query_condition_layout, "field 'mQueryConditionLayout'", LinearLayout.class);
      target.mRvDate = finder.findRequiredViewAsType(source, R.id.rv_date, "field 'mRvDate'", RecyclerView.class);
      target.mLlDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, since the saved views were nulled on
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIbTransaction = null;
      target.mIbStatus = null;
      target.mIbLevel = null;
      target.mIbSort = null;
      target.mIbMore = null;
      target.mTabs = null;
      target.mViewpager = null;
      target.mQueryConditionLayout = null;
      target.mRvDate = null;
      target.mLlDate = null;

      ibTransactionView.setOnClickListener(null);
      ibTransactionView = null;
      ibStatusView.setOnClickListener(null);
      ibStatusView = null;
      ibLevelView.setOnClickListener(null);
      ibLevelView = null;
      ibSortView.setOnClickListener(null);
      ibSortView = null;
      ibMoreView.setOnClickListener(null);
      ibMoreView = null;

      // Clearing target last marks this unbinder as spent for the check above.
      this.target = null;
    }
  }
}
