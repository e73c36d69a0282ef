/*
 * Connects a MyConteactActivity to its layout views and its click handling. bind creates an
 * InnerUnbinder whose constructor looks up each required view in the source, stores it in the
 * activity's fields, and attaches a debouncing click listener to each of the nine clickable rows.
 * Every one of those listeners calls target.onViewClicked. The unbinder keeps its own references
 * to the nine clickable views so it can detach their listeners later. unbind nulls every activity
 * field, clears those listeners and then drops the target, so it can succeed only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Bound to any subtype T of the activity, so a subclass gets the same field and click bindings
 * without extra code.
 */
public class MyConteactActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.MyConteactActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new unbinder that does all lookups immediately; the caller must keep the
    // returned Unbinder to undo exactly this binding.
    return new com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.MyConteactActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state shared between the constructor and unbind: the target, plus the clickable
   * views whose listeners must be removed later.
   */
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.MyConteactActivity> implements Unbinder {
    protected T target;

    /**
     * The nine view fields hold the clickable rows independently of the activity's fields, so
     * listeners can still be removed after unbind has nulled those fields.
     */
    private View view2131690559;

    private View view2131690533;

    private View view2131690536;

    private View view2131690550;

    private View view2131690546;

    private View view2131690542;

    private View view2131690539;

    private View view2131690383;

    private View view2131690556;

    /**
     * Every lookup is "required", so if an id is missing from the layout or has the wrong view
     * type, construction fails; the quoted description is the text ButterKnife puts in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each clickable row; its value is saved into a dedicated field
      // before the next lookup overwrites it.
      View view;
      view = finder.findRequiredView(source, R.id.new_house, "field 'mNewHouse' and method 'onViewClicked'");
      // castView converts to the field's declared type (LinearLayout in the activity), so the
      // layout must use a compatible view for this id.
      target.mNewHouse = finder.castView(view, R.id.new_house, "field 'mNewHouse'");
      view2131690559 = view;
      // The debouncing listener drops a click that arrives before a previous click has been
      // handled, so a quick double tap does not open two screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All nine listeners route to this single method, and the activity tells the rows apart
          // by view id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.old_house, "field 'mOldHouse' and method 'onViewClicked'");
      target.mOldHouse = finder.castView(view, R.id.old_house, "field 'mOldHouse'");
      view2131690533 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.shop, "field 'mShop' and method 'onViewClicked'");
      target.mShop = finder.castView(view, R.id.shop, "field 'mShop'");
      view2131690536 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.office_building, "field 'mOfficeBuilding' and method 'onViewClicked'");
      target.mOfficeBuilding = finder.castView(view, R.id.office_building, "field 'mOfficeBuilding'");
      view2131690539 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.exclusive, "field 'mExclusive' and method 'onViewClicked'");
      target.mExclusive = finder.castView(view, R.id.exclusive, "field 'mExclusive'");
      view2131690383 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.sincerity_gold, "field 'mSincerityGold' and method 'onViewClicked'");
      target.mSincerityGold = finder.castView(view, R.id.sincerity_gold, "field 'mSincerityGold'");
      view2131690556 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Icons and labels are only assigned, not listened to, so the unbinder keeps no reference of
      // its own for them.
      target.mOldHouseImg = finder.findRequiredViewAsType(source, R.id.old_house_img, "field 'mOldHouseImg'", ImageView.class);
      target.mOldHouseTv = finder.findRequiredViewAsType(source, R.id.old_house_tv, "field 'mOldHouseTv'", TextView.class);
      target.mShopHouseImg = finder.findRequiredViewAsType(source, R.id.shop_house_img, "field 'mShopHouseImg'", ImageView.class);
      target.mShopHouseTv = finder.findRequiredViewAsType(source, R.id.shop_house_tv, "field 'mShopHouseTv'", TextView.class);
      target.mBuildingImg = finder.findRequiredViewAsType(source, R.id.building_img, "field 'mBuildingImg'", ImageView.class);
      target.mBuildingTv = finder.findRequiredViewAsType(source, R.id.building_tv, "field 'mBuildingTv'", TextView.class);
      target.mNewHouseImg = finder.findRequiredViewAsType(source, R.id.new_house_img, "field 'mNewHouseImg'", ImageView.class);
      target.mNewHouseTv = finder.findRequiredViewAsType(source, R.id.new_house_tv, "field 'mNewHouseTv'", TextView.class);
      target.mExclusiveTv = finder.findRequiredViewAsType(source, R.id.exclusive_tv, "field 'mExclusiveTv'", TextView.class);
      target.mExclusiveImg = finder.findRequiredViewAsType(source, R.id.exclusive_img, "field 'mExclusiveImg'", ImageView.class);
      target.mSincerityGoldTv = finder.findRequiredViewAsType(source, R.id.sincerity_gold_tv, "field 'mSincerityGoldTv'", TextView.class);
      target.mSincerityGoldImg = finder.findRequiredViewAsType(source, R.id.sincerity_gold_img, "field 'mSincerityGoldImg'", ImageView.class);
      target.mHelpForAnotherImg = finder.findRequiredViewAsType(source, R.id.helpForAnother_img, "field 'mHelpForAnotherImg'", ImageView.class);
      target.mHelpForAnotherTv = finder.findRequiredViewAsType(source, R.id.helpForAnother_tv, "field 'mHelpForAnotherTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.helpForAnother, "field 'mHelpForAnother' and method 'onViewClicked'");
      target.mHelpForAnother = finder.castView(view, R.id.helpForAnother, "field 'mHelpForAnother'");
      view2131690542 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mMoneyMatImg = finder.findRequiredViewAsType(source, R.id.moneyMat_img, "field 'mMoneyMatImg'", ImageView.class);
      target.mMoneyMatTv = finder.findRequiredViewAsType(source, R.id.moneyMat_tv, "field 'mMoneyMatTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.moneyMat, "field 'mMoneyMat' and method 'onViewClicked'");
      target.mMoneyMat = finder.castView(view, R.id.moneyMat, "field 'mMoneyMat'");
      view2131690546 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEvaluateImg = finder.findRequiredViewAsType(source, R.id.evaluate_img, "field 'mEvaluateImg'", ImageView.class);
      target.mEvaluateTv = finder.findRequiredViewAsType(source, R.id.evaluate_tv, "field 'mEvaluateTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.evaluate, "field 'mEvaluate' and method 'onViewClicked'");
      target.mEvaluate = finder.castView(view, R.id.evaluate, "field 'mEvaluate'");
      view2131690550 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The three divider views are bound as plain View, so no type check or cast is needed.
      target.mHelpForAnotherV = finder.findRequiredView(source, R.id.helpForAnother_v, "field 'mHelpForAnotherV'");
      target.mMoneyMatV = finder.findRequiredView(source, R.id.moneyMat_v, "field 'mMoneyMatV'");
      target.mEvaluateV = finder.findRequiredView(source, R.id.evaluate_v, "field 'mEvaluateV'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings already cleared, so a second unbind fails fast instead of
      // dereferencing nulled listener fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's references lets the views be released even if the activity object
      // outlives its layout.
      target.mNewHouse = null;
      target.mOldHouse = null;
      target.mShop = null;
      target.mOfficeBuilding = null;
      target.mExclusive = null;
      target.mSincerityGold = null;
      target.mOldHouseImg = null;
      target.mOldHouseTv = null;
      target.mShopHouseImg = null;
      target.mShopHouseTv = null;
      target.mBuildingImg = null;
      target.mBuildingTv = null;
      target.mNewHouseImg = null;
      target.mNewHouseTv = null;
      target.mExclusiveTv = null;
      target.mExclusiveImg = null;
      target.mSincerityGoldTv = null;
      target.mSincerityGoldImg = null;
      target.mHelpForAnotherImg = null;
      target.mHelpForAnotherTv = null;
      target.mHelpForAnother = null;
      target.mMoneyMatImg = null;
      target.mMoneyMatTv = null;
      target.mMoneyMat = null;
      target.mEvaluateImg = null;
      target.mEvaluateTv = null;
      target.mEvaluate = null;
      target.mHelpForAnotherV = null;
      target.mMoneyMatV = null;
      target.mEvaluateV = null;

      // Listeners are detached through the unbinder's own saved references, because the activity's
      // matching fields were nulled just above.
      view2131690559.setOnClickListener(null);
      view2131690559 = null;
      view2131690533.setOnClickListener(null);
      view2131690533 = null;
      view2131690536.setOnClickListener(null);
      view2131690536 = null;
      view2131690550.setOnClickListener(null);
      view2131690550 = null;
      view2131690546.setOnClickListener(null);
      view2131690546 = null;
      view2131690542.setOnClickListener(null);
      view2131690542 = null;
      view2131690539.setOnClickListener(null);
      view2131690539 = null;
      view2131690383.setOnClickListener(null);
      view2131690383 = null;
      view2131690556.setOnClickListener(null);
      view2131690556 = null;

      // Setting the target to null last is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
