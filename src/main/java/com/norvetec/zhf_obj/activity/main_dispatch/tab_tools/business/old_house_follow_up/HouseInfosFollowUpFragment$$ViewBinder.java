/*
 * Binds a house follow-up fragment to its inflated layout using Butter Knife. bind passes the
 * target and the view source to InnerUnbinder, whose constructor finds each required view by
 * resource id, casts it to the field's declared type and stores it on the target. Views that carry
 * a click handler also get a DebouncingOnClickListener that forwards every tap to the single
 * target.onViewClicked(View), and the unbinder keeps them in private fields. unbind reverses both
 * steps: it nulls every bound field on the target, detaches the listeners it kept and marks itself
 * cleared, so it can run only once. Binding therefore needs the layout to exist already, and
 * unbind must run before the views are discarded.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ClearEditText;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

/**
 * Generic over T, so a subclass of the fragment can reuse this binder; the same bound on
 * InnerUnbinder lets it assign the fragment's fields directly. The binder keeps no state of its
 * own, and every bind call produces an independent unbinder.
 */
public class HouseInfosFollowUpFragment$$ViewBinder<T extends HouseInfosFollowUpFragment> implements ViewBinder<T> {
  /**
   * Finder decides how views are found in source, which may be a View, an Activity or a Dialog
   * depending on the Finder variant. Both values go unchanged to InnerUnbinder, which does all the
   * work.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh InnerUnbinder, and the caller owns the returned Unbinder. Binding
    // the same fragment twice sets the click listeners again, and the later ones replace the
    // earlier ones, because an Android View holds only one click listener.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Does the binding in its constructor and undoes it in unbind. It is static, so it holds no
   * reference to the outer binder, only to the target fragment and the clicked views.
   */
  protected static class InnerUnbinder<T extends HouseInfosFollowUpFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes. unbind reads a null value here as a sign
     * that the bindings were already cleared, and it throws.
     */
    protected T target;

    /**
     * Raw View handles are kept only for views that received a listener. unbind nulls the target's
     * typed fields first and still has to reach the same view objects to remove their listeners.
     * Each handle here has one assignment in the constructor and one detach-and-clear pair in
     * unbind.
     */
    private View llHouseStatusTitleView;

    private View tvHouseStatusView;

    private View llHousePriceTitleView;

    private View llTradeStatusTitleView;

    private View tvTradeStatusView;

    private View llValidateTitleView;

    private View llAgentChangeTitleView;

    private View rbTransOwnerView;

    private View rbTransAnotherView;

    private View tvTransAnotherView;

    private View tvTransPublicView;

    private View llOwnerInfoTitleView;

    private View llHouseRemarkTitleView;

    /**
     * Handle for the commit view. Like every handle in this class, it is set only after its
     * listener is attached and is cleared only after that listener is removed.
     */
    private View commitView;

    private View tvCommonPhraseView;

    private View llSurveyProtectTitleView;

    private View llHouseBaseLinePriceTitleView;

    private View llHouseTowardTitleView;

    private View tvHouseTowardView;

    private View llHouseBuildYearTitleView;

    private View llRentDateTitleView;

    private View tvRentDateView;

    private View llDecorateTitleView;

    private View tvDecorateView;

    private View llTaxeTypeTitleView;

    private View tvTaxeTypeView;

    private View llPaymentTitleView;

    private View tvPaymentView;

    private View llMaintenanceTitleView;

    /**
     * Last listener handle. To make another view clickable, a maintainer must add a field here, an
     * assignment with setOnClickListener in the constructor, and a matching pair in unbind.
     * Otherwise the listener would stay attached after unbinding.
     */
    private View llERPRemarkTitleView;

