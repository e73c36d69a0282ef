/*
 * Lets the user pick people, grouped by store, and in one flow also a focus start time and a
 * per-item duration, then sends the chosen user IDs with the house IDs from the launching intent
 * to a focusing or exam endpoint. The launch type sets the title, decides whether the time rows
 * show, and chooses which endpoint submit calls. Store and user data arrive through getStoreByUser
 * and sit in two static fields that the nested adapter reads directly: the response bean, and
 * isSelectedList, a list with one map per store from user position to a checked flag. Checkbox
 * taps in the adapter write those maps; the confirm tap reads them back into user IDs and calls
 * submit, which validates before sending.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.focus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.belsavel.utils.ImageLoaderKit;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPersonActivity extends ZHFBaseActivity {

    /**
     * Intent extra key for the house IDs string that start stores and submit later sends as
     * house_ids.
     */
    private static final String SELECT_IDS = "SELECT_IDS";
    /**
     * Values for mPickerType; one picker is shared by both time rows, so the select callback uses
     * this to know which list and field an index belongs to.
     */
    private static final int PICKER_TYPE_TIME = 1;
    private static final int PICKER_TYPE_EACH_TIME = 2;

    @BindView(R.id.expandable_list)
    ExpandableListView mRvList;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_each_time)
    TextView mTvEachTime;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.rl_each_time)
    RelativeLayout mRlEachTime;

    private IndicatorExpandableListAdapter mAdapter;
    private OptionsPickerView mPicker;
    private int mPickerType;

    /**
     * Upper bound of the per-item duration choices: initEachTime builds 1 through this value, so
     * 10 gives ten entries from "1分" to "10分".
     */
    private int mEachTime = 10;
    private List<String> mTimeStr = new ArrayList<>();
    private List<String> mEachTimeStr = new ArrayList<>();
    /**
     * mTimeInt and mEachTimeInt run parallel to the string lists at the same index: the picker
     * shows the string and the callback stores the integer.
     */
    private List<Integer> mTimeInt = new ArrayList<>();
    private List<Integer> mEachTimeInt = new ArrayList<>();
    /**
     * -1 means no start time chosen yet, because 0 is a real choice (the first option); submit
     * rejects negatives in the focus flow.
     */
    private int mStartTime = -1;
    /**
     * 0 means no duration chosen; every real option is at least 1, so submit rejects values of 0
     * or less.
     */
    private int mKeepTime = 0;

    private static final String HOUSE_TYPE = "HOUSE_TYPE";

    /**
    * 已经选择的Key
    */
    private static List<Map<Integer, Boolean>> isSelectedList;

    /**
     * 选中的人员ID
     */
    private List<String> mPersonIds = new ArrayList<>();

    /**
     * Type 1 is the timed focus flow that ends in runFocusing, type 2 the person-only flow that
     * ends in runExam; onCreate reads the extras back under the same keys.
     */
    public static void start(Context context, int selectType, String selectIds, int houseType) {
        Intent intent = new Intent(context, SelectPersonActivity.class);
        intent.putExtra("SELECT_TYPE", selectType);
        intent.putExtra(SELECT_IDS, selectIds);
        intent.putExtra(HOUSE_TYPE, houseType);
        context.startActivity(intent);
    }

    private String mSelectIds;//所要聚焦或提问的房源ID
    private int mSelectType = 0;
    private int mHouseType = 0;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read before the layout is set; a missing type falls back to 0, which
        // matches neither title case and hides the time rows.
        mSelectIds = getIntent().getStringExtra(SELECT_IDS);
        mSelectType = getIntent().getIntExtra("SELECT_TYPE", 0);
        mHouseType = getIntent().getIntExtra(HOUSE_TYPE, 0);

        setContentView(R.layout.activity_select_person);
        // Fills the @BindView fields from this layout and wires onViewClicked to the three
        // clickable views.
        ButterKnife.bind(this);
    }

    @Override public void initView() {
        super.initView();

        addToolBar(R.drawable.lib_back);
        switch (mSelectType) {
            case 1:
                setTitle("聚焦时间");
                break;
            case 2:
                setTitle("选择人员");
                break;
        }
        // Only the focus flow needs a start time and duration, so only it builds those option
        // lists; in other flows they stay empty and the rows are hidden.
        if (mSelectType == 1) {
            mLlTime.setVisibility(View.VISIBLE);
            initTime();
            initEachTime();
        } else {
            mLlTime.setVisibility(View.GONE);
        }

        initPicker();

        // The adapter and isSelectedList do not exist until this request succeeds.
        getStoreByUser();

        // Null removes the built-in group arrow; the adapter draws its own in iv_arrow through
        // setIndicatorState.
        mRvList.setGroupIndicator(null);
        mRvList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The flag read here is from before the click toggles the group; returning false
                // lets the list do its default expand or collapse, and the rebind in getGroupView
                // then sets the arrow again from the new expanded flag.
                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                mAdapter.setIndicatorState(groupPosition, isExpanded);
                return false;
            }
        });

        mRvList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override public void onGroupExpand(int groupPosition) {
                // Collapses every other group so at most one store is open; for example, expanding
                // group 2 while group 0 is open collapses group 0.
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        mRvList.collapseGroup(i);
                    }
                }
            }
        });
    }

    @OnClick({ R.id.tv_confirm, R.id.rl_time, R.id.rl_each_time }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                mPersonIds.clear();
                StoreByUserBean.UserBean userBean;
                // isSelectedList is only set once the store request succeeds, so a confirm tap
                // before that point finds it null and picks no one.
                for (int i = 0, icount = isSelectedList == null ? 0 : isSelectedList.size(); i < icount; i++) {
                    // A true at (i, j) maps to user j in the grandson list keyed by store i's
                    // departmentId, the same lookup getChild uses.
                    for (int j = 0, jcount = isSelectedList.get(i).size(); j < jcount; j++) {
                        if (isSelectedList.get(i).get(j)) {
                            userBean = mStoreByUserBean.getGrandson().get(mStoreByUserBean.getStore().get(i).getDepartmentId()).get(j);
                            // A user listed under two stores can be checked in both rows; this
                            // test sends that ID once.
                            if (!mPersonIds.contains(userBean.getUsrId())) {
                                mPersonIds.add(userBean.getUsrId());
                            }
                        }
                    }
                }

                //发送选中的人员
                submit();
                break;
            case R.id.rl_time:
                // The shared picker gets the list for the tapped row, and mPickerType is set so
                // the select callback writes the matching field.
                mPicker.setPicker(mTimeStr);
                mPicker.show();
                mPickerType = PICKER_TYPE_TIME;
                break;
            case R.id.rl_each_time:
                mPicker.setPicker(mEachTimeStr);
                mPicker.show();
                mPickerType = PICKER_TYPE_EACH_TIME;
                break;
            default:
                break;
        }
    }

    /**
     * 每条聚焦时间初始化
     */
    private void initEachTime() {
        List<String> data = new ArrayList<>();
        List<Integer> dataKey = new ArrayList<>();

        // Starts at 1 so every duration is positive, which the check in submit relies on.
        for (int i = 1; i <= mEachTime; i++) {
            dataKey.add(i);
            data.add(i + "分");
        }

        mEachTimeStr = data;
        mEachTimeInt = dataKey;
    }

    /**
     * 聚焦开始时间初始化
     */
    private void initTime() {
        List<String> data = new ArrayList<>();
        data.add("立即聚焦");
        data.add("5分钟后");
        data.add("10分钟后");
        data.add("15分钟后");
        mTimeStr = data;

        // Keys pair with the labels by index: picking "10分钟后" at index 2 sets mStartTime to 10,
        // and "立即聚焦" at index 0 sets 0.
        List<Integer> dataKey = new ArrayList<>();
        dataKey.add(0);
        dataKey.add(5);
        dataKey.add(10);
        dataKey.add(15);

        mTimeInt = dataKey;
    }

    private void initPicker() {
        mPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index in whichever list was last given to setPicker, and it
                // indexes both the integer and string lists for that row.
                switch (mPickerType) {
                    case PICKER_TYPE_TIME:
                        mStartTime = mTimeInt.get(options1);
                        mTvTime.setText(mTimeStr.get(options1));
                        break;
                    case PICKER_TYPE_EACH_TIME:
                        mKeepTime = mEachTimeInt.get(options1);
                        mTvEachTime.setText(mEachTimeStr.get(options1));
                        break;
                }
            }
        }).setTitleText("请选择")
                .setContentTextSize(20)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleBgColor(Color.parseColor("#fafafa"))
                .setTitleColor(getResources().getColor(R.color.gray_666666))
                .setCancelColor(getResources().getColor(R.color.gray_666666))
                .setSubmitColor(getResources().getColor(R.color.title_bg))
                .setTextColorCenter(getResources().getColor(R.color.black_text))
                .setTextColorOut(getResources().getColor(R.color.gray_666666))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setBackgroundId(R.color.translucent_gray)
                .build();
    }

    private static StoreByUserBean mStoreByUserBean = new StoreByUserBean();

    /**
     * Sends an empty parameter map; the request runs on the io scheduler and both callbacks run on
     * the main thread, so they can touch views directly.
     */
    private void getStoreByUser() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        Flowable<ApiBaseEntity<StoreByUserBean>> flowable = ApiManager.getApiManager().getApiService().getStoreByUser(params);
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StoreByUserBean>>() {
            @Override public void onSuccess(ApiBaseEntity<StoreByUserBean> entity) {
                dismissLoading();
                // Replaces the static bean that every adapter method reads, so it is set before
                // the adapter is created and attached.
                mStoreByUserBean = entity.getData();

                mAdapter = new IndicatorExpandableListAdapter();
                mRvList.setAdapter(mAdapter);

                // A new list on each success, so no selection carries over from an earlier load;
                // the rows are filled in this same main-thread callback, before the list lays out
                // the item views that read them.
                isSelectedList = new ArrayList<>();

                Map<Integer, Boolean> map;
                // Rows are built only from the groups the adapter reports, indexed by position, so
                // isSelectedList.get(i) lines up with store i and get(j) with that store's user j.
                // A store with no grandson entry gets an empty row, as getChildrenCount treats it
                // as zero.
                for (int i = 0, icount = mRvList.getCount(); i < icount; i++) {
                    map = new HashMap<>();
                    for (int j = 0, jcount = mAdapter.getChildrenCount(i);
                        j < jcount; j++) {
                        // Every user starts unchecked.
                        map.put(j, false);
                    }
                    isSelectedList.add(map);
                }
            }

            @Override public void onFailure(Throwable t) {
                dismissLoading();
                showError(getResources().getString(R.string.requestFailure));
            }
        });
    }

    /**
     * Checks run in order: in the focus flow, start time and then duration, then at least one
     * person for both flows; the first failure shows a message and nothing is sent.
     */
    private void submit() {
        if (mSelectType == 1) {
            if (mStartTime < 0) {
                showError("请选择聚焦时间");
                return;
            }

            if (mKeepTime <= 0) {
                showError("请选择每条聚焦时间");
                return;
            }
        }

        // The selected IDs are joined with a comma separator; an empty result stops here with a
        // prompt.
        String focusingIds = ConvertUtil.listToString(mPersonIds, ",");
        if (StringUtil.isNullOrEmpty(focusingIds)) {
            showError("请选择观看人");
            return;
        }

        showLoading();

        Flowable<ApiBaseEntity> flowable = null;
        Map<String, Object> map = new HashMap<>();
        // Both requests send the house IDs and type 2; focusing adds the person IDs, start time,
        // duration and house type, while exam sends the person IDs as ids.
        if (mSelectType == 1) {
            map.put("house_ids", mSelectIds);
            map.put("type", 2);
            map.put("focusing_ids", focusingIds);//选中的聚焦人员
            map.put("start_time", mStartTime);//选中的聚焦开始时间
            map.put("keep_time", mKeepTime);//选中的每条聚焦时间
            map.put("house_type", mHouseType);//房源类型

            flowable = ApiManager.getApiManager().getApiService().runFocusing(map);
        } else if (mSelectType == 2) {
            map.put("house_ids", mSelectIds);
            map.put("type", 2);
            map.put("ids", focusingIds);

            flowable = ApiManager.getApiManager().getApiService().runExam(map);
        }

        // This request subscribes on a new thread rather than the io scheduler; results still come
        // back on the main thread.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override public void onSuccess(ApiBaseEntity result) {
                dismissLoading();
                // A non-200 code shows the server message and leaves the screen open; otherwise
                // the success message shows, the focus-success broadcast goes out and the screen
                // closes.
                if (result != null && result.getCode() != 200) {
                    showError(result.getMsg());
                } else {
                    showSuccess(result.getMsg());
                    sendBroadcast(new Intent("com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS"));
                    finishActivity();
                }
            }

            @Override public void onFailure(Throwable t) {
                dismissLoading();
                showError(getString(R.string.sendFailure));
            }
        });
    }

    /**
     * Both shared fields are static and outlive this instance, so they are emptied here to keep a
     * later launch from seeing this data or selection.
     */
    @Override public void onDestroy() {
        super.onDestroy();

        // 数据可能尚未加载完成
        if (isSelectedList != null) {
            isSelectedList.clear();
        }
        mStoreByUserBean = new StoreByUserBean();
    }

    /**
     * One group per store and one child per user in that store's department list; data comes from
     * the static bean and check state from isSelectedList, so both must be set before it is
     * attached.
     */
    static class IndicatorExpandableListAdapter extends BaseExpandableListAdapter {
        private OnGroupExpandedListener mOnGroupExpandedListener;
        /**
         * Arrow views keyed by group position, filled in getGroupView, so setIndicatorState can
         * reach a group's arrow from the click listener.
         */
        private SparseArray<ImageView> mIndicators = new SparseArray<>();

        public IndicatorExpandableListAdapter() {
        }

        public void setOnGroupExpandedListener(OnGroupExpandedListener onGroupExpandedListener) {
            mOnGroupExpandedListener = onGroupExpandedListener;
        }

        /**
         * Up arrow when isExpanded is true, down otherwise; it depends on getGroupView having
         * already stored an arrow for that position.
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
            return mStoreByUserBean.getStore().size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Users are found through the store's departmentId in grandson; a store with no entry
            // counts as having no users.
            List<StoreByUserBean.UserBean> list = mStoreByUserBean.getGrandson().get(mStoreByUserBean.getStore().get(groupPosition).getDepartmentId());
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mStoreByUserBean.getStore().get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mStoreByUserBean.getGrandson().get(mStoreByUserBean.getStore().get(groupPosition).getDepartmentId()).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Group and child IDs are simply their positions.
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
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            StoreByUserBean.StoreBean bean = (StoreByUserBean.StoreBean) getGroup(groupPosition);
            GroupViewHolder groupViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_person_group, parent, false);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.cbCheck = (CheckBox) convertView.findViewById(R.id.cb_check);
                groupViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                groupViewHolder.ivIndicator = (ImageView) convertView.findViewById(R.id.iv_arrow);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }

            // Set on every bind because a recycled view can move to another group position, and
            // the listener must capture the current one.
            groupViewHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked already holds the state after the tap: checked sets every user in
                    // this store to true, unchecked sets all to false.
                    boolean isCheck = ((CheckBox) v).isChecked();

                    boolean flag = false;
                    if (isCheck) {
                        flag = true;
                        ((CheckBox) v).setButtonDrawable(R.drawable.check_highlight);
                        ((CheckBox) v).setChecked(true);
                    } else {
                        ((CheckBox) v).setButtonDrawable(R.drawable.no_check);
                        ((CheckBox) v).setChecked(false);
                    }

                    // For a store with no users nothing changes and no redraw is requested;
                    // otherwise the redraw updates the children and this group's box.
                    if (isSelectedList.get(groupPosition).size() > 0) {
                        for(int i = 0, size = isSelectedList.get(groupPosition).size(); i < size; i++) {
                            isSelectedList.get(groupPosition).put(i, flag);
                        }

                        notifyDataSetChanged();
                    }
                }
            });

            // Counts checked users: with 3 users and 2 checked, size is 2, not 3, so the group box
            // shows unchecked; checking the third user makes it show checked.
            int size = 0;
            for (int i = 0, count = isSelectedList.get(groupPosition).size(); i < count; i++) {
                if (isSelectedList.get(groupPosition).get(i)) {
                    size++;
                }
            }

            // For a store with no users the group checkbox is not set here.
            if (isSelectedList.get(groupPosition).size() > 0) {
                if (size == isSelectedList.get(groupPosition).size()) {
                    groupViewHolder.cbCheck.setButtonDrawable(R.drawable.check_highlight);
                    groupViewHolder.cbCheck.setChecked(true);
                } else {
                    groupViewHolder.cbCheck.setButtonDrawable(R.drawable.no_check);
                    groupViewHolder.cbCheck.setChecked(false);
                }
            }

            groupViewHolder.tvTitle.setText(bean.getDepartmentName());

            // Stored on every bind so the entry points at the view now showing this position.
            mIndicators.put(groupPosition, groupViewHolder.ivIndicator);
            setIndicatorState(groupPosition, isExpanded);

            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            StoreByUserBean.UserBean userBean = (StoreByUserBean.UserBean) getChild(groupPosition, childPosition);
            ChildViewHolder childViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_person_child, parent, false);
                childViewHolder = new ChildViewHolder();
                childViewHolder.cbCheck = (CheckBox) convertView.findViewById(R.id.cb_check);
                childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                childViewHolder.ivAvatar = (CircleImageView) convertView.findViewById(R.id.iv_avatar);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }

            // Reset first, since a recycled child view may still show another user's check state.
            childViewHolder.cbCheck.setButtonDrawable(R.drawable.no_check);
            childViewHolder.cbCheck.setChecked(false);
            if(isSelectedList.get(groupPosition).get(childPosition)) {
                childViewHolder.cbCheck.setButtonDrawable(R.drawable.check_highlight);
                childViewHolder.cbCheck.setChecked(true);
            }

            childViewHolder.tvTitle.setText(userBean.getUsrRealname());
            ImageLoaderKit.loadImage(UrlUtils.integrity(userBean.getUsrAvatar()), childViewHolder.ivAvatar, R.drawable.home_head_portrait);
            // isChecked is the state after the tap; writing it and redrawing lets the group box
            // recount, so checking a store's last unchecked user ticks the group box.
            childViewHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isCheck = ((CheckBox) v).isChecked();
                    if (isCheck) {
                        isSelectedList.get(groupPosition).put(childPosition, true);
                    } else {
                        isSelectedList.get(groupPosition).put(childPosition, false);
                    }

                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Forwards group expansion to the listener only when one has been set.
         */
        @Override
        public void onGroupExpanded(int groupPosition) {
            if (mOnGroupExpandedListener != null) {
                mOnGroupExpandedListener.onGroupExpanded(groupPosition);
            }
        }

        private static class GroupViewHolder {
            CheckBox cbCheck;
            ImageView ivIndicator;
            TextView tvTitle;
        }

        private static class ChildViewHolder {
            CheckBox cbCheck;
            CircleImageView ivAvatar;
            TextView tvTitle;
        }
    }

    /**
     * Callback type accepted by setOnGroupExpandedListener and called from onGroupExpanded.
     */
    public interface OnGroupExpandedListener {
        void onGroupExpanded(int groupPosition);
    }
}
