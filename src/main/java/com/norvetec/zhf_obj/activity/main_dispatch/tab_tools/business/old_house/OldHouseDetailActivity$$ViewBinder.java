/*
 * Connects an old-house detail screen to its layout by looking up each required view by resource
 * id, storing it in a field of the activity, and routing twenty-one clickable views to the
 * activity's single onViewClicked handler. The outer binder's bind call only builds an
 * InnerUnbinder, whose constructor does all lookups and listener wiring against the supplied
 * source. The unbinder keeps the activity and each clickable view so that unbind can later null
 * the activity's view fields, detach every listener and then drop the activity. Calls must go bind
 * first, then unbind at most once; a second unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.CircleImageView;
import com.belsavel.widget.ScrollChangedScrollView;
import com.baidu.mapapi.map.MapView;
import com.youth.banner.Banner;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.util.ScrollViewWithListView;

/**
 * Entry point used through the ButterKnife ViewBinder interface; the type bound limits targets to
 * OldHouseDetailActivity or subclasses, whose view fields and onViewClicked method the inner class
 * assigns and calls directly.
 */
public class OldHouseDetailActivity$$ViewBinder<T extends OldHouseDetailActivity> implements ViewBinder<T> {
  /**
   * Binding happens entirely in the InnerUnbinder constructor, so the returned object is both the
   * result of binding and the only handle for undoing it; if any required view is missing the
   * constructor throws and nothing is returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus one reference per view that received a click listener; these
   * references exist only so unbind can clear those listeners without looking the views up again.
   */
  protected static class InnerUnbinder<T extends OldHouseDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind uses a null value here to detect
     * that bindings were already cleared.
     */
    protected T target;

    /**
     * Kept because the click listener on this view captures the target; unbind must reach the view
     * to remove that listener, and the same holds for every field below.
     */
    private View rlLookRecordView;

    private View rlSincerityGoldView;

    private View ivEditBaseInfoView;

    private View ivEditHouseInfoView;

    private View ivFollowUpView;

    private View ivBackView;

    private View ivShareView;

    private View ivCollectView;

    private View rlAddressView;

    private View tvChangeView;

    private View ivEditHouseIntroView;

    private View tvMaintenanceView;

    private View tvHouseCalcView;

    private View rlBelongView;

    private View rlFollowView;

    private View llTipoffView;

    private View tvMapTrafficView;

    private View tvMapSchoolView;

    private View tvMapRestaurantView;

    private View tvMapShoppingView;

    private View tvMapHospitalView;

