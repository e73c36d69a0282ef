/*
 * Binds the poster-switch screen's views to its fields and wires its two buttons. bind hands the
 * work to InnerUnbinder, whose constructor looks up each view by id in source, casts it and stores
 * it on the target. It then gives the cancel and switch icons a debouncing click listener that
 * calls the target's onViewClicked. unbind reverses this: it clears every bound field, detaches
 * both listeners and drops the target, so a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class PosterTabSwitchActivity$$ViewBinder<T extends PosterTabSwitchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PosterTabSwitchActivity> implements Unbinder {
    protected T target;

    /**
     * The cancel and switch views are also held here, not only on the target, so unbind can still
     * reach them to remove their click listeners after the target's fields are nulled.
     */
    private View ivCancelView;

    private View ivSwitchView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the description string names the field in the exception thrown
      // when the id is missing or the view has another type.
      target.mIvImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
      target.mBrokerName = finder.findRequiredViewAsType(source, R.id.broker_name, "field 'mBrokerName'", TextView.class);
      target.mBrokerTel = finder.findRequiredViewAsType(source, R.id.broker_tel, "field 'mBrokerTel'", TextView.class);
      target.mQrcode = finder.findRequiredViewAsType(source, R.id.qrcode, "field 'mQrcode'", ImageView.class);
      target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
      // Found as a plain View first because the same view is both cast into a field and given a
      // click listener; the description covers both uses.
      View view = finder.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
      target.mIvCancel = (ImageView) finder.castView(view, R.id.iv_cancel, "field 'mIvCancel'");
      ivCancelView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onViewClicked'");
      target.mIvSwitch = (ImageView) finder.castView(view, R.id.iv_switch, "field 'mIvSwitch'");
      ivSwitchView = view;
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
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvImg = null;
      target.mBrokerName = null;
      target.mBrokerTel = null;
      target.mQrcode = null;
      target.mRvList = null;
      target.mIvCancel = null;
      target.mIvSwitch = null;

      ivCancelView.setOnClickListener(null);
      ivCancelView = null;
      ivSwitchView.setOnClickListener(null);
      ivSwitchView = null;

      this.target = null;
    }
  }
}
