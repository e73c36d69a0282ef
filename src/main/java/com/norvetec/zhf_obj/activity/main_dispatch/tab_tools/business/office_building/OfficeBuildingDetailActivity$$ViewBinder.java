/*
 * Binds OfficeBuildingDetailActivity's thirty-nine view fields to a layout source through
 * ButterKnife and routes clicks on five of them to the activity's onViewClicked. bind returns an
 * InnerUnbinder whose constructor does every lookup and listener setup at once. For the five
 * clickable views, the unbinder also keeps its own reference so that unbind can remove their
 * listeners. It does this after nulling every target field and before dropping the target itself,
 * and one unbinder serves one bind: a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.office_building;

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

public class OfficeBuildingDetailActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.office_building.OfficeBuildingDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Returns a new unbinder per call, and only the returned instance can undo this binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.office_building.OfficeBuildingDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared last in unbind; null means the bindings are already gone.
     */
    protected T target;

    /**
     * This and the four view fields below exist only so unbind can reach the clickable views after
     * the target's fields are nulled. Each is set once in the constructor, right after its view is
     * found.
     */
    private View sincerityGoldView;

    private View lookRecordView;

    private View editBaseInfoView;

    private View editHouseInfoView;

    private View editOtherInfoView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every findRequiredViewAsType call throws when source lacks the id or the view has another
      // type, with the quoted field name in the message. One missing view therefore stops the
      // constructor, and bind returns no unbinder.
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
      target.mTvFacility = finder.findRequiredViewAsType(source, R.id.ohd_tv_facility, "field 'mTvFacility'", TextView.class);
      target.GvOtherInfoFieldList = finder.findRequiredViewAsType(source, R.id.other_info_field_list, "field 'GvOtherInfoFieldList'", MyGridView.class);
      target.mTvRemarks = finder.findRequiredViewAsType(source, R.id.hdr_tv_remarks, "field 'mTvRemarks'", TextView.class);
      target.mLLOwner = finder.findRequiredViewAsType(source, R.id.obd_ll_owner, "field 'mLLOwner'", LinearLayout.class);
      target.mTvOwner = finder.findRequiredViewAsType(source, R.id.hdo_tv_ownerName, "field 'mTvOwner'", TextView.class);
      target.mTvTel = finder.findRequiredViewAsType(source, R.id.hdo_tv_tel, "field 'mTvTel'", TextView.class);
      target.mLLAgent = finder.findRequiredViewAsType(source, R.id.obd_ll_agent, "field 'mLLAgent'", LinearLayout.class);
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
      // Clickable views are found untyped first, because the same view both fills a field and gets
      // a listener. The description names both the field and the method, so a missing id reports
      // both.
      View view = finder.findRequiredView(source, R.id.ll_sincerity_gold, "field 'mLlSincerityGold' and method 'onViewClicked'");
      // castView casts to the field's declared type, inferred from the assignment, and fails with
      // this description if the view has another type.
      target.mLlSincerityGold = finder.castView(view, R.id.ll_sincerity_gold, "field 'mLlSincerityGold'");
      sincerityGoldView = view;
      // DebouncingOnClickListener drops repeat clicks that land before the first one has been
      // handled, so a quick double tap reaches the activity once. The anonymous listener captures
      // target, which is why unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five views call the same method and pass the clicked view, so onViewClicked has to
          // tell them apart from that argument.
          target.onViewClicked(p0);
        }
      });
      target.mSincerityTip = finder.findRequiredViewAsType(source, R.id.sincerity_tip, "field 'mSincerityTip'", TextView.class);
      // The local view is reused for each clickable view, and its value is copied into a dedicated
      // field before being overwritten.
      view = finder.findRequiredView(source, R.id.ll_look_record, "field 'mLlLookRecord' and method 'onViewClicked'");
      target.mLlLookRecord = finder.castView(view, R.id.ll_look_record, "field 'mLlLookRecord'");
      lookRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_edit_base_info, "field 'mIvEditBaseInfo' and method 'onViewClicked'");
      target.mIvEditBaseInfo = finder.castView(view, R.id.iv_edit_base_info, "field 'mIvEditBaseInfo'");
      editBaseInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_edit_house_info, "field 'mIvEditHouseInfo' and method 'onViewClicked'");
      target.mIvEditHouseInfo = finder.castView(view, R.id.iv_edit_house_info, "field 'mIvEditHouseInfo'");
      editHouseInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_edit_other_info, "field 'mIvEditOtherInfo' and method 'onViewClicked'");
      target.mIvEditOtherInfo = finder.castView(view, R.id.iv_edit_other_info, "field 'mIvEditOtherInfo'");
      editOtherInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The remaining four fields are plain lookups with no listener.
      target.mVideoTag = finder.findRequiredViewAsType(source, R.id.video_tag, "field 'mVideoTag'", ImageView.class);
      target.mTvVideo = finder.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
      target.mTvImg = finder.findRequiredViewAsType(source, R.id.tv_img, "field 'mTvImg'", TextView.class);
      target.mLlVideoImg = finder.findRequiredViewAsType(source, R.id.ll_video_img, "field 'mLlVideoImg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This check comes before any field is touched. On a second call the saved click views are
      // already null, and the listener removal below would otherwise fail on them.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the target's references to the layout's views.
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
      target.mTvFacility = null;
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

      // Removing each listener cuts the link from the view back to target held by the anonymous
      // listener, and the view reference is dropped right after.
      sincerityGoldView.setOnClickListener(null);
      sincerityGoldView = null;
      lookRecordView.setOnClickListener(null);
      lookRecordView = null;
      editBaseInfoView.setOnClickListener(null);
      editBaseInfoView = null;
      editHouseInfoView.setOnClickListener(null);
      editHouseInfoView = null;
      editOtherInfoView.setOnClickListener(null);
      editOtherInfoView = null;
      // Cleared last so the already-cleared check above fires on any later call.
      this.target = null;
    }
  }
}
