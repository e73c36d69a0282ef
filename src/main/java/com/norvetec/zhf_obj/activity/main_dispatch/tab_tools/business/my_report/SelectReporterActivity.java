/*
 * Lets the user pick staff from a paged, searchable list and returns the picks to the caller
 * through setResult. start() passes a title, single or multi mode, the already-selected items and
 * a limit, and onCreate reads them back. getStaffList fetches one page for the current page index,
 * keyword and department id, appends it to mStaffBeans and advances the page index while fewer
 * items are held than the server's total. mSelectDatas is shared by the click handler, the
 * adapter's check marks and confirm(), which returns it as SELECTED_DATA. In single mode a tap
 * adds the person and confirms at once; in multi mode taps toggle membership until the confirm
 * button is pressed.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.AttendanceApprovePersonBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选择抄送人Activity
 */

public class SelectReporterActivity extends ZHFBaseActivityV2 implements TextView.OnEditorActionListener {

    public static final String TITLE = "TITLE";
    public static final String IS_CHECKBOX = "IS_CHECKBOX";
    public static final String SELECTED_DATA = "SELECTED_DATA";
    public static final String SELECT_MAX = "SELECT_MAX";
    public static final String TYPE = "TYPE";
    public static final String REQUESTCODE = "REQUESTCODE";
    public static final int CHOOSE_REQUEST = 101;
    public static final int REQUEST_SEARCH = 102;
    @BindView(R.id.lv_staff)
    NZListView mLvStaff;
    @BindView(R.id.iet_search)
    ImitationIOSEditTextV2 mIetSearch;
    @BindView(R.id.tv_warning)
    TextView mTvWarning;
    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    private final int searchWhat = 1;

    /**
     * Page numbers start at 1; staffRefreshData resets the index, and a successful page advances
     * it only while more items remain.
     */
    private int mStaffPageIndex = 1;
    /**
     * Number of staff requested per page.
     */
    private int mStaffPageSize = 10;

    private boolean mIsCheckBox = false;
    /**
     * Replaced in onCreate by the list passed to start(); the same list is returned by confirm().
     */
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mSelectDatas = new ArrayList<>();
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mStaffBeans = new ArrayList<>();
    private String mTitle = "";
    private String mKeyWord = "";
    /**
     * Sent as the department filter of every request; it stays empty here.
     */
    private String mDepartmentId = "";
    private StaffAdapter mStaffAdapter;
    private int mType = 0;
    /**
     * Zero when the extra is absent.
     */
    private int mSelectMax = 0;

    /**
     * The context must be an Activity, because the cast is needed for startActivityForResult; the
     * picks come back in the caller's onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode, boolean isCheckBox,
                             ArrayList<AttendanceApprovePersonBean.ItemsBean> selectDatas, String title, int selectMax) {
        Intent intent = new Intent(context, SelectReporterActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(IS_CHECKBOX, isCheckBox);
        // The list travels as a Serializable extra, and onCreate casts it back, so ItemsBean must
        // be serializable.
        intent.putExtra(SELECTED_DATA, selectDatas);
        intent.putExtra(SELECT_MAX, selectMax);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra(TITLE);
        mIsCheckBox = getIntent().getBooleanExtra(IS_CHECKBOX, false);
        mSelectDatas = (ArrayList<AttendanceApprovePersonBean.ItemsBean>) getIntent().getSerializableExtra(SELECTED_DATA);
        mSelectMax = getIntent().getIntExtra(SELECT_MAX, 0);
        mType = getIntent().getIntExtra(TYPE, 0);
        setContentView(R.layout.activity_select_reporter);
        // Binding must follow setContentView so that the annotated views can be found in the
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle(mTitle);

        // The confirm bar appears only in multi mode, since a single-mode tap returns immediately.
        if (mIsCheckBox) {
            mRlConfirm.setVisibility(View.VISIBLE);
        } else {
            mRlConfirm.setVisibility(View.GONE);
        }

        // These are only initial values; staffRefreshData turns load-more off until a response
        // shows that more pages exist.
        mLvStaff.setPullLoadEnable(true);
        mLvStaff.setPullRefreshEnable(true);
        mStaffAdapter = new StaffAdapter();
        mLvStaff.setAdapter(mStaffAdapter);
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

                // 列表带头部，位置需减一
                int index = position - 1;
                AttendanceApprovePersonBean.ItemsBean data = mStaffBeans.get(index);

                boolean isCanSelect = true;
                boolean isExist = false;
                AttendanceApprovePersonBean.ItemsBean temp = null;
                for (AttendanceApprovePersonBean.ItemsBean d : mSelectDatas) {
                    // In single mode, tapping someone already listed shows an error and closes the
                    // picker; in multi mode the matching selected instance is remembered so it can
                    // be removed.
                    if (data.getId().equals(d.getId().toString())) {
                        isExist = true;
                        if (!mIsCheckBox) {
                            isCanSelect = false;
                            showError("该审批人已在列表中");
                            finishActivity();
                        } else {
                            temp = d;
                        }
                        break;
                    }

                }
                // Multi mode toggles the tapped person. A selected person is removed through temp,
                // the instance held in mSelectDatas; otherwise the person is added if below the
                // limit. E.g. with mSelectMax 3 and three picked, a fourth tap shows the error and
                // returns before redrawing.
                if (mIsCheckBox) {
                    if (isCanSelect) {
                        if (isExist) {
                            if (temp != null) {
                                mSelectDatas.remove(temp);
                            }
                        } else {
                            if (mSelectDatas.size() >= mSelectMax) {
                                showError("抄送人选择不能超过" + mSelectMax + "人");
                                return;
                            }
                            mSelectDatas.add(data);
                        }
                        // Redraws so that the check marks reflect the updated mSelectDatas.
                        mStaffAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (isCanSelect) {
                        // In single mode the tapped person is added and returned straight away.
                        mSelectDatas.add(data);
                        confirm();
                    }
                }
            }
        });

        mIetSearch.setOnEditorActionListener(this);
        staffRefreshData();
    }

    /**
     * 绑定搜索键动作
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is kept, so this search and every later page request, including
            // load-more, are filtered by it.
            mKeyWord = mIetSearch.getText();
            staffRefreshData();
            flag = true;
        }
        return flag;
    }

    /**
     * The page is reset and the list cleared and redrawn before the request, so stale rows vanish;
     * load-more stays off until the response decides.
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
     * Load-more reuses mStaffPageIndex, which the previous successful page has already advanced.
     */
    private void staffLoadMoreData() {
        getStaffList();
    }

