/*
 * Fills the four view fields of MapSearchActivity from its layout by resource id and clears them
 * again on unbind. Constructing InnerUnbinder does the lookups. unbind reverses them once and then
 * rejects further calls.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class MapSearchActivity$$ViewBinder<T extends MapSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MapSearchActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // If any of the four ids is missing, or belongs to a view of another class, the lookup
      // throws before the later fields are set.
      this.target = target;

      target.et_search_address = finder.findRequiredViewAsType(source, R.id.et_search_address, "field 'et_search_address'", EditText.class);
      target.btn_address_search = finder.findRequiredViewAsType(source, R.id.btn_address_search, "field 'btn_address_search'", Button.class);
      target.ll_map_search_delete = finder.findRequiredViewAsType(source, R.id.ll_map_search_delete, "field 'll_map_search_delete'", LinearLayout.class);
      target.rv_search_address = finder.findRequiredViewAsType(source, R.id.rv_search_address, "field 'rv_search_address'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_search_address = null;
      target.btn_address_search = null;
      target.ll_map_search_delete = null;
      target.rv_search_address = null;

      this.target = null;
    }
  }
}
