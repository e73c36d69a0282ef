/*
 * Fills a SellerAdapter.ViewHolder's five text views and two image buttons from the given source
 * and nulls them on unbind. bind creates the InnerUnbinder, whose constructor runs the seven
 * lookups in order. The returned Unbinder keeps the holder until unbind releases the fields and
 * then its own reference.
 */
package com.norvetec.zhf_obj.warrants.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Binds SellerAdapter.ViewHolder's annotated views; every lookup is required, so a layout without
 * one of these ids fails at bind time.
 */
public class SellerAdapter$ViewHolder$$ViewBinder<T extends SellerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SellerAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Every row layout bound through this holder needs all seven ids below, including the
      // marital status one looked up last.
      target.mTvNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mTvNameTitle'", TextView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
      target.mTvIdentityNo = finder.findRequiredViewAsType(source, R.id.tv_identity_no, "field 'mTvIdentityNo'", TextView.class);
      // The sms and tel controls are bound as ImageButton, so changing them to another view type
      // in the layout breaks these lookups.
      target.mImgSms = finder.findRequiredViewAsType(source, R.id.img_sms, "field 'mImgSms'", ImageButton.class);
      target.mImgTel = finder.findRequiredViewAsType(source, R.id.img_tel, "field 'mImgTel'", ImageButton.class);
      target.mTvMaritalStatus = finder.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'mTvMaritalStatus'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second unbind, because target is left null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvNameTitle = null;
      target.mTvName = null;
      target.mTvTel = null;
      target.mTvIdentityNo = null;
      target.mImgSms = null;
      target.mImgTel = null;
      target.mTvMaritalStatus = null;

      this.target = null;
    }
  }
}
