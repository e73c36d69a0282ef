/*
 * Presents a form for adding one follow-up record to a house, in one of three kinds: a viewing
 * time, a door-opening, or a key-related remark. Each kind has a header row that sets mType, and
 * initView then shows only that kind's section and checks its radio button. Pressing commit builds
 * a request map from house_id, type and that section's inputs. addOldHouseFollow sends the map
 * with RxJava and shows a success or failure dialog, and the success dialog's buttons send
 * broadcasts. The department for a door-opening is chosen in SelectDepartmentActivity, and its
 * result comes back through onActivityResult.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.widget.MyDatePicker;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.SelectDepartmentActivity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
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

@SuppressLint("ValidFragment")
public class HouseSeeFollowUpFragment extends ReloadEveryTimeFragment {

    /**
     * For each kind there is a clickable row, a radio button and a content layout that initView
     * toggles, plus that kind's input views.
     */
    @BindView(R.id.rl_houseseetime)
    RelativeLayout mRlHouseSeeTime;
    @BindView(R.id.rb_houseseetime)
    RadioButton mRbHouseSeeTime;
    @BindView(R.id.ll_houseseetime)
    LinearLayout mLlHouseSeeTime;
    @BindView(R.id.tv_houseseetime_date)
    TextView mTvHouseSeeTimeDate;
    @BindView(R.id.et_houseseetime_remark)
    EditText mEtHouseSeeTimeRemark;
    @BindView(R.id.rl_opendoor)
    RelativeLayout mRlOpenDoor;
    @BindView(R.id.rb_opendoor)
    RadioButton mRbOpenDoor;
    @BindView(R.id.ll_opendoor)
    LinearLayout mLlOpenDoor;
    @BindView(R.id.tv_opendoor_people)
    TextView mTvOpenDoorPeople;
    @BindView(R.id.ll_opendoor_department)
    LinearLayout mLlOpenDoorDepartment;
    @BindView(R.id.tv_opendoor_department)
    TextView mTvOpenDoorDepartment;
    @BindView(R.id.v_opendoor_department)
    View mVOpenDoorDepartment;
    @BindView(R.id.et_opendoor_remark)
    EditText mEtOpenDoorRemark;
    @BindView(R.id.rl_keynull)
    RelativeLayout mRlKeyNull;
    @BindView(R.id.rb_keynull)
    RadioButton mRbKeyNull;
    @BindView(R.id.ll_keynull)
    LinearLayout mLlKeyNull;
    @BindView(R.id.et_keynull_remark)
    EditText mEtKeyNullRemark;
    Unbinder unbinder;

    /**
     * A value of 0 matches no case: initView hides every section, and commit then sends only
     * house_id and type.
     */
    private int mType = 0;
    private static final int TYPE_HOUSE_SEE_TIME = 19;
    private static final int TYPE_OPEN_DOOR = 20;
    public static final int TYPE_COLLECT_KEY = 21;
    private static final int TYPE_KEY_NULL = 22;
    /**
     * Rebuilt on each initView call, seeded with the date text shown at that moment.
     */
    private MyDatePicker mHouseSeeTimeDatePicker;
    /**
     * The array order fixes the contact id, which is the index plus one.
     */
    private String[] mContactArr = {"本公司", "同行", "物业", "业主"};
    /**
     * Stays 0 until a contact is picked, and 0 is sent as contact if commit comes first.
     */
    private int mContactId;
    public static final int SELECT_DEPARTMENT = 2;
    /**
     * Handed to SelectDepartmentActivity and replaced by that activity's returned list.
     */
    private ArrayList<HashMap<String, Object>> mSelectedDepartmentDatas = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mSelectedKeyDepartmentDatas = new ArrayList<>();
    /**
     * Sent as deparment_id and stays 0 if no department has been picked.
     */
    private int mDepartmentId = 0;
    private int mKeyDepartmentId = 0;
    private String mId;
    /**
     * Captured when the commit request subscribes, so onDestroy can cancel it.
     */
    private Subscription mCommitSubscription;

    public HouseSeeFollowUpFragment() {
    }

    public HouseSeeFollowUpFragment(String houseId) {
        // Kept in the arguments Bundle, so a fragment recreated through the no-arg constructor
        // still sends its house_id.
        Bundle args = new Bundle();
        args.putString("houseId", houseId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments Bundle that the houseId constructor sets.
        mId = getArguments().getString("houseId");
        View view = inflater.inflate(R.layout.fragment_house_see_followup, container, false);
        // Binding must come before initView, because initView reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Every clickable id lands here, and the switch below picks the action by the view's id.
     */
    @OnClick({R.id.rl_houseseetime, R.id.rl_opendoor, R.id.rl_keynull, R.id.commit, R.id.tv_houseseetime_date, R.id.tv_opendoor_people, R.id.tv_opendoor_department})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Example: mType 20, first contact, department 5 gives {house_id, type: 20,
                // contact: 1, deparment_id: 5, remark}.
                Map<String, Object> map = new HashMap<>();
                map.put("house_id", mId);
                map.put("type", mType);
                // Only the active section's inputs are sent; values typed into the hidden sections
                // are left out.
                switch (mType) {
                    case TYPE_HOUSE_SEE_TIME:
                        map.put("see_time", mTvHouseSeeTimeDate.getText().toString());
                        map.put("remark", mEtHouseSeeTimeRemark.getText().toString());
                        break;
                    case TYPE_OPEN_DOOR:
                        map.put("contact", mContactId);
                        map.put("deparment_id", mDepartmentId);
                        map.put("remark", mEtOpenDoorRemark.getText().toString());
                        break;
                    case TYPE_KEY_NULL:
                        map.put("remark", mEtKeyNullRemark.getText().toString());
                        break;
                }
                addOldHouseFollow(map);
                break;
            case R.id.rl_houseseetime:
                // Selecting a row only changes mType and re-renders; field contents persist across
                // switches.
                mType = TYPE_HOUSE_SEE_TIME;
                initView();
                break;
            case R.id.tv_houseseetime_date:
                // The picked date goes into the text view, and the next initView seeds the rebuilt
                // picker with it.
                mHouseSeeTimeDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        mTvHouseSeeTimeDate.setText(date);
                    }
                });
                break;
            case R.id.rl_opendoor:
                mType = TYPE_OPEN_DOOR;
                initView();
                break;
            case R.id.tv_opendoor_people:
                new SimpleDialog(getContext()).
                        setTitle("选择开门人").
                        setItems(mContactArr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mTvOpenDoorPeople.setText(mContactArr[which]);
                                // contact ids start at 1, in the order of mContactArr
                                mContactId = which + 1;
                                // Showing or hiding the department row depends on the contact id
                                // just set.
                                initOpenDoorDepartment();
                            }
                        }).show();
                break;
            case R.id.tv_opendoor_department:
                // The picked departments come back to onActivityResult under the SELECT_DEPARTMENT
                // request code.
                SelectDepartmentActivity.start(this, SELECT_DEPARTMENT, mSelectedDepartmentDatas);
                break;
            case R.id.rl_keynull:
                mType = TYPE_KEY_NULL;
                initView();
                break;
        }
    }

    private void initView() {
        // Reads mTvHouseSeeTimeDate, so it runs only after the views are bound.
        mHouseSeeTimeDatePicker = new MyDatePicker(getContext(), "选择看房时间", mTvHouseSeeTimeDate.getText().toString(), true);
        // Hiding and unchecking all three first leaves at most one section visible and one radio
        // checked.
        mLlHouseSeeTime.setVisibility(View.GONE);
        mLlOpenDoor.setVisibility(View.GONE);
        mLlKeyNull.setVisibility(View.GONE);
        mRbHouseSeeTime.setChecked(false);
        mRbOpenDoor.setChecked(false);
        mRbKeyNull.setChecked(false);
        switch (mType) {
            case TYPE_HOUSE_SEE_TIME:
                mLlHouseSeeTime.setVisibility(View.VISIBLE);
                mRbHouseSeeTime.setChecked(true);
                break;
            case TYPE_OPEN_DOOR:
                mLlOpenDoor.setVisibility(View.VISIBLE);
                mRbOpenDoor.setChecked(true);
                break;
            case TYPE_KEY_NULL:
                mLlKeyNull.setVisibility(View.VISIBLE);
                mRbKeyNull.setChecked(true);
                break;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Must be called only after onCreateView, because initView dereferences the bound views.
     */
    public void setType(int type) {
        mType = type;
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, keeping the previous selection.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case SELECT_DEPARTMENT:
                    String departmentIds = "";
                    String departmentNames = "";
                    @SuppressWarnings("unchecked")
                    ArrayList<HashMap<String, Object>> selectedKeyDepartmentDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (selectedKeyDepartmentDatas != null) {
                        // Joins the values with commas and then drops the trailing one; for IDs 3
                        // and 7 the string goes from "3,7," to "3,7".
                        for (HashMap<String, Object> mDepartmentData : selectedKeyDepartmentDatas) {
                            departmentIds += mDepartmentData.get("ID") + ",";
                            departmentNames += mDepartmentData.get("NAME") + ",";
                        }
                        // An empty list leaves both strings "", so the guards avoid substring(0,
                        // -1).
                        if (departmentNames.length() > 0) {
                            departmentNames = departmentNames.substring(0, departmentNames.length() - 1);
                        }
                        if (departmentIds.length() > 0) {
                            departmentIds = departmentIds.substring(0, departmentIds.length() - 1);
                        }
                    }
                    // The selection is applied only while the door-opening section is active;
                    // otherwise it is discarded.
                    switch (mType) {
                        case TYPE_OPEN_DOOR:
                            mSelectedDepartmentDatas = selectedKeyDepartmentDatas;
                            // For a single pick such as "5" this yields 5, and 0 is the fallback
                            // argument.
                            mDepartmentId = ConvertUtil.convertToInt(departmentIds, 0);
                            mTvOpenDoorDepartment.setText(departmentNames);
                            break;
                    }
                    break;
            }
        }
    }


    private void addOldHouseFollow(Map<String, Object> map) {
        // Both onSuccess and onFailure dismiss this loading view.
        showLoading();
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().addOldHouseFollow(map);
        // The request runs on a new thread, and the callbacks return to the main thread because
        // they open dialogs.
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        mCommitSubscription = s;
                    }
                }).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        // Only a non-null entity with code 200 counts as success; any other code
                        // shows the fail dialog with the server's msg.
                        if (entity != null && entity.getCode() == 200) {
                            CommitSuccessDialog commitSuccessDialog = new CommitSuccessDialog(getActivity());
                            // Since the dialog cannot be dismissed by touch or back, the user has
                            // to choose one of its two buttons.
                            commitSuccessDialog.setCanceledOnTouchOutside(false);
                            commitSuccessDialog.setCancelable(false);
                            commitSuccessDialog.show(entity.getMsg(), "继续写跟进", "完成");
                            commitSuccessDialog.setOnLeftListener(new CommitSuccessDialog.OnLeftListener() {
                                @Override
                                public void onLeft() {
                                    // The left button broadcasts the continue action and the
                                    // commit button broadcasts the success action; both only
                                    // notify listeners elsewhere.
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE");
                                    getContext().sendBroadcast(data);
                                }
                            });
                            commitSuccessDialog.setOnCommitListener(new CommitSuccessDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    Intent data = new Intent("com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS");
                                    getContext().sendBroadcast(data);
                                }
                            });
                        } else {
                            CommitFailDialog commitFailDialog = new CommitFailDialog(getActivity());
                            // When there is no entity, the sendFailure string resource replaces
                            // the server message.
                            commitFailDialog.show(entity != null ? entity.getMsg() : getString(R.string.sendFailure), "重试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // Network or parse errors get the same retry dialog as a non-200 response.
                        CommitFailDialog commitFailDialog = new CommitFailDialog(getActivity());
                        commitFailDialog.show(getString(R.string.sendFailure), "重试");
                    }
                });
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

    private void initOpenDoorDepartment() {
        // Id 1 is the first entry in mContactArr, and only that contact shows the department row
        // and its separator.
        if (mContactId == 1) {
            mLlOpenDoorDepartment.setVisibility(View.VISIBLE);
            mVOpenDoorDepartment.setVisibility(View.VISIBLE);
        } else {
            mLlOpenDoorDepartment.setVisibility(View.GONE);
            mVOpenDoorDepartment.setVisibility(View.GONE);
        }
    }
}
