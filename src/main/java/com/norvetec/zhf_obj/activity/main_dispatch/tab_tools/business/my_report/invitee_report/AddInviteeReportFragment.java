/*
 * Collects an interview-invitation form (name, phone, education, position, interview time, and
 * either a store or a headquarters department) and submits it to the server. newInstance stores
 * the store-or-department flag in the arguments, onCreate reads it back, and onCreateView shows
 * only the matching input row. Clicks fill the selection fields through enum lookups, a reusable
 * date-picker dialog, or a store-picking screen whose result returns in onActivityResult.
 * addInvitee, which nothing in this class calls, validates the fields, sends a request map, and on
 * a 200 response code broadcasts a refresh action and finishes the host activity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.datepick.TimePickerType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.CityStoreBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.PositionBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 添加面试邀约登记
 */
public class AddInviteeReportFragment extends BaseFragment {


    /**
     * Argument key for the boolean that chooses a store interview over a department interview;
     * newInstance writes it and onCreate reads it.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Captured in onAttach and used for toasts, dialogs and the broadcast, including inside the
     * asynchronous callbacks below.
     */
    private Context mContext;

    @BindView(R.id.invitee_name)
    EditText mInviteeName;
    @BindView(R.id.invitee_phone)
    EditText mInviteePhone;
    @BindView(R.id.audition_store_ll)
    LinearLayout mAuditionStoreLl;
    @BindView(R.id.audition_store)
    TextView mAuditionStore;
    @BindView(R.id.audition_time)
    TextView mAuditionTime;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the view fields
     * are set only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_schooling_record)
    TextView mTvSchoolingRecord;
    @BindView(R.id.ll_invitee_dep)
    LinearLayout mLlInviteeDep;
    @BindView(R.id.et_invitee_dep)
    EditText mEtInviteeDep;

    /**
     * Request codes passed to the selection screens and matched again in onActivityResult.
     */
    private static final int REQUEST_SELECT_STORE = 103;
    private static final int REQUEST_SELECT_POSITION = 104;

    private boolean mIsStoreAudition;//是否是门店面试
    private String mAuditionDate = "";//面试时间
    private int mAuditionStoreId;//面试门店
    private PositionBean.ItemsBean mPositionBean = new PositionBean.ItemsBean();

    private Dialog mSelectDateDialog;
    /**
     * An index of -1 means nothing chosen yet and is passed to the choose dialog as the
     * preselected entry; the id stays 0 until a choice is made, and addInvitee rejects 0 as unset.
     */
    private int mSchoolingRecordIndex = -1;//学历选择索引
    private int mSchoolingRecordId = 0;//学历对应id
    /**
     * Uses the same -1 and 0 convention as the education fields, but addInvitee sends mPositionId
     * without checking it, so a position is optional.
     */
    private int mPositionIndex = -1;
    private int mPositionId=0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * 构造
     *
     * @return A new instance of fragment AddInviteeReportFragment.
     */
    public static AddInviteeReportFragment newInstance(boolean isStoreAudition) {
        // The flag goes into the arguments Bundle rather than a field because the framework
        // recreates fragments through the empty constructor and restores only their arguments.
        AddInviteeReportFragment fragment = new AddInviteeReportFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isStoreAudition);
        fragment.setArguments(args);
        return fragment;
    }

    public AddInviteeReportFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when built through the public constructor, mIsStoreAudition stays
        // false and the department form is used.
        if (getArguments() != null) {
            mIsStoreAudition = getArguments().getBoolean(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_invitee_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only one row is made visible, matching what addInvitee later requires: the store row for
        // store interviews, the department input otherwise.
        if (mIsStoreAudition) {
            mAuditionStoreLl.setVisibility(View.VISIBLE);
        } else {
            mLlInviteeDep.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView and clears the bound views and their click
        // listeners.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves earlier values untouched; both selection screens return
        // their choice as a Serializable extra named "data".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_STORE) {
                CityStoreBean.ItemsBean bean = (CityStoreBean.ItemsBean) data.getSerializableExtra("data");
                mAuditionStore.setText(bean.getDepartmentName());
                // The department id arrives as a string and is parsed to int; a parsed value of 0
                // would still fail addInvitee's store check.
                mAuditionStoreId = Integer.parseInt(bean.getDepartmentId());
            }

            if (requestCode == REQUEST_SELECT_POSITION) {
                mPositionBean = (PositionBean.ItemsBean) data.getSerializableExtra("data");
                mTvPosition.setText(mPositionBean.getName());
            }
        }
    }


    @OnClick({R.id.audition_store_ll, R.id.tv_position, R.id.tv_schooling_record, R.id.audition_time_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_position://职位
                // Position options are fetched by their enum key and shown by display value, so a
                // chosen list index maps straight back to the matching entry's key.
                EnumHelper.getEnumList(mContext, "HORSE_APPLY_POSITION", new EnumHelper.onGetEnumListListener() {
                    @Override
                    public void onSuccess(final ArrayList<EnumBean> beans) {
                        ArrayList<String> data = new ArrayList<>();
                        for (EnumBean bean : beans) {
                            data.add(bean.getValue());
                        }

                        DialogUtil.getSimpleChooseDialog(mContext, data, mPositionIndex, new DialogUtil.onSimpleChooseClickListener() {
                            @Override
                            public void onPositive(int id, String content) {
                                mPositionIndex = id;
                                // For example, choosing the third entry gives id 2, and
                                // beans.get(2).getKey() is converted to int with 0 passed as the
                                // fallback argument.
                                mPositionId = ConvertUtil.convertToInt(beans.get(id).getKey(),0);

                                mTvPosition.setText(content);
                            }
                        }).show();
                    }
                });
                break;
            case R.id.audition_time_ll://面试时间
                // The date dialog is built once and reused: the first click creates and shows it,
                // then returns, and later clicks show it only when it is not already on screen.
                if (mSelectDateDialog == null) {
                    mSelectDateDialog = DialogUtil.getSingleDatePicker(mContext, TimePickerType.Type.YEAR_MONTH_DAY_HOUR_MIN, new DialogUtil.onSelectDatePickerListener() {
                        @Override
                        public void onSelectDate(String selectDate) {
                            // Kept as the raw string the picker returns; addInvitee sends it
                            // unchanged as interview_time.
                            mAuditionDate = selectDate;
                            mAuditionTime.setText(mAuditionDate);
                        }
                    });


                    mSelectDateDialog.show();
                    return;
                }

                if (!mSelectDateDialog.isShowing()) {
                    mSelectDateDialog.show();
                }
                break;
            case R.id.tv_schooling_record://学历
                EnumHelper.getEnumList(mContext, "EDUCATION", new EnumHelper.onGetEnumListListener() {
                    @Override
                    public void onSuccess(final ArrayList<EnumBean> beans) {
                        ArrayList<String> data = new ArrayList<>();
                        for (EnumBean bean : beans) {
                            data.add(bean.getValue());
                        }

                        DialogUtil.getSimpleChooseDialog(mContext, data, mSchoolingRecordIndex, new DialogUtil.onSimpleChooseClickListener() {
                            @Override
                            public void onPositive(int id, String content) {
                                mSchoolingRecordIndex = id;
                                // mSchoolingRecordId must end up above 0, because that is the only
                                // education check addInvitee makes.
                                mSchoolingRecordId = ConvertUtil.convertToInt(beans.get(id).getKey(),0);

                                mTvSchoolingRecord.setText(content);
                            }
                        }).show();
                    }
                });
                break;
            case R.id.audition_store_ll://面试门店
                // The fragment itself is passed so the result is delivered to this fragment's
                // onActivityResult under REQUEST_SELECT_STORE.
                SelectStoreActivity.start(AddInviteeReportFragment.this, REQUEST_SELECT_STORE);
                break;
        }
    }

    /**
     * Validation runs in a fixed order and stops at the first missing item with a toast: name,
     * phone, education, interview time, then store or department depending on mIsStoreAudition.
     */
    public void addInvitee() {
        String name = mInviteeName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            T.show(mContext, "请填写千里马姓名");
            return;
        }

        String phoneNum = mInviteePhone.getText().toString();
        if (StringUtils.isEmpty(phoneNum)) {
            T.show(mContext, "请填写千里马联系方式");
            return;
        }

        if (mSchoolingRecordId <= 0) {
            T.show(mContext, "请选择学历");
            return;
        }


        if (StringUtils.isEmpty(mAuditionDate)) {
            T.show(mContext, "请选择面试时间");
            return;
        }


        if (mIsStoreAudition && mAuditionStoreId == 0) {
            T.show(mContext, "请选择面试门店");
            return;
        }

        // Read in both modes, but required and sent only for department interviews.
        String dep = mEtInviteeDep.getText().toString();

        if (!mIsStoreAudition && StringUtils.isEmpty(dep)) {
            T.show(mContext, "请填写面试部门");
            return;
        }

        // The loading indicator is shown only after every check passes, so none of the early
        // returns needs to dismiss it.
        showLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("username", name);
        map.put("phone", phoneNum);
        // interview_method is 1 for a store interview and 2 otherwise, and exactly one of
        // interview_store_id or hq_interview_store is added to match it.
        map.put("interview_method", mIsStoreAudition ? 1 : 2);
        if (mIsStoreAudition) {
            map.put("interview_store_id", mAuditionStoreId);
        } else {
            map.put("hq_interview_store", dep);
        }
        map.put("interview_time", mAuditionDate);
        map.put("apply_position", mPositionId);
        map.put("schooling_record", mSchoolingRecordId);


        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().addInvitee(map);
        // The request runs on a new thread, and both callbacks run on the main thread, where views
        // and toasts may be touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        // The server's message is shown for any response, but only code 200
                        // triggers the refresh broadcast and closes the screen.
                        T.show(mContext, entity.getMsg());
                        if (entity.getCode() == 200) {
                            // The broadcast lets a list screen elsewhere reload; the fragment may
                            // already be detached, hence the null check before finish.
                            Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_INVITEE_LIST");
                            mContext.sendBroadcast(intent);
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // The loading indicator is dismissed on failure too, so it never stays on
                        // screen after an error.
                        T.show(mContext, getString(R.string.sendFailure));
                        dismissLoading();
                    }
                });
    }
}
