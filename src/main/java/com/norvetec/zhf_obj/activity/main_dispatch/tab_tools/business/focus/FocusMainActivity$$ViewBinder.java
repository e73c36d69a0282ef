/*
 * Attaches the four clickable rows of a FocusMainActivity, along with each row's icon and label,
 * to the activity's fields, and later detaches them. bind creates an InnerUnbinder. Its
 * constructor looks up every view in source through the Finder, stores it on the target, and
 * routes clicks on each row container to the activity's single onViewClicked method. The four row
 * containers are also kept privately so that unbind can remove their listeners. unbind may run
 * only once, because a second call finds target already null and throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class FocusMainActivity$$ViewBinder<T extends FocusMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder holds the target and the four row views until unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FocusMainActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the row view that this unbinder gave a click listener, so unbind can remove that
     * listener; the next three fields do the same for their rows.
     */
    private View llSecondHandHouseView;

    private View llOldHouseRentView;

    private View llShopView;

    private View llOfficeView;

    /**
     * Each required lookup fails with a message built from its description string if the view is
     * missing. A missing view therefore stops binding partway, leaving the earlier fields set.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mHouseFocusingSecondHandHouseImg = finder.findRequiredViewAsType(source, R.id.houseFocusingSecondHandHouse_img, "field 'mHouseFocusingSecondHandHouseImg'", ImageView.class);
      target.mHouseFocusingSecondHandHouseTv = finder.findRequiredViewAsType(source, R.id.houseFocusingSecondHandHouse_tv, "field 'mHouseFocusingSecondHandHouseTv'", TextView.class);
      // The row is looked up as a plain View because it serves both as the field value, cast to
      // LinearLayout by castView, and as the click source.
      View view = finder.findRequiredView(source, R.id.ll_houseFocusingSecondHandHouse, "field 'mLlHouseFocusingSecondHandHouse' and method 'onViewClicked'");
      target.mLlHouseFocusingSecondHandHouse = finder.castView(view, R.id.ll_houseFocusingSecondHandHouse, "field 'mLlHouseFocusingSecondHandHouse'");
      llSecondHandHouseView = view;
      // A debouncing listener lets a burst of rapid clicks reach onViewClicked only once. All four
      // rows call the same handler, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mHouseFocusingOldHouseRentImg = finder.findRequiredViewAsType(source, R.id.houseFocusingOldHouseRent_img, "field 'mHouseFocusingOldHouseRentImg'", ImageView.class);
      target.mHouseFocusingOldHouseRentTv = finder.findRequiredViewAsType(source, R.id.houseFocusingOldHouseRent_tv, "field 'mHouseFocusingOldHouseRentTv'", TextView.class);
      // The same local is reused for each row; the row is kept in its own field before the local
      // is reassigned.
      view = finder.findRequiredView(source, R.id.ll_houseFocusingOldHouseRent, "field 'mLlHouseFocusingOldHouseRent' and method 'onViewClicked'");
      target.mLlHouseFocusingOldHouseRent = finder.castView(view, R.id.ll_houseFocusingOldHouseRent, "field 'mLlHouseFocusingOldHouseRent'");
      llOldHouseRentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mHouseFocusingShopImg = finder.findRequiredViewAsType(source, R.id.houseFocusingShop_img, "field 'mHouseFocusingShopImg'", ImageView.class);
      target.mHouseFocusingShopTv = finder.findRequiredViewAsType(source, R.id.houseFocusingShop_tv, "field 'mHouseFocusingShopTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_houseFocusingShop, "field 'mLlHouseFocusingShop' and method 'onViewClicked'");
      target.mLlHouseFocusingShop = finder.castView(view, R.id.ll_houseFocusingShop, "field 'mLlHouseFocusingShop'");
      llShopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mHouseFocusingOfficeImg = finder.findRequiredViewAsType(source, R.id.houseFocusingOffice_img, "field 'mHouseFocusingOfficeImg'", ImageView.class);
      target.mHouseFocusingOfficeTv = finder.findRequiredViewAsType(source, R.id.houseFocusingOffice_tv, "field 'mHouseFocusingOfficeTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_houseFocusingOffice, "field 'mLlHouseFocusingOffice' and method 'onViewClicked'");
      target.mLlHouseFocusingOffice = finder.castView(view, R.id.ll_houseFocusingOffice, "field 'mLlHouseFocusingOffice'");
      llOfficeView = view;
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
      // A second unbind call, or one made after a failed bind, is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields means it no longer holds references to these views after
      // unbinding.
      target.mHouseFocusingSecondHandHouseImg = null;
      target.mHouseFocusingSecondHandHouseTv = null;
      target.mLlHouseFocusingSecondHandHouse = null;
      target.mHouseFocusingOldHouseRentImg = null;
      target.mHouseFocusingOldHouseRentTv = null;
      target.mLlHouseFocusingOldHouseRent = null;
      target.mHouseFocusingShopImg = null;
      target.mHouseFocusingShopTv = null;
      target.mLlHouseFocusingShop = null;
      target.mHouseFocusingOfficeImg = null;
      target.mHouseFocusingOfficeTv = null;
      target.mLlHouseFocusingOffice = null;

      // The listeners are removed before the views are dropped, because each anonymous listener
      // captures target and would otherwise keep the activity reachable from the views.
      llSecondHandHouseView.setOnClickListener(null);
      llSecondHandHouseView = null;
      llOldHouseRentView.setOnClickListener(null);
      llOldHouseRentView = null;
      llShopView.setOnClickListener(null);
      llShopView = null;
      llOfficeView.setOnClickListener(null);
      llOfficeView = null;

      // Clearing target marks this unbinder as used up, which the null check at the start of
      // unbind depends on.
      this.target = null;
    }
  }
}
