/*
 * Binds the detail screen's views and its confirm button to an OldHouseStoreSeeDetailActivity
 * instance through ButterKnife. The bind method builds an InnerUnbinder, and its constructor looks
 * up each view by id in the source and stores it in the activity's package-visible fields. It then
 * routes clicks on the confirm button to the activity's onViewClicked. A later unbind call clears
 * those fields and the listener, and the binding can be undone only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.MaxRecyclerView;

/**
 * The activity type parameter lets one binder write straight into the activity's own fields.
 */
public class OldHouseStoreSeeDetailActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see.OldHouseStoreSeeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups run in the InnerUnbinder constructor, so a missing or mistyped view fails here,
    // before any Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see.OldHouseStoreSeeDetailActivity> implements Unbinder {
    protected T target;

    /**
     * The confirm button has no field on the activity, so this reference is the only way unbind
     * can reach it to remove its listener.
     */
    private View tvConfirmAccompanyView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent from the layout or the view is not of the
      // given class, and the quoted text names the field in that error.
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
      target.mTvTransactionType = finder.findRequiredViewAsType(source, R.id.tv_transaction_type, "field 'mTvTransactionType'", TextView.class);
      target.mLlName = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
      target.mTvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
      target.mIvTel = finder.findRequiredViewAsType(source, R.id.iv_tel, "field 'mIvTel'", ImageView.class);
      target.mTvSerialNumber = finder.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", TextView.class);
      target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
      target.mRvHouse = finder.findRequiredViewAsType(source, R.id.rv_house, "field 'mRvHouse'", MaxRecyclerView.class);
      target.mTvSecondUser = finder.findRequiredViewAsType(source, R.id.tv_second_user, "field 'mTvSecondUser'", TextView.class);
      target.mTvFirstSee = finder.findRequiredViewAsType(source, R.id.tv_first_see, "field 'mTvFirstSee'", TextView.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mTvAccompany = finder.findRequiredViewAsType(source, R.id.tv_accompany, "field 'mTvAccompany'", TextView.class);
      target.mTvReserveTime = finder.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'mTvReserveTime'", TextView.class);
      View view;
      // Only a plain View is needed here, because this view is used just to attach a click
      // listener.
      view = finder.findRequiredView(source, R.id.tv_confirm_accompany, "method 'onViewClicked'");
      tvConfirmAccompanyView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not submit
      // the remark twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This calls the target passed in at bind time rather than this.target, and unbind
          // removes the listener so it cannot run after the fields are cleared.
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a completed unbind, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this point the activity's view fields are null, and its code must not touch them.
      target.mTvName = null;
      target.mTvSex = null;
      target.mTvTransactionType = null;
      target.mLlName = null;
      target.mTvTel = null;
      target.mIvTel = null;
      target.mTvSerialNumber = null;
      target.mTvTime = null;
      target.mRvHouse = null;
      target.mTvSecondUser = null;
      target.mTvFirstSee = null;
      target.mEtRemark = null;
      target.mTvAccompany = null;
      target.mTvReserveTime = null;

      // The listener is detached before the reference is dropped, because afterwards there would
      // be no way to reach the view.
      tvConfirmAccompanyView.setOnClickListener(null);
      tvConfirmAccompanyView = null;

      // Clearing target last makes any reuse of this unbinder fail fast through the check above.
      this.target = null;
    }
  }
}
