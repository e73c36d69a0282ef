/*
 * An Android screen that lets the user pick one or more people from a paged list fetched from the
 * server, and hands the chosen list back to the screen that opened it. Callers launch it through
 * one of the start overloads, which pass options as intent extras; onCreate reads them into fields
 * before the views are bound. The list is loaded a page at a time by getStaffList, which appends
 * to mStaffBeans, and StaffAdapter draws straight from that list. A keyword or a department
 * narrows the list. The chosen people are kept in mSelectDatas, which starts with the caller's
 * list, and confirm returns it with RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.GeneralSearchActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.AttendanceApprovePersonBean;
import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Has two modes, chosen by IS_CHECKBOX: multi-select toggles people and waits for the confirm
 * button, while single-select returns as soon as a row is tapped.
 */
public class SelectApproverActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {

    /**
     * Intent extra keys shared by the start overloads and onCreate; a missing extra falls back to
     * false or 0.
     */
    public static final String IS_CHECKBOX = "IS_CHECKBOX";
    public static final String IS_GROUPNAME = "IS_GROUPNAME";
    public static final String SELECT_MAX = "SELECT_MAX";
    public static final String TYPE = "TYPE";
    public static final String REQUESTCODE = "REQUESTCODE";
    /**
     * Page numbers are 1-based and are reset to 1 by staffRefreshData; the department paging
     * fields are not used by the shown code.
     */
    private int mStaffPageIndex = 1;
    private int mDepartmentPageIndex = 1;
    private int mStaffPageSize = 10;
    private int mDepartmentPageSize = 10;

    private StaffAdapter mStaffAdapter;
    private boolean mIsCheckBox = false;
    private boolean mIsGroupName = false;

    /**
     * Replaced in onCreate by the caller's list, so rows chosen earlier show as checked and are
     * returned again by confirm.
     */
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mSelectDatas = new ArrayList<>();
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mStaffBeans = new ArrayList<>();
    private String mKeyWord = "";
    private String mDepartmentId = "";
    /**
     * getStaffList turns these request codes into approveType 1 and 2 when mType is neither 1 nor
     * 2.
     */
    public static final int CHOOSE_APPROVE_REQUEST = 101;
    public static final int CHOOSE_COPY_REQUEST = 102;
    public static final String SELECTED_DATA = "SELECTED_DATA";

    private DepartmentAdapter mDepartmentAdapter;
    private int mSelectMax = 0;
    private int mType = 0;
    private int mRequestCode = 0;

