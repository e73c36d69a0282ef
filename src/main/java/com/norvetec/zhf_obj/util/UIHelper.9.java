package com.norvetec.zhf_obj.util;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.belsavel.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.ReportFormsDepartmentAdapter;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.PersonTotalCommissionBean;
import com.norvetec.zhf_obj.bean.StoreBean;
import com.norvetec.zhf_obj.bean.loan.AnXinContractDetailBaseInfoBean;
import com.norvetec.zhf_obj.bean.loan.EditAnXinAgrData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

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
 * 界面帮助类
 *
 */
public class UIHelper {
    public static void menuRunViews(String menuId) {
        // An id that cannot be converted is sent as 0. The result is ignored on success and on
        // failure alike.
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
     * Shared by every caller of initDepartment; each call replaces it, so setDepartmentPosition
     * always acts on the most recently created adapter.
     */
    private static ReportFormsDepartmentAdapter mDepartmentAdapter;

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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDepartment.setLayoutManager(linearLayoutManager);
        // A new decoration is added on every call, so calling initDepartment twice on the same
        // RecyclerView stacks the spacing.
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

    private static ArrayList<StoreBean> mStoreBean = new ArrayList<>();
    private static ArrayList<String> mStoreTitles = new ArrayList<>();
    private static ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();

    //初始化店铺列表
    private static void getStoreList(final ZHFBaseActivityV2 activity, String startTime,
                                     String endTime, final int currDepartmentId, final RecyclerView rvDepartment) {
        // The three lists are replaced with new instances, not cleared, so a popup listener that
        // got the old mDepartmentPopupBeans in initDepartment keeps the previous (possibly empty)
        // list and never sees this response's entries.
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

                    // An empty or missing store list stops here, leaving the adapter with its
                    // empty initial data and the three lists empty.
                    if (dataList == null || dataList.size() == 0) {
                        activity.showError("您当前没有门店管理");
                        return;
                    }
                    mStoreBean = dataList;
                    // index is the adapter position of each title: 0 for "全部", then 1..n for the
                    // stores in response order. The popup keys and the position-to-store mapping
                    // in setDepartmentPosition both depend on this offset of one.
                    int index = 0;
                    mStoreTitles.add("全部");

                    DepartmentPopupBean departmentPopupBean = new DepartmentPopupBean();
                    departmentPopupBean.setKey(index);
                    departmentPopupBean.setValue("全部");
                    mDepartmentPopupBeans.add(departmentPopupBean);

                    // A currDepartmentId of 0 selects "全部"; a positive id selects the matching
                    // store inside the loop. If no store matches, nothing is selected here.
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
                        // Store ids that fail conversion become 0 and can never match, because
                        // only positive currDepartmentId values are compared.
                        if (currDepartmentId > 0 && _DepartmentId == currDepartmentId) {
                            setDepartmentPosition(rvDepartment, index);
                        }
                    }
                    // The titles go to the adapter only after the loop, so the setSelect calls
                    // above have already stored the selected position when the new data is bound.
                    mDepartmentAdapter.setNewData(mStoreTitles);
                    mDepartmentAdapter.notifyDataSetChanged();
                } else {
                    // Reached both for a non-200 code and for a null bean; in the null case
                    // bean.getMsg() throws.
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
     * Moves the list and highlight only; it does not notify any item listener. It uses the shared
     * static adapter, so initDepartment must have run first.
     */
    public static void setDepartmentPosition(RecyclerView rvDepartment, int position) {
        rvDepartment.scrollToPosition(position);
        mDepartmentAdapter.setSelect(position);
    }

    /**
     * Used for user taps: updates the selection, then reports the position and the department id
     * resolved from the last loaded store list.
     */
    public static void setDepartmentPosition(RecyclerView rvDepartment, int position, IDepartmentItemListener iDepartmentItemListener) {
        setDepartmentPosition(rvDepartment, position);
        int mDepartmentId = 0;
        if (position > 0) {
            // Position 0 is the "全部" entry added ahead of the stores, so adapter position p maps
            // to mStoreBean index p - 1, and position 0 reports department id 0.
            mDepartmentId = ConvertUtil.convertToInt(mStoreBean.get(position - 1).getDepartmentId(), 0);
        }
        iDepartmentItemListener.itemClick(position, mDepartmentId);
    }

    public static class OperationReportTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int mPosition = 0;

        public OperationReportTitleAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        /**
         * Rebinds all rows, because the previously underlined row must also be redrawn.
         */
        public void setSelect(int position) {
            this.mPosition = position;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.tv_name);
            View vLine = helper.getView(R.id.v_line);
            vLine.setVisibility(View.INVISIBLE);
            textView.setText(item);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            // Only the row at the selected position shows the underline; every row resets it to
            // INVISIBLE first because views are recycled.
            if (mPosition == helper.getLayoutPosition()) {
                vLine.setVisibility(View.VISIBLE);
            }
        }


    }

    public interface IDepartmentPopupListener {
        void init(ArrayList<DepartmentPopupBean> departmentPopupBeans);
    }


    public interface IOperationReportTitleItemListener {
        void itemClick(int position);
    }

    public interface IDepartmentItemListener {
        void itemClick(int position, int departmentId);
    }

    private static void requestCollegeURL(final Context context) {
        final Flowable<ApiBaseEntity> flowable = ApiManagerCertificate.getApiManager().getApiService().getCollegeURL();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity bean) {
                if (bean != null && bean.getCode() == 200) {
                    // A missing data field throws here on toString().
                    WebActivity.start(context, bean.getData().toString(), "", false, true);
                } else {
                    // Reached with a null bean too, where getMsg() throws.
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
        Map<String, Object> remindQueryDateParam = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        // The range starts two months before the current time and ends today. Calendar clamps the
        // day, so running on 31 May gives 31 March, and on 30 April gives 28 or 29 February.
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
        // Loading is dismissed only on success; the failure path shows an error but leaves the
        // loading state as it was.
        activity.showLoading();
        Flowable<ApiBaseEntity<AnXinContractDetailBaseInfoBean>> flowable = ApiManager.getApiManager().getApiService().anxinAgrRead(agrId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinContractDetailBaseInfoBean>>() {

            @Override
            public void onSuccess(ApiBaseEntity<AnXinContractDetailBaseInfoBean> bean) {
                activity.dismissLoading();
                // A 200 response with no data throws on the first getter below.
                if (bean != null && bean.getCode() == 200) {
                    AnXinContractDetailBaseInfoBean anXinContractDetailBaseInfo = bean.getData();
                    EditAnXinAgrData editAnXinAgrData = new EditAnXinAgrData();
                    // Numeric fields are turned into strings by concatenation, so a missing boxed
                    // value would become the text "null".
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
                    // Only a positive recommender id counts as having a recommender; otherwise the
                    // id and name fields are left unset.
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
                activity.showError(activity.getString(R.string.requestFailure));
            }
        });
    }


    public interface OnGetAnXinEditDataListener {
        void onSuccess(EditAnXinAgrData editAnXinAgrData);
    }

    public interface OnCheckAuthorizationListener {
        void onFailed();

        void onSuccss(boolean authorized);
    }

    public interface OnGridImageItemMoveListener {
        void onSuccss(int fromPosition, int toPosition);
    }

    public interface OnGridImageItemClickListener {
        void onSuccss(int position);
    }

    public interface OnAddHouseGetEnumListener {
        void onSuccss(int position, String value);
    }

    public interface OnGetPersonTotalCommissionBeanListener {
        void onSuccss(PersonTotalCommissionBean personTotalCommissionBean);
    }

    public interface onSharePlatformCallBack {
        void onSharePlatForm(SHARE_MEDIA shareMedia, int type);
    }

    public interface OnSortTypeListener {
        void onSuccss(int position, String value);
    }

    public interface OnSelectTransactionListener {
        void onSuccss(int position, String value);
    }

    public interface OnSelectAcreageListener {
        void onSuccss(int position, String value);
    }

    public interface OnTvSureListener {
        void onSuccss(String min, String max);
    }

    public interface OnSelectRoomListener {
        void onSuccss(int position, String value);
    }

    public interface OnSelectQuantificationDateListener {
        void onDismiss();

        void onSuccss(int position, String value);
    }

    public interface OnTvTotalUnitPriceSureListener {
        void onSuccss(int type, String min, String max);
    }

    public interface OnTvPriceSureListener {
        void onSuccss(String min, String max);
    }

    public interface OnSelectToTalUnitPriceListener {
        void onSuccss(int type, int position, String min, String max);
    }

    public interface OnSelectPriceListener {
        void onSuccss(int position, String min, String max);
    }

    public interface OnGetPriceListener {
        void onSuccss(ArrayList<HashMap<String, Object>> priceList);
    }

    public interface OnSelectAreaListener {
        void onSuccss(int position, String value);
    }

    public interface OnShowTwoDateListener {
        void onSuccss(String startDate, String endDate);
    }
}
