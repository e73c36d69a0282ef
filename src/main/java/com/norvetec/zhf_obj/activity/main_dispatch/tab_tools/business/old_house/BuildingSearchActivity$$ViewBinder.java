/*
 * Binds BuildingSearchActivity's views and clicks. The constructor finds four text views and four
 * row layouts by id, stores them in the activity's fields, and sends clicks on those four rows and
 * on the confirm view to the activity's one onViewClicked handler. InnerUnbinder keeps its own
 * reference to each clicked view so that unbind can remove those listeners and null the activity
 * fields. Bind must come before unbind, and a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class BuildingSearchActivity$$ViewBinder<T extends BuildingSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener setup happen in the InnerUnbinder constructor, so the returned
    // object is already fully bound.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BuildingSearchActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields exist only so unbind can reach the clicked views again; tv_confirm has no
     * field on the activity, so tvConfirmView is its only stored reference.
     */
    private View llBuildingView;

    private View llBuildingBuildView;

    private View llBuildingUnitView;

    private View llBuildingRoomView;

    private View tvConfirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description strings name the field or method that needs the id, which is what the
      // finder reports if the id is absent from the layout.
      target.mTvBuilding = finder.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
      View view;
      // One lookup serves both the field and the click binding; castView then gives it the
      // LinearLayout type of the target field.
      view = finder.findRequiredView(source, R.id.ll_building, "field 'mLlBuilding' and method 'onViewClicked'");
      target.mLlBuilding = finder.castView(view, R.id.ll_building, "field 'mLlBuilding'");
      llBuildingView = view;
      // The debouncing listener ignores a click that arrives while another debounced click is
      // still being handled, so a quick double tap opens one dialog or screen, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvBuildingBuild = finder.findRequiredViewAsType(source, R.id.tv_building_build, "field 'mTvBuildingBuild'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_building_build, "field 'mLlBuildingBuild' and method 'onViewClicked'");
      target.mLlBuildingBuild = finder.castView(view, R.id.ll_building_build, "field 'mLlBuildingBuild'");
      llBuildingBuildView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvBuildingUnit = finder.findRequiredViewAsType(source, R.id.tv_building_unit, "field 'mTvBuildingUnit'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_building_unit, "field 'mLlBuildingUnit' and method 'onViewClicked'");
      target.mLlBuildingUnit = finder.castView(view, R.id.ll_building_unit, "field 'mLlBuildingUnit'");
      llBuildingUnitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvBuildingRoom = finder.findRequiredViewAsType(source, R.id.tv_building_room, "field 'mTvBuildingRoom'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_building_room, "field 'mLlBuildingRoom' and method 'onViewClicked'");
      target.mLlBuildingRoom = finder.castView(view, R.id.ll_building_room, "field 'mLlBuildingRoom'");
      llBuildingRoomView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The confirm view is bound only for its click, so it is stored here but not on the
      // activity.
      view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
      tvConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran, which is why it throws instead of clearing twice.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvBuilding = null;
      target.mLlBuilding = null;
      target.mTvBuildingBuild = null;
      target.mLlBuildingBuild = null;
      target.mTvBuildingUnit = null;
      target.mLlBuildingUnit = null;
      target.mTvBuildingRoom = null;
      target.mLlBuildingRoom = null;

      // Each anonymous listener captures the target, so removing the listeners drops those
      // references to the activity along with the fields.
      llBuildingView.setOnClickListener(null);
      llBuildingView = null;
      llBuildingBuildView.setOnClickListener(null);
      llBuildingBuildView = null;
      llBuildingUnitView.setOnClickListener(null);
      llBuildingUnitView = null;
      llBuildingRoomView.setOnClickListener(null);
      llBuildingRoomView = null;
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;

      // Clearing target last makes any later unbind call fail the check above.
      this.target = null;
    }
  }
}
