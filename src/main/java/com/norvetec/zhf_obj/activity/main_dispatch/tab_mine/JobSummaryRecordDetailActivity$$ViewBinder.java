/*
 * Fills the detail screen's twelve view fields from its layout when bound, and clears them again
 * on unbind. bind returns an InnerUnbinder whose constructor does every lookup through the Finder,
 * so all fields are set by the time bind returns. unbind nulls the same twelve fields and then its
 * own target reference, so it can run only once per bind.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class JobSummaryRecordDetailActivity$$ViewBinder<T extends JobSummaryRecordDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder keeps the target so that unbind can later reach the same fields it filled here.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JobSummaryRecordDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks up each id in source and casts the view to the given class.
      // The quoted field name is the description used in the error raised when the view is missing
      // or has another type.
      target.mIvAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvDep = finder.findRequiredViewAsType(source, R.id.tv_dep, "field 'mTvDep'", TextView.class);
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mTvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
      target.mRvSendTo = finder.findRequiredViewAsType(source, R.id.rv_send_to, "field 'mRvSendTo'", RecyclerView.class);
      target.mRvLike = finder.findRequiredViewAsType(source, R.id.rv_like, "field 'mRvLike'", RecyclerView.class);
      target.mLlContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
      target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
      target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
      // The id is spelled rv_imgaes. It must match the layout resource and the activity's BindView
      // annotation exactly as written.
      target.mRvImages = finder.findRequiredViewAsType(source, R.id.rv_imgaes, "field 'mRvImages'", RecyclerView.class);
      target.mLlImageList = finder.findRequiredViewAsType(source, R.id.ll_image_list, "field 'mLlImageList'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvAvatar = null;
      target.mTvName = null;
      target.mTvDep = null;
      target.mTvDate = null;
      target.mTvLike = null;
      target.mRvSendTo = null;
      target.mRvLike = null;
      target.mLlContent = null;
      target.mLlRemark = null;
      target.mTvRemark = null;
      target.mRvImages = null;
      target.mLlImageList = null;

      // Dropping the reference releases the activity and marks this unbinder as spent, which the
      // check above relies on.
      this.target = null;
    }
  }
}
