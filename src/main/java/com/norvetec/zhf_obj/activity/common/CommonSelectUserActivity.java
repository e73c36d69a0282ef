/*
 * Shows a paged, searchable list of staff from which the caller picks one person or several, and
 * returns the picks to the caller. The static start overloads pack options into the intent;
 * onCreate reads them, and initView wires the list, search box and department picker. Every query
 * goes through staffRefreshData or load-more into getStaffList, which picks one of three endpoints
 * by mType and appends the page to mStaffBeans. Row clicks and the confirm button edit
 * mSelectDatas, the list the adapter reads to draw check marks. confirm hands that list back via
 * setResult under SELECTED_DATA.
 */
package com.norvetec.zhf_obj.activity.common;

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
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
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

public class CommonSelectUserActivity extends ZHFBaseActivityV2 implements TextView.OnEditorActionListener {

    /**
     * Intent extra keys shared by the start overloads, onCreate and the result intent;
     * SELECTED_DATA is used both for the preselected list passed in and for the list handed back.
     */
    public static final String IS_CHECKBOX = "IS_CHECKBOX";
    public static final String IS_GROUPNAME = "IS_GROUPNAME";
    public static final String SELECTED_DATA = "SELECTED_DATA";
    public static final String SELECT_MAX = "SELECT_MAX";
    public static final String TYPE = "TYPE";
    public static final String REQUESTCODE = "REQUESTCODE";

    /**
     * Request codes that getStaffList maps onto the attendance query's type argument: 101 sends 1
     * and 102 sends 2.
     */
    public static final int CHOOSE_APPROVE_REQUEST = 101;
    public static final int CHOOSE_COPY_REQUEST = 102;

    /**
     * Has the same value, 102, as CHOOSE_COPY_REQUEST, so onActivityResult treats any OK result
     * with request code 102 and non-null data as a search result.
     */
    public static final int REQUEST_SEARCH = 102;

    /**
     * Context must be an Activity because of the cast below. This overload does not put
     * REQUESTCODE, so mRequestCode reads 0 and getStaffList sends type 0 for the attendance query.
     */
    public static void start(Context context, int requestCode, boolean isCheckBox, ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas) {
        Intent starter = new Intent(context,CommonSelectUserActivity.class);
        starter.putExtra(IS_CHECKBOX, isCheckBox);
        starter.putExtra(SELECTED_DATA, selectDatas);
        ((Activity)context).startActivityForResult(starter, requestCode);
    }

    /**
     * Puts SELECT_MAX, which confirm enforces when it is above 0, and REQUESTCODE, which
     * getStaffList uses when mType is 0.
     */
    public static void start(Context context,int requestCode, boolean isCheckBox, ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas,int selectMax) {
        Intent starter = new Intent(context,CommonSelectUserActivity.class);
        starter.putExtra(IS_CHECKBOX, isCheckBox);
        starter.putExtra(SELECTED_DATA, selectDatas);
        starter.putExtra(SELECT_MAX, selectMax);
        starter.putExtra(REQUESTCODE,requestCode);
        ((Activity)context).startActivityForResult(starter,requestCode);
    }

    /**
     * Turns on IS_GROUPNAME, which shows each row's group name and hides the staff section instead
     * of showing an error when a query returns nothing.
     */
    public static void start(Context context,int requestcode, boolean isCheckBox,boolean isGroupname, ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas) {
        Intent starter = new Intent(context,CommonSelectUserActivity.class);
        starter.putExtra(IS_CHECKBOX, isCheckBox);
        starter.putExtra(IS_GROUPNAME, isGroupname);
        starter.putExtra(SELECTED_DATA, selectDatas);
        starter.putExtra(REQUESTCODE,requestcode);
        ((Activity)context).startActivityForResult(starter,requestcode);
    }

