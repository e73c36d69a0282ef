/*
 * Binds the edit screen's four text fields and their four clear icons into a
 * PosterHouseInfoEditActivity. It also routes taps on the clear icons and on the commit button to
 * the activity's onViewClicked. bind creates an InnerUnbinder, whose constructor does every lookup
 * and wires every listener in one pass. The same object undoes all of that in unbind. The five
 * clickable views are kept in fields so unbind can detach their listeners, and unbind may run only
 * once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class PosterHouseInfoEditActivity$$ViewBinder<T extends PosterHouseInfoEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clickable views. target stays non-null until unbind, and that
   * is how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends PosterHouseInfoEditActivity> implements Unbinder {
    protected T target;

    private View view2131757231;

    private View view2131757233;

    private View view2131757235;

    private View view2131757238;

    private View view2131755615;

    /**
     * Each required lookup throws if the view is absent from source, and its description string
     * names the field or method in that error. Each clear icon is fetched once, cast into its
     * field and kept in a view field for unbind.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", EditText.class);
      view = finder.findRequiredView(source, R.id.clean_time, "field 'mCleanTime' and method 'onViewClicked'");
      target.mCleanTime = finder.castView(view, R.id.clean_time, "field 'mCleanTime'");
      view2131757231 = view;
      // DebouncingOnClickListener drops taps that arrive before it re-enables itself, so a quick
      // double tap reaches onViewClicked once. All five listeners call the same handler, which
      // branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mArea = finder.findRequiredViewAsType(source, R.id.area, "field 'mArea'", EditText.class);
      view = finder.findRequiredView(source, R.id.clean_area, "field 'mCleanArea' and method 'onViewClicked'");
      target.mCleanArea = finder.castView(view, R.id.clean_area, "field 'mCleanArea'");
      view2131757233 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", EditText.class);
      view = finder.findRequiredView(source, R.id.clean_price, "field 'mCleanPrice' and method 'onViewClicked'");
      target.mCleanPrice = finder.castView(view, R.id.clean_price, "field 'mCleanPrice'");
      view2131757235 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mAcreage = finder.findRequiredViewAsType(source, R.id.acreage, "field 'mAcreage'", EditText.class);
      view = finder.findRequiredView(source, R.id.clean_acreage, "field 'mCleanAcreage' and method 'onViewClicked'");
      target.mCleanAcreage = finder.castView(view, R.id.clean_acreage, "field 'mCleanAcreage'");
      view2131757238 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The commit button has no field on the target, so view2131755615 is its only reference here
      // and is needed to clear its listener.
      view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
      view2131755615 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Throws IllegalStateException on a second call, because this.target is nulled at the end of
     * the first.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTime = null;
      target.mCleanTime = null;
      target.mArea = null;
      target.mCleanArea = null;
      target.mPrice = null;
      target.mCleanPrice = null;
      target.mAcreage = null;
      target.mCleanAcreage = null;

      // Each anonymous listener captures target, so removing the listeners stops the views from
      // keeping the activity reachable.
      view2131757231.setOnClickListener(null);
      view2131757231 = null;
      view2131757233.setOnClickListener(null);
      view2131757233 = null;
      view2131757235.setOnClickListener(null);
      view2131757235 = null;
      view2131757238.setOnClickListener(null);
      view2131757238 = null;
      view2131755615.setOnClickListener(null);
      view2131755615 = null;

      this.target = null;
    }
  }
}
