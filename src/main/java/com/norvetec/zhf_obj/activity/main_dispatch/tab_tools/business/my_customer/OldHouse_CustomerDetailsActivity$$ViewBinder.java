/*
 * Connects an OldHouse_CustomerDetailsActivity to its layout through ButterKnife. Constructing
 * InnerUnbinder fills fourteen view fields on the activity and attaches listeners to eight ids.
 * All eight route to the activity's single onViewClicked, which must branch on the clicked view's
 * id. Three ids, call, check and edit_cus_info, are both stored in fields and clickable. unbind
 * clears the fields and listeners and works once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.norvetec.zhf_obj.R;

/**
 * Binds the views marked with BindView onto the fields and routes the OnClick ids to their handler.
 */
public class OldHouse_CustomerDetailsActivity$$ViewBinder<T extends OldHouse_CustomerDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The work is done by the unbinder's constructor; the returned object is later used to undo
    // it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds each clicked view apart from the target's fields, so unbind can still detach listeners
   * from them.
   */
  protected static class InnerUnbinder<T extends OldHouse_CustomerDetailsActivity> implements Unbinder {
    protected T target;

    private View lookAtSignatureView;

    private View quicklyFindHouseView;

    private View followUpRecordView;

    private View llTelView;

    private View callView;

    private View checkView;

    private View editCusInfoView;

    private View ivFollowUpView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of another class makes binding fail, so
      // the layout must keep all fourteen ids.
      target.mCusName = finder.findRequiredViewAsType(source, R.id.name, "field 'mCusName'", TextView.class);
      target.mCusMobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mCusMobile'", TextView.class);
      target.mCall = finder.findRequiredViewAsType(source, R.id.call, "field 'mCall'", TextView.class);
      // The edit icon is bound here as an ImageView and again below as a plain view for clicks.
      target.mEditCusInfo = finder.findRequiredViewAsType(source, R.id.edit_cus_info, "field 'mEditCusInfo'", ImageView.class);
      target.mTransactionType = finder.findRequiredViewAsType(source, R.id.transaction_type, "field 'mTransactionType'", TextView.class);
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
      target.mCheck = finder.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", TextView.class);
      target.mSex = finder.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
      target.mRvTag = finder.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
      target.mTvLastFollow = finder.findRequiredViewAsType(source, R.id.tv_last_follow, "field 'mTvLastFollow'", TextView.class);
      target.mTvDelegateTime = finder.findRequiredViewAsType(source, R.id.tv_delegate_time, "field 'mTvDelegateTime'", TextView.class);
      target.mTvResource = finder.findRequiredViewAsType(source, R.id.tv_resource, "field 'mTvResource'", TextView.class);
      target.mTvOwnerName = finder.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
      View view;
      // Click targets start here. Five of them (signature, quick find, follow-up record, phone
      // row, follow-up icon) have no field and reach the activity only through the handler's view
      // argument.
      view = finder.findRequiredView(source, R.id.look_at_signature, "method 'onViewClicked'");
      lookAtSignatureView = view;
      // Debouncing collapses rapid repeated taps into one handler call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.quickly_find_house, "method 'onViewClicked'");
      quicklyFindHouseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.follow_up_record, "method 'onViewClicked'");
      followUpRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tel, "method 'onViewClicked'");
      llTelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // call is looked up again by the same id as mCall, this time only to receive the listener.
      view = finder.findRequiredView(source, R.id.call, "method 'onViewClicked'");
      callView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Like call, the check text is both a field and a click target.
      view = finder.findRequiredView(source, R.id.check, "method 'onViewClicked'");
      checkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.edit_cus_info, "method 'onViewClicked'");
      editCusInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_follow_up, "method 'onViewClicked'");
      ivFollowUpView = view;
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
      // Calling unbind twice throws rather than failing on already cleared references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments the activity's view fields are null, so code running after unbind
      // must not use them.
      target.mCusName = null;
      target.mCusMobile = null;
      target.mCall = null;
      target.mEditCusInfo = null;
      target.mTransactionType = null;
      target.mTabs = null;
      target.mViewPager = null;
      target.mCheck = null;
      target.mSex = null;
      target.mRvTag = null;
      target.mTvLastFollow = null;
      target.mTvDelegateTime = null;
      target.mTvResource = null;
      target.mTvOwnerName = null;

      // Listeners are detached before the references are dropped, so the remaining views no longer
      // call the activity.
      lookAtSignatureView.setOnClickListener(null);
      lookAtSignatureView = null;
      quicklyFindHouseView.setOnClickListener(null);
      quicklyFindHouseView = null;
      followUpRecordView.setOnClickListener(null);
      followUpRecordView = null;
      llTelView.setOnClickListener(null);
      llTelView = null;
      callView.setOnClickListener(null);
      callView = null;
      checkView.setOnClickListener(null);
      checkView = null;
      editCusInfoView.setOnClickListener(null);
      editCusInfoView = null;
      ivFollowUpView.setOnClickListener(null);
      ivFollowUpView = null;

      // Clearing the target marks this binding as undone for the check above.
      this.target = null;
    }
  }
}
