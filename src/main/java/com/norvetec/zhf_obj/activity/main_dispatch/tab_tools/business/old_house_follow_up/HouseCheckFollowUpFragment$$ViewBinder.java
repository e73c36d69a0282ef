/*
 * Binds the views of another follow-up fragment layout onto its fields and sends clicks on three
 * views to the fragment's onViewClicked. bind builds an InnerUnbinder that does all the lookups at
 * once, and its unbind may run once: it nulls the fields and detaches the listeners. Every lookup
 * is required, so a missing id stops binding with an exception.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

public class HouseCheckFollowUpFragment$$ViewBinder<T extends HouseCheckFollowUpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HouseCheckFollowUpFragment> implements Unbinder {
    protected T target;

    /**
     * The three View fields hold tv_location, commit and bt_start, in that order, so that unbind
     * can clear their listeners.
     */
    private View view2131758184;

    private View view2131755615;

    private View view2131758183;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mLlNodata = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNodata'", LinearLayout.class);
      target.mLlCheck = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
      View view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
      target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
      view2131758184 = view;
      // This debounced listener drops a click on any debounced view until the main thread runs the
      // queued re-enable. It captures the target parameter, keeping the fragment reachable until
      // unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Group photo, drawing room and bed room each get a tip text and a list; kitchen, house type
      // and other get only a list.
      target.mTvGroupPhotoTip = finder.findRequiredViewAsType(source, R.id.tv_group_photo_tip, "field 'mTvGroupPhotoTip'", TextView.class);
      target.mRvGroupPhoto = finder.findRequiredViewAsType(source, R.id.rv_group_photo_image, "field 'mRvGroupPhoto'", RecyclerView.class);
      target.mTvDrawingRoomTip = finder.findRequiredViewAsType(source, R.id.tv_drawing_room_tip, "field 'mTvDrawingRoomTip'", TextView.class);
      target.mRvDrawingRoom = finder.findRequiredViewAsType(source, R.id.rv_drawing_room_image, "field 'mRvDrawingRoom'", RecyclerView.class);
      target.mTvBedRoomTip = finder.findRequiredViewAsType(source, R.id.tv_bed_room_tip, "field 'mTvBedRoomTip'", TextView.class);
      target.mRvBedRoom = finder.findRequiredViewAsType(source, R.id.rv_bed_room_image, "field 'mRvBedRoom'", RecyclerView.class);
      target.mRvKitchen = finder.findRequiredViewAsType(source, R.id.rv_kitchen_image, "field 'mRvKitchen'", RecyclerView.class);
      target.mRvHouseType = finder.findRequiredViewAsType(source, R.id.rv_house_type_image, "field 'mRvHouseType'", RecyclerView.class);
      target.mRvOther = finder.findRequiredViewAsType(source, R.id.rv_other_image, "field 'mRvOther'", RecyclerView.class);
      // The commit view is cast into mBtCommit; the cast type comes from that field's declared
      // type, not from this call.
      view = finder.findRequiredView(source, R.id.commit, "field 'mBtCommit' and method 'onViewClicked'");
      target.mBtCommit = finder.castView(view, R.id.commit, "field 'mBtCommit'");
      view2131755615 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // bt_start gets a click listener but no field, so the fragment reaches it only through the
      // view passed to onViewClicked, and unbind has only its listener to clear.
      view = finder.findRequiredView(source, R.id.bt_start, "method 'onViewClicked'");
      view2131758183 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * target also serves as the bound flag, so a second call throws. The listeners are removed
     * because each one captured the fragment.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlNodata = null;
      target.mLlCheck = null;
      target.mTvLocation = null;
      target.mTvGroupPhotoTip = null;
      target.mRvGroupPhoto = null;
      target.mTvDrawingRoomTip = null;
      target.mRvDrawingRoom = null;
      target.mTvBedRoomTip = null;
      target.mRvBedRoom = null;
      target.mRvKitchen = null;
      target.mRvHouseType = null;
      target.mRvOther = null;
      target.mBtCommit = null;

      view2131758184.setOnClickListener(null);
      view2131758184 = null;
      view2131755615.setOnClickListener(null);
      view2131755615 = null;
      view2131758183.setOnClickListener(null);
      view2131758183 = null;

      // Cleared last so that the check above sees null on any later call.
      this.target = null;
    }
  }
}
