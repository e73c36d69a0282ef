/*
 * Turns a loaded second-hand customer detail bean into an upload bean and sends that bean to the
 * server, either as one long positional call or as a keyed map. bean2Upload builds the upload
 * bean, then one of the two upload methods submits it. Both run the request on a new thread,
 * switch back to the Android main thread, and report only through the onUpLpadListener, succeeding
 * only when the reply's code is 200. The map form sends more fields than the positional form.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerUpLoadBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state; each method works only from its arguments.
 */
public class OldHouseCustomerUtils {

    /**
     * Copies fields one by one; ids that arrive as strings are turned into ints with
     * Integer.parseInt, so a null or non-numeric value from any of those getters throws
     * NumberFormatException and no bean is returned.
     */
    public static OldHouseCustomerUpLoadBean bean2Upload(OldHouseCustomerDeatilBean bean) {
        OldHouseCustomerUpLoadBean uploadBean = new OldHouseCustomerUpLoadBean();
        uploadBean.customerId = bean.getId();
        uploadBean.customerNumber = bean.getSerialNumber();
        uploadBean.customerName = bean.getName();
        // Only an exact match with the literal 男 gives 1 and any other text gives 2; getSex() must
        // not return null or equals throws.
        uploadBean.sex = bean.getSex().equals("男") ? 1 : 2;
        uploadBean.tel = bean.getTel();
        uploadBean.transactionType = Integer.parseInt(bean.getTransactionType());
        uploadBean.transactionStr = bean.getTransactionTypeName();
        uploadBean.intentionsDegree = Integer.parseInt(bean.getIntentionsDegreeId());
        uploadBean.intentionsDegreeStr = bean.getIntentionsDegree();
        uploadBean.type = Integer.parseInt(bean.getTypeId());
        uploadBean.typeStr = bean.getType();
        // Each count is stored both parsed and as its original text, so "3" gives roomCount 3 and
        // roomCountStr "3"; hall, toilet and balcony counts follow the same pattern.
        uploadBean.roomCount = Integer.parseInt(bean.getRoomCount());
        uploadBean.roomCountStr = bean.getRoomCount();
        uploadBean.hallCount = Integer.parseInt(bean.getHallCount());
        uploadBean.hallCountStr = bean.getHallCount();
        uploadBean.toiletCount = Integer.parseInt(bean.getToiletCount());
        uploadBean.toiletCountStr = bean.getToiletCount();
        uploadBean.balconyCount = Integer.parseInt(bean.getBalconyCount());
        uploadBean.balconyCountStr = bean.getBalconyCount();
        uploadBean.squareStart = bean.getSquareStart();
        uploadBean.squareStop = bean.getSquareStop();
        uploadBean.budgetStart = bean.getBudgetStart();
        uploadBean.budgetStop = bean.getBudgetStop();
        uploadBean.floorStart = bean.getFloorStart();
        uploadBean.floorEnd = bean.getFloorEnd();
        uploadBean.intentionAreaIds = bean.getIntentionsAreaId();
        uploadBean.intentionAreaStr = bean.getIntentionsAreaName();
        // The building id list goes through ConvertUtil.listToString with a comma as the separator
        // argument, giving the single string later sent as building_id; assort ids, intention ids
        // and cost-bearer ids are handled the same way.
        uploadBean.buildingIds = ConvertUtil.listToString(bean.getBuildingId(), ",");
        uploadBean.buildingStr = bean.getBuildingName();
        uploadBean.intentionUsageId = Integer.parseInt(bean.getIntentionUsageId());
        uploadBean.intentionUsageStr = bean.getIntentionUsage();
        uploadBean.decorateId = Integer.parseInt(bean.getDecorateId());
        uploadBean.decorateStr = bean.getDecorate();
        uploadBean.towardId = Integer.parseInt(bean.getTowardId());
        uploadBean.towardStr = bean.getToward();
        uploadBean.assortId = ConvertUtil.listToString(bean.getAssortId(), ",");
        uploadBean.assortStr = bean.getAssort();
        uploadBean.payId = Integer.parseInt(bean.getPayId());
        uploadBean.payStr = bean.getPayWay();
        uploadBean.firstPay = bean.getDownPayment();
        uploadBean.payCommissionId = Integer.parseInt(bean.getPayCommissionId());
        uploadBean.payCommissionStr = bean.getPayCommission();
        // Unlike the neighbouring parseInt calls, the source id goes through
        // ConvertUtil.convertToInt with 0 as its second argument, and status below does the same
        // with 1.
        uploadBean.customerSource = ConvertUtil.convertToInt(bean.getCustomerSourceId(), 0);
        uploadBean.customerSourceStr = bean.getCustomerSource();
        uploadBean.workerTypeId = Integer.parseInt(bean.getWorkerTypeId());
        uploadBean.workerTypeStr = bean.getWorkerType();
        uploadBean.situationId = Integer.parseInt(bean.getSituationId());
        uploadBean.situationStr = bean.getSituation();
        uploadBean.intentionId = ConvertUtil.listToString(bean.getIntentionId(), ",");
        uploadBean.intentionStr = bean.getIntention();
        uploadBean.bearTheCostId = ConvertUtil.listToString(bean.getPayCost(), ",");
        uploadBean.bearTheCostStr = bean.getPayCostLab();
        uploadBean.remark = bean.getRemark();
        uploadBean.secTel = bean.getSecTel();
        uploadBean.thTel = bean.getThTel();
        uploadBean.address = bean.getAddress();
        uploadBean.deadLine = bean.getDeadline();
        uploadBean.contact = bean.getContact();
        uploadBean.contactTel = bean.getContactTel();
        uploadBean.identityCard = bean.getIdentityCard();
        uploadBean.vipID = bean.getVipLevelID();
        uploadBean.vipStr = bean.getVipLevelValue();
        uploadBean.occupation = bean.getOccupation();
        uploadBean.birthday = bean.getBirthday();
        // birthdayWithoutYear is filled from getBirthdate, while birthday comes from getBirthday;
        // only birthday is sent, under the map key birthdate.
        uploadBean.birthdayWithoutYear = bean.getBirthdate();
        uploadBean.nationID = bean.getNationID();
        uploadBean.nationStr = bean.getNation();
        uploadBean.nationlityID = bean.getNationalityID();
        uploadBean.nationlityStr = bean.getNationality();
        uploadBean.schoolID = bean.getSchoolingRecordId();
        uploadBean.schoolStr = bean.getSchooling_record();
        uploadBean.company = bean.getCompany();
        uploadBean.firstPayStart = bean.getFirstPayStart();
        uploadBean.firstPayEnd = bean.getFirstPayStop();
        uploadBean.intentionRegionName = bean.getIntentionRegionName();
        uploadBean.intentionRegionID = bean.getIntentionRegionId();
        uploadBean.status = ConvertUtil.convertToInt(bean.getStatus(), 1);
        uploadBean.statusStr = bean.getStatusTxt();
        // shareID is not assigned here, so it keeps whatever value a new
        // OldHouseCustomerUpLoadBean holds; the *Str label fields set above stay on the bean, but
        // neither upload method in this class sends them.
        return uploadBean;
    }

