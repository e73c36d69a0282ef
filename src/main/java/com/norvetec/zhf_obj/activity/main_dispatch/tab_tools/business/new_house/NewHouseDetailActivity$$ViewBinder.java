/*
 * Binds the views of NewHouseDetailActivity for the ButterKnife runtime. bind creates an
 * InnerUnbinder, and its constructor does all the work: it looks up each required view in source
 * by resource id, casts it, and assigns it to the activity's fields. For clickable views it
 * installs a DebouncingOnClickListener that forwards to the activity's single onViewClicked
 * method, passing the clicked view. Those clickable views are also kept in private fields so that
 * unbind can detach their listeners later. unbind may run only once per bind; a second call throws
 * IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ScrollChangedScrollView;
import com.baidu.mapapi.map.MapView;
import com.youth.banner.Banner;
import com.norvetec.zhf_obj.R;

public class NewHouseDetailActivity$$ViewBinder<T extends NewHouseDetailActivity> implements ViewBinder<T> {

  /**
   * Every lookup happens inside the InnerUnbinder constructor. If the layout lacks any required
   * id, the failure surfaces from this call and no Unbinder is returned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus every view that received a click listener. Those are exactly the
   * references unbind needs to undo the binding.
   */
  protected static class InnerUnbinder<T extends NewHouseDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards. unbind uses null here as its
     * "already cleared" marker.
     */
    protected T target;

    /**
     * Each of the 25 View fields from here to moreView keeps a view that was given a click
     * listener, so unbind can remove that listener. Views bound only as activity fields need no
     * entry here, because unbind reaches them through target.
     */
    private View buildingAddressView;

    private View ruleLLView;

    private View telCallView;

    private View reportCustomerView;

    private View posterProductionView;

    private View backView;

    private View shareView;

    private View collectView;

    private View backTopView;

    private View saleRoomPullView;

    private View verbalTrickView;

    private View mapTrafficView;

    private View mapSchoolView;

    private View mapRestaurantView;

    private View mapShoppingView;

    private View mapHospitalView;

    private View addressView;

    private View analysisTitleView;

    private View saleRoomTitleView;

    private View sellingPointTitleView;

    private View loanPolicyTitleView;

    private View commissionTitleView;

    private View verbalTrickTitleView;

    private View allRoomTypeView;

    private View moreView;

    /**
     * Lookups run top to bottom in this fixed order. If one throws partway, the activity fields
     * assigned before it stay set, the ones after it stay untouched, and no unbinder exists to
     * clear them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Field-only views use findRequiredViewAsType, which finds and casts in one step. The quoted
      // description names the field and is what appears in the error if the id is missing or the
      // type does not match.
      target.mRlMap = finder.findRequiredViewAsType(source, R.id.rl_map, "field 'mRlMap'", RelativeLayout.class);
      target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollChangedScrollView.class);
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
      target.mLlRule = finder.findRequiredViewAsType(source, R.id.ll_rule, "field 'mLlRule'", LinearLayout.class);
      target.mRuleRecyclerView = finder.findRequiredViewAsType(source, R.id.rule_recyclerView, "field 'mRuleRecyclerView'", RecyclerView.class);
      target.mRoomTypeRecyclerView = finder.findRequiredViewAsType(source, R.id.room_type_recyclerView, "field 'mRoomTypeRecyclerView'", RecyclerView.class);
      target.mAveragePrice = finder.findRequiredViewAsType(source, R.id.average_price, "field 'mAveragePrice'", TextView.class);
      target.mBuildingStatus = finder.findRequiredViewAsType(source, R.id.building_status, "field 'mBuildingStatus'", TextView.class);
      // Views that are both a field and a click target are found once as a plain View and then
      // cast with castView. The same instance is needed both as the typed field and as the untyped
      // listener holder; the description names both the field and the method so a missing-view
      // error mentions both.
      View view = finder.findRequiredView(source, R.id.building_address, "field 'mBuildingAddress' and method 'onViewClicked'");
      target.mBuildingAddress = finder.castView(view, R.id.building_address, "field 'mBuildingAddress'");
      // Kept untyped purely so unbind can clear its listener. The activity's own typed field is
      // nulled separately.
      buildingAddressView = view;
      // The debouncing listener ignores a click that arrives while another debounced click is
      // still being handled. Rapid double taps on any of these views therefore reach onViewClicked
      // once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Every listener in this class forwards to the same onViewClicked method with the
          // clicked view as its argument. The anonymous class captures the final constructor
          // parameter target, which is why unbind must detach these listeners.
          target.onViewClicked(p0);
        }
      });
      target.mSaleTime = finder.findRequiredViewAsType(source, R.id.sale_time, "field 'mSaleTime'", TextView.class);
      target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", FlowLayout.class);
      // Same pattern as building_address: the view is stored in the activity field mRuleLL,
      // receives a click listener, and is remembered in ruleLLView.
      view = finder.findRequiredView(source, R.id.ruleLL, "field 'mRuleLL' and method 'onViewClicked'");
      target.mRuleLL = finder.castView(view, R.id.ruleLL, "field 'mRuleLL'");
      ruleLLView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mImgPull = finder.findRequiredViewAsType(source, R.id.imgPull, "field 'mImgPull'", ImageView.class);
      target.mManagerName = finder.findRequiredViewAsType(source, R.id.manager_name, "field 'mManagerName'", TextView.class);
      // tel_call and report_customer below follow the same field-plus-click pattern, each with its
      // own saved View for unbind.
      view = finder.findRequiredView(source, R.id.tel_call, "field 'mTelCall' and method 'onViewClicked'");
      target.mTelCall = finder.castView(view, R.id.tel_call, "field 'mTelCall'");
      telCallView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.report_customer, "field 'mReportCustomer' and method 'onViewClicked'");
      target.mReportCustomer = finder.castView(view, R.id.report_customer, "field 'mReportCustomer'");
      reportCustomerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.poster_production, "field 'mPosterProduction' and method 'onViewClicked'");
      target.mPosterProduction = finder.castView(view, R.id.poster_production, "field 'mPosterProduction'");
      posterProductionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlVideoTag = finder.findRequiredViewAsType(source, R.id.ll_video_tag, "field 'mLlVideoTag'", LinearLayout.class);
      target.mTvVideo = finder.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
      target.mTvImg = finder.findRequiredViewAsType(source, R.id.tv_img, "field 'mTvImg'", TextView.class);
      target.mLlVideoImg = finder.findRequiredViewAsType(source, R.id.ll_video_img, "field 'mLlVideoImg'", LinearLayout.class);
      // The iv_back, iv_share and iv_collect bindings are three more field-plus-click views. Each
      // is saved separately so unbind can detach it.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
      target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
      target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
      shareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
      target.mIvCollect = finder.castView(view, R.id.iv_collect, "field 'mIvCollect'");
      collectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
      target.mTbNav = finder.findRequiredViewAsType(source, R.id.tb_nav, "field 'mTbNav'", Toolbar.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      // iv_back_top is both assigned to mIvBackTop and wired to onViewClicked.
      view = finder.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
      target.mIvBackTop = finder.castView(view, R.id.iv_back_top, "field 'mIvBackTop'");
      backTopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
      target.mTvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
      target.mTvCommission = finder.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
      // Each content section (commission, loan policy, sale room, selling point, analysis, verbal
      // trick) binds a text view, a container and a pull image here as plain fields. Clicks for
      // these sections come from the title views bound further down, except iv_sale_room_pull and
      // ll_verbalTrick, which are bound with listeners themselves.
      target.mLlCommission = finder.findRequiredViewAsType(source, R.id.ll_commission, "field 'mLlCommission'", LinearLayout.class);
      target.mIvCommissionPull = finder.findRequiredViewAsType(source, R.id.iv_commission_pull, "field 'mIvCommissionPull'", ImageView.class);
      target.mTvLoanPolicy = finder.findRequiredViewAsType(source, R.id.tv_loan_policy, "field 'mTvLoanPolicy'", TextView.class);
      target.mLlLoanPolicy = finder.findRequiredViewAsType(source, R.id.ll_loan_policy, "field 'mLlLoanPolicy'", LinearLayout.class);
      target.mIvLoanPolicyPull = finder.findRequiredViewAsType(source, R.id.iv_loan_policy_pull, "field 'mIvLoanPolicyPull'", ImageView.class);
      target.mTvSaleRoom = finder.findRequiredViewAsType(source, R.id.tv_sale_room, "field 'mTvSaleRoom'", TextView.class);
      target.mLlSaleRoom = finder.findRequiredViewAsType(source, R.id.ll_sale_room, "field 'mLlSaleRoom'", LinearLayout.class);
      // Unlike the other pull images, iv_sale_room_pull also gets a click listener, so it is
      // stored in saleRoomPullView as well as in the activity field.
      view = finder.findRequiredView(source, R.id.iv_sale_room_pull, "field 'mIvSaleRoomPull' and method 'onViewClicked'");
      target.mIvSaleRoomPull = finder.castView(view, R.id.iv_sale_room_pull, "field 'mIvSaleRoomPull'");
      saleRoomPullView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvSellingPoint = finder.findRequiredViewAsType(source, R.id.tv_selling_point, "field 'mTvSellingPoint'", TextView.class);
      target.mLlSellingPoint = finder.findRequiredViewAsType(source, R.id.ll_selling_point, "field 'mLlSellingPoint'", LinearLayout.class);
      target.mIvSellingPointPull = finder.findRequiredViewAsType(source, R.id.iv_selling_point_pull, "field 'mIvSellingPointPull'", ImageView.class);
      target.mTvAnalysis = finder.findRequiredViewAsType(source, R.id.tv_analysis, "field 'mTvAnalysis'", TextView.class);
      target.mLlAnalysis = finder.findRequiredViewAsType(source, R.id.ll_analysis, "field 'mLlAnalysis'", LinearLayout.class);
      target.mIvAnalysisPull = finder.findRequiredViewAsType(source, R.id.iv_analysis_pull, "field 'mIvAnalysisPull'", ImageView.class);
      target.mTvVerbalTrick = finder.findRequiredViewAsType(source, R.id.tv_verbalTrick, "field 'mTvVerbalTrick'", TextView.class);
      // ll_verbalTrick is a field and a click target. Its title row ll_verbalTrick_title gets a
      // separate listener below, so both views route to onViewClicked.
      view = finder.findRequiredView(source, R.id.ll_verbalTrick, "field 'mLlVerbalTrick' and method 'onViewClicked'");
      target.mLlVerbalTrick = finder.castView(view, R.id.ll_verbalTrick, "field 'mLlVerbalTrick'");
      verbalTrickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mIvVerbalTrickPull = finder.findRequiredViewAsType(source, R.id.iv_verbalTrick_pull, "field 'mIvVerbalTrickPull'", ImageView.class);
      target.mLlTips = finder.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
      target.mTvParking = finder.findRequiredViewAsType(source, R.id.tv_parking, "field 'mTvParking'", TextView.class);
      target.mTvHandOver = finder.findRequiredViewAsType(source, R.id.tv_handover, "field 'mTvHandOver'", TextView.class);
      target.mTvDevelopers = finder.findRequiredViewAsType(source, R.id.tv_developers, "field 'mTvDevelopers'", TextView.class);
      target.mTvMore = finder.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
      target.mTvSpace = finder.findRequiredViewAsType(source, R.id.tv_space, "field 'mTvSpace'", TextView.class);
      target.mIvAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
      target.mTvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
      target.mRvSaleRoom = finder.findRequiredViewAsType(source, R.id.rv_sale_room, "field 'mRvSaleRoom'", RelativeLayout.class);
      // From here to the end, the 14 views are click-only. They are never assigned to an activity
      // field, so the description mentions only the method, and the saved View is the only
      // reference the unbinder holds to each.
      view = finder.findRequiredView(source, R.id.tv_map_traffic, "method 'onViewClicked'");
      mapTrafficView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_map_school, "method 'onViewClicked'");
      mapSchoolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_map_restaurant, "method 'onViewClicked'");
      mapRestaurantView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_map_shopping, "method 'onViewClicked'");
      mapShoppingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_map_hospital, "method 'onViewClicked'");
      mapHospitalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // ll_address is click-only, distinct from building_address above, which is both a field and
      // a click target. Both end up calling onViewClicked.
      view = finder.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
      addressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The section title rows below (analysis, sale room, selling point, loan policy, commission,
      // verbal trick) are click-only. Each is saved in its own field so unbind can clear its
      // listener.
      view = finder.findRequiredView(source, R.id.ll_analysis_title, "method 'onViewClicked'");
      analysisTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_sale_room_title, "method 'onViewClicked'");
      saleRoomTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_selling_point_title, "method 'onViewClicked'");
      sellingPointTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_loan_policy_title, "method 'onViewClicked'");
      loanPolicyTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_commission_title, "method 'onViewClicked'");
      commissionTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_verbalTrick_title, "method 'onViewClicked'");
      verbalTrickTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // ll_all_room_type and ll_more are the last two click-only bindings. Their lookups are still
      // required, so a layout without them fails the whole bind.
      view = finder.findRequiredView(source, R.id.ll_all_room_type, "method 'onViewClicked'");
      allRoomTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
      moreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Undoes the constructor in two passes: first it nulls every activity field that was assigned,
     * then it detaches and forgets every listener view. Finally it clears target so the unbinder
     * cannot be reused.
     */
    @Override public void unbind() {
      // Read into a local variable so the null check and the field clearing all operate on the
      // same reference.
      T target = this.target;
      // Guards against a second unbind on the same instance. The first call leaves this.target
      // null, so any repeat call fails here before touching a field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments, activity code that reads any bound field sees null. Anything
      // running after unbind, such as a late callback, must not assume these views are still
      // present.
      target.mRlMap = null;
      target.mMapView = null;
      target.mScrollView = null;
      target.mBanner = null;
      target.mLlRule = null;
      target.mRuleRecyclerView = null;
      target.mRoomTypeRecyclerView = null;
      target.mAveragePrice = null;
      target.mBuildingStatus = null;
      target.mBuildingAddress = null;
      target.mSaleTime = null;
      target.mFlowLayout = null;
      target.mRuleLL = null;
      target.mImgPull = null;
      target.mManagerName = null;
      target.mTelCall = null;
      target.mReportCustomer = null;
      target.mPosterProduction = null;
      target.mLlVideoTag = null;
      target.mTvVideo = null;
      target.mTvImg = null;
      target.mLlVideoImg = null;
      target.mIvBack = null;
      target.mIvShare = null;
      target.mIvCollect = null;
      target.mAppBarLayout = null;
      target.mTbNav = null;
      target.mTvTitle = null;
      target.mTvName = null;
      target.mIvBackTop = null;
      target.mTvType = null;
      target.mTvArea = null;
      target.mTvCommission = null;
      target.mLlCommission = null;
      target.mIvCommissionPull = null;
      target.mTvLoanPolicy = null;
      target.mLlLoanPolicy = null;
      target.mIvLoanPolicyPull = null;
      target.mTvSaleRoom = null;
      target.mLlSaleRoom = null;
      target.mIvSaleRoomPull = null;
      target.mTvSellingPoint = null;
      target.mLlSellingPoint = null;
      target.mIvSellingPointPull = null;
      target.mTvAnalysis = null;
      target.mLlAnalysis = null;
      target.mIvAnalysisPull = null;
      target.mTvVerbalTrick = null;
      target.mLlVerbalTrick = null;
      target.mIvVerbalTrickPull = null;
      target.mLlTips = null;
      target.mTvParking = null;
      target.mTvHandOver = null;
      target.mTvDevelopers = null;
      target.mTvMore = null;
      target.mTvSpace = null;
      target.mIvAvatar = null;
      target.mTvPosition = null;
      target.mRvSaleRoom = null;

      // Removing listeners matters because each listener captures target. A view still referenced
      // elsewhere would otherwise keep the activity reachable, and a click could still call
      // onViewClicked after unbind. The constructor sets every one of these fields, so after a
      // completed bind none is null here.
      buildingAddressView.setOnClickListener(null);
      buildingAddressView = null;
      ruleLLView.setOnClickListener(null);
      ruleLLView = null;
      telCallView.setOnClickListener(null);
      telCallView = null;
      reportCustomerView.setOnClickListener(null);
      reportCustomerView = null;
      posterProductionView.setOnClickListener(null);
      posterProductionView = null;
      backView.setOnClickListener(null);
      backView = null;
      shareView.setOnClickListener(null);
      shareView = null;
      collectView.setOnClickListener(null);
      collectView = null;
      backTopView.setOnClickListener(null);
      backTopView = null;
      saleRoomPullView.setOnClickListener(null);
      saleRoomPullView = null;
      verbalTrickView.setOnClickListener(null);
      verbalTrickView = null;
      mapTrafficView.setOnClickListener(null);
      mapTrafficView = null;
      mapSchoolView.setOnClickListener(null);
      mapSchoolView = null;
      mapRestaurantView.setOnClickListener(null);
      mapRestaurantView = null;
      mapShoppingView.setOnClickListener(null);
      mapShoppingView = null;
      mapHospitalView.setOnClickListener(null);
      mapHospitalView = null;
      addressView.setOnClickListener(null);
      addressView = null;
      analysisTitleView.setOnClickListener(null);
      analysisTitleView = null;
      saleRoomTitleView.setOnClickListener(null);
      saleRoomTitleView = null;
      sellingPointTitleView.setOnClickListener(null);
      sellingPointTitleView = null;
      loanPolicyTitleView.setOnClickListener(null);
      loanPolicyTitleView = null;
      commissionTitleView.setOnClickListener(null);
      commissionTitleView = null;
      verbalTrickTitleView.setOnClickListener(null);
      verbalTrickTitleView = null;
      allRoomTypeView.setOnClickListener(null);
      allRoomTypeView = null;
      moreView.setOnClickListener(null);
      moreView = null;

      // Marks the bindings as cleared and drops the last reference to the activity held by this
      // unbinder.
      this.target = null;
    }
  }
}
