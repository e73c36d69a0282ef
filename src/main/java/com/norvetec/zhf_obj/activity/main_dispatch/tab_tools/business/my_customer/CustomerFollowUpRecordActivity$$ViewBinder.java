/*
 * Binds the six view fields of CustomerFollowUpRecordActivity to their layout ids and clears them
 * again later. bind returns an InnerUnbinder that keeps the activity, looks up each view in its
 * constructor, and on unbind nulls the same fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class CustomerFollowUpRecordActivity$$ViewBinder<T extends CustomerFollowUpRecordActivity>
    implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomerFollowUpRecordActivity>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so a missing id or a view of another class makes the lookup
      // fail, and the quoted text names the field in that error.
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mSearch = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch'", ImitationIOSEditText.class);
      target.mType = finder.findRequiredViewAsType(source, R.id.type, "field 'mType'", IconButton.class);
      target.mQueryConditionLayout = finder.findRequiredViewAsType(source, R.id.query_condition_layout, "field 'mQueryConditionLayout'", LinearLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      target.mBtFollowUp = finder.findRequiredViewAsType(source, R.id.bt_follow_up, "field 'mBtFollowUp'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared only after the fields, so a second unbind finds it null and throws
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmptyView = null;
      target.mSearch = null;
      target.mType = null;
      target.mQueryConditionLayout = null;
      target.mListView = null;
      target.mBtFollowUp = null;

      this.target = null;
    }
  }
}
