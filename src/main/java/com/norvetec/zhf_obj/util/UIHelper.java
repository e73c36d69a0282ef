/*
 * Builds the id/text option lists behind the app's filter popups, opens those popups just below a
 * filter bar, and swaps the bar button's colour and arrow while a popup is open. It also runs the
 * share flow: register the share with shareRecord, open the share board, then log the result with
 * houseShareLog. It turns push types and menu aliases into screens, and sets up picture grids and
 * the department strip of report pages. State lives in static fields: UMShare stores inputs that
 * shareBoardlistener and getUMWeb read later, and initDepartment with getStoreList fills what
 * setDepartmentPosition reads, so those calls must come first.
 */
package com.norvetec.zhf_obj.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.belsavel.activity.BaseActivity;
import com.belsavel.activity.BaseActivityNoToolBar;
import com.belsavel.activity.BaseActivityV2;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.IconButton;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.widget.datepick.TimePicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.WebSchoolQueryActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.MainChildFunctionActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.MyResourceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.ReportFormsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.ShareTotalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.ShareTotalDetalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.WageActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam.ExamRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.guide.NoviceGuideListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see.NewHouseSeeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see.OldHouseSeeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyDepDeductListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyQuantificationActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyQuantificationFeeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.StoreQuantificationActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.secretary.MySecretaryActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_remind.RemindActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.MyInitiateActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.NewHouseAchievementControllerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.NewHouseConfirmDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.OldHouseAchievementControllerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.OldHouseConfirmActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.OldHouseConfirmDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.invitee_approve.InviteeApproveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.NewHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.OldHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.AddHouseData;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.AddNewHouseReportDealSheet;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form.NewChairManReportFormActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive.ExclusiveHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.focus.SelectPersonActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house.BottomSheetWidget;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house.MapFindHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement.MyAchievementByMangerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement.MyAchievementMainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_collection.MyCollectionActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.MyContractListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract.ExclusiveContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.NewHouseOrderListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.FillInOldHousePerformanceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.CustomerManagementActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.NewHouse_CustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_house.MyHouseSourceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.OldHouse_ReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report.InviteeReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalDepartmentRankActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.navigation.NavigationActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseHomePageActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.DealNoticeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.NoticeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.LookingGuestsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.WebSecretaryPublishActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_see.OldHouseStoreSeeListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.DailyReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.OperationReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store.PatrolStoreActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store.PatrolStoreRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store.RecordDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.performance_confirm.PerformanceConfirmActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.receipt_rotary.ReceiptRotaryApproveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter.ReportApproveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter.ReporterApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.ResidentApproveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.ResidentApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form.OperationOverviewActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.simulation_phone_bill.SimulationPhoneBillDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold.SincerityRefundListActitvity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty.ContractListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty.MyFundActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff.HouseTipoffListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.transaction_discount.TransactionDiscountApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.uncollected_commission.UnCollectedCommissionActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.AgentOrderListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.CertificateOrderActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.CertificateOrderDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.EditCertificateActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.AXMyPerformanceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.AXPerformanceApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.CustomerListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.EditContractInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.EditCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ProgressListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements.AchievementApprovalListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements.MyAchievementActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.address_book.AddressSortListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.attendance_statistics.AttendanceStatisticsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.data_bank.DataBankListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PaperFileActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PaperFileDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store.StoreDistributionMapActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.go_out_to_register.SignActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.EntrantListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.AttendanceClockActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.MyAttendanceConfirmDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.MyAttendanceStatisticalAnalysisActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.WorkArrangementActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.WorkAttendanceApproveTotalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission.DimissionApplyActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission.DimissionApprovalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission.DimissionMyApplyActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.share_files.ShareFilesListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply.TransferApplyActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply.TransferApprovalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply.TransferDetailActivity;
import com.norvetec.zhf_obj.adatper.ReportFormsDepartmentAdapter;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.AreaListBean;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.bean.CheckAuthorizationBean;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.HouseShareEditData;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.PersonTotalCommissionBean;
import com.norvetec.zhf_obj.bean.PushBean;
import com.norvetec.zhf_obj.bean.Secretary.SecretaryPublishUrlBean;
import com.norvetec.zhf_obj.bean.ShareModel;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.bean.StoreBean;
import com.norvetec.zhf_obj.bean.loan.AnXinContractDetailBaseInfoBean;
import com.norvetec.zhf_obj.bean.loan.EditAnXinAgrData;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.helper.AppManager;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.net.UrlConstants;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;
import com.norvetec.zhf_obj.windows.FileFailDialog;
import com.norvetec.zhf_obj.windows.HousePriceFilterPopupWindow;
import com.norvetec.zhf_obj.windows.HouseShareEditDialog;
import com.norvetec.zhf_obj.windows.InputPWDialog;
import com.norvetec.zhf_obj.windows.MyListItemExtendPopupWindow;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;
import com.norvetec.zhf_obj.windows.QrCodeShareDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that build option lists for the filter popups and open those popups. Each select
 * method keeps its callback in a static field, so only the most recently opened popup of each kind
 * gets callbacks; opening a second one replaces the listener of the first.
 * <p>
 * 跳转UI帮助类
 * <p>
 * Menu dispatch that maps a menu alias to the screen or web page it opens.
 * <p>
 * 界面帮助类
 */
public class UIHelper {

    //=================================================
    //                    listener
    //=================================================

    public interface IOperationReportTitleItemListener {
        /**
         * Called by setOperationReportTitle with the index of the tapped title, 0 to 2 in the
         * order the three fixed titles are added, after the adapter has already moved its
         * underline to that row.
         */
        void itemClick(int position);
    }

    /**
     * Result sink for CheckAuthorization: onSuccss gets the isAuthorization flag when the reply
     * has code 200, and onFailed covers a null reply, any other code and a request error.
     */
    public interface OnCheckAuthorizationListener {
        void onFailed();

        void onSuccss(boolean isAuth);
    }

    /**
     * Used by sortType and dealListType; id and value receive the id and text the popup reports
     * for the tapped entry of the list passed to those methods.
     */
    public interface OnSortTypeListener {
        void onSuccss(int id, String value);
    }

    /**
     * Fed by both selectPrice overloads: index, txt_one and txt_two receive the id, type text and
     * extend string the popup reports, in that order.
     */
    public interface OnSelectPriceListener {
        void onSuccss(int index, String txt_one, String txt_two);
    }

    /**
     * Fed by selectArea with the id and text the popup reports for the tapped area entry.
     */
    public interface OnSelectAreaListener {
        void onSuccss(int index, String txt);
    }

    /**
     * Fed by selectAcreage with the id and text of the tapped acreage entry.
     */
    public interface OnSelectAcreageListener {
        void onSuccss(int index, String txt);
    }

    /**
     * Shared by all three selectRoom overloads; they write the same static field, so only the
     * popup opened last delivers its taps to a listener set through this type.
     */
    public interface OnSelectRoomListener {
        void onSuccss(int index, String txt);
    }

    /**
     * Fed by selectTransaction with the id and name of the tapped entry.
     */
    public interface OnSelectTransactionListener {
        void onSuccss(int index, String txt);
    }

    /**
     * Receives the two strings from the typed-range part of the popup opened by the longest
     * selectRoom overload, forwarded unchanged in the order the popup's ITvItemListener reports
     * them.
     */
    public interface OnTvSureListener {
        void onSuccss(String acreageEdit, String acreageR);
    }

    /**
     * Receives the chosen platform together with the formType stored by UMShare.
     * <p>
     * Lets the caller learn which platform was picked for the share with this id.
     */
    public interface onSharePlatformCallBack {
        /**
         * Called from shareListener's onStart, before the share's outcome is known, with the
         * platform being shared to and the id of the ShareModel that shareRecord returned.
         */
        void onSharePlatForm(SHARE_MEDIA platform, int shareId);
    }

    /**
     * Receives the two strings from the typed-range part of the popup opened by the longer
     * selectPrice overload.
     */
    public interface OnTvPriceSureListener {
        void onSuccss(String priceEdit, String priceR);
    }

    /**
     * Fed by selectTotalUnitPrice: index carries the popup's type value, followed by the two
     * strings typed into the range fields.
     */
    public interface OnTvTotalUnitPriceSureListener {
        void onSuccss(int index, String priceEditTotal, String priceEditUnit);
    }

    /**
     * Fed by selectTotalUnitPrice in the popup's argument order (type, id, text, extend), so index
     * receives the type, spinnerSelect the tapped entry's id, priceEdit its text and priceR its
     * extend value.
     */
    public interface OnSelectToTalUnitPriceListener {
        void onSuccss(int index, int spinnerSelect, String priceEdit, String priceR);
    }

    /**
     * Used by selectStoreQuantificationDate: onSuccss gets one of the ids 1 to 6 that method
     * builds, with its label, and onDismiss is forwarded from the popup because that method has no
     * button of its own to reset.
     */
    public interface OnSelectQuantificationDateListener {
        void onSuccss(int dateType, String txt);

        void onDismiss();
    }

    /**
     * Called by showTwoDateDialog's submit button only after the start-versus-end check passes,
     * with the strings TimePicker.getDate() returned for both pickers.
     */
    public interface OnShowTwoDateListener {
        void onSuccss(String startDateTxt, String endDateTxt);
    }

    /**
     * Called once and synchronously by the listener overload of getPrice, with the list object
     * that the enum callback appends to.
     */
    public interface OnGetPriceListener {
        void onSuccss(ArrayList<HashMap<String, Object>> list);
    }

    /**
     * OnGetPersonTotalCommissionBean 的回调接口
     */
    public interface OnGetPersonTotalCommissionBeanListener {
        /**
         * Called by GetPersonTotalCommissionBean only for a non-null reply with code 200; the
         * argument is entity.getData() passed on without a check.
         */
        void onSuccss(PersonTotalCommissionBean bean);
    }

