/*
 * Looks up the draw-map screen's views by id, stores them on the activity's fields, and wires four
 * image views so that a click reaches onViewClicked through a debouncing listener. bind creates an
 * InnerUnbinder, whose constructor does every lookup and keeps the views that got listeners.
 * unbind nulls the activity's fields, detaches those listeners and clears the target, so each
 * binder can be unbound only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.norvetec.zhf_obj.R;

/**
 * Binds the draw-map screen's annotated views and routes iv_back, iv_redraw, iv_navigation and
 * iv_location clicks to onViewClicked.
 */
public class StoreDistrbutionDrawMapActivity$$ViewBinder<T extends StoreDistrbutionDrawMapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding is eager: a required view that is missing fails inside this call, before any
    // Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views. Three of them are not stored on the activity,
   * so unbind can only reach them through these fields to remove their listeners.
   */
  protected static class InnerUnbinder<T extends StoreDistrbutionDrawMapActivity> implements Unbinder {
    protected T target;

    private View ivLocationView;

    private View ivBackView;

    private View ivRedrawView;

    private View ivNavigationView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is not in the layout, and the description string
      // names the field in that error.
      target.mMapView = finder.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
      View view;
      // iv_location is both a field and a click target, so the view is found once, cast for the
      // field and then given a listener.
      view = finder.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onViewClicked'");
      target.mIvLocation = (ImageView) finder.castView(view, R.id.iv_location, "field 'mIvLocation'");
      ivLocationView = view;
      // The debouncing listener drops rapid repeat clicks. All four handlers pass the clicked view
      // on, so onViewClicked can branch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlStoreNum = finder.findRequiredViewAsType(source, R.id.ll_store_num, "field 'mLlStoreNum'", LinearLayout.class);
      target.mTvStoreNum = finder.findRequiredViewAsType(source, R.id.tv_store_num, "field 'mTvStoreNum'", TextView.class);
      target.mRlStoreInfo = finder.findRequiredViewAsType(source, R.id.rl_store_info, "field 'mRlStoreInfo'", RelativeLayout.class);
      target.mRlOperate = finder.findRequiredViewAsType(source, R.id.rl_operate, "field 'mRlOperate'", RelativeLayout.class);
      // mFloats is stored as a plain View, so no cast is needed.
      target.mFloats = finder.findRequiredView(source, R.id.floats, "field 'mFloats'");
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
      target.mTvContact = finder.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
      // Back, redraw and navigation have only a click handler, so their views are kept in this
      // binder and not on the activity.
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_redraw, "method 'onViewClicked'");
      ivRedrawView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_navigation, "method 'onViewClicked'");
      ivNavigationView = view;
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
      // A second unbind on the same binder throws, because target is set to null at the end of the
      // first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMapView = null;
      target.mIvLocation = null;
      target.mLlStoreNum = null;
      target.mTvStoreNum = null;
      target.mRlStoreInfo = null;
      target.mRlOperate = null;
      target.mFloats = null;
      target.mTvName = null;
      target.mTvAddress = null;
      target.mTvTime = null;
      target.mTvContact = null;

      // Removing the listeners drops their references to the target, so the views no longer lead
      // back to the activity.
      ivLocationView.setOnClickListener(null);
      ivLocationView = null;
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      ivRedrawView.setOnClickListener(null);
      ivRedrawView = null;
      ivNavigationView.setOnClickListener(null);
      ivNavigationView = null;

      this.target = null;
    }
  }
}
