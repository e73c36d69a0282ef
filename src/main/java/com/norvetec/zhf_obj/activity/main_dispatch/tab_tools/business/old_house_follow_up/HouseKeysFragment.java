/*
 * Records a key follow-up for one house. The key status passed to the constructor, and later
 * reloaded from the server, decides which action sections initView shows. Tapping a section title
 * picks a single action code into mType. The department picker returns through onActivityResult
 * and the date pickers write into text views; addOldHouseFollow checks the fields the chosen code
 * needs, posts them with the house id, and shows a success or failure dialog. Continuing after a
 * success resets the form and calls setData, which reloads the status and lays out the sections
 * again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.widget.MyDatePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SelectDepartmentActivity;
import com.norvetec.zhf_obj.bean.OldHouseFollowUpBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ClearEditText;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.CommitFailDialog;
import com.norvetec.zhf_obj.windows.CommitSuccessDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Descrip 二手房跟进 钥匙信息写跟进
 */
@SuppressLint("ValidFragment")
public class HouseKeysFragment extends ReloadEveryTimeFragment {

    /**
     * Set in onCreateView once ButterKnife has bound the views; setData checks it so that initView
     * only runs after the views exist.
     */
    Unbinder unbinder;
    @BindView(R.id.sv_view)
    NestedScrollView mSvView;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.ll_collectkey)
    LinearLayout mLlCollectkey;
    @BindView(R.id.ll_collectkey_title)
    LinearLayout mLlCollectkeyTitle;
    @BindView(R.id.iv_collectkey)
    ImageView mIvCollectkey;
    @BindView(R.id.ll_collectkey_content)
    LinearLayout mLlCollectkeyContent;
    @BindView(R.id.tv_collectkey_department)
    TextView mTvCollectkeyDepartment;
    @BindView(R.id.et_chiave_num)
    EditText mEtChiaveNum;
    @BindView(R.id.ll_collectkey_change)
    LinearLayout mLlCollectkeyChange;
    @BindView(R.id.ll_collectkey_change_title)
    LinearLayout mLlCollectkeyChangeTitle;
    @BindView(R.id.iv_collectkey_change)
    ImageView mIvCollectkeyChange;
    @BindView(R.id.ll_collectkey_change_content)
    LinearLayout mLlCollectkeyChangeContent;
    @BindView(R.id.tv_collectkey_change_department)
    TextView mTvCollectkeyChangeDepartment;
    @BindView(R.id.et_chiave_num_change)
    EditText mEtChiaveNumChange;
    @BindView(R.id.ll_backkey)
    LinearLayout mLlBackkey;
    @BindView(R.id.iv_backkey)
    ImageView mIvBackkey;
    @BindView(R.id.ll_losekey)
    LinearLayout mLlLosekey;
    @BindView(R.id.ll_losekey_title)
    LinearLayout mLlLosekeyTitle;
    @BindView(R.id.iv_losekey)
    ImageView mIvLosekey;
    @BindView(R.id.ll_borrowkey)
    LinearLayout mLlBorrowkey;
    @BindView(R.id.iv_borrowkey)
    ImageView mIvBorrowkey;
    @BindView(R.id.ll_borrowkey_content)
    LinearLayout mLlBorrowkeyContent;
    @BindView(R.id.tv_borrowkey_time)
    TextView mTvBorrowkeyTime;
    @BindView(R.id.ll_returnkey)
    LinearLayout mLlReturnkey;
    @BindView(R.id.ll_returnkey_title)
    LinearLayout mLlReturnkeyTitle;
    @BindView(R.id.iv_returnkey)
    ImageView mIvReturnkey;
    @BindView(R.id.ll_returnkey_content)
    LinearLayout mLlReturnkeyContent;
    @BindView(R.id.tv_returnkey_time)
    TextView mTvReturnkeyTime;
    @BindView(R.id.et_remark)
    ClearEditText mEtRemark;
    @BindView(R.id.commit)
    Button mCommit;
    @BindView(R.id.ll_borrowkey_title)
    LinearLayout mLlBorrowkeyTitle;
    @BindView(R.id.ll_backkey_title)
    LinearLayout mLlBackkeyTitle;

    /**
     * Stored in onAttach and used to inflate the layout and to build both date pickers, so
     * onAttach must run before onCreateView.
     */
    private Context mContext;
    /**
     * Built in initView with the time text shown at that moment; the callback passed to show
     * writes the picked date back into mTvBorrowkeyTime.
     */
    private MyDatePicker mBorrowKeyDatePicker;
    private MyDatePicker mReturnKeyDatePicker;

    /**
     * House id as given to the constructor. It is sent as-is in the commit map, but setData turns
     * it into an int to load the follow-up data.
     */
    private String mId;
    /**
     * Kept by doOnSubscribe during a commit so that onDestroy can cancel the request.
     */
    private Subscription mCommitSubscription;

    /**
     * Key status that picks the visible sections in initView; it is replaced by the server value
     * in setData.
     */
    private int mKeyStatus = 0;
    /**
     * Chosen action code: 0 means nothing is picked yet. Each section title sets its own code (21,
     * 22, 32, 34, 35 or 36), and addOldHouseFollow uses it to decide which fields to check and
     * send.
     */
    private int mType = 0;

    /**
     * One field fed by both department pickers, so the most recent pick from either one is what
     * gets submitted for code 21 and for code 36. A value of 0 or less counts as no department.
     */
    private int mKeyDepartmentId = 0;


    /**
     * Passed to SelectDepartmentActivity as the list to start from when the collect section's
     * department is opened.
     */
    private ArrayList<HashMap<String, Object>> mSelectedKeyDepartmentDatas = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mSelectedKeyDepartmentDatas2 = new ArrayList<>();

    private String mKeyStatusMsg = "";

    /**
     * Request codes that tell onActivityResult which department text view should receive the
     * returned choice.
     */
    public static final int SELECT_DEPARTMENT = 2;
    public static final int SELECT_DEPARTMENT_2 = 3;

    /**
     * Captures the house id, the key status and the tip message; initView reads all three once the
     * views are bound.
     */
    public HouseKeysFragment(String id, int keyStatus, String keyStatusMsg) {
        mId = id;
        mKeyStatus = keyStatus;
        mKeyStatusMsg = keyStatusMsg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated into the inherited child field and bound before the superclass
        // call, so the views are ready when initView runs and before the superclass builds the
        // returned view.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_house_keys_followup, null);
        unbinder = ButterKnife.bind(this, child);

        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {
        // Every section starts hidden, so any status not matched below, and status 1, leaves the
        // whole form hidden. Statuses 0, 2 and 3 therefore show only the collect section, with no
        // hand-over section.
        mLlCollectkey.setVisibility(View.GONE);
        mLlBackkey.setVisibility(View.GONE);
        mLlLosekey.setVisibility(View.GONE);
        mLlBorrowkey.setVisibility(View.GONE);
        mLlReturnkey.setVisibility(View.GONE);
        mLlCollectkeyChange.setVisibility(View.GONE);

        if(mKeyStatus == 0 || mKeyStatus == 2 || mKeyStatus == 3){//只能显示 领
            mLlCollectkey.setVisibility(View.VISIBLE);
            mLlBackkey.setVisibility(View.GONE);
            mLlLosekey.setVisibility(View.GONE);
            mLlBorrowkey.setVisibility(View.GONE);
            mLlReturnkey.setVisibility(View.GONE);
        }else if(mKeyStatus == 4 || mKeyStatus == 8){//只能显示 借 丢 还 交接
            mLlCollectkey.setVisibility(View.GONE);
            mLlBackkey.setVisibility(View.VISIBLE);
            mLlLosekey.setVisibility(View.VISIBLE);
            mLlBorrowkey.setVisibility(View.VISIBLE);
            mLlReturnkey.setVisibility(View.GONE);
            mLlCollectkeyChange.setVisibility(View.VISIBLE);
        }else if(mKeyStatus == 5){//只能显示 丢 真 还 
            mLlCollectkey.setVisibility(View.GONE);
            mLlBackkey.setVisibility(View.VISIBLE);
            mLlLosekey.setVisibility(View.VISIBLE);
            mLlBorrowkey.setVisibility(View.GONE);
            mLlReturnkey.setVisibility(View.VISIBLE);

        }else if(mKeyStatus == 9){//除领外全显示
            mLlCollectkey.setVisibility(View.GONE);
            mLlBackkey.setVisibility(View.VISIBLE);
            mLlLosekey.setVisibility(View.VISIBLE);
            mLlBorrowkey.setVisibility(View.VISIBLE);
            mLlReturnkey.setVisibility(View.VISIBLE);
            mLlCollectkeyChange.setVisibility(View.VISIBLE);

        }else if(mKeyStatus == 1){//全部隐藏
            mLlCollectkey.setVisibility(View.GONE);
            mLlBackkey.setVisibility(View.GONE);
            mLlLosekey.setVisibility(View.GONE);
            mLlBorrowkey.setVisibility(View.GONE);
            mLlReturnkey.setVisibility(View.GONE);
        }else if(mKeyStatus == 6 || mKeyStatus == 7){//显示钥匙交接
            mLlCollectkeyChange.setVisibility(View.VISIBLE);
        }
        // setData calls initView again, and each call builds new pickers seeded with whatever time
        // text is shown then, for example an empty string after a reset.
        mBorrowKeyDatePicker = new MyDatePicker(mContext, "选择借钥匙时间", mTvBorrowkeyTime.getText().toString(), true);
        mReturnKeyDatePicker = new MyDatePicker(mContext, "选择还钥匙时间", mTvReturnkeyTime.getText().toString(), true);

        // The tip line is shown only when the status message has text, so a null or empty message
        // hides it.
        if (!StringUtil.isNullOrEmpty(mKeyStatusMsg)) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText(mKeyStatusMsg);
        } else {
            mTvTip.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The commit still running is cancelled when the page is gone for good, so its answer never
     * opens a dialog without a screen; a page only scrolled away still shows it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCommitSubscription != null) {
            mCommitSubscription.cancel();
            mCommitSubscription = null;
        }
    }

    /**
     * All clicks go through one handler. Title taps are exclusive: init() clears every checkmark
     * and content panel first, then the tapped section is highlighted and its code stored, so only
     * the last tapped section is selected.
     */
    @OnClick({R.id.commit, R.id.ll_collectkey_title, R.id.tv_collectkey_department, R.id.ll_backkey_title, R.id.ll_losekey_title, R.id.ll_borrowkey_title, R.id.tv_borrowkey_time, R.id.ll_returnkey_title, R.id.tv_returnkey_time,R.id.ll_collectkey_change_title,R.id.tv_collectkey_change_department})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                addOldHouseFollow();
                break;
            case R.id.ll_collectkey_title:
                init();
                mIvCollectkey.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                mLlCollectkeyContent.setVisibility(View.VISIBLE);
                mType = 21;
                break;
            case R.id.tv_collectkey_department:
                // Opens the department picker with request code SELECT_DEPARTMENT; the result
                // comes back to onActivityResult, which fills mTvCollectkeyDepartment.
                SelectDepartmentActivity.start(this, SELECT_DEPARTMENT, mSelectedKeyDepartmentDatas);
                break;
            case R.id.ll_collectkey_change_title:
                init();
                mIvCollectkeyChange.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                mLlCollectkeyChangeContent.setVisibility(View.VISIBLE);
                mType = 36;
                break;
            case R.id.tv_collectkey_change_department:
                SelectDepartmentActivity.start(this, SELECT_DEPARTMENT_2, mSelectedKeyDepartmentDatas2);
                break;
            case R.id.ll_backkey_title:
                // init() does not touch mType, so setting the code before or after the reset gives
                // the same result.
                mType = 32;
                init();
                mIvBackkey.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                break;
            case R.id.ll_losekey_title:
                mType = 22;
                init();
                mIvLosekey.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                break;
            case R.id.ll_borrowkey_title:
                mType = 35;
                init();
                mIvBorrowkey.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                mLlBorrowkeyContent.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_borrowkey_time:
                //借钥匙时间
                mBorrowKeyDatePicker.show(new MyDatePicker.Callback() {

                    @Override
                    public void onDate(String str) {
                        mTvBorrowkeyTime.setText(str);
                    }
                });
                break;
            case R.id.ll_returnkey_title:
                mType = 34;
                init();
                mIvReturnkey.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
                mLlReturnkeyContent.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_returnkey_time:
                //还钥匙时间
                mReturnKeyDatePicker.show(new MyDatePicker.Callback() {

                    @Override
                    public void onDate(String str) {
                        mTvReturnkeyTime.setText(str);
                    }
                });
                break;
        }
    }

    /**
     * Resets only how the sections look (unchecked icons, hidden content panels). Typed key
     * numbers, picked times and mType are left as they are.
     */
    private void init(){
        mIvCollectkey.setImageDrawable(getResources().getDrawable(R.drawable.check));
        mLlCollectkeyContent.setVisibility(View.GONE);

        mIvBackkey.setImageDrawable(getResources().getDrawable(R.drawable.check));

        mIvLosekey.setImageDrawable(getResources().getDrawable(R.drawable.check));

        mIvBorrowkey.setImageDrawable(getResources().getDrawable(R.drawable.check));
        mLlBorrowkeyContent.setVisibility(View.GONE);

        mIvReturnkey.setImageDrawable(getResources().getDrawable(R.drawable.check));
        mLlReturnkeyContent.setVisibility(View.GONE);

        mIvCollectkeyChange.setImageDrawable(getResources().getDrawable(R.drawable.check));
        mLlCollectkeyChangeContent.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a missing intent leaves the department text and id unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_DEPARTMENT:
                // The selected entries are joined into comma lists and the trailing comma is cut.
                // For example, two picks named A and B give the text "A,B"; a single pick with ID
                // 12 gives "12,", which is trimmed to "12" and stored as the id.
                String departmentIds = "";
                String departmentNames = "";
                ArrayList<HashMap<String, Object>> selectedKeyDepartmentDatas = ((ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA"));
                if (selectedKeyDepartmentDatas != null) {
                    for (HashMap<String, Object> mDepartmentData : selectedKeyDepartmentDatas) {
                        departmentIds += mDepartmentData.get("ID") + ",";
                        departmentNames += mDepartmentData.get("NAME") + ",";
                    }
                    if (departmentNames.length() > 0) {
                        departmentNames = departmentNames.substring(0, departmentNames.length() - 1);
                    }

                    if (departmentIds.length() > 0) {
                        departmentIds = departmentIds.substring(0, departmentIds.length() - 1);
                    }
                    // ConvertUtil gets 0 as its fallback argument, and a stored id of 0 makes
                    // addOldHouseFollow ask for a department again.
                    mKeyDepartmentId = ConvertUtil.convertToInt(departmentIds, 0);
                    mTvCollectkeyDepartment.setText(departmentNames);
                }
                break;
            case SELECT_DEPARTMENT_2:
                String departmentIds_2 = "";
                String departmentNames_2 = "";
                ArrayList<HashMap<String, Object>> selectedKeyDepartmentDatas2 = ((ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA"));
                if (selectedKeyDepartmentDatas2 != null) {
                    for (HashMap<String, Object> mDepartmentData : selectedKeyDepartmentDatas2) {
                        departmentIds_2 += mDepartmentData.get("ID") + ",";
                        departmentNames_2 += mDepartmentData.get("NAME") + ",";
                    }
                    if (departmentNames_2.length() > 0) {
                        departmentNames_2 = departmentNames_2.substring(0, departmentNames_2.length() - 1);
                    }

                    if (departmentIds_2.length() > 0) {
                        departmentIds_2 = departmentIds_2.substring(0, departmentIds_2.length() - 1);
                    }
                    // Writes the same mKeyDepartmentId as the collect picker, so this hand-over
                    // choice replaces any department picked in the collect section.
                    mKeyDepartmentId = ConvertUtil.convertToInt(departmentIds_2, 0);
                    mTvCollectkeyChangeDepartment.setText(departmentNames_2);
                }
                break;
        }
    }

    /**
     * The checks run in a fixed order and each failure shows a message and returns before any
     * request is made. The order is: a type must be chosen; codes 21 and 36 need a department and
     * a key number; code 35 needs a borrow time; code 34 needs a return time.
     */
    private void addOldHouseFollow() {
        if (mType <= 0) {
            showError("请选择类型");
            return;
        }

        if(mType == 21 || mType == 36){
            if(mKeyDepartmentId <= 0){
                showError("请选择钥匙所在部门");
                return;
            }
        }

        String chiaveNum = mEtChiaveNum.getText().toString();
        // Code 36 takes its key number from the hand-over field, and every other code uses the
        // collect field. The number is only checked and sent for 21 and 36.
        if(mType == 36){
            chiaveNum = mEtChiaveNumChange.getText().toString();
        }

        if(mType == 21 || mType == 36){
            if(StringUtil.isNullOrEmpty(chiaveNum)){
                showError("请输入钥匙编号");
                return;
            }
        }

        String borrowKeyTime = mTvBorrowkeyTime.getText().toString();
        if(mType == 35){
            if(StringUtil.isNullOrEmpty(borrowKeyTime)){
                showError("请选择借钥匙时间");
                return;
            }
        }
        String returnKeyTime = mTvReturnkeyTime.getText().toString();
        if(mType == 34){
            if(StringUtil.isNullOrEmpty(returnKeyTime)){
                showError("请选择还钥匙时间");
                return;
            }
        }

        // mType is always positive here because of the first check. A non-empty remark adds code
        // 33 to the list, so code 35 with a remark sends "35,33" and without one sends "35".
        String type = "";
        if(mType > 0){
            type += mType + "";
        }

        String remark = mEtRemark.getText().toString();
        if(!StringUtil.isNullOrEmpty(remark)){
            type += "," + 33;
        }

        // Department, key number and times are added only for the codes that checked them. The
        // remark is always sent, even when empty.
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", mId);
        map.put("type", type);
        if(mType == 21 || mType == 36){
            map.put("key_deparment_id", mKeyDepartmentId);
            map.put("chiave_num", chiaveNum);
        }
        if(mType == 35){
            map.put("key_borrow_time", borrowKeyTime);
        }
        if(mType == 34){
            map.put("key_still_time", returnKeyTime);
        }
        map.put("remark", remark);

        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().addOldHouseFollow(map);
        // The request runs on a new thread and its result is handled on the main thread, where the
        // dialogs and views are touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        // Saves the subscription as soon as the request starts, so onDestroy can
                        // cancel it even before any reply arrives.
                        mCommitSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        // Only a non-null reply with code 200 counts as success; any other reply
                        // shows the failure dialog with the server message, or a fallback string
                        // if the reply is null.
                        if (entity != null && entity.getCode() == 200) {

                            // The success dialog cannot be dismissed by a tap outside it or by
                            // back, so the user must choose either to continue or to finish.
                            CommitSuccessDialog commitSuccessDialog = new CommitSuccessDialog(getActivity());
                            commitSuccessDialog.setCanceledOnTouchOutside(false);
                            commitSuccessDialog.setCancelable(false);
                            commitSuccessDialog.show(entity.getMsg(), "继续写跟进", "完成");
                            commitSuccessDialog.setOnLeftListener(new CommitSuccessDialog.OnLeftListener() {
                                @Override
                                public void onLeft() {
                                    // Continuing clears the selection, the type, the department id and the
                                    // collect and time fields, so the next follow-up starts empty.
                                    // The hand-over fields and the remark are left as they were.
                                    init();
                                    mType = 0;
                                    mKeyDepartmentId = 0;
                                    mTvCollectkeyDepartment.setText("");
                                    mEtChiaveNum.setText("");
                                    mTvBorrowkeyTime.setText("");
                                    mTvReturnkeyTime.setText("");
                                    // Reloads the key status from the server, because the
                                    // follow-up just saved may have changed which sections apply;
                                    // the broadcast then tells other listeners that editing goes
                                    // on.
                                    setData();
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
                                    getActivity().sendBroadcast(data);
                                }
                            });

                            commitSuccessDialog.setOnCommitListener(new CommitSuccessDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    // Finishing sends the success broadcast to other listeners;
                                    // this fragment does nothing else here.
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
                                    getActivity().sendBroadcast(data);
                                }
                            });

                        } else {

                            CommitFailDialog commitFailDialog = new CommitFailDialog(getActivity());
                            commitFailDialog.show(entity != null ? entity.getMsg() : getString(R.string.sendFailure), "重试");
                            commitFailDialog.setOnCommitListener(new CommitFailDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    // The retry button only closes the dialog, and the user
                                    // presses commit again to resend.
                                    commitFailDialog.dismiss();
                                }
                            });

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On a network or parsing error the failure dialog shows the fallback
                        // string, and no retry action is attached.
                        dismissLoading();
                        CommitFailDialog commitFailDialog = new CommitFailDialog(getActivity());
                        commitFailDialog.show(getString(R.string.sendFailure), "重试");
                    }
                });
    }

    /**
     * Loads the house's follow-up data to refresh the key status and message. Its only caller here
     * is the continue action after a successful commit.
     */
    public void setData() {
        // ConvertUtil gets 0 as its fallback when converting the house id for this request.
        int id = ConvertUtil.convertToInt(mId, 0);
        Flowable<ApiBaseEntity<OldHouseFollowUpBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseFollowUp(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseFollowUpBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseFollowUpBean> entity) {
                        // Anything other than a code-200 reply with data, and any failure, keeps
                        // the current status and layout.
                        if (entity != null && entity.getCode() == 200) {
                            if (entity.getData() != null) {
                                // The stored status and message are updated here, and the section
                                // visibility is set again from them in initView() once the views exist.
                                mKeyStatus = entity.getData().getKeyStatus();
                                mKeyStatusMsg = entity.getData().getKeyStatusMsg();
                                if (unbinder != null) {
                                    initView();
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

}
