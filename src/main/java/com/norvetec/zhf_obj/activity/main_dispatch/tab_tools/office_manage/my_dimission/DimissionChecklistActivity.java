/*
 * Shows a resigning employee's handover checklist as a list of department sections, and lets the
 * user either view a saved checklist or build one and submit an approval with or without it. The
 * launch extras pick the mode: when the type is 1, or the status is neither 未审批 nor 审批中, the
 * sections are fetched from the server and shown read-only. Otherwise the user adds sections
 * through a chooser dialog, and each choice opens a department activity whose serialized result is
 * appended to the shared mSections list. That list backs the RecyclerView adapter, whose binding
 * also copies each section's checked flags, numbers, times and fees into activity fields that are
 * passed back to the department activity when the section is edited. Submitting posts the id, a
 * remark and, on the with-checklist path, the sections as JSON, then broadcasts a refresh and
 * closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lsxiao.apollo.core.annotations.Receive;
import com.lsxiao.apollo.core.annotations.Sticky;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.DimissionCheckListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.ConfirmRemarkDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:申请无交接表、带交接表Activity
 */
public class DimissionChecklistActivity extends ZHFBaseActivity {

    /**
     * Title view; its click handler opens the chooser dialog for adding a department section.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Row holding the submit buttons; it is hidden whenever a saved checklist is loaded or its
     * load returns a non-200 code, which makes the screen read-only.
     */
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    /**
     * Row for adding sections; it is hidden together with mLlButton when the screen becomes
     * read-only.
     */
    @BindView(R.id.ll_addlist)
    LinearLayout mLlAddlist;
    /**
     * List of department sections, backed by mAdapter over mSections.
     */
    @BindView(R.id.rv_process)
    RecyclerView mRvProcess;
    @BindView(R.id.bt_refuse)
    Button mBtRefuse;

    /**
     * Intent extra keys read in onCreate and written by both start overloads.
     */
    public static final String TYPE = "TYPE";
    public static final String ID = "ID";
    public static final String STATUS = "STATUS";

    private String mId;
    /**
     * Read from the TYPE extra with a default of 1, so a launch without TYPE behaves like type 1
     * and loads the detail.
     */
    private int mType = -1;//添加什么表 1无交接表 2有交接表
    /**
     * Filled from the same ID extra as mId, so both hold the same string; getCheckListDetail
     * parses it as an integer.
     */
    private String mCheckListId;//交接表ID
    /**
     * Compared by equals against 未审批 and 审批中 in initView and in the adapter, which dereference it
     * whenever mType is not 1.
     */
    private String mStatus;//审批状态
    /**
     * The adapter shares the mSections list object, so every add or remove on mSections must be
     * followed by a notifyDataSetChanged call to refresh the rows.
     */
    private DimissionChecklistProcessAdapter mAdapter;
    private String mSectionTitle;
    /**
     * Rebuilt on every title click, so this holds only the most recently created chooser dialog.
     */
    private Dialog mSectionTypeDialog;
    /**
     * Reassigned in every convert call, so it points at the title view of whichever row was bound
     * last.
     */
    private TextView tvSection;
    //表示进入填写交接表的界面
    private int DMISSION_CLMD = 101;
    private int DMISSION_CLFA = 102;
    private int DMISSION_CLAD = 103;
    private int DMISSION_CLHR = 104;
    /**
     * Split on commas into the four chooser options; the option index 0 to 3 is the index used in
     * mSectionTypeFlag and the suffix of the checklist0 to checklist3 result keys.
     */
    private String mSectionTypeStr = "直属部门,财务中心,行政部,人力资源部";
    /**
     * One slot per chooser option: 1 once that department's section is in the list, 0 after
     * removal, so the chooser refuses duplicates.
     */
    private int[] mSectionTypeFlag = {0, 0, 0, 0};
    /**
     * Per department: 1 means the next result replaces the entry at mPosition (edit), 0 means it
     * is only appended (add); -1 is the value before any edit or add.
     */
    private int mSectionId0 = -1, mSectionId1 = -1, mSectionId2 = -1, mSectionId3 = -1;
    /**
     * Adapter position of the last clicked row; onActivityResult removes this index when an edit
     * result arrives, so it must still point at the edited row.
     */
    private int mPosition = -1;//表示列表点击位置
    private ArrayList<DimissionCheckListBean.Sections> mSections = new ArrayList<>();
    /**
     * Receives the first SectionData item of each section returned by a department activity.
     */
    private ArrayList<DimissionCheckListBean.Sections.SectionData> mSectionData = new ArrayList<>();
    /**
     * Each holds 1 or 0, copied from a section item's checked flag during adapter binding: status1
     * to status6 for 直属部门, status7 for 财务中心, status8 to status12 for 行政部门, status13 to status15
     * for 人力资源. They become extras when that section is edited.
     */
    private int status1 = 0, status2 = 0, status3 = 0, status4 = 0, status5 = 0, status6 = 0, status7 = 0,
            status8 = 0, status9 = 0, status10 = 0, status11 = 0, status12 = 0, status13 = 0, status14 = 0, status15 = 0;
    /**
     * Item numbers copied in binding: mNumber1 and mNumber2 from items 2 and 3 of 直属部门, mNumber3
     * from item 3 of 行政部门.
     */
    private int mNumber1 = 0, mNumber2 = 0, mNumber3 = 0;
    /**
     * Start time, end time and fee of the 人力资源 items 0, 1 and 2, copied during binding so the HR
     * activity can be reopened with the current values.
     */
    private String mSetMealTime0, mSetMealTime, mSetMealCharge;
    private String mSetSFBTime0, mSetSFBTime, mSetSFBCharge;
    private String mSetAJKTime0, mSetAJKTime, mSetAJKCharge;
    /**
     * Remark of the 人力资源 section, also copied during binding and passed back on edit.
     */
    private String mExplain;