    @Override
    public void refresh() {
        super.refresh();
        staffRefreshData();
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    private void getStaffList() {
        // 获取审批人
        Flowable<ApiBaseEntity<AttendanceApprovePersonBean>> subscribe = ApiManager.getApiManager().
                getApiService().getAttendanceApprovePerson(mStaffPageIndex, mStaffPageSize, mKeyWord, mDepartmentId, 0);
        // The request runs on a new thread, and the callbacks run on the main thread because they
        // touch views.
        subscribe.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceApprovePersonBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceApprovePersonBean> entity) {
                        dismissLoading();
                        mLvStaff.stopRefresh();
                        mLvStaff.stopLoadMore();
                        hideStatusError();
                        // Any page that comes back empty or missing, first or later, shows the
                        // "没有数据" status view instead of appending.
                        if (entity != null && entity.getData() != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                            mStaffBeans.addAll(entity.getData().getItems());
                            mStaffAdapter.notifyDataSetChanged();
                            // Example: with a total of 25 and 10 per page, the index goes 1→2→3;
                            // after the third page 25 items are held, so load-more is switched
                            // off.
                            if (mStaffBeans.size() < entity.getData().getTotalItems()) {
                                mStaffPageIndex++;
                                mLvStaff.setPullLoadEnable(true);
                            } else {
                                mLvStaff.setPullLoadEnable(false);
                            }
                        } else {
                            showStatusError(mTvWarning, R.drawable.tip, "没有数据,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        mLvStaff.stopRefresh();
                        mLvStaff.stopLoadMore();
                        // A first-page failure shows the status view over the empty list; a
                        // failure on a later page shows only a message and keeps the loaded rows.
                        if (mStaffPageIndex == 1) {
                            showStatusError(mTvWarning, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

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
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            AttendanceApprovePersonBean.ItemsBean bean = mStaffBeans.get(position);
            // A new row is inflated only when no recycled view is offered; otherwise the holder
            // stored in its tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_reporter_staff, parent, false);
                holder = new ViewHolder();
                holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_checkbox);
                holder.civHead = (CircleImageView) convertView.findViewById(R.id.civ_avatar);
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.department = (TextView) convertView.findViewById(R.id.tv_department);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(bean.getName());
            // A null avatar becomes an empty string before UrlUtils.integrity, with the default
            // head image as placeholder.
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getAvatar() == null ? "" : bean.getAvatar()), holder.civHead,
                    R.drawable.home_head_portrait);
            holder.department.setText(bean.getDepartmentName());
            if (mIsCheckBox) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }
            // Resets to unchecked first, because a recycled row may still show another person's
            // highlight.
            holder.ivCheck.setImageResource(R.drawable.check);
            // A row is highlighted when its id equals the id of any item in mSelectDatas.
            for (AttendanceApprovePersonBean.ItemsBean b : mSelectDatas) {
                if (bean.getId().equals(b.getId())) {
                    holder.ivCheck.setImageResource(R.drawable.check_highlight);
                    break;
                }
            }
            return convertView;
        }

    }

    class ViewHolder {
        private ImageView ivCheck;
        private CircleImageView civHead;
        private TextView name;
        private TextView department;
    }

    /**
     * An empty selection only shows a toast. A positive limit that is exceeded shows an error,
     * while a limit of 0 applies no check here. Otherwise the list is returned with RESULT_OK and
     * the screen finishes.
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
}
