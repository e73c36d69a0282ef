/*
 * Shows a paged, date-filtered list of reminders and opens the screen each reminder points to.
 * onViewCreated sets a default date range and loads page 1. getRemindList sends the page, the
 * limit, the dates, the read filter and mId, then either replaces or extends mBeans depending on
 * the inherited isLoadMore flag. Tapping a row in normal mode marks it read and then dispatches on
 * remindType and sourceType to a detail screen. In edit mode, taps collect ids into mSelectIds for
 * batch marking. Every successful read change broadcasts an update action so other screens can
 * refresh their reminder counts.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_remind;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.ShareTotalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.ShareTotalDetalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyQuantificationFeeDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.NewHouseConfirmDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.OldHouseConfirmDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.invitee_approve.InviteeApproveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract.ExclusiveApprovalContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract.ExclusiveContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.NewHouseOrderDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.FillInOldHousePerformanceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.OldHouse_ReportDetailNewActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalDepartmentRankActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store.RecordDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.receipt_rotary.ReceiptRotaryApproveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.receipt_rotary.ReceiptRotaryApproveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.ResidentApproveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.simulation_phone_bill.SimulationPhoneBillDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty.WithdrawRecordActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff.HouseTipoffDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.CertificateOrderDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.EditCertificateActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.AXPerformanceApproveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan.ProcessDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements.MyAchievementDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PaperFileDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.EntrantDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.MyAttendanceConfirmDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.WorkArrangementActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission.DimissionDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply.TransferDetailActivity;
import com.norvetec.zhf_obj.adatper.my.RemindListAdapter;
import com.norvetec.zhf_obj.bean.RemindListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.ConfirmDialog;
import com.norvetec.zhf_obj.windows.FileFailDialog;
import com.norvetec.zhf_obj.windows.InputPWDialog;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ValidFragment is suppressed because of the one-argument constructor. When the system re-creates
 * the fragment it uses the no-argument constructor, so mId keeps its initial value in that case.
 */
@SuppressLint("ValidFragment")
public class RemindMainOneFragment extends BaseFragment {
    @BindView(R.id.screen)
    ImageView mScreen;
    @BindView(R.id.title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.tv_operate)
    TextView mTvOperate;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    @BindView(R.id.tv_check_all)
    TextView mTvCheckAll;
    @BindView(R.id.tv_read)
    TextView mTvRead;
    @BindView(R.id.rl_query_condition)
    RelativeLayout mRlQueryCondition;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    /**
     * Holds the binding created in onCreateView. onDestroyView releases it, and the bound view
     * fields are nulled after that.
     */
    Unbinder unbinder;

    /**
     * Sent as "limit" on every request, so each page asks for up to 10 reminders.
     */
    private int mPageSize = 10;
    /**
     * 1-based page number. refreshData resets it to 1, loadMoreData advances it, and onFailure
     * steps it back after a failed load-more.
     */
    private int mPage = 1;
    private Context mContext;
    /**
     * Backing list for the adapter. A refresh replaces it with the response's list object, and a
     * load-more appends to whatever list it currently holds.
     */
    private ArrayList<RemindListBean.ItemsBean> mBeans = new ArrayList<RemindListBean.ItemsBean>();
    private RemindListAdapter mAdapter;
    /**
     * Index into mBeans of the last tapped row, or -1 before any tap. setRemindReadStatus reads it
     * when its response arrives, so it must be set before that call is made.
     */
    private int mClickPostion = -1;
    private Dialog mDataPickerDialog;
    /**
     * Both dates stay empty until onViewCreated fills them. After that they are changed only by
     * the date picker or onActivityResult.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Read filter sent as "read". It holds the id of the chosen mReadMap entry: 0 all, 1 read, 2
     * unread. It starts at 0.
     */
    private int mRead;
    /**
     * Options for the read-filter popup, each holding an "id" and a display "text". The popup
     * passes the chosen id back into mRead.
     */
    private ArrayList<HashMap<String, Object>> mReadMap = new ArrayList<HashMap<String, Object>>();
    /**
     * True while the list is in multi-select mode. In that mode, row taps edit mSelectIds instead
     * of opening a screen.
     */
    private boolean mIsEdit = false;
    private boolean mIsSelect = false;
    /**
     * Ids of the reminders selected for batch marking. setSelect(false) replaces the whole list,
     * so callers must not keep an old reference to it.
     */
    public List<Integer> mSelectIds = new ArrayList<Integer>();
    /**
     * Sent as the "type" parameter of the list request. It is set only through the one-argument
     * constructor.
     */
    private String mId = "";

    /**
     * Used when the system re-creates the fragment. mId then keeps its field initializer.
     */
    public RemindMainOneFragment() {
    }