    /**
     * Adds TYPE, which picks the endpoint in getStaffList and the row layout in StaffAdapter (1
     * and 2 have their own endpoints; 2 also uses the department-showing layout).
     */
    public static void start(Context context, int requestcode,boolean isCheckBox, ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas,
                             int selectMax, int type) {
        Intent starter = new Intent(context, CommonSelectUserActivity.class);
        starter.putExtra(IS_CHECKBOX, isCheckBox);
        starter.putExtra(SELECTED_DATA, selectDatas);
        starter.putExtra(SELECT_MAX, selectMax);
        starter.putExtra(TYPE, type);
        starter.putExtra(REQUESTCODE,requestcode);
        ((Activity) context).startActivityForResult(starter, requestcode);
    }

    /**
     * Same as the overload above, plus a title under a literal key; initView shows mBaseTitle when
     * it is non-empty and falls back to a fixed title otherwise.
     */
    public static void start(Context context, String title,int requestCode, boolean isCheckBox, ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas,
                             int selectMax, int type) {
        Intent starter = new Intent(context, CommonSelectUserActivity.class);
        starter.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        starter.putExtra(IS_CHECKBOX, isCheckBox);
        starter.putExtra(SELECTED_DATA, selectDatas);
        starter.putExtra(SELECT_MAX, selectMax);
        starter.putExtra(TYPE, type);
        starter.putExtra(REQUESTCODE,requestCode);
        ((Activity) context).startActivityForResult(starter, requestCode);
    }