    /**
     * Created anew by each initDepartment call and then read by getStoreList and
     * setDepartmentPosition; calling setDepartmentPosition before any initDepartment dereferences
     * null.
     */
    private static ReportFormsDepartmentAdapter mDepartmentAdapter;
    private static OnCheckAuthorizationListener mOnCheckAuthorizationListener;
    private static OnGetPersonTotalCommissionBeanListener mOnGetPersonTotalCommissionBeanListener;
    private static OnGetPriceListener mOnGetPriceListener;
    private static OnSelectAcreageListener mOnSelectAcreageListener;
    private static OnSelectAreaListener mOnSelectAreaListener;
    private static OnSelectPriceListener mOnSelectPriceListener;
    private static OnSelectQuantificationDateListener mOnSelectQuantificationDateListener;
    private static OnSelectRoomListener mOnSelectRoomListener;
    private static OnSelectToTalUnitPriceListener mOnSelectToTalUnitPriceListener;
    private static OnSelectTransactionListener mOnSelectTransactionListener;
    private static onSharePlatformCallBack mOnSharePlatformCallBack;
    private static OnShowTwoDateListener mOnShowTwoDateListener;
    private static OnSortTypeListener mOnSortTypeListener;
    private static OnTvPriceSureListener mOnTvPriceSureListener;
    private static OnTvSureListener mOnTvSureListener;
    private static OnTvTotalUnitPriceSureListener mOnTvTotalUnitPriceSureListener;
    /**
     * Last phone-choice dialog built by an OldTelClick overload for a string holding several
     * numbers; each such call replaces it.
     */
    private static Dialog mPhoneDialog;
    /**
     * Activity from the most recent UMShare overload that takes BaseActivityNoToolBar;
     * shareBoardlistener and getUMWeb use it as the context for every ShareAction, dialog and
     * UMImage they create, so a board click after another screen called UMShare acts on that newer
     * activity.
     */
    private static BaseActivityNoToolBar mShareActivity;
    /**
     * Pickers of the dialog most recently opened by showTwoDateDialog; the submit listener reads
     * these statics rather than locals, so opening a second dialog rebinds what the first one's
     * submit would read.
     */
    private static TimePicker mTimePickerEnd;
    private static TimePicker mTimePickerStart;
    /**
     * Location-layer settings passed to MyLocationConfiguration by initMap; they are public and
     * mutable, so a change made by any caller affects every later initMap call.
     */
    public static MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
    public static BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.map_positioning);
    /**
     * Fill and stroke colours for the accuracy circle, as packed Android colour ints handed
     * straight to MyLocationConfiguration.
     */
    public static int accuracyCircleFillColor = -1433940230;
    public static int accuracyCircleStrokeColor = -1442791425;
    /**
     * Dates of the two-date dialog; showTwoDateDialog overwrites both on entry and again on a
     * valid submit.
     */
    private static String mStartDate = "";
    private static String mEndDate = "";
    /**
     * Routes share-board taps for the two UMShare overloads that take BaseActivityNoToolBar,
     * reading the static share state. A null platform means a custom button, told apart by
     * keyword; moments opens an edit dialog before sharing a web card; WeChat sends a mini-program
     * card; any other platform shares getUMWeb's card at once. Each share carries shareListener
     * with mShareModel's id, so the statics must hold the values of the UMShare call that opened
     * the board.
     */
    private static ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // custom board entries come without a platform and are told apart by keyword
            if (share_media == null) {
                // The "secretary" and "qrcode" keywords match the buttons added by the old-house
                // UMShare overload; a null platform with any other keyword does nothing.
                if (snsPlatform.mKeyword.equals("secretary")) {
                    WebSecretaryPublishActivity.start(UIHelper.mShareActivity, "\u4e00\u952e\u53d1\u5e03",
                            UIHelper.mSecretaryPublishUrlBean);
                } else if (snsPlatform.mKeyword.equals("qrcode")) {
                    QrCodeShareDialog dialog = new QrCodeShareDialog(UIHelper.mShareActivity);
                    dialog.mOldHouseDetailNewBean = UIHelper.mOldHouseDetailBean;
                    dialog.mShareModel = UIHelper.mShareModel;
                    dialog.show();
                }
            } else if (share_media.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName())) {
                // The dialog is prefilled from the static title, description and cover; its cover
                // list comes from the old-house bean unless mShareType is 1, which uses the
                // new-house building images.
                HouseShareEditDialog dialog = new HouseShareEditDialog(UIHelper.mShareActivity);
                HouseShareEditData editData = new HouseShareEditData();
                editData.title = UIHelper.mShareTitle;
                editData.content = UIHelper.mShareDesc;
                editData.currentCover = UIHelper.mShareImg;
                // The old-house cover is put first when it is absent from the image list: images
                // [a, b] with cover c become [c, a, b], while cover a leaves [a, b]. The insertion
                // is made on the list getImageSrc() returned.
                if (UIHelper.mShareType != 1) {
                    ArrayList<String> imgs = UIHelper.mOldHouseDetailBean.getImageSrc();
                    boolean isHas = false;
                    for (String img : imgs) {
                        if (img.equals(UIHelper.mOldHouseDetailBean.getCoverImg())) {
                            isHas = true;
                            break;
                        }
                    }
                    if (!isHas) {
                        imgs.add(0, UIHelper.mOldHouseDetailBean.getCoverImg());
                    }
                    editData.covers = imgs;
                } else {
                    editData.covers = UIHelper.mNewHouseDetailBean.getBuildingImage();
                }
                dialog.mEditData = editData;
                dialog.show();
                // The listener is set after show(). On confirm the values are read from editData,
                // the object handed to the dialog as mEditData, not from the data argument, and
                // are copied into the static fields before getUMWeb builds the card, so later
                // shares from the same board reuse the edited text.
                dialog.setOnConfirmListener(new HouseShareEditDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(HouseShareEditData data) {
                        dialog.dismiss();
                        UIHelper.mShareTitle = editData.title;
                        UIHelper.mShareImg = editData.currentCover;
                        UIHelper.mShareDesc = editData.content;
                        UMWeb web = UIHelper.getUMWeb();
                        new ShareAction(UIHelper.mShareActivity).setPlatform(share_media).withMedia(web)
                                .setCallback(UIHelper.shareListener(UIHelper.mShareActivity,
                                UIHelper.mShareModel.getId(), UIHelper.mOnSharePlatformCallBack)).share();
                    }
                });
            } else if (share_media.getName().equals(SHARE_MEDIA.WEIXIN.getName())) {
                // The mini-program card takes its URL from mShareModel, uses the default drawable
                // as thumbnail when mShareImg is empty, and takes the old-house bean's WeChat
                // title for mShareType 2. The page path is set only for types 1 and 2, both
                // carrying the user's province id and the share id; other types leave it unset.
                UserEntity userInfo = UserInfo.getInstance().getUserInfo(App.getApp());
                UMMin umMin = new UMMin(UrlUtils.integrity(UIHelper.mShareModel.getUrl()));
                UMImage thumb = new UMImage(UIHelper.mShareActivity, R.drawable.default_img);
                if (!StringUtil.isNullOrEmpty(UIHelper.mShareImg)) {
                    thumb = new UMImage(UIHelper.mShareActivity, UrlUtils.integrity(UIHelper.mShareImg));
                }
                umMin.setThumb(thumb);
                if (UIHelper.mShareType == 2) {
                    umMin.setTitle(UIHelper.mOldHouseDetailBean.getWxAppShareTitle());
                } else {
                    umMin.setTitle(UIHelper.mShareTitle);
                }
                umMin.setDescription(UIHelper.mShareDesc);
                if (UIHelper.mShareType == 1) {
                    umMin.setPath("/pages/newshare/index?province_id=" + userInfo.getProvinceId() + "&id="
                            + UIHelper.mShareModel.getId());
                } else if (UIHelper.mShareType == 2) {
                    umMin.setPath("/pages/oldshare/index?province_id=" + userInfo.getProvinceId() + "&id="
                            + UIHelper.mShareModel.getId());
                }
                // The user name tells the WeChat SDK which mini program the card opens.
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                if (!"release".contains("release")) {
                    Config.setMiniPreView();
                }
                new ShareAction(UIHelper.mShareActivity).withMedia(umMin).setPlatform(share_media)
                        .setCallback(UIHelper.shareListener(UIHelper.mShareActivity, UIHelper.mShareModel.getId(),
                        UIHelper.mOnSharePlatformCallBack)).share();
            } else {
                // Platforms other than the two WeChat ones, such as SINA, QQ and QZONE from the
                // display list, share the web card right away with no edit step.
                UMWeb web = UIHelper.getUMWeb();
                new ShareAction(UIHelper.mShareActivity).setPlatform(share_media).withMedia(web)
                        .setCallback(UIHelper.shareListener(UIHelper.mShareActivity, UIHelper.mShareModel.getId(),
                        UIHelper.mOnSharePlatformCallBack)).share();
            }
        }
    };
    /**
     * Share state written by the UMShare overloads and read by shareBoardlistener and getUMWeb;
     * the initial empty objects are what the readers see before the first call, and mShareModel is
     * replaced by the server's reply only on code 200.
     */
    private static ShareModel mShareModel = new ShareModel();
    private static String mShareTitle = "";
    private static String mShareImg = "";
    private static String mShareDesc = "";
    /**
     * formType of the last UMShare call; shareBoardlistener pairs 1 with the new-house bean and
     * newshare path, 2 with the old-house bean and oldshare path, and other values take neither
     * path-setting branch.
     */
    private static int mShareType = 0;
    private static SecretaryPublishUrlBean mSecretaryPublishUrlBean = new SecretaryPublishUrlBean();
    private static OldHouseDetailNewBean mOldHouseDetailBean = new OldHouseDetailNewBean();
    private static NewHouseDeatilBean mNewHouseDetailBean = new NewHouseDeatilBean();
    /**
     * Set by both BaseActivityNoToolBar UMShare overloads, from the VR url or isVR(), and read by
     * getUMWeb to tag the title.
     */
    private static boolean mIsVr = false;
    /**
     * Fallback page for the "loan" menu alias when the title argument, used there as the URL, is
     * empty.
     */
    private static String mMortgageURL = "https://m.fang.com/tools/daikuan.html";
    /**
     * Filled by getStoreList: mStoreBean holds the stores in server order, mStoreTitles the strip
     * labels with an extra first entry, and mDepartmentPopupBeans the popup items keyed 0 to n;
     * strip position p maps to mStoreBean[p - 1].
     */
    private static ArrayList<StoreBean> mStoreBean = new ArrayList<>();
    private static ArrayList<String> mStoreTitles = new ArrayList<>();
    private static ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private IOperationReportTitleItemListener mIOperationReportTitleItemListener;

    /**
     * The one-element array lets the anonymous callback store the popup where the enclosing method
     * can return it. The method returns pop[0] as it stands when getAreaFitlerList returns: the
     * popup if the callback has already run, null otherwise. The city comes from the saved user
     * info.
     */
    public static AreaFilterPopupWindow getAreaFilterPopupWindow(Context context,
            AreaFilterPopupWindow.onAreaSelectListener listener) {
        AreaFilterPopupWindow[] pop = new AreaFilterPopupWindow[1];
        int city_id = UserInfo.getInstance().getCityId(context);
        new GetAreaList(context).getAreaFitlerList(city_id, new GetAreaList.OnGetAreaFilterListener() {
            @Override
            public void onSuccss(AreaFilterBean bean) {
                pop[0] = new AreaFilterPopupWindow(context, bean.getChildren(), bean.getGrandson(), listener);
            }
        });
        return pop[0];
    }

    /**
     * Opens the old-house detail screen with the house id only; nothing else from the list bean is
     * passed on.
     */
    public static void OpenOldHouse(Context context, OldHouseBean data) {
        OldHouseDetailActivity.start(context, data.getHouseId());
    }

    public static void OpenLookingGuests(Context context, OldHouseDetailBean data) {
        // Builds the buyer filter from a listed house: transType is tradeType minus 1, so
        // tradeType 1 gives 0 and uses the rent price, while any other tradeType, for example 2
        // giving 1, uses the total price. Raw values go into area, price and acreage, and the
        // matching display strings into the Txt fields.
        BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
        mBuyDemandScreeningData.transType = data.getTradeType() - 1;
        mBuyDemandScreeningData.area = data.getRegionId();
        if (data.getTradeType() == 1)
            mBuyDemandScreeningData.price = data.getRentPrice();
        else
            mBuyDemandScreeningData.price = data.getTotalPrice();
        mBuyDemandScreeningData.acreage = data.getRealBuildingSquare();
        mBuyDemandScreeningData.areaTxt = data.getAreaName();
        mBuyDemandScreeningData.priceTxt = data.getPrice();
        mBuyDemandScreeningData.acreageTxt = data.getBuildingSquare();
        LookingGuestsActivity.start(context, mBuyDemandScreeningData);
    }

    public static void OpenLookingGuests(Context context, OldHouseDetailNewBean data) {
        // Same mapping for the newer detail bean, except that no area id is set and the numeric
        // price and square values are turned into strings by concatenation.
        BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
        mBuyDemandScreeningData.transType = data.getTradeType() - 1;
        if (data.getTradeType() == 1)
            mBuyDemandScreeningData.price = data.getRentPrice() + "";
        else
            mBuyDemandScreeningData.price = data.getTotalPrice() + "";
        mBuyDemandScreeningData.acreage = data.getSquare() + "";
        mBuyDemandScreeningData.areaTxt = data.getAreaName();
        mBuyDemandScreeningData.priceTxt = data.getPrice();
        mBuyDemandScreeningData.acreageTxt = data.getBuildingSquare();
        LookingGuestsActivity.start(context, mBuyDemandScreeningData);
    }

    /**
     * 锁定地图的位置信息
     *
     * @param mapView
     * @param mLatitude  维度信息
     * @param mLongitude 经度信息
     * @param cancel     是否允许拖动和缩放
     */
    public static void initMap(final MapView mapView, double mLatitude, double mLongitude, boolean cancel) {
        // Delegates with empty title and address; when cancel is false, a tap on the map therefore
        // opens NavigationActivity with empty strings for both.
        initMap(mapView, "", "", mLatitude, mLongitude, cancel);
    }

    /**
     * 锁定地图的位置信息
     *
     * @param mapView
     * @param mLatitude  维度信息
     * @param mLongitude 经度信息
     */
    public static void initMap(final MapView mapView, final String title, final String address,
                               final double mLatitude, final double mLongitude, final boolean cancel) {
        // Shows the given point as the map's own-location marker instead of a GPS fix: the
        // location layer is enabled and fed a fixed MyLocationData with accuracy 0.5 and direction
        // 0. It is styled by the static mode, marker and colours, and the camera is centred on the
        // point at zoom 16. cancel then decides whether the map can be scrolled and zoomed or acts
        // as a static preview that opens navigation on tap.
        BaiduMap baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0.5f)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0)
                .latitude(mLatitude)
                .longitude(mLongitude).build();
        // 设置定位数据
        baiduMap.setMyLocationData(locData);

        // 设置定位图层配置信息，只有先允许定位图层后设置定位图层配置信息才会生效
        // 定位配置图层
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(
                mCurrentMode, true, mCurrentMarker, accuracyCircleFillColor, accuracyCircleStrokeColor);
        baiduMap.setMyLocationConfiguration(myLocationConfiguration);
        LatLng ll = new LatLng(mLatitude, mLongitude);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(ll)
                .zoom(16)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        // cancel true enables both gestures; false locks them, and then the click listener below
        // is the only way to act on the map.
        baiduMap.getUiSettings().setScrollGesturesEnabled(cancel);
        baiduMap.getUiSettings().setZoomGesturesEnabled(cancel);
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }

            @Override
            public void onMapClick(LatLng latLng) {
                // Navigation opens only for locked maps, so an interactive map does not leave the
                // screen when tapped; the title, address and coordinates captured at setup are
                // passed, not the tapped point.
                if (!cancel) {
                    NavigationActivity.start(mapView.getContext(), title, address, mLatitude, mLongitude);
                }
            }
        });
    }

    /**
     * Opens a bottom date-range dialog with two TimePickers. The listener and the pickers go into
     * statics read by the submit handler, the pickers are preset from the start and end strings,
     * and the dialog is sized to the screen width minus 16dp with an 8dp bottom margin. Submit
     * reports both dates only when the start is not after the end; cancel and an outside tap close
     * it without a callback.
     */
    public static void showTwoDateDialog(final Context context, String mStartDateStr, String mEndDateStr, OnShowTwoDateListener onShowTwoDateListener) {
        mOnShowTwoDateListener = onShowTwoDateListener;
        // If either string is null or empty, both are replaced, so passing only a start still
        // opens on TimeUtils.getDate() to TimeUtils.dayAfterCurrentDate().
        if (StringUtil.isNullOrEmpty(mStartDateStr) || StringUtil.isNullOrEmpty(mEndDateStr)) {
            mStartDate = TimeUtils.getDate();
            mEndDate = TimeUtils.dayAfterCurrentDate();
        } else {
            mStartDate = mStartDateStr;
            mEndDate = mEndDateStr;
        }
        final Dialog twoPickerDialog = new Dialog(context, R.style.BottomDialog);
        //获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        //调用LayoutInflater实例的inflate() 方法来加载布局，返回一个View的实例
        View mView = inflater.inflate(R.layout.view_two_time, null);
        mTimePickerStart = (TimePicker) mView.findViewById(R.id.start_time);
        mTimePickerEnd = (TimePicker) mView.findViewById(R.id.end_time);
        mTimePickerStart.setRange(2008, 2100);
        mTimePickerEnd.setRange(2008, 2100);
        TextView bt_submit = (TextView) mView.findViewById(R.id.btnSubmit);
        TextView bt_cancel = (TextView) mView.findViewById(R.id.btnCancel);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If TimeUtils.dateAfter reports the start after the end, the dialog stays open
                // with a message and nothing is stored; otherwise it is dismissed, the statics
                // take the picker values and the listener, if set, is called.
                if (TimeUtils.dateAfter(mTimePickerStart.getDate(), mTimePickerEnd.getDate())) {
                    //如果开始日期大于结束日期
                    T.showShort(context, "开始日期不能在结束日期之后");
                } else {
                    twoPickerDialog.dismiss();
                    mStartDate = mTimePickerStart.getDate();
                    mEndDate = mTimePickerEnd.getDate();
                    if (mOnShowTwoDateListener != null) {
                        mOnShowTwoDateListener.onSuccss(mStartDate, mEndDate);
                    }
                }

            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoPickerDialog.dismiss();
            }
        });
        // Presetting runs after both pickers are found and their year range set; setShowDate
        // ignores strings it cannot parse, leaving the picker's own value.
        setShowDate(mTimePickerStart, mStartDate);
        setShowDate(mTimePickerEnd, mEndDate);
        twoPickerDialog.setContentView(mView);


        // The view was inflated without a parent, so it has layout params only after
        // setContentView; reading them earlier would give null. The cast relies on the params
        // assigned by the dialog's content container being margin params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
        // Width is the screen width minus 16dp: at a density where 16dp is 48px, a 1080px-wide
        // screen gives 1032px. The 8dp bottom margin lifts the bottom-anchored dialog off the
        // screen edge.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(context, 16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(context, 8);
        mView.setLayoutParams(layoutParams);
        twoPickerDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        twoPickerDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        twoPickerDialog.setCanceledOnTouchOutside(true);    //触摸屏幕外廓是否会取消dialog的显示
        twoPickerDialog.show();
    }

    /**
     * Expects dashed year-month-day text; a month part of 3 and a day part of 7 reach setTime as
     * month 2 and day 7, since the month is lowered by one. Empty strings are skipped, and a
     * string with fewer than three parts or non-numeric parts throws inside the try and is
     * ignored, so the picker keeps its current value.
     */
    private static void setShowDate(TimePicker mDatePicker, String dateStr) {
        try {
            if (!StringUtils.isEmpty(dateStr)) {
                String arr[] = dateStr.split("-");
                int year = Integer.parseInt(arr[0]);
                int month = Integer.parseInt(arr[1]) - 1;
                int day = Integer.parseInt(arr[2]);
                mDatePicker.setTime(year, month, day);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts the list with a default entry (id areaID, a fixed label) when isShowDefault is set;
     * the area callback appends one entry per AreaBean to this same list object, so the caller's
     * reference sees them once the callback has run. A failure or an empty reply leaves only the
     * default entry, or an empty list without it.
     */
    public static ArrayList<HashMap<String, Object>> getArea(final Context context, int areaID, boolean isShowDefault) {
        final ArrayList<HashMap<String, Object>> areaMap = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", "区域");
            areaMap.add(data);
        }

        new GetAreaList(context).get(new GetAreaList.OnGetAreaListener() {

            @Override
            public void onFaild(int errorCode, String msg) {
            }

            @Override
            public void onSuccss(ApiBaseEntity<AreaListBean> entity) {
                if (entity != null) {
                    if (entity.getData() != null && entity.getData().getItems().size() > 0) {
                        for (AreaBean temp : entity.getData().getItems()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", temp.getId());
                            data.put("text", temp.getName());
                            areaMap.add(data);
                        }
                    }
                }
            }
        });
        return areaMap;
    }

    //根据父ID获取列表
    public static ArrayList<HashMap<String, Object>> getArea(final Context context, int areaID, boolean isShowDefault, String showTitle) {
        // Here areaID is both the id of the default entry and the parent id passed to
        // GetAreaList.get, so the list holds that area's children under the caller's showTitle
        // label.
        final ArrayList<HashMap<String, Object>> areaMap = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", showTitle);
            areaMap.add(data);
        }

        new GetAreaList(context).get(areaID, new GetAreaList.OnGetAreaListener() {
            @Override
            public void onFaild(int errorCode, String msg) {
            }

            @Override
            public void onSuccss(ApiBaseEntity<AreaListBean> entity) {
                if (entity != null) {
                    if (entity.getData() != null && entity.getData().getItems().size() > 0) {
                        for (AreaBean temp : entity.getData().getItems()) {
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("id", temp.getId());
                            data.put("text", temp.getName());
                            areaMap.add(data);
                        }
                    }
                }
            }
        });
        return areaMap;
    }

    /**
     * Highlights the button, then opens a list popup whose top sits 2px below the filter bar's
     * bottom in window coordinates and whose height runs to the bottom of the display: a bar with
     * top 300 and height 120 gives y 422, and on a 1920px display a height of 1498. Dismissal
     * resets the button, and taps reach whatever listener mOnSelectAreaListener holds at that
     * moment.
     */
    public static void selectArea(final Context context, final IconButton ibArea, final LinearLayout layout, int areaId, ArrayList<HashMap<String, Object>> map, final OnSelectAreaListener onSelectAreaListener) {
        mOnSelectAreaListener = onSelectAreaListener;
        groupsSwitch(context, ibArea, true);
        int mY = getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, mY, areaId, ScreenUtils.getDisplayHeight(context) - mY, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void onDismiss() {
                groupsSwitch(context, ibArea, false);
            }

            @Override
            public void itemClick(int id, String type) {
                if (mOnSelectAreaListener != null) {
                    mOnSelectAreaListener.onSuccss(id, type);
                }
            }
        });
    }

    /**
     * Enum-backed price options. transaction 1 reads RENTPRICE_RANGE and every other value
     * OLDPRICE_RANGE, while the listener overload of getPrice picks OLDPRICE_RANGE only for 2, so
     * transaction 0 yields sale ranges here and rent ranges there. Each enum key must parse as an
     * int, or Integer.parseInt throws inside the callback; the default entry has an empty
     * "extend".
     */
    public static ArrayList<HashMap<String, Object>> getPrice(Context context, int areaID, int transaction, boolean isShowDefault, String showTitle) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", showTitle);
            data.put("extend", "");
            maps.add(data);
        }
        String type = "OLDPRICE_RANGE";
        if (transaction == 1) {
            type = "RENTPRICE_RANGE";
        }
        EnumHelper.getEnumList(context, type, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> listData) {
                for (EnumBean bean : listData) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    data.put("extend", bean.getExtend());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Same shape as getPrice with the HOUSE_UNIT_PRICE enum and no transaction switch; entries
     * carry "extend" like the price lists.
     */
    public static ArrayList<HashMap<String, Object>> getUnitPrice(Context context, int areaID, boolean isShowDefault, String showTitle) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", showTitle);
            data.put("extend", "");
            maps.add(data);
        }
        String type = "HOUSE_UNIT_PRICE";
        EnumHelper.getEnumList(context, type, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> listData) {
                for (EnumBean bean : listData) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    data.put("extend", bean.getExtend());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Sort ids keep their meaning wherever they appear: 1-4 total and average price, 5-8 entrust
     * and follow-up dates, 9-10 rent. transaction 2 lists 1-8, transaction 1 lists 9, 10 then 5-8,
     * and any other value only 5-8; with isShowDefault and transaction 1 the ids come out as
     * [areaID, 9, 10, 5, 6, 7, 8]. The default entry uses a fixed label, not showTitle.
     */
    public static ArrayList<HashMap<String, Object>> getSort(Context context, int areaID, int transaction, boolean isShowDefault, String showTitle) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", "默认排序");
            maps.add(data);
        }

        HashMap<String, Object> dataZJgd = new HashMap<>();
        dataZJgd.put("id", 1);
        dataZJgd.put("text", "总价从高到低");
        HashMap<String, Object> dataZJdg = new HashMap<>();
        dataZJdg.put("id", 2);
        dataZJdg.put("text", "总价从低到高");
        HashMap<String, Object> data0 = new HashMap<>();
        data0.put("id", 3);
        data0.put("text", "均价从高到低");
        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("id", 4);
        data1.put("text", "均价从低到高");
        HashMap<String, Object> data5 = new HashMap<>();
        data5.put("id", 5);
        data5.put("text", "委托日期从新到旧");
        HashMap<String, Object> data6 = new HashMap<>();
        data6.put("id", 6);
        data6.put("text", "委托日期从旧到新");
        HashMap<String, Object> data7 = new HashMap<>();
        data7.put("id", 7);
        data7.put("text", "最后跟进日从新到旧");
        HashMap<String, Object> data8 = new HashMap<>();
        data8.put("id", 8);
        data8.put("text", "最后跟进日从旧到新");
        HashMap<String, Object> data9 = new HashMap<>();
        data9.put("id", 9);
        data9.put("text", "租金从高到低");
        HashMap<String, Object> data10 = new HashMap<>();
        data10.put("id", 10);
        data10.put("text", "租金从低到高");

        if (transaction == 2) {
            maps.add(dataZJgd);
            maps.add(dataZJdg);
            maps.add(data0);
            maps.add(data1);
            maps.add(data5);
            maps.add(data6);
            maps.add(data7);
            maps.add(data8);
        } else if (transaction == 1) {
            maps.add(data9);
            maps.add(data10);
            maps.add(data5);
            maps.add(data6);
            maps.add(data7);
            maps.add(data8);
        } else {
            maps.add(data5);
            maps.add(data6);
            maps.add(data7);
            maps.add(data8);
        }
        return maps;
    }

    /**
     * Fixed list with ids 0, 1 and 2; the default entry is always first with id 0.
     */
    public static ArrayList<HashMap<String, Object>> getNewHouseSort() {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        HashMap<String, Object> defaultData = new HashMap<>();
        defaultData.put("id", 0);
        defaultData.put("text", "默认排序");
        maps.add(defaultData);

        HashMap<String, Object> data0 = new HashMap<>();
        data0.put("id", 1);
        data0.put("text", "单价由低到高");
        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("id", 2);
        data1.put("text", "单价由高到低");
        maps.add(data0);
        maps.add(data1);
        return maps;
    }

    /**
     * Fixed list with ids 0 to 4: 0 is the no-limit entry, 1-4 the view-count and view-time
     * orders.
     */
    public static ArrayList<HashMap<String, Object>> getPotentialCustomerSort() {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        HashMap<String, Object> defaultData = new HashMap<>();
        defaultData.put("id", 0);
        defaultData.put("text", "不限");
        maps.add(defaultData);

        HashMap<String, Object> data0 = new HashMap<>();
        data0.put("id", 1);
        data0.put("text", "按浏览次数正序");
        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("id", 2);
        data1.put("text", "按浏览次数倒序");
        HashMap<String, Object> data2 = new HashMap<>();
        data2.put("id", 3);
        data2.put("text", "按浏览时间正序");
        HashMap<String, Object> data3 = new HashMap<>();
        data3.put("id", 4);
        data3.put("text", "按浏览时间倒序");

        maps.add(data0);
        maps.add(data1);
        maps.add(data2);
        maps.add(data3);
        return maps;
    }

    /**
     * The listener is stored statically and invoked right after getEnumList returns, with the list
     * object the enum callback appends to; entries the callback added before that moment are in
     * the list when the listener runs. transaction 2 reads OLDPRICE_RANGE and every other value
     * RENTPRICE_RANGE.
     */
    public static void getPrice(Context context, int areaID, int transaction, boolean isShowDefault, String showTitle, final OnGetPriceListener onGetPriceListener) {
        mOnGetPriceListener = onGetPriceListener;
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isShowDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", areaID);
            data.put("text", showTitle);
            data.put("extend", "");
            maps.add(data);
        }
        String type = "RENTPRICE_RANGE";
        if (transaction == 2) {
            type = "OLDPRICE_RANGE";
        }
        EnumHelper.getEnumList(context, type, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> listData) {
                for (EnumBean bean : listData) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    data.put("extend", bean.getExtend());
                    maps.add(data);
                }
            }
        });
        mOnGetPriceListener.onSuccss(maps);
    }

    /**
     * Sizes the popup from the anchor's visible bottom edge, in screen coordinates, to the bottom
     * of the display, then drops it below the anchor: an anchor whose bottom is at 400 on a
     * 1920px-high display gives a 1520px popup. A partly hidden anchor is measured by its visible
     * part only.
     */
    public static void showAsDropDownArea(PopupWindow window, View anchor, int xOff, int yOff) {//PopupWindows的弹出
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        window.setHeight(h);
        window.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Extend-list variant of the area selector: same positioning and button handling, but taps
     * report id, text and the extend string.
     */
    public static void selectPrice(final Context context, final IconButton ibPrice, final LinearLayout layout, int priceId, ArrayList<HashMap<String, Object>> map, final OnSelectPriceListener onSelectPriceListener) {
        mOnSelectPriceListener = onSelectPriceListener;
        groupsSwitch(context, ibPrice, true);
        int mY = getWindowY(layout) + 2;
        MyListItemExtendPopupWindow.bigWindow(context, R.id.layout, mY, priceId, ScreenUtils.getDisplayHeight(context) - mY, map, new MyListItemExtendPopupWindow.IListItemListener() {
            @Override
            public void onDismiss() {
                groupsSwitch(context, ibPrice, false);
            }

            @Override
            public void itemClick(int id, String type, String extend) {
                if (mOnSelectPriceListener != null) {
                    mOnSelectPriceListener.onSuccss(id, type, extend);
                }
            }
        });
    }

    /**
     * Price popup with preset entries and a typed min/max range, each part with its own stored
     * listener. The preset list's dismiss always resets the button, while the range part's dismiss
     * resets it only when isSelect is false, so passing true keeps the button highlighted after
     * the range part closes; littlePrice, morePrice and transaction go to the popup.
     */
    public static void selectPrice(final Context context, final IconButton ibPrice, final boolean isSelect, String littlePrice, String morePrice, int transaction, final LinearLayout layout, int priceId, ArrayList<HashMap<String, Object>> map, final OnSelectPriceListener onSelectPriceListener, final OnTvPriceSureListener onTvPriceSureListener) {
        mOnSelectPriceListener = onSelectPriceListener;
        mOnTvPriceSureListener = onTvPriceSureListener;
        groupsSwitch(context, ibPrice, true);
        int mY = getWindowY(layout) + 2;
        MyListItemExtendPopupWindow.bigWindow(context, R.id.layout, littlePrice, morePrice, transaction, mY, priceId,
                ScreenUtils.getDisplayHeight(context) - mY, map, new MyListItemExtendPopupWindow.IListItemListener() {
                    @Override
                    public void onDismiss() {
                        groupsSwitch(context, ibPrice, false);
                    }

                    @Override
                    public void itemClick(int id, String type, String extend) {
                        if (mOnSelectPriceListener != null) {
                            mOnSelectPriceListener.onSuccss(id, type, extend);
                        }
                    }

                }, new MyListItemExtendPopupWindow.ITvItemListener() {
                    @Override
                    public void onDismiss() {
                        if (!isSelect) {
                            groupsSwitch(context, ibPrice, false);
                        }
                    }

                    @Override
                    public void itemClick(String littlePrice, String morePrice) {
                        if (mOnTvPriceSureListener != null) {
                            mOnTvPriceSureListener.onSuccss(littlePrice, morePrice);
                        }
                    }
                });
    }

    /**
     * Shows the combined total/unit price popup below the filter layout. priceType, selectID and
     * the little/more strings are passed through, tap and typed-range results go to the two stored
     * listeners, and dismiss resets the button; placement is done here rather than through
     * getWindowY.
     */
    public static void selectTotalUnitPrice(final Context context, LinearLayout layout, final IconButton ibPrice, final int priceType, String little, String more,
                                            int selectID, ArrayList<HashMap<String, Object>> totalData, ArrayList<HashMap<String, Object>> unitData, OnSelectToTalUnitPriceListener onSelectPriceListener, OnTvTotalUnitPriceSureListener onTvPriceSureListener) {
        mOnSelectToTalUnitPriceListener = onSelectPriceListener;
        mOnTvTotalUnitPriceSureListener = onTvPriceSureListener;
        groupsSwitch(context, ibPrice, true);
        HousePriceFilterPopupWindow dialog = new HousePriceFilterPopupWindow(context, priceType, selectID, little, more, totalData, unitData, new HousePriceFilterPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int type, int id, String text, String extend) {
                // Arguments pass through in the popup's order, so the listener's index receives
                // type, spinnerSelect receives id, priceEdit the text and priceR the extend value.
                if (mOnSelectToTalUnitPriceListener != null)
                    mOnSelectToTalUnitPriceListener.onSuccss(type, id, text, extend);
            }

            @Override
            public void onDismiss() {
                groupsSwitch(context, ibPrice, false);
            }
        }, new HousePriceFilterPopupWindow.ITvItemListener() {
            @Override
            public void itemClick(int type, String little, String more) {
                if (mOnTvTotalUnitPriceSureListener != null)
                    mOnTvTotalUnitPriceSureListener.onSuccss(type, little, more);
            }
        });
        // From API 24 on, the popup is sized to reach the bottom of the screen before it drops
        // below the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            dialog.showAsDropDown(layout);
        else {
            // The popup is anchored to the layout itself, so it starts at the layout's bottom
            // edge without any extra offset.
            showAsDropDownArea(dialog, layout, 0, 0);
        }
    }

    /**
     * Room-count options: an optional no-limit entry with id room, then ids 1 to 5 labelled with
     * the Chinese numerals one to five plus unit, then id 6 with a fixed label that does not use
     * unit. With isDefault the list has seven entries, without it six.
     */
    public static ArrayList<HashMap<String, Object>> getRoom(Context context, int room, boolean isDefault, String defaultTxt, String unit) {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", room);
            data.put("text", "不限");
            maps.add(data);
        }
        for (int i = 1; i <= 5; i++) {
            HashMap<String, Object> data = new HashMap<>();
            if (i == 1) {
                data.put("id", i);
                data.put("text", "一" + unit);
            }
            if (i == 2) {
                data.put("id", i);
                data.put("text", "二" + unit);
            }
            if (i == 3) {
                data.put("id", i);
                data.put("text", "三" + unit);
            }
            if (i == 4) {
                data.put("id", i);
                data.put("text", "四" + unit);
            }
            if (i == 5) {
                data.put("id", i);
                data.put("text", "五" + unit);
            }
            maps.add(data);
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 6);
        data.put("text", "五房以上");
        maps.add(data);
        return maps;
    }

    /**
     * Basic room selector; positioning and button reset match selectArea.
     */
    public static void selectRoom(final Context context, final IconButton ibRoom, LinearLayout layout, int room, ArrayList<HashMap<String, Object>> map, OnSelectRoomListener onSelectRoomListener) {
        mOnSelectRoomListener = onSelectRoomListener;
        groupsSwitch(context, ibRoom, true);
        int y = getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, y, room, ScreenUtils.getDisplayHeight(context) - y, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                if (mOnSelectRoomListener != null)
                    mOnSelectRoomListener.onSuccss(id, text);
            }

            @Override
            public void onDismiss() {
                groupsSwitch(context, ibRoom, false);
            }
        });
    }

    /**
     * Adds filtrateType, forwarded to the popup; otherwise the same as the basic selectRoom.
     */
    public static void selectRoom(final Context context, final IconButton ibRoom, int filtrateType, LinearLayout layout, int room, ArrayList<HashMap<String, Object>> map, OnSelectRoomListener onSelectRoomListener) {
        mOnSelectRoomListener = onSelectRoomListener;
        groupsSwitch(context, ibRoom, true);
        int y = getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, filtrateType, y, room, ScreenUtils.getDisplayHeight(context) - y, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                if (mOnSelectRoomListener != null)
                    mOnSelectRoomListener.onSuccss(id, text);
            }

            @Override
            public void onDismiss() {
                groupsSwitch(context, ibRoom, false);
            }
        });
    }

    /**
     * Builds a two-entry period list from dateViewType: 1 gives ids 1 and 2 (today, yesterday), 2
     * gives 3 and 4 (this and last week), 3 gives 5 and 6 (this and last month), and any other
     * value an empty list. filtrateType and selectDateType are passed through; no button is
     * toggled, so dismissal goes to the listener for the caller to update its own view.
     */
    public static void selectStoreQuantificationDate(final Context context, int dateViewType, int filtrateType, int selectDateType, LinearLayout layout, OnSelectQuantificationDateListener onSelectQuantificationDateListener) {
        mOnSelectQuantificationDateListener = onSelectQuantificationDateListener;
        ArrayList<HashMap<String, Object>> map = new ArrayList<>();
        if (dateViewType == 1) {
            HashMap<String, Object> newData = new HashMap<>();
            newData.put("id", 1);
            newData.put("text", "本日");
            map.add(newData);
            HashMap<String, Object> oldData = new HashMap<>();
            oldData.put("id", 2);
            oldData.put("text", "昨日");
            map.add(oldData);
        } else if (dateViewType == 2) {
            HashMap<String, Object> newData = new HashMap<>();
            newData.put("id", 3);
            newData.put("text", "本周");
            map.add(newData);
            HashMap<String, Object> oldData = new HashMap<>();
            oldData.put("id", 4);
            oldData.put("text", "上周");
            map.add(oldData);
        } else if (dateViewType == 3) {
            HashMap<String, Object> newData = new HashMap<>();
            newData.put("id", 5);
            newData.put("text", "本月");
            map.add(newData);
            HashMap<String, Object> oldData = new HashMap<>();
            oldData.put("id", 6);
            oldData.put("text", "上月");
            map.add(oldData);
        }
        // Unlike the other selectors, no 2px gap is added, so the popup starts exactly at the
        // layout's bottom edge.
        int y = getWindowY(layout);
        MyListItemPopupWindow.bigWindow(context, R.id.layout, filtrateType, y, selectDateType, ScreenUtils.getDisplayHeight(context) - y, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                if (mOnSelectQuantificationDateListener != null)
                    mOnSelectQuantificationDateListener.onSuccss(id, text);
            }

            @Override
            public void onDismiss() {
                if (mOnSelectQuantificationDateListener != null)
                    mOnSelectQuantificationDateListener.onDismiss();
            }
        });
    }


    /**
     * Room popup with a typed range as well. Here the list part's dismiss resets the button only
     * when isSelect is false, while the range part's dismiss always resets it, the reverse of the
     * long selectPrice overload; little, more and filtrateType are passed through.
     */
    public static void selectRoom(final Context context, final IconButton ibRoom, boolean isSelect, String little, String more, int filtrateType, LinearLayout layout, int room, ArrayList<HashMap<String, Object>> map, OnSelectRoomListener onSelectRoomListener, OnTvSureListener OnTvSureListener) {
        mOnSelectRoomListener = onSelectRoomListener;
        mOnTvSureListener = OnTvSureListener;
        groupsSwitch(context, ibRoom, true);
        int y = getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, little, more, filtrateType, y, room, ScreenUtils.getDisplayHeight(context) - y, map,
                new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        if (mOnSelectRoomListener != null)
                            mOnSelectRoomListener.onSuccss(id, text);
                    }

                    @Override
                    public void onDismiss() {
                        if (!isSelect)
                            groupsSwitch(context, ibRoom, false);
                    }
                }, new MyListItemPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(String little, String more) {
                        if (mOnTvSureListener != null)
                            mOnTvSureListener.onSuccss(little, more);
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(context, ibRoom, false);
                    }
                });
    }

    /**
     * SPACE_RANGE enum entries with no "extend" key; the optional default has id defaultId and a
     * fixed label, and each enum key must parse as an int.
     */
    public static ArrayList<HashMap<String, Object>> getAcreage(Context context, int defaultId, boolean isDefault) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (isDefault) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", defaultId);
            data.put("text", "面积");
            maps.add(data);
        }
        EnumHelper.getEnumList(context, "SPACE_RANGE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (EnumBean bean : beans) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Acreage selector; same positioning and button reset as selectArea.
     */
    public static void selectAcreage(final Context context, final IconButton ibAcreage, LinearLayout layout, int acreage, ArrayList<HashMap<String, Object>> map, OnSelectAcreageListener onSelectAcreageListener) {
        mOnSelectAcreageListener = onSelectAcreageListener;
        groupsSwitch(context, ibAcreage, true);
        int y = getWindowY(layout) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, y, acreage, ScreenUtils.getDisplayHeight(context) - y, map, new MyListItemPopupWindow.IListItemListener() {
            @Override
            public void itemClick(int id, String text) {
                if (mOnSelectAcreageListener != null)
                    mOnSelectAcreageListener.onSuccss(id, text);
            }

            @Override
            public void onDismiss() {
                groupsSwitch(context, ibAcreage, false);
            }
        });
    }

    /**
     * Fixed usage options whose ids keep their meaning with or without the default: with
     * defaultTxt the ids are 0-3, and with null or empty defaultTxt the default is dropped and 1-3
     * remain, so 2 names the same usage in both lists.
     */
    public static ArrayList<HashMap<String, Object>> getUsage(String defaultTxt) {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        Integer[] ids = new Integer[]{0, 1, 2, 3};
        String[] texts = new String[]{defaultTxt, "住宅", "写字楼", "商铺"};
        if (StringUtil.isNullOrEmpty(defaultTxt)) {
            ids = new Integer[]{1, 2, 3};
            texts = new String[]{"住宅", "写字楼", "商铺"};
        }
        for (int i = 0; i < ids.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", ids[i]);
            data.put("text", texts[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Default entry, id 0, only when defaultTxt is non-empty; the rest come from the HOUSE_USAGE
     * enum with integer-parsed keys, appended by the callback to the returned list.
     */
    public static ArrayList<HashMap<String, Object>> getOldHouseUsageEnum(Context context, String defaultTxt) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (!StringUtil.isNullOrEmpty(defaultTxt)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", 0);
            data.put("text", defaultTxt);
            maps.add(data);
        }
        EnumHelper.getEnumList(context, "HOUSE_USAGE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (EnumBean bean : beans) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Same as getOldHouseUsageEnum but reading the OLD_CUSTOMER_USE enum.
     */
    public static ArrayList<HashMap<String, Object>> getOldCustomerUsageEnum(Context context, String defaultTxt) {
        final ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        if (!StringUtil.isNullOrEmpty(defaultTxt)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", 0);
            data.put("text", defaultTxt);
            maps.add(data);
        }
        EnumHelper.getEnumList(context, "OLD_CUSTOMER_USE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                for (EnumBean bean : beans) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("id", Integer.parseInt(bean.getKey()));
                    data.put("text", bean.getValue());
                    maps.add(data);
                }
            }
        });
        return maps;
    }

    /**
     * Ids are list positions 0-2. Unlike getUsage, defaultTxt is not checked, so id 0 is present
     * even when it is null or empty.
     */
    public static ArrayList<HashMap<String, Object>> getTransaction(String defaultTxt) {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{defaultTxt, "出租", "出售"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }


    /**
     * Ids are positions 0-3 in label order, the first being the all entry.
     */
    public static ArrayList<HashMap<String, Object>> getOldHouseTransaction() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{"全部", "租", "售", "租售"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Ids are positions 0-2, the first being the all entry.
     */
    public static ArrayList<HashMap<String, Object>> getOldCustomerTransaction() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{"全部", "求租", "求购"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Ids are positions 0-2, with defaultTxt at id 0 whatever its value.
     */
    public static ArrayList<HashMap<String, Object>> getExclusive(String defaultTxt) {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{defaultTxt, "普通独家", "限时独家"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * 大盘客源共享详情的共享筛选：1 有，2 无
     */
    public static ArrayList<HashMap<String, Object>> getShareDetalSelect(String defaultTxt) {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{defaultTxt, "有", "无"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Ids are positions 0-4, so code reading the id must follow this label order.
     */
    public static ArrayList<HashMap<String, Object>> getConditionFilterFloor() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{"不限", "1-10层    ", "10-20层", "20-30层", "30层以上"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Ids are positions 0-5, with 0 as the no-limit entry.
     */
    public static ArrayList<HashMap<String, Object>> getConditionFilterArea() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{"不限", "1-50㎡", "50-100㎡", "100-150㎡", "150-200㎡", "200㎡以上"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Ids are positions, so one label can carry different ids across lists: the 上架 entry is 4 here
     * but 3 in getConditionFilterRentOther, which has no 独家 entry.
     */
    public static ArrayList<HashMap<String, Object>> getConditionFilterSaleOther() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{"不限", "钥匙", "诚意金", "独家", "上架", "下架"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Rent list without the 独家 entry, so the ids after 诚意金 are one lower than in the sale list.
     */
    public static ArrayList<HashMap<String, Object>> getConditionFilterRentOther() {
        ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
        String[] array = new String[]{"不限", "钥匙", "诚意金", "上架", "下架"};
        for (int i = 0; i < array.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("text", array[i]);
            maps.add(data);
        }
        return maps;
    }

    /**
     * Transaction selector; filtrateType is fixed at 3, and positioning and button reset match
     * selectArea.
     */
    public static void selectTransaction(final Context context, final IconButton ibTransaction, LinearLayout llSelectTransaction, int select, ArrayList<HashMap<String, Object>> list, final OnSelectTransactionListener onSelectTransactionListener) {
        mOnSelectTransactionListener = onSelectTransactionListener;
        groupsSwitch(context, ibTransaction, true);
        int y = getWindowY(llSelectTransaction) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, 3, y, select, ScreenUtils.getDisplayHeight(context) - y,
                list, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String name) {
                        if (mOnSelectTransactionListener != null)
                            mOnSelectTransactionListener.onSuccss(id, name);
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(context, ibTransaction, false);
                    }
                });
    }

    /**
     * Same popup as selectTransaction, but the button is toggled with groupsSwitch1, which swaps
     * only the sort icon and leaves the text colour alone.
     */
    public static void sortType(final Context context, final IconButton ibSort, LinearLayout llSort, int select, ArrayList<HashMap<String, Object>> list, final OnSortTypeListener onSortTypeListener) {
        mOnSortTypeListener = onSortTypeListener;
        groupsSwitch1(context, ibSort, true);
        int y = getWindowY(llSort) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, 3, y, select, ScreenUtils.getDisplayHeight(context) - y,
                list, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String name) {
                        if (mOnSortTypeListener != null)
                            mOnSortTypeListener.onSuccss(id, name);
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch1(context, ibSort, false);
                    }
                });
    }

    /**
     * Sort-style popup without a filter button: nothing is highlighted on open and dismiss does
     * nothing, while taps go through mOnSortTypeListener, the same field sortType writes.
     */
    public static void dealListType(final Context context, LinearLayout llSort, int select, ArrayList<HashMap<String, Object>> list, final OnSortTypeListener onSortTypeListener) {
        mOnSortTypeListener = onSortTypeListener;
        int y = getWindowY(llSort) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, 3, y, select, ScreenUtils.getDisplayHeight(context) - y,
                list, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String name) {
                        if (mOnSortTypeListener != null)
                            mOnSortTypeListener.onSuccss(id, name);
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
    }

    /**
     * Open state is green text with the green triangle; closed state is black text with the
     * inverted triangle. The selectors call it with true on open and false from their dismiss
     * callbacks.
     */
    public static void groupsSwitch(Context context, IconButton ib, boolean switchStatus) {
        Drawable rightDrawable;
        if (switchStatus) {
            ib.setTextColor(ResUtil.getColor(context, R.color.green_1dce67));
            rightDrawable = ResUtil.getDrawable(context, R.drawable.icon_triangle_green);

        } else {
            ib.setTextColor(ResUtil.getColor(context, R.color.black));
            rightDrawable = ResUtil.getDrawable(context, R.drawable.ic_inverted_triangle);
        }
        ib.changeDrawable(rightDrawable, IconButton.Ref.Right);
    }

    // Green text with the downward triangle tinted green
    public static void groupsSwitchClose(Context context, IconButton ib) {
        // mutate() gives this drawable its own state, so the green colour filter does not tint
        // other users of the same resource.
        Drawable rightDrawable = ResUtil.getDrawable(context, R.drawable.ic_inverted_triangle).mutate();
        ib.setTextColor(ResUtil.getColor(context, R.color.green_1dce67));
        rightDrawable.setColorFilter(context.getResources().getColor(R.color.green_1dce67), PorterDuff.Mode.SRC_ATOP);
        ib.changeDrawable(rightDrawable, IconButton.Ref.Right);
    }

    /**
     * Gives the same colours and icons as groupsSwitch for both states.
     */
    public static void groupsSwitchBlackColor(Context context, IconButton ib, boolean switchStatus) {
        Drawable rightDrawable;
        if (switchStatus) {
            ib.setTextColor(ResUtil.getColor(context, R.color.green_1dce67));
            rightDrawable = ResUtil.getDrawable(context, R.drawable.icon_triangle_green);

        } else {
            ib.setTextColor(ResUtil.getColor(context, R.color.black));
            rightDrawable = ResUtil.getDrawable(context, R.drawable.ic_inverted_triangle);
        }
        ib.changeDrawable(rightDrawable, IconButton.Ref.Right);
    }

    /**
     * @param context  context
     * @param ib       需要改的view
     * @param isSelect 是否选中
     */
    public static void groupsSwitch1(Context context, IconButton ib, boolean isSelect) {
        // Changes only the right icon, to the highlighted or plain sort image; the text colour is
        // left as it is.
        Drawable rightDrawable;
        if (isSelect) {
            rightDrawable = ResUtil.getDrawable(context, R.drawable.sort_screening_highlight);

        } else {

            rightDrawable = ResUtil.getDrawable(context, R.drawable.sort_screening);
        }
        ib.changeDrawable(rightDrawable, IconButton.Ref.Right);
    }

    /**
     * Bottom edge of the layout in window coordinates: top 300 and height 120 give 420. Before
     * layout the height is 0, so only the top is returned.
     */
    public static int getWindowY(LinearLayout mLayout) {
        int[] location = new int[2];
        mLayout.getLocationInWindow(location);
        return location[1] + mLayout.getHeight();
    }

    /**
     * Same calculation for any View.
     */
    public static int getWindowYView(View mLayout) {
        int[] location = new int[2];
        mLayout.getLocationInWindow(location);
        return location[1] + mLayout.getHeight();
    }

    /**
     * Sets a listing row's exclusive badge from getExclusive(): 0 shows an enabled button, 1 a
     * disabled grey pending button, 2 hides the button and shows the ordinary icon for type "1" or
     * the red limited label for type "2", and 3 a disabled red rejected button. Values outside 0-3
     * leave the row as it was, apart from the hidden limited label.
     */
    public static void OldExclusive(Context context, CommonListAdapter.Holder holder, OldHouseBean data) {
        // Hidden first because rows are reused; only case 2 with type "2" shows it again.
        holder.getView(TextView.class, R.id.tv_limit_exclusive).setVisibility(View.GONE);
        switch (data.getExclusive()) {
            case 0:
                holder.getView(TextView.class, R.id.apply_for_exclusive).setText("去签独家");
                holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setEnabled(true);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setBackgroundResource(R.drawable.green_border_button);

                holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
                break;
            case 1:
                holder.getView(TextView.class, R.id.apply_for_exclusive).setText("申请中");
                holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setEnabled(false);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setBackgroundResource(R.drawable.gray_bg_button);
                holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
                break;
            case 2:
                holder.getView(TextView.class, R.id.apply_for_exclusive).setText("");
                holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.INVISIBLE);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setEnabled(false);
                if (data.getExclusiveType().equals("1")) {
                    holder.getView(ImageView.class, R.id.exclusive).setImageResource(R.drawable.ic_ordinary_sole);
                    holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.VISIBLE);
                } else if (data.getExclusiveType().equals("2")) {
                    holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
                    holder.getView(TextView.class, R.id.tv_limit_exclusive).setVisibility(View.VISIBLE);
                    // The cast relies on the label's background being a GradientDrawable; setColor
                    // changes its fill to the red_f9465c colour at run time.
                    GradientDrawable drawable = (GradientDrawable) holder.getView(TextView.class, R.id.tv_limit_exclusive).getBackground();
                    drawable.setColor(context.getResources().getColor(R.color.red_f9465c));
                }
                break;
            case 3:
                holder.getView(TextView.class, R.id.apply_for_exclusive).setText("已拒绝");
                holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setEnabled(false);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setBackgroundResource(R.drawable.red_bg_button);
                holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same state mapping as OldExclusive, applied to the map bottom sheet holder's fields.
     */
    public static void OldExclusiveMapFindHouse(Context context, BottomSheetWidget.Holder holder, OldHouseBean data) {
        holder.tvLimitExclusive.setVisibility(View.GONE);
        switch (data.getExclusive()) {
            case 0:
                holder.tvApplyForExclusive.setText("去签独家");
                holder.tvApplyForExclusive.setVisibility(View.VISIBLE);
                holder.tvApplyForExclusive.setEnabled(true);
                holder.tvApplyForExclusive.setBackgroundResource(R.drawable.green_border_button);

                holder.ivExclusive.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvApplyForExclusive.setText("申请中");
                holder.tvApplyForExclusive.setVisibility(View.VISIBLE);
                holder.tvApplyForExclusive.setEnabled(false);
                holder.tvApplyForExclusive.setBackgroundResource(R.drawable.gray_bg_button);
                holder.ivExclusive.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvApplyForExclusive.setText("");
                holder.tvApplyForExclusive.setVisibility(View.INVISIBLE);
                holder.tvApplyForExclusive.setEnabled(false);
                if (data.getExclusiveType().equals("1")) {
                    holder.ivExclusive.setImageResource(R.drawable.ic_ordinary_sole);
                    holder.ivExclusive.setVisibility(View.VISIBLE);
                } else if (data.getExclusiveType().equals("2")) {
                    holder.ivExclusive.setVisibility(View.GONE);
                    holder.tvLimitExclusive.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = (GradientDrawable) holder.tvLimitExclusive.getBackground();
                    drawable.setColor(context.getResources().getColor(R.color.red_f9465c));
                }
                break;
            case 3:
                holder.tvApplyForExclusive.setText("已拒绝");
                holder.tvApplyForExclusive.setVisibility(View.VISIBLE);
                holder.tvApplyForExclusive.setEnabled(false);
                holder.tvApplyForExclusive.setBackgroundResource(R.drawable.red_bg_button);
                holder.ivExclusive.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the web card from the static share state: URL from mShareModel, title with a VR tag
     * when mIsVr is set, the default drawable as thumbnail when mShareImg is empty, and a single
     * space as description when mShareDesc is empty. The tag is appended to mShareTitle itself, so
     * the stored title keeps it for later reads.
     */
    private static UMWeb getUMWeb() {
        UMWeb web = new UMWeb(UrlUtils.integrity(mShareModel.getUrl()));
        if (mIsVr) {
            mShareTitle += "【VR】";
        }
        web.setTitle(mShareTitle);

        UMImage umImage = new UMImage(mShareActivity, R.drawable.default_img);
        if (!StringUtil.isNullOrEmpty(mShareImg)) {
            umImage = new UMImage(mShareActivity, UrlUtils.integrity(mShareImg));
        }
        web.setThumb(umImage);
        if (!StringUtil.isNullOrEmpty(mShareDesc)) {
            web.setDescription(mShareDesc);
        } else {
            web.setDescription(" ");
        }
        return web;
    }

    /**
     * New-house share: stores the inputs in the static share fields, marks VR, registers the share
     * with shareRecord and, on code 200, keeps the returned ShareModel and opens a five-platform
     * board whose clicks go to shareBoardlistener. mSecretaryPublishUrlBean and
     * mOldHouseDetailBean are not touched, so they keep what an earlier call stored; deatilBean
     * must be non-null, since getVrUrl() is called on it.
     */
    public static void UMShare(final BaseActivityNoToolBar activity, String title, String img, String desc, int formType,
                               int houseId, int newHouseId,
                               NewHouseDeatilBean deatilBean,
                               onSharePlatformCallBack onSharePlatformCallBack) {

        mShareActivity = activity;
        mShareTitle = title;
        mShareImg = img;
        mShareDesc = desc;
        mShareType = formType;
        mNewHouseDetailBean = deatilBean;
        mOnSharePlatformCallBack = onSharePlatformCallBack;

        // Any non-empty VR url marks the share as VR, which makes getUMWeb tag the title.
        if (!StringUtil.isNullOrEmpty(mNewHouseDetailBean.getVrUrl())) {
            mIsVr = true;
        } else {
            mIsVr = false;
        }
        activity.showLoading();

        // houseId and newHouseId are both sent; the old-house overload sends 0 for the second.
        Flowable<ApiBaseEntity<ShareModel>> flowable = ApiManager.getApiManager().getApiService().shareRecord(
                formType, houseId, newHouseId, mShareTitle, mShareDesc, mShareImg
        );
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareModel>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShareModel> apiBaseEntity) {
                        activity.dismissLoading();
                        // A null reply or any code other than 200 shows an error and opens no
                        // board; loading is dismissed on every path.
                        if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                            mShareModel = apiBaseEntity.getData();

                            ShareAction shareAction = new ShareAction(activity);
                            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.SINA,
                                    SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.QZONE
                            );
                            shareAction.setShareboardclickCallback(shareBoardlistener);
                            shareAction.open(new ShareBoardConfig());
                        } else {
                            T.show(activity, "获取分享链接失败，请稍后再试！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissLoading();
                        T.show(activity, "获取分享链接失败，请稍后再试！");
                    }
                });
    }

    /**
     * Old-house share: same flow as the new-house overload, plus the detail bean and secretary
     * data for the board's extra buttons. The board adds the secretary and QR-code buttons whose
     * keywords shareBoardlistener checks when the platform is null; mNewHouseDetailBean keeps its
     * earlier value.
     */
    public static void UMShare(final BaseActivityNoToolBar activity, String title, String img, String desc, int formType,
                               int houseId,
                               SecretaryPublishUrlBean secretaryPublishUrlBean,
                               OldHouseDetailNewBean deatilBean,
                               onSharePlatformCallBack onSharePlatformCallBack) {

        mShareActivity = activity;
        mShareTitle = title;
        mShareImg = img;
        mShareDesc = desc;
        mShareType = formType;
        mOnSharePlatformCallBack = onSharePlatformCallBack;
        mSecretaryPublishUrlBean = secretaryPublishUrlBean;
        mOldHouseDetailBean = deatilBean;

        // isVR() on the old-house bean sets the same flag the new-house overload derives from the
        // VR url.
        if (deatilBean.isVR()) {
            mIsVr = true;
        } else {
            mIsVr = false;
        }
        activity.showLoading();

        Flowable<ApiBaseEntity<ShareModel>> flowable = ApiManager.getApiManager().getApiService().shareRecord(
                formType, houseId, 0, mShareTitle, mShareDesc, mShareImg
        );
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareModel>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShareModel> apiBaseEntity) {
                        activity.dismissLoading();
                        if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                            // mShareModel is replaced before the board opens, so the listener's
                            // shares use this reply's URL and id.
                            mShareModel = apiBaseEntity.getData();

                            ShareAction shareAction = new ShareAction(activity);
                            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.SINA,
                                    SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.QZONE
                            ).addButton("小秘书", "secretary", "share_secretary", "")
                                    .addButton("二维码", "qrcode", "qr_code_sharing", "")
                                    .setShareboardclickCallback(shareBoardlistener)
                                    .open(new ShareBoardConfig());
                        } else {
                            T.show(activity, "获取分享链接失败，请稍后再试！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissLoading();
                        T.show(activity, "获取分享链接失败，请稍后再试！");
                    }
                });
    }

    /**
     * 商铺、写字楼详情的分享：与二手房相同先登记分享(shareRecord)，成功后打开只有五个平台的分享面板，
     * 分享内容是登记返回的链接、标题、封面和描述。
     */
    public static void UMShare(final BaseActivity activity, final String title, final String img, final String desc,
                               int formType, int houseId, final onSharePlatformCallBack onSharePlatformCallBack) {
        // Shop and office share that keeps everything local: the web card is built once from this
        // call's title, image and description, and an inline board listener shares it to the
        // tapped platform. No static share field is written, so this overload neither changes nor
        // depends on the state of the other two, and its board has no custom buttons.
        activity.showLoading();
        Flowable<ApiBaseEntity<ShareModel>> flowable = ApiManager.getApiManager().getApiService().shareRecord(
                formType, houseId, 0, title, desc, img
        );
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareModel>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShareModel> apiBaseEntity) {
                        activity.dismissLoading();
                        if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                            // The reply's model is held in a final local, so later UMShare calls
                            // cannot change what this board shares.
                            final ShareModel shareModel = apiBaseEntity.getData();
                            final UMWeb web = new UMWeb(UrlUtils.integrity(shareModel.getUrl()));
                            web.setTitle(title);
                            web.setThumb(StringUtil.isNullOrEmpty(img) ? new UMImage(activity, R.drawable.default_img)
                                    : new UMImage(activity, UrlUtils.integrity(img)));
                            web.setDescription(StringUtil.isNullOrEmpty(desc) ? " " : desc);
                            new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.SINA,
                                    SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.QZONE
                            ).setShareboardclickCallback(new ShareBoardlistener() {
                                @Override
                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                    new ShareAction(activity).setPlatform(share_media).withMedia(web)
                                            .setCallback(shareListener(activity, shareModel.getId(), onSharePlatformCallBack)).share();
                                }
                            }).open(new ShareBoardConfig());
                        } else {
                            T.show(activity, "获取分享链接失败，请稍后再试！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissLoading();
                        T.show(activity, "获取分享链接失败，请稍后再试！");
                    }
                });
    }

    /**
     * Listener without a platform callback: onResult logs the share with houseShareLog(shareId, 1,
     * posm); share errors and a failed log request only show messages, and cancel does nothing.
     */
    public static UMShareListener shareListener(Context context, int shareId) {
        return  new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.i("test", "点击了" + share_media.toString() + "分享平台");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                T.show(context, "分享成功！");
                int from = 1;
                int posm = 0;
                // posm codes the platform: WEIXIN 1, WEIXIN_CIRCLE 2, SINA 3, QQ 4, QZONE 5, and 0
                // for any other value.
                switch (share_media) {
                    case WEIXIN:
                        posm = 1;
                        break;
                    case WEIXIN_CIRCLE:
                        posm = 2;
                        break;
                    case SINA:
                        posm = 3;
                        break;
                    case QQ:
                        posm = 4;
                        break;
                    case QZONE:
                        posm = 5;
                        break;
                }

                // The log request is sent from onResult only, so a cancelled or failed share is
                // not logged; its success just writes the server message to the log.
                Flowable<ApiBaseEntity> flowable =
                        ApiManager.getApiManager().getApiService().houseShareLog(
                                shareId
                                , from
                                , posm
                        );
                flowable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                            @Override
                            public void onSuccess(ApiBaseEntity apiBaseEntity) {
                                Log.i("test", apiBaseEntity.getMsg());
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                T.showShort(context, R.string.sendFailure);
                            }
                        });

            }


            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                T.show(context, "分享失败，请稍后再试！");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };
    }


    /**
     * Same as the two-argument listener, plus callBack.onSharePlatForm in onStart. callBack is
     * used without a null check, so callers must pass a non-null one; the BaseActivityNoToolBar
     * paths pass mOnSharePlatformCallBack.
     */
    public static UMShareListener shareListener(Context context, int shareId,onSharePlatformCallBack callBack) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.i("test", "点击了" + share_media.toString() + "分享平台");
                callBack.onSharePlatForm(share_media,shareId);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                T.show(context, "分享成功！");
                int from = 1;
                int posm = 0;
                switch (share_media) {
                    case WEIXIN:
                        posm = 1;
                        break;
                    case WEIXIN_CIRCLE:
                        posm = 2;
                        break;
                    case SINA:
                        posm = 3;
                        break;
                    case QQ:
                        posm = 4;
                        break;
                    case QZONE:
                        posm = 5;
                        break;
                }

                Flowable<ApiBaseEntity> flowable =
                        ApiManager.getApiManager().getApiService().houseShareLog(
                                shareId
                                , from
                                , posm
                        );
                flowable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                            @Override
                            public void onSuccess(ApiBaseEntity apiBaseEntity) {
                                Log.i("test", apiBaseEntity.getMsg());
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                T.showShort(context, R.string.sendFailure);
                            }
                        });

            }


            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                T.show(context, "分享失败，请稍后再试！");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };
    }


    /********************* 推送跳转 ***************************/
    public static Intent OpenPush(Context activity, int id, int type, int agrType, PushBean pushBean) {
        // Turns a push type into the Intent of the screen to open, with the extras each target
        // reads; the id goes as a String under "id" for some targets, as an int for others, and
        // under "ID" or other keys for the rest. Unlisted types, and listed ones whose agrType,
        // dealType or id checks fail, give null, so the caller must check it. pushBean is
        // dereferenced for types 1, 20, 49 and 50.
        Intent mIntent = null;
        switch (type) {
            case 1://业绩确认
                // For type 1 a dealType of 2 wins over agrType and opens the old-house detail;
                // otherwise agrType 2 opens the old-house fill-in form, agrType 1 the new-house
                // confirmation, and any other agrType gives null.
                if(pushBean.getDealType() == 2) {//二手房成交
                    mIntent = new Intent(activity, OldHouseDetailActivity.class);
                    mIntent.putExtra("id", String.valueOf(id));
                }else {
                    if (agrType == 2) {//二手房
                        mIntent = new Intent(activity, FillInOldHousePerformanceActivity.class);
                        mIntent.putExtra("title", "填写业绩确认单");
                        mIntent.putExtra("id", String.valueOf(id));
                    } else if (agrType == 1) {//新房业绩确认
                        mIntent = new Intent(activity, NewHouseConfirmDetailActivity.class);
                        mIntent.putExtra("id", String.valueOf(id));
                        mIntent.putExtra("type", 1);
                    }
                }
                break;
            case 61://编辑证书 -- 申请通过推送类型
                mIntent = new Intent(activity, EditCertificateActivity.class);
                mIntent.putExtra("isEdit", false);
                mIntent.putExtra("agrID", id);
                mIntent.putExtra("agrNum", "");
                mIntent.putExtra("aohType", 0);
                break;
            case 62://证书详情
                mIntent = new Intent(activity, CertificateOrderDetailActivity.class);
                mIntent.putExtra("agrId", id);//申请证书ID
                mIntent.putExtra("type", 0);
                break;
            case 2: //查看合同
                mIntent = new Intent(activity, SincerityGoldContractDetailActivity.class);
                mIntent.putExtra("title", "诚意金合同详情");
                mIntent.putExtra("id", id);

                break;
            case 3://新房报单详情
                mIntent = new Intent(activity, NewHouse_ReportDetailsActivity.class);
                mIntent.putExtra("ID", String.valueOf(id));
                break;
            case 4://新房报单   审核报单
                // Type 4 opens the same report detail as type 3, but only for agrType 1.
                if (agrType == 1) {
                    mIntent = new Intent(activity, NewHouse_ReportDetailsActivity.class);
                    mIntent.putExtra("ID", String.valueOf(id));
                }
                break;
            case 5://新房业绩确认
                // Types 5, 7 and 9 pick the old-house or new-house confirmation by agrType 2 or 1
                // and differ in the type extra: old 1, 2, 3 and new 1, 1, 2 respectively; type 5's
                // new-house intent also carries isAgress 0.
                if (agrType == 2) {
                    mIntent = new Intent(activity, OldHouseConfirmDetailActivity.class);
                    mIntent.putExtra("id", String.valueOf(id));
                    mIntent.putExtra("type", 1);
                } else if (agrType == 1) {
                    mIntent = new Intent(activity, NewHouseConfirmDetailActivity.class);
                    mIntent.putExtra("id", String.valueOf(id));
                    mIntent.putExtra("isAgress", 0);
                    mIntent.putExtra("type", 1);

                }
                break;
            case 6: //部门排行统计
                mIntent = new Intent(activity, TotalDepartmentRankActivity.class);
                break;
            case 7://新房推销确认
                if (agrType == 2) {
                    mIntent = new Intent(activity, OldHouseConfirmDetailActivity.class);
                    mIntent.putExtra("id", String.valueOf(id));
                    mIntent.putExtra("type", 2);
                } else if (agrType == 1) {
                    mIntent = new Intent(activity, NewHouseConfirmDetailActivity.class);
                    mIntent.putExtra("id", String.valueOf(id));
                    mIntent.putExtra("type", 1);

                }
                break;
            case 8://查看独家合同
                mIntent = new Intent(activity, ExclusiveContractDetailActivity.class);
                mIntent.putExtra("id", id);
                mIntent.putExtra("title", "独家合同详情");
                break;
            case 9://二手房推单确认
                if (agrType == 2) {
                    mIntent = new Intent(activity, OldHouseConfirmDetailActivity.class);
                    mIntent.putExtra("id", String.valueOf(id));
                    mIntent.putExtra("type", 3);
                } else if (agrType == 1) {
                    mIntent = new Intent(activity, NewHouseConfirmDetailActivity.class);
                    mIntent.putExtra("id", String.valueOf(id));
                    mIntent.putExtra("type", 2);
                }
                break;
            case 10: //报单审核
                mIntent = new Intent(activity, ReportApproveDetailActivity.class);
                mIntent.putExtra("id", id);
                break;
            case 11://驻场报单审核
                mIntent = new Intent(activity, ResidentApproveDetailActivity.class);
                mIntent.putExtra("id", String.valueOf(id));
                break;
            case 13://二手房合同
                // agrType is passed as aohType and picks the title: 3, 4 and 9 each get one, and
                // any other agrType opens the screen without a title extra.
                mIntent = new Intent(activity, OldHouseContractDetailActivity.class);
                mIntent.putExtra("agrId", id);
                mIntent.putExtra("aohType", agrType);//类型
                if (agrType == 3) {//住宅
                    mIntent.putExtra("title", "住宅合同详情");

                } else if (agrType == 4) {//商铺
                    mIntent.putExtra("title", "商铺合同详情");

                } else if (agrType == 9) {//写字楼
                    mIntent.putExtra("title", "写字楼合同详情");
                }
                break;
            case 14://客户跟进详情
                // Type 14 needs a positive id; 0 or less gives null.
                if (id > 0) {
                    mIntent = new Intent(activity, OldHouse_CustomerDetailsActivity.class);
                    mIntent.putExtra("id", String.valueOf(id));
                }
                break;
            case 15://独家审核
                mIntent = new Intent(activity, ExclusiveApprovalContractDetailActivity.class);
                mIntent.putExtra("title", "独家合同详情");
                mIntent.putExtra("id", id);
                break;
            case 16:
                mIntent = new Intent(activity, SincerityGoldContractDetailActivity.class);
                mIntent.putExtra("title", "诚意金合同详情");
                mIntent.putExtra("id", id);
                break;
            case 20: //分享统计
                mIntent = new Intent(activity, ShareTotalDetalActivity.class);
                // Ids come from the push bean, not from id: houseId is the new-house id when
                // getSourceType() is 1 and the house id otherwise, all sent as strings.
                mIntent.putExtra("id", "" + pushBean.getSourceId());

                mIntent.putExtra("houseType", "" + pushBean.getSourceType());
                if(pushBean.getSourceType() == 1){//新房
                    mIntent.putExtra("houseId", ""+pushBean.getNewHouseId());
                }else{
                    mIntent.putExtra("houseId", ""+pushBean.getHouseId());
                }


                break;
            case 24://个人请假
                // Types 24-27 open the same detail screen: TYPE is 1 for 24 and 26 and 2 for 25
                // and 27, and the title differs between the first pair and the second.
                mIntent = new Intent(activity, LeaveDetailActivity.class);
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "请假详情");
                mIntent.putExtra("TYPE", 1);
                mIntent.putExtra("ID", id);
                break;
            case 25://部门请假
                mIntent = new Intent(activity, LeaveDetailActivity.class);
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "请假详情");
                mIntent.putExtra("TYPE", 2);
                mIntent.putExtra("ID", id);
                break;

            case 26://个人加班
                mIntent = new Intent(activity, LeaveDetailActivity.class);
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "加班详情");
                mIntent.putExtra("TYPE", 1);
                mIntent.putExtra("ID", id);
                break;
            case 27://部门加班
                mIntent = new Intent(activity, LeaveDetailActivity.class);
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "加班详情");
                mIntent.putExtra("TYPE", 2);
                mIntent.putExtra("ID", id);
                break;

            // Types 28 and 29 build identical intents; type 73 opens the same screen with a type
            // extra of 1 and no title.
            case 28://申请千里马
                mIntent = new Intent(activity, InviteeApproveActivity.class);
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "千里马审批");
                mIntent.putExtra("inviteeId", String.valueOf(id));
                break;

            case 29://审批千里马
                mIntent = new Intent(activity, InviteeApproveActivity.class);
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "千里马审批");
                mIntent.putExtra("inviteeId", String.valueOf(id));
                break;
            case 31: //精品新房业绩确认
                mIntent = new Intent(activity, OldHouseConfirmDetailActivity.class);
                mIntent.putExtra("id", String.valueOf(id));
                mIntent.putExtra("type", 1);
                break;
            case 36://模拟话费
                mIntent = new Intent(activity, SimulationPhoneBillDetailActivity.class);
                mIntent.putExtra("id", String.valueOf(id));
                break;
            case 38://巡店抽检
                mIntent = new Intent(activity, RecordDetailActivity.class);
                mIntent.putExtra("id", String.valueOf(id));
                break;
            case 45://异动申请
                mIntent = new Intent(activity, TransferDetailActivity.class);
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "异动申请");
                mIntent.putExtra("TYPE", 2);
                mIntent.putExtra("ID", id);
                break;
            case 46://异动申请
                mIntent = new Intent(activity, TransferDetailActivity.class);
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "异动申请");
                mIntent.putExtra("TYPE", 1);
                mIntent.putExtra("ID", id);
                break;
            case 49://提醒
                mIntent = new Intent(activity, RemindActivity.class);
                // Types 49 and 50 both open RemindActivity with the push bean's remind group id as
                // a string.
                mIntent.putExtra("id", ""+ pushBean.getRemindGroupId());
                break;
            case 50://通知
                mIntent = new Intent(activity, RemindActivity.class);
                mIntent.putExtra("id", ""+ pushBean.getRemindGroupId());
                break;
            case 69://积分月审核
                mIntent = new Intent(activity, MyQuantificationActivity.class);
                mIntent.putExtra("isExplain", 1);
                break;
            case 73://申请千里马
                mIntent = new Intent(activity, InviteeApproveActivity.class);
                mIntent.putExtra("inviteeId", "" + id);
                mIntent.putExtra("type", 1);
                break;
            case 78://月终审核--我的月度积分（经纪人版）
                // Types 78 and 79 build identical intents; type 69 opens the same screen with
                // isExplain instead.
                mIntent = new Intent(activity, MyQuantificationActivity.class);
                mIntent.putExtra("isMyMonthScore", false);
                break;
            case 79://月终审核--我的月度积分（店长或经理版）
                mIntent = new Intent(activity, MyQuantificationActivity.class);
                mIntent.putExtra("isMyMonthScore", false);
                break;
            case 80://交易折扣审核
                mIntent = new Intent(activity, TransactionDiscountApproveListActivity.class);
                break;
            case 81: // 我的确认--待确认考勤
                mIntent = new Intent(activity, MyAttendanceConfirmDetailActivity.class);
                mIntent.putExtra("id", id);
                break;
            case 82://我的撤销 -- 取消考勤
                mIntent = new Intent(activity, MyAttendanceConfirmDetailActivity.class);
                mIntent.putExtra("id", id);
                break;
            case 83://分享统计
                mIntent = new Intent(activity, ShareTotalActivity.class);
                break;
        }

        if (mIntent == null) {
            mIntent = null;
        }
        return mIntent;
    }
	public static Intent OpenPush1(Context context,final int id, int type, final int failure_time, final int password_limit) {
		// Handles only type 33, through dialogs and activity starts on AppManager's current
		// activity rather than through the returned Intent, which stays null in every branch.
		// failure_time is compared with the current time in seconds, and 0 means no expiry.
		Intent mIntent = null;
		boolean flag = false;
		long timenow = (new Date()).getTime()/1000;
		switch (type) {
			case 33:
				flag = true;
				final FileFailDialog fileFailDialog = new FileFailDialog(AppManager.getAppManager().currentActivity());
				// Expiry is checked before the password, so an expired file never prompts: with
				// failure_time 1000 and a current time of 2000 seconds, the expiry dialog shows
				// and nothing opens.
				if (failure_time != 0 && failure_time <= timenow) {
					fileFailDialog.show("文件已失效，无法查阅","我知道了");
					break;
				}
				// password_limit 1 shows a password dialog that neither back nor an outside tap
				// can cancel; the text passed to onConfirm becomes the second argument of
				// PaperFileDetailActivity.start.
				if (password_limit == 1) {
					final InputPWDialog inputPWDialog = new InputPWDialog(AppManager.getAppManager().currentActivity());
					inputPWDialog.setCanceledOnTouchOutside(false);
					inputPWDialog.setCancelable(false);
					inputPWDialog.Title = "输入密码";
					inputPWDialog.show();
					inputPWDialog.setOnConfirmListener(new InputPWDialog.OnConfirmListener() {
						@Override
						public void onConfirm(String remark) {
							inputPWDialog.dismiss();
							PaperFileDetailActivity.start(AppManager.getAppManager().currentActivity(),String.valueOf(id),remark);
						}
					});
					break;
				}
				// Unexpired files without a password open at once with an empty second argument.
				PaperFileDetailActivity.start(AppManager.getAppManager().currentActivity(),String.valueOf(id),"");
				break;
			default:
				break;
		}
		if (!flag) return null;
		return mIntent;
	}

	/**
	 * 旧版本列表电话点击监听
	 *
	 * @param id
	 * @param userMobile
	 */
	public static void OldTelClick(BaseActivity activity,final int id, final String userMobile) {
		// Null or empty numbers show a message. The string is split on "/": one part dials the
		// whole userMobile through ACTION_DIAL, which opens the dialer without placing the call,
		// while several parts, such as "A/B", become MangerBean entries in a bottom dialog kept in
		// mPhoneDialog.
		if (StringUtil.isNullOrEmpty(userMobile)) {
			T.showShort(activity, "暂无电话");
		} else {
			List<String> tels = ConvertUtil.StringToList(userMobile, "/");
			if (tels.size() == 1) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile));
				activity.startActivity(intent);
			} else {
				ArrayList<NewHouseDeatilBean.MangerBean> mbList = new ArrayList<>();
				for (String tel : tels) {
					NewHouseDeatilBean.MangerBean mb = new NewHouseDeatilBean.MangerBean();
					mb.setManagerPhone(tel);
					mbList.add(mb);
				}
				mPhoneDialog = DialogUtil.getBottomMenuPhoneDialog(activity, mbList);
				mPhoneDialog.show();
			}
		}
	}
	/**
	 * Same behaviour for BaseActivityV2 screens.
	 */
	public static void OldTelClick(BaseActivityV2 activity,final int id, final String userMobile) {
		if (StringUtil.isNullOrEmpty(userMobile)) {
			T.showShort(activity, "暂无电话");
		} else {
			List<String> tels = ConvertUtil.StringToList(userMobile, "/");
			if (tels.size() == 1) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile));
				activity.startActivity(intent);
			} else {
				ArrayList<NewHouseDeatilBean.MangerBean> mbList = new ArrayList<>();
				for (String tel : tels) {
					NewHouseDeatilBean.MangerBean mb = new NewHouseDeatilBean.MangerBean();
					mb.setManagerPhone(tel);
					mbList.add(mb);
				}
				mPhoneDialog = DialogUtil.getBottomMenuPhoneDialog(activity, mbList);
				mPhoneDialog.show();
			}
		}
	}

	/**
	 * Same behaviour for BaseActivityNoToolBar screens.
	 */
	public static void OldTelClick(BaseActivityNoToolBar activity,final int id, final String userMobile) {
		if (StringUtil.isNullOrEmpty(userMobile)) {
			T.showShort(activity, "暂无电话");
		} else {
			List<String> tels = ConvertUtil.StringToList(userMobile, "/");
			if (tels.size() == 1) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile));
				activity.startActivity(intent);
			} else {
				ArrayList<NewHouseDeatilBean.MangerBean> mbList = new ArrayList<>();
				for (String tel : tels) {
					NewHouseDeatilBean.MangerBean mb = new NewHouseDeatilBean.MangerBean();
					mb.setManagerPhone(tel);
					mbList.add(mb);
				}
				mPhoneDialog = DialogUtil.getBottomMenuPhoneDialog(activity, mbList);
				mPhoneDialog.show();
			}
		}
	}
	/**
	 * 公用的根据佣金类型获取名字
	 *
	 * @param commType
	 * @return
	 */
	public static String GetCommissionName(int commType) {
		// Codes 1-4 map to the four commission names; any other code gives an empty string, which
		// GetPerformanceTitle then inserts as nothing.
		String commissionName = "";
		switch (commType) {
			case 1:
				commissionName = "签约";
				break;
			case 2:
				commissionName = "实收";
				break;
			case 3:
				commissionName = "未收";
				break;
			case 4:
				commissionName = "可结";
				break;
		}
		return commissionName;
	}

	/**
	 * 公用的设置业绩标题
	 *
	 * @param screeningData
	 * @param performanceTitle
	 * @param performanceTime
	 */
	public static void GetPerformanceTitle(final BaseActivityV2 activity, final HouseScreeningData screeningData, TextView performanceTitle, TextView performanceTime) {
		// title keeps a %s slot for the subject: commType 2 gives "%s实收业绩", which formats to
		// "个人实收业绩" as the screen title. type 2 uses the department name, or the team label when
		// that is empty. The same pattern with the currStatus label (0 total, 1 new house, 2
		// second-hand, other empty) fills the section title; the date range is written, then the
		// time view is hidden.
		String title = "%s" + GetCommissionName(screeningData.commType) + "业绩";
		activity.setTitle(String.format(title, "个人"));
		if (screeningData.type == 2) {
			if (!StringUtil.isNullOrEmpty(screeningData.departmentName)) {
				activity.setTitle(String.format(title, screeningData.departmentName));
			} else {
				activity.setTitle(String.format(title, "团队"));
			}
		}
		String currTitle = "";
		switch (screeningData.currStatus) {
			case 0:
				currTitle = "总计";
				break;
			case 1:
				currTitle = "新房";
				break;
			case 2:
				currTitle = "二手房";
				break;
		}
		performanceTitle.setText(String.format(title, currTitle));
		if (screeningData.type == 2) {
			performanceTitle.setText(String.format(title, currTitle));
		}
		if (!StringUtil.isNullOrEmpty(screeningData.startDate) && !StringUtil.isNullOrEmpty(screeningData.endDate)) {
			performanceTime.setText(screeningData.startDate + "至" + screeningData.endDate);
		}
		performanceTime.setVisibility(View.GONE);
	}

	/**
	 * 公用的获取个人总佣金实体
	 *
	 * @param activity
	 * @param screeningData
	 */
	public static void GetPersonTotalCommissionBean(final BaseActivityV2 activity, final HouseScreeningData screeningData, OnGetPersonTotalCommissionBeanListener onGetPersonTotalCommissionBeanListener) {
		// Shows loading, requests the totals for the screening data, and passes entity.getData()
		// to the stored listener only for a non-null reply with code 200; loading is dismissed on
		// success and on failure, and no error message is shown.
		mOnGetPersonTotalCommissionBeanListener = onGetPersonTotalCommissionBeanListener;
		activity.showLoading(activity.getResources().getString(R.string.loading));
		Flowable<ApiBaseEntity<PersonTotalCommissionBean>> flowable = ApiManager.getApiManager().getApiService().getPersonTotalCommission("" + "", screeningData.startDate, screeningData.endDate, screeningData.keyword, screeningData.type, screeningData.departmentId, screeningData.bTypeId);
		flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PersonTotalCommissionBean>>() {
			@Override
			public void onSuccess(ApiBaseEntity<PersonTotalCommissionBean> entity) {
				if (entity != null) {
					if (entity.getCode() == 200) {
						if (mOnGetPersonTotalCommissionBeanListener != null)
							mOnGetPersonTotalCommissionBeanListener.onSuccss(entity.getData());
					}
				}
				activity.dismissLoading();
			}

			@Override
			public void onFailure(Throwable e) {
				activity.dismissLoading();
			}
		});
	}

	/**
	 * 公用的获取个人总佣金实体
	 *
	 * @param date
	 * @param type
	 * @param departmentId
	 */
	public static Flowable<ApiBaseEntity<PersonTotalCommissionBean>> GetPersonTotalCommissionBeanSimpleFlowble(String date, int type, int departmentId) {
		// Returns the request without subscribing; the caller picks the schedulers and handles the
		// reply.
		return ApiManager.getApiManager().getApiService().getPersonTotalCommissionSimple(date, "", "", "", type, departmentId, 0);
	}

	/**
	 * Shows loading, fetches the enum named enumTitle, then lists its values in a SimpleDialog; a
	 * tap dismisses it and reports the key, converted by ConvertUtil.convertToInt with 0 as
	 * fallback, and the value. Loading is dismissed in onSuccess; no failure handler is registered
	 * here.
	 */
	public static void AddHouseGetEnum(final BaseActivity activity, final String title, String enumTitle, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getEnumList(activity, enumTitle, new EnumHelper.onGetEnumListListener() {
			@Override
			public void onSuccess(final ArrayList<EnumBean> beans) {
				activity.dismissLoading();
				final ArrayList<EnumBean> finalBeans = beans;
				// Labels keep the enum order, so the dialog's which index is also the index into
				// finalBeans.
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getValue();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getKey(), 0);
							String enumValue = finalBeans.get(which).getValue();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}
		});
	}
	/**
	 * Same flow for BaseActivityV2 screens.
	 */
	public static void AddHouseGetEnum(final BaseActivityV2 activity, final String title, String enumTitle, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getEnumList(activity, enumTitle, new EnumHelper.onGetEnumListListener() {
			@Override
			public void onSuccess(final ArrayList<EnumBean> beans) {
				activity.dismissLoading();
				final ArrayList<EnumBean> finalBeans = beans;
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getValue();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getKey(), 0);
							String enumValue = finalBeans.get(which).getValue();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}
		});
	}

	/**
	 * Same dialog flow, with options from getHouseUsageEnumList for the given usageId and field.
	 */
	public static void HouseUsageGetEnum(final BaseActivity activity, final String title, int usageId, String field, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getHouseUsageEnumList(activity, usageId, field, new EnumHelper.onGetEnumListListener() {
			@Override
			public void onSuccess(final ArrayList<EnumBean> beans) {
				activity.dismissLoading();
				final ArrayList<EnumBean> finalBeans = beans;
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getValue();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getKey(), 0);
							String enumValue = finalBeans.get(which).getValue();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}
		});
	}

	/**
	 * Certificate dictionary version: labels come from getDictLabel and the key from getDictValue,
	 * and unlike the other pickers a failure also dismisses loading.
	 */
	public static void AddCertificateGetEnum(final BaseActivityV2 activity, final String title, String enumTitle, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getCertificateEnumList(activity, enumTitle, new EnumHelper.onGetCertificateListListener() {
			@Override
			public void onSuccess(final List<DictTypeBean> beans) {
				activity.dismissLoading();
				final List<DictTypeBean> finalBeans = beans;
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getDictLabel();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getDictValue(), 0);
							String enumValue = finalBeans.get(which).getDictLabel();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}

			@Override
			public void onFailure(Throwable e) {
				activity.dismissLoading();
			}
		});
	}

	/**
	 * HouseUsageGetEnum for BaseActivityV2 screens.
	 */
	public static void HouseUsageGetEnumWithV2(final BaseActivityV2 activity, final String title, int usageId, String field, final OnAddHouseGetEnumListener onAddHouseGetEnumListener) {
		activity.showLoading();
		EnumHelper.getHouseUsageEnumList(activity, usageId, field, new EnumHelper.onGetEnumListListener() {
			@Override
			public void onSuccess(final ArrayList<EnumBean> beans) {
				activity.dismissLoading();
				final ArrayList<EnumBean> finalBeans = beans;
				String[] items = new String[beans.size()];
				for (int i = 0; i < beans.size(); i++) {
					items[i] = beans.get(i).getValue();
				}
				new SimpleDialog(activity).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onAddHouseGetEnumListener != null) {
							int enumKey = ConvertUtil.convertToInt(finalBeans.get(which).getKey(), 0);
							String enumValue = finalBeans.get(which).getValue();
							onAddHouseGetEnumListener.onSuccss(enumKey, enumValue);
						}
					}
				}).show();
			}
		});
	}

	/**
	 * 根据 AddHouseData 的值显示文字
	 *
	 * @param data
	 * @param isNext
	 * @return
	 */
	public static String AddHouseTitle(AddHouseData data, boolean isNext) {
		// Builds the add-house title from the trade type, then the usage when isNext is set: rent
		// with shop gives "上录租房商铺", and rent without isNext gives "上录租房". Other trade types, such
		// as ADD_HOUSE_TRADE_TYPE_RENTSELL, add nothing, and an unlisted usage falls back to 住宅.
		String title = "上录";
		if (data.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT) {
			title += "租房";
		} else if (data.tradeType == AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL) {
			title += "售房";
		}
		if (isNext) {
			if (data.usage == AddHouseData.ADD_HOUSE_USAGE_SHOP) {
				title += "商铺";
			} else if (data.usage == AddHouseData.ADD_HOUSE_USAGE_OFFICE) {
				title += "写字楼";
			} else if (data.usage == AddHouseData.ADD_HOUSE_USAGE_GARAGE) {
				title += "车库车位";
			} else if (data.usage == AddHouseData.ADD_HOUSE_USAGE_SUNDRY) {
				title += "杂物房";
			} else if (data.usage == AddHouseData.ADD_HOUSE_USAGE_VILLA) {
				title += "别墅";
			} else {
				title += "住宅";
			}
		}
		return title;
	}

	/**
	 * OnAddHouseGetEnum 的回调接口
	 */
	public interface OnAddHouseGetEnumListener {
		public void onSuccss(int key, String value);
	}

	/**
	 * 复制到剪切板
	 *
	 * @param context
	 * @param text
	 */
	public static void copyToClipboard(Context context, String text) {
		// Puts the text on the system clipboard as plain text labelled "text", replacing the
		// current clip.
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("text", text);
		clipboardManager.setPrimaryClip(clipData);
	}

    /**
     * 初始化图片选择器
     *
     * @param activity          上下文
     * @param imgSize           最小压缩大小
     * @param selectImageList   集合
     * @param requestCode       请求code
     * @param recycler          控件
     * @param mimeType          选择格式
     * @param maxSelectNum      最大选择数量
     * @param minSelectNum      最小选择数量
     * @param pictureConfig     单多选设置
     * @param selectMax         最多显示图片数量
     * @return 图片适配器
     */
    public static GridImageAdapter initPictureSelector(final Activity activity, final int imgSize, final List<LocalMedia> selectImageList, final int requestCode, RecyclerView recycler, final int mimeType, final int maxSelectNum, final int minSelectNum, final int pictureConfig, int selectMax) {

        // The add tile opens the PictureSelector gallery with selectImageList preselected,
        // compression on and files below imgSize left uncompressed; the result returns to the
        // activity's onActivityResult under requestCode, where the caller must update the list.
        // Crop settings are present but cropping is off. Tapping an item previews it only when the
        // library classifies it as an image.
        GridImageAdapter adapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(activity)
                        .openGallery(mimeType)
                        .theme(R.style.picture_QQ_style)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(minSelectNum)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(pictureConfig)// 多选or单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)// 同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强右下角的选中数量UI效果
                        .cropCompressQuality(40)// 裁剪压缩质量
                        .minimumCompressSize(imgSize)// 小于该大小的图片不压缩
                        .cropWH(480, 800)
                        .forResult(requestCode);
            }
        });

        adapter.setList(selectImageList);
        adapter.setSelectMax(selectMax);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check guards an empty list, where a tapped position has no entry to
                // read.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        // Only media the selector reports as TYPE_IMAGE opens the preview; any other
                        // type is ignored on click.
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(activity).externalPicturePreview(position, selectImageList);
                            break;
                    }
                }
            }
        });
        recycler.setLayoutManager(new FullyGridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        return adapter;
    }

    /**
     * 初始化图片选择器
     *
     * @param frag            所在Fragment
     * @param imgSize         最小压缩大小
     * @param selectImageList 集合
     * @param requestCode     请求code
     * @param recycler        控件
     * @param mimeType        选择格式
     * @param maxSelectNum    最大选择数量
     * @param minSelectNum    最小选择数量
     * @param pictureConfig   单多选设置
     * @param selectMax       最多显示图片数量
     * @return 图片适配器
     */
    public static GridImageAdapter initPictureSelector(final BaseFragment frag, final int imgSize, final List<LocalMedia> selectImageList, final int requestCode, RecyclerView recycler, final int mimeType, final int maxSelectNum, final int minSelectNum, final int pictureConfig, int selectMax) {

        // Fragment version: the gallery is created from the fragment, so its result reaches the
        // fragment's onActivityResult, and the adapter and layout manager use frag.getContext().
        GridImageAdapter adapter = new GridImageAdapter(frag.getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(frag)
                        .openGallery(mimeType)
                        .theme(R.style.picture_QQ_style)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(minSelectNum)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(pictureConfig)// 多选or单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)// 同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强右下角的选中数量UI效果
                        .cropCompressQuality(40)// 裁剪压缩质量
                        .minimumCompressSize(imgSize)// 小于该大小的图片不压缩
                        .cropWH(480, 800)
                        .forResult(requestCode);
            }
        });

        adapter.setList(selectImageList);
        adapter.setSelectMax(selectMax);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(frag).externalPicturePreview(position, selectImageList);
                            break;
                    }
                }
            }
        });
        recycler.setLayoutManager(new FullyGridLayoutManager(frag.getContext(), 4, GridLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        return adapter;
    }

    /**
     * 初始化图片选择器
     *
     * @param frag                        所在Fragment
     * @param imgSize                     最小压缩大小
     * @param selectImageList             集合
     * @param imageList                   拖拽时同步交换的集合
     * @param requestCode                 请求code
     * @param recycler                    控件
     * @param mimeType                    选择格式
     * @param maxSelectNum                最大选择数量
     * @param minSelectNum                最小选择数量
     * @param pictureConfig               单多选设置
     * @param selectMax                   最多显示图片数量
     * @param onItemClickListener         点击回调
     * @param onGridImageItemMoveListener 拖拽回调
     * @return 图片适配器
     */
    public static GridImageAdapter initPictureSelector(final BaseFragment frag, final int imgSize, final List<LocalMedia> selectImageList, final List<LocalMedia> imageList , final int requestCode, RecyclerView recycler, final int mimeType, final int maxSelectNum, final int minSelectNum, final int pictureConfig, int selectMax, final OnGridImageItemClickListener onItemClickListener,final OnGridImageItemMoveListener onGridImageItemMoveListener) {

        // Sortable version: the same gallery call with compression quality 100 and crop size
        // 1080x1920, item taps go to onItemClickListener instead of a preview, and an
        // ItemTouchHelper lets a long press drag tiles with swiping disabled.
        GridImageAdapter adapter = new GridImageAdapter(frag.getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(frag)
                        .openGallery(mimeType)
                        .theme(R.style.picture_QQ_style)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(minSelectNum)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(pictureConfig)// 多选or单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)// 同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强右下角的选中数量UI效果
                        .cropCompressQuality(100)// 裁剪压缩质量
                        .minimumCompressSize(imgSize)// 小于该大小的图片不压缩
                        .cropWH(1080, 1920)//裁剪宽高
                        .forResult(requestCode);
            }
        });

        adapter.setList(selectImageList);
        adapter.setSelectMax(selectMax);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if(onItemClickListener!=null)
                    onItemClickListener.onSuccss(position);

            }
        });
        recycler.setLayoutManager(new FullyGridLayoutManager(frag.getContext(), 4, GridLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        final GridImageAdapter finalAdapter = adapter;
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Drag is allowed in all four directions because tiles move across rows and
                // columns of the grid; swipe flags 0 turn swiping off.
                int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                //获取滑动itemView的position
                int dragPosition = viewHolder.getAdapterPosition();
                // Moves the item one step at a time in imageList: dragging 0 to 3 in [a, b, c, d]
                // swaps (0,1), (1,2), (2,3) and gives [b, c, d, a], the order notifyItemMoved
                // shows. Only imageList is reordered; if the adapter shows a different list, the
                // caller must mirror the move in onGridImageItemMoveListener.
                int targetPosition = target.getAdapterPosition();
                if (dragPosition < targetPosition) {
                    for (int i = dragPosition; i < targetPosition; i++) {
                        Collections.swap(imageList, i, i + 1);
                    }
                } else {
                    for (int i = dragPosition; i > targetPosition; i--) {
                        Collections.swap(imageList, i, i - 1);
                    }
                }
                finalAdapter.notifyItemMoved(dragPosition, targetPosition);//更新recycleView列表排序
                if(onGridImageItemMoveListener!=null)
                    onGridImageItemMoveListener.onSuccss(dragPosition,targetPosition);
                // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking
                // the drag from the new position.
                return true;
            }

            // Built-in long-press dragging stays off because the touch listener below starts drags
            // itself.
            @Override
            public boolean isLongPressDragEnabled() {
                //如果想长按拖动，可以在这里返回true
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // Grey marks the tile being dragged; clearView clears it and refreshes the grid once
            // the drag ends.
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                //选中状态改变时调用
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    //选中拖拽的item时修改背景色
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //恢复状态时调用
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                finalAdapter.notifyDataSetChanged();
            }

        });
        // A long press starts the drag on the touched holder; plain taps are left to the adapter's
        // own click listener.
        recycler.addOnItemTouchListener(new OnRecyclerItemClickListener(recycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //长按开始拖拽
                    itemTouchHelper.startDrag(vh);
            }
        });
        // 设置 RecyclerView 拖拽滑动item
        itemTouchHelper.attachToRecyclerView(recycler);
        return adapter;
    }

    /**
     * Receives the tapped grid position in the sortable initPictureSelector.
     */
    public interface OnGridImageItemClickListener{
        void onSuccss(int position);
    }
    /**
     * Receives the drag's start and target positions after imageList has been reordered.
     */
    public interface OnGridImageItemMoveListener{
        void onSuccss(int oldPosition,int newPosition);
    }
    /**
     * 把光标定位在内容的结尾
     * @param editText EditText
     */
    public void setEditTextCursorLocation(EditText editText) {
        // Instance method, so a UIHelper object is needed. Places the cursor after the last
        // character by setting a zero-length selection at text.length().
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }
    /**
     * 图片转换
     *
     * @param list 选择结果
     * @return 图片路径集合
     */
    public static ArrayList<String> imgConversion(List<LocalMedia> list) {
        // Uses the compressed path for media the picker compressed and the original path
        // otherwise, keeping the input order.
        ArrayList<String> imgList = new ArrayList<>();
        for (LocalMedia media : list) {
                if (media.isCompressed()) {
                    imgList.add(media.getCompressPath());
                } else {
                    imgList.add(media.getPath());
                }
        }
        return imgList;
    }

    /**
     * 多选选择
     *
     * @param selectIds 已选集合
     * @param selectId  当前选择
     */
    public static List<Integer> selectDataInt(List<Integer> selectIds, int selectId, boolean isCheckBox) {
        // Toggles selectId in selectIds and returns the same list. An id already present is
        // removed in both modes; a new id is added, after clearing the list when isCheckBox is
        // false. With [1, 3]: 3 gives [1]; 5 gives [1, 3, 5] in checkbox mode and [5] in single
        // mode.
        boolean exist = false;
        int temp = 0;
        for (int selectData : selectIds) {
            if (selectId == selectData) {
                exist = true;
                temp = selectData;
                break;
            }
            exist = false;
        }
        if (exist) {
            // The cast makes this remove(Object), which drops the value; remove(int) would drop by
            // index.
            selectIds.remove((Integer) temp);
        } else {
            if (!isCheckBox) {
                selectIds.clear();
            }
            selectIds.add((Integer) selectId);
        }
        return selectIds;
    }

    public static void FocusSelectPerson(ZHFBaseActivity activity, int selectType, List<Integer> lst, int houseType) {
        // Joins the ids with commas; an empty list shows an error and opens nothing.
        String selectIds = ConvertUtil.intListToString(lst, ",");
        if (StringUtil.isNullOrEmpty(selectIds)) {
            activity.showError("请选择房源");
        } else {
            SelectPersonActivity.start(activity, selectType, selectIds, houseType);
        }
    }

    /**
     * Same check and start for ZHFBaseActivityV2 screens.
     */
    public static void FocusSelectPerson(ZHFBaseActivityV2 activity, int selectType, List<Integer> lst, int houseType) {
        String selectIds = ConvertUtil.intListToString(lst, ",");
        if (StringUtil.isNullOrEmpty(selectIds)) {
            activity.showError("请选择房源");
        } else {
            SelectPersonActivity.start(activity, selectType, selectIds, houseType);
        }
    }

    /**
     * Sends the name as the only request field. The listener is stored statically and read when
     * the reply arrives, so two checks in flight both report to the listener of the later call.
     */
    public static void CheckAuthorization(Context mContext, String name, OnCheckAuthorizationListener onCheckAuthorizationListener) {
        mOnCheckAuthorizationListener = onCheckAuthorizationListener;

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);

        Flowable<ApiBaseEntity<CheckAuthorizationBean>> flowable = ApiManager.getApiManager().getApiService().checkAuthorization(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckAuthorizationBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CheckAuthorizationBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            if (mOnCheckAuthorizationListener != null)
                                mOnCheckAuthorizationListener.onSuccss(entity.getData().isAuthorization());
                        } else {
                            if (mOnCheckAuthorizationListener != null)
                                mOnCheckAuthorizationListener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (mOnCheckAuthorizationListener != null)
                            mOnCheckAuthorizationListener.onFailed();
                    }
                });
    }

    /**
     * Sets up a horizontal strip with three fixed titles at positions 0-2, highlights position 0
     * and, on a tap, moves the highlight before calling the listener. Each call adds another
     * SpaceItemDecoration, so calling it twice on one RecyclerView doubles the spacing.
     */
    public static void setOperationReportTitle(final Context context, RecyclerView rvTitle, final IOperationReportTitleItemListener iOperationReportTitleItemListener){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvTitle.setLayoutManager(layoutManager);
        rvTitle.addItemDecoration(new SpaceItemDecoration(15, 0));

        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("二手房");
        titles.add("新房");
        final OperationReportTitleAdapter titleAdapter = new OperationReportTitleAdapter(R.layout.item_operation_titile, titles);
        titleAdapter.setSelect(0);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                titleAdapter.setSelect(position);
                iOperationReportTitleItemListener.itemClick(position);
            }
        });
        rvTitle.setAdapter(titleAdapter);
    }
    /**
     * 获取月份
     */
    public static void getYearMonthList(List<String> mYearMonthDialog,List<String> mYearMonthSearch ,Calendar calendar) {
        // Appends twelve entries for the calendar's year to each list without clearing them: year
        // Y gives "Y年01月" to "Y年12月" for display and "Y-01" to "Y-12" for queries, at matching
        // indexes.
        for (int i = 0; i < 12; i++) {
            mYearMonthDialog.add(calendar.get(Calendar.YEAR) + "年" + UIHelper.fillZero(i + 1) + "月");
            mYearMonthSearch.add(calendar.get(Calendar.YEAR) + "-" + UIHelper.fillZero(i + 1));
        }
    }

    /**
     * 保证月份不为个位数字
     */
    public static String fillZero(int i) {
        // Pads one-digit values: 3 gives "03", while 12 stays "12".
        String month;
        if (i < 10) {
            month = "0" + i;
        } else {
            month = String.valueOf(i);
        }
        return month;
    }

    /**
     * 菜单
     */
    public static void menu(Context mContext, String id, String alias, String title, String name) {
        // Opens the alias without a data-bank id.
        menu(mContext,id,alias,title,name,"",false);
    }


    /**
     * Reports the menu open through menuRunViews, then opens the screen for alias; an unlisted
     * alias only sends the report. title is used as a URL for the loan and easyMarket aliases, and
     * name as a page title by several screens.
     */
    public static void menu(Context mContext, String id, String alias, String title, String name, String databankID, boolean databankFlag) {
        menuRunViews(id);
        switch (alias) {
            case "newHouse":
                //新房
                mContext.startActivity(new Intent(mContext, NewHouseHomePageActivity.class));
                break;
            // oldHouse, rent, shop, office, garage and sundry differ only in the first two
            // arguments to OldHouseActivity.start; the focusing and exam aliases further down
            // repeat some of them with a last argument of 1 or 2 instead of 0.
            case "oldHouse":
                //二手房
                OldHouseActivity.start(mContext, 1, 2, 0);
                break;
            case "rent":
                //出租
                OldHouseActivity.start(mContext, 1, 1, 0);
                break;
            case "shop":
                //商铺
                OldHouseActivity.start(mContext, 3, 2, 0);
                break;
            case "office":
                //写字楼
                OldHouseActivity.start(mContext, 2, 2, 0);
                break;
            case "garage":
                //车库
                OldHouseActivity.start(mContext, 4, 2, 0);
                break;
            case "sundry":
                //厂房仓库
                OldHouseActivity.start(mContext, 5, 2, 0);
                break;
            case "alone":
                //独家
                mContext.startActivity(new Intent(mContext, ExclusiveHouseActivity.class));
                break;
            case "myCustomer":
                //我的客源
                MainChildFunctionActivity.start(mContext, "我的客源", "myCustomer");
                break;
            case "myHouse":
                //我的房源
                mContext.startActivity(new Intent(mContext, MyHouseSourceActivity.class));
                break;
            case "addCustomer":
                //上录客源
                MainChildFunctionActivity.start(mContext, "上录客源", "addCustomer");
                break;
            case "addHouse":
                //上录房源
                MainChildFunctionActivity.start(mContext, "上录房源", "addHouse");
                break;
            case "myReport":
                //我的报备
                MainChildFunctionActivity.start(mContext, "我的报备", "myReport");
                break;
            case "myAgreement":
                //我的合同
                MainChildFunctionActivity.start(mContext, "我的合同", "myAgreement");
                break;
            case "myPerformance":
                //我的业绩
                String groupId = "" + UserInfo.getInstance().getUserInfo(mContext).groupId;
                if ("7".equals(groupId) || "8".equals(groupId) || "9".equals(groupId) || "10".equals(groupId)) {
                    //跳转至主管我的业绩界面
                    mContext.startActivity(new Intent(mContext, MyAchievementByMangerActivity.class));
                } else {
                    //跳转至经纪人个人业绩界面
                    mContext.startActivity(new Intent(mContext, MyAchievementMainActivity.class));
                }
                break;
            case "checkIn":
                //外出签到
                mContext.startActivity(new Intent(mContext, SignActivity.class));
                break;
            case "collection":
                //我的收藏
                mContext.startActivity(new Intent(mContext, MyCollectionActivity.class));
                break;
            case "reportApprove":
                //报备审核
                MainChildFunctionActivity.start(mContext, "报备审批", "reportApprove");
                break;
            case "performanceApprove":
                //业绩审批
                MainChildFunctionActivity.start(mContext, "我的审批", "performanceApprove");
                break;
            case "reportChart":
                //运营报表
                mContext.startActivity(new Intent(mContext, OperationReportActivity.class));
                break;
            case "operationOverview":
                //运营概况
                OperationOverviewActivity.start(mContext);
                break;
            case "loan":
                //贷款
                String url = title;
                if (StringUtil.isNullOrEmpty(url)) {
                    url = mMortgageURL;
                }
                WebActivity.start(mContext, url, name);
                break;
            case "notice":
                //公告
                NoticeActivity.start(mContext);
                break;
            case "chairmanChart":
                //总裁报表
                Intent intent = new Intent(mContext, NewChairManReportFormActivity.class);
                mContext.startActivity(intent);
                break;
            case "addressBook":
                //通讯录
                mContext.startActivity(new Intent(mContext, AddressSortListActivity.class));
                break;
            case "houseFocusing":
                //聚焦
                MainChildFunctionActivity.start(mContext, "聚焦", "houseFocusing");
                break;
            case "workAttendance":
                //考勤
                MainChildFunctionActivity.start(mContext, "考勤", "workAttendance");
                break;
            case "applyQuitJob":
                //离职申请
                DimissionApplyActivity.start(mContext);
                break;
            case "myOaApproval":
                //我的审批（OA）
                MainChildFunctionActivity.start(mContext, "我的审批", "myOaApproval");
                break;

            case "easyCommunication":
                //易沟通
                mContext.startActivity(new Intent(mContext, PaperFileActivity.class));
                break;
            case "businessExam":
                //默盘
                MainChildFunctionActivity.start(mContext, "默盘", "businessExam");
                break;
            case "exclusiveApproval":
                //独家审核
                MainChildFunctionActivity.start(mContext, "独家审核", "exclusiveApproval");
                break;
            case "patrolStore":
                //门店巡查
                PatrolStoreActivity.start(mContext);
                break;
            case "patrolStoreStatistic":
                //门店巡查统计
                PatrolStoreRecordActivity.start(mContext);
                break;
            case "houseDatabase":
                //房源资料
                DataBankListActivity.start(mContext, "资料库");
                break;
            case "easyMarket":
                //易推广
                String urlMarket = title;
                if (StringUtil.isNullOrEmpty(urlMarket)) {
                    urlMarket = "http://promo.example";
                }
                WebActivity.start(mContext, urlMarket, "易推广");
                break;
            case "personnelTransferApply":
                //人员调动申请
                TransferApplyActivity.start(mContext);
                break;
            case "attendanceWorkRestArrange":
                //加班/请假/调休申请
                WorkArrangementActivity.start(mContext);
                break;
            case "mapfindhouse":
                //随心找房（老房源地图找房）
                MapFindHouseActivity.start(mContext);
                break;

            case "dailyReport":
                //日报
                DailyReportActivity.start(mContext);
                break;
            case "guide":
                //新手报备指引
                NoviceGuideListActivity.start(mContext);
                break;
            case "addNewHouseDealOrder":
                //新建成交单(经纪人)
                AddNewHouseReportDealSheet.start(mContext);
                break;
            case "addDistributorNewHouseDealOrder":
                // 新建成交单(城市经理)
                AddNewHouseReportDealSheet.start(mContext, 2);
                break;
            case "receiptRotaryRecord":
                //收据转单
                ReceiptRotaryApproveActivity.start(mContext);
                break;
            case "certificationOrderManage":
                //证件订单管理
                CertificateOrderActivity.start(mContext);
                break;

            case "college":
                //大学堂
                requestCollegeURL(mContext);
                break;
            case "myQuantitative":
                //我的量化
                MyQuantificationActivity.start(mContext, false);
                break;
            case "reporterApprove":
                //报备审批
                mContext.startActivity(new Intent(mContext, ReporterApproveListActivity.class));
                break;
            case "stationedPersonApprove":
                //常驻人员审批
                mContext.startActivity(new Intent(mContext, ResidentApproveListActivity.class));
                break;
            case "oldHouseSignGroupReport":
                //我的签约存报
                OldHouse_ReportActivity.start(mContext, OldHouse_ReportActivity.TYPE_SIGN_GROUP);
                break;
            case "stationedPersonApproveDeal":
                //成交折扣审批
                mContext.startActivity(new Intent(mContext, TransactionDiscountApproveListActivity.class));
                break;
            case "newHousePerformanceApprove":
                //新房业绩审批
                mContext.startActivity(new Intent(mContext, NewHouseAchievementControllerActivity.class)
                        .putExtra("HOUSE_TYPE", "新房"));
                break;
            case "oldHousePerformanceApprove":
                //二手房业绩审批
                mContext.startActivity(new Intent(mContext, OldHouseAchievementControllerActivity.class)
                        .putExtra("HOUSE_TYPE", "二手房"));
                break;
            case "oldHouseConfirm":
                //二手房提交
                mContext.startActivity(new Intent(mContext, OldHouseConfirmActivity.class));
                break;
            case "initiate":
                //我的发起
                mContext.startActivity(new Intent(mContext, MyInitiateActivity.class));
                break;
            case "myInitiateQuitJob":
                //申请离职
                mContext.startActivity(new Intent(mContext, DimissionMyApplyActivity.class));
                break;
            case "approvalQuitJob":
                //离职审核
                mContext.startActivity(new Intent(mContext, DimissionApprovalActivity.class));
                break;

            case "inviteeApprove":
                //直邀报备审批
                InviteeReportActivity.start(mContext, 3);
                break;
            case "executiveInviteeApprove":
                //总裁邀约报备审批
                InviteeReportActivity.start(mContext, 2);
                break;
            case "attendanceLeaveApprove":
                //请假审批
                LeaveListActivity.start(mContext, 1, name, 2);
                break;
            case "attendanceOvertimeApprove":
                //加班审批
                LeaveListActivity.start(mContext, 2, name, 2);
                break;
            case "entryApproval":
                //入职审核
                EntrantListActivity.start(mContext, "入职申请");
                break;
            case "addNewHouseCustomer":
                //新增新房客源
                mContext.startActivity(new Intent(mContext, NewHouse_AddEditCustomerActivity.class));
                break;
            case "addOldHouseCustomer":
                //新增二手房客源
                OldHouse_AddEditCustomerActivity.start(name, mContext);
                break;

            case "addOldHouse":
                //录二手房房源
                AddHouseData addHouseData1 = new AddHouseData();
                addHouseData1.tradeType = AddHouseData.ADD_HOUSE_TRADE_TYPE_SELL;
                if (databankFlag) {
                    addHouseData1.dataBankId = databankID;
                }
                AddHouseActivity.start(mContext, addHouseData1);
                break;
            case "addRent":
                //录出租房源
                AddHouseData addHouseData2 = new AddHouseData();
                addHouseData2.tradeType = AddHouseData.ADD_HOUSE_TRADE_TYPE_RENT;
                if (databankFlag) {
                    addHouseData2.dataBankId = databankID;
                }
                AddHouseActivity.start(mContext, addHouseData2);
                break;
            case "addRentSale":
                //录出租出售房源
                AddHouseData addHouseData5 = new AddHouseData();
                addHouseData5.tradeType = AddHouseData.ADD_HOUSE_TRADE_TYPE_RENTSELL;
                if (databankFlag) {
                    addHouseData5.dataBankId = databankID;
                }
                AddHouseActivity.start(mContext, addHouseData5);
                break;

            case "newHouseReport":
                //新房报备
                mContext.startActivity(new Intent(mContext, NewHouse_ReportActivity.class));
                break;
            case "oldHouseReport":
                //二手房报备
                mContext.startActivity(new Intent(mContext, OldHouse_ReportActivity.class)
                        .putExtra("HOUSE_TYPE", "1")
                        .putExtra("com.norvetec.zhf_obj.BASE.TITLE", name));
                break;
            case "shopReport":
                //商铺报备
                mContext.startActivity(new Intent(mContext, OldHouse_ReportActivity.class)
                        .putExtra("HOUSE_TYPE", "3"));
                break;
            case "officeReport":
                //写字楼报备
                mContext.startActivity(new Intent(mContext, OldHouse_ReportActivity.class)
                        .putExtra("HOUSE_TYPE", "2"));
                break;
            case "inviteeReport":
                InviteeReportActivity.start(mContext, 1);
                break;
            case "oldHouseAgreement":
                //二手房合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "2"));
                break;
            case "shopAgreement":
                //商铺合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "3"));
                break;
            case "officeAgreement":
                //写字楼合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "4"));
                break;
            case "helpForAnotherAgreement":
                //代人买合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "7"));
                break;
            case "moneyMatAgreement":
                //定金合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "8"));
                break;
            case "evaluateAgreement":
                //评估合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "9"));
                break;
            case "aloneAgreement":
                //独家合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "5"));
                break;
            case "sincerityAgreement":
                //诚意金合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "6"));
                break;

            case "newHousePerformance":
                //新房成交单
                mContext.startActivity(new Intent(mContext, NewHouseOrderListActivity.class)
                        .putExtra("com.norvetec.zhf_obj.BASE.TITLE", "新房成交单"));
                break;

            case "houseFocusingSecondHandHouse": {
                //聚焦二手房
                OldHouseActivity.start(mContext, 1, 2, 1);
            }
            break;
            case "houseFocusingOldHouseRent":
                //聚焦出租
            {
                OldHouseActivity.start(mContext, 1, 1, 1);
            }
            break;
            case "houseFocusingShop":
                //聚焦商铺
            {
                OldHouseActivity.start(mContext, 3, 2, 1);
            }
            break;
            case "houseFocusingOffice":
                //聚焦写字楼
            {
                OldHouseActivity.start(mContext, 2, 2, 1);
            }
            break;

            case "attendanceClock":
                //考勤打卡
                AttendanceClockActivity.start(mContext, name);
                break;
            case "attendanceLeave":
                //请假申请
                LeaveActivity.start(mContext, 1, name);
                break;
            case "attendanceOvertime":
                //加班申请
                LeaveActivity.start(mContext, 2, name);
                break;

            case "myAttendanceLeave":
                //我的请假
                LeaveListActivity.start(mContext, 1, name, 1);
                break;
            case "myAttendanceOvertime":
                //我的加班
                LeaveListActivity.start(mContext, 2, name, 1);
                break;
            case "exclusiveContractApproval":
                //新增合同独家审批
                ExclusiveApprovalContractActivity.start(mContext, name, 1);
                break;
            case "exclusiveRewardApproval":
                //悬赏独家审批
                com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractActivity.start(mContext, name, 2);
                break;
            case "examSecondHandHouse": {
                //默盘二手房
                OldHouseActivity.start(mContext, 1, 2, 2);
            }
            break;
            case "examRent":
                //默盘出租
            {
                OldHouseActivity.start(mContext, 1, 1, 2);
            }
            break;
            case "examShop":
                //默盘商铺
            {
                OldHouseActivity.start(mContext, 3, 2, 2);
            }
            break;
            case "examOffice":
                //默盘写字楼
            {
                OldHouseActivity.start(mContext, 2, 2, 2);
            }
            break;
            case "personnelTransferApproval":
                //异动审核
                TransferApprovalActivity.start(mContext,"异动审核",2);
                break;
            case "myInitiatePersonnelTransfer":
                //我的异动申请
                TransferApprovalActivity.start(mContext,"我的异动申请",1);
                break;
            case "attendanceStatistics":
                //考勤统计
                AttendanceStatisticsActivity.start(mContext);
                break;
            case "myData":
                //我的数据
                mContext.startActivity(new Intent(mContext, ReportFormsActivity.class));
                break;
            case "secretary":
                //我的秘书
                MySecretaryActivity.start(mContext);
                break;
            case "myShare":
                //我的分享
                ShareTotalActivity.start(mContext);
                break;
            case "myAttendance":
                //我的考勤
                MyAttendanceStatisticalAnalysisActivity.start(mContext);
                break;
            case "examRecord":
                //考试记录
                ExamRecordActivity.start(mContext, 1);
                break;
            case "examStatistics":
                //考试统计
                ExamRecordActivity.start(mContext, 2);
                break;
            case "departmentAgreement":
                //门店合同
                MainChildFunctionActivity.start(mContext, name, "departmentAgreement");
                break;
            case "oldHouseAgreementDepartment":
                //二手房门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "2")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "shopAgreementDepartment":
                //商铺门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "3")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "officeAgreementDepartment":
                //写字楼门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "4")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "helpForAnotherAgreementDepartm":
                //代人买门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "7")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "moneyMatAgreementDepartment":
                //定金合同门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "8")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "evaluateAgreementDepartment":
                //评估合同门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "9")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "aloneAgreementDepartment":
                //独家合同门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "5")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "sincerityAgreementDepartment":
                //诚意金合同门店合同
                mContext.startActivity(new Intent(mContext, MyContractListActivity.class)
                        .putExtra("mHtype", "6")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "newhousePerformanceDepartment":
                //新房成交单门店合同
                mContext.startActivity(new Intent(mContext, NewHouseOrderListActivity.class)
                        .putExtra("com.norvetec.zhf_obj.BASE.TITLE", "新房成交单")
                        .putExtra("SELECT_TYPE", 2));
                break;
            case "oldHouse_shop":
                //二手房商铺
                OldHouseActivity.start(mContext, 2, 2);
                break;
            case "oldHouseRent_shop":
                //出租商铺
                OldHouseActivity.start(mContext, 1, 1);
                break;
            case "checkTransactionPrice":
                //成交价格查询
                WebActivity.start(mContext, UrlConstants.CheckTransactionPrice, "", false, true);
                break;
            case "myOldHouseReport":
                //我的报备(二手房)
                HouseTipoffListActivity.start(mContext);
                break;

            case "wage":
                //工资
                WageActivity.start(mContext);
                break;
            case "paymentManagement":
                //付款管理
                ContractListActivity.start(mContext);
                break;
            case "sty":
                //我的sty
                MyFundActivity.start(mContext);
                break;
            case "sincerityAgreementRefund"://退款诚意金记录列表
                SincerityRefundListActitvity.start(mContext);
                break;
            case "newHouseCustomer":
                //新房客源
                mContext.startActivity(new Intent(mContext, NewHouse_CustomerActivity.class));
                break;
            case "oldHouseCustomer":
                //二手房客源
                OldHouse_CustomerActivity.start(mContext, "all");
                break;

            case "performanceAppraisal":
                //业绩考核
                AchievementApprovalListActivity.start(mContext);
                break;
            case "dealNews":
                //成交提醒
                DealNoticeActivity.start(mContext);
                break;
            case "myMerit":
                //我的功勋
                MyAchievementActivity.start(mContext);
                break;
            case "storeQuantitative":
                //门店量化
                StoreQuantificationActivity.start(mContext, 0, "", 1, true);
                break;
            case "myResource":
                //我的资源
                MyResourceActivity.start(mContext);
                break;
            case "myHouseSee":
                //我的看房
                MainChildFunctionActivity.start(mContext, name, "myHouseSee");
                break;
            case "myNewHouseSee":
                //我的新房看房
                NewHouseSeeActivity.start(mContext);
                break;
            case "myOldHouseSee":
                //我的二手房看房
                OldHouseSeeActivity.start(mContext);
                break;
            case "certification":
                //证件订单
                AgentOrderListActivity.start(mContext);
                break;
            case "reportNewHouse":
                //我的报备新房-代报客源（录入客源）
                NewHouse_ReportCustomerActivity.start(mContext);
                break;
            case "shopping":
                //跳转到小程序
                String appId = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
                if (api.isWXAppInstalled()) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = "";
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                } else {
                    com.belsavel.utils.T.showShort(mContext, "请先安装微信。");
                }
                break;
            case "oldHouseQuality":
                //二手房优质房源
                OldHouseActivity.startWithLabel(mContext,2, -1);
                break;
            case "oldHouseRentQuality":
                //出租房源优质
                OldHouseActivity.startWithLabel(mContext,1,-1);
                break;
            case "oldHouseFocus":
                //二手房聚焦
                OldHouseActivity.startWithLabel(mContext,2, -2);
                break;
            case "oldHouseRentFocus":
                //出租房源聚焦
                OldHouseActivity.startWithLabel(mContext,1,-2);
                break;
            case "schoolQuery":
                //学区查询
                WebSchoolQueryActivity.start(mContext, title, name);
                break;
            case "oldHouseChiave":
                //二手房带看委托
                OldHouseActivity.startChiave(mContext, 2);
                break;
            case "oldHouseRentChiave":
                //出租带看委托
                OldHouseActivity.startChiave(mContext, 1);
                break;
            case "oldHouseFinancing":
                //二手房融资
                OldHouseActivity.startFinancing(mContext, 2);
                break;
            case "oldHouseJudicial":
                //二手房司法
                OldHouseActivity.startOldHouseJudicial(mContext,2);
                break;
            case "attendanceWorkRestArrangeApproval":
                //加班、请假、调休审批
                WorkAttendanceApproveTotalActivity.start(mContext);
                break;
            case "storeDistribution":
                //门店分布
                StoreDistributionMapActivity.start(mContext);
                break;
            case "oldhousestoresee":
                //门店带看率
                OldHouseStoreSeeListActivity.start(mContext);
                break;
            case "shareFiles":
                //文件共享
                ShareFilesListActivity.start(mContext,name);
                break;
            case "myCustomerNew":
                //我的客源，新
                MainChildFunctionActivity.start(mContext,name,"myCustomerNew");
                break;
            case "myDataNew":
                //我的数据，新，直接跳转运营概况
                OperationOverViewFilterData filterData=new OperationOverViewFilterData();
                // The agent id is the user id converted with 0 as fallback, and the page title is
                // the user's name followed by the overview label.
                filterData.agentID=ConvertUtil.convertToInt(UserInfo.getInstance().getUserInfo(mContext).getId(),0);
                String name_ = UserInfo.getInstance().getUserInfo(mContext).getName();
                OperationOverviewActivity.start(mContext,filterData,name_ + "运营概况",true);
                break;
            case "myQuantitativeConfirm":
                // 我的量化费
                MyQuantificationFeeActivity.start(mContext);
                break;
            case "myStoreDeductionConfirm":
                // 我的门店扣减
                MyDepDeductListActivity.start(mContext);
                break;
            case "newHouseCustomer_new":
                //新房客源,新
                mContext.startActivity(new Intent(mContext, NewHouse_CustomerActivity.class));
                break;
            case "oldHouseCustomer_new":
                //二手房客源
                CustomerManagementActivity.start(mContext);
                break;
            case "myCommissionConfirm":
                // 我的业绩提成(业绩提成确认)
                PerformanceConfirmActivity.start(mContext);
                break;
            case "uncollectedcommstats":
                //未收佣金统计
                UnCollectedCommissionActivity.start(mContext, 0, 0, "", "", "");
                break;
            //金融
            case "addAnxinAgr":
                //提交安鑫金服合同
                EditContractInfoActivity.start("上录安鑫金服合同",mContext);
                break;
            case "anxinAgr":
                //安鑫合同管理
                com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ContractListActivity.start(mContext,2);
                break;
            case "addAnxinCustomer":
                //录入安鑫客户
                EditCustomerActivity.start(name,mContext,"");
                break;
            case "anxinProgress":
                //安鑫-客户管理-操作进度
                ProgressListActivity.start(mContext,name);
                break;
            case "myAnxin":
                //我的安鑫
                MainChildFunctionActivity.start(mContext,name,"myAnxin");
                break;
            case "myAnxinAgr":
                //安鑫-我的合同
                com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ContractListActivity.start(mContext,1);
                break;
            case "myAnxinCustomer":
                //安鑫-我的客户
                CustomerListActivity.start(mContext);
                break;
            case "anxinCommissionConfirm":
                //安鑫-业绩提成确认
                AXPerformanceApproveListActivity.start(mContext);
                break;
            case "myAnxinComm":
                //安鑫-我的业绩
                AXMyPerformanceActivity.start(mContext);
                break;
        }
    }

    public static void menuRunViews(String menuId) {
        // Fire-and-forget usage report: a non-numeric id becomes 0 through the fallback, and both
        // the reply and failures are ignored.
        int _menuId = ConvertUtil.convertToInt(menuId, 0);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().menuRunViews(_menuId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity apiBaseEntity) {
                if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * 初始化数据分析顶部布局
     *
     * @param currDepartmentId 当前stroeId
     * @param isOperation      是否有查看整个企业的权限
     */
    public static void initDepartment(final ZHFBaseActivityV2 activity,
                                      final int currDepartmentId, String startTime,
                                      String endTime, boolean isOperation, final RelativeLayout rlDepartment,
                                      final RecyclerView rvDepartment,
                                      IDepartmentPopupListener iDepartmentPopupListener,
                                      final IDepartmentItemListener iDepartmentItemListener) {
        // Prepares the department strip: a fresh adapter goes into the static field, taps go
        // through setDepartmentPosition with the item listener, and stores load only when
        // isOperation is set. iDepartmentPopupListener.init runs right away; with isOperation it
        // receives the new empty list created by getStoreList, which the reply fills later, and
        // without it whatever list an earlier call left.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDepartment.setLayoutManager(linearLayoutManager);
        rvDepartment.addItemDecoration(new HouseFollowUpSpaceItemDecoration(40, 0));
        mDepartmentAdapter = new ReportFormsDepartmentAdapter(R.layout.report_forms_department_item, new ArrayList<String>());
        rvDepartment.setAdapter(mDepartmentAdapter);

        mDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setDepartmentPosition(rvDepartment, position, iDepartmentItemListener);
            }
        });
        //权限判断
        if (isOperation) {
            rlDepartment.setVisibility(View.VISIBLE);
            getStoreList(activity, startTime, endTime, currDepartmentId, rvDepartment);
        } else {
            rlDepartment.setVisibility(View.GONE);
        }
        //筛选菜单
        iDepartmentPopupListener.init(mDepartmentPopupBeans);
    }

    //初始化店铺列表
    private static void getStoreList(final ZHFBaseActivityV2 activity, String startTime,
                                     String endTime, final int currDepartmentId, final RecyclerView rvDepartment) {
        // The three lists are replaced before the request starts, so the popup and the strip see
        // fresh, empty lists until the reply arrives.
        mStoreTitles = new ArrayList<>();
        mDepartmentPopupBeans = new ArrayList<>();
        mStoreBean = new ArrayList<>();
        Flowable<ApiBaseEntity<ArrayList<StoreBean>>> flowable = ApiManager.getApiManager().getApiService().
                getStoreListIncludeInvalidStore("", startTime, endTime);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StoreBean>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<StoreBean>> bean) {
                if (bean != null && bean.getCode() == 200) {
                    ArrayList<StoreBean> dataList = bean.getData();

                    // A null or empty store list shows an error and leaves the strip empty.
                    if (dataList == null || dataList.size() == 0) {
                        activity.showError("您当前没有门店管理");
                        return;
                    }
                    mStoreBean = dataList;
                    // Position 0 is the all entry with key 0, and each store takes the next key in
                    // server order. With stores A (id 12) and B (id 30) and currDepartmentId 30,
                    // titles are [all, A, B], keys 0, 1, 2, and position 2 is selected;
                    // currDepartmentId 0 selects position 0.
                    int index = 0;
                    mStoreTitles.add("全部");

                    DepartmentPopupBean departmentPopupBean = new DepartmentPopupBean();
                    departmentPopupBean.setKey(index);
                    departmentPopupBean.setValue("全部");
                    mDepartmentPopupBeans.add(departmentPopupBean);

                    if (currDepartmentId == 0) {
                        setDepartmentPosition(rvDepartment, index);
                    }

                    for (StoreBean bean1 : dataList) {
                        mStoreTitles.add(bean1.getDepartmentName());
                        index++;
                        DepartmentPopupBean departmentPopupBean1 = new DepartmentPopupBean();
                        departmentPopupBean1.setKey(index);
                        departmentPopupBean1.setValue(bean1.getDepartmentName());
                        mDepartmentPopupBeans.add(departmentPopupBean1);

                        int _DepartmentId = ConvertUtil.convertToInt(bean1.getDepartmentId(), 0);
                        if (currDepartmentId > 0 && _DepartmentId == currDepartmentId) {
                            setDepartmentPosition(rvDepartment, index);
                        }
                    }
                    // The titles are swapped in after the loop, so the selection set during the
                    // loop is already stored when the rows redraw.
                    mDepartmentAdapter.setNewData(mStoreTitles);
                    mDepartmentAdapter.notifyDataSetChanged();
                } else {
                    activity.showError(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.showError(activity.getString(R.string.sendFailure));
            }
        });
    }

    /**
     * Scrolls to and highlights a strip position; mDepartmentAdapter must already exist from
     * initDepartment.
     */
    public static void setDepartmentPosition(RecyclerView rvDepartment, int position) {
        rvDepartment.scrollToPosition(position);
        mDepartmentAdapter.setSelect(position);
    }

    public static void setDepartmentPosition(RecyclerView rvDepartment, int position, IDepartmentItemListener iDepartmentItemListener) {
        setDepartmentPosition(rvDepartment, position);
        int mDepartmentId = 0;
        // Position 0 reports department id 0 for all; position p reports mStoreBean[p - 1]'s id,
        // so with the stores above position 2 reports 30.
        if (position > 0) {
            mDepartmentId = ConvertUtil.convertToInt(mStoreBean.get(position - 1).getDepartmentId(), 0);
        }
        iDepartmentItemListener.itemClick(position, mDepartmentId);
    }

    /**
     * Title strip adapter: mPosition marks the highlighted row, setSelect redraws every row, and
     * convert gives each row white text and shows the underline only where the layout position
     * equals mPosition.
     */
    public static class OperationReportTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int mPosition = 0;

        public OperationReportTitleAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        public void setSelect(int position) {
            this.mPosition = position;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.tv_name);
            View vLine = helper.getView(R.id.v_line);
            // Hidden before the check because rows are reused.
            vLine.setVisibility(View.INVISIBLE);
            textView.setText(item);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            if (mPosition == helper.getLayoutPosition()) {
                vLine.setVisibility(View.VISIBLE);
            }
        }


    }

    public interface IDepartmentPopupListener {
        /**
         * Receives the popup items from initDepartment: key 0 for all, then 1 to n for the stores.
         */
        void init(ArrayList<DepartmentPopupBean> departmentPopupBeans);
    }

    public interface IDepartmentItemListener {
        /**
         * position is the strip index; departmentId is 0 for position 0 and the store's id
         * otherwise.
         */
        void itemClick(int position, int departmentId);
    }

    /**
     * Asks the certificate API for the college page and opens bean.getData().toString() in
     * WebActivity on code 200; other codes and request errors only show a message.
     */
    private static void requestCollegeURL(final Context context) {
        final Flowable<ApiBaseEntity> flowable = ApiManagerCertificate.getApiManager().getApiService().getCollegeURL();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity bean) {
                if (bean != null && bean.getCode() == 200) {
                    WebActivity.start(context, bean.getData().toString(), "", false, true);
                } else {
                    com.belsavel.utils.T.showShort(context, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                com.belsavel.utils.T.showShort(context, t.toString());
            }
        });
    }

    /**
     * 得到能用作来电客户提醒的时间参数
     *
     * @return Map<String, Object>
     */
    public static Map<String, Object> getRemindQueryDateParam() {
        // Start is two months before today, formatted with DATE_FORMAT_DATE, and end is
        // TimeUtils.getDate(). Calendar.add clamps the day, so the 31st becomes the 30th when the
        // month two back has 30 days.
        Map<String, Object> remindQueryDateParam = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -2);
        Date date = calendar.getTime();
        String startDateStr = TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE);
        String endDateStr = TimeUtils.getDate();
        remindQueryDateParam.put("start_time", startDateStr);
        remindQueryDateParam.put("end_time", endDateStr);
        return remindQueryDateParam;
    }

    /**
     * get an xin data for edit
     */
    public static void GetAnXinEditData(final ZHFBaseActivityV2 activity, int agrId, final OnGetAnXinEditDataListener onGetAnXinEditDataListener) {
        // Loading is dismissed on success and on failure; the failure path also shows an error.
        activity.showLoading();
        // Reads the contract and copies its fields into EditAnXinAgrData for the edit form,
        // turning numeric ids and amounts into strings; on code 200 the listener is called without
        // a null check, while other codes show the server message.
        Flowable<ApiBaseEntity<AnXinContractDetailBaseInfoBean>> flowable = ApiManager.getApiManager().getApiService().anxinAgrRead(agrId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinContractDetailBaseInfoBean>>() {

            @Override
            public void onSuccess(ApiBaseEntity<AnXinContractDetailBaseInfoBean> bean) {
                activity.dismissLoading();
                if (bean != null && bean.getCode() == 200) {
                    AnXinContractDetailBaseInfoBean anXinContractDetailBaseInfo = bean.getData();
                    EditAnXinAgrData editAnXinAgrData = new EditAnXinAgrData();
                    editAnXinAgrData.agrId = "" + anXinContractDetailBaseInfo.getAgrId();
                    editAnXinAgrData.agrNum = anXinContractDetailBaseInfo.getAgrNum();
                    editAnXinAgrData.type = anXinContractDetailBaseInfo.getType();
                    editAnXinAgrData.customerId = "" + anXinContractDetailBaseInfo.getCustomerId();
                    editAnXinAgrData.customerName = anXinContractDetailBaseInfo.getCustomerName();
                    editAnXinAgrData.customerTel = anXinContractDetailBaseInfo.getCustomerTel();
                    editAnXinAgrData.customerIdNumber = anXinContractDetailBaseInfo.getCustomerIdNumber();
                    editAnXinAgrData.customerNum = anXinContractDetailBaseInfo.getCustomerSerialNumber();
                    editAnXinAgrData.amount = "" + anXinContractDetailBaseInfo.getAmount();
                    editAnXinAgrData.corpore = anXinContractDetailBaseInfo.getCorpore();
                    // A recommender counts only with a positive id; otherwise hasRecommend is
                    // false and the recommender id and name stay unset.
                    if (anXinContractDetailBaseInfo.getRecommendUserId() > 0) {
                        editAnXinAgrData.hasRecommend = true;
                        editAnXinAgrData.recommendUserId = "" + anXinContractDetailBaseInfo.getRecommendUserId();
                        editAnXinAgrData.recommendUserName = anXinContractDetailBaseInfo.getRecommendRealname();
                    } else {
                        editAnXinAgrData.hasRecommend = false;
                    }
                    editAnXinAgrData.counsellorUserId = "" + anXinContractDetailBaseInfo.getCounsellorUserId();
                    editAnXinAgrData.counsellorUserName = anXinContractDetailBaseInfo.getCounsellorRealname();
                    editAnXinAgrData.serviceUserId = "" + anXinContractDetailBaseInfo.getServiceUserId();
                    editAnXinAgrData.serviceUserName = anXinContractDetailBaseInfo.getServiceRealname();
                    editAnXinAgrData.receivableCommission = "" + anXinContractDetailBaseInfo.getReceivableCommission();
                    editAnXinAgrData.agrTradeTime = anXinContractDetailBaseInfo.getAgrTradeTime();
                    editAnXinAgrData.identityImagePaths = anXinContractDetailBaseInfo.getFileIdCard();
                    editAnXinAgrData.contractImagePaths = anXinContractDetailBaseInfo.getFileAgreement();
                    editAnXinAgrData.subjectMatterImagePaths = anXinContractDetailBaseInfo.getFileCorpore();
                    editAnXinAgrData.otherImagePaths = anXinContractDetailBaseInfo.getFileOtherAttach();

                    onGetAnXinEditDataListener.onSuccess(editAnXinAgrData);
                } else {
                    activity.showError(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
                activity.showError(activity.getString(R.string.requestFailure));
            }
        });
    }


    /**
     * Receives the edit data built by GetAnXinEditData.
     */
    public interface OnGetAnXinEditDataListener {
        void onSuccess(EditAnXinAgrData editAnXinAgrData);
    }
}
