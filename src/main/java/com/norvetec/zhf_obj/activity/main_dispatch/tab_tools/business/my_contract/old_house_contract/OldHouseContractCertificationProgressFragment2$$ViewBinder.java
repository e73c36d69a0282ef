/*
 * Connects the views of the certification-progress fragment's layout to that fragment's fields,
 * and later disconnects them. bind only creates an InnerUnbinder. Its constructor finds each id in
 * source and stores the view, cast to the field's type, on the target. unbind sets the same ten
 * fields back to null. The unbinder holds the target between these two calls, and that reference
 * is how unbind detects a second call.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class OldHouseContractCertificationProgressFragment2$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractCertificationProgressFragment2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractCertificationProgressFragment2> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife's finder throws if an id is missing from source or its view has another class,
      // and the quoted text names the field in that error, so every id here must exist in the
      // inflated layout.
      target.mRvGroup = finder.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
      target.mRvRecord = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
      target.mRvBaseInfo = finder.findRequiredViewAsType(source, R.id.rv_base_info, "field 'mRvBaseInfo'", RecyclerView.class);
      target.mRvOtherInfo = finder.findRequiredViewAsType(source, R.id.rv_other_info, "field 'mRvOtherInfo'", RecyclerView.class);
      target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
      target.mLlFoldMore = finder.findRequiredViewAsType(source, R.id.ll_fold_more, "field 'mLlFoldMore'", LinearLayout.class);
      target.mLlFold = finder.findRequiredViewAsType(source, R.id.ll_fold, "field 'mLlFold'", LinearLayout.class);
      target.mRvProgress = finder.findRequiredViewAsType(source, R.id.rv_progress, "field 'mRvProgress'", RecyclerView.class);
      target.mTvAllProgress = finder.findRequiredViewAsType(source, R.id.tv_all_progress, "field 'mTvAllProgress'", TextView.class);
      target.mIvAllProgress = finder.findRequiredViewAsType(source, R.id.iv_all_progress, "field 'mIvAllProgress'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvGroup = null;
      target.mRvRecord = null;
      target.mRvBaseInfo = null;
      target.mRvOtherInfo = null;
      target.mTvRemark = null;
      target.mLlFoldMore = null;
      target.mLlFold = null;
      target.mRvProgress = null;
      target.mTvAllProgress = null;
      target.mIvAllProgress = null;

      this.target = null;
    }
  }
}
