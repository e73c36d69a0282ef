/*
 * Shows one person's monthly attendance summary and, when opened for a specific record, lets the
 * user accept it or file an objection. When no record id is passed, the month is chosen from a
 * year-month picker and sent as a date range; when an id is passed, the picker is disabled and the
 * record is fetched by id. getChargeDetail rebuilds the shared mBeans list that
 * IndicatorExpandableListAdapter draws, then resizes the ExpandableListView so it can sit inside a
 * NestedScrollView. Accepting or refusing posts the id, broadcasts an update intent and fetches
 * the detail again so the view shows the new state.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.AttendanceMonthReportBean;
import com.norvetec.zhf_obj.bean.MyAttendanceConfirmDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.ConfirmRemarkWordCountDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts with data loaded by onCreateView, not by loadData; mID chooses between month mode (0) and
 * single-record mode (any other value) across all the request and visibility logic.
 */
public class MyAttendanceStatisticalAnalysisFragment extends ReloadEveryTimeFragment {

    @BindView(R.id.iv_avatar)
    ImageView avater;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_date)
    TextView tvDate;

    Unbinder unbinder;

    @BindView(R.id.rv_charge)
    RecyclerView mRvCharge;

    @BindView(R.id.tv_total_charge)
    TextView mTvTotalCharge;

    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;

    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;

    @BindView(R.id.expandable_list)
    ExpandableListView mRvList;

    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;

    @BindView(R.id.tv_refuse)
    TextView mTvRefuse;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Group rows shown by the expandable list; the adapter holds this same list object, so
     * getChargeDetail clears and refills it in place and then notifies the adapter.
     */
    private ArrayList<AttendanceStatisticalBean> mBeans = new ArrayList<AttendanceStatisticalBean>();
    private IndicatorExpandableListAdapter mAdapter;

    /**
     * Picker labels and the matching query strings, filled in parallel so one chosen index reads
     * the label from the first list and the query value from the second.
     */
    private List<String> mYearMonthDialog = new ArrayList<String>();
    private List<String> mYearMonthSearch = new ArrayList<String>();
    private Dialog mDateDialog;
    private int mDateIndex;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Month sent as date_range in month mode, formatted as year, a dash and a two-digit month.
     */
    private String mTime = "";
    private AttendanceMonthReportBean mAttendanceMonthReportBean = new AttendanceMonthReportBean();
    /**
     * Last successful detail response; reloaded after each confirm or refusal.
     */
    private MyAttendanceConfirmDetailBean mChargeDetail;
    @BindView(R.id.ll_confirm_info)
    LinearLayout mLlConfirmInfo;

    private LogAdapter mLogAdapter;
    private ChargeInfoAdapter mChargeInfoAdapter;

    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;

    @BindView(R.id.tv_remark)
    TextView mTvRemark;

    private Context mContext;
    private int mID = 0;
    /**
     * Height of the expandable list with every group collapsed, stored by
     * setExpandableListViewHeightBasedOnChildren and used as the base when a group is opened.
     */
    private int listHeight = 0;
    private boolean isFristRequest = true;

    /**
     * Keeps the host context for building dialogs, layout managers and the date picker, and for
     * sending the update broadcast.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Stores the record id under "id"; passing 0 opens the fragment in month mode with the date
     * picker enabled.
     */
    public static MyAttendanceStatisticalAnalysisFragment newInstance(int id) {
        MyAttendanceStatisticalAnalysisFragment fragment = new MyAttendanceStatisticalAnalysisFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the views, including the tv_date click handler, before initView
        // changes any of them, so the setClickable call in initView comes after the handler is
        // attached.
        View inflate = inflater.inflate(R.layout.fragment_my_attendance_statistical_analysis, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        if (getArguments() != null) {
            mID = getArguments().getInt("id", 0);
        }
        initView();
        // First data request; the id read from the arguments decides whether it is sent as an id
        // or as the current month.
        getChargeDetail(mID);
        return inflate;
    }

    private void initView() {
        initLayout();
        // Calendar.MONTH counts from 0, so 1 is added before padding; for example the third month
        // becomes 2 + 1 = 3, which fillZero turns into "03".
        mTime = calendar.get(Calendar.YEAR) + "-" + fillZero((calendar.get(Calendar.MONTH) + 1));
        tvDate.setText(mTime);
        UIHelper.getYearMonthList(mYearMonthDialog, mYearMonthSearch, calendar);
        // The positive callback gets the index of the picked entry, reads the matching query
        // string at that same index and reloads the detail for the new month.
        mDateDialog = DialogUtil.getSimpleChooseDialog(mContext, mYearMonthDialog, new DialogUtil.onSimpleChooseClickListener() {
            @Override
            public void onPositive(int id, String content) {
                mDateIndex = id;
                mTime = mYearMonthSearch.get(id);
                tvDate.setText(mTime);
                getChargeDetail(mID);
            }
        });
        // The accept and refuse bar stays hidden until a response arrives with a status that
        // permits it.
        mLlOperate.setVisibility(View.GONE);
        // Month mode shows an arrow and keeps the date clickable; record mode drops the arrow and
        // sets clickable to false after the click handler was bound, so taps do not open the
        // picker.
        if (mID == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.blue_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDate.setCompoundDrawables(null, null, drawable, null);
            tvDate.setClickable(true);
        } else {
            tvDate.setCompoundDrawables(null, null, null, null);
            tvDate.setClickable(false);
        }

        // Both buttons open a dialog first; the network request is sent only from that dialog's
        // positive action.
        mTvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attendanceRefuse();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attendanceConfirm();
            }
        });
    }

    /**
     * Wires the three lists: the expandable attendance and absence list, the charge list and the
     * log timeline, each starting with an empty data set.
     */
    void initLayout() {
        mAdapter = new IndicatorExpandableListAdapter(mBeans);
        mRvList.setAdapter(mAdapter);
        // The default group arrow is removed; each group row draws its own arrow view, which the
        // adapter updates.
        mRvList.setGroupIndicator(null);

        mRvList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                mAdapter.setIndicatorState(groupPosition, isExpanded);
                if (!isExpanded) {
                    // Only one group can be open, because the expand listener below closes the
                    // others, so the added height covers one group's children; the absence heading
                    // group has no children and adds 0.
                    int childHeight = getExpandableListViewChildViewHeight(mRvList, groupPosition);
                    ViewGroup.LayoutParams params = mRvList.getLayoutParams();
                    params.height = listHeight + childHeight;
                    mRvList.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = mRvList.getLayoutParams();
                    params.height = listHeight;
                    mRvList.setLayoutParams(params);
                }
                return false;
            }
        });

        // Closes every other group when one opens, keeping at most one group expanded, which the
        // height math in the click listener depends on.
        mRvList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        mRvList.collapseGroup(i);
                    }
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvCharge.setLayoutManager(layoutManager);
        // A zero-spacing decoration, so charge rows sit directly against each other.
        mRvCharge.addItemDecoration(new SpaceItemDecoration(0, 0));
        mChargeInfoAdapter = new ChargeInfoAdapter(R.layout.item_charge_info, new ArrayList<MyAttendanceConfirmDetailBean.AbsencesChargeBean>());
        mRvCharge.setAdapter(mChargeInfoAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvRecord.setLayoutManager(manager);
        mLogAdapter = new LogAdapter(R.layout.item_charge_log, new ArrayList<MyAttendanceConfirmDetailBean.LogBean>());
        mRvRecord.setAdapter(mLogAdapter);
    }

    /**
     * The isShowing check keeps repeated taps from showing the picker dialog a second time.
     */
    @OnClick(R.id.tv_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                if (!mDateDialog.isShowing()) {
                    mDateDialog.show();
                }
                break;
        }
    }

    /**
     * Measures every group row with a zero measure spec, meaning unspecified size so each row
     * reports its natural height, and adds one divider between each pair of rows. For example
     * three rows of 50 px with a 1 px divider give 150 + 1 × 2 = 152 px. Children are left out, so
     * the result is the all-collapsed height and is saved in listHeight.
     */
    public void setExpandableListViewHeightBasedOnChildren(ExpandableListView listView) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // Passing null as the convert view makes the adapter inflate a fresh row for
            // measuring; this also registers that row's arrow in the adapter's indicator map.
            View listItem = listAdapter.getGroupView(i, true, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        listHeight = params.height;
        listView.setLayoutParams(params);
    }


    /**
     * 计算指定分组下所有子项view的总高度
     */
    public int getExpandableListViewChildViewHeight(ExpandableListView listView, int groupPosition) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Each child row is inflated fresh and measured with an unspecified spec, so the sum is
        // the natural height of that group's children; it returns 0 for a group whose times list
        // is null.
        for (int i = 0; i < listAdapter.getChildrenCount(groupPosition); i++) {
            View childView = listAdapter.getChildView(groupPosition, i, false, null, listView);
            childView.measure(0, 0);
            totalHeight += childView.getMeasuredHeight();
        }
        return totalHeight;
    }

    /**
     * Left-pads a single-digit number with a zero: 3 gives "03" and 11 gives "11". Values below
     * 10, including 0 and negative numbers, get the prefix.
     */
    public static String fillZero(int date) {
        String month = "";
        if (date < 10) {
            month = "0" + date;
        } else {
            month = String.valueOf(date);
        }
        return month;
    }

    /**
     * Sends either date_range (month mode) or id (record mode), never both. The request runs on a
     * new thread and its result is handled on the main thread, where every view update below takes
     * place.
     */
    private void getChargeDetail(int id) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        if (id == 0) params.put("date_range", mTime);
        else params.put("id", id);
        Flowable<ApiBaseEntity<MyAttendanceConfirmDetailBean>> flowable = ApiManager.getApiManager().getApiService().getChargeDetail(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyAttendanceConfirmDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyAttendanceConfirmDetailBean> result) {
                        dismissLoading();
                        if (result != null && result.getCode() == 200) {
                            mChargeDetail = result.getData();
                            // The accept and refuse bar appears only when the status is 1 or 3 and
                            // the fragment is in record mode; any other status or month mode hides
                            // it.
                            if (mChargeDetail.getStatus() == 1 || mChargeDetail.getStatus() == 3) {
                                if (mID != 0) {
                                    mLlOperate.setVisibility(View.VISIBLE);
                                } else {
                                    mLlOperate.setVisibility(View.GONE);
                                }
                            } else {
                                mLlOperate.setVisibility(View.GONE);
                            }
                            name.setText(mChargeDetail.getUsrRealname());
                            tvDepartment.setText(mChargeDetail.getDepartmentName());
                            ImageLoaderKit.loadImage(UrlUtils.integrity(mChargeDetail.getUsrAvatar()), avater, R.drawable.home_head_portrait);
                            // The date label is replaced with the month text returned by the
                            // server, overriding the value set locally.
                            tvDate.setText(mChargeDetail.getSignMonths());

                            // Group order is fixed: position 0 is the attendance-days row with the
                            // sign-in detail as children, position 1 is the absence heading with
                            // no children and no arrow, and each absence type follows.
                            // getGroupView's divider handling relies on this order.
                            mBeans.clear();
                            AttendanceStatisticalBean bean1 = new AttendanceStatisticalBean();
                            bean1.setTitle("出勤天数");
                            bean1.setDay(mChargeDetail.getRealSignInDays());
                            bean1.setTimes(mChargeDetail.getSignInDetail());
                            mBeans.add(bean1);

                            AttendanceStatisticalBean absenceBean = new AttendanceStatisticalBean();
                            absenceBean.setTitle("缺勤情况");
                            absenceBean.setForbidFold(true);
                            mBeans.add(absenceBean);

                            if (mChargeDetail.getAbsences() != null) {
                                for (MyAttendanceConfirmDetailBean.AbsencesBean absencesBean :
                                        mChargeDetail.getAbsences()) {
                                    AttendanceStatisticalBean absences = new AttendanceStatisticalBean();
                                    absences.setTitle(absencesBean.getName());
                                    absences.setDay(absencesBean.getCount());
                                    absences.setColor(absencesBean.getColor());
                                    List<String> titleList = new ArrayList<>();
                                    // Each child string is the unusual day, with ",duration"
                                    // appended when a duration exists; getChildView later splits
                                    // on that comma to fill the title and the description.
                                    for (MyAttendanceConfirmDetailBean.AbsencesBean.ItemBeans item : absencesBean.getItem()) {
                                        String title = item.getUnusualDay();
                                        if (!StringUtil.isNullOrEmpty(item.getUnusualDuration())) {
                                            title += ("," + item.getUnusualDuration());
                                        }
                                        titleList.add(title);
                                    }
                                    absences.setTimes(titleList);
                                    mBeans.add(absences);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // Runs after notifyDataSetChanged so the height is measured from the
                            // new groups; at this point the list always holds at least the two
                            // fixed groups.
                            setExpandableListViewHeightBasedOnChildren(mRvList);
                            // While isFristRequest is true, the scroll view is moved back to its
                            // top after the list is rebuilt.
                            if (isFristRequest)
                                mScrollView.fullScroll(View.FOCUS_UP);
                            else
                                isFristRequest = false;
                            // Month mode hides the confirmation block. Record mode shows the
                            // remark only when one is present and fills the charge list, the total
                            // and the log timeline from the response.
                            if (mID == 0) {
                                mLlConfirmInfo.setVisibility(View.GONE);
                            } else {
                                mLlConfirmInfo.setVisibility(View.VISIBLE);
                                if (StringUtil.isNullOrEmpty(mChargeDetail.getRemark())) {
                                    mLlRemark.setVisibility(View.GONE);
                                    mTvRemark.setText("");
                                } else {
                                    mLlRemark.setVisibility(View.VISIBLE);
                                    mTvRemark.setText(mChargeDetail.getRemark());
                                }
                                mChargeInfoAdapter.setNewData(mChargeDetail.getAbsencesCharge());
                                mChargeInfoAdapter.notifyDataSetChanged();
                                mTvTotalCharge.setText(mChargeDetail.getAllCharges());
                                mLogAdapter.setNewData(mChargeDetail.getLogData());
                                mLogAdapter.notifyDataSetChanged();
                            }
                        } else
                            showError(result.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Left empty; data is requested from onCreateView, from the date picker and after each
     * submission.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Posts approval for the current record id. On code 200 it shows a success message, broadcasts
     * the attendance-edit action so listeners can refresh, and reloads the detail so the status
     * and the button bar update.
     */
    private void requestConfirm() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mID);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postChargePass(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        if (result.getCode() == 200) {
                            showSuccess("提交成功");
                            Intent data = new Intent("com.norvetec.zhf_obj.EDIT_MYATTENDANCE_SUCC");
                            mContext.sendBroadcast(data);
                            getChargeDetail(mID);
                        } else showError(result.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Posts an objection with the user's reason as remark; a successful response is handled the
     * same way as an approval.
     */
    private void requestToRefuse(String reason) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mID);
        map.put("remark", reason);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postChargeObjection(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        if (result.getCode() == 200) {
                            showSuccess("提交成功");
                            Intent data = new Intent("com.norvetec.zhf_obj.EDIT_MYATTENDANCE_SUCC");
                            mContext.sendBroadcast(data);
                            getChargeDetail(mID);
                        } else showError(result.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Asks for a second confirmation, whose message says the action cannot be undone; only the
     * positive button sends the approval, and the negative button just closes the dialog.
     */
    private void attendanceConfirm() {
        new SimpleDialog(mContext).setTitle("确认考勤无误么？").setMessage("操作后不可返回")
                .setNegativeButton("再检查一次", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestConfirm();
            }
        }).show();
    }

    /**
     * The listener is attached after show(). An empty reason shows an error and leaves the dialog
     * open; a non-empty reason closes it and submits.
     */
    private void attendanceRefuse() {
        final ConfirmRemarkWordCountDialog confirm = new ConfirmRemarkWordCountDialog(getActivity());
        confirm.Title = "反馈异议";
        confirm.placeholder = "对考勤有异议，请填写原因";
        confirm.show();
        confirm.setOnConfirmListener(new ConfirmRemarkWordCountDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String remark) {
                if (StringUtil.isNullOrEmpty(remark)) {
                    showError("请输入原因");
                } else {
                    confirm.dismiss();
                    requestToRefuse(remark);
                }
            }
        });
    }

    /**
     * Row model for the expandable list: title and day are shown as given, times become the child
     * rows, color is a color string passed to Color.parseColor, and the fold flag hides the arrow.
     */
    class AttendanceStatisticalBean {
        private String title;
        private String day;
        private List<String> times;
        private String color;

        public boolean getIsForbidFold() {
            return isForbidFold;
        }

        public void setForbidFold(boolean forbidFold) {
            isForbidFold = forbidFold;
        }

        private boolean isForbidFold;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<String> getTimes() {
            return times;
        }

        public void setTimes(List<String> times) {
            this.times = times;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Pairs a tv_title TextView with a fixed title string; refreshUI writes that string into the
     * view.
     */
    class ViewHolder {
        TextView tvTitle;
        String mTitle;

        public ViewHolder(View view, String title) {
            tvTitle = view.findViewById(R.id.tv_title);
            this.mTitle = title;
        }

        private void refreshUI() {
            tvTitle.setText(mTitle);
        }

    }

    class ChargeInfoAdapter extends BaseQuickAdapter<MyAttendanceConfirmDetailBean.AbsencesChargeBean, BaseViewHolder> {

        public ChargeInfoAdapter(int layoutResId, List<MyAttendanceConfirmDetailBean.AbsencesChargeBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyAttendanceConfirmDetailBean.AbsencesChargeBean item) {
            // Binding is skipped when the holder has no adapter position (-1).
            if (helper.getAdapterPosition() == -1)
                return;
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvContent = helper.getView(R.id.tv_content);
            tvName.setText(item.getName());
            tvContent.setText(item.getCount());
        }
    }

    class LogAdapter extends BaseQuickAdapter<MyAttendanceConfirmDetailBean.LogBean, BaseViewHolder> {

        public LogAdapter(int layoutResId, @Nullable List<MyAttendanceConfirmDetailBean.LogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyAttendanceConfirmDetailBean.LogBean item) {
            View vLineUp = helper.getView(R.id.v_line_up);
            View vLineDown = helper.getView(R.id.v_line_down);
            TextView tvRemark = helper.getView(R.id.tv_remark);
            ImageView ivStatus = helper.getView(R.id.iv_check);
            if (helper.getLayoutPosition() == 0)
                vLineUp.setVisibility(View.INVISIBLE);

            // Without a color the step uses black text and a default progress circle; with a color
            // the title and a confirm dot are both tinted with the parsed value.
            if (StringUtil.isNullOrEmpty(item.getColor())) {
                helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_text));
                ivStatus.setImageResource(R.drawable.speed_of_progress_circular);
            } else {
                helper.setTextColor(R.id.tv_title, Color.parseColor(item.getColor()));
                ivStatus.setImageResource(R.drawable.confirm_dot);
                ivStatus.setColorFilter(Color.parseColor(item.getColor()));
            }
            if (helper.getLayoutPosition() == mData.size() - 1) {
                vLineDown.setVisibility(View.INVISIBLE);
            } else {
                vLineDown.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_title, item.getCreateName() + " " + item.getOption());
            helper.setText(R.id.tv_time, item.getCreateTime());
            if (StringUtil.isNullOrEmpty(item.getRemark())) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(item.getRemark());
            }
        }
    }

    /**
     * Drives the attendance and absence list from the shared bean list. It remembers the last
     * bound arrow view for each group position so the fragment's click listener can change that
     * arrow directly.
     */
    static class IndicatorExpandableListAdapter extends BaseExpandableListAdapter {

        private List<AttendanceStatisticalBean> groupData = new ArrayList<>();
        /**
         * Group position mapped to the arrow ImageView last bound for it; filled in getGroupView
         * and read by setIndicatorState.
         */
        private SparseArray<ImageView> mIndicators;
        private OnGroupExpandedListener mOnGroupExpandedListener;

        public IndicatorExpandableListAdapter(List<AttendanceStatisticalBean> groupData) {
            this.groupData = groupData;
            mIndicators = new SparseArray<>();
        }

        public void setOnGroupExpandedListener(OnGroupExpandedListener onGroupExpandedListener) {
            mOnGroupExpandedListener = onGroupExpandedListener;
        }

        /**
         * Requires that getGroupView has already bound the given position, since the arrow comes
         * from mIndicators. The up arrow is used when the flag is true and the down arrow
         * otherwise.
         */
        public void setIndicatorState(int groupPosition, boolean isExpanded) {
            if (isExpanded) {
                mIndicators.get(groupPosition).setImageResource(R.drawable.up_arrow_highlight);
            } else {
                mIndicators.get(groupPosition).setImageResource(R.drawable.down_arrow_highlight);
            }
        }

        @Override
        public int getGroupCount() {
            return groupData.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group with no times list, such as the absence heading, reports zero children.
            List<String> list = groupData.get(groupPosition).getTimes();
            return list == null ? 0 : groupData.get(groupPosition).getTimes().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupData.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return groupData.get(groupPosition).getTimes().get(childPosition);
        }

        /**
         * IDs equal positions, and hasStableIds returns true, so the list treats a position as the
         * same item across data changes.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            AttendanceStatisticalBean bean = groupData.get(groupPosition);
            GroupViewHolder groupViewHolder;
            // Rows are inflated once and reused through the holder stored in the view tag; every
            // field set below must be set on both paths, or a reused row keeps its old value.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_statistical_group, parent, false);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                groupViewHolder.tvDay = (TextView) convertView.findViewById(R.id.tv_attendance_days);
                groupViewHolder.ivIndicator = (ImageView) convertView.findViewById(R.id.iv_arrow);
                groupViewHolder.vLine = convertView.findViewById(R.id.v_line);
                groupViewHolder.vLine20 = convertView.findViewById(R.id.v_line_20);
                groupViewHolder.vLineTop20 = convertView.findViewById(R.id.v_top_line_20);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }
            // Day text is grey when the bean has no color, otherwise tinted with the bean's color
            // string.
            if (StringUtil.isNullOrEmpty(bean.getColor())) {
                groupViewHolder.tvDay.setTextColor(Color.parseColor("#999999"));
            } else {
                groupViewHolder.tvDay.setTextColor(Color.parseColor(bean.getColor()));
            }
            if (bean.getIsForbidFold()) {
                groupViewHolder.ivIndicator.setVisibility(View.GONE);
            } else {
                groupViewHolder.ivIndicator.setVisibility(View.VISIBLE);
            }
            groupViewHolder.tvTitle.setText(bean.getTitle());
            groupViewHolder.tvDay.setText(bean.getDay());
            // Records this row's arrow and sets it from the current expanded state each time the
            // row is bound.
            mIndicators.put(groupPosition, groupViewHolder.ivIndicator);
            setIndicatorState(groupPosition, isExpanded);
            // Divider handling depends on the fixed group order built by getChargeDetail; position
            // 1, the absence heading, gets the extra top spacer line.
            groupViewHolder.vLineTop20.setVisibility(View.GONE);
            if (groupPosition == 0) {
                groupViewHolder.vLine.setVisibility(View.GONE);
                groupViewHolder.vLine20.setVisibility(View.GONE);
            }
            if (groupPosition == 1) {
                groupViewHolder.vLine.setVisibility(View.VISIBLE);
                groupViewHolder.vLineTop20.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.vLine.setVisibility(View.VISIBLE);
                groupViewHolder.vLine20.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            String title = groupData.get(groupPosition).getTimes().get(childPosition);
            ChildViewHolder childViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_statistical_child,
                        parent, false);
                childViewHolder = new ChildViewHolder();
                childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                childViewHolder.tvDesc = convertView.findViewById(R.id.tv_desc);
                childViewHolder.vLine = convertView.findViewById(R.id.v_line);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }
            // Splits the stored child string on commas; exactly two parts show the day as the
            // title and the duration as the description, for example "a,b" gives title a and
            // description b. Any other count shows the whole string and hides the description.
            List<String> titles = ConvertUtil.StringToList(title, ",");
            if (titles.size() == 2) {
                childViewHolder.tvTitle.setText(titles.get(0));
                childViewHolder.tvDesc.setVisibility(View.VISIBLE);
                childViewHolder.tvDesc.setText(titles.get(1));
            } else {
                childViewHolder.tvTitle.setText(title);
                childViewHolder.tvDesc.setVisibility(View.GONE);
            }
            // Reset to visible first because the view may be reused, then hidden on the last child
            // so the final row has no bottom line.
            childViewHolder.vLine.setVisibility(View.VISIBLE);
            if (isLastChild) {
                childViewHolder.vLine.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Forwards expand events to the listener only when one has been set; the fragment's own
         * expand handling goes through the ExpandableListView listener instead.
         */
        @Override
        public void onGroupExpanded(int groupPosition) {
            if (mOnGroupExpandedListener != null) {
                mOnGroupExpandedListener.onGroupExpanded(groupPosition);
            }
        }

        private static class ChildViewHolder {
            TextView tvTitle;
            TextView tvDesc;
            View vLine;
        }

        private static class GroupViewHolder {
            TextView tvTitle;
            TextView tvDay;
            ImageView ivIndicator;
            View vLine;
            View vLine20;
            View vLineTop20;

        }
    }

    /**
     * Callback that IndicatorExpandableListAdapter uses to report which group position was
     * expanded.
     */
    public interface OnGroupExpandedListener {
        void onGroupExpanded(int groupPosition);
    }
}
