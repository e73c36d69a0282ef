/*
 * Wires the house follow-up edit screen's layout into fields of its activity and routes taps on
 * its pickers, radio buttons and commit view to one handler. bind hands everything to
 * InnerUnbinder: its constructor looks up each view by layout ID, stores it in a field of the
 * activity and attaches a debounced click listener to the clickable ones. It also keeps its own
 * reference to each clickable view, because those references are what unbind later uses to detach
 * the listeners. unbind reverses the work in a fixed order: it checks the bound activity, nulls
 * every assigned activity field, detaches and drops each listener view, then clears the target. A
 * second unbind call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;

/**
 * The binder itself holds no state; each bind call builds a fresh InnerUnbinder, so one activity
 * instance can be bound again after an unbind. T is bounded to HouseInfoFollowUpEditActivity so
 * the constructor can assign the activity's view fields and call onViewClicked without casts.
 * Those fields are assigned directly, so they must stay non-private on the activity.
 */
public class HouseInfoFollowUpEditActivity$$ViewBinder<T extends HouseInfoFollowUpEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All view lookups and listener setup happen inside the constructor, so by the time bind
    // returns every required view is assigned. The returned Unbinder is the only handle that can
    // undo the binding later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the link between one activity instance and its views for the span between bind and
   * unbind. The class is protected and static, so it carries no hidden reference to the outer
   * binder.
   */
  protected static class InnerUnbinder<T extends HouseInfoFollowUpEditActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared as the very last step of unbind. Its null state is what
     * unbind checks to reject a second call.
     */
    protected T target;

    /**
     * Each of these private View fields keeps a view that received a click listener. unbind needs
     * them to call setOnClickListener(null), which the activity's own fields could not do once
     * they were nulled.
     */
    private View tvBuildingView;

    private View tvUnitView;

    private View tvRoomView;

    private View tvHouseTypeRoomView;

    private View tvHouseTypeHallView;

    private View tvHouseTypeBathroomView;

    private View tvHouseTypeBalconyView;

    private View tvTowardView;

    private View tvDecorationView;

    private View tvUsageView;

    private View tvFacilityView;

    private View tvHouseStatusView;

    private View tvTaxView;

    private View tvPropertyView;

    private View tvPaymentView;

    private View rbRentView;

    private View rbSaleView;

    private View rbRentSaleView;

    private View tvTransferTypeView;

    private View tvTransOwnerStatusView;

    private View tvTransOwnerTypeView;

    /**
     * The commit view is stored only here and never on the activity, so this field is the sole way
     * unbind can reach it.
     */
    private View commitView;

    /**
     * The lookup order follows the layout's field declarations and has no dependency between
     * steps. However, if any required ID is missing or has the wrong type, the Finder throws
     * partway through. Fields and listeners set before that point stay in place, and no Unbinder
     * is returned to undo them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType finds the view under source by ID and casts it to the given class.
      // The quoted description appears in the exception Butter Knife throws when the ID is absent,
      // so it should keep naming the real field.
      target.search1 = finder.findRequiredViewAsType(source, R.id.search1, "field 'search1'", ImitationIOSEditText.class);
      target.lvAnother = finder.findRequiredViewAsType(source, R.id.lv_another, "field 'lvAnother'", NZListView.class);
      target.llTransAnother = finder.findRequiredViewAsType(source, R.id.ll_trans_another, "field 'llTransAnother'", LinearLayout.class);
      target.svView = finder.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", NestedScrollView.class);
      target.mLlPosition = finder.findRequiredViewAsType(source, R.id.ll_position, "field 'mLlPosition'", LinearLayout.class);
      // Clickable views are fetched as plain View first because the same reference feeds three
      // uses: the activity field, the private field kept for unbind, and the listener. The
      // description names both the field and the method so a missing-ID error points at both.
      View view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding' and method 'onViewClicked'");
      // castView narrows the found view to the type of mTvBuilding; a layout element of another
      // type fails here rather than at first use.
      target.mTvBuilding = finder.castView(view, R.id.tv_building, "field 'mTvBuilding'");
      // The local variable view is reused for every clickable lookup below, so it must be copied
      // into its private field before the next findRequiredView overwrites it.
      tvBuildingView = view;
      // DebouncingOnClickListener in Butter Knife shares one enabled flag across all such
      // listeners and re-enables it on the next main-loop pass. For example, tapping tv_building
      // and then tv_unit in the same frame runs onViewClicked only for tv_building.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // This captures the constructor's target parameter, not the field. The listener
          // therefore keeps reaching the activity even after this.target is cleared, until unbind
          // detaches it from the view.
          target.onViewClicked(view);
        }
      });
      // Same pattern as the building view: every clickable view calls the same onViewClicked. The
      // activity must tell them apart by the view's ID, so adding a clickable view here also
      // requires handling its ID there.
      view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit' and method 'onViewClicked'");
      target.mTvUnit = finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
      tvUnitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom' and method 'onViewClicked'");
      target.mTvRoom = finder.castView(view, R.id.tv_room, "field 'mTvRoom'");
      tvRoomView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // Container rows such as mLlHouseType get no listener and are only assigned. This lets the
      // activity show, hide or style a whole section without touching its child views.
      target.mLlHouseType = finder.findRequiredViewAsType(source, R.id.ll_house_type, "field 'mLlHouseType'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_house_type_room, "field 'mTvHouseTypeRoom' and method 'onViewClicked'");
      target.mTvHouseTypeRoom = finder.castView(view, R.id.tv_house_type_room, "field 'mTvHouseTypeRoom'");
      tvHouseTypeRoomView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_house_type_hall, "field 'mTvHouseTypeHall' and method 'onViewClicked'");
      target.mTvHouseTypeHall = finder.castView(view, R.id.tv_house_type_hall, "field 'mTvHouseTypeHall'");
      tvHouseTypeHallView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_house_type_bathroom, "field 'mTvHouseTypeBathroom' and method 'onViewClicked'");
      target.mTvHouseTypeBathroom = finder.castView(view, R.id.tv_house_type_bathroom, "field 'mTvHouseTypeBathroom'");
      tvHouseTypeBathroomView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_house_type_balcony, "field 'mTvHouseTypeBalcony' and method 'onViewClicked'");
      target.mTvHouseTypeBalcony = finder.castView(view, R.id.tv_house_type_balcony, "field 'mTvHouseTypeBalcony'");
      tvHouseTypeBalconyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // The square-metre inputs are bound as plain EditText, whereas the sale and rent price
      // inputs below use DotReservedTwoEditText. Swapping the layout class of one requires
      // changing the class argument here to match, or the cast fails.
      target.mLlArea = finder.findRequiredViewAsType(source, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
      target.mTvBuildingSquareTitle = finder.findRequiredViewAsType(source, R.id.tv_building_square_title, "field 'mTvBuildingSquareTitle'", TextView.class);
      target.mEtBuildingSquare = finder.findRequiredViewAsType(source, R.id.et_building_square, "field 'mEtBuildingSquare'", EditText.class);
      target.mTvUsingSquareTitle = finder.findRequiredViewAsType(source, R.id.tv_using_square_title, "field 'mTvUsingSquareTitle'", TextView.class);
      target.mEtUsingSquare = finder.findRequiredViewAsType(source, R.id.et_using_square, "field 'mEtUsingSquare'", EditText.class);
      target.mLlToward = finder.findRequiredViewAsType(source, R.id.ll_toward, "field 'mLlToward'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_toward, "field 'mTvToward' and method 'onViewClicked'");
      target.mTvToward = finder.castView(view, R.id.tv_toward, "field 'mTvToward'");
      tvTowardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mLlDecoration = finder.findRequiredViewAsType(source, R.id.ll_decoration, "field 'mLlDecoration'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_decoration, "field 'mTvDecoration' and method 'onViewClicked'");
      target.mTvDecoration = finder.castView(view, R.id.tv_decoration, "field 'mTvDecoration'");
      tvDecorationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mLlUsage = finder.findRequiredViewAsType(source, R.id.ll_usage, "field 'mLlUsage'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_usage, "field 'mTvUsage' and method 'onViewClicked'");
      target.mTvUsage = finder.castView(view, R.id.tv_usage, "field 'mTvUsage'");
      tvUsageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mLlFacility = finder.findRequiredViewAsType(source, R.id.ll_facility, "field 'mLlFacility'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_facility, "field 'mTvFacility' and method 'onViewClicked'");
      target.mTvFacility = finder.castView(view, R.id.tv_facility, "field 'mTvFacility'");
      tvFacilityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // The sell and rent price blocks each bind a container, a title, an input and a unit label.
      // This gives the activity separate handles to relabel or hide each part.
      target.mLlSellPrice = finder.findRequiredViewAsType(source, R.id.ll_sell_price, "field 'mLlSellPrice'", LinearLayout.class);
      target.mTvSellPriceTitle = finder.findRequiredViewAsType(source, R.id.tv_sell_price_title, "field 'mTvSellPriceTitle'", TextView.class);
      // The class argument must match the activity field's declared type. Declaring
      // DotReservedTwoEditText here means the layout element must be that class or a subclass.
      target.mEtSellPrice = finder.findRequiredViewAsType(source, R.id.et_sell_price, "field 'mEtSellPrice'", DotReservedTwoEditText.class);
      target.mTvSellPriceUnit = finder.findRequiredViewAsType(source, R.id.tv_sell_price_unit, "field 'mTvSellPriceUnit'", TextView.class);
      target.mLlRentPrice = finder.findRequiredViewAsType(source, R.id.ll_rent_price, "field 'mLlRentPrice'", LinearLayout.class);
      target.mTvRentPriceTitle = finder.findRequiredViewAsType(source, R.id.tv_rent_price_title, "field 'mTvRentPriceTitle'", TextView.class);
      target.mEtRentPrice = finder.findRequiredViewAsType(source, R.id.et_rent_price, "field 'mEtRentPrice'", DotReservedTwoEditText.class);
      target.mTvRentPriceUnit = finder.findRequiredViewAsType(source, R.id.tv_rent_price_unit, "field 'mTvRentPriceUnit'", TextView.class);
      target.mLlHouseStatus = finder.findRequiredViewAsType(source, R.id.ll_house_status, "field 'mLlHouseStatus'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_house_status, "field 'mTvHouseStatus' and method 'onViewClicked'");
      target.mTvHouseStatus = finder.castView(view, R.id.tv_house_status, "field 'mTvHouseStatus'");
      tvHouseStatusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mLlTax = finder.findRequiredViewAsType(source, R.id.ll_tax, "field 'mLlTax'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_tax, "field 'mTvTax' and method 'onViewClicked'");
      target.mTvTax = finder.castView(view, R.id.tv_tax, "field 'mTvTax'");
      tvTaxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // The owner and validation fields are only assigned, with no listeners. Any input handling
      // for them must be set up by the activity after binding.
      target.mLlOwnerInfo = finder.findRequiredViewAsType(source, R.id.ll_owner_info, "field 'mLlOwnerInfo'", LinearLayout.class);
      target.mEtOwnerName = finder.findRequiredViewAsType(source, R.id.et_owner_name, "field 'mEtOwnerName'", EditText.class);
      target.mEtLinkOne = finder.findRequiredViewAsType(source, R.id.et_link_one, "field 'mEtLinkOne'", EditText.class);
      target.mEtLinkTwo = finder.findRequiredViewAsType(source, R.id.et_link_two, "field 'mEtLinkTwo'", EditText.class);
      target.mLlValidate = finder.findRequiredViewAsType(source, R.id.ll_validate, "field 'mLlValidate'", LinearLayout.class);
      target.mEtPropertyCertNum = finder.findRequiredViewAsType(source, R.id.et_property_cert_num, "field 'mEtPropertyCertNum'", EditText.class);
      // Both RecyclerViews (this one and mNotarizationRecycler) are only looked up here. Their
      // adapters and layout managers are not set by the binder, so the activity must supply them
      // before they show anything.
      target.mPropertyCertRecycler = finder.findRequiredViewAsType(source, R.id.rv_property_cert_image, "field 'mPropertyCertRecycler'", RecyclerView.class);
      target.mEtPropertyOwner = finder.findRequiredViewAsType(source, R.id.et_property_owner, "field 'mEtPropertyOwner'", EditText.class);
      target.mEtCoowner = finder.findRequiredViewAsType(source, R.id.et_coowner, "field 'mEtCoowner'", EditText.class);
      target.mEtValidateBuildingSquare = finder.findRequiredViewAsType(source, R.id.et_validate_building_square, "field 'mEtValidateBuildingSquare'", EditText.class);
      target.mEtValidateUsingSquare = finder.findRequiredViewAsType(source, R.id.et_validate_using_square, "field 'mEtValidateUsingSquare'", EditText.class);
      target.mEtBuyTime = finder.findRequiredViewAsType(source, R.id.et_buy_time, "field 'mEtBuyTime'", EditText.class);
      target.mEtAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mLlProperty = finder.findRequiredViewAsType(source, R.id.ll_property, "field 'mLlProperty'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_property, "field 'mTvProperty' and method 'onViewClicked'");
      target.mTvProperty = finder.castView(view, R.id.tv_property, "field 'mTvProperty'");
      tvPropertyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mLlNotarization = finder.findRequiredViewAsType(source, R.id.ll_notarization, "field 'mLlNotarization'", LinearLayout.class);
      target.mEtNotarizationNum = finder.findRequiredViewAsType(source, R.id.et_notarization_num, "field 'mEtNotarizationNum'", EditText.class);
      target.mNotarizationRecycler = finder.findRequiredViewAsType(source, R.id.rv_notarization_image, "field 'mNotarizationRecycler'", RecyclerView.class);
      target.mLlPropertyMoney = finder.findRequiredViewAsType(source, R.id.ll_property_money, "field 'mLlPropertyMoney'", LinearLayout.class);
      target.mEtPropertyMoney = finder.findRequiredViewAsType(source, R.id.et_property_money, "field 'mEtPropertyMoney'", EditText.class);
      target.mLlHealthMoney = finder.findRequiredViewAsType(source, R.id.ll_health_money, "field 'mLlHealthMoney'", LinearLayout.class);
      target.mEtHealthMoney = finder.findRequiredViewAsType(source, R.id.et_health_money, "field 'mEtHealthMoney'", EditText.class);
      target.mLlParkMoney = finder.findRequiredViewAsType(source, R.id.ll_park_money, "field 'mLlParkMoney'", LinearLayout.class);
      target.mEtParkMoney = finder.findRequiredViewAsType(source, R.id.et_park_money, "field 'mEtParkMoney'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_payment, "field 'mTvPayment' and method 'onViewClicked'");
      target.mTvPayment = finder.castView(view, R.id.tv_payment, "field 'mTvPayment'");
      tvPaymentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mLlPayment = finder.findRequiredViewAsType(source, R.id.ll_payment, "field 'mLlPayment'", LinearLayout.class);
      // PlaneRadioButton fields are assigned without click listeners from this binder. Any
      // reaction to their state has to be wired by the activity.
      target.mIsLoan = finder.findRequiredViewAsType(source, R.id.is_loan, "field 'mIsLoan'", PlaneRadioButton.class);
      target.mLlIsLoan = finder.findRequiredViewAsType(source, R.id.ll_is_loan, "field 'mLlIsLoan'", LinearLayout.class);
      target.mCanDecompress = finder.findRequiredViewAsType(source, R.id.can_decompress, "field 'mCanDecompress'", PlaneRadioButton.class);
      target.mLlCanDecompress = finder.findRequiredViewAsType(source, R.id.ll_can_decompress, "field 'mLlCanDecompress'", LinearLayout.class);
      // The three trade-type buttons (rent, sale, rent-and-sale) are typed by the activity's field
      // declarations through castView. Each one routes to onViewClicked like the text pickers, so
      // the handler sees their IDs alongside the others.
      view = finder.findRequiredView(source, R.id.rb_rent, "field 'mRbRent' and method 'onViewClicked'");
      target.mRbRent = finder.castView(view, R.id.rb_rent, "field 'mRbRent'");
      rbRentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_sale, "field 'mRbSale' and method 'onViewClicked'");
      target.mRbSale = finder.castView(view, R.id.rb_sale, "field 'mRbSale'");
      rbSaleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // The layout ID is rb_rentsale while the field is mRbRentSale; the string passed to castView
      // uses the field name so error messages match the activity code.
      view = finder.findRequiredView(source, R.id.rb_rentsale, "field 'mRbRentSale' and method 'onViewClicked'");
      target.mRbRentSale = finder.castView(view, R.id.rb_rentsale, "field 'mRbRentSale'");
      rbRentSaleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // From here to the commit view the pattern repeats. Containers, inputs and tip labels are
      // only assigned, while the transfer type and the trans-owner status and type views also get
      // the shared click handler.
      target.mLlTradeStatus = finder.findRequiredViewAsType(source, R.id.ll_trade_status, "field 'mLlTradeStatus'", LinearLayout.class);
      target.mPrbAgentChange = finder.findRequiredViewAsType(source, R.id.prb_agent_change, "field 'mPrbAgentChange'", PlaneRadioButton.class);
      target.mLlAgentChange = finder.findRequiredViewAsType(source, R.id.ll_agent_change, "field 'mLlAgentChange'", LinearLayout.class);
      target.mEtTransferMoney = finder.findRequiredViewAsType(source, R.id.et_transfer_money, "field 'mEtTransferMoney'", DotReservedTwoEditText.class);
      target.mLlTransferMoney = finder.findRequiredViewAsType(source, R.id.ll_transfer_money, "field 'mLlTransferMoney'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_transfer_type, "field 'mTvTransferType' and method 'onViewClicked'");
      target.mTvTransferType = finder.castView(view, R.id.tv_transfer_type, "field 'mTvTransferType'");
      tvTransferTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mLlTransferType = finder.findRequiredViewAsType(source, R.id.ll_transfer_type, "field 'mLlTransferType'", LinearLayout.class);
      target.mEtRentFreePeriod = finder.findRequiredViewAsType(source, R.id.et_rent_free_period, "field 'mEtRentFreePeriod'", DotReservedTwoEditText.class);
      target.mLlRentFreePeriod = finder.findRequiredViewAsType(source, R.id.ll_rent_free_period, "field 'mLlRentFreePeriod'", LinearLayout.class);
      target.mEtHouseRemark = finder.findRequiredViewAsType(source, R.id.et_house_remark, "field 'mEtHouseRemark'", EditText.class);
      target.mLlHouseRemark = finder.findRequiredViewAsType(source, R.id.ll_house_remark, "field 'mLlHouseRemark'", LinearLayout.class);
      target.mLlProtectPhone = finder.findRequiredViewAsType(source, R.id.ll_protect_phone, "field 'mLlProtectPhone'", LinearLayout.class);
      target.mLlTransOwner = finder.findRequiredViewAsType(source, R.id.ll_trans_owner, "field 'mLlTransOwner'", LinearLayout.class);
      target.mEtTransOwnerPrice = finder.findRequiredViewAsType(source, R.id.et_trans_owner_price, "field 'mEtTransOwnerPrice'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_trans_owner_status, "field 'mTvTransOwnerStatus' and method 'onViewClicked'");
      target.mTvTransOwnerStatus = finder.castView(view, R.id.tv_trans_owner_status, "field 'mTvTransOwnerStatus'");
      tvTransOwnerStatusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_trans_owner_type, "field 'mTvTransOwnerType' and method 'onViewClicked'");
      target.mTvTransOwnerType = finder.castView(view, R.id.tv_trans_owner_type, "field 'mTvTransOwnerType'");
      tvTransOwnerTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // The tip labels are the last plain assignments; unbind nulls them in the same order, which
      // keeps the two lists easy to compare when a field is added or removed.
      target.mTvPropertyCertNumTip = finder.findRequiredViewAsType(source, R.id.tv_property_cert_num_tip, "field 'mTvPropertyCertNumTip'", TextView.class);
      target.mTvPropertyCertImageTip = finder.findRequiredViewAsType(source, R.id.tv_property_cert_image_tip, "field 'mTvPropertyCertImageTip'", TextView.class);
      target.mTvPropertyOwnerTip = finder.findRequiredViewAsType(source, R.id.tv_property_owner_tip, "field 'mTvPropertyOwnerTip'", TextView.class);
      target.mTvPropertyBuildingSquareTip = finder.findRequiredViewAsType(source, R.id.tv_property_building_square_tip, "field 'mTvPropertyBuildingSquareTip'", TextView.class);
      target.mTvPropertyUsingSquareTip = finder.findRequiredViewAsType(source, R.id.tv_property_using_square_tip, "field 'mTvPropertyUsingSquareTip'", TextView.class);
      target.mTvPropertyAddressTip = finder.findRequiredViewAsType(source, R.id.tv_property_address_tip, "field 'mTvPropertyAddressTip'", TextView.class);
      target.mTvTransOwnerUnit = finder.findRequiredViewAsType(source, R.id.tv_trans_owner_unit, "field 'mTvTransOwnerUnit'", TextView.class);
      // Only a listener is bound here; no activity field receives this view, which is why its
      // description names the method alone.
      view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
      // Without this stored reference the commit view's listener could never be removed, since
      // nothing else in the binding keeps the view.
      commitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    /**
     * Must run at most once per binding, and it throws if called again after bindings are cleared.
     * After it returns, the activity's bound fields are null, so any later access to them from the
     * activity fails with a NullPointerException.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // this.target is read into a local before checking so the rest of the method works on one
      // stable reference even though the field itself is nulled at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every activity field assigned in the constructor is nulled here. A field added to the
      // constructor but left out of this list keeps its view reference after unbind.
      target.search1 = null;
      target.lvAnother = null;
      target.llTransAnother = null;
      target.svView = null;
      target.mLlPosition = null;
      target.mTvBuilding = null;
      target.mTvUnit = null;
      target.mTvRoom = null;
      target.mLlHouseType = null;
      target.mTvHouseTypeRoom = null;
      target.mTvHouseTypeHall = null;
      target.mTvHouseTypeBathroom = null;
      target.mTvHouseTypeBalcony = null;
      target.mLlArea = null;
      target.mTvBuildingSquareTitle = null;
      target.mEtBuildingSquare = null;
      target.mTvUsingSquareTitle = null;
      target.mEtUsingSquare = null;
      target.mLlToward = null;
      target.mTvToward = null;
      target.mLlDecoration = null;
      target.mTvDecoration = null;
      target.mLlUsage = null;
      target.mTvUsage = null;
      target.mLlFacility = null;
      target.mTvFacility = null;
      target.mLlSellPrice = null;
      target.mTvSellPriceTitle = null;
      target.mEtSellPrice = null;
      target.mTvSellPriceUnit = null;
      target.mLlRentPrice = null;
      target.mTvRentPriceTitle = null;
      target.mEtRentPrice = null;
      target.mTvRentPriceUnit = null;
      target.mLlHouseStatus = null;
      target.mTvHouseStatus = null;
      target.mLlTax = null;
      target.mTvTax = null;
      target.mLlOwnerInfo = null;
      target.mEtOwnerName = null;
      target.mEtLinkOne = null;
      target.mEtLinkTwo = null;
      target.mLlValidate = null;
      target.mEtPropertyCertNum = null;
      target.mPropertyCertRecycler = null;
      target.mEtPropertyOwner = null;
      target.mEtCoowner = null;
      target.mEtValidateBuildingSquare = null;
      target.mEtValidateUsingSquare = null;
      target.mEtBuyTime = null;
      target.mEtAddress = null;
      target.mEtRemark = null;
      target.mLlProperty = null;
      target.mTvProperty = null;
      target.mLlNotarization = null;
      target.mEtNotarizationNum = null;
      target.mNotarizationRecycler = null;
      target.mLlPropertyMoney = null;
      target.mEtPropertyMoney = null;
      target.mLlHealthMoney = null;
      target.mEtHealthMoney = null;
      target.mLlParkMoney = null;
      target.mEtParkMoney = null;
      target.mTvPayment = null;
      target.mLlPayment = null;
      target.mIsLoan = null;
      target.mLlIsLoan = null;
      target.mCanDecompress = null;
      target.mLlCanDecompress = null;
      target.mRbRent = null;
      target.mRbSale = null;
      target.mRbRentSale = null;
      target.mLlTradeStatus = null;
      target.mPrbAgentChange = null;
      target.mLlAgentChange = null;
      target.mEtTransferMoney = null;
      target.mLlTransferMoney = null;
      target.mTvTransferType = null;
      target.mLlTransferType = null;
      target.mEtRentFreePeriod = null;
      target.mLlRentFreePeriod = null;
      target.mEtHouseRemark = null;
      target.mLlHouseRemark = null;
      target.mLlProtectPhone = null;
      target.mLlTransOwner = null;
      target.mEtTransOwnerPrice = null;
      target.mTvTransOwnerStatus = null;
      target.mTvTransOwnerType = null;
      target.mTvPropertyCertNumTip = null;
      target.mTvPropertyCertImageTip = null;
      target.mTvPropertyOwnerTip = null;
      target.mTvPropertyBuildingSquareTip = null;
      target.mTvPropertyUsingSquareTip = null;
      target.mTvPropertyAddressTip = null;
      target.mTvTransOwnerUnit = null;

      // Listeners are detached through the private view references because the activity fields
      // above are already null. Each setOnClickListener(null) drops the listener that captured the
      // activity.
      tvBuildingView.setOnClickListener(null);
      tvBuildingView = null;
      tvUnitView.setOnClickListener(null);
      tvUnitView = null;
      tvRoomView.setOnClickListener(null);
      tvRoomView = null;
      tvHouseTypeRoomView.setOnClickListener(null);
      tvHouseTypeRoomView = null;
      tvHouseTypeHallView.setOnClickListener(null);
      tvHouseTypeHallView = null;
      tvHouseTypeBathroomView.setOnClickListener(null);
      tvHouseTypeBathroomView = null;
      tvHouseTypeBalconyView.setOnClickListener(null);
      tvHouseTypeBalconyView = null;
      tvTowardView.setOnClickListener(null);
      tvTowardView = null;
      tvDecorationView.setOnClickListener(null);
      tvDecorationView = null;
      tvUsageView.setOnClickListener(null);
      tvUsageView = null;
      tvFacilityView.setOnClickListener(null);
      tvFacilityView = null;
      tvHouseStatusView.setOnClickListener(null);
      tvHouseStatusView = null;
      tvTaxView.setOnClickListener(null);
      tvTaxView = null;
      tvPropertyView.setOnClickListener(null);
      tvPropertyView = null;
      tvPaymentView.setOnClickListener(null);
      tvPaymentView = null;
      rbRentView.setOnClickListener(null);
      rbRentView = null;
      rbSaleView.setOnClickListener(null);
      rbSaleView = null;
      rbRentSaleView.setOnClickListener(null);
      rbRentSaleView = null;
      tvTransferTypeView.setOnClickListener(null);
      tvTransferTypeView = null;
      tvTransOwnerStatusView.setOnClickListener(null);
      tvTransOwnerStatusView = null;
      tvTransOwnerTypeView.setOnClickListener(null);
      tvTransOwnerTypeView = null;
      // The commit view is detached last, matching the order in which it was bound at the end of
      // the constructor.
      commitView.setOnClickListener(null);
      commitView = null;

      // Clearing the target last makes the null check at the top of unbind reject any later call,
      // including a second unbind on the same instance.
      this.target = null;
    }
  }
}