    /**
     * Launches the screen with an approval status, which the pending-status checks in initView and
     * the adapter need when type is not 1.
     */
    public static void start(Context context, String id, int type, String status) {
        Intent intent = new Intent(context, DimissionChecklistActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        intent.putExtra(STATUS, status);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload but puts no STATUS extra, so mStatus is null in the started
     * activity.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, DimissionChecklistActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before setContentView and bind so that the fields are set before
        // initView runs.
        mType = getIntent().getIntExtra(TYPE, 1);
        mId = getIntent().getStringExtra(ID);
        // mCheckListId deliberately reads the ID extra too; the checklist detail and the approval
        // use the same id.
        mCheckListId = getIntent().getStringExtra(ID);
        mStatus = getIntent().getStringExtra(STATUS);
        setContentView(R.layout.activity_dimission_checklist);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("交接表");
        // && binds tighter than ||, so this is mType == 1 || (status not pending). For example,
        // type 2 with status 未审批 skips the load and starts with an empty list to fill in, while
        // type 2 with any other status loads the saved sections.
        if (mType == 1 || !mStatus.equals("未审批") && !mStatus.equals("审批中")) {
            getCheckListDetail();
        }
        // Nested scrolling is turned off so the list scrolls with its parent instead of by itself.
        mRvProcess.setNestedScrollingEnabled(false);
        mAdapter = new DimissionChecklistProcessAdapter(R.layout.item_dimission_checklist_process, mSections);
        // Handles the edit and remove icons of each row; the adapter registers both icons in
        // convert so their clicks arrive here with the row position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The title and position are saved before branching because onActivityResult later
                // uses mPosition to find the row being replaced.
                mSectionTitle = mSections.get(position).getSectionTitle();
                mPosition = position;
                // Edit: opens the matching department activity preloaded with the values that
                // binding last copied into the status and number fields, and marks that
                // department's mSectionIdN as 1 so its result replaces this row. A title that
                // matches no case does nothing.
                if (view.getId() == R.id.iv_editor) {
                    switch (mSectionTitle) {
                        case "直属部门":
                            // The 0/1 checked flags for items 0 to 5 and the two item numbers are
                            // passed under the status_flagMyDe keys.
                            Intent intent = new Intent(mContext, DimissionMyDepartmentActivity.class);
                            intent.putExtra("status_flagMyDe1", status1);
                            intent.putExtra("status_flagMyDe2", status2);
                            intent.putExtra("status_flagMyDe3", status3);
                            intent.putExtra("status_flagMyDe4", status4);
                            intent.putExtra("status_flagMyDe5", status5);
                            intent.putExtra("status_flagMyDe6", status6);
                            intent.putExtra("status_flagMyDe01", mNumber1);
                            intent.putExtra("status_flagMyDe02", mNumber2);
                            startActivityForResult(intent, DMISSION_CLMD);
                            mSectionId0 = 1;
                            break;
                        case "财务中心":
                            // 财务中心 has a single item, so only status7 is passed.
                            Intent intent1 = new Intent(mContext, DimissionCLFinanceActivity.class);
                            intent1.putExtra("status_flagCLF", status7);
                            startActivityForResult(intent1, DMISSION_CLFA);
                            mSectionId1 = 1;
                            break;
                        case "行政部门":
                            // 行政部门 passes its five item flags plus the item-3 number.
                            Intent intent2 = new Intent(mContext, DimissionCLAdministrativeActivity.class);
                            intent2.putExtra("status_flagCLAD1", status8);
                            intent2.putExtra("status_flagCLAD2", status9);
                            intent2.putExtra("status_flagCLAD3", status10);
                            intent2.putExtra("status_flagCLAD4", status11);
                            intent2.putExtra("status_flagCLAD5", status12);
                            intent2.putExtra("status_flagCLAD01", mNumber3);
                            startActivityForResult(intent2, DMISSION_CLAD);
                            mSectionId2 = 1;
                            break;
                        case "人力资源":
                            // 人力资源 passes three item flags, then start time, end time and fee for
                            // each of its three items, then the section remark, in keys numbered 1
                            // to 13.
                            Intent intent3 = new Intent(mContext, DimissionCLHRActivity.class);
                            intent3.putExtra("status_flagCLHR1", status13);
                            intent3.putExtra("status_flagCLHR2", status14);
                            intent3.putExtra("status_flagCLHR3", status15);
                            intent3.putExtra("status_flagCLHR4", mSetMealTime0);
                            intent3.putExtra("status_flagCLHR5", mSetMealTime);
                            intent3.putExtra("status_flagCLHR6", mSetMealCharge);
                            intent3.putExtra("status_flagCLHR7", mSetSFBTime0);
                            intent3.putExtra("status_flagCLHR8", mSetSFBTime);
                            intent3.putExtra("status_flagCLHR9", mSetSFBCharge);
                            intent3.putExtra("status_flagCLHR10", mSetAJKTime0);
                            intent3.putExtra("status_flagCLHR11", mSetAJKTime);
                            intent3.putExtra("status_flagCLHR12", mSetAJKCharge);
                            intent3.putExtra("status_flagCLHR13", mExplain);
                            startActivityForResult(intent3, DMISSION_CLHR);
                            mSectionId3 = 1;
                            break;
                    }
                }
                // Remove: deletes the row and resets that department's flag to 0 so the chooser
                // accepts it again. Only the four exact titles below are removed; any other title
                // leaves the list unchanged.
                if (view.getId() == R.id.iv_remove) {
                    switch (mSectionTitle) {
                        case "直属部门":
                            mSections.remove(position);
                            mSectionTypeFlag[0] = 0;
                            mAdapter.notifyDataSetChanged();
                            break;
                        case "财务中心":
                            mSections.remove(position);
                            mSectionTypeFlag[1] = 0;
                            mAdapter.notifyDataSetChanged();
                            break;
                        case "行政部门":
                            mSections.remove(position);
                            mSectionTypeFlag[2] = 0;
                            mAdapter.notifyDataSetChanged();
                            break;
                        case "人力资源":
                            mSections.remove(position);
                            mSectionTypeFlag[3] = 0;
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            }
        });
        LinearLayoutManager processLayoutManager = new LinearLayoutManager(mContext);
        mRvProcess.setLayoutManager(processLayoutManager);
        mRvProcess.setAdapter(mAdapter);
    }


