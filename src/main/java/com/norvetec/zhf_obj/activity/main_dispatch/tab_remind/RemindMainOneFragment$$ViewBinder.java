/*
 * Connects a RemindMainOneFragment to its inflated layout. bind creates an InnerUnbinder whose
 * constructor looks up twelve views into the fragment's fields. It then puts a debounced click
 * listener on seven views, each forwarding to onViewClicked. The unbinder keeps its own references
 * to those seven views so unbind can clear the fragment's fields, detach the listeners and drop
 * the target, in that order. Calling unbind a second time throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_remind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

/**
 * Binds the views marked with BindView onto the fields and routes the OnClick ids to their handler.
 */
public class RemindMainOneFragment$$ViewBinder<T extends RemindMainOneFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor; the returned object is what the
    // fragment must keep to unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clickable views so they can be released in unbind.
   */
  protected static class InnerUnbinder<T extends RemindMainOneFragment> implements Unbinder {
    /**
     * Set to null at the end of unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * The seven click views are kept separately because iv_return has no target field, and the
     * fields are nulled before listeners are removed.
     */
    private View tvSelectDateView;

    private View tvOperateView;

    private View tvCheckView;

    private View tvSelectAllView;

    private View tvCheckAllView;

    private View ivReturnView;

    private View tvReadView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an exception naming the quoted field when the id is
      // missing from the layout or the view has another type. A layout change that drops any of
      // these ids breaks binding at once.
      target.mScreen = finder.findRequiredViewAsType(source, R.id.screen, "field 'mScreen'", ImageView.class);
      target.mRlTitleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
      target.mTvSelectDate = finder.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
      target.mTvOperate = finder.findRequiredViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mTvSelectAll = finder.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
      target.mTvCheck = finder.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
      target.mTvCheckAll = finder.findRequiredViewAsType(source, R.id.tv_check_all, "field 'mTvCheckAll'", TextView.class);
      target.mTvRead = finder.findRequiredViewAsType(source, R.id.tv_read, "field 'mTvRead'", TextView.class);
      target.mRlQueryCondition = finder.findRequiredViewAsType(source, R.id.rl_query_condition, "field 'mRlQueryCondition'", RelativeLayout.class);
      target.mLayout = finder.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
      target.mLlOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
      View view;
      // tv_select_date, tv_operate, tv_check, tv_select_all and tv_check_all are looked up again
      // here for their listeners, besides their field bindings above.
      view = finder.findRequiredView(source, R.id.tv_select_date, "method 'onViewClicked'");
      tvSelectDateView = view;
      // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
      // thread, using one flag shared by all such listeners. A fast double tap, even across two
      // buttons, reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through, so onViewClicked has to branch on its id to tell
          // the seven buttons apart.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_operate, "method 'onViewClicked'");
      tvOperateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_check, "method 'onViewClicked'");
      tvCheckView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_select_all, "method 'onViewClicked'");
      tvSelectAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_check_all, "method 'onViewClicked'");
      tvCheckAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // iv_return is bound only for clicks; the fragment has no field for it.
      view = finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
      ivReturnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_read, "method 'onViewClicked'");
      tvReadView = view;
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
      // Guards against a second unbind, after which target and the stored views are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are nulled so the fragment no longer holds views from a destroyed layout.
      target.mScreen = null;
      target.mRlTitleBar = null;
      target.mTvSelectDate = null;
      target.mTvOperate = null;
      target.mListview = null;
      target.mTvSelectAll = null;
      target.mTvCheck = null;
      target.mTvCheckAll = null;
      target.mTvRead = null;
      target.mRlQueryCondition = null;
      target.mLayout = null;
      target.mLlOperate = null;

      // Removing the listeners drops the anonymous objects that reference target, so the views no
      // longer keep the fragment reachable.
      tvSelectDateView.setOnClickListener(null);
      tvSelectDateView = null;
      tvOperateView.setOnClickListener(null);
      tvOperateView = null;
      tvCheckView.setOnClickListener(null);
      tvCheckView = null;
      tvSelectAllView.setOnClickListener(null);
      tvSelectAllView = null;
      tvCheckAllView.setOnClickListener(null);
      tvCheckAllView = null;
      ivReturnView.setOnClickListener(null);
      ivReturnView = null;
      tvReadView.setOnClickListener(null);
      tvReadView = null;

      // Cleared last, so the guard above makes any later unbind throw.
      this.target = null;
    }
  }
}
