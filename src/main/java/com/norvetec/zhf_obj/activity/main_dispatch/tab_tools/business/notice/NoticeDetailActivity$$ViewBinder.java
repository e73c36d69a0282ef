/*
 * Attaches the notice detail screen's views to the activity's fields and routes taps on the
 * previous and next labels to the activity's onViewClicked. bind returns an InnerUnbinder whose
 * constructor does every lookup at once, so a missing required view fails at bind time rather than
 * later. The unbinder keeps the target and the two clickable views so that unbind can reverse each
 * step.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class NoticeDetailActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.NoticeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.NoticeDetailActivity> implements Unbinder {
    protected T target;

    private View view2131755549;

    private View view2131755449;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mNoticeTitle = finder.findRequiredViewAsType(source, R.id.notice_title, "field 'mNoticeTitle'", TextView.class);
      target.mPublishInfo = finder.findRequiredViewAsType(source, R.id.publish_info, "field 'mPublishInfo'", TextView.class);
      target.mPageViews = finder.findRequiredViewAsType(source, R.id.page_views, "field 'mPageViews'", TextView.class);
      target.mHtmlContent = finder.findRequiredViewAsType(source, R.id.html_content, "field 'mHtmlContent'", TextView.class);
      target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
      // One lookup serves both the field cast and the click listener, and the description string
      // names both uses so an error for a missing view points at each of them.
      View view = finder.findRequiredView(source, R.id.tv_last, "field 'mTvLast' and method 'onViewClicked'");
      target.mTvLast = (TextView) finder.castView(view, R.id.tv_last, "field 'mTvLast'");
      view2131755549 = view;
      // DebouncingOnClickListener ignores a second tap that arrives before the first has been
      // handled, so a quick double tap does not start two loads.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
      target.mTvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'mTvNext'");
      view2131755449 = view;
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
      // A second call throws because the target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNoticeTitle = null;
      target.mPublishInfo = null;
      target.mPageViews = null;
      target.mHtmlContent = null;
      target.mWebView = null;
      target.mTvLast = null;
      target.mTvNext = null;

      // Removing the listeners stops the views from holding the activity through the anonymous
      // listener classes.
      view2131755549.setOnClickListener(null);
      view2131755549 = null;
      view2131755449.setOnClickListener(null);
      view2131755449 = null;

      this.target = null;
    }
  }
}
