/*
 * Binds the views of a shop detail screen to fields of the target activity and sends clicks from
 * five of them to a single handler on that activity. bind creates an InnerUnbinder. Its
 * constructor looks up each view by resource id in source through the Finder, casts it to the
 * field's type and stores it on the target. The five clickable views are also kept on the unbinder
 * so that unbind can detach their listeners. unbind clears every bound field, removes those
 * listeners and drops the target, and a second call to it throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.shops;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.MyGridView;
import com.belsavel.widget.ScrollChangedScrollView;
import com.baidu.mapapi.map.MapView;
import com.youth.banner.Banner;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Entry point for the ButterKnife ViewBinder contract. It keeps no state of its own, and each bind
 * call produces a fresh InnerUnbinder that owns that binding.
 */
public class ShopHouseDetailActivity$$ViewBinder<T extends ShopHouseDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can undo this binding, so the caller must keep
    // it until the views are no longer used.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopHouseDetailActivity> implements Unbinder {
    /**
     * These five fields hold the views that received click listeners. unbind nulls the target's
     * fields before it detaches the listeners, so it needs its own references to reach these
     * views.
     */
    private View viewSincerityGold;

    private View viewLookRecord;

    private View viewEditBaseInfo;

    private View viewEditHouseInfo;

    private View viewEditOtherInfo;

    /**
     * The target is non-null from construction until unbind runs, and null afterwards. unbind
     * relies on this null to detect a repeated call.
     */
    protected T target;

    /**
     * Lookups run in source order and each one is required. If an id is missing from the layout,
     * the Finder throws with the description string. For example, if hdh_flowLayout is absent, the
     * fields bound on earlier lines are already set, and the fields after it stay unset.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description is not used for the lookup itself. It only names the field in the
      // error raised when the view is missing or has the wrong type.
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.hdh_tv_name, "field 'mTvName'", TextView.class);
      target.mTvTradeStatus = finder.findRequiredViewAsType(source, R.id.tv_trade_status, "field 'mTvTradeStatus'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.hdh_tv_address, "field 'mTvAddress'", TextView.class);
      target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.hdh_flowLayout, "field 'mFlowLayout'", FlowLayout.class);
      target.mIvLimit = finder.findRequiredViewAsType(source, R.id.hdh_iv_limit, "field 'mIvLimit'", ImageView.class);
      target.mTvSalePrice = finder.findRequiredViewAsType(source, R.id.hdh_tv_salePrice, "field 'mTvSalePrice'", TextView.class);
      target.mTvBasePrice = finder.findRequiredViewAsType(source, R.id.hdh_tv_basePrice, "field 'mTvBasePrice'", TextView.class);
      target.mRlHeadRoomType = finder.findRequiredViewAsType(source, R.id.ll_room_type, "field 'mRlHeadRoomType'", RelativeLayout.class);
      target.mTvHeadRoomType = finder.findRequiredViewAsType(source, R.id.hdh_tv_roomType, "field 'mTvHeadRoomType'", TextView.class);
      target.mTvHeadSquare = finder.findRequiredViewAsType(source, R.id.hdh_tv_square, "field 'mTvHeadSquare'", TextView.class);
      target.GvHouseInfoFieldList = finder.findRequiredViewAsType(source, R.id.house_info_field_list, "field 'GvHouseInfoFieldList'", MyGridView.class);
      target.mTvIndustry = finder.findRequiredViewAsType(source, R.id.ohd_tv_industry, "field 'mTvIndustry'", TextView.class);
      target.GvOtherInfoFieldList = finder.findRequiredViewAsType(source, R.id.other_info_field_list, "field 'GvOtherInfoFieldList'", MyGridView.class);
      target.mTvRemarks = finder.findRequiredViewAsType(source, R.id.hdr_tv_remarks, "field 'mTvRemarks'", TextView.class);
      target.mLLOwner = finder.findRequiredViewAsType(source, R.id.shd_ll_owner, "field 'mLLOwner'", LinearLayout.class);
      target.mTvOwner = finder.findRequiredViewAsType(source, R.id.hdo_tv_ownerName, "field 'mTvOwner'", TextView.class);
      target.mTvTel = finder.findRequiredViewAsType(source, R.id.hdo_tv_tel, "field 'mTvTel'", TextView.class);
      target.mLLAgent = finder.findRequiredViewAsType(source, R.id.shd_ll_agent, "field 'mLLAgent'", LinearLayout.class);
      target.mTvDepartmentName = finder.findRequiredViewAsType(source, R.id.hdo_tv_departmentName, "field 'mTvDepartmentName'", TextView.class);
      target.mTvAgentName = finder.findRequiredViewAsType(source, R.id.hdo_tv_agentName, "field 'mTvAgentName'", TextView.class);
      target.mBtTel = finder.findRequiredViewAsType(source, R.id.hdb_bt_tel, "field 'mBtTel'", Button.class);
      target.mLLMap = finder.findRequiredViewAsType(source, R.id.ll_map, "field 'mLLMap'", LinearLayout.class);
      target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
      target.mJcVideoPlayer = finder.findRequiredViewAsType(source, R.id.jcVideoPlayer, "field 'mJcVideoPlayer'", JCVideoPlayerStandard.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollChangedScrollView.class);
      target.mRecentLookFrequency = finder.findRequiredViewAsType(source, R.id.recent_look_frequency, "field 'mRecentLookFrequency'", TextView.class);
      target.mTotalLookFrequency = finder.findRequiredViewAsType(source, R.id.total_look_frequency, "field 'mTotalLookFrequency'", TextView.class);
      target.mLatestLookTime = finder.findRequiredViewAsType(source, R.id.latest_look_time, "field 'mLatestLookTime'", TextView.class);
      // A clickable view is fetched as a plain View first, because it is needed both as a typed
      // field on the target and as the object that gets the listener. castView then checks its
      // type against the field, and the description names both the field and the handler method
      // for error messages.
      View view = finder.findRequiredView(source, R.id.ll_sincerity_gold, "field 'mLlSincerityGold' and method 'onViewClicked'");
      target.mLlSincerityGold = finder.castView(view, R.id.ll_sincerity_gold, "field 'mLlSincerityGold'");
      viewSincerityGold = view;
      // All five listeners call the same onViewClicked and pass the clicked view. The activity
      // therefore has to tell the clicks apart by that view, for example a click on ll_look_record
      // arrives with that view's id. The debouncing base class filters rapid repeat clicks before
      // doClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mSincerityTip = finder.findRequiredViewAsType(source, R.id.sincerity_tip, "field 'mSincerityTip'", TextView.class);
      // The local variable view can be reused safely because the previous view is already saved in
      // viewSincerityGold for unbind.
      view = finder.findRequiredView(source, R.id.ll_look_record, "field 'mLlLookRecord' and method 'onViewClicked'");
      target.mLlLookRecord = finder.castView(view, R.id.ll_look_record, "field 'mLlLookRecord'");
      viewLookRecord = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_edit_base_info, "field 'mIvEditBaseInfo' and method 'onViewClicked'");
      target.mIvEditBaseInfo = finder.castView(view, R.id.iv_edit_base_info, "field 'mIvEditBaseInfo'");
      viewEditBaseInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_edit_house_info, "field 'mIvEditHouseInfo' and method 'onViewClicked'");
      target.mIvEditHouseInfo = finder.castView(view, R.id.iv_edit_house_info, "field 'mIvEditHouseInfo'");
      viewEditHouseInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_edit_other_info, "field 'mIvEditOtherInfo' and method 'onViewClicked'");
      target.mIvEditOtherInfo = finder.castView(view, R.id.iv_edit_other_info, "field 'mIvEditOtherInfo'");
      viewEditOtherInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The last four fields are display-only views and get no listeners, so unbind needs no extra
      // references for them.
      target.mVideoTag = finder.findRequiredViewAsType(source, R.id.video_tag, "field 'mVideoTag'", ImageView.class);
      target.mTvVideo = finder.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
      target.mTvImg = finder.findRequiredViewAsType(source, R.id.tv_img, "field 'mTvImg'", TextView.class);
      target.mLlVideoImg = finder.findRequiredViewAsType(source, R.id.ll_video_img, "field 'mLlVideoImg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // The field is copied into a local so the null check and every later use see the same
      // reference.
      T target = this.target;
      // Calling unbind a second time fails here, before any field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments, any activity code that still reads one of these fields gets null.
      // Such code must therefore not run after unbind.
      target.mBanner = null;
      target.mTvName = null;
      target.mTvTradeStatus = null;
      target.mTvAddress = null;
      target.mFlowLayout = null;
      target.mIvLimit = null;
      target.mTvSalePrice = null;
      target.mTvBasePrice = null;
      target.mRlHeadRoomType = null;
      target.mTvHeadRoomType = null;
      target.mTvHeadSquare = null;
      target.GvHouseInfoFieldList = null;
      target.mTvIndustry = null;
      target.GvOtherInfoFieldList = null;
      target.mTvRemarks = null;
      target.mLLOwner = null;
      target.mTvOwner = null;
      target.mTvTel = null;
      target.mLLAgent = null;
      target.mTvDepartmentName = null;
      target.mTvAgentName = null;
      target.mBtTel = null;
      target.mLLMap = null;
      target.mMapView = null;
      target.mJcVideoPlayer = null;
      target.mScrollView = null;
      target.mRecentLookFrequency = null;
      target.mTotalLookFrequency = null;
      target.mLatestLookTime = null;
      target.mLlSincerityGold = null;
      target.mSincerityTip = null;
      target.mLlLookRecord = null;
      target.mIvEditBaseInfo = null;
      target.mIvEditHouseInfo = null;
      target.mIvEditOtherInfo = null;
      target.mVideoTag = null;
      target.mTvVideo = null;
      target.mTvImg = null;
      target.mLlVideoImg = null;

      // Each listener is detached through the unbinder's own reference, because the matching
      // target field is already null. Removing it also drops the anonymous listener's hold on the
      // target.
      viewSincerityGold.setOnClickListener(null);
      viewSincerityGold = null;
      viewLookRecord.setOnClickListener(null);
      viewLookRecord = null;
      viewEditBaseInfo.setOnClickListener(null);
      viewEditBaseInfo = null;
      viewEditHouseInfo.setOnClickListener(null);
      viewEditHouseInfo = null;
      viewEditOtherInfo.setOnClickListener(null);
      viewEditOtherInfo = null;

      // Clearing the target last means a failure in the steps above leaves the unbinder still
      // marked as bound.
      this.target = null;
    }
  }
}
