/*
 * Fills and clears the seven views of SellerAdapter.ViewHolder. The constructor looks up each id
 * under the inflated row view and casts it to its field's type. unbind nulls them all once and
 * refuses a second call.
 */
package com.norvetec.zhf_obj.warrants.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.zhf_obj.R;

public class SellerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerAdapter.ViewHolder target;

  @UiThread
  public SellerAdapter$ViewHolder_ViewBinding(SellerAdapter.ViewHolder target, View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // Each field is looked up by id under source and cast to TextView or ImageButton; the quoted
    // field name is what the library reports if a lookup fails. All seven ids must exist in the
    // row layout.
    target.mTvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mTvNameTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mTvIdentityNo = Utils.findRequiredViewAsType(source, R.id.tv_identity_no, "field 'mTvIdentityNo'", TextView.class);
    target.mImgSms = Utils.findRequiredViewAsType(source, R.id.img_sms, "field 'mImgSms'", ImageButton.class);
    target.mImgTel = Utils.findRequiredViewAsType(source, R.id.img_tel, "field 'mImgTel'", ImageButton.class);
    target.mTvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'mTvMaritalStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive its row view without keeping it in
    // memory.
    target.mTvNameTitle = null;
    target.mTvName = null;
    target.mTvTel = null;
    target.mTvIdentityNo = null;
    target.mImgSms = null;
    target.mImgTel = null;
    target.mTvMaritalStatus = null;
  }
}