    /**
     * Stores the reminder type so that every list request made by this instance is filtered by it.
     */
    public RemindMainOneFragment(String id) {
        mId = id;
    }

    /**
     * The context is kept here because onCreateView, the adapter, the dialogs and the screen
     * launches all use mContext.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Inflates the layout, binds views, sets up the list, and then builds the three read-filter
     * options. The view must be bound before initListView runs, because that method uses
     * mListview.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout goes into the inherited child field. The base onCreateView is then
        // called, and its result is returned.
        child = LayoutInflater.from(mContext).inflate(R.layout.remind_main, null);
        ButterKnife.bind(this, child);
        unbinder = ButterKnife.bind(this, child);
        // Must come after binding, because it configures the bound NZListView and creates the
        // adapter over mBeans.
        initListView();
        //        初始化已读未读数据
        HashMap<String, Object> all = new HashMap<>();
        // Entry ids 0, 1 and 2 are the values later sent as "read". A new popup selection
        // therefore maps straight onto the request parameter.
        all.put("id",0);
        all.put("text","全部");
        mReadMap.add(all);
        HashMap<String, Object> read = new HashMap<>();
        read.put("id",1);
        read.put("text","已读");
        mReadMap.add(read);
        HashMap<String, Object> unread = new HashMap<>();
        unread.put("id",2);
        unread.put("text","未读");
        mReadMap.add(unread);
        // Returns the base class's view rather than the local variable, after the read options
        // have been filled in.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Wires the adapter, pull-to-refresh, load-more and row taps. Load-more starts disabled, and
     * getRemindList enables it only when a page comes back full.
     */
    private void initListView() {
        // Pull-down refresh is always on. Pull-up loading starts off until the first full page
        // arrives.
        mListview.setPullRefreshEnable(true);
        mListview.setPullLoadEnable(false);
        mAdapter = new RemindListAdapter(mContext, mBeans);
        // The copy button reports the adapter position without the one-row offset used by row
        // taps, so mBeans can be indexed with it directly.
        mAdapter.setOnCopyCustomerTelClickListener(new RemindListAdapter.OnCopyCustomerTelClickListener() {
            @Override
            public void onCopyCustomerTelClick(int position) {
                // The position is stored first so that the read-status response marks this same
                // row.
                mClickPostion = position;
                // 将手机号码复制到剪切板
                RemindListBean.ItemsBean bean = mBeans.get(mClickPostion);
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(bean.getCustomerTel());
                T.showLong(mContext, "手机号已经复制到剪切板");
                // Copying the number also counts as reading the reminder. Integer.parseInt throws
                // if the id is not numeric.
                setRemindReadStatus(Integer.parseInt(bean.getId()));
            }
        });
        mListview.setAdapter(mAdapter);
        // Pull-down goes to refreshData, which starts again from page 1. Pull-up goes to
        // loadMoreData, which asks for the next page.
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        // Row taps do one of two things. In edit mode they change the selection. Otherwise they
        // mark the reminder read and open the screen chosen by remindType.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list reports row positions one higher than the index into mBeans, so one is
                // subtracted. For example, a tap reporting position 3 refers to mBeans.get(2).
                mClickPostion = position - 1;
                RemindListBean.ItemsBean bean = mBeans.get(mClickPostion);
                // In edit mode the row's id is converted with a default of 0, passed through
                // UIHelper.selectDataInt, and the resulting list is handed to the adapter. No
                // screen opens.
                if (mIsEdit) {
                    mSelectIds = UIHelper.selectDataInt(mSelectIds, ConvertUtil.convertToInt(bean.getId(),0), true);
                    mAdapter.setSelect(mSelectIds);
                } else {
                    // The read mark is sent before the enableClick check. A reminder that cannot
                    // be opened is still marked read when tapped.
                    setRemindReadStatus(Integer.parseInt(mBeans.get(position - 1).getId()));

                    // A value of 0 means the reminder has no target screen, so nothing further
                    // happens.
                    if(bean.getEnableClick()==0)
                        return;

                    String sourceId = bean.getSourceId();
                    // Each case opens the screen for one reminder type, mostly passing sourceId.
                    // Types without a case, such as "12", do nothing beyond the read mark.
                    switch (bean.getRemindType()) {
                        case "1":
                            //业绩认定 （住宅/商铺/写字楼）
                            if(bean.getSourceType().equals("100")){
                                //旧房业绩确认单（其他）
                                OldHouseDetailActivity.start(mContext, sourceId);
                                break;
                            }
                            // For type "1", sourceType "100" and "1" each open their own screen
                            // and break out early. Any other sourceType falls through to the
                            // fill-in form below.
                            if(bean.getSourceType().equals("1")){
                                //新房业绩确认单
                                NewHouseConfirmDetailActivity.start(mContext,sourceId,NewHouseConfirmDetailActivity.TYPE_DETAIL);
                                break;
                            }

                            // The title defaults to 住宅 (residential) and is switched by
                            // sourceType. For example, sourceType "4" gives the title
                            // "填写写字楼业绩确认单". Any value other than "3" or "4" keeps 住宅.
                            String title = "住宅";
                            if(bean.getSourceType().equals("3")){
                                title = "商铺";
                            }
                            if(bean.getSourceType().equals("4")){
                                title = "写字楼";
                            }

                            FillInOldHousePerformanceActivity.start(mContext, "填写" + title + "业绩确认单", sourceId);
                            break;
                        case "2":
                            // 诚意金合同申请编辑被驳回
                            SincerityGoldContractDetailActivity.start(mContext, "诚意金合同详情", sourceId);
                            break;
                        case "3":
                            //新房报备被驳回
                            NewHouse_ReportDetailsActivity.start(mContext, sourceId);
                            break;
                        case "4":
                            //审核被驳回 (新房/看房)
                            if (!bean.getSourceType().equals("2") && bean.getSourceType().equals("1")){
                                NewHouse_ReportDetailsActivity.start(mContext,sourceId);
                            }
                            break;
                        case "5":
                            // 结佣申请编辑被驳回(看房/新房)
                            if(bean.getSourceType().equals("2")){
                                OldHouseConfirmDetailActivity.start(mContext,sourceId,OldHouseConfirmDetailActivity.TYPE_DETAIL);
                                break;
                            }

                            if (bean.getSourceType().equals("1")){
                                NewHouseConfirmDetailActivity.start(mContext,sourceId,NewHouseConfirmDetailActivity.TYPE_DETAIL);
                            }
                            break;
                        case "6":
                            // This type carries no source id. It always opens the department
                            // ranking screen.
                            startActivity(new Intent(mContext, TotalDepartmentRankActivity.class));
                            break;
                        case "7":
                            if(bean.getSourceType().equals("2")){
                                OldHouseConfirmDetailActivity.start(mContext,sourceId,OldHouseConfirmDetailActivity.TYPE_CONFIRM);
                                break;
                            }
                            if (bean.getSourceType().equals("1")){
                                NewHouseConfirmDetailActivity.start(mContext,sourceId,NewHouseConfirmDetailActivity.TYPE_DETAIL);
                            }
                            break;
                        case "8":
                            //独家申请审批被驳回
                            ExclusiveContractDetailActivity.start(mContext, "独家合同详情", sourceId);
                            break;
                        case "9":
                            // 回款申请编辑被驳回(看房/新房)
                            if(bean.getSourceType().equals("2")){
                                OldHouseConfirmDetailActivity.start(mContext,sourceId,OldHouseConfirmDetailActivity.TYPE_APPROVE);
                                break;
                            }
                            if (bean.getSourceType().equals("1")){
                                NewHouseConfirmDetailActivity.start(mContext,sourceId,NewHouseConfirmDetailActivity.TYPE_APPROVE);
                            }
                            break;
                        case "10":
                            //结佣申请审批被驳回
                            OldHouseConfirmDetailActivity.start(mContext,sourceId,OldHouseConfirmDetailActivity.TYPE_DETAIL);
                            break;
                        case "11":
                            //补充合同--重新提交
                            Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
                            // sourceId is parsed with Integer.parseInt, which throws on a
                            // non-numeric value. Other cases use ConvertUtil.convertToInt with a
                            // fallback of 0 instead.
                            intent.putExtra("agrId", Integer.parseInt(sourceId));
                            // aohType is chosen from the numeric sourceType. Only 3, 4 and 9 set a
                            // title. For example, "9" gives 写字楼合同详情, and any other value starts
                            // the screen with no "title" extra.
                            int type = ConvertUtil.convertToInt(bean.getSourceType(), 0);
                            intent.putExtra("aohType", type);
                            if(type == 3)
                                intent.putExtra("title", "住宅合同详情");
                            else if(type == 4)
                                intent.putExtra("title", "商铺合同详情");
                            else if(type == 9)
                                intent.putExtra("title", "写字楼合同详情");

                            mContext.startActivity(intent);
                            break;
                        case "14":
                            //驳回旧房客户
                            int customerId = ConvertUtil.convertToInt(sourceId, 0);
                            if (customerId > 0) {
                                OldHouse_CustomerDetailsActivity.start(mContext, sourceId);
                            }
                            break;
                        case "15":
                            //独家合同审核被驳回
                            ExclusiveApprovalContractDetailActivity.start(mContext, "独家合同详情", sourceId, ExclusiveApprovalContractActivity.ACTION_TYPE_EXCCON);
                            break;
                        case "16":
                            //诚意金收款申请被驳回
                            SincerityGoldContractDetailActivity.start(mContext, "诚意金合同详情", sourceId);
                            break;
                        case "18":
                            OldHouse_ReportDetailNewActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "21":
                            // 我有新的员工提交请假申请，待审批
                            LeaveDetailActivity.start(mContext, "请假详情", 2, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "23":
                            // 我提交的请假申请已通过/未通过
                            LeaveDetailActivity.start(mContext, "请假详情", 1, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "24":
                            // 我提交的加班申请已通过/未通过
                            LeaveDetailActivity.start(mContext, "加班详情", 1, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "25":
                            // 我有新的员工提交加班申请，待审批
                            LeaveDetailActivity.start(mContext, "加班详情", 2, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        // Types "26", "30" and "33" all fall through to the same old-house detail
                        // screen.
                        case "26":
                        case "30":
                            // 旧房审核被驳回
                        case "33":
                            // 合租审核驳回
                            OldHouseDetailActivity.start(mContext, sourceId);
                            break;
                        // Old-house customer rejections and prospect rejections both open the
                        // customer detail screen by sourceId.
                        case "27": // 旧房客户审核驳回
                        case "37": // 潜客审核驳回
                            OldHouse_CustomerDetailsActivity.start(mContext, sourceId);
                            break;
                        // Types "34" and "36" use the same-named classes from the
                        // exclusive_approval package with ACTION_TYPE_EXCREW, so they are written
                        // with full names. Types "15" and "35" use the imported
                        // exclusive_approval_contract classes with ACTION_TYPE_EXCCON.
                        case "34":
                            // 授权委托合同到期待续约
                            com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractDetailActivity
                                    .start(mContext, "独家奖合同详情", sourceId,
                                            com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractActivity.ACTION_TYPE_EXCREW);
                            break;
                        case "35":
                            // 独家合同查勘被驳回
                            ExclusiveApprovalContractDetailActivity.start(mContext, "独家合同详情", sourceId, ExclusiveApprovalContractActivity.ACTION_TYPE_EXCCON);
                            break;
                        case "36":
                            // 独家合同到期待续约
                            com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractDetailActivity
                                    .start(mContext, "独家奖合同详情", sourceId,
                                            com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractActivity.ACTION_TYPE_EXCREW);
                            break;
                        case "38":
                            // 内部邮件失效提醒
                            final FileFailDialog fileFailDialog = new FileFailDialog(getActivity());
                            switch (bean.getSourceType()) {
                                case "0": // 不存在的 id 或使用邮件邀请的无效 token 值访问信件
                                    fileFailDialog.show("找不到邮件信息", "我知道了");
                                    break;
                                case "1": // 已撤回的信件
                                case "3": // 已删除的信件
                                    fileFailDialog.show("文件已失效，无法查阅", "我知道了");
                                    break;
                                case "2": // 收件人输入错误的密码信件
                                    // The password dialog cannot be dismissed by tapping outside
                                    // it or pressing back, so it closes only through its confirm
                                    // listener. The typed text is passed as the third argument to
                                    // PaperFileDetailActivity.
                                    final InputPWDialog inputPWDialog = new InputPWDialog(getActivity());
                                    inputPWDialog.setCanceledOnTouchOutside(false);
                                    inputPWDialog.setCancelable(false);
                                    inputPWDialog.Title = "输入密码";
                                    inputPWDialog.show();
                                    inputPWDialog.setOnConfirmListener(new InputPWDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(String remark) {
                                            inputPWDialog.dismiss();
                                            PaperFileDetailActivity.start(mContext, sourceId, remark);
                                        }
                                    });
                                    break;
                                // Types "4" and "5" open the mail detail directly with an empty
                                // third argument. They skip the password step used for "2".
                                case "4": // 已成功查看，但用户永久删除的信件
                                case "5": // 申请编辑中状态的信件（业务可联系客户让其二次确认）
                                    PaperFileDetailActivity.start(mContext, sourceId, "");
                                    break;
                            }
                            break;
                        case "39":
                            // 新员工入职审批
                            EntrantDetailActivity.start(mContext, "入职审批", sourceId);
                            break;
                        case "44":
                            // 热盘举荐被驳回
                            RecordDetailActivity.start(mContext, sourceId);
                            break;
                        case "42":
                            // 模拟话费审批中/未通过
                            SimulationPhoneBillDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "45":
                            // 转正申请已通过/已被驳回
                            TransferDetailActivity.start(mContext, "异动申请", 2, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "46":
                            // 我有新的员工提交了转正申请，待 审批
                            TransferDetailActivity.start(mContext, "异动申请", 1, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "50":
                            // 被质疑
                            if(bean.getSourceType().equals("1")){

                                // For sourceType "1" the new-house id is passed as the last
                                // argument. Every other sourceType passes the house id.
                                ShareTotalDetalActivity.start(mContext, sourceId, bean.getSourceType(),bean.getNewHouseId());
                            }else {
                                ShareTotalDetalActivity.start(mContext, sourceId, bean.getSourceType(),bean.getHouseId());
                            }

                            break;
                        case "55":
                            // 排班到期
                            WorkArrangementActivity.start(mContext);
                            break;
                        case "57":
                            // 排班审核
                            WorkArrangementActivity.start(mContext);
                            break;
                        case "59":
                            // 推进节点
                            Intent intent1 = new Intent(mContext, OldHouseContractDetailActivity.class);
                            // Works like type "11" but also sets IsSkipToProgress, and it maps
                            // pairs of types to one title. For example, aohType 2 or 4 gives
                            // 商铺合同详情, 5 gives 代办合同详情, and 0 or any unlisted value sets no title.
                            intent1.putExtra("agrId", Integer.parseInt(sourceId));
                            int aohType = ConvertUtil.convertToInt(bean.getSourceType(), 0);
                            intent1.putExtra("aohType", aohType);
                            intent1.putExtra("IsSkipToProgress", true);
                            if(aohType == 3 || aohType == 1)
                                intent1.putExtra("title", "住宅合同详情");
                            else if(aohType == 4 || aohType == 2)
                                intent1.putExtra("title", "商铺合同详情");
                            else if(aohType == 9 || aohType == 8)
                                intent1.putExtra("title", "写字楼合同详情");
                            else if(aohType == 5)
                                intent1.putExtra("title", "代办合同详情");
                            else if(aohType == 6)
                                intent1.putExtra("title", "垫资合同详情");
                            else if(aohType == 7)
                                intent1.putExtra("title", "评估合同详情");
                            mContext.startActivity(intent1);
                            break;
                        case "60":
                            // 提交房产证编辑单（房产证信息录入提醒，房管专员收到自己下单的信息提醒）
                            CertificateOrderDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 1);
                            break;
                        case "61":
                            // 撤销房产证单（房管专员收到删除的房产证下单提醒，可继续编辑）
                            EditCertificateActivity.start(mContext, false, ConvertUtil.convertToInt(sourceId, 0), "", 0, true);
                            break;
                        case "62":
                            // 房产证已按揭（房管专员收到撤销该单的操作提示）
                            CertificateOrderDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 0);
                            break;
                        case "64":
                            // 业绩待核
                            ReceiptRotaryApproveActivity.start(mContext);
                            break;
                        case "65":
                            // 业绩待核给出核结果
                            ReceiptRotaryApproveDetailActivity.start(mContext, ConvertUtil.convertToInt(bean.getSourceId(), 0));
                            break;
                        case "66":
                            // 业绩驳回消息提醒传个业绩id即可
                            MyAchievementDetailActivity.start(mContext, ConvertUtil.convertToInt(bean.getSourceId(), 0), false);
                            break;
                        // The name intent is already declared in case 11 within the same switch,
                        // and a block cannot redeclare it, so this one is called orderIntent.
                        case "67": {
                            Intent orderIntent = new Intent(mContext, NewHouseOrderDetailActivity.class);
                            orderIntent.putExtra("id", sourceId);
                            startActivity(orderIntent);
                            break;
                        }
                        case "69":
                            // 离职申请审批
                            DimissionDetailActivity.start(mContext, "申请离职", 2, bean.getSourceId());
                            break;
                        case "70": // 旧房审核通过
                            // 合租审核通过
                            OldHouseDetailActivity.start(mContext, sourceId);
                            break;
                        case "75": // 项目公共驳回
                            // Types "75" and "77" open the same approval screen with mode 1.
                            InviteeApproveActivity.start(mContext, sourceId, 1);
                            break;
                        case "76": // 房源被质疑推送消息生成提醒
                            HouseTipoffDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "77":
                            InviteeApproveActivity.start(mContext, sourceId, 1);
                            break;
                        case "78":
                            // 驻场申请被驳回 业绩打折
                            Intent checkinIntent = new Intent(mContext, ResidentApproveDetailActivity.class);
                            checkinIntent.putExtra("id", sourceId);
                            checkinIntent.putExtra("type",1);
                            checkinIntent.putExtra("isDiscount", true);
                            startActivity(checkinIntent);
                            break;
                        case "81":
                            // 我的考勤申诉均通过
                            MyAttendanceConfirmDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "82":
                            // 我收到一个员工的考勤申诉申请
                            MyAttendanceConfirmDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "84":
                            // 热盘核算分成比例被驳回
                            ShareTotalActivity.start(mContext);
                            break;
                        case "86":
                            // 我的量化申请被驳回
                            MyQuantificationFeeDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 0);
                            break;
                        case "87":
                            // 收到新的量化申请
                            MyQuantificationFeeDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 0);
                            break;
                        case "89":
                            // 我的分成比例调整申请已通过
                            MyQuantificationFeeDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 1);
                            break;
                        case "90":
                            // 我的分成比例调整申请被驳回
                            MyQuantificationFeeDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 1);
                            break;
                        case "91":
                            // 我的提现申请已通过/被驳回
                            WithdrawRecordActivity.start(mContext);
                            break;
                        case "92":
                            // 提现申请已通过/被驳回
                            WithdrawRecordActivity.start(mContext);
                            break;
                        case "93":
                            // 我的新房合同待申请查勘
                            ContractDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "94":
                            // 我的合同查勘申请被驳回
                            ContractDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 1);
                            break;
                        case "95":
                            // 我收到的签章申请
                            ContractDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 1);
                            break;
                        case "96":
                            // 我有AX业绩待审批
                            AXPerformanceApproveDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "97":
                            // 经理/jb收到合同验收审核审批
                            ContractDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 1);
                            break;
                        case "98":
                            // 我收到待审批贷款流程,团贷模块
                            ProcessDetailActivity.start(mContext, false,ConvertUtil.convertToInt(sourceId, 0));
                            break;
                        case "99":
                            // 我收到待审批的合同出证
                            ContractDetailActivity.start(mContext, ConvertUtil.convertToInt(sourceId, 0), 2);
                            // Type "99" opens the contract detail with mode 2. Types "94", "95"
                            // and "97" use mode 1, and "93" passes no mode.
                            break;
                    }
                }
            }
        });
    }

    /**
     * Sets the initial date range, builds the date picker with it, and sends the first request.
     * The label is set before the picker so that the first screen shows the default range.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default start comes from a Calendar set to now and shifted by -2 on the field
        // constant passed to add. It is formatted with TimeUtils.DATE_FORMAT_DATE, and the end
        // comes from TimeUtils.getDate.
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.MONDAY,-2);
        Date date = calendar.getTime();

        mStartDate = TimeUtils.getDateStr(date, TimeUtils.DATE_FORMAT_DATE);
        mEndDate = TimeUtils.getDate();
        // The default range shows the start date followed by 至今 ("up to now"). A picked range
        // instead shows both dates joined by 至.
        mTvSelectDate.setText(mStartDate + "至今");
        // The picker is built once with the default dates. Choosing a range reloads from
        // page 1.
        mDataPickerDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate = startDate;
                mEndDate = endDate;
                mTvSelectDate.setText(mStartDate + " 至 " + mEndDate);
                refreshData();
            }
        });

        getRemindList();
    }

    /**
     * Used by pull-down, the date picker, the read filter and onActivityResult. Clearing
     * isLoadMore makes the response replace mBeans instead of appending to it.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getRemindList();
    }

    /**
     * mPage is advanced before the request and is rolled back on failure, so a failed load-more
     * asks for that page again on the next try.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mPage++;
        getRemindList();
    }

    /**
     * The external refresh entry point runs the base behaviour first and then reloads page 1 with
     * the current filters.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * 获取提醒信息列表
     */
    private void getRemindList() {
        // The loading indicator is shown for every page request. Both the success and failure
        // callbacks dismiss it before doing anything else.
        showLoading(getResources().getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        // The request carries page, limit, the date range, the read filter and mId. For example, a
        // second page with default filters sends page 2 and limit 10.
        map.put("page", mPage);
        map.put("limit", mPageSize);
        map.put("start_time", mStartDate);
        map.put("end_time", mEndDate);
        map.put("read", mRead);
        map.put("type", mId);
        Flowable<ApiBaseEntity<RemindListBean>> flowable = ApiManager.getApiManager().getApiService().getRemindSubGroupList(map);
        // The request runs on a new thread and the callbacks run on the main thread, so the list
        // views can be updated directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<RemindListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<RemindListBean> entity) {
                        dismissLoading();
                        // The view may have been destroyed and unbound before the response
                        // arrives, which leaves mListview null. The callback then stops after
                        // dismissing the loading indicator.
                        if (mListview == null)
                            return;
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // Any earlier error overlay is cleared first, then shown again only if
                        // this response is empty or unusable.
                        hideStatusError();
                        // A response with no data gives no items, so the error branch is reached.
                        RemindListBean data = entity.getData();
                        ArrayList<RemindListBean.ItemsBean> items = data != null ? data.getItems() : null;
                        if (items != null && entity.getCode() == 200) {

                            // A load-more appends the new items. A refresh instead swaps in the
                            // response's list object, which the next load-more then appends to.
                            if (isLoadMore)
                                mBeans.addAll(items);
                            else
                                mBeans = items;
                            mAdapter.setData(mBeans);
                            // The empty-data prompt is shown only when the whole list is empty. A
                            // load-more that returns zero items leaves the existing rows in place.
                            if (mBeans.size() <= 0) {
                                showStatusError(mRlQueryCondition, R.drawable.tip, getString(R.string.noDataClick));
                            } else {
                                // Pull-up stays enabled only when the server filled a full page.
                                // For example, with a limit of 10, seven items disable it. Ten
                                // items keep it on, and if the next page then returns zero, it is
                                // disabled.
                                if (data.getItems().size() < data.getLimit())
                                    mListview.setPullLoadEnable(false);
                                else
                                    mListview.setPullLoadEnable(true);
                            }
                        } else {
                            // Reached when the code is not 200 or there are no items. The server's
                            // message is shown, and mBeans and mPage stay unchanged.
                            showStatusError(mRlQueryCondition, R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        if (mListview == null)
                            return;
                        // Only a load-more steps the page back, so the next pull asks for the same
                        // page again. A refresh stays on page 1.
                        if (isLoadMore)
                            mPage--;
                        showStatusError(mRlQueryCondition, R.drawable.tip, getResources().getString(R.string.sendFailure));
                        mListview.stopLoadMore();
                        mListview.stopRefresh();
                    }
                });
    }

    /**
     * 设置提醒阅读状态
     */
    private void setRemindReadStatus(int id) {
        // Marks one reminder read on the server. No loading indicator is shown, so it runs quietly
        // alongside the screen opened by the tap.
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().setRemindReadStatus(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // Updates the row at mClickPostion as it stands when the response
                            // arrives. The adapter is then redrawn to show the read state without
                            // reloading the list.
                            mBeans.get(mClickPostion).setIsRead("1");
                            mAdapter.notifyDataSetChanged();

                            // The broadcast tells any receiver of this action that the reminder
                            // count has changed. getActivity must still be attached when the
                            // response arrives.
                            Intent data = new Intent();
                            data.setAction("com.norvetec.zhf_obj.UPDATE_REMIND_NUM");
                            getActivity().sendBroadcast(data);
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed read mark is only logged. The row keeps its unread state until
                        // the next reload.
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Marks all selected reminders read in one call. onViewClicked only calls it when mSelectIds
     * is not empty.
     */
    private void setRemindCheckRead() {
        showLoading();
        // The ids are joined by ConvertUtil.intListToString with "," as the separator. For
        // example, a selection of 3, 8 and 15 is sent as one string.
        String ids = ConvertUtil.intListToString(mSelectIds, ",");
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().setRemindCheckRead(ids);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                            // On success the list reloads from page 1, edit mode is closed and the
                            // selection is cleared. The count broadcast is then sent, as for a
                            // single read mark.
                            refresh();
                            setEdit(false);
                            setSelect(false);
                            Intent data = new Intent();
                            data.setAction("com.norvetec.zhf_obj.UPDATE_REMIND_NUM");
                            getActivity().sendBroadcast(data);
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(R.string.sendFailure);
                    }
                });
    }

    /**
     * Asks the server to mark every reminder read without sending any ids. It runs only after the
     * confirm dialog's 是 ("yes") button.
     */
    private void setRemindCheckAllRead() {
        showLoading();
        // This is the same success path as the batch mark: reload, leave edit mode, clear the
        // selection and broadcast the count change.
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().setRemindCheckAllRead();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                            refresh();
                            setEdit(false);
                            setSelect(false);
                            Intent data = new Intent();
                            data.setAction("com.norvetec.zhf_obj.UPDATE_REMIND_NUM");
                            getActivity().sendBroadcast(data);
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(R.string.sendFailure);
                    }
                });
    }

    /**
     * Only request code 100 with a result intent is handled. It takes START_DATE and END_DATE from
     * the intent and reloads page 1. The super call runs afterwards in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && requestCode == 100) {
            mStartDate = data.getStringExtra("START_DATE");
            mEndDate = data.getStringExtra("END_DATE");
            refreshData();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null, which is why the request callbacks
        // check mListview before touching the list.
        unbinder.unbind();
    }

    /**
     * A single handler for the toolbar and bottom-bar buttons, dispatching on the view id.
     */
    @OnClick({ R.id.tv_select_date, R.id.tv_operate, R.id.tv_check, R.id.tv_select_all,R.id.tv_check_all,R.id.iv_return,R.id.tv_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_date:
                // The isShowing check stops a second tap from showing the picker again while it is
                // already open.
                if (!mDataPickerDialog.isShowing())
                    mDataPickerDialog.show();
                break;
            case R.id.tv_operate:
                // The button toggles edit mode. Leaving edit mode also clears the selection, so
                // that a later batch mark cannot send ids chosen earlier.
                if (mIsEdit) {
                    setEdit(false);
                    setSelect(false);
                } else {
                    setEdit(true);
                }
                break;
            case R.id.tv_select_all:
                // Adds the id of every currently loaded row to the existing selection.
                setSelect(true);
                break;
            case R.id.tv_check:
                // An empty selection shows 至少选择一个数据项 ("select at least one item") and sends no
                // request.
                if(mSelectIds.size()<=0) {
                    showError("至少选择一个数据项");
                    break;
                }
                setRemindCheckRead();
                break;
            case R.id.tv_check_all:
                // Marking everything read needs confirmation. Only the confirm listener calls
                // setRemindCheckAllRead.
                final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                confirmDialog.Title = "全部已读";
                confirmDialog.Msg = "是否全部标为已读？";
                confirmDialog.Cancel = "否";
                confirmDialog.Confirm = "是";
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        setRemindCheckAllRead();
                    }
                });
                break;
            // The host activity is cast to ZHFBaseActivity, so this fragment may only be used
            // inside that activity type.
            case R.id.iv_return:
                ((ZHFBaseActivity) getActivity()).finishActivity();
                break;
            case R.id.tv_read:
                // The arrow turns upward while the popup is open. onDismiss turns it back down.
                groupsSwitch(mContext, mTvRead, true);
                // The popup starts 2 pixels below the query bar and fills the rest of the screen.
                // For example, a bar bottom at 296 gives y 298, and a display height of 1920
                // leaves a height of 1622.
                int y = getWindowY(mRlQueryCondition);
                y += 2;
                MyListItemPopupWindow.bigWindow(mContext, R.id.layout, y, mRead, ScreenUtils.getDisplayHeight(mContext) - y, mReadMap, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String text) {
                        // The chosen option's id becomes the "read" parameter and its text becomes
                        // the label, then the list reloads from page 1.
                        mRead = id;
                        mTvRead.setText(text);
                        refreshData();
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(mContext, mTvRead, false);
                    }
                });
                break;
        }
    }

    /**
     * Returns the window y coordinate of the layout's bottom edge, that is, its top plus its
     * height. A bar whose top is at 200 and whose height is 96 gives 296.
     */
    public static int getWindowY(RelativeLayout mLayout) {
        int[] position = new int[2];
        mLayout.getLocationInWindow(position);
        return position[1] + mLayout.getHeight();
    }

    /**
     * Sets the right-hand arrow of the text view. true shows the upward triangle and false shows
     * the downward one.
     */
    public static void groupsSwitch(Context context, TextView tv, boolean status) {
        Drawable drawable;
        if (status)
            drawable = ResUtil.getDrawable(context, R.drawable.ic_upright_triangle);
        else
            drawable = ResUtil.getDrawable(context, R.drawable.ic_inverted_triangle);
        // Only the right slot gets a drawable. The left, top and bottom slots are set to null,
        // which clears them.
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }


    /**
     * Switches the adapter's check mode, the button text (取消 "cancel" / 编辑 "edit") and the bottom
     * bar's visibility together, and sets mIsEdit, which row taps read.
     */
    private void setEdit(boolean isEdit) {
        if (isEdit) {
            mAdapter.setCheck(true);
            mTvOperate.setText("取消");
            mIsEdit = true;
            mLlOperate.setVisibility(View.VISIBLE);
        } else {
            mAdapter.setCheck(false);
            mTvOperate.setText("编辑");
            mIsEdit = false;
            mLlOperate.setVisibility(View.GONE);
        }
    }

    /**
     * true appends every loaded row's id and false replaces the list with a new empty one. In both
     * cases the adapter receives the current list at the end.
     */
    private void setSelect(boolean isSelect) {
        if (isSelect) {
            // The ids are added to the current list without removing any already there. Ids that
            // cannot be converted are added as 0.
            for (RemindListBean.ItemsBean bean : mBeans)
                mSelectIds.add(ConvertUtil.convertToInt(bean.getId(),0));
            mAdapter.setSelect(mSelectIds);
        } else {
            // A new list replaces the old one instead of clearing it. Any holder of the previous
            // reference keeps the old ids.
            mSelectIds = new ArrayList<Integer>();
        }

        mIsSelect = isSelect;
        mAdapter.setSelect(mSelectIds);
    }

}