    //不通过交接表提交
    public void OnRefuse(View view) {
        ConfirmRemarkDialog confirm = new ConfirmRemarkDialog(this);
        confirm.Title = "无交接表提交";
        confirm.show();
        confirm.setOnConfirmListener(new ConfirmRemarkDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String remark) {
                // An empty remark keeps the dialog open with an error message; only a non-empty
                // one closes it and submits.
                if (StringUtil.isNullOrEmpty(remark)) {
                    showError("请输入备注信息");
                } else {
                    confirm.dismiss();
                    Approve(0, false, remark);
                }
            }
        });
    }

    //通过交接表提交
    public void OnAgree(View view) {
        ConfirmRemarkDialog confirm = new ConfirmRemarkDialog(this);
        confirm.Title = "交接表提交";
        confirm.show();
        confirm.setOnConfirmListener(new ConfirmRemarkDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String remark) {
                if (StringUtil.isNullOrEmpty(remark)) {
                    showError("请输入备注信息");
                } else {
                    confirm.dismiss();
                    Approve(0, true, remark);
                }
            }
        });
    }

    //审批
    private void Approve(int status, boolean ischeck, String remark) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", "" + mId);
        params.put("status", "" + status);
        params.put("remark", remark);
        if (ischeck) {
            Gson gson = new Gson();
            String gsonData = gson.toJson(mSections);
            // The section array is wrapped under a sections key. For example, a list with one
            // section becomes {"sections":[{...}]} as a single string parameter.
            params.put("handover", "{\"sections\":" + gsonData + "}");
        }
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postDimissionApprove(params);
        // The request runs on a new thread, and the callbacks run on the main thread so they can
        // touch the views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // A 200 code shows the server message as success; any other code shows it
                        // as an error.
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                        } else {
                            showError(entity.getMsg());
                        }
                        // The refresh broadcast and finish happen after either outcome, as long as
                        // a response arrived; only onFailure keeps the screen open.
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_DIMISSION_FRAGLISTS");
                        sendBroadcast(intent);
                        finishActivity();

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On a network or parsing failure the screen stays open, so the user can
                        // submit again.
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled department activity leaves the list and flags
        // unchanged, and mSectionIdN keeps its current value.
        if (requestCode == DMISSION_CLMD && resultCode == RESULT_OK) {
            if (mSectionId0 == 1) {
                mSections.remove(mPosition);
                mAdapter.notifyDataSetChanged();
            }
            // The department activity returns its section as a Serializable under checklist0;
            // getSectionData().get(0) below needs at least one item in it.
            DimissionCheckListBean.Sections checklistbean = (DimissionCheckListBean.Sections) data.getSerializableExtra("checklist0");
            mSections.add(checklistbean);
            mSectionTypeFlag[0] = 1;
            mSectionData.add(checklistbean.getSectionData().get(0));
            mAdapter.notifyDataSetChanged();
            // Resetting to 0 ends the edit, so a later result from an add does not remove another
            // row.
            mSectionId0 = 0;
        }
        if (requestCode == DMISSION_CLFA && resultCode == RESULT_OK) {
            if (mSectionId1 == 1) {
                mSections.remove(mPosition);
                mAdapter.notifyDataSetChanged();
            }
            // Same as the 直属部门 branch, with key checklist1 and flag slot 1.
            DimissionCheckListBean.Sections checklistbean = (DimissionCheckListBean.Sections) data.getSerializableExtra("checklist1");
            mSections.add(checklistbean);
            mSectionTypeFlag[1] = 1;
            mSectionData.add(checklistbean.getSectionData().get(0));
            mAdapter.notifyDataSetChanged();
            mSectionId1 = 0;
        }
        if (requestCode == DMISSION_CLAD && resultCode == RESULT_OK) {
            if (mSectionId2 == 1) {
                mSections.remove(mPosition);
                mAdapter.notifyDataSetChanged();
            }
            // Same as the 直属部门 branch, with key checklist2 and flag slot 2.
            DimissionCheckListBean.Sections checklistbean = (DimissionCheckListBean.Sections) data.getSerializableExtra("checklist2");
            mSections.add(checklistbean);
            mSectionTypeFlag[2] = 1;
            mSectionData.add(checklistbean.getSectionData().get(0));
            mAdapter.notifyDataSetChanged();
            mSectionId2 = 0;
        }
        if (requestCode == DMISSION_CLHR && resultCode == RESULT_OK) {
            if (mSectionId3 == 1) {
                mSections.remove(mPosition);
                mAdapter.notifyDataSetChanged();
            }
            // Same as the 直属部门 branch, with key checklist3 and flag slot 3.
            DimissionCheckListBean.Sections checklistbean = (DimissionCheckListBean.Sections) data.getSerializableExtra("checklist3");
            mSections.add(checklistbean);
            mSectionTypeFlag[3] = 1;
            mSectionData.add(checklistbean.getSectionData().get(0));
            mAdapter.notifyDataSetChanged();
            mSectionId3 = 0;
        }

    }

    /**
     * Title click opens a single-choice dialog over the four departments; the flag array is handed
     * to it along with the option list.
     */
    @OnClick({R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                mSectionTypeDialog = DialogUtil.getAppointChooseDialog(mContext, ConvertUtil.StringToList(mSectionTypeStr, ","), mSectionTypeFlag, new DialogUtil.onSimpleChooseClickListener() {
                    @Override
                    public void onPositive(int id, String content) {
                        // The chosen index maps to a department. If its flag is already 1, a toast
                        // refuses the duplicate; otherwise mSectionIdN is set to 0 so the result
                        // only appends, and the department activity starts with no extras.
                        switch (id) {
                            case 0:
                                if (mSectionTypeFlag[0] == 1) {
                                    T.showShort(mContext, "该项已添加！");
                                    break;
                                } else {
                                    Intent intent = new Intent(mContext, DimissionMyDepartmentActivity.class);
                                    mSectionId0 = 0;
                                    startActivityForResult(intent, DMISSION_CLMD);
                                }
                                break;
                            case 1:
                                if (mSectionTypeFlag[1] == 1) {
                                    T.showShort(mContext, "该项已添加！");
                                    break;
                                } else {
                                    Intent intent1 = new Intent(mContext, DimissionCLFinanceActivity.class);
                                    mSectionId1 = 0;
                                    startActivityForResult(intent1, DMISSION_CLFA);
                                }
                                break;
                            case 2:
                                if (mSectionTypeFlag[2] == 1) {
                                    T.showShort(mContext, "该项已添加！");
                                    break;
                                } else {
                                    Intent intent2 = new Intent(mContext, DimissionCLAdministrativeActivity.class);
                                    mSectionId2 = 0;
                                    startActivityForResult(intent2, DMISSION_CLAD);
                                }
                                break;
                            case 3:
                                if (mSectionTypeFlag[3] == 1) {
                                    T.showShort(mContext, "该项已添加！");
                                    break;
                                } else {
                                    Intent intent3 = new Intent(mContext, DimissionCLHRActivity.class);
                                    mSectionId3 = 0;
                                    startActivityForResult(intent3, DMISSION_CLHR);
                                }
                                break;
                        }
                    }
                });
                // A new dialog is built on each click; the isShowing check guards only this new
                // instance.
                if (!mSectionTypeDialog.isShowing())
                    mSectionTypeDialog.show();
                break;
        }
    }

    /**
     * 获取交接表详情
     */
    private void getCheckListDetail() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", "" + mCheckListId);
        Flowable<ApiBaseEntity<DimissionCheckListBean>> flowable = ApiManager.getApiManager().getApiService().getDimissionCheckListDetail(Integer.parseInt(mCheckListId));
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DimissionCheckListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DimissionCheckListBean> entity) {
                        dismissLoading();
                        // On success the data is shown by setCheckListData; a non-200 code shows
                        // the message and hides the add and submit rows, so the screen cannot be
                        // used to submit.
                        if (entity != null && entity.getCode() == 200) {
                            setCheckListData(entity.getData());
                        } else {
                            showError(entity.getMsg());
                            mLlAddlist.setVisibility(View.GONE);
                            mLlButton.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A transport failure only shows an error; the add and submit rows keep
                        // their current visibility.
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * 设置交接表数据
     */
    private void setCheckListData(DimissionCheckListBean bean) {
        mLlAddlist.setVisibility(View.GONE);
        mLlButton.setVisibility(View.GONE);
        if (bean.getSections() != null) {
            mSections.addAll(bean.getSections());
            mAdapter.notifyDataSetChanged();
        } else {
            showError("没有数据！");
        }
    }

    @Receive("CHECKLIST_REFRESH")
    @Sticky
    public void refreshChecklistData() {

    }

    /**
     * 适配器
     */
    class DimissionChecklistProcessAdapter extends BaseQuickAdapter<DimissionCheckListBean.Sections, BaseViewHolder> {
        public DimissionChecklistProcessAdapter(int layoutResId, @Nullable List<DimissionCheckListBean.Sections> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DimissionCheckListBean.Sections item) {
            tvSection = (TextView) helper.getView(R.id.tv_section);
            tvSection.setText(item.getSectionTitle());
            ImageView ivnocheck1 = (ImageView) helper.getView(R.id.iv_nocheck1);
            ImageView ivnocheck2 = (ImageView) helper.getView(R.id.iv_nocheck2);
            ImageView ivnocheck3 = (ImageView) helper.getView(R.id.iv_nocheck3);
            ImageView ivnocheck4 = (ImageView) helper.getView(R.id.iv_nocheck4);
            ImageView ivnocheck5 = (ImageView) helper.getView(R.id.iv_nocheck5);
            ImageView ivnocheck6 = (ImageView) helper.getView(R.id.iv_nocheck6);
            ImageView ivnocheck7 = (ImageView) helper.getView(R.id.iv_nocheck7);
            ImageView ivnocheck8 = (ImageView) helper.getView(R.id.iv_nocheck8);
            ImageView ivnocheck9 = (ImageView) helper.getView(R.id.iv_nocheck9);
            TextView tvcheck1 = (TextView) helper.getView(R.id.tv_check1);
            TextView tvcheck2 = (TextView) helper.getView(R.id.tv_check2);
            TextView tvcheck3 = (TextView) helper.getView(R.id.tv_check3);
            TextView tvcheck4 = (TextView) helper.getView(R.id.tv_check4);
            TextView tvcheck5 = (TextView) helper.getView(R.id.tv_check5);
            TextView tvcheck6 = (TextView) helper.getView(R.id.tv_check6);
            TextView tvcheck7 = (TextView) helper.getView(R.id.tv_check7);
            TextView tvcheck7Mealtime = (TextView) helper.getView(R.id.tv_check7_mealtime);
            TextView tvcheck7Mealcharge = (TextView) helper.getView(R.id.tv_check7_mealcharge);
            TextView tvcheck8 = (TextView) helper.getView(R.id.tv_check8);
            TextView tvcheck8Mealtime = (TextView) helper.getView(R.id.tv_check8_mealtime);
            TextView tvcheck8Mealcharge = (TextView) helper.getView(R.id.tv_check8_mealcharge);
            TextView tvcheck9 = (TextView) helper.getView(R.id.tv_check9);
            TextView tvcheck9Mealtime = (TextView) helper.getView(R.id.tv_check9_mealtime);
            TextView tvcheck9Mealcharge = (TextView) helper.getView(R.id.tv_check9_mealcharge);
            TextView tvcheck10Explain = (TextView) helper.getView(R.id.tv_check10_explain);
            RelativeLayout rlCheck10 = (RelativeLayout) helper.getView(R.id.rl_check10);
            RelativeLayout rlCheck10Explain = (RelativeLayout) helper.getView(R.id.rl_check10_explain);
            // Every optional view is hidden first, because a recycled row still carries the
            // visibility set by the department it showed before; each case below then shows only
            // its own views.
            ivnocheck1.setVisibility(View.GONE);
            ivnocheck2.setVisibility(View.GONE);
            ivnocheck3.setVisibility(View.GONE);
            ivnocheck4.setVisibility(View.GONE);
            ivnocheck5.setVisibility(View.GONE);
            ivnocheck6.setVisibility(View.GONE);
            ivnocheck7.setVisibility(View.GONE);
            ivnocheck8.setVisibility(View.GONE);
            ivnocheck9.setVisibility(View.GONE);
            tvcheck1.setVisibility(View.GONE);
            tvcheck2.setVisibility(View.GONE);
            tvcheck3.setVisibility(View.GONE);
            tvcheck4.setVisibility(View.GONE);
            tvcheck5.setVisibility(View.GONE);
            tvcheck6.setVisibility(View.GONE);
            tvcheck7.setVisibility(View.GONE);
            tvcheck7Mealtime.setVisibility(View.GONE);
            tvcheck7Mealcharge.setVisibility(View.GONE);
            tvcheck8.setVisibility(View.GONE);
            tvcheck8Mealtime.setVisibility(View.GONE);
            tvcheck8Mealcharge.setVisibility(View.GONE);
            tvcheck9.setVisibility(View.GONE);
            tvcheck9Mealtime.setVisibility(View.GONE);
            tvcheck9Mealcharge.setVisibility(View.GONE);
            tvcheck10Explain.setVisibility(View.GONE);
            rlCheck10.setVisibility(View.GONE);
            rlCheck10Explain.setVisibility(View.GONE);
            ImageView iveditor = (ImageView) helper.getView(R.id.iv_editor);
            ImageView ivremove = (ImageView) helper.getView(R.id.iv_remove);
            iveditor.setVisibility(View.GONE);
            ivremove.setVisibility(View.GONE);
            // The edit and remove icons appear only for type 2 with a pending status; mStatus must
            // be non-null here whenever the type is 2.
            if (mType == 2 && (mStatus.equals("未审批") || mStatus.equals("审批中"))) {
                iveditor.setVisibility(View.VISIBLE);
                ivremove.setVisibility(View.VISIBLE);
            }
            String mTitle = item.getSectionTitle();
            switch (mTitle) {
                // Reads items 0 to 5, so a 直属部门 section needs at least six items, or get throws
                // IndexOutOfBoundsException. Each item's checked flag sets both the icon and
                // status1 to status6.
                case "直属部门":
                    ivnocheck1.setVisibility(View.VISIBLE);
                    ivnocheck1.setImageDrawable(item.getSectionData().get(0).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    if (item.getSectionData().get(0).getItemChecked() == true) {
                        status1 = 1;
                    } else {
                        status1 = 0;
                    }
                    if (item.getSectionData().get(1).getItemChecked() == true) {
                        status2 = 1;
                    } else {
                        status2 = 0;
                    }
                    if (item.getSectionData().get(2).getItemChecked() == true) {
                        status3 = 1;
                    } else {
                        status3 = 0;
                    }
                    if (item.getSectionData().get(3).getItemChecked() == true) {
                        status4 = 1;
                    } else {
                        status4 = 0;
                    }
                    if (item.getSectionData().get(4).getItemChecked() == true) {
                        status5 = 1;
                    } else {
                        status5 = 0;
                    }
                    if (item.getSectionData().get(5).getItemChecked() == true) {
                        status6 = 1;
                    } else {
                        status6 = 0;
                    }
                    // The numbers of items 2 and 3 are copied for the edit intent but are not
                    // displayed in this row.
                    mNumber1 = item.getSectionData().get(2).getItemNumber();
                    mNumber2 = item.getSectionData().get(3).getItemNumber();
                    ivnocheck2.setVisibility(View.VISIBLE);
                    ivnocheck2.setImageDrawable(item.getSectionData().get(1).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck3.setVisibility(View.VISIBLE);
                    ivnocheck3.setImageDrawable(item.getSectionData().get(2).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck4.setVisibility(View.VISIBLE);
                    ivnocheck4.setImageDrawable(item.getSectionData().get(3).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck5.setVisibility(View.VISIBLE);
                    ivnocheck5.setImageDrawable(item.getSectionData().get(4).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck6.setVisibility(View.VISIBLE);
                    ivnocheck6.setImageDrawable(item.getSectionData().get(5).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    tvcheck1.setVisibility(View.VISIBLE);
                    tvcheck1.setText(item.getSectionData().get(0).getItemTitle());
                    tvcheck2.setVisibility(View.VISIBLE);
                    tvcheck2.setText(item.getSectionData().get(1).getItemTitle());
                    tvcheck3.setVisibility(View.VISIBLE);
                    tvcheck3.setText(item.getSectionData().get(2).getItemTitle());
                    tvcheck4.setVisibility(View.VISIBLE);
                    tvcheck4.setText(item.getSectionData().get(3).getItemTitle());
                    tvcheck5.setVisibility(View.VISIBLE);
                    tvcheck5.setText(item.getSectionData().get(4).getItemTitle());
                    tvcheck6.setVisibility(View.VISIBLE);
                    tvcheck6.setText(item.getSectionData().get(5).getItemTitle());
                    break;
                case "财务中心":
                    // Uses only item 0: its checked icon, its title and status7.
                    ivnocheck1.setVisibility(View.VISIBLE);
                    ivnocheck1.setImageDrawable(item.getSectionData().get(0).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    if (item.getSectionData().get(0).getItemChecked() == true) {
                        status7 = 1;
                    } else {
                        status7 = 0;
                    }
                    tvcheck1.setVisibility(View.VISIBLE);
                    tvcheck1.setText(item.getSectionData().get(0).getItemTitle());
                    break;
                case "行政部门":
                    // Reads items 0 to 4, so a 行政部门 section needs at least five items; icon 6
                    // stays hidden because this department has five rows.
                    if (item.getSectionData().get(0).getItemChecked() == true) {
                        status8 = 1;
                    } else {
                        status8 = 0;
                    }
                    if (item.getSectionData().get(1).getItemChecked() == true) {
                        status9 = 1;
                    } else {
                        status9 = 0;
                    }
                    if (item.getSectionData().get(2).getItemChecked() == true) {
                        status10 = 1;
                    } else {
                        status10 = 0;
                    }
                    if (item.getSectionData().get(3).getItemChecked() == true) {
                        status11 = 1;
                    } else {
                        status11 = 0;
                    }
                    if (item.getSectionData().get(4).getItemChecked() == true) {
                        status12 = 1;
                    } else {
                        status12 = 0;
                    }
                    // Only item 3's number is kept, sent later as status_flagCLAD01.
                    mNumber3 = item.getSectionData().get(3).getItemNumber();
                    ivnocheck1.setVisibility(View.VISIBLE);
                    ivnocheck1.setImageDrawable(item.getSectionData().get(0).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck2.setVisibility(View.VISIBLE);
                    ivnocheck2.setImageDrawable(item.getSectionData().get(1).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck3.setVisibility(View.VISIBLE);
                    ivnocheck3.setImageDrawable(item.getSectionData().get(2).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck4.setVisibility(View.VISIBLE);
                    ivnocheck4.setImageDrawable(item.getSectionData().get(3).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck5.setVisibility(View.VISIBLE);
                    ivnocheck5.setImageDrawable(item.getSectionData().get(4).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck6.setVisibility(View.GONE);
                    tvcheck1.setVisibility(View.VISIBLE);
                    tvcheck1.setText(item.getSectionData().get(0).getItemTitle());
                    tvcheck2.setVisibility(View.VISIBLE);
                    tvcheck2.setText(item.getSectionData().get(1).getItemTitle());
                    tvcheck3.setVisibility(View.VISIBLE);
                    tvcheck3.setText(item.getSectionData().get(2).getItemTitle());
                    tvcheck4.setVisibility(View.VISIBLE);
                    tvcheck4.setText(item.getSectionData().get(3).getItemTitle());
                    tvcheck5.setVisibility(View.VISIBLE);
                    tvcheck5.setText(item.getSectionData().get(4).getItemTitle());
                    break;
                case "人力资源":
                    // Uses the separate icon and text views 7 to 9 for items 0 to 2, plus the
                    // remark row; at least three items are required.
                    if (item.getSectionData().get(0).getItemChecked() == true) {
                        status13 = 1;
                    } else {
                        status13 = 0;
                    }
                    if (item.getSectionData().get(1).getItemChecked() == true) {
                        status14 = 1;
                    } else {
                        status14 = 0;
                    }
                    if (item.getSectionData().get(2).getItemChecked() == true) {
                        status15 = 1;
                    } else {
                        status15 = 0;
                    }
                    // Start, end and fee of each item are copied for the edit intent, even for
                    // unchecked items.
                    mSetMealTime0 = item.getSectionData().get(0).getItemtimestart();
                    mSetMealTime = item.getSectionData().get(0).getItemtimeend();
                    mSetMealCharge = item.getSectionData().get(0).getItemFee();
                    mSetSFBTime0 = item.getSectionData().get(1).getItemtimestart();
                    mSetSFBTime = item.getSectionData().get(1).getItemtimeend();
                    mSetSFBCharge = item.getSectionData().get(1).getItemFee();
                    mSetAJKTime0 = item.getSectionData().get(2).getItemtimestart();
                    mSetAJKTime = item.getSectionData().get(2).getItemtimeend();
                    mSetAJKCharge = item.getSectionData().get(2).getItemFee();
                    mExplain = item.getSectionRemark();
                    ivnocheck7.setVisibility(View.VISIBLE);
                    ivnocheck7.setImageDrawable(item.getSectionData().get(0).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck8.setVisibility(View.VISIBLE);
                    ivnocheck8.setImageDrawable(item.getSectionData().get(1).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    ivnocheck9.setVisibility(View.VISIBLE);
                    ivnocheck9.setImageDrawable(item.getSectionData().get(2).getItemChecked() ? getResources().getDrawable(R.drawable.check_highlight) : getResources().getDrawable(R.drawable.no_check));
                    tvcheck7.setVisibility(View.VISIBLE);
                    tvcheck7.setText(item.getSectionData().get(0).getItemTitle());
                    tvcheck8.setVisibility(View.VISIBLE);
                    tvcheck8.setText(item.getSectionData().get(1).getItemTitle());
                    tvcheck9.setVisibility(View.VISIBLE);
                    tvcheck9.setText(item.getSectionData().get(2).getItemTitle());
                    // Time and fee rows appear only for checked items. The fee string is parsed as
                    // a float and shown with two decimals, so "12.5" displays as 12.50元; a null or
                    // non-numeric fee throws here.
                    if (item.getSectionData().get(0).getItemChecked() == true) {
                        tvcheck7.setVisibility(View.VISIBLE);
                        tvcheck7.setText(item.getSectionData().get(0).getItemTitle());
                        tvcheck7Mealtime.setVisibility(View.VISIBLE);
                        tvcheck7Mealtime.setText("套餐时间:  " + item.getSectionData().get(0).getItemTime());
                        tvcheck7Mealcharge.setVisibility(View.VISIBLE);
                        tvcheck7Mealcharge.setText("套餐费用:  " + String.format("%.2f", Float.parseFloat(item.getSectionData().get(0).getItemFee())) + "元");
                    }
                    if (item.getSectionData().get(1).getItemChecked() == true) {
                        tvcheck8Mealtime.setVisibility(View.VISIBLE);
                        tvcheck8Mealtime.setText("套餐时间:  " + item.getSectionData().get(1).getItemTime());
                        tvcheck8Mealcharge.setVisibility(View.VISIBLE);
                        tvcheck8Mealcharge.setText("套餐费用:  " + String.format("%.2f", Float.parseFloat(item.getSectionData().get(1).getItemFee())) + "元");
                    }
                    if (item.getSectionData().get(2).getItemChecked() == true) {
                        tvcheck9Mealtime.setVisibility(View.VISIBLE);
                        tvcheck9Mealtime.setText("套餐时间:  " + item.getSectionData().get(2).getItemTime());
                        tvcheck9Mealcharge.setVisibility(View.VISIBLE);
                        tvcheck9Mealcharge.setText("套餐费用:  " + String.format("%.2f", Float.parseFloat(item.getSectionData().get(2).getItemFee())) + "元");
                    }
                    // The remark rows are always shown for 人力资源, even when the remark is empty.
                    rlCheck10.setVisibility(View.VISIBLE);
                    rlCheck10Explain.setVisibility(View.VISIBLE);
                    tvcheck10Explain.setVisibility(View.VISIBLE);
                    tvcheck10Explain.setText(item.getSectionRemark());
                    break;
            }
            // Registers both icons for child clicks, so taps reach the OnItemChildClickListener
            // set in initView with this row's position.
            helper.addOnClickListener(R.id.iv_editor);
            helper.addOnClickListener(R.id.iv_remove);
        }
    }

}
