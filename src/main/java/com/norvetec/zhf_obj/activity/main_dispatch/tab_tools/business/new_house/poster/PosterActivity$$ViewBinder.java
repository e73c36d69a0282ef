/*
 * Binds PosterActivity's views for ButterKnife. The InnerUnbinder constructor looks up each
 * required view in the source by resource id and assigns it to the matching activity field. It
 * also routes clicks on the editor and tab_switch views to the activity's onViewClicked through
 * debouncing listeners. unbind reverses all of this: it clears the fields, detaches both listeners
 * and drops the target, so it can succeed only once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * bind does no lookups itself; the InnerUnbinder constructor does them, so the returned object
 * both performs the binding and later undoes it.
 */
public class PosterActivity$$ViewBinder<T extends PosterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PosterActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the editor view so unbind can remove its click listener even after the activity's own
     * field has been set to null.
     */
    private View view2131757220;

    /**
     * Keeps the tab_switch view for the same reason, so unbind can detach its listener.
     */
    private View view2131757221;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is not in the source or the view has another
      // type, and the quoted text names the field in that error.
      target.mHouseImg = finder.findRequiredViewAsType(source, R.id.house_img, "field 'mHouseImg'", ImageView.class);
      target.mPosterLayout = finder.findRequiredViewAsType(source, R.id.poster_layout, "field 'mPosterLayout'", ScrollView.class);
      target.mHouseTitle = finder.findRequiredViewAsType(source, R.id.house_title, "field 'mHouseTitle'", TextView.class);
      target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
      target.mHousePrice = finder.findRequiredViewAsType(source, R.id.house_price, "field 'mHousePrice'", TextView.class);
      target.mHouseInfo = finder.findRequiredViewAsType(source, R.id.house_info, "field 'mHouseInfo'", TextView.class);
      target.mHouseSelling = finder.findRequiredViewAsType(source, R.id.house_selling, "field 'mHouseSelling'", TextView.class);
      target.mBrokerName = finder.findRequiredViewAsType(source, R.id.broker_name, "field 'mBrokerName'", TextView.class);
      target.mBrokerTel = finder.findRequiredViewAsType(source, R.id.broker_tel, "field 'mBrokerTel'", TextView.class);
      target.mBrokerCompany = finder.findRequiredViewAsType(source, R.id.broker_company, "field 'mBrokerCompany'", TextView.class);
      target.mQrcode = finder.findRequiredViewAsType(source, R.id.qrcode, "field 'mQrcode'", ImageView.class);
      // The editor view is fetched untyped first because the same instance is needed for the
      // field, the stored reference and the listener; castView then checks that it is a TextView.
      View view = finder.findRequiredView(source, R.id.editor, "field 'mEditor' and method 'onViewClicked'");
      target.mEditor = (TextView) finder.castView(view, R.id.editor, "field 'mEditor'");
      view2131757220 = view;
      // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs,
      // so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Both listeners call the same onViewClicked, which tells the two views apart by their
          // id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tab_switch, "field 'mTabSwitch' and method 'onViewClicked'");
      target.mTabSwitch = (TextView) finder.castView(view, R.id.tab_switch, "field 'mTabSwitch'");
      view2131757221 = view;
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
      // The target is cleared at the end of the first unbind, so a second call fails here instead
      // of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHouseImg = null;
      target.mPosterLayout = null;
      target.mHouseTitle = null;
      target.mHouseName = null;
      target.mHousePrice = null;
      target.mHouseInfo = null;
      target.mHouseSelling = null;
      target.mBrokerName = null;
      target.mBrokerTel = null;
      target.mBrokerCompany = null;
      target.mQrcode = null;
      target.mEditor = null;
      target.mTabSwitch = null;

      // Removing the listeners stops the views from holding anonymous objects that still reference
      // the activity.
      view2131757220.setOnClickListener(null);
      view2131757220 = null;
      view2131757221.setOnClickListener(null);
      view2131757221 = null;

      this.target = null;
    }
  }
}
