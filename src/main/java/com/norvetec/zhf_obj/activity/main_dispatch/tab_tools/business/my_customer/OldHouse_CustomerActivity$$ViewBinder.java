/*
 * Connects an OldHouse_CustomerActivity to its layout through ButterKnife. The InnerUnbinder
 * constructor looks up ten views by id and stores them in the activity's fields. It also attaches
 * click listeners to six ids, all of which call the activity's single onViewClicked. unbind
 * reverses this and can run only once per binding. bind must be called after the activity's layout
 * is set, since every lookup is required.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.norvetec.zhf_obj.R;

/**
 * Binds the views marked with BindView onto the fields and routes the OnClick ids to their handler.
 */
public class OldHouse_CustomerActivity$$ViewBinder<T extends OldHouse_CustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the unbinder's constructor, so the returned object is both the binding
    // result and the handle that undoes it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus each clicked view, because unbind needs those views to remove their
   * listeners even after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends OldHouse_CustomerActivity> implements Unbinder {
    protected T target;

    private View ibTransactionView;

    private View ibStatusView;

    private View ibLevelView;

    private View ibMoreView;

    private View ibSortView;

    private View btBookchecklistView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups fail at bind time if the id is absent or the view is not of the given
      // type, so layout changes must keep these ids and classes.
      target.mIbTransaction = finder.findRequiredViewAsType(source, R.id.ib_transaction, "field 'mIbTransaction'", IconButton.class);
      target.mIbStatus = finder.findRequiredViewAsType(source, R.id.ib_status, "field 'mIbStatus'", IconButton.class);
      target.mIbLevel = finder.findRequiredViewAsType(source, R.id.ib_level, "field 'mIbLevel'", IconButton.class);
      target.mIbSort = finder.findRequiredViewAsType(source, R.id.ib_sort, "field 'mIbSort'", IconButton.class);
      target.mIbMore = finder.findRequiredViewAsType(source, R.id.ib_more, "field 'mIbMore'", IconButton.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
      target.mQueryConditionLayout = finder.findRequiredViewAsType(source, R.id.query_condition_layout, "field 'mQueryConditionLayout'", LinearLayout.class);
      target.mLlDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
      target.mRvDate = finder.findRequiredViewAsType(source, R.id.rv_date, "field 'mRvDate'", RecyclerView.class);
      View view;
      // Views already bound to fields are looked up again for clicks; every click goes to the same
      // handler, which therefore has to tell them apart by view id.
      view = finder.findRequiredView(source, R.id.ib_transaction, "method 'onViewClicked'");
      ibTransactionView = view;
      // The debouncing listener drops clicks that follow too quickly after another, so a double
      // tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_status, "method 'onViewClicked'");
      ibStatusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_level, "method 'onViewClicked'");
      ibLevelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_more, "method 'onViewClicked'");
      ibMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_sort, "method 'onViewClicked'");
      ibSortView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The book-checklist button has a click handler but no field in the activity.
      view = finder.findRequiredView(source, R.id.bt_bookchecklist, "method 'onViewClicked'");
      btBookchecklistView = view;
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
      // A second unbind throws instead of failing later on null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields stops the activity from holding views after the binding ends; the
      // activity must not touch them afterwards.
      target.mIbTransaction = null;
      target.mIbStatus = null;
      target.mIbLevel = null;
      target.mIbSort = null;
      target.mIbMore = null;
      target.mTabs = null;
      target.mViewpager = null;
      target.mQueryConditionLayout = null;
      target.mLlDate = null;
      target.mRvDate = null;

      // Each listener is removed before its reference is dropped, so the views no longer call into
      // the target.
      ibTransactionView.setOnClickListener(null);
      ibTransactionView = null;
      ibStatusView.setOnClickListener(null);
      ibStatusView = null;
      ibLevelView.setOnClickListener(null);
      ibLevelView = null;
      ibMoreView.setOnClickListener(null);
      ibMoreView = null;
      ibSortView.setOnClickListener(null);
      ibSortView = null;
      btBookchecklistView.setOnClickListener(null);
      btBookchecklistView = null;

      this.target = null;
    }
  }
}
