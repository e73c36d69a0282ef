/*
 * Binds the views of a follow-up fragment layout onto the fragment's fields and sends clicks on
 * three of them to its onViewClicked method, then undoes all of it on request. bind creates an
 * InnerUnbinder, whose constructor does every lookup against the given source and keeps the three
 * clickable views in its own fields. unbind on the returned Unbinder may run once: it nulls each
 * bound field on the target and detaches the listeners. Every lookup uses ButterKnife's required
 * finders, so a layout missing any listed id fails binding with an exception rather than leaving a
 * field null.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HouseCheckChangeFollowUpFragment$$ViewBinder<T extends HouseCheckChangeFollowUpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a fresh unbinder, so each binding of the same fragment keeps its own
    // listener references to clear.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; target also serves as the
   * bound flag, staying non-null until unbind finishes.
   */
  protected static class InnerUnbinder<T extends HouseCheckChangeFollowUpFragment> implements Unbinder {
    protected T target;

    /**
     * These three fields keep the views that got click listeners (tv_location, tv_location2 and
     * commit, in that order) so that unbind can remove those listeners.
     */
    private View view2131758184;

    private View view2131758196;

    private View view2131755615;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType checks both that the id exists and that the view has the given
      // class, and its failure message carries the quoted field name.
      target.mLlNodata = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNodata'", LinearLayout.class);
      target.mTvRemindMsg = finder.findRequiredViewAsType(source, R.id.tv_remind_msg, "field 'mTvRemindMsg'", TextView.class);
      target.mLlCheck = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
      // A view that needs both a field and a handler is found untyped once, cast into the field,
      // remembered and given a listener, so one instance gets all three. castView takes its type
      // from the field's declared type.
      View view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
      target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
      view2131758184 = view;
      // The debouncing listener drops a click on any debounced view until the main thread runs the
      // queued re-enable, so a quick double tap reaches onViewClicked once. It captures the target
      // parameter, not this.target, so it keeps the fragment reachable until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, so the single handler for tv_location, tv_location2 and
          // commit can tell them apart by the view it receives.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_location2, "field 'mTvLocation2' and method 'onViewClicked'");
      target.mTvLocation2 = finder.castView(view, R.id.tv_location2, "field 'mTvLocation2'");
      view2131758196 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvOperate = finder.findRequiredViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
      // Image sections come as a container, a tip text and a list. Neither house type section gets
      // a tip here; only the first has one, bound further down as mTvHouseTpyeTip.
      target.mLlGroupPhotoImage = finder.findRequiredViewAsType(source, R.id.ll_group_photo_image, "field 'mLlGroupPhotoImage'", LinearLayout.class);
      target.mTvGroupPhotoTip = finder.findRequiredViewAsType(source, R.id.tv_group_photo_tip, "field 'mTvGroupPhotoTip'", TextView.class);
      target.mRvGroupPhoto = finder.findRequiredViewAsType(source, R.id.rv_group_photo_image, "field 'mRvGroupPhoto'", RecyclerView.class);
      target.mLlDrawingRoomImage = finder.findRequiredViewAsType(source, R.id.ll_drawing_room_image, "field 'mLlDrawingRoomImage'", LinearLayout.class);
      target.mTvDrawingRoomTip = finder.findRequiredViewAsType(source, R.id.tv_drawing_room_tip, "field 'mTvDrawingRoomTip'", TextView.class);
      target.mRvDrawingRoom = finder.findRequiredViewAsType(source, R.id.rv_drawing_room_image, "field 'mRvDrawingRoom'", RecyclerView.class);
      target.mLlvHouseType = finder.findRequiredViewAsType(source, R.id.ll_house_type_image, "field 'mLlvHouseType'", LinearLayout.class);
      target.mRvHouseType = finder.findRequiredViewAsType(source, R.id.rv_house_type_image, "field 'mRvHouseType'", RecyclerView.class);
      // The second set repeats the three sections with ids ending in 2, bound to fields with a 2
      // in their names.
      target.mLlGroup2PhotoImage = finder.findRequiredViewAsType(source, R.id.ll_group_photo_image2, "field 'mLlGroup2PhotoImage'", LinearLayout.class);
      target.mTvGroup2PhotoTip = finder.findRequiredViewAsType(source, R.id.tv_group_photo_tip2, "field 'mTvGroup2PhotoTip'", TextView.class);
      target.mRvGroup2Photo = finder.findRequiredViewAsType(source, R.id.rv_group_photo_image2, "field 'mRvGroup2Photo'", RecyclerView.class);
      target.mLlDrawing2RoomImage = finder.findRequiredViewAsType(source, R.id.ll_drawing_room_image2, "field 'mLlDrawing2RoomImage'", LinearLayout.class);
      target.mTvDrawing2RoomTip = finder.findRequiredViewAsType(source, R.id.tv_drawing_room_tip2, "field 'mTvDrawing2RoomTip'", TextView.class);
      target.mRvDrawing2Room = finder.findRequiredViewAsType(source, R.id.rv_drawing_room_image2, "field 'mRvDrawing2Room'", RecyclerView.class);
      target.mLlvHouse2Type = finder.findRequiredViewAsType(source, R.id.ll_house_type_image2, "field 'mLlvHouse2Type'", LinearLayout.class);
      target.mRvHouse2Type = finder.findRequiredViewAsType(source, R.id.rv_house_type_image2, "field 'mRvHouse2Type'", RecyclerView.class);
      target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
      target.mRemark = finder.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", EditText.class);
      target.mTvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
      // The commit id is bound to mTvCommit and also gets the shared click handler.
      view = finder.findRequiredView(source, R.id.commit, "field 'mTvCommit' and method 'onViewClicked'");
      target.mTvCommit = finder.castView(view, R.id.commit, "field 'mTvCommit'");
      view2131755615 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlCommit = finder.findRequiredViewAsType(source, R.id.ll_commit, "field 'mLlCommit'", LinearLayout.class);
      // mTabs is a MagicIndicator; its container mLlTabs is bound separately.
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
      target.mTvHouseTpyeTip = finder.findRequiredViewAsType(source, R.id.tv_house_type_tip, "field 'mTvHouseTpyeTip'", TextView.class);
      target.mLlShowRemark = finder.findRequiredViewAsType(source, R.id.ll_show_remark, "field 'mLlShowRemark'", LinearLayout.class);
      target.mShowRemark = finder.findRequiredViewAsType(source, R.id.show_remark, "field 'mShowRemark'", EditText.class);
      target.mTvDrawingRoomDrag = finder.findRequiredViewAsType(source, R.id.tv_drawing_room_drag, "field 'mTvDrawingRoomDrag'", TextView.class);
      target.mTvHouseTypeDrag = finder.findRequiredViewAsType(source, R.id.tv_house_type_drag, "field 'mTvHouseTypeDrag'", TextView.class);
      target.mTvDrawingRoomDrag2 = finder.findRequiredViewAsType(source, R.id.tv_drawing_room_drag2, "field 'mTvDrawingRoomDrag2'", TextView.class);
      target.mTvHouseTypeDrag2 = finder.findRequiredViewAsType(source, R.id.tv_house_type_drag2, "field 'mTvHouseTypeDrag2'", TextView.class);
    }

    /**
     * Nulls every field set in the constructor, detaches the three listeners, then clears target.
     * A second call finds target null and throws IllegalStateException without touching the views
     * again.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlNodata = null;
      target.mTvRemindMsg = null;
      target.mLlCheck = null;
      target.mTvLocation = null;
      target.mTvLocation2 = null;
      target.mTvOperate = null;
      target.mLlGroupPhotoImage = null;
      target.mTvGroupPhotoTip = null;
      target.mRvGroupPhoto = null;
      target.mLlDrawingRoomImage = null;
      target.mTvDrawingRoomTip = null;
      target.mRvDrawingRoom = null;
      target.mLlvHouseType = null;
      target.mRvHouseType = null;
      target.mLlGroup2PhotoImage = null;
      target.mTvGroup2PhotoTip = null;
      target.mRvGroup2Photo = null;
      target.mLlDrawing2RoomImage = null;
      target.mTvDrawing2RoomTip = null;
      target.mRvDrawing2Room = null;
      target.mLlvHouse2Type = null;
      target.mRvHouse2Type = null;
      target.mLlRemark = null;
      target.mRemark = null;
      target.mTvMsg = null;
      target.mTvCommit = null;
      target.mLlCommit = null;
      target.mTabs = null;
      target.mLlTabs = null;
      target.mTvHouseTpyeTip = null;
      target.mLlShowRemark = null;
      target.mShowRemark = null;
      target.mTvDrawingRoomDrag = null;
      target.mTvHouseTypeDrag = null;
      target.mTvDrawingRoomDrag2 = null;
      target.mTvHouseTypeDrag2 = null;

      // Listeners must be removed even after the fields are nulled, because each one captured the
      // fragment directly and the view would otherwise keep it reachable.
      view2131758184.setOnClickListener(null);
      view2131758184 = null;
      view2131758196.setOnClickListener(null);
      view2131758196 = null;
      view2131755615.setOnClickListener(null);
      view2131755615 = null;

      // Cleared last; this is what makes a repeated unbind throw.
      this.target = null;
    }
  }
}
