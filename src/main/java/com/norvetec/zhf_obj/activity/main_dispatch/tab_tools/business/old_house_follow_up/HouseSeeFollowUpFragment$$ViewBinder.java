/*
 * Connects a HouseSeeFollowUpFragment to its inflated layout and later disconnects it. bind
 * creates an InnerUnbinder, and its constructor does all the wiring. It looks up each layout id in
 * source through the Finder, stores the view in the matching fragment field, and gives seven of
 * the views a click listener that forwards to target.onViewClicked. Those seven views are also
 * kept on the unbinder. unbind reverses this by nulling the fragment fields and detaching the
 * listeners, and it may run only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Returns the unbinder straight away, with every view already looked up, assigned and listening,
 * because the whole binding happens inside the InnerUnbinder constructor.
 */
public class HouseSeeFollowUpFragment$$ViewBinder<T extends HouseSeeFollowUpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment plus every view that received a click listener, so unbind can detach
   * those listeners later.
   */
  protected static class InnerUnbinder<T extends HouseSeeFollowUpFragment> implements Unbinder {
    /**
     * Set to null at the end of unbind, and unbind uses that null to detect a second call.
     */
    protected T target;

    /**
     * The seven view fields below are exactly the views given listeners; commit has no fragment
     * field, so commitView is its only reference.
     */
    private View rlHouseSeeTimeView;

    private View tvHouseSeeTimeDateView;

    private View rlOpenDoorView;

    private View tvOpenDoorPeopleView;

    private View tvOpenDoorDepartmentView;

    private View rlKeyNullView;

    private View commitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source; the description string only
      // serves to name the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.rl_houseseetime, "field 'mRlHouseSeeTime' and method 'onViewClicked'");
      // The same view is both stored on the fragment as a RelativeLayout and kept locally for
      // unbind.
      target.mRlHouseSeeTime = finder.castView(view, R.id.rl_houseseetime, "field 'mRlHouseSeeTime'");
      rlHouseSeeTimeView = view;
      // Every clickable view forwards to the same onViewClicked, which tells them apart by view
      // id; the debouncing base class filters rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // For views that need only a field and no listener, lookup and cast are done in one call.
      target.mRbHouseSeeTime = finder.findRequiredViewAsType(source, R.id.rb_houseseetime, "field 'mRbHouseSeeTime'", RadioButton.class);
      target.mLlHouseSeeTime = finder.findRequiredViewAsType(source, R.id.ll_houseseetime, "field 'mLlHouseSeeTime'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_houseseetime_date, "field 'mTvHouseSeeTimeDate' and method 'onViewClicked'");
      target.mTvHouseSeeTimeDate = finder.castView(view, R.id.tv_houseseetime_date, "field 'mTvHouseSeeTimeDate'");
      tvHouseSeeTimeDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mEtHouseSeeTimeRemark = finder.findRequiredViewAsType(source, R.id.et_houseseetime_remark, "field 'mEtHouseSeeTimeRemark'", EditText.class);
      view = finder.findRequiredView(source, R.id.rl_opendoor, "field 'mRlOpenDoor' and method 'onViewClicked'");
      target.mRlOpenDoor = finder.castView(view, R.id.rl_opendoor, "field 'mRlOpenDoor'");
      rlOpenDoorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mRbOpenDoor = finder.findRequiredViewAsType(source, R.id.rb_opendoor, "field 'mRbOpenDoor'", RadioButton.class);
      target.mLlOpenDoor = finder.findRequiredViewAsType(source, R.id.ll_opendoor, "field 'mLlOpenDoor'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_opendoor_people, "field 'mTvOpenDoorPeople' and method 'onViewClicked'");
      target.mTvOpenDoorPeople = finder.castView(view, R.id.tv_opendoor_people, "field 'mTvOpenDoorPeople'");
      tvOpenDoorPeopleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mLlOpenDoorDepartment = finder.findRequiredViewAsType(source, R.id.ll_opendoor_department, "field 'mLlOpenDoorDepartment'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_opendoor_department, "field 'mTvOpenDoorDepartment' and method 'onViewClicked'");
      target.mTvOpenDoorDepartment = finder.castView(view, R.id.tv_opendoor_department, "field 'mTvOpenDoorDepartment'");
      tvOpenDoorDepartmentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // Stored as a plain View with no cast, matching the field's declared type.
      target.mVOpenDoorDepartment = finder.findRequiredView(source, R.id.v_opendoor_department, "field 'mVOpenDoorDepartment'");
      target.mEtOpenDoorRemark = finder.findRequiredViewAsType(source, R.id.et_opendoor_remark, "field 'mEtOpenDoorRemark'", EditText.class);
      view = finder.findRequiredView(source, R.id.rl_keynull, "field 'mRlKeyNull' and method 'onViewClicked'");
      target.mRlKeyNull = finder.castView(view, R.id.rl_keynull, "field 'mRlKeyNull'");
      rlKeyNullView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mRbKeyNull = finder.findRequiredViewAsType(source, R.id.rb_keynull, "field 'mRbKeyNull'", RadioButton.class);
      target.mLlKeyNull = finder.findRequiredViewAsType(source, R.id.ll_keynull, "field 'mLlKeyNull'", LinearLayout.class);
      target.mEtKeyNullRemark = finder.findRequiredViewAsType(source, R.id.et_keynull_remark, "field 'mEtKeyNullRemark'", EditText.class);
      // Only a listener is attached here, because the fragment declares no field for commit.
      view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
      commitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance throws here, because target was already nulled by the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlHouseSeeTime = null;
      target.mRbHouseSeeTime = null;
      target.mLlHouseSeeTime = null;
      target.mTvHouseSeeTimeDate = null;
      target.mEtHouseSeeTimeRemark = null;
      target.mRlOpenDoor = null;
      target.mRbOpenDoor = null;
      target.mLlOpenDoor = null;
      target.mTvOpenDoorPeople = null;
      target.mLlOpenDoorDepartment = null;
      target.mTvOpenDoorDepartment = null;
      target.mVOpenDoorDepartment = null;
      target.mEtOpenDoorRemark = null;
      target.mRlKeyNull = null;
      target.mRbKeyNull = null;
      target.mLlKeyNull = null;
      target.mEtKeyNullRemark = null;

      // Detaching each listener drops the anonymous class's hold on target, so views that outlive
      // the binding do not keep the fragment reachable.
      rlHouseSeeTimeView.setOnClickListener(null);
      rlHouseSeeTimeView = null;
      tvHouseSeeTimeDateView.setOnClickListener(null);
      tvHouseSeeTimeDateView = null;
      rlOpenDoorView.setOnClickListener(null);
      rlOpenDoorView = null;
      tvOpenDoorPeopleView.setOnClickListener(null);
      tvOpenDoorPeopleView = null;
      tvOpenDoorDepartmentView.setOnClickListener(null);
      tvOpenDoorDepartmentView = null;
      rlKeyNullView.setOnClickListener(null);
      rlKeyNullView = null;
      commitView.setOnClickListener(null);
      commitView = null;

      // Nulled last, so the guard above treats any later call as already cleared.
      this.target = null;
    }
  }
}