    /**
     * Request code for the search screen; onActivityResult only handles results that carry this
     * code.
     */
    public static final int REQUEST_SEARCH = 102;
    @BindView(R.id.lv_staff)
    com.belsavel.widget.NZListView mLvStaff;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearch;
    @BindView(R.id.ll_department)
    LinearLayout mLlDepartment;
    @BindView(R.id.tv_linker)
    TextView mTvLinker;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @BindView(R.id.ll_staff)
    LinearLayout mLlStaff;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.ll_nav)
    LinearLayout mLlNav;

    /**
     * Every overload passes requestCode twice, as the result code and as the REQUESTCODE extra, so
     * this screen can read it back. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, int requestCode, boolean isCheckBox, ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas) {
        Intent intent = new Intent(context, SelectApproverActivity.class);
        intent.putExtra(IS_CHECKBOX, isCheckBox);
        intent.putExtra(SELECTED_DATA, selectDatas);
        intent.putExtra(REQUESTCODE, requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * A max of 0 or less means no limit, because each cap check first tests mSelectMax > 0.
     */
    public static void start(Context context, int requestCode, boolean isCheckBox, ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas, int max) {
        Intent intent = new Intent(context, SelectApproverActivity.class);
        intent.putExtra(IS_CHECKBOX, isCheckBox);
        intent.putExtra(SELECTED_DATA, selectDatas);
        intent.putExtra(SELECT_MAX, max);
        intent.putExtra(REQUESTCODE, requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * isGroupName makes rows show the group name, and it hides the staff section when a page comes
     * back empty.
     */
    public static void start(Context context, int requestCode, boolean isCheckBox, boolean isGroupName, ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas) {
        Intent intent = new Intent(context, SelectApproverActivity.class);
        intent.putExtra(IS_CHECKBOX, isCheckBox);
        intent.putExtra(IS_GROUPNAME, isGroupName);
        intent.putExtra(SELECTED_DATA, selectDatas);
        intent.putExtra(REQUESTCODE, requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * type selects the endpoint in getStaffList: 1 and 2 have their own calls, and any other value
     * uses the attendance approver call.
     */
    public static void start(Context context, int requestCode, boolean isCheckBox, ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas, int max, int type) {
        Intent intent = new Intent(context, SelectApproverActivity.class);
        intent.putExtra(IS_CHECKBOX, isCheckBox);
        intent.putExtra(SELECTED_DATA, selectDatas);
        intent.putExtra(SELECT_MAX, max);
        intent.putExtra(TYPE, type);
        intent.putExtra(REQUESTCODE, requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before setContentView, so the fields are already set when the views
        // are built.
        mIsCheckBox = getIntent().getBooleanExtra(IS_CHECKBOX, false);
        mIsGroupName = getIntent().getBooleanExtra(IS_GROUPNAME, false);
        mSelectDatas = (ArrayList<AttendanceApprovePersonBean.ItemsBean>) getIntent().getSerializableExtra(SELECTED_DATA);
        mSelectMax = getIntent().getIntExtra(SELECT_MAX, 0);
        mType = getIntent().getIntExtra(TYPE, 0);
        mRequestCode = getIntent().getIntExtra(REQUESTCODE, 0);
        setContentView(R.layout.activity_select_approve);
        // Binding must come after setContentView so the @BindView fields can find their views;
        // initView uses these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("联系人");
        setRightMenuIcon(R.drawable.list_search);

        // The confirm bar appears only in multi-select, because single-select confirms on the tap
        // itself.
        if (mIsCheckBox) {
            mRlConfirm.setVisibility(View.VISIBLE);
        } else {
            mRlConfirm.setVisibility(View.GONE);
        }
        mLvStaff.setPullLoadEnable(true);
        mLvStaff.setPullRefreshEnable(true);
        mStaffAdapter = new StaffAdapter();
        mLvStaff.setAdapter(mStaffAdapter);
        // A pull-to-refresh reloads from page 1 with the current keyword and department; load-more
        // fetches the page number that the last success stored.
        mLvStaff.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                mStaffBeans.clear();
                staffRefreshData();
            }

            @Override
            public void onLoadMore() {
                staffLoadMoreData();
            }
        });
        mLvStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are offset by one, so position 0 is not a staff row; tapping
                // position 1 reads mStaffBeans index 0.
                AttendanceApprovePersonBean.ItemsBean data = mStaffBeans.get(position - 1);
                boolean exist = false;
                AttendanceApprovePersonBean.ItemsBean temp = null;
                // Searches by id to see whether the tapped person is already chosen.
                for (AttendanceApprovePersonBean.ItemsBean selectData : mSelectDatas) {
                    if (data.getId().equals(selectData.getId().toString())) {
                        // In single-select, picking someone already in the list shows an error,
                        // calls finishActivity and returns, so the duplicate is never added.
                        if (!mIsCheckBox) {
                            showError("该审批人已在列表中");
                            finishActivity();
                            return;
                        } else {
                            exist = true;
                            temp = selectData;
                        }
                        break;
                    } else {
                        exist = false;
                    }
                }
                // Multi-select toggles the person. With a max of 3 and 3 already chosen, tapping a
                // new person shows the error and adds nothing, while tapping a chosen one removes
                // it and leaves 2.
                if (mIsCheckBox) {
                    if (exist) {
                        if (temp != null) {
                            mSelectDatas.remove(temp);
                        }
                    } else {
                        if (mSelectMax > 0 && mSelectDatas.size() >= mSelectMax) {
                            showError("抄送人选择不能超过" + mSelectMax + "人");
                            return;
                        }
                        mSelectDatas.add(data);
                    }
                    // Updates the count label and redraws the rows so their check icons match the
                    // selection.
                    mTvNum.setText(mSelectDatas.size() + "人");
                    mStaffAdapter.notifyDataSetChanged();
                } else {
                    // Single-select adds the person and confirms at once, so the result also holds
                    // any people the caller passed in.
                    mSelectDatas.add(data);
                    confirm();
                }
            }
        });
        mSearch.setOnEditorActionListener(this);
        // Departments are fetched only once; the department list and section start hidden until a
        // search or the contacts button shows them.
        getDepartmentList();
        staffRefreshData();
        mRvDepartment.setVisibility(View.GONE);
        mLlDepartment.setVisibility(View.GONE);
    }

    @Override
    public void onRight2Click(View v) {
        // Opens the search screen with the current keyword; its answer comes back through
        // onActivityResult under REQUEST_SEARCH.
        GeneralSearchActivity.start(mContext, REQUEST_SEARCH, getRunningActivityName(), mKeyWord);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen returns the keyword in the "data" extra.
        if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_SEARCH) {
            mKeyWord = data.getStringExtra("data");
            // Clears the department filter so that a search covers everyone.
            mDepartmentId = "";
            // A non-empty keyword hides the department list, and an empty one shows it again. The
            // department nav bar is hidden either way.
            if (!StringUtil.isNullOrEmpty(mKeyWord)) {
                mRvDepartment.setVisibility(View.GONE);
                mLlNav.setVisibility(View.GONE);
            } else {
                mRvDepartment.setVisibility(View.VISIBLE);
                mLlNav.setVisibility(View.GONE);
            }
            staffRefreshData();
        }
    }

    /**
     * Resets to page 1 and clears the list before fetching, because getStaffList appends its
     * results. Load-more stays off until the response shows that more pages remain.
     */
    public void staffRefreshData() {
        mLvStaff.setPullRefreshEnable(true);
        mLvStaff.setPullLoadEnable(false);
        mStaffPageIndex = 1;
        mStaffBeans.clear();
        mStaffAdapter.notifyDataSetChanged();
        showLoading();
        getStaffList();
    }

    /**
     * Relies on onSuccess having already advanced mStaffPageIndex to the next page.
     */
    private void staffLoadMoreData() {
        getStaffList();
    }

    @Override
    public void refresh() {
        super.refresh();
        staffRefreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                mKeyWord = v.getText().toString().trim();
                mDepartmentId = "";
                if (!StringUtil.isNullOrEmpty(mKeyWord)) {
                    mRvDepartment.setVisibility(View.GONE);
                    mLlNav.setVisibility(View.GONE);
                } else {
                    mRvDepartment.setVisibility(View.VISIBLE);
                    mLlNav.setVisibility(View.GONE);
                }
                staffRefreshData();
                result = true;
                break;
        }
        return result;
    }

    @OnClick({R.id.tv_linker, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The contacts button clears the department filter, reloads everyone, and shows the
            // department list to choose from again.
            case R.id.tv_linker:
                mDepartmentId = "";
                staffRefreshData();
                mRvDepartment.setVisibility(View.VISIBLE);
                mLlNav.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * 获取申请人或者审批人员工数据
     */
    private void getStaffList() {
        Flowable<ApiBaseEntity<AttendanceApprovePersonBean>> observable;
        // mRequestCode 是请求码 用于判断是获取审批人还是抄送人
        if (mType == 1) {
            observable = ApiManager.getApiManager().getApiService().getStoreOver(mStaffPageIndex, mStaffPageSize, mKeyWord, mDepartmentId);
        } else if (mType == 2) {
            observable = ApiManager.getApiManager().getApiService().getTransferApplySelectUser(mStaffPageIndex, mStaffPageSize, mKeyWord, mDepartmentId);
        } else {
            // Maps the request code to approveType: 102 gives 2, 101 gives 1, and any other code
            // sends 0.
            int approveType = 0;
            if (mRequestCode == SelectApproverActivity.CHOOSE_COPY_REQUEST) {
                approveType = 2;
            } else if (mRequestCode == SelectApproverActivity.CHOOSE_APPROVE_REQUEST) {
                approveType = 1;
            }
            observable = ApiManager.getApiManager().getApiService().getAttendanceApprovePerson(mStaffPageIndex, mStaffPageSize, mKeyWord, mDepartmentId, approveType);
        }
        // The request runs on a new thread and the callbacks run on the main thread, because they
        // change views and the adapter's list.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceApprovePersonBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceApprovePersonBean> entity) {
                        dismissLoading();
                        mLvStaff.stopRefresh();
                        mLvStaff.stopLoadMore();
                        hideStatusError();
                        if (entity != null
                                && entity.getData().getItems() != null
                                && entity.getData().getItems().size() > 0) {
                            if (mIsGroupName) {
                                mLlStaff.setVisibility(View.VISIBLE);
                            }
                            // Pages add up. With 25 items in total: page 1 leaves 10 < 25, so the
                            // index becomes 2; page 2 leaves 20 < 25, so it becomes 3; page 3
                            // reaches 25 and load-more turns off.
                            mStaffBeans.addAll(entity.getData().getItems());
                            mStaffAdapter.notifyDataSetChanged();
                            // The index only moves forward here, so a load-more that fails asks
                            // for the same page again next time.
                            if (mStaffBeans.size() < entity.getData().getTotalItems()) {
                                mStaffPageIndex++;
                                mLvStaff.setPullLoadEnable(true);
                            } else {
                                mLvStaff.setPullLoadEnable(false);
                            }
                        } else {
                            // An empty response hides the staff section when group names are on;
                            // otherwise it shows a tap-to-refresh error over the department list.
                            if (mIsGroupName) {
                                mLlStaff.setVisibility(View.GONE);
                            } else {
                                showStatusError(mRvDepartment, R.drawable.tip, "没有数据,点击刷新");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mLvStaff.stopRefresh();
                        mLvStaff.stopLoadMore();
                        // A failure on the first page shows a full error view, because there are
                        // no rows. Later pages show a message and keep the rows already loaded.
                        if (mStaffPageIndex == 1) {
                            showStatusError(mRvDepartment, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Only a response with code 200 builds the department list. On failure nothing happens, so the
     * department list stays empty, while staff loading still works.
     */
    private void getDepartmentList() {
        Flowable<ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>>> observable = ApiManager.getApiManager().getApiService().getAttendanceConfigDepartment();
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            final ArrayList<StoreByUserBean.StoreBean> departmentLst = entity.getData();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                            mDepartmentAdapter = new DepartmentAdapter(R.layout.item_attendance_approver_department, departmentLst);
                            mRvDepartment.setLayoutManager(layoutManager);
                            mRvDepartment.setAdapter(mDepartmentAdapter);
                            mDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Reads from the same list given to the adapter, so the
                                    // position matches the row that was tapped.
                                    StoreByUserBean.StoreBean bean = departmentLst.get(position);
                                    // Choosing a department keeps the current keyword, reloads
                                    // page 1 for that department, shows its name in the nav bar
                                    // and hides the list.
                                    mDepartmentId = bean.getDepartmentId();
                                    staffRefreshData();
                                    mTvDepartment.setText(bean.getDepartmentName());
                                    mRvDepartment.setVisibility(View.GONE);
                                    mLlNav.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });

    }

    /**
     * Reads mStaffBeans directly, so every change to that list happens on the main thread and is
     * followed by notifyDataSetChanged.
     */
    class StaffAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mStaffBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return mStaffBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AttendanceApprovePersonBean.ItemsBean bean = mStaffBeans.get(position);
            ViewHolder holder;
            if (convertView == null) {
                // mType is set only in onCreate, so every recycled row comes from the same layout.
                // Only the type 2 layout has a department field.
                if (mType == 2) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_apply_user, parent, false);
                } else {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_approve_staff, parent, false);
                }
                holder = new ViewHolder();
                holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_checkbox);
                holder.civHead = (CircleImageView) convertView.findViewById(R.id.civ_avatar);
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.groupname = (TextView) convertView.findViewById(R.id.tv_group_name);
                if (mType == 2) {
                    holder.department = (TextView) convertView.findViewById(R.id.tv_department);
                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(bean.getName());
            holder.groupname.setText(bean.getGroupName());
            // A null avatar is replaced before the URL is built, and a default portrait drawable
            // is passed to the loader.
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getAvatar() == null ? "":bean.getAvatar()),
                    holder.civHead, R.drawable.home_head_portrait);
            if (mType == 2) {
                holder.department.setText(bean.getDepartmentName());
            }
            if (mIsCheckBox) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }
            // The group name is shown when the caller asked for it or when type is 2.
            if (mIsGroupName || mType == 2) {
                holder.groupname.setVisibility(View.VISIBLE);
            } else {
                holder.groupname.setVisibility(View.GONE);
            }
            // Sets the unchecked icon first, because a recycled row may still show an old
            // highlight. It is then highlighted only if the row's id is in the selection.
            holder.ivCheck.setImageResource(R.drawable.check);
            for (AttendanceApprovePersonBean.ItemsBean selectData : mSelectDatas) {
                if (bean.getId().equals(selectData.getId())) {
                    holder.ivCheck.setImageResource(R.drawable.check_highlight);
                    break;
                }
            }

            return convertView;
        }
    }


    /**
     * Shows only each department's name. Clicks are handled by the listener set in
     * getDepartmentList.
     */
    class DepartmentAdapter extends BaseQuickAdapter<StoreByUserBean.StoreBean, BaseViewHolder> {

        public DepartmentAdapter(int layoutResId, @Nullable List<StoreByUserBean.StoreBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreByUserBean.StoreBean item) {
            TextView view = helper.getView(R.id.tv_name);
            view.setText(item.getDepartmentName());
        }
    }

    /**
     * department is set only when mType is 2 and stays null otherwise; getView only uses it under
     * the same condition.
     */
    class ViewHolder {
        private ImageView ivCheck;
        private CircleImageView civHead;
        private TextView name;
        private TextView groupname;
        private TextView department;
    }

    /**
     * Checks the size again here because a caller may pass in more people than the cap allows, and
     * single-select adds one without checking. For example, with a max of 2 and 2 passed in, a tap
     * makes 3, confirm shows the error, and the screen stays open.
     */
    private void confirm() {
        if (mSelectDatas.size() == 0) {
            com.belsavel.utils.T.showShort(mContext, "请选择联系人");
            return;
        } else if (mSelectMax > 0 && mSelectDatas.size() > mSelectMax) {
            showError("抄送人选择不能超过" + mSelectMax + "人");
            return;
        }
        Intent intent = new Intent();
        // Returns the whole selection, including people chosen before this screen opened, under
        // SELECTED_DATA.
        intent.putExtra(SELECTED_DATA, mSelectDatas);
        setResult(RESULT_OK, intent);
        finish();
    }
}