    /**
     * 提交更改后的客户信息
     */
    public static void upLoadCustomer(final Context context, OldHouseCustomerUpLoadBean uploadBean, final onUpLpadListener listener) {
        // The server call takes each field as its own argument in this fixed order; customerId
        // fills the first two positions, matching the id and customer_id keys of the map form, and
        // the list stops at shareID, so vip level, occupation, birthday, nation, schooling,
        // nationality, company, first-pay range and intention region are not sent by this method.
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager()
                .getApiService()
                .upLoadCustomer2(uploadBean.customerId,
                        uploadBean.customerId,
                        uploadBean.customerNumber,
                        uploadBean.customerName,
                        uploadBean.sex,
                        uploadBean.tel,
                        uploadBean.transactionType,
                        uploadBean.intentionsDegree,
                        uploadBean.type,
                        uploadBean.status,
                        uploadBean.roomCount,
                        uploadBean.hallCount,
                        uploadBean.toiletCount,
                        uploadBean.balconyCount,
                        uploadBean.squareStart,
                        uploadBean.squareStop,
                        uploadBean.budgetStart,
                        uploadBean.budgetStop,
                        uploadBean.intentionAreaIds,
                        uploadBean.buildingIds,
                        uploadBean.intentionUsageId,
                        uploadBean.decorateId,
                        uploadBean.towardId,
                        uploadBean.assortId,
                        uploadBean.floorStart,
                        uploadBean.floorEnd,
                        uploadBean.payId,
                        uploadBean.firstPay,
                        uploadBean.payCommissionId,
                        uploadBean.customerSource,
                        uploadBean.workerTypeId,
                        uploadBean.situationId,
                        uploadBean.intentionId,
                        uploadBean.bearTheCostId,
                        uploadBean.remark,
                        uploadBean.secTel,
                        uploadBean.thTel,
                        uploadBean.address,
                        uploadBean.deadLine,
                        uploadBean.contact,
                        uploadBean.contactTel,
                        uploadBean.identityCard,
                        uploadBean.shareID);
        // The request is subscribed on a fresh thread from Schedulers.newThread() and results are
        // delivered on the Android main thread, so the listener and the messages below run on the
        // UI thread.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> objectApiBaseEntity) {
                        // A reply counts as success only when it is non-null and its code is
                        // exactly 200; a reply with code 500, for example, goes to the else
                        // branch.
                        if (objectApiBaseEntity != null && objectApiBaseEntity.getCode() == 200) {
                            listener.onSuccess();
                        } else {
                            // The server's msg text is passed to T.showShort with the context
                            // before the listener hears about the failure.
                            T.showShort(context, objectApiBaseEntity.getMsg());
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // This path receives a Throwable rather than a reply, so there is no
                        // server message; the listener is told first, then the fixed sendFailure
                        // string resource is passed to T.showShort.
                        listener.onFailure();
                        T.showShort(context, R.string.sendFailure);
                    }
                });
    }

    /**
     * 提交更改后的客户信息
     */
    public static void upLoadCustomerByMap(final Context context, OldHouseCustomerUpLoadBean uploadBean, final onUpLpadListener listener) {
        // Builds the request as named keys instead of positional arguments, each key being the
        // server's field name; for example firstPay goes under down_payment and bearTheCostId
        // under pay_cost. HashMap accepts null values, so a field left unset on the upload bean
        // still gets its key.
        Map<String, Object> dataMap = new HashMap<>();
        // As in the positional form, the customer id is sent under both id and customer_id.
        dataMap.put("id", uploadBean.customerId);
        dataMap.put("customer_id", uploadBean.customerId);
        dataMap.put("serial_number", uploadBean.customerNumber);
        dataMap.put("name", uploadBean.customerName);
        dataMap.put("sex", uploadBean.sex);
        dataMap.put("tel", uploadBean.tel);
        dataMap.put("transaction_type", uploadBean.transactionType);
        dataMap.put("intentions_degree", uploadBean.intentionsDegree);
        dataMap.put("type", uploadBean.type);
        dataMap.put("status", uploadBean.status);
        dataMap.put("room_count", uploadBean.roomCount);
        dataMap.put("hall_count", uploadBean.hallCount);
        dataMap.put("toilet_count", uploadBean.toiletCount);
        dataMap.put("balcony_count", uploadBean.balconyCount);
        dataMap.put("square_start", uploadBean.squareStart);
        dataMap.put("square_stop", uploadBean.squareStop);
        dataMap.put("budget_start", uploadBean.budgetStart);
        dataMap.put("budget_stop", uploadBean.budgetStop);
        dataMap.put("intentions_area_id", uploadBean.intentionAreaIds);
        dataMap.put("building_id", uploadBean.buildingIds);
        dataMap.put("intention_usage_id", uploadBean.intentionUsageId);
        dataMap.put("decorate_id", uploadBean.decorateId);
        dataMap.put("toward_id", uploadBean.towardId);
        dataMap.put("assort_id", uploadBean.assortId);
        dataMap.put("floor_start", uploadBean.floorStart);
        dataMap.put("floor_end", uploadBean.floorEnd);
        dataMap.put("pay_id", uploadBean.payId);
        dataMap.put("down_payment", uploadBean.firstPay);
        dataMap.put("pay_commission_id", uploadBean.payCommissionId);
        dataMap.put("customer_source", uploadBean.customerSource);
        dataMap.put("worker_type_id", uploadBean.workerTypeId);
        dataMap.put("situation_id", uploadBean.situationId);
        dataMap.put("intention_id", uploadBean.intentionId);
        dataMap.put("pay_cost", uploadBean.bearTheCostId);
        dataMap.put("remark", uploadBean.remark);
        dataMap.put("sec_tel", uploadBean.secTel);
        dataMap.put("th_tel", uploadBean.thTel);
        dataMap.put("address", uploadBean.address);
        dataMap.put("deadline", uploadBean.deadLine);
        dataMap.put("contact", uploadBean.contact);
        dataMap.put("contact_tel", uploadBean.contactTel);
        dataMap.put("identity_card", uploadBean.identityCard);
        // The keys up to here match the positional upload argument for argument; the ones below
        // exist only in this map form.
        dataMap.put("share_customer_id", uploadBean.shareID);
        dataMap.put("vip_level", uploadBean.vipID);
        dataMap.put("occupation", uploadBean.occupation);
        // The birthdate key carries the full birthday field, not birthdayWithoutYear.
        dataMap.put("birthdate", uploadBean.birthday);
        dataMap.put("nation", uploadBean.nationID);
        dataMap.put("schooling_record", uploadBean.schoolID);
        dataMap.put("nationality_id", uploadBean.nationlityID);
        dataMap.put("company", uploadBean.company);
        dataMap.put("first_pay_start", uploadBean.firstPayStart);
        dataMap.put("first_pay_stop", uploadBean.firstPayEnd);
        dataMap.put("intention_region_id", uploadBean.intentionRegionID);
        // Same service method name as the positional call, but this overload takes the whole map
        // as its only argument.
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager()
                .getApiService()
                .upLoadCustomer2(
                        dataMap);
        // Threading and reply handling match upLoadCustomer: the work runs on a new thread,
        // callbacks run on the main thread, and success needs a non-null reply with code 200.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> objectApiBaseEntity) {
                        if (objectApiBaseEntity != null && objectApiBaseEntity.getCode() == 200) {
                            listener.onSuccess();
                        } else {
                            T.showShort(context, objectApiBaseEntity.getMsg());
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        listener.onFailure();
                        T.showShort(context, R.string.sendFailure);
                    }
                });
    }

    /**
     * Callback contract shared by both upload methods; callbacks arrive on the main thread, and
     * the listener is called without a null check, so it must not be null.
     */
    public interface onUpLpadListener {
        void onSuccess();

        /**
         * Called both for non-200 replies and for request errors, so an implementation cannot tell
         * the two apart.
         */
        void onFailure();
    }
}