    @BindView(R.id.ll_nav)
    LinearLayout mLlNav;
    @BindView(R.id.ll_department)
    LinearLayout mLlDepartment;
    @BindView(R.id.ll_staff)
    LinearLayout mLlStaff;
    @BindView(R.id.lv_staff)
    NZListView mLvStaff;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearch;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_linker)
    TextView mTvLinker;
    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Next page to request. It is reset to 1 by staffRefreshData and advanced only after a page
     * arrives while more items remain.
     */
    private int mStaffPageIndex = 1;
    private int mDepartmentPageIndex = 1;
    private int mStaffPageSize = 10;
    private int mDepartmentPageSize = 10;
    private boolean mIsCheckBox = false;
    private boolean mIsGroupName = false;
    /**
     * Holds the current picks. It is replaced in onCreate by the intent's list, so callers need to
     * pass a non-null list, because the click handler and getView iterate over it.
     */
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mSelectDatas = new ArrayList<>();
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mStaffBeans = new ArrayList<>();
    private DepartmentAdapter mDepartmentAdapter;
    private StaffAdapter mStaffAdapter;
    /**
     * Keyword and department id are both sent with every staff query. Setting a keyword clears the
     * department id, and choosing a department keeps the keyword.
     */
    private String mKeyWord = "";

    private String mDepartmentId = "";

    /**
     * 0 means no upper limit in confirm.
     */
    private int mSelectMax = 0;

    private int mType = 0;

    private int mRequestCode = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsCheckBox = getIntent().getBooleanExtra(IS_CHECKBOX, false);
        mIsGroupName = getIntent().getBooleanExtra(IS_GROUPNAME,false);
        // The picks list arrives as a Serializable and is cast back to the ArrayList type passed
        // by start.
        mSelectDatas = (ArrayList<AttendanceApprovePersonBean.ItemsBean>) getIntent().getSerializableExtra(SELECTED_DATA);
        mSelectMax = getIntent().getIntExtra(SELECT_MAX, 0);
        mType = getIntent().getIntExtra(TYPE, 0);
        mRequestCode = getIntent().getIntExtra(REQUESTCODE,0);

        setContentView(R.layout.activity_select_approve);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Picks the toolbar title before setting up the views.
        addToolBar(R.drawable.nav_return_black);
        if (!StringUtil.isNullOrEmpty(mBaseTitle)) {
            setTitle(mBaseTitle);
        }else {
            setTitle("联系人");
        }
        // The confirm bar with the count only matters in multi-select mode; in single-select a row
        // click returns at once.
        mSearch.setVisibility(View.VISIBLE);
        if (mIsCheckBox) {
            mRlConfirm.setVisibility(View.VISIBLE);
        } else {
            mRlConfirm.setVisibility(View.GONE);
        }
        mLvStaff.setPullLoadEnable(true);
        mLvStaff.setPullRefreshEnable(true);

        mStaffAdapter = new StaffAdapter();
        mLvStaff.setAdapter(mStaffAdapter);
        // Pull-to-refresh restarts from page 1; load-more fetches the page index left by the
        // previous successful response.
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

                // List positions are one greater than indexes into mStaffBeans, so clicking
                // position 3 reads mStaffBeans.get(2).
                AttendanceApprovePersonBean.ItemsBean data = mStaffBeans.get(position - 1);

                boolean isRemove = false;
                AttendanceApprovePersonBean.ItemsBean approveBean = null;
                // Looks for the clicked person among the picks by id. A match stops the loop with
                // isRemove true; otherwise isRemove ends false.
                for (AttendanceApprovePersonBean.ItemsBean selectData : mSelectDatas) {
                    if (data.getId().equals(selectData.getId().toString())) {
                        // In single-select, picking someone already chosen shows a message and
                        // leaves the screen without changing the picks.
                        if (!mIsCheckBox) {
                            showError("该审批人已在列表中");
                            finishActivity();
                            return;
                        } else {
                            isRemove = true;
                            approveBean = selectData;
                        }
                        break;
                    }
                    isRemove = false;
                }


                // Multi-select toggles the person in or out, updates the count label and redraws
                // rows so the check marks follow mSelectDatas. Single-select adds the person and
                // returns straight away through confirm.
                if (mIsCheckBox) {

                    if (isRemove) {
                        if (approveBean != null) {
                            mSelectDatas.remove(approveBean);
                        }
                    } else {
                        mSelectDatas.add(data);
                    }
                    mTvNum.setText(mSelectDatas.size() + "人");
                    mStaffAdapter.notifyDataSetChanged();
                } else {
                    mSelectDatas.add(data);
                    confirm();
                }

            }
        });

        mSearch.setOnEditorActionListener(this);
        // Loads departments and the first staff page in parallel; the department panel is hidden
        // until the search is cleared or tv_linker is tapped.
        getDepartmentList();

        staffRefreshData();

        mLlDepartment.setVisibility(View.GONE);
        mRvDepartment.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the keyword from the "data" extra. An empty keyword brings back the department
        // picker, and a non-empty one hides it. Either way the department filter is cleared and
        // page 1 is reloaded.
        if(data!=null && resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH){
            mKeyWord = data.getStringExtra("data");
            mDepartmentId = "";
            if(!StringUtil.isNullOrEmpty(mKeyWord)) {
                mLlDepartment.setVisibility(View.GONE);
                mRvDepartment.setVisibility(View.GONE);
                mLlNav.setVisibility(View.GONE);
            }else{
                mLlDepartment.setVisibility(View.VISIBLE);
                mRvDepartment.setVisibility(View.VISIBLE);
                mLlNav.setVisibility(View.GONE);
            }
            staffRefreshData();
        }
    }

    /**
     * Starts a fresh query: page 1, empty list, load-more off until the response shows more items
     * remain. Shows the loading indicator, which getStaffList's callbacks dismiss.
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
     * Does not reset state, so it relies on mStaffPageIndex having been advanced by the last
     * successful page.
     */
    private void staffLoadMoreData() {
        getStaffList();
    }

    /**
     * Reloads page 1 with the current keyword and department filters when the base activity asks
     * for a refresh.
     */
    @Override
    public void refresh() {
        super.refresh();
        staffRefreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = v.getText().toString().trim();
            mDepartmentId = "";
            if(!StringUtil.isNullOrEmpty(mKeyWord)){
                mLlDepartment.setVisibility(View.GONE);
                mRvDepartment.setVisibility(View.GONE);
                mLlNav.setVisibility(View.GONE);
            }else{
                mLlDepartment.setVisibility(View.VISIBLE);
                mRvDepartment.setVisibility(View.VISIBLE);
                mLlNav.setVisibility(View.GONE);
            }
            staffRefreshData();
            result = true;
        }
        return result;
    }

    /**
     * tv_linker clears the department filter, reloads all staff and shows the department picker
     * again in place of the nav bar.
     */
    @OnClick({R.id.tv_linker,R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_linker:
                mDepartmentId = "";
                staffRefreshData();
                mLlDepartment.setVisibility(View.VISIBLE);
                mRvDepartment.setVisibility(View.VISIBLE);
                mLlNav.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                confirm();
            default:
                break;
        }
    }

    private void getStaffList() {
        Flowable<ApiBaseEntity<AttendanceApprovePersonBean>>flowable = null;
        // Chooses the endpoint: mType 1 and 2 each have their own query. Any other value uses the
        // attendance query, whose type argument comes from the request code (102 gives 2, 101
        // gives 1, anything else 0).
        if(mType == 1){
            flowable = ApiManager.getApiManager().getApiService().getStoreOver(mStaffPageIndex,
                    mStaffPageSize, mKeyWord, mDepartmentId);
        }else if(mType == 2){
            flowable = ApiManager.getApiManager().getApiService().getTransferApplySelectUser(mStaffPageIndex,
                    mStaffPageSize, mKeyWord, mDepartmentId);
        }else{
            int type = 0;
            if(mRequestCode == CHOOSE_COPY_REQUEST){
                type = 2;
            }else if(mRequestCode ==CHOOSE_APPROVE_REQUEST ){
                type = 1;
            }
            flowable = ApiManager.getApiManager().getApiService().getAttendanceApprovePerson(mStaffPageIndex,
                    mStaffPageSize, mKeyWord, mDepartmentId, type);
        }


        // Runs the request off the main thread and handles the result on the main thread, where
        // views may be touched.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceApprovePersonBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceApprovePersonBean> entity) {
                        dismissLoading();
                        // Both pull indicators are stopped whichever kind of request this was.
                        mLvStaff.stopRefresh();
                        mLvStaff.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getData() != null && entity.getData().getItems()!=null && entity.getData().getItems().size() > 0) {
                            if(mIsGroupName){
                                mLlStaff.setVisibility(View.VISIBLE);
                            }
                            // Appends rather than replaces, since page 1 always starts from an
                            // empty list in staffRefreshData.
                            mStaffBeans.addAll(entity.getData().getItems());
                            mStaffAdapter.notifyDataSetChanged();

                            // Example with 25 total items and page size 10: after page 1, 10 < 25
                            // so the next index is 2; after page 2, 20 < 25 gives 3; after page 3,
                            // 25 is not below 25, so load-more is turned off.
                            if(mStaffBeans.size() < entity.getData().getTotalItems()) {
                                mStaffPageIndex ++;
                                mLvStaff.setPullLoadEnable(true);

                            }else{
                                mLvStaff.setPullLoadEnable(false);
                            }
                        }else{
                            if(mIsGroupName){
                                mLlStaff.setVisibility(View.GONE);
                            }else{
                                showStatusError(mSearch,R.drawable.tip,"没有数据,点击刷新");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mLvStaff.stopRefresh();
                        mLvStaff.stopLoadMore();
                        // The index is still 1 only if no page has loaded with more remaining, so
                        // a full-screen status error is shown. Later failures show a short message
                        // and keep the loaded rows.
                        if (mStaffPageIndex == 1) {
                            showStatusError(mRvDepartment,R.drawable.tip,"获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }


    private void getDepartmentList() {
        Flowable<ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getAttendanceConfigDepartment();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>> entity) {
                        // Only a response with code 200 builds the department list; other codes
                        // and failures leave mDepartmentAdapter unset and the panel empty.
                        if (entity != null && entity.getCode() == 200) {
                            final ArrayList<StoreByUserBean.StoreBean> departmentLst = entity.getData();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                                    LinearLayoutManager.VERTICAL, false);
                            mDepartmentAdapter = new DepartmentAdapter(R.layout.item_attendance_approver_department, departmentLst);
                            mRvDepartment.setLayoutManager(layoutManager);
                            mRvDepartment.setAdapter(mDepartmentAdapter);

                            // Choosing a department filters staff by its id, shows its name in the
                            // nav bar and swaps the picker out for that bar.
                            mDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    StoreByUserBean.StoreBean bean = departmentLst.get(position);
                                    mDepartmentId = bean.getDepartmentId();
                                    staffRefreshData();
                                    mTvDepartment.setText(bean.getDepartmentName());
                                    mLlDepartment.setVisibility(View.GONE);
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
     * Caches row views for StaffAdapter. department is only looked up for mType 2, the only layout
     * that shows it.
     */
    class ViewHolder {
        private ImageView ivCheck;
        private CircleImageView civHead;
        private TextView name;
        private TextView department;
        private TextView groupname;
    }

    /**
     * Returns the picks to the caller. An empty list prompts the user to choose someone. A list
     * over a positive mSelectMax is refused: with a max of 3 and 4 picks, the error names 3 and
     * the screen stays open. mSelectMax 0 skips that check.
     */
    private void confirm() {

        if (mSelectDatas.size() == 0) {
            T.showShort(mContext, "请选择联系人");
        } else {
            if (mSelectMax > 0 && mSelectDatas.size() > mSelectMax) {
                showError("抄送人选择不能超过" + mSelectMax + "人");
            } else {
                Intent intent = new Intent();
                intent.putExtra(SELECTED_DATA, mSelectDatas);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Adapter over mStaffBeans. Each row's check mark is derived on every bind from mSelectDatas,
     * so changing the picks and calling notifyDataSetChanged is enough to redraw them.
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

            final AttendanceApprovePersonBean.ItemsBean bean = mStaffBeans.get(position);
            ViewHolder holder;

            // mType is fixed for the activity's lifetime, so a recycled view always comes from the
            // same layout as a new one would.
            if (convertView == null) {
                if(mType == 2){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_apply_user, parent, false);
                } else {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_approve_staff, parent, false);
                }
                holder = new ViewHolder();
                holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_checkbox);
                holder.civHead = (CircleImageView) convertView.findViewById(R.id.civ_avatar);
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.groupname = (TextView) convertView.findViewById(R.id.tv_group_name);

                if (mType == 2){
                    holder.department = (TextView) convertView.findViewById(R.id.tv_department);
                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.name.setText(bean.getName());
            holder.groupname.setText(bean.getGroupName());
            // A null avatar becomes an empty string before the URL is completed, and the
            // placeholder drawable is given for the loader to use.
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getAvatar()==null ? "" : bean.getAvatar()), holder.civHead, R.drawable.home_head_portrait);

            if(mType == 2){
                holder.department.setText(bean.getDepartmentName());
            }

            if (mIsCheckBox) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }

            if(mIsGroupName || mType == 2){
                holder.groupname.setVisibility(View.VISIBLE);
            }else{
                holder.groupname.setVisibility(View.GONE);
            }

            // Resets to unchecked first because rows are recycled; without this, a reused row
            // could keep the highlight from the person it showed before.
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
     * Binds each department's name into its row; clicks are handled by the listener set in
     * getDepartmentList.
     */
    class DepartmentAdapter extends BaseQuickAdapter<StoreByUserBean.StoreBean, BaseViewHolder> {

        public DepartmentAdapter(int layoutResId, @Nullable List<StoreByUserBean.StoreBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreByUserBean.StoreBean item) {

            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getDepartmentName());
        }
    }
}