    /**
     * Looks up every view in a fixed order against source, which may be the activity or a view
     * depending on the Finder passed in. Plain views are assigned straight to target fields;
     * clickable views are found once, cast into their field when the activity has one, remembered
     * locally, and given a listener. Any missing id or wrong view type stops construction with an
     * exception, leaving fields assigned before that point already set.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType both finds and casts; the quoted description only feeds the error
      // message that is raised when the id is absent or the view is not a Banner.
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.hdh_tv_name, "field 'mTvName'", TextView.class);
      target.mTvTradeStatus = finder.findRequiredViewAsType(source, R.id.tv_trade_status, "field 'mTvTradeStatus'", TextView.class);
      target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.hdh_flowLayout, "field 'mFlowLayout'", FlowLayout.class);
      target.mTvSalePrice = finder.findRequiredViewAsType(source, R.id.hdh_tv_salePrice, "field 'mTvSalePrice'", TextView.class);
      target.mTvBasePrice = finder.findRequiredViewAsType(source, R.id.hdh_tv_basePrice, "field 'mTvBasePrice'", TextView.class);
      target.mTvHeadRoomType = finder.findRequiredViewAsType(source, R.id.hdh_tv_roomType, "field 'mTvHeadRoomType'", TextView.class);
      target.mTvTypeTitle = finder.findRequiredViewAsType(source, R.id.hdh_tv_type_title, "field 'mTvTypeTitle'", TextView.class);
      target.mTvHeadSquare = finder.findRequiredViewAsType(source, R.id.hdh_tv_square, "field 'mTvHeadSquare'", TextView.class);
      // The field keeps its capitalised name GvHouseInfoFieldList; renaming it in the activity
      // requires changing this line and the matching line in unbind.
      target.GvHouseInfoFieldList = finder.findRequiredViewAsType(source, R.id.house_info_field_list, "field 'GvHouseInfoFieldList'", RecyclerView.class);
      target.mRlHeadRoomType = finder.findRequiredViewAsType(source, R.id.ll_room_type, "field 'mRlHeadRoomType'", RelativeLayout.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollChangedScrollView.class);
      // For clickable views the lookup is split into findRequiredView and castView so the same
      // untyped View can both fill the field and receive the listener; the description names the
      // method so a missing view is reported against onViewClicked too.
      View view = finder.findRequiredView(source, R.id.rl_look_record, "field 'mRlLookRecord' and method 'onViewClicked'");
      target.mRlLookRecord = finder.castView(view, R.id.rl_look_record, "field 'mRlLookRecord'");
      // Stored in the unbinder field, not only the local variable, because the local view is
      // reassigned for each following clickable view and would otherwise be lost to unbind.
      rlLookRecordView = view;
      // The debouncing base class calls doClick instead of onClick and ignores a repeat tap that
      // arrives while an earlier click is still being processed, so fast double taps on this row
      // do not trigger onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every clickable view in this binder calls the same onViewClicked with the tapped view,
          // so the activity must tell them apart, typically by p0.getId(); adding a new clickable
          // id here needs a matching branch there.
          target.onViewClicked(p0);
        }
      });
      target.mTotalLookFrequency = finder.findRequiredViewAsType(source, R.id.total_look_frequency, "field 'mTotalLookFrequency'", TextView.class);
      target.mLatestLookTime = finder.findRequiredViewAsType(source, R.id.latest_look_time, "field 'mLatestLookTime'", TextView.class);
      target.mIvLook = finder.findRequiredViewAsType(source, R.id.iv_look, "field 'mIvLook'", ImageView.class);
      // Same pattern as the look-record row: field, remembered view and debounced listener all
      // come from one lookup.
      view = finder.findRequiredView(source, R.id.rl_sincerity_gold, "field 'mRlSincerityGold' and method 'onViewClicked'");
      target.mRlSincerityGold = finder.castView(view, R.id.rl_sincerity_gold, "field 'mRlSincerityGold'");
      rlSincerityGoldView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mSincerityTip = finder.findRequiredViewAsType(source, R.id.sincerity_tip, "field 'mSincerityTip'", TextView.class);
      target.mTvSincerityMoney = finder.findRequiredViewAsType(source, R.id.tv_sincerity_money, "field 'mTvSincerityMoney'", TextView.class);
      target.mIvSincerity = finder.findRequiredViewAsType(source, R.id.iv_sincerity, "field 'mIvSincerity'", ImageView.class);
      // The two edit icons bound here and below are also clickable and share the single handler;
      // their fields let the activity change them outside of clicks.
      view = finder.findRequiredView(source, R.id.iv_edit_base_info, "field 'mIvEditBaseInfo' and method 'onViewClicked'");
      target.mIvEditBaseInfo = finder.castView(view, R.id.iv_edit_base_info, "field 'mIvEditBaseInfo'");
      ivEditBaseInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_edit_house_info, "field 'mIvEditHouseInfo' and method 'onViewClicked'");
      target.mIvEditHouseInfo = finder.castView(view, R.id.iv_edit_house_info, "field 'mIvEditHouseInfo'");
      ivEditHouseInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // A Lottie animation view; only the reference is stored here, and starting or stopping the
      // animation is left to the activity.
      target.mLavVr = finder.findRequiredViewAsType(source, R.id.lav_vr, "field 'mLavVr'", LottieAnimationView.class);
      target.mIvVr = finder.findRequiredViewAsType(source, R.id.iv_vr, "field 'mIvVr'", ImageView.class);
      target.mTvVideo = finder.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
      target.mTvImg = finder.findRequiredViewAsType(source, R.id.tv_img, "field 'mTvImg'", TextView.class);
      target.mLlVideoImg = finder.findRequiredViewAsType(source, R.id.ll_video_img, "field 'mLlVideoImg'", LinearLayout.class);
      target.mRlViewBottom = finder.findRequiredViewAsType(source, R.id.rl_view_bottom, "field 'mRlViewBottom'", RelativeLayout.class);
      target.mCivAgentAvatar = finder.findRequiredViewAsType(source, R.id.civ_agent_avatar, "field 'mCivAgentAvatar'", CircleImageView.class);
      target.mTvAgentName = finder.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
      target.mLlAgent = finder.findRequiredViewAsType(source, R.id.ll_agent, "field 'mLlAgent'", LinearLayout.class);
      // Follow-up icon, bound the same way; the activity receives its clicks through onViewClicked
      // like every other clickable view.
      view = finder.findRequiredView(source, R.id.iv_follow_up, "field 'mIvFollowUp' and method 'onViewClicked'");
      target.mIvFollowUp = finder.castView(view, R.id.iv_follow_up, "field 'mIvFollowUp'");
      ivFollowUpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvLimitExclusive = finder.findRequiredViewAsType(source, R.id.tv_limit_exclusive, "field 'mTvLimitExclusive'", TextView.class);
      // The back, share and collect icons in the header each get their own debounced listener, but
      // all three still end up in the same onViewClicked call.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
      target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
      target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
      ivShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
      target.mIvCollect = finder.castView(view, R.id.iv_collect, "field 'mIvCollect'");
      ivCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Toolbar-area views are plain lookups with no listeners, so unbind only has to null their
      // fields.
      target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
      target.mTbNav = finder.findRequiredViewAsType(source, R.id.tb_nav, "field 'mTbNav'", Toolbar.class);
      target.mTvHouses = finder.findRequiredViewAsType(source, R.id.tv_houses, "field 'mTvHouses'", TextView.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvCountdown = finder.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTvCountdown'", TextView.class);
      target.mTvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
      target.mLlSchool = finder.findRequiredViewAsType(source, R.id.ll_school, "field 'mLlSchool'", LinearLayout.class);
      target.mTvSchoolTxt = finder.findRequiredViewAsType(source, R.id.tv_school_txt, "field 'mTvSchoolTxt'", TextView.class);
      target.mHdhTvSquareTitle = finder.findRequiredViewAsType(source, R.id.hdh_tv_square_title, "field 'mHdhTvSquareTitle'", TextView.class);
      target.mRlSquare = finder.findRequiredViewAsType(source, R.id.rl_square, "field 'mRlSquare'", RelativeLayout.class);
      target.mCivAvatar = finder.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
      target.mTvAgent = finder.findRequiredViewAsType(source, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
      target.mTvFollowType = finder.findRequiredViewAsType(source, R.id.tv_follow_type, "field 'mTvFollowType'", TextView.class);
      target.mTvFollowTime = finder.findRequiredViewAsType(source, R.id.tv_follow_time, "field 'mTvFollowTime'", TextView.class);
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
      // Address row is clickable; its text child mTvAddress above is bound separately as a plain
      // field.
      view = finder.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onViewClicked'");
      target.mRlAddress = finder.castView(view, R.id.rl_address, "field 'mRlAddress'");
      rlAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Only the WebView reference is stored; loading content and releasing it remain the
      // activity's work, since unbind just nulls this field.
      target.mWvPrice = finder.findRequiredViewAsType(source, R.id.wv_price, "field 'mWvPrice'", WebView.class);
      // The change link is clickable and also kept as a field, so the activity can both react to
      // taps and update its text.
      view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange' and method 'onViewClicked'");
      target.mTvChange = finder.castView(view, R.id.tv_change, "field 'mTvChange'");
      tvChangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlLikeHouse = finder.findRequiredViewAsType(source, R.id.ll_likeHouse, "field 'mLlLikeHouse'", LinearLayout.class);
      // Bound with the project's own list type, so the layout must declare ScrollViewWithListView
      // at this id or the cast check fails.
      target.mLvLikeHouseList = finder.findRequiredViewAsType(source, R.id.lv_like_house_list, "field 'mLvLikeHouseList'", ScrollViewWithListView.class);
      target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
      target.mTvContact = finder.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
      target.mTvOwnerName = finder.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
      target.mLlTel = finder.findRequiredViewAsType(source, R.id.ll_tel, "field 'mLlTel'", LinearLayout.class);
      target.mBtExclusive = finder.findRequiredViewAsType(source, R.id.bt_exclusive, "field 'mBtExclusive'", Button.class);
      target.mLlRent = finder.findRequiredViewAsType(source, R.id.ll_rent, "field 'mLlRent'", LinearLayout.class);
      target.mTvRent = finder.findRequiredViewAsType(source, R.id.tv_rent, "field 'mTvRent'", TextView.class);
      target.mTvBaseRent = finder.findRequiredViewAsType(source, R.id.tv_baserent, "field 'mTvBaseRent'", TextView.class);
      target.mLlSameHouse = finder.findRequiredViewAsType(source, R.id.ll_same_house, "field 'mLlSameHouse'", LinearLayout.class);
      target.mTvFacility = finder.findRequiredViewAsType(source, R.id.tv_facility, "field 'mTvFacility'", TextView.class);
      target.mLlFacility = finder.findRequiredViewAsType(source, R.id.ll_facility, "field 'mLlFacility'", LinearLayout.class);
      target.mTvIndicators = finder.findRequiredViewAsType(source, R.id.tv_indicators, "field 'mTvIndicators'", TextView.class);
      target.mRlMap = finder.findRequiredViewAsType(source, R.id.rl_map, "field 'mRlMap'", RelativeLayout.class);
      // Only the reference is stored; the map's lifecycle calls are not made here, so the activity
      // must forward them itself and must finish with the map before unbind nulls this field.
      target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
      target.mTvHouseTitle = finder.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
      // The intro edit icon follows the same find, cast, remember and listen steps as the other
      // clickable icons.
      view = finder.findRequiredView(source, R.id.iv_edit_house_intro, "field 'mIvEditHouseIntro' and method 'onViewClicked'");
      target.mIvEditHouseIntro = finder.castView(view, R.id.iv_edit_house_intro, "field 'mIvEditHouseIntro'");
      ivEditHouseIntroView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvHouseIntro = finder.findRequiredViewAsType(source, R.id.tv_house_intro, "field 'mTvHouseIntro'", TextView.class);
      target.mLlHouseIntro = finder.findRequiredViewAsType(source, R.id.ll_house_intro, "field 'mLlHouseIntro'", LinearLayout.class);
      // Maintenance text is the last clickable view that also fills an activity field; the views
      // after it have no field in the activity.
      view = finder.findRequiredView(source, R.id.tv_maintenance, "field 'mTvMaintenance' and method 'onViewClicked'");
      target.mTvMaintenance = finder.castView(view, R.id.tv_maintenance, "field 'mTvMaintenance'");
      tvMaintenanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Bound only for its click, so there is no castView and no target field, and the description
      // mentions only the method; the view is reachable later only through tvHouseCalcView.
      view = finder.findRequiredView(source, R.id.tv_house_calc, "method 'onViewClicked'");
      tvHouseCalcView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The belong and follow rows below are click-only as well: each lookup stores the view just
      // long enough to attach and later detach its listener.
      view = finder.findRequiredView(source, R.id.rl_belong, "method 'onViewClicked'");
      rlBelongView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_follow, "method 'onViewClicked'");
      rlFollowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The tip-off row is click-only; a missing ll_tipoff id in the layout fails binding even
      // though the activity keeps no field for it.
      view = finder.findRequiredView(source, R.id.ll_tipoff, "method 'onViewClicked'");
      llTipoffView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The five map category labels from here to the end are click-only and all report to
      // onViewClicked, which must switch on the view id to pick a category.
      view = finder.findRequiredView(source, R.id.tv_map_traffic, "method 'onViewClicked'");
      tvMapTrafficView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_map_school, "method 'onViewClicked'");
      tvMapSchoolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_map_restaurant, "method 'onViewClicked'");
      tvMapRestaurantView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_map_shopping, "method 'onViewClicked'");
      tvMapShoppingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Last lookup in the constructor; reaching the end means all required views were present and
      // all twenty-one listeners are attached.
      view = finder.findRequiredView(source, R.id.tv_map_hospital, "method 'onViewClicked'");
      tvMapHospitalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Reverses the constructor: first nulls every view field on the activity, then detaches each
     * listener and drops the stored views, and finally forgets the activity so it and its views
     * can be collected.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Copying to a local before the check keeps later lines working on one reference; a second
      // call finds null and throws instead of failing with a NullPointerException partway through.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only fields assigned in the constructor are cleared; the nine click-only views have no
      // activity field, so there is nothing to null for them here.
      target.mBanner = null;
      target.mTvName = null;
      target.mTvTradeStatus = null;
      target.mFlowLayout = null;
      target.mTvSalePrice = null;
      target.mTvBasePrice = null;
      target.mTvHeadRoomType = null;
      target.mTvTypeTitle = null;
      target.mTvHeadSquare = null;
      // Must match the field name used in the constructor exactly, including its capital first
      // letter.
      target.GvHouseInfoFieldList = null;
      target.mRlHeadRoomType = null;
      target.mScrollView = null;
      target.mRlLookRecord = null;
      target.mTotalLookFrequency = null;
      target.mLatestLookTime = null;
      target.mIvLook = null;
      target.mRlSincerityGold = null;
      target.mSincerityTip = null;
      target.mTvSincerityMoney = null;
      target.mIvSincerity = null;
      target.mIvEditBaseInfo = null;
      target.mIvEditHouseInfo = null;
      target.mLavVr = null;
      target.mIvVr = null;
      target.mTvVideo = null;
      target.mTvImg = null;
      target.mLlVideoImg = null;
      target.mRlViewBottom = null;
      target.mCivAgentAvatar = null;
      target.mTvAgentName = null;
      target.mLlAgent = null;
      target.mIvFollowUp = null;
      target.mTvLimitExclusive = null;
      target.mIvBack = null;
      target.mIvShare = null;
      target.mIvCollect = null;
      target.mAppBarLayout = null;
      target.mTbNav = null;
      target.mTvHouses = null;
      target.mTvTitle = null;
      target.mTvCountdown = null;
      target.mTvSchool = null;
      target.mLlSchool = null;
      target.mTvSchoolTxt = null;
      target.mHdhTvSquareTitle = null;
      target.mRlSquare = null;
      target.mCivAvatar = null;
      target.mTvAgent = null;
      target.mTvFollowType = null;
      target.mTvFollowTime = null;
      target.mTvAddress = null;
      target.mRlAddress = null;
      target.mWvPrice = null;
      target.mTvChange = null;
      target.mLlLikeHouse = null;
      target.mLvLikeHouseList = null;
      target.mTvEmptyView = null;
      target.mEmptyView = null;
      target.mTvContact = null;
      target.mTvOwnerName = null;
      target.mLlTel = null;
      target.mBtExclusive = null;
      target.mLlRent = null;
      target.mTvRent = null;
      target.mTvBaseRent = null;
      target.mLlSameHouse = null;
      target.mTvFacility = null;
      target.mLlFacility = null;
      target.mTvIndicators = null;
      target.mRlMap = null;
      target.mMapView = null;
      target.mTvHouseTitle = null;
      target.mIvEditHouseIntro = null;
      target.mTvHouseIntro = null;
      target.mLlHouseIntro = null;
      // Last activity field cleared; after this point the activity holds no references to the
      // bound views, and using any of them would give a NullPointerException.
      target.mTvMaintenance = null;

      // Removing the listener matters because each listener captures target; a view that outlives
      // the screen would otherwise keep the activity reachable. These fields are never null here,
      // because a successful constructor sets all of them.
      rlLookRecordView.setOnClickListener(null);
      rlLookRecordView = null;
      rlSincerityGoldView.setOnClickListener(null);
      rlSincerityGoldView = null;
      ivEditBaseInfoView.setOnClickListener(null);
      ivEditBaseInfoView = null;
      ivEditHouseInfoView.setOnClickListener(null);
      ivEditHouseInfoView = null;
      ivFollowUpView.setOnClickListener(null);
      ivFollowUpView = null;
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      ivShareView.setOnClickListener(null);
      ivShareView = null;
      ivCollectView.setOnClickListener(null);
      ivCollectView = null;
      rlAddressView.setOnClickListener(null);
      rlAddressView = null;
      tvChangeView.setOnClickListener(null);
      tvChangeView = null;
      ivEditHouseIntroView.setOnClickListener(null);
      ivEditHouseIntroView = null;
      tvMaintenanceView.setOnClickListener(null);
      tvMaintenanceView = null;
      // From here on the views are the click-only ones; clearing their listeners is the only
      // cleanup they need.
      tvHouseCalcView.setOnClickListener(null);
      tvHouseCalcView = null;
      rlBelongView.setOnClickListener(null);
      rlBelongView = null;
      rlFollowView.setOnClickListener(null);
      rlFollowView = null;
      llTipoffView.setOnClickListener(null);
      llTipoffView = null;
      tvMapTrafficView.setOnClickListener(null);
      tvMapTrafficView = null;
      tvMapSchoolView.setOnClickListener(null);
      tvMapSchoolView = null;
      tvMapRestaurantView.setOnClickListener(null);
      tvMapRestaurantView = null;
      tvMapShoppingView.setOnClickListener(null);
      tvMapShoppingView = null;
      // Final listener cleared; together with the earlier lines this covers all twenty-one views
      // that the constructor gave a listener.
      tvMapHospitalView.setOnClickListener(null);
      tvMapHospitalView = null;

      // Done last so the null check at the top only reports cleared bindings once all earlier
      // cleanup has run.
      this.target = null;
    }
  }
}
