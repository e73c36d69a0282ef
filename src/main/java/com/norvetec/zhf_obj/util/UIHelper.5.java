package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belsavel.utils.T;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.ShareTotalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.ShareTotalDetalActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyQuantificationActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_remind.RemindActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.NewHouseConfirmDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.OldHouseConfirmDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve.invitee_approve.InviteeApproveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval.ExclusiveApprovalContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract.ExclusiveContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.FillInOldHousePerformanceActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.sincerity_gold_contract.SincerityGoldContractDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalDepartmentRankActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store.RecordDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.reporter.ReportApproveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.ResidentApproveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.simulation_phone_bill.SimulationPhoneBillDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.transaction_discount.TransactionDiscountApproveListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.CertificateOrderDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate.EditCertificateActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.LeaveDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.MyAttendanceConfirmDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply.TransferDetailActivity;
import com.norvetec.zhf_obj.bean.PushBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 跳转UI帮助类
 *
 */
public class UIHelper {
/**
 * Lets the caller learn which platform was picked for the share with this id.
 */
public interface onSharePlatformCallBack{
        void onSharePlatForm(SHARE_MEDIA shareMedia,int id);
    }

    /**
     * Builds a share listener that shows a toast with the result and, on success, logs the share
     * to the server under shareId.
     */
    public static UMShareListener shareListener(Context context, int shareId) {
        return  new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Logs only; nothing is sent to the server when sharing starts.
                Log.i("test", "点击了" + share_media.toString() + "分享平台");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                T.show(context, "分享成功！");
                // The source code sent with every share log is always 1.
                int from = 1;
                // Platform code sent to the server: WEIXIN 1, WEIXIN_CIRCLE 2, SINA 3, QQ 4, QZONE
                // 5; any other platform is sent as 0.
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

                // The log request is sent only after a successful share; errors and cancels send
                // nothing.
                Flowable<ApiBaseEntity> flowable =
                        ApiManager.getApiManager().getApiService().houseShareLog(
                                shareId
                                , from
                                , posm
                        );
                // The request runs on a new thread and its result comes back on the main thread,
                // so the failure toast is shown on the UI thread.
                flowable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                            @Override
                            public void onSuccess(ApiBaseEntity apiBaseEntity) {
                                Log.i("test", apiBaseEntity.getMsg());
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                // A failure here affects only the log request; the share itself
                                // already succeeded and its success toast was already shown.
                                T.showShort(context, R.string.sendFailure);
                            }
                        });

            }


            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // A share error only shows a toast; it is not logged and is not retried.
                T.show(context, "分享失败，请稍后再试！");
            }

            // Cancelling is silent: no toast and no server call.
            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };
    }


    /**
     * Same as the two-argument overload, plus it passes the chosen platform and shareId to
     * callBack when sharing starts.
     */
    public static UMShareListener shareListener(Context context, int shareId,onSharePlatformCallBack callBack) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.i("test", "点击了" + share_media.toString() + "分享平台");
                // Called on every start before any result is known, so callBack may fire even when
                // the share later fails or is cancelled; callBack must be non-null.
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
        // Returns null when the type has no case below, or when a case's agrType/id condition is
        // not met; callers must check for null before starting the intent.
        Intent mIntent = null;
        // pushBean is read only for type 1, 20, 49 and 50, so it must be non-null for those types;
        // other types never touch it.
        switch (type) {
            case 1://业绩确认
                // dealType 2 takes priority over agrType, so an agrType of 1 or 2 is ignored for a
                // second-hand deal.
                if(pushBean.getDealType() == 2) {//二手房成交
                    mIntent = new Intent(activity, OldHouseDetailActivity.class);
                    // "id" is sent as a String here but as an int in other cases; each target
                    // activity reads it with a matching getter, so keep the type per target when
                    // editing.
                    mIntent.putExtra("id", String.valueOf(id));
                }else {
                    // An agrType other than 1 or 2 leaves mIntent null for this type.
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
                // The key spelling differs by target ("agrID" here, "agrId" below); it must match
                // what that activity reads.
                mIntent.putExtra("agrID", id);
                // New-certificate entry: not in edit mode, with an empty number and aohType 0.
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
                // Only agrType 1 opens a screen; any other agrType returns null.
                if (agrType == 1) {
                    mIntent = new Intent(activity, NewHouse_ReportDetailsActivity.class);
                    mIntent.putExtra("ID", String.valueOf(id));
                }
                break;
            case 5://新房业绩确认
                // In types 5, 7 and 9 the "type" extra differs by case and by target screen (1, 2
                // or 3 for the second-hand screen, 1 or 2 for the new-house screen), so copying a
                // case must carry over its own value.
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
                mIntent = new Intent(activity, OldHouseContractDetailActivity.class);
                mIntent.putExtra("agrId", id);
                // The raw agrType is passed through as aohType; only 3, 4 and 9 get a title, and
                // other values open the screen without one.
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
                // An id of 0 or less opens nothing and returns null.
                if (id > 0) {
                    mIntent = new Intent(activity, OldHouse_CustomerDetailsActivity.class);
                    mIntent.putExtra("ID", id);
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
                // This case takes its ids from pushBean, not from the id argument; the "" + prefix
                // turns each into a String.
                mIntent.putExtra("id", "" + pushBean.getSourceId());

                mIntent.putExtra("houseType", "" + pushBean.getSourceType());
                // sourceType 1 selects the new-house id; every other sourceType uses the
                // second-hand house id.
                if(pushBean.getSourceType() == 1){//新房
                    mIntent.putExtra("houseId", ""+pushBean.getNewHouseId());
                }else{
                    mIntent.putExtra("houseId", ""+pushBean.getHouseId());
                }


                break;
            case 24://个人请假
                mIntent = new Intent(activity, LeaveDetailActivity.class);
                // The title is passed under this fully qualified key rather than "title"; the
                // receiving screens read this key.
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "请假详情");
                // TYPE 1 is the personal view and 2 the department view, matching the pairs 24/25
                // and 26/27.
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
                // Here 45 maps to TYPE 2 and 46 to TYPE 1, the reverse of the leave cases' order.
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
                // The id argument is ignored here; the remind group id from pushBean is used
                // instead.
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
                // Unlike types 28 and 29, no title is passed, and "type" 1 is added.
                mIntent.putExtra("inviteeId", "" + id);
                mIntent.putExtra("type", 1);
                break;
            case 78://月终审核--我的月度积分（经纪人版）
                mIntent = new Intent(activity, MyQuantificationActivity.class);
                // Types 78 and 79 open the same screen with the same extra.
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

}
