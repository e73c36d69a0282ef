/*
 * Connects NewHouseSeeActivity's view fields to the views found in a source object. bind returns
 * an InnerUnbinder, whose constructor looks up each required view by id, assigns it to the
 * target's field, and sends clicks on the date view to onViewClicked through a debouncing
 * listener. unbind undoes this by nulling the four fields and the date view's click listener. It
 * works only once, because it clears the stored target at the end and throws if called again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class NewHouseSeeActivity$$ViewBinder<T extends NewHouseSeeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewHouseSeeActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the date view so unbind can still remove its click listener after the target's field
     * has been nulled.
     */
    private View mSelectDateView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the click method, so a failed lookup
      // reports everything that depends on this id.
      view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate' and method 'onViewClicked'");
      target.mTvSelectDate = (TextView) finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
      mSelectDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mIvBackTop = finder.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
      target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call reaches this check because the stored target is cleared at the end of
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvSelectDate = null;
      target.mListview = null;
      target.mIvBackTop = null;
      target.mLine = null;

      mSelectDateView.setOnClickListener(null);
      mSelectDateView = null;

      this.target = null;
    }
  }
}