    /**
     * Lookups run in the order shown, section by section. Each findRequired call throws
     * IllegalStateException with the quoted description if the id is missing from source, so the
     * layout behind source must contain every id used below. Binding stops at the first missing
     * id, and fields assigned before that point stay set.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Stored before any lookup so that unbind can reach the target later. The anonymous
      // listeners below capture the final parameter, not this field. Nulling this field in unbind
      // therefore does not disconnect them; removing the listeners does.
      this.target = target;

      // Views without a handler use findRequiredViewAsType, which finds and casts in one call and
      // throws if the view is not an ImageView. No listener is attached, so taps on this icon
      // reach onViewClicked only if they land on a clickable parent.
      target.mIvHouseStatus = finder.findRequiredViewAsType(source, R.id.iv_house_status, "field 'mIvHouseStatus'", ImageView.class);
      // Scratch variable reused for each clickable view. Those views need the untyped View twice:
      // once for castView and once for setOnClickListener.
      View view;
      // The description names both the field and onViewClicked, so a failed lookup reports every
      // binding that depends on this id.
      view = finder.findRequiredView(source, R.id.ll_house_status_title, "field 'mLlHouseStatusTitle' and method 'onViewClicked'");
      // castView checks the found view against the field's declared type, which is inferred from
      // this assignment, and throws IllegalStateException on a mismatch. The id and description
      // are used only to build that message.
      target.mLlHouseStatusTitle = finder.castView(view, R.id.ll_house_status_title, "field 'mLlHouseStatusTitle'");
      // Kept so that unbind can remove the listener from this exact view after the typed field has
      // been nulled.
      llHouseStatusTitleView = view;
      // Butter Knife's DebouncingOnClickListener uses one enabled flag shared by all such
      // listeners. It ignores a click that arrives while that flag is off and turns it back on
      // with a posted message, so doClick runs only for accepted clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every clickable view in this class calls this same method. The fragment must tell them
          // apart from p0 alone, which is the view that was clicked.
          target.onViewClicked(p0);
        }
      });
      // The status text is clickable as well as its title row, and both reach the same
      // onViewClicked. The fragment receives a different p0 depending on which one was tapped.
      view = finder.findRequiredView(source, R.id.tv_house_status, "field 'mTvHouseStatus' and method 'onViewClicked'");
      target.mTvHouseStatus = finder.castView(view, R.id.tv_house_status, "field 'mTvHouseStatus'");
      tvHouseStatusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The content block and the outer container of the status section are bound without
      // listeners and are only exposed to the fragment as LinearLayout fields.
      target.mLlHouseStatusContent = finder.findRequiredViewAsType(source, R.id.ll_house_status_content, "field 'mLlHouseStatusContent'", LinearLayout.class);
      target.mLlHouseStatus = finder.findRequiredViewAsType(source, R.id.ll_house_status, "field 'mLlHouseStatus'", LinearLayout.class);
      // Price section, with the same shape as status: an icon, a clickable title row, then plain
      // fields. The sell and rent inputs must be DotReservedTwoEditText instances in the layout,
      // or the typed lookup throws.
      target.mIvHousePrice = finder.findRequiredViewAsType(source, R.id.iv_house_price, "field 'mIvHousePrice'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_house_price_title, "field 'mLlHousePriceTitle' and method 'onViewClicked'");
      target.mLlHousePriceTitle = finder.castView(view, R.id.ll_house_price_title, "field 'mLlHousePriceTitle'");
      llHousePriceTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Title and unit labels for sell and rent are bound separately from their inputs, so the
      // fragment can change each label without touching the input.
      target.mTvSellPriceTitle = finder.findRequiredViewAsType(source, R.id.tv_sell_price_title, "field 'mTvSellPriceTitle'", TextView.class);
      target.mEtSellPrice = finder.findRequiredViewAsType(source, R.id.et_sell_price, "field 'mEtSellPrice'", DotReservedTwoEditText.class);
      target.mTvSellPriceUnit = finder.findRequiredViewAsType(source, R.id.tv_sell_price_unit, "field 'mTvSellPriceUnit'", TextView.class);
      target.mTvRentPriceTitle = finder.findRequiredViewAsType(source, R.id.tv_rent_price_title, "field 'mTvRentPriceTitle'", TextView.class);
      target.mEtRentPrice = finder.findRequiredViewAsType(source, R.id.et_rent_price, "field 'mEtRentPrice'", DotReservedTwoEditText.class);
      target.mTvRentPriceUnit = finder.findRequiredViewAsType(source, R.id.tv_rent_price_unit, "field 'mTvRentPriceUnit'", TextView.class);
      target.mLlHousePriceContent = finder.findRequiredViewAsType(source, R.id.ll_house_price_content, "field 'mLlHousePriceContent'", LinearLayout.class);
      target.mLlHousePrice = finder.findRequiredViewAsType(source, R.id.ll_house_price, "field 'mLlHousePrice'", LinearLayout.class);
      // Trade status section. As in the status section, both the title row and the status text get
      // a debounced listener that calls onViewClicked.
      target.mIvTradeStatus = finder.findRequiredViewAsType(source, R.id.iv_trade_status, "field 'mIvTradeStatus'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_trade_status_title, "field 'mLlTradeStatusTitle' and method 'onViewClicked'");
      target.mLlTradeStatusTitle = finder.castView(view, R.id.ll_trade_status_title, "field 'mLlTradeStatusTitle'");
      llTradeStatusTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_trade_status, "field 'mTvTradeStatus' and method 'onViewClicked'");
      target.mTvTradeStatus = finder.castView(view, R.id.tv_trade_status, "field 'mTvTradeStatus'");
      tvTradeStatusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlTradeStatusContent = finder.findRequiredViewAsType(source, R.id.ll_trade_status_content, "field 'mLlTradeStatusContent'", LinearLayout.class);
      target.mLlTradeStatus = finder.findRequiredViewAsType(source, R.id.ll_trade_status, "field 'mLlTradeStatus'", LinearLayout.class);
      // Validation section. Only the title row takes clicks here. Each input has a separate tip
      // label, and the two area inputs are DotReservedTwoEditText while the others are plain
      // EditText.
      target.mIvValidate = finder.findRequiredViewAsType(source, R.id.iv_validate, "field 'mIvValidate'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_validate_title, "field 'mLlValidateTitle' and method 'onViewClicked'");
      target.mLlValidateTitle = finder.castView(view, R.id.ll_validate_title, "field 'mLlValidateTitle'");
      llValidateTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvPropertyCertNumTip = finder.findRequiredViewAsType(source, R.id.tv_property_cert_num_tip, "field 'mTvPropertyCertNumTip'", TextView.class);
      target.mEtPropertyCertNum = finder.findRequiredViewAsType(source, R.id.et_property_cert_num, "field 'mEtPropertyCertNum'", EditText.class);
      target.mTvPropertyAddressTip = finder.findRequiredViewAsType(source, R.id.tv_property_address_tip, "field 'mTvPropertyAddressTip'", TextView.class);
      target.mEtAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
      target.mTvPropertyOwnerTip = finder.findRequiredViewAsType(source, R.id.tv_property_owner_tip, "field 'mTvPropertyOwnerTip'", TextView.class);
      target.mEtCoowner = finder.findRequiredViewAsType(source, R.id.et_coowner, "field 'mEtCoowner'", EditText.class);
      target.mTvPropertyBuildingSquareTip = finder.findRequiredViewAsType(source, R.id.tv_property_building_square_tip, "field 'mTvPropertyBuildingSquareTip'", TextView.class);
      target.mEtValidateBuildingSquare = finder.findRequiredViewAsType(source, R.id.et_validate_building_square, "field 'mEtValidateBuildingSquare'", DotReservedTwoEditText.class);
      target.mTvPropertyUsingSquareTip = finder.findRequiredViewAsType(source, R.id.tv_property_using_square_tip, "field 'mTvPropertyUsingSquareTip'", TextView.class);
      target.mEtValidateUsingSquare = finder.findRequiredViewAsType(source, R.id.et_validate_using_square, "field 'mEtValidateUsingSquare'", DotReservedTwoEditText.class);
      // The buy time input is a plain EditText with no handler from this binder, unlike the date
      // text in the rent date section, which is clickable.
      target.mEtBuyTime = finder.findRequiredViewAsType(source, R.id.et_buy_time, "field 'mEtBuyTime'", EditText.class);
      target.mTvPropertyCertImageTip = finder.findRequiredViewAsType(source, R.id.tv_property_cert_image_tip, "field 'mTvPropertyCertImageTip'", TextView.class);
      // Bound as a RecyclerView only. Its layout manager and adapter are not set here, so the
      // fragment has to supply them after binding.
      target.mRvPropertyCertImage = finder.findRequiredViewAsType(source, R.id.rv_property_cert_image, "field 'mRvPropertyCertImage'", RecyclerView.class);
      target.mLlValidateContent = finder.findRequiredViewAsType(source, R.id.ll_validate_content, "field 'mLlValidateContent'", LinearLayout.class);
      target.mLlValidate = finder.findRequiredViewAsType(source, R.id.ll_validate, "field 'mLlValidate'", LinearLayout.class);
      // Agent change section. Its title row, both radio buttons and the trans-another text all get
      // listeners, so this section adds four of the kept handles.
      target.mIvAgentChange = finder.findRequiredViewAsType(source, R.id.iv_agent_change, "field 'mIvAgentChange'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_agent_change_title, "field 'mLlAgentChangeTitle' and method 'onViewClicked'");
      target.mLlAgentChangeTitle = finder.castView(view, R.id.ll_agent_change_title, "field 'mLlAgentChangeTitle'");
      llAgentChangeTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The radio buttons go through the same onViewClicked as the title rows. setOnClickListener
      // adds the call without changing how the view reacts to the tap itself.
      view = finder.findRequiredView(source, R.id.rb_trans_owner, "field 'mRbTransOwner' and method 'onViewClicked'");
      target.mRbTransOwner = finder.castView(view, R.id.rb_trans_owner, "field 'mRbTransOwner'");
      rbTransOwnerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_trans_another, "field 'mRbTransAnother' and method 'onViewClicked'");
      target.mRbTransAnother = finder.castView(view, R.id.rb_trans_another, "field 'mRbTransAnother'");
      rbTransAnotherView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // A text view next to the radio buttons that also routes to onViewClicked, giving the
      // fragment a separate p0 for it.
      view = finder.findRequiredView(source, R.id.tv_trans_another, "field 'mTvTransAnother' and method 'onViewClicked'");
      target.mTvTransAnother = finder.castView(view, R.id.tv_trans_another, "field 'mTvTransAnother'");
      tvTransAnotherView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlAgentChangeContent = finder.findRequiredViewAsType(source, R.id.ll_agent_change_content, "field 'mLlAgentChangeContent'", LinearLayout.class);
      // The public-transfer text is bound after the agent change content block. The order only
      // affects which missing id is reported first when the layout is incomplete.
      view = finder.findRequiredView(source, R.id.tv_trans_public, "field 'mTvTransPublic' and method 'onViewClicked'");
      target.mTvTransPublic = finder.castView(view, R.id.tv_trans_public, "field 'mTvTransPublic'");
      tvTransPublicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlPublicChangeContent = finder.findRequiredViewAsType(source, R.id.ll_public_change_content, "field 'mLlPublicChangeContent'", LinearLayout.class);
      target.mLlAgentChange = finder.findRequiredViewAsType(source, R.id.ll_agent_change, "field 'mLlAgentChange'", LinearLayout.class);
      // Owner info section. Both contact inputs must be ClearEditText instances, and the owner
      // name input must be a plain EditText or a subclass of it.
      target.mIvOwnerInfo = finder.findRequiredViewAsType(source, R.id.iv_owner_info, "field 'mIvOwnerInfo'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_owner_info_title, "field 'mLlOwnerInfoTitle' and method 'onViewClicked'");
      target.mLlOwnerInfoTitle = finder.castView(view, R.id.ll_owner_info_title, "field 'mLlOwnerInfoTitle'");
      llOwnerInfoTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtOwnerName = finder.findRequiredViewAsType(source, R.id.et_owner_name, "field 'mEtOwnerName'", EditText.class);
      target.mEtLinkOne = finder.findRequiredViewAsType(source, R.id.et_link_one, "field 'mEtLinkOne'", ClearEditText.class);
      target.mEtLinkTwo = finder.findRequiredViewAsType(source, R.id.et_link_two, "field 'mEtLinkTwo'", ClearEditText.class);
      target.mLlOwnerInfoContent = finder.findRequiredViewAsType(source, R.id.ll_owner_info_content, "field 'mLlOwnerInfoContent'", LinearLayout.class);
      target.mLlOwnerInfo = finder.findRequiredViewAsType(source, R.id.ll_owner_info, "field 'mLlOwnerInfo'", LinearLayout.class);
      // House remark section, following the icon, clickable title, input and containers pattern
      // used above.
      target.mIvHouseRemark = finder.findRequiredViewAsType(source, R.id.iv_house_remark, "field 'mIvHouseRemark'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_house_remark_title, "field 'mLlHouseRemarkTitle' and method 'onViewClicked'");
      target.mLlHouseRemarkTitle = finder.castView(view, R.id.ll_house_remark_title, "field 'mLlHouseRemarkTitle'");
      llHouseRemarkTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mLlHouseRemarkContent = finder.findRequiredViewAsType(source, R.id.ll_house_remark_content, "field 'mLlHouseRemarkContent'", LinearLayout.class);
      target.mLlHouseRemark = finder.findRequiredViewAsType(source, R.id.ll_house_remark, "field 'mLlHouseRemark'", LinearLayout.class);
      // The scroll container, the search input and the list for the trans-another panel are bound
      // with no listeners. Their declared classes, NestedScrollView, ImitationIOSEditText and
      // NZListView, are what the cast checks against.
      target.mSvView = finder.findRequiredViewAsType(source, R.id.sv_view, "field 'mSvView'", NestedScrollView.class);
      target.mSearch1 = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch1'", ImitationIOSEditText.class);
      target.mLvAnother = finder.findRequiredViewAsType(source, R.id.lv_another, "field 'mLvAnother'", NZListView.class);
      target.mLlTransAnother = finder.findRequiredViewAsType(source, R.id.ll_trans_another, "field 'mLlTransAnother'", LinearLayout.class);
      // Submitting also goes through onViewClicked. The shared debounce flag stops a second tap
      // that arrives before the re-enable message from causing a second call.
      view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
      target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
      commitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The rent price row container is bound separately from the price section's content block,
      // so the fragment can handle the row by itself.
      target.mLlRentPrice = finder.findRequiredViewAsType(source, R.id.ll_rent_price, "field 'mLlRentPrice'", LinearLayout.class);
      // A common-phrase text view with its own listener, placed between sections. Its clicks reach
      // the same onViewClicked as the section titles.
      view = finder.findRequiredView(source, R.id.tv_common_phrase, "field 'mTvCommonPhrase' and method 'onViewClicked'");
      target.mTvCommonPhrase = finder.castView(view, R.id.tv_common_phrase, "field 'mTvCommonPhrase'");
      tvCommonPhraseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The survey protect section binds only an icon, a clickable title and an outer layout. It
      // has no content container, unlike the sections around it.
      target.mIvSurveyProtect = finder.findRequiredViewAsType(source, R.id.iv_survey_protect, "field 'mIvSurveyProtect'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_survey_protect_title, "field 'mLlSurveyProtectTitle' and method 'onViewClicked'");
      target.mLlSurveyProtectTitle = finder.castView(view, R.id.ll_survey_protect_title, "field 'mLlSurveyProtectTitle'");
      llSurveyProtectTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlSurveyProtect = finder.findRequiredViewAsType(source, R.id.ll_survey_protect, "field 'mLlSurveyProtect'", LinearLayout.class);
      // Base line price section. The sell and rent inputs are DotReservedTwoEditText, and each has
      // its own row container so the fragment can handle the rows separately.
      target.mIvHouseBaseLinePrice = finder.findRequiredViewAsType(source, R.id.iv_house_base_line_price, "field 'mIvHouseBaseLinePrice'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_house_base_line_price_title, "field 'mLlHouseBaseLinePriceTitle' and method 'onViewClicked'");
      target.mLlHouseBaseLinePriceTitle = finder.castView(view, R.id.ll_house_base_line_price_title, "field 'mLlHouseBaseLinePriceTitle'");
      llHouseBaseLinePriceTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtSellBaseLinePrice = finder.findRequiredViewAsType(source, R.id.et_sell_base_line_price, "field 'mEtSellBaseLinePrice'", DotReservedTwoEditText.class);
      target.mEtRentBaseLinePrice = finder.findRequiredViewAsType(source, R.id.et_rent_base_line_price, "field 'mEtRentBaseLinePrice'", DotReservedTwoEditText.class);
      target.mLlRentBaseLinePrice = finder.findRequiredViewAsType(source, R.id.ll_rent_base_line_price, "field 'mLlRentBaseLinePrice'", LinearLayout.class);
      target.mLlHouseBaseLinePriceContent = finder.findRequiredViewAsType(source, R.id.ll_house_base_line_price_content, "field 'mLlHouseBaseLinePriceContent'", LinearLayout.class);
      target.mLlHouseBaseLinePrice = finder.findRequiredViewAsType(source, R.id.ll_house_base_line_price, "field 'mLlHouseBaseLinePrice'", LinearLayout.class);
      // The sell row container is bound after the outer section container. As elsewhere, this
      // order changes nothing except which missing id is reported first.
      target.mLlSellBaseLinePrice = finder.findRequiredViewAsType(source, R.id.ll_sell_base_line_price, "field 'mLlSellBaseLinePrice'", LinearLayout.class);
      // Orientation section. The title row and the value text are both clickable, in the same
      // two-listener pattern as status and trade status.
      target.mIvHouseToward = finder.findRequiredViewAsType(source, R.id.iv_house_toward, "field 'mIvHouseToward'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_house_toward_title, "field 'mLlHouseTowardTitle' and method 'onViewClicked'");
      target.mLlHouseTowardTitle = finder.castView(view, R.id.ll_house_toward_title, "field 'mLlHouseTowardTitle'");
      llHouseTowardTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_house_toward, "field 'mTvHouseToward' and method 'onViewClicked'");
      target.mTvHouseToward = finder.castView(view, R.id.tv_house_toward, "field 'mTvHouseToward'");
      tvHouseTowardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlHouseTowardContent = finder.findRequiredViewAsType(source, R.id.ll_house_toward_content, "field 'mLlHouseTowardContent'", LinearLayout.class);
      target.mLlHouseToward = finder.findRequiredViewAsType(source, R.id.ll_house_toward, "field 'mLlHouseToward'", LinearLayout.class);
      // Build year section. Its input is a DotReservedTwoEditText, like the area and price inputs,
      // and only the title row takes clicks.
      target.mIvHouseBuildYear = finder.findRequiredViewAsType(source, R.id.iv_house_build_year, "field 'mIvHouseBuildYear'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_house_build_year_title, "field 'mLlHouseBuildYearTitle' and method 'onViewClicked'");
      target.mLlHouseBuildYearTitle = finder.castView(view, R.id.ll_house_build_year_title, "field 'mLlHouseBuildYearTitle'");
      llHouseBuildYearTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtBuildYear = finder.findRequiredViewAsType(source, R.id.et_build_year, "field 'mEtBuildYear'", DotReservedTwoEditText.class);
      target.mLlHouseBuildYearContent = finder.findRequiredViewAsType(source, R.id.ll_house_build_year_content, "field 'mLlHouseBuildYearContent'", LinearLayout.class);
      target.mLlHouseBuildYear = finder.findRequiredViewAsType(source, R.id.ll_house_build_year, "field 'mLlHouseBuildYear'", LinearLayout.class);
      // Rent date section. Title row and date text are both clickable, which adds two more kept
      // handles.
      target.mIvRentDate = finder.findRequiredViewAsType(source, R.id.iv_rent_date, "field 'mIvRentDate'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_rent_date_title, "field 'mLlRentDateTitle' and method 'onViewClicked'");
      target.mLlRentDateTitle = finder.castView(view, R.id.ll_rent_date_title, "field 'mLlRentDateTitle'");
      llRentDateTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_rent_date, "field 'mTvRentDate' and method 'onViewClicked'");
      target.mTvRentDate = finder.castView(view, R.id.tv_rent_date, "field 'mTvRentDate'");
      tvRentDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlRentDateContent = finder.findRequiredViewAsType(source, R.id.ll_rent_date_content, "field 'mLlRentDateContent'", LinearLayout.class);
      target.mLlRentDate = finder.findRequiredViewAsType(source, R.id.ll_rent_date, "field 'mLlRentDate'", LinearLayout.class);
      // Decoration section, with the same clickable title and value text pair.
      target.mIvDecorate = finder.findRequiredViewAsType(source, R.id.iv_decorate, "field 'mIvDecorate'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_decorate_title, "field 'mLlDecorateTitle' and method 'onViewClicked'");
      target.mLlDecorateTitle = finder.castView(view, R.id.ll_decorate_title, "field 'mLlDecorateTitle'");
      llDecorateTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_decorate, "field 'mTvDecorate' and method 'onViewClicked'");
      target.mTvDecorate = finder.castView(view, R.id.tv_decorate, "field 'mTvDecorate'");
      tvDecorateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlDecorateContent = finder.findRequiredViewAsType(source, R.id.ll_decorate_content, "field 'mLlDecorateContent'", LinearLayout.class);
      target.mLlDecorate = finder.findRequiredViewAsType(source, R.id.ll_decorate, "field 'mLlDecorate'", LinearLayout.class);
      // Tax type section. Both a single-value container and a multi-value container with its own
      // RecyclerView are bound, whichever one the fragment later shows.
      target.mIvTaxeType = finder.findRequiredViewAsType(source, R.id.iv_taxe_type, "field 'mIvTaxeType'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_taxe_type_title, "field 'mLlTaxeTypeTitle' and method 'onViewClicked'");
      target.mLlTaxeTypeTitle = finder.castView(view, R.id.ll_taxe_type_title, "field 'mLlTaxeTypeTitle'");
      llTaxeTypeTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_taxe_type, "field 'mTvTaxeType' and method 'onViewClicked'");
      target.mTvTaxeType = finder.castView(view, R.id.tv_taxe_type, "field 'mTvTaxeType'");
      tvTaxeTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlTaxeTypeContentSingle = finder.findRequiredViewAsType(source, R.id.ll_taxe_type_content_single, "field 'mLlTaxeTypeContentSingle'", LinearLayout.class);
      target.mRvTaxeType = finder.findRequiredViewAsType(source, R.id.rv_taxe_type, "field 'mRvTaxeType'", RecyclerView.class);
      target.mLlTaxeTypeContentMultiple = finder.findRequiredViewAsType(source, R.id.ll_taxe_type_content_multiple, "field 'mLlTaxeTypeContentMultiple'", LinearLayout.class);
      target.mLlTaxeTypeContent = finder.findRequiredViewAsType(source, R.id.ll_taxe_type_content, "field 'mLlTaxeTypeContent'", LinearLayout.class);
      target.mLlTaxeType = finder.findRequiredViewAsType(source, R.id.ll_taxe_type, "field 'mLlTaxeType'", LinearLayout.class);
      // Payment section. Both the title row and the value text forward to onViewClicked.
      target.mIvPayment = finder.findRequiredViewAsType(source, R.id.iv_payment, "field 'mIvPayment'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_payment_title, "field 'mLlPaymentTitle' and method 'onViewClicked'");
      target.mLlPaymentTitle = finder.castView(view, R.id.ll_payment_title, "field 'mLlPaymentTitle'");
      llPaymentTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_payment, "field 'mTvPayment' and method 'onViewClicked'");
      target.mTvPayment = finder.castView(view, R.id.tv_payment, "field 'mTvPayment'");
      tvPaymentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlPaymentContent = finder.findRequiredViewAsType(source, R.id.ll_payment_content, "field 'mLlPaymentContent'", LinearLayout.class);
      target.mLlPayment = finder.findRequiredViewAsType(source, R.id.ll_payment, "field 'mLlPayment'", LinearLayout.class);
      // Maintenance section. It holds only an image RecyclerView inside its content block, with no
      // text input, and only the title row is clickable.
      target.mIvMaintenance = finder.findRequiredViewAsType(source, R.id.iv_maintenance, "field 'mIvMaintenance'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_maintenance_title, "field 'mLlMaintenanceTitle' and method 'onViewClicked'");
      target.mLlMaintenanceTitle = finder.castView(view, R.id.ll_maintenance_title, "field 'mLlMaintenanceTitle'");
      llMaintenanceTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mRvMaintenanceImage = finder.findRequiredViewAsType(source, R.id.rv_maintenance_image, "field 'mRvMaintenanceImage'", RecyclerView.class);
      target.mLlMaintenanceContent = finder.findRequiredViewAsType(source, R.id.ll_maintenance_content, "field 'mLlMaintenanceContent'", LinearLayout.class);
      target.mLlMaintenance = finder.findRequiredViewAsType(source, R.id.ll_maintenance, "field 'mLlMaintenance'", LinearLayout.class);
      // Last section. The title row gets the final listener registered by this constructor.
      target.mIvERPRemark = finder.findRequiredViewAsType(source, R.id.iv_erp_remark, "field 'mIvERPRemark'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_erp_remark_title, "field 'mLlERPRemarkTitle' and method 'onViewClicked'");
      target.mLlERPRemarkTitle = finder.castView(view, R.id.ll_erp_remark_title, "field 'mLlERPRemarkTitle'");
      llERPRemarkTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // When the last lookups return, every field is assigned and the constructor completes,
      // handing the fully bound unbinder back through bind.
      target.mEtERPRemark = finder.findRequiredViewAsType(source, R.id.et_erp_remark, "field 'mEtERPRemark'", EditText.class);
      target.mLlERPRemarkContent = finder.findRequiredViewAsType(source, R.id.ll_erp_remark_content, "field 'mLlERPRemarkContent'", LinearLayout.class);
      target.mLlERPRemark = finder.findRequiredViewAsType(source, R.id.ll_erp_remark, "field 'mLlERPRemark'", LinearLayout.class);
    }

    /**
     * Clears everything the constructor set, in two phases: first the fragment's fields, then the
     * listeners on the kept handles.
     */
    @Override
    public void unbind() {
      // Read into a local so that the guard and all the field clearing below work on the same
      // reference.
      T target = this.target;
      // A second call throws here before any view is touched. Each binding must therefore be
      // unbound at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared in the order they were bound. After this, any fragment code that reads
      // them gets null instead of a view from the discarded hierarchy.
      target.mIvHouseStatus = null;
      target.mLlHouseStatusTitle = null;
      target.mTvHouseStatus = null;
      target.mLlHouseStatusContent = null;
      target.mLlHouseStatus = null;
      target.mIvHousePrice = null;
      target.mLlHousePriceTitle = null;
      target.mTvSellPriceTitle = null;
      target.mEtSellPrice = null;
      target.mTvSellPriceUnit = null;
      target.mTvRentPriceTitle = null;
      target.mEtRentPrice = null;
      target.mTvRentPriceUnit = null;
      target.mLlHousePriceContent = null;
      target.mLlHousePrice = null;
      target.mIvTradeStatus = null;
      target.mLlTradeStatusTitle = null;
      target.mTvTradeStatus = null;
      target.mLlTradeStatusContent = null;
      target.mLlTradeStatus = null;
      target.mIvValidate = null;
      target.mLlValidateTitle = null;
      target.mTvPropertyCertNumTip = null;
      target.mEtPropertyCertNum = null;
      target.mTvPropertyAddressTip = null;
      target.mEtAddress = null;
      target.mTvPropertyOwnerTip = null;
      target.mEtCoowner = null;
      target.mTvPropertyBuildingSquareTip = null;
      target.mEtValidateBuildingSquare = null;
      target.mTvPropertyUsingSquareTip = null;
      target.mEtValidateUsingSquare = null;
      target.mEtBuyTime = null;
      target.mTvPropertyCertImageTip = null;
      target.mRvPropertyCertImage = null;
      target.mLlValidateContent = null;
      target.mLlValidate = null;
      target.mIvAgentChange = null;
      target.mLlAgentChangeTitle = null;
      target.mRbTransOwner = null;
      target.mRbTransAnother = null;
      target.mTvTransAnother = null;
      target.mLlAgentChangeContent = null;
      target.mTvTransPublic = null;
      target.mLlPublicChangeContent = null;
      target.mLlAgentChange = null;
      target.mIvOwnerInfo = null;
      target.mLlOwnerInfoTitle = null;
      target.mEtOwnerName = null;
      target.mEtLinkOne = null;
      target.mEtLinkTwo = null;
      target.mLlOwnerInfoContent = null;
      target.mLlOwnerInfo = null;
      target.mIvHouseRemark = null;
      target.mLlHouseRemarkTitle = null;
      target.mEtRemark = null;
      target.mLlHouseRemarkContent = null;
      target.mLlHouseRemark = null;
      target.mSvView = null;
      target.mSearch1 = null;
      target.mLvAnother = null;
      target.mLlTransAnother = null;
      target.mCommit = null;
      target.mLlRentPrice = null;
      target.mTvCommonPhrase = null;
      target.mIvSurveyProtect = null;
      target.mLlSurveyProtectTitle = null;
      target.mLlSurveyProtect = null;
      target.mIvHouseBaseLinePrice = null;
      target.mLlHouseBaseLinePriceTitle = null;
      target.mEtSellBaseLinePrice = null;
      target.mEtRentBaseLinePrice = null;
      target.mLlRentBaseLinePrice = null;
      target.mLlHouseBaseLinePriceContent = null;
      target.mLlHouseBaseLinePrice = null;
      target.mLlSellBaseLinePrice = null;
      target.mIvHouseToward = null;
      target.mLlHouseTowardTitle = null;
      target.mTvHouseToward = null;
      target.mLlHouseTowardContent = null;
      target.mLlHouseToward = null;
      target.mIvHouseBuildYear = null;
      target.mLlHouseBuildYearTitle = null;
      target.mEtBuildYear = null;
      target.mLlHouseBuildYearContent = null;
      target.mLlHouseBuildYear = null;
      target.mIvRentDate = null;
      target.mLlRentDateTitle = null;
      target.mTvRentDate = null;
      target.mLlRentDateContent = null;
      target.mLlRentDate = null;
      target.mIvDecorate = null;
      target.mLlDecorateTitle = null;
      target.mTvDecorate = null;
      target.mLlDecorateContent = null;
      target.mLlDecorate = null;
      target.mIvTaxeType = null;
      target.mLlTaxeTypeTitle = null;
      target.mTvTaxeType = null;
      target.mLlTaxeTypeContentSingle = null;
      target.mRvTaxeType = null;
      target.mLlTaxeTypeContentMultiple = null;
      target.mLlTaxeTypeContent = null;
      target.mLlTaxeType = null;
      target.mIvPayment = null;
      target.mLlPaymentTitle = null;
      target.mTvPayment = null;
      target.mLlPaymentContent = null;
      target.mLlPayment = null;
      target.mIvMaintenance = null;
      target.mLlMaintenanceTitle = null;
      target.mRvMaintenanceImage = null;
      target.mLlMaintenanceContent = null;
      target.mLlMaintenance = null;
      target.mIvERPRemark = null;
      target.mLlERPRemarkTitle = null;
      target.mEtERPRemark = null;
      target.mLlERPRemarkContent = null;
      target.mLlERPRemark = null;

      // Listeners are removed only after the typed fields are nulled, which is why the raw handles
      // were kept. Removing a listener also drops that anonymous class's reference to the
      // fragment.
      llHouseStatusTitleView.setOnClickListener(null);
      // Clearing the handle releases the unbinder's own reference to the view. Each remaining pair
      // below repeats this for one view that received a listener.
      llHouseStatusTitleView = null;
      tvHouseStatusView.setOnClickListener(null);
      tvHouseStatusView = null;
      llHousePriceTitleView.setOnClickListener(null);
      llHousePriceTitleView = null;
      llTradeStatusTitleView.setOnClickListener(null);
      llTradeStatusTitleView = null;
      tvTradeStatusView.setOnClickListener(null);
      tvTradeStatusView = null;
      llValidateTitleView.setOnClickListener(null);
      llValidateTitleView = null;
      llAgentChangeTitleView.setOnClickListener(null);
      llAgentChangeTitleView = null;
      rbTransOwnerView.setOnClickListener(null);
      rbTransOwnerView = null;
      rbTransAnotherView.setOnClickListener(null);
      rbTransAnotherView = null;
      tvTransAnotherView.setOnClickListener(null);
      tvTransAnotherView = null;
      tvTransPublicView.setOnClickListener(null);
      tvTransPublicView = null;
      llOwnerInfoTitleView.setOnClickListener(null);
      llOwnerInfoTitleView = null;
      llHouseRemarkTitleView.setOnClickListener(null);
      llHouseRemarkTitleView = null;
      // The commit view gets the same treatment as the rest. A handle set in the constructor
      // without a pair here would keep its listener, and through it the fragment, alive.
      commitView.setOnClickListener(null);
      commitView = null;
      tvCommonPhraseView.setOnClickListener(null);
      tvCommonPhraseView = null;
      llSurveyProtectTitleView.setOnClickListener(null);
      llSurveyProtectTitleView = null;
      llHouseBaseLinePriceTitleView.setOnClickListener(null);
      llHouseBaseLinePriceTitleView = null;
      llHouseTowardTitleView.setOnClickListener(null);
      llHouseTowardTitleView = null;
      tvHouseTowardView.setOnClickListener(null);
      tvHouseTowardView = null;
      llHouseBuildYearTitleView.setOnClickListener(null);
      llHouseBuildYearTitleView = null;
      llRentDateTitleView.setOnClickListener(null);
      llRentDateTitleView = null;
      tvRentDateView.setOnClickListener(null);
      tvRentDateView = null;
      llDecorateTitleView.setOnClickListener(null);
      llDecorateTitleView = null;
      tvDecorateView.setOnClickListener(null);
      tvDecorateView = null;
      llTaxeTypeTitleView.setOnClickListener(null);
      llTaxeTypeTitleView = null;
      tvTaxeTypeView.setOnClickListener(null);
      tvTaxeTypeView = null;
      llPaymentTitleView.setOnClickListener(null);
      llPaymentTitleView = null;
      tvPaymentView.setOnClickListener(null);
      tvPaymentView = null;
      llMaintenanceTitleView.setOnClickListener(null);
      llMaintenanceTitleView = null;
      llERPRemarkTitleView.setOnClickListener(null);
      llERPRemarkTitleView = null;

      // Set last so the guard at the top rejects any later call. From here on, the unbinder holds
      // no reference to the fragment or to any of its views.
      this.target = null;
    }
  }
}
