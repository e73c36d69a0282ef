/*
 * Shows approval records in three tabs (pending, passed, rejected), each an
 * ExclusiveApprovalListFragment built with the action type from the launching intent and one
 * status constant. A bottom dialog lets the user pick a start and end date; submitting pushes the
 * range into all three fragments and reloads the visible one. A keyword from
 * GeneralSearchActivity, returned under request code 101, and either refresh broadcast also reload
 * only the visible tab. onCreate must read the type and bind the views before initView builds the
 * tabs and the dialog, because both depend on them.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.datepick.TimePicker;
import com.belsavel.widget.datepick.TimePickerType;
import com.belsavel.widget.datepick.WheelTime;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.GeneralSearchActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class ExclusiveApprovalContractActivity extends ZHFBaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.rl_selection)
    RelativeLayout mRlSelection;
    @BindView(R.id.tv_selection_select)
    TextView mTvSelect;
    @BindView(R.id.tv_selection_start)
    TextView mTvSelectionStart;
    @BindView(R.id.tv_selection)
    TextView mTvSelection;
    @BindView(R.id.tv_selection_end)
    TextView mTvSelectionEnd;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Built once in initDialog and reused; it is only shown from onViewClicked, and stays open
     * after a submit that fails validation.
     */
    private Dialog mTimePickerDialog;
    /**
     * action类型：独家合同
     */
    public static final int ACTION_TYPE_EXCCON = 1;
    /**
     * Second value a caller may pass to start; when the extra is missing, onCreate falls back to
     * ACTION_TYPE_EXCCON.
     */
    public static final int ACTION_TYPE_EXCREW = 2;
    public static final String TYPE = "TYPE";
    /**
     * Read once in onCreate and handed unchanged to all three fragments.
     */
    private int mType = 0;
    private ExclusiveApprovalListFragment fragmentWaitCheck;
    private ExclusiveApprovalListFragment fragmentPassCheck;
    private ExclusiveApprovalListFragment fragmentDenyCheck;
    private ArrayList<String> mTitles = new ArrayList<>();
    private ReloadEveryTimePagerAdapter adapter;
    /**
     * 待审批
     */
    public static final int WAIT_CHECK = 0;
    /**
     * 已通过
     */
    public static final int PASS_CHECK = 1;
    /**
     * 被拒绝
     */
    public static final int DENY_CHECK = 2;

    /**
     * Both start empty and are given to every fragment in initTabLayout before any pick; only a
     * successful submit replaces them.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Puts the title under the base title key and the action type under TYPE; onCreate reads the
     * type back from the same key.
     */
    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, ExclusiveApprovalContractActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mType = getIntent().getIntExtra(TYPE, ACTION_TYPE_EXCCON);
        // The layout must be set before ButterKnife.bind, since every view binding is required and
        // fails if its id is absent.
        setContentView(R.layout.activity_exclusivecontract_approval);
        //绑定
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();

        //设置标题栏
        addToolBar(R.drawable.lib_back);
        setRightMenuIcon(R.drawable.list_search_white);
        setTitle(mBaseTitle);

        mTitles.addAll(Arrays.asList("待审批", "已通过", "已拒绝"));
        // Both must run before the row is tapped: the dialog's submit calls search, which relies
        // on the adapter and fragments created in initTabLayout.
        initTabLayout();
        initDialog();
    }

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int fragIndex = 0;

    private void initTabLayout() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index of the most recently selected page; search and the reload paths
                // read the pager's current item directly instead.
                fragIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The cast requires mContext to be a FragmentActivity, otherwise this throws
        // ClassCastException.
        adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        // All three share mType and differ only in status; the add order below puts WAIT_CHECK,
        // PASS_CHECK and DENY_CHECK at pager positions 0, 1 and 2.
        fragmentWaitCheck = new ExclusiveApprovalListFragment(mType, WAIT_CHECK);
        fragmentPassCheck = new ExclusiveApprovalListFragment(mType, PASS_CHECK);
        fragmentDenyCheck = new ExclusiveApprovalListFragment(mType, DENY_CHECK);

        adapter.addFragment(fragmentWaitCheck, "待审批");
        adapter.addFragment(fragmentPassCheck, "已通过");
        adapter.addFragment(fragmentDenyCheck, "已拒绝");
        mViewPager.setAdapter(adapter);
        // The tab labels come from the titles given to addFragment, not from mTitles.
        mTablayout.setupWithViewPager(mViewPager);

        mTvSelectionStart.setText(mStartTime);
        mTvSelection.setText("至");
        mTvSelectionEnd.setText(mEndTime);

        // Starts with the prompt visible and the range text hidden; a successful submit reverses
        // this.
        mTvSelect.setVisibility(View.VISIBLE);
        mTvSelect.setText("请选择委托日期");
        mTvSelectionStart.setVisibility(View.GONE);
        mTvSelection.setVisibility(View.GONE);
        mTvSelectionEnd.setVisibility(View.GONE);

        // Seeds every fragment with the current range so each tab has one before the user picks
        // dates.
        fragmentWaitCheck.setData(mStartTime, mEndTime);
        fragmentPassCheck.setData(mStartTime, mEndTime);
        fragmentDenyCheck.setData(mStartTime, mEndTime);
    }

    private void initDialog() {
        mTimePickerDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_time_picker_multi_type, null);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        // Created with YEAR precision but switched to YEAR_MONTH_DAY below, so the YEAR_MONTH_DAY
        // branches in the listeners are the ones reached unless the type changes again.
        final TimePicker picker = new TimePicker(this, null, 0, TimePickerType.Type.YEAR);
        // One-element arrays let the anonymous listeners share and change state, because captured
        // locals must be effectively final.
        final boolean[] isBegin = {true};
        // The labels double as placeholders: submit compares the begin and end texts against these
        // exact strings to tell whether a date was picked.
        final String[] dateArr = {"开始日期", "结束日期"};
        final String[] yearArr = {"开始日期", "结束日期"};
        final TextView beginTime = (TextView) view.findViewById(R.id.begin_time);
        final View beginTimeUnderLine = view.findViewById(R.id.begin_time_under_line);
        view.findViewById(R.id.end_time_ll);
        final TextView endTime = (TextView) view.findViewById(R.id.end_time);
        final View endTimeUnderLine = view.findViewById(R.id.end_time_under_line);

        // Makes the begin field the target of wheel changes and highlights it while greying the
        // end field; the end handler below mirrors this.
        view.findViewById(R.id.begin_time_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBegin[0] = true;
                beginTime.setTextColor(getResources().getColor(R.color.title_bg));
                beginTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.title_bg));
                endTime.setTextColor(getResources().getColor(R.color.gray_cccccc));
                endTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
            }
        });

        view.findViewById(R.id.end_time_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBegin[0] = false;
                beginTime.setTextColor(getResources().getColor(R.color.gray_cccccc));
                beginTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
                endTime.setTextColor(getResources().getColor(R.color.title_bg));
                endTimeUnderLine.setBackgroundColor(getResources().getColor(R.color.title_bg));
            }
        });

        picker.setBackgroundColor(getResources().getColor(R.color.white));
        int padding10 = ScreenUtils.dp2px(this, 10);
        picker.setPadding(0, padding10, 0, padding10);
        // Appended last, so the wheel sits below the header, tab and begin/end fields inflated
        // from the layout.
        view.addView(picker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tabLayout.addTab(tabLayout.newTab().setText("委托日期"));

        //切换时间选择的精度
        picker.setType(TimePickerType.Type.YEAR_MONTH_DAY);


        beginTime.setText(dateArr[0]);
        endTime.setText(dateArr[1]);

        // Every wheel change writes picker.getDate() into whichever field isBegin currently
        // selects, so the user sets the begin date, switches fields, then sets the end date.
        picker.getWheelTime().setOnSelectChangedListener(new WheelTime.OnSelectChangedListener() {
            @Override
            public void onSelectChanged() {
                if (isBegin[0]) {
                    switch (picker.getType()) {
                        case YEAR:
                            yearArr[0] = picker.getDate();
                            beginTime.setText(picker.getDate());
                            break;

                        case YEAR_MONTH_DAY:
                            dateArr[0] = picker.getDate();
                            beginTime.setText(picker.getDate());
                            break;

                        default:
                            break;
                    }
                } else {
                    switch (picker.getType()) {
                        case YEAR:
                            yearArr[0] = picker.getDate();
                            endTime.setText(picker.getDate());
                            break;

                        case YEAR_MONTH_DAY:
                            dateArr[1] = picker.getDate();
                            endTime.setText(picker.getDate());
                            break;

                        default:
                            break;
                    }
                }
            }
        });

        // Validates in order: begin still showing its placeholder stops with a message, then end,
        // then an inverted day range; each early return leaves the dialog open and the stored
        // range unchanged.
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bTime = beginTime.getText().toString();
                String eTime = endTime.getText().toString();
                if (bTime.equals("开始日期")) {
                    T.show(ExclusiveApprovalContractActivity.this, "请选择开始日期");
                    return;
                }
                if (eTime.equals("结束日期")) {
                    T.show(ExclusiveApprovalContractActivity.this, "请选择结束日期");
                    return;
                }
                switch (picker.getType()) {
                    case YEAR:
                        break;
                    case YEAR_MONTH_DAY:
                        //开始日期不能晚于结束日期
                        if (TimeUtils.dateAfter(bTime, eTime)) {
                            T.show(ExclusiveApprovalContractActivity.this, "开始日期不能大于结束日期");
                            return;
                        }
                        mEndTime = eTime;
                        break;
                    default:
                        break;
                }
                // mStartTime is assigned here for any picker type, whereas mEndTime was assigned
                // only inside the YEAR_MONTH_DAY branch above.
                mStartTime = bTime;
                mTvSelect.setVisibility(View.GONE);
                mTvSelectionStart.setVisibility(View.VISIBLE);
                mTvSelection.setVisibility(View.VISIBLE);
                mTvSelectionEnd.setVisibility(View.VISIBLE);
                mTvSelectionStart.setText(mStartTime);
                mTvSelectionEnd.setText(mEndTime);

                // search runs before dismiss so the fragments already hold the new range when the
                // list reloads.
                search();
                mTimePickerDialog.dismiss();
            }
        });
        // Clears only the field isBegin selects, restoring its placeholder text so a later submit
        // asks for that date again.
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBegin[0]) {
                    switch (picker.getType()) {
                        case YEAR:
                            break;
                        case YEAR_MONTH_DAY:
                            dateArr[0] = "开始日期";
                            break;
                        default:
                            break;
                    }
                    beginTime.setText("开始日期");
                } else {
                    switch (picker.getType()) {
                        case YEAR:
                            break;
                        case YEAR_MONTH_DAY:
                            dateArr[1] = "结束日期";
                            break;
                        default:
                            break;
                    }
                    endTime.setText("结束日期");
                }
            }
        });

        mTimePickerDialog.setContentView(view);
        mTimePickerDialog.setCanceledOnTouchOutside(true);
        // Stretches the dialog window to the screen width and pins it to the bottom edge; the
        // attributes are applied after setContentView.
        Window dialogWindow = mTimePickerDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(this); // 宽度
        mTimePickerDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * All three fragments receive the range so switching tabs later uses it, but only the visible
     * one is reloaded now, with an empty string passed to searchData.
     */
    private void search() {
        fragmentWaitCheck.setData(mStartTime, mEndTime);
        fragmentPassCheck.setData(mStartTime, mEndTime);
        fragmentDenyCheck.setData(mStartTime, mEndTime);
        // The adapter is looked up by the pager's current position, which maps to the fragment
        // added at that index in initTabLayout.
        ExclusiveApprovalListFragment fragment = (ExclusiveApprovalListFragment) adapter.getItem(mViewPager.getCurrentItem());
        fragment.searchData("");
    }

    /**
     * Reached through the binder's debounced listener; the guard skips a null dialog and avoids
     * calling show on one already showing.
     */
    @OnClick(R.id.rl_selection)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selection:
                if (mTimePickerDialog != null && !this.mTimePickerDialog.isShowing()) {
                    this.mTimePickerDialog.show();
                }
                break;
        }
    }

    @Override
    public void onRight2Click(View view) {
        super.onRight2Click(view);

        // Request code 101 is what onActivityResult matches to pass the returned keyword on.
        GeneralSearchActivity.start(mContext, 101, getRunningActivityName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 101 is handled: the "data" extra goes to the visible
        // fragment's searchData, and other tabs keep their previous results.
        switch (resultCode) {
            case android.app.Activity.RESULT_OK:
                switch (requestCode) {
                    case 101:
                        ExclusiveApprovalListFragment fragment = (ExclusiveApprovalListFragment)
                                adapter.getItem(mViewPager.getCurrentItem());
                        fragment.searchData(data.getStringExtra("data"));
                        break;

                }
        }
    }


    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds both refresh actions to the filter prepared by the base class, so receiveBroadcast
        // below is called for them.
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_CONTRACT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_REWARD");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Either refresh action reloads only the visible tab with an empty search string and then
        // calls showSuccess; other actions are left to the base class.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_CONTRACT") ||
                intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_REWARD")) {
            ExclusiveApprovalListFragment fragment = (ExclusiveApprovalListFragment) adapter.getItem(mViewPager.getCurrentItem());
            fragment.searchData("");
            showSuccess("操作成功！");
        }

    }
}
