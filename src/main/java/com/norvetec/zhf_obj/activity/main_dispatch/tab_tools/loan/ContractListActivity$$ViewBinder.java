/*
 * Wires a ContractListActivity to its layout. The constructor looks up each required view in
 * source by id and stores it in the matching field of the target. It also gives the department and
 * personal views debounced click listeners that both forward to target.onViewClicked. unbind
 * reverses this by nulling the fields, removing both listeners and dropping the target, so it can
 * succeed only once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ContractListActivity$$ViewBinder<T extends ContractListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh InnerUnbinder, and all the binding work happens inside its
    // constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContractListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener placed on the tv_department view.
     */
    private View view2131755477;

    /**
     * Same role for the tv_personal view.
     */
    private View view2131756568;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A findRequired lookup throws if the id is absent from source, and the quoted text names
      // the field in that error.
      target.mIetSearch = finder.findRequiredViewAsType(source, R.id.iet_search, "field 'mIetSearch'", ImitationIOSEditTextV2.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mLlSelectType = finder.findRequiredViewAsType(source, R.id.ll_select_type, "field 'mLlSelectType'", LinearLayout.class);
      // One lookup serves both the field and the click binding, which is why the text mentions
      // both.
      view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment' and method 'onViewClicked'");
      target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
      view2131755477 = view;
      // Debouncing suppresses a burst of clicks. The anonymous listener captures target, which is
      // why unbind must remove it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_personal, "field 'mTvPersonal' and method 'onViewClicked'");
      target.mTvPersonal = finder.castView(view, R.id.tv_personal, "field 'mTvPersonal'");
      view2131756568 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLvData = finder.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", NZListView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIetSearch = null;
      target.mTabs = null;
      target.mLlSelectType = null;
      target.mTvDepartment = null;
      target.mTvPersonal = null;
      target.mLvData = null;
      target.mEmptyView = null;
      target.mTvEmptyView = null;

      view2131755477.setOnClickListener(null);
      view2131755477 = null;
      view2131756568.setOnClickListener(null);
      view2131756568 = null;

      this.target = null;
    }
  }
}
