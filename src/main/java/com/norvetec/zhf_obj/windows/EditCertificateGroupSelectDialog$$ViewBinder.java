/*
 * Wires the views of the EditCertificateGroupSelectDialog layout into the dialog's annotated
 * fields, and sends clicks on the property text view to its onViewClicked method. bind creates an
 * InnerUnbinder, and that constructor does all the lookups and listener setup against the given
 * source. unbind later reverses this by nulling the same six fields and removing the click
 * listener. Each binding can be undone only once, because unbind clears its target reference and
 * throws on a second call.
 */
package com.norvetec.zhf_obj.windows;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class EditCertificateGroupSelectDialog$$ViewBinder<T extends com.norvetec.zhf_obj.windows.EditCertificateGroupSelectDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.windows.EditCertificateGroupSelectDialog> implements Unbinder {
    protected T target;

    private View view2131755550;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is handed to the finder for its error message if the view is
      // missing; the same view both fills the field and receives the click listener.
      view = finder.findRequiredView(source, R.id.tv_property, "field 'mTvProperty' and method 'onViewClicked'");
      target.mTvProperty = finder.castView(view, R.id.tv_property, "field 'mTvProperty'");
      // The view is kept here so unbind can still detach the listener after the target's field has
      // been nulled.
      view2131755550 = view;
      // The debouncing listener filters rapid repeat clicks before doClick forwards the view to
      // the dialog.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvCancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
      target.mTvConfrim = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfrim'", TextView.class);
      target.mTvGroup = finder.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
      target.mLlGroup = finder.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of reaching the already cleared listener field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvProperty = null;
      target.mTvCancel = null;
      target.mTvConfrim = null;
      target.mTvGroup = null;
      target.mListView = null;
      target.mLlGroup = null;

      view2131755550.setOnClickListener(null);
      view2131755550 = null;

      this.target = null;
    }
  }
}
