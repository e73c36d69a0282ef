/*
 * Binds MyHouseSourceActivity's eleven view fields to views looked up by id, and clears them on
 * unbind. The fields are the search text and clear icon, five IconButton filters, the condition
 * bar, the list, the back-to-top icon and the outer layout. InnerUnbinder does every lookup in its
 * constructor and keeps the target until unbind. unbind nulls each field and then the target, so a
 * repeat call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class MyHouseSourceActivity$$ViewBinder<T extends MyHouseSourceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * A null target is the marker for cleared bindings, which is what makes a second unbind fail.
   */
  protected static class InnerUnbinder<T extends MyHouseSourceActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: a missing id or a view of the wrong class fails binding with an
      // error naming the field. The layout must therefore provide all eleven ids with these types.
      target.mSearch1 = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch1'", TextView.class);
      target.mClearSearch = finder.findRequiredViewAsType(source, R.id.clear_search, "field 'mClearSearch'", ImageView.class);
      target.mArea = finder.findRequiredViewAsType(source, R.id.area, "field 'mArea'", IconButton.class);
      target.mHtype = finder.findRequiredViewAsType(source, R.id.htype, "field 'mHtype'", IconButton.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", IconButton.class);
      target.mMore = finder.findRequiredViewAsType(source, R.id.more, "field 'mMore'", IconButton.class);
      target.mSort = finder.findRequiredViewAsType(source, R.id.sort, "field 'mSort'", IconButton.class);
      target.mQueryConditionLayout = finder.findRequiredViewAsType(source, R.id.query_condition_layout, "field 'mQueryConditionLayout'", LinearLayout.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mIvBackTop = finder.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
      target.mLayout = finder.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSearch1 = null;
      target.mClearSearch = null;
      target.mArea = null;
      target.mHtype = null;
      target.mPrice = null;
      target.mMore = null;
      target.mSort = null;
      target.mQueryConditionLayout = null;
      target.mListview = null;
      target.mIvBackTop = null;
      target.mLayout = null;

      // Cleared last, after the fields, so the null check above rejects any later call.
      this.target = null;
    }
  }
}
