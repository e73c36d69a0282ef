/*
 * Runs the app's four-tab home screen, swapping fragments in one frame through MainFragmentAdapter
 * and keeping four tab flags and the tab text and icon colors in step with the tab shown. On
 * creation it checks the user with the server. A 200 reply leads to fetching the attendance clock
 * settings, which are copied into public fields and passed to WorkService as intent extras; any
 * other code logs out. initView reads push bundles and preference flags set elsewhere, and shows
 * dialogs or detail screens for notices, exams, follow-ups, birthdays, daily reports, deductions
 * and performance confirmations. Matching broadcasts show the same prompts while the screen is
 * live, and getHomeMenu fills public static menu lists that also feed the add button's bottom
 * dialog.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.MainFragmentAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.BadgeView;
import com.google.gson.Gson;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.BaseCoordinatorRefreshActivity;
import com.norvetec.zhf_obj.activity.StartActivity;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification.MyDeductConfirmWindowsService;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exam.ExamAnswerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.DealNoticeCardDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.FocusNoticeDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report.DailyReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.performance_confirm.PerformanceConfirmWindowService;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PaperFileDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance.AttendanceClockActivity;
import com.norvetec.zhf_obj.bean.AttendanceClockConfigBean;
import com.norvetec.zhf_obj.bean.CheckUserAvatarStandardBean;
import com.norvetec.zhf_obj.bean.DealBulletinBean;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.bean.PushBean;
import com.norvetec.zhf_obj.helper.AppManager;
import com.norvetec.zhf_obj.helper.LoginHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.service.WorkService;
import com.norvetec.zhf_obj.update.UpdateHelper;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.PrefUtils;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.BirthdayDialog;
import com.norvetec.zhf_obj.windows.DailyReportDialog;
import com.norvetec.zhf_obj.windows.EditAvatarTipsDialog;
import com.norvetec.zhf_obj.windows.NoticeMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the base class hooks initView, registerReceiver and receiveBroadcast. Tab state lives
 * in four booleans, and the fragment index for each tab comes from the order used in loadFragment.
 */
public class MainActivity extends BaseCoordinatorRefreshActivity {
    /**
     * Uses a plain intent with no extras, so initView finds neither push bundle and the screen
     * opens on the home tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.badge_view)
    BadgeView mBadgeView;//消息提醒

    @BindView(R.id.rgMaintTab)
    RadioGroup mRgMaintTab;//按钮组

    @BindView(R.id.flMain)
    FrameLayout mFlMain;//tab切换的FrameLayout

    @OnClick({R.id.ll_customer,R.id.ll_main, R.id.ll_msg, R.id.ll_mine, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main:
                if (!isMain) {
                    // Index 0 is the first fragment added in loadFragment.
                    fvAdapter.changeFragment(0);
                    StatusBarUtils.setStatusBarColor(this, R.color.white);
                    mTvMain.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                    Drawable newsDrawable = getResources().getDrawable(R.drawable.tab_home_highlight);
                    mTvMain.setCompoundDrawablesWithIntrinsicBounds(null, newsDrawable, null, null);
                    isMain = true;
                    isMsg = false;
                    isMine = false;
                    mIsCustomer = false;
                    mTvMsg.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable mainDrawable = getResources().getDrawable(R.drawable.tab_news);
                    mTvMsg.setCompoundDrawablesWithIntrinsicBounds(null, mainDrawable, null, null);

                    mTvMine.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable msgDrawabel = getResources().getDrawable(R.drawable.tab_mine);
                    mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, msgDrawabel, null, null);

                    mTvCustomer.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable touristDrawable = getResources().getDrawable(R.drawable.tab_tourist_source);
                    mTvCustomer.setCompoundDrawablesWithIntrinsicBounds(null, touristDrawable, null, null);
                }
                break;
            case R.id.ll_customer:
                if (!mIsCustomer){
                    // Index 2 is the third fragment in loadFragment's list, so the index and the
                    // list order must change together.
                    fvAdapter.changeFragment(2);
                    StatusBarUtils.setStatusBarColor(this, R.color.white);
                    mTvCustomer.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                    Drawable customerDrawable = getResources().getDrawable(R.drawable.tab_tourist_source_hig);
                    mTvCustomer.setCompoundDrawablesWithIntrinsicBounds(null, customerDrawable, null, null);
                    isMain = false;
                    isMsg = false;
                    isMine = false;
                    mIsCustomer = true;
                    mTvMain.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable oderDrawabel = getResources().getDrawable(R.drawable.tab_home);
                    mTvMain.setCompoundDrawablesWithIntrinsicBounds(null, oderDrawabel, null, null);

                    mTvMsg.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable newsDrawable = getResources().getDrawable(R.drawable.tab_news);
                    mTvMsg.setCompoundDrawablesWithIntrinsicBounds(null, newsDrawable, null, null);

                    mTvMine.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable mineDrawable = getResources().getDrawable(R.drawable.tab_mine);
                    mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, mineDrawable, null, null);


                }
                break;
            case R.id.ll_msg:
                if (!isMsg) {
                    // The message tab shares setFvAdapter with push handling, so its styling lives
                    // in one place.
                    setFvAdapter();
                }
                break;
            case R.id.ll_mine:
                if (!isMine) {
                    // Index 3 is the last fragment in loadFragment's list.
                    fvAdapter.changeFragment(3);
                    // The mine tab is the only tab that turns the status bar green. Every other
                    // path sets it back to white.
                    StatusBarUtils.setStatusBarColor(this, R.color.green_1dce67);
                    mTvMine.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                    Drawable mineDrawable = getResources().getDrawable(R.drawable.tab_mine_highlight);
                    mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, mineDrawable, null, null);
                    isMain = false;
                    isMsg = false;
                    isMine = true;
                    mIsCustomer = false;
                    mTvMain.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable oderDrawabel = getResources().getDrawable(R.drawable.tab_home);
                    mTvMain.setCompoundDrawablesWithIntrinsicBounds(null, oderDrawabel, null, null);

                    mTvMsg.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable newsDrawable = getResources().getDrawable(R.drawable.tab_news);
                    mTvMsg.setCompoundDrawablesWithIntrinsicBounds(null, newsDrawable, null, null);

                    mTvCustomer.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    Drawable touristDrawable = getResources().getDrawable(R.drawable.tab_tourist_source);
                    mTvCustomer.setCompoundDrawablesWithIntrinsicBounds(null, touristDrawable, null, null);
                }
                break;
            case R.id.ll_add:
                // mIsAdd is cleared at the start of getHomeMenu and set only when a reply holds an
                // "other" group. Until the menu has loaded, tapping add does nothing.
                if (mIsAdd) {
                    StatusBarUtils.setStatusBarColor(this, R.color.white);
                    // The click listener indexes the static mMenuListBean by position, so the
                    // dialog must be built from that same list. The dialog is kept in a field so
                    // the listener can dismiss it after opening the chosen menu item.
                    mBottomDialog = DialogUtil.getBottomDialog(mContext, mMenuListBean, new DialogUtil.onBottomMenuItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            HomeMenuBean.ChildBean bean = mMenuListBean.get(position);
                            UIHelper.menu(mContext, bean.getId(), bean.getAlias(), "", bean.getName());
                            mBottomDialog.dismiss();
                        }
                    });
                    mBottomDialog.show();
                }
                break;
        }
    }

    @BindView(R.id.ll_main)
    LinearLayout mLlMain;//首页

    @BindView(R.id.tv_main)
    TextView mTvMain;//首页

    @BindView(R.id.ll_msg)
    RelativeLayout mLlMsg;//消息

    @BindView(R.id.tv_msg)
    TextView mTvMsg;//消息

    @BindView(R.id.ll_mine)
    LinearLayout mLlMine;//我

    @BindView(R.id.tv_mine)
    TextView mTvMine;//我

    @BindView(R.id.ll_customer)
    LinearLayout mLlCustomer;//客源

    @BindView(R.id.tv_customer)
    TextView mTvCustomer;//客源

    @BindView(R.id.tv_add)
    TextView mTvAdd;//添加

    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;//添加

    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;//底部tab菜单

    /**
     * Holds the most recent add-menu dialog. Each tap on add replaces it with a new one.
     */
    private Dialog mBottomDialog;

    //-------------考勤打卡用----------------
    public String mMorningStart = "";//考勤上午上班时间

    /**
     * The attendance fields start empty or zero. Only initClock fills them, after the clock config
     * request succeeds, and they then mirror what is sent to WorkService.
     */
    public String mMorningStop = "";//考勤上午下班时间

    public String mAfternoonStart = "";//考勤下午上班时间

    public String mAfternoonStop = "";//考勤下午下班时间

    public String mNoontimeStart = "";//考勤中午下班时间

    public String mNoontimeStop = "";//考勤中午上班时间

    /**
     * 前提醒时间
     */
    public String mBeforeRemindTime = "";

    /**
     * 后提醒时间
     */
    public String mAfterRemindTime = "";

    /**
     * 考勤提醒开关
     */
    public String mSwitchKey = "";

    /**
     * 是否有考勤权限
     */
    public boolean mAttendancePermission = false;


    /**
     * 是否星期一 上班
     */
    public int monid = 0;
    /**
     * 是否星期二  上班
     */
    public int tuesid = 0;
    /**
     * 是否星期三 上班
     */
    public int wednesid = 0;
    /**
     * 是否星期四 上班
     */
    public int thursid = 0;
    /**
     * 是否星期五 上班
     */
    public int friid = 0;
    /**
     * 是否星期六 上班
     */
    public int saturid = 0;
    /**
     * 是否星期日 上班
     */
    public int sunid = 0;

    /**
     * 考勤类型
     */
    public int mType = 0;


    /**
     * The position of each fragment in this list is the index that changeFragment receives.
     */
    private List<Fragment> fragments;
    private MainFragmentAdapter fvAdapter;

    /**
     * The tab flags all start false. After any tab switch exactly one of isMain, isMsg, isMine and
     * mIsCustomer is true, and initView sets isMain unless a push has already selected messages.
     */
    private boolean isMain = false;
    private boolean isMsg = false;
    private boolean isMine = false;
    /**
     * Gates the add button. getHomeMenu clears it and sets it again only for a reply with an
     * "other" group.
     */
    private boolean mIsAdd = false;
    private boolean mIsCustomer = false;

    /**
     * These lists are static, so they outlive this instance. getHomeMenu clears all four before
     * each request, so anyone holding these references sees them empty until the reply arrives.
     */
    public static ArrayList<HomeMenuBean.ChildBean> mMenuListBean = new ArrayList<HomeMenuBean.ChildBean>();//首页菜单
    public static ArrayList<HomeMenuBean> mBeans = new ArrayList<HomeMenuBean>();//首页菜单
    public static ArrayList<HomeMenuBean.ChildBean> mBeansMy = new ArrayList<HomeMenuBean.ChildBean>();//首页菜单
    public static ArrayList<HomeMenuBean.ChildBean> mBeansAll = new ArrayList<HomeMenuBean.ChildBean>();//首页菜单
    /**
     * Set only when the menu request returns a non-200 code. It then holds the server's message.
     */
    public static String mMenuStr = "";

    /**
     * Cached lazily by setFitSystemWindow.
     */
    private View contentViewGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing null means fragments saved by an earlier instance are not restored next to the
        // new ones that loadFragment creates.
        super.onCreate(null);//不恢复保存的状态
        setContentView(R.layout.activity_main);
        // Binding must come before any code that touches the views, including the badge in
        // onResume.
        ButterKnife.bind(this);
        isHiddenToolbar(true);
        AppManager.getAppManager().addActivity(this);
        // Starts the user check. The clock setup and the update check follow only when the check
        // returns 200.
        initData();


    }

    @Override
    public void onResume() {
        super.onResume();
        SetRemindHelper();
        StartActivity.STARTACTIVITY = 0;
        GangUpInvite(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void initView() {
        // Must run before the push handling below, because setFvAdapter calls into fvAdapter.
        loadFragment();
        Bundle bundle = getIntent().getBundleExtra("EXTRA_BUNDLE");
        if (bundle != null) {//Push
            // Missing keys read as 0 and false, so a bundle without both a positive id and a
            // positive type is ignored. For example, id 5 with type 0 does nothing.
            int id = bundle.getInt("id");
            int type = bundle.getInt("type");
            int agrType = bundle.getInt("agrType");
            boolean detail = bundle.getBoolean("detail");
            PushBean pushBean = (PushBean) bundle.getSerializable("pushBean");
            if (id > 0 && type > 0) {
                setFvAdapter();
                // With detail false, the push only switches to the message tab. With detail true,
                // it also opens the screen that UIHelper.OpenPush builds.
                if (detail) {
                    Intent mIntent = UIHelper.OpenPush(mContext, id, type, agrType, pushBean);
                    // Started through mContext, which may not be an activity context, so the
                    // new-task flag is set. OpenPush gives null for a type it does not open.
                    if (mIntent != null) {
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(mIntent);
                    }
                }
            }
        }

        Bundle bundle1 = getIntent().getBundleExtra("EXTRA_BUNDLE1");
        if (bundle1 != null) {//Push
            // This second bundle always switches to the message tab. Only when detail is true does
            // it also open the attendance clock screen with its title extra.
            setFvAdapter();
            boolean detail = bundle1.getBoolean("detail");
            if (detail) {
                Intent mIntent = new Intent(mContext, AttendanceClockActivity.class);
                mIntent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "打卡");
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(mIntent);
            }
        }

        // Replays the saved exam and follow-up reminders from preferences, passing false where the
        // broadcast handlers pass true.
        OldHouseUtil.ExamAnswer(mContext, false, PrefUtils.getExamAnswerId());//答题提醒
        //回访提醒
        OldHouseUtil.Focus(mContext, false, PrefUtils.getFocusHouseId(), PrefUtils.getFocusCurrentNum(), PrefUtils.getFocusKeepTime(), PrefUtils.getFocusCurrKeepTime());

        //公告处理
        if (PrefUtils.getIsNoticeMessage()) {
            // The pending notice is shown once, then its flag and four values are cleared, so a
            // later initView will not show it again.
            NoticeMessageDialog noticeMessageDialog = new NoticeMessageDialog(this);
            noticeMessageDialog.show(PrefUtils.getNoticeMessageType(), PrefUtils.getNoticeMessageTitle(), PrefUtils.getNoticeMessageId(), PrefUtils.getNoticeMessageNoticeId());
            PrefUtils.cleanIsNoticeMessage();
            PrefUtils.cleanNoticeMessageTitle();
            PrefUtils.cleanNoticeMessageType();
            PrefUtils.cleanNoticeMessageId();
            PrefUtils.cleanNoticeMessageNoticeId();
        }

        if(PrefUtils.getIsFocusNoticeMessage()){
            // Opens the focus-notice detail with the stored id, notice id and keep time. Unlike
            // the block above, this method clears no preference.
            String id = PrefUtils.getFocusNoticeMessageId();
            String notice_id = PrefUtils.getFocusNoticeMessageNoticeId();
            int keep_time = PrefUtils.getFocusNoticeKeepTime();
            FocusNoticeDetailActivity.start(mContext,id,notice_id,keep_time);
        }

        //生日提醒
        if (UserInfo.getInstance().isLogin(mContext) && !StringUtil.isNullOrEmpty(UserInfo.getInstance().getUserInfo(mContext).getBirthDate())) {
            // Builds this year's birthday as text: the current year from YEAR_FORMAT_DATE, a dash,
            // then the birth month and day padded to two digits. For example, Calendar month 2
            // with day 7 gives the current year followed by "-03-07".
            Calendar calendar = Calendar.getInstance();
            Date birthdayDate = TimeUtils.getDateFromFormatString(UserInfo.getInstance().getUserInfo(mContext).getBirthDate());
            calendar.setTime(birthdayDate);
            String birthday = TimeUtils.getCurrentTimeInString(TimeUtils.YEAR_FORMAT_DATE) + "-";
            // Calendar months start at 0, so 1 is added to get the month number.
            int month = calendar.get(Calendar.MONTH) + 1;
            String monthStr = month + "";
            if (month > 0 && month < 10)
                monthStr = "0" + month;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayStr = day + "";
            if (day > 0 && day < 10)
                dayStr = "0" + day;
            birthday += monthStr + "-" + dayStr;

            // isTodayFstLaunch saves today's date the first time it runs on a new day and returns
            // true only then, so the birthday dialog can appear at most once a day. The saved
            // value is read back for the comparison.
            boolean isToday = isTodayFstLaunch();
            if (isToday) {
                String today = PrefUtils.getKeyTodayDate();
                // A match needs DATE_FORMAT_DATE to give the same year-month-day text with dashes
                // and two-digit parts as the string built above.
                if (today.equals(birthday)) {
                    BirthdayDialog birthdayDialog = new BirthdayDialog(this);
                    birthdayDialog.show();
                }
            }
        }

        //日报提醒
        if (PrefUtils.getIsDailyReport()) {
            // Shown once per saved flag, which is cleared straight after. Its look button opens
            // the daily report screen.
            DailyReportDialog dailyReportDialog = new DailyReportDialog(this);
            dailyReportDialog.setOnLookListener(new DailyReportDialog.OnConfirmListener() {
                @Override
                public void onLook() {
                    DailyReportActivity.start(mContext);
                }
            });
            dailyReportDialog.show();
            PrefUtils.cleanIsDailyReport();
        }

        //个人扣分通知
        if (PrefUtils.getIsMyDeduction()) {
            // The stored id and type are text. Anything that does not parse becomes 0.
            int deductID = ConvertUtil.convertToInt(PrefUtils.getMyDeductionId(), 0);
            int deductType = ConvertUtil.convertToInt(PrefUtils.getMyDeductionType(), 0);
            MyDeductConfirmWindowsService service = new MyDeductConfirmWindowsService(mContext, deductID, deductType);
            service.showDialog();
            PrefUtils.cleanIsMyDeduction();
            PrefUtils.cleanMyDeductionId();
            PrefUtils.cleanMyDeductionType();
        }

        //个人业绩确认提醒
        if (PrefUtils.getIsMyPerformanceConfirm()) {
            // Type 1 is the personal confirmation and type 2 the department one, matching the two
            // blocks and the broadcast handlers below.
            PerformanceConfirmWindowService service = new PerformanceConfirmWindowService(mContext, 1);
            service.showDialog();
            PrefUtils.cleanIsMyPerformanceConfirm();
        }

        //部门业绩确认提醒
        if (PrefUtils.getIsDepPerformanceConfirm()) {
            PerformanceConfirmWindowService service = new PerformanceConfirmWindowService(mContext, 2);
            service.showDialog();
            PrefUtils.cleanIsDepPerformanceConfirm();
        }

        // Runs on every initView. A dialog appears only when the server reports a result of true.
        checkUserAvatarStandard();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // Marks the home tab as selected without calling changeFragment. This relies on fvAdapter
        // showing index 0 by default. If a push above switched to messages, isMsg is already true,
        // and the home flag stays clear.
        isMain = !isMsg;
    }


    private void loadFragment() {
        // The order here fixes the indices: 0 home, 1 remind, 2 customer and 3 mine, as used by
        // onViewClicked and setFvAdapter.
        fragments = new ArrayList();
        fragments.add(new Tab_ToolsMainFragment());//首页
        fragments.add(new Tab_RemindMainFragment());//提醒
        fragments.add(new Tab_CutomerMainFragment());//客源
        fragments.add(new Tab_MineMainFragment());//我

        // The adapter receives the flMain frame id as the container where it places the selected
        // fragment.
        fvAdapter = new MainFragmentAdapter(getSupportFragmentManager(), fragments, R.id.flMain);
    }



    /**
     * 初始化数据判断是否需要更新
     */
    private void initData() {
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().checkUser();

        // Work runs on a new thread, and the callbacks run on the main thread, where they may
        // touch views and start dialogs.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity t) {
                // A 200 code loads the clock config and then checks for updates. Any other code
                // logs out. A network failure does nothing, so the user stays logged in and no
                // clock service is started.
                if (t.getCode() == 200) {
                    initClockData();
                    UpdateHelper.getInstance(mContext).checkUpdate(null);
                } else {
                    LoginHelper.getHelper(mContext).logout();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

    }

    /**
     * 检查用户头像是否符合标准
     */
    private void checkUserAvatarStandard() {
        Flowable<ApiBaseEntity<CheckUserAvatarStandardBean>> flowable = ApiManager.getApiManager().getApiService().checkUserAvatarStandard();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckUserAvatarStandardBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<CheckUserAvatarStandardBean> t) {
                if (t.getCode() == 200) {
                    // The tips dialog opens only on a 200 reply whose data result is true.
                    // Failures are ignored.
                    if (t.getData().getResult()) {
                        EditAvatarTipsDialog avatarTipsDialog = new EditAvatarTipsDialog(MainActivity.this);
                        avatarTipsDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * 获取消息提醒
     */
    public void SetRemindHelper() {
        // Hiding the badge first keeps a stale dot from showing while the request runs. It becomes
        // visible only for a positive count.
        mBadgeView.setVisibility(View.GONE);
        Map<String, Object> params = UIHelper.getRemindQueryDateParam();
        Flowable<ApiBaseEntity<String>> flowable = ApiManager.getApiManager().getApiService().getRemindUnReadNum(params);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<String>>() {
            @Override
            public void onSuccess(ApiBaseEntity<String> t) {
                if (t != null && t.getCode() == 200) {
                    // Data "3" gives 3 and shows the badge. Empty or non-numeric data gives 0 and
                    // leaves it hidden.
                    int num = ConvertUtil.convertToInt(t.getData(), 0);
                    if (num > 0) {
                        mBadgeView.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onFailure(Throwable t) {
                mBadgeView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long mCurrentTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Example: a press at time t shows the hint and records t. A second press at
                // t+2000 ms exits, while a press at t+4000 ms shows the hint again and records the
                // new time.
                if (System.currentTimeMillis() - mCurrentTime > 3000) {
                    mCurrentTime = System.currentTimeMillis();
                    T.showShort(mContext, "再摁一次退出当前程序");
                    return true;
                } else {
                    // Ends the whole process, not only this activity.
                    System.exit(0);
                }

            }
        }
        // Other keys, and back events that are not key-down, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // The base actions are added first, then the ones this screen handles in receiveBroadcast.
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.PUSH_RECEIVER_CLICK");
        mIntentFilter.addAction("com.norvetec.zhf_obj.NOTICE_HOME_MESSAGE");
        mIntentFilter.addAction("com.norvetec.zhf_obj.EXAM_ANSWER_HOME_MESSAGE");
        mIntentFilter.addAction("com.norvetec.zhf_obj.FOCUS_HOME_MESSAGE");
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_REMIND_NUM");
        mIntentFilter.addAction("com.norvetec.zhf_obj.DAILY_REPORT_HOME_MESSAGE");
        mIntentFilter.addAction("com.norvetec.zhf_obj.FOCUS_NOTICE_HOME_MESSAGE");
        //个人扣分提醒
        mIntentFilter.addAction("com.norvetec.zhf_obj.POP_HOME_MY_DEDUCTION");
        //个人业绩确认提醒
        mIntentFilter.addAction("com.norvetec.zhf_obj.POP_HOME_MY_PERFORMANCE_CONFIRM");
        //部门业绩确认提醒
        mIntentFilter.addAction("com.norvetec.zhf_obj.POP_HOME_DEP_PERFORMANCE_CONFIRM");

    }


    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Each action is tested on its own against the intent's action. Since the strings differ,
        // one intent triggers at most one block.
        if (intent.getAction().equals("com.norvetec.zhf_obj.PUSH_RECEIVER_CLICK")) {
            setFvAdapter();
        }

        // Shows the notice dialog straight from the extras. Unlike initView, nothing is read from
        // or cleared in preferences.
        if (intent.getAction().equals("com.norvetec.zhf_obj.NOTICE_HOME_MESSAGE")) {
            String noticeType = intent.getStringExtra("notice_type");
            String title = intent.getStringExtra("title");
            String id = intent.getStringExtra("id");
            String noticeId = intent.getStringExtra("notice_id");

            NoticeMessageDialog noticeMessageDialog = new NoticeMessageDialog(MainActivity.this);
            noticeMessageDialog.show(noticeType, title, id, noticeId);
        }

        if (intent.getAction().equals("com.norvetec.zhf_obj.FOCUS_NOTICE_HOME_MESSAGE")) {
            String id = intent.getStringExtra("id");
            String noticeId = intent.getStringExtra("notice_id");
            int keepTime = intent.getIntExtra("keep_time", 0);
            // The detail screen opens only when AppUtils.appInFrontDesk returns true. Otherwise
            // the broadcast is dropped.
            if (AppUtils.appInFrontDesk(mContext)){
                FocusNoticeDetailActivity.start(mContext, id, noticeId, keepTime);
            }
        }

        if (intent.getAction().equals("com.norvetec.zhf_obj.EXAM_ANSWER_HOME_MESSAGE")) {
            // Closes any ExamAnswerActivity tracked by AppManager before OldHouseUtil.ExamAnswer
            // is called with the new id from the broadcast, which defaults to 0.
            AppManager.getAppManager().finishActivity(ExamAnswerActivity.class);
            int Id = intent.getIntExtra("ExamAnswerId", 0);
            OldHouseUtil.ExamAnswer(mContext, true, Id);
        }

        if (intent.getAction().equals("com.norvetec.zhf_obj.FOCUS_HOME_MESSAGE")) {
            String houseIds = intent.getStringExtra("house_ids");
            int keepTime = intent.getIntExtra("keep_time", 0);
            // Passes 1 as the current count and the keep time for both time arguments, where
            // initView passes the stored values.
            OldHouseUtil.Focus(mContext, true, houseIds, 1, keepTime, keepTime);
        }

        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_REMIND_NUM")) {
            SetRemindHelper();
        }

        if (intent.getAction().equals("com.norvetec.zhf_obj.DAILY_REPORT_HOME_MESSAGE")) {
            DailyReportDialog dailyReportDialog = new DailyReportDialog(this);
            dailyReportDialog.setOnLookListener(new DailyReportDialog.OnConfirmListener() {
                @Override
                public void onLook() {
                    DailyReportActivity.start(mContext);
                }
            });
            dailyReportDialog.show();
        }

        //个人扣分通知
        if (intent.getAction().equals("com.norvetec.zhf_obj.POP_HOME_MY_DEDUCTION")) {
            String deductID = intent.getStringExtra("id");
            int deductTyp = intent.getIntExtra("type", 0);
            // The id comes as text and becomes 0 when it does not parse. The type comes as an int
            // extra that defaults to 0.
            MyDeductConfirmWindowsService service = new MyDeductConfirmWindowsService(mContext, ConvertUtil.convertToInt(deductID, 0), deductTyp);
            service.showDialog();
        }

        //个人业绩确认提醒
        if (intent.getAction().equals("com.norvetec.zhf_obj.POP_HOME_MY_PERFORMANCE_CONFIRM")) {
            PerformanceConfirmWindowService service = new PerformanceConfirmWindowService(mContext, 1);
            service.showDialog();
        }

        //部门业绩确认提醒
        if (intent.getAction().equals("com.norvetec.zhf_obj.POP_HOME_DEP_PERFORMANCE_CONFIRM")) {
            PerformanceConfirmWindowService service = new PerformanceConfirmWindowService(mContext, 2);
            service.showDialog();
        }
    }

    /**
     * 设置消息
     */
    private void setFvAdapter() {
        // Selects the message tab, index 1. Push bundles and the push-click broadcast call it
        // without checking isMsg, so it also reruns when messages is already shown.
        fvAdapter.changeFragment(1);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        mTvMsg.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
        Drawable mainDrawable = getResources().getDrawable(R.drawable.tab_news_highlight);
        mTvMsg.setCompoundDrawablesWithIntrinsicBounds(null, mainDrawable, null, null);
        isMain = false;
        isMsg = true;
        isMine = false;
        mIsCustomer = false;
        mTvMain.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        Drawable oderDrawabel = getResources().getDrawable(R.drawable.tab_home);
        mTvMain.setCompoundDrawablesWithIntrinsicBounds(null, oderDrawabel, null, null);

        mTvMine.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        Drawable msgDrawabel = getResources().getDrawable(R.drawable.tab_mine);
        mTvMine.setCompoundDrawablesWithIntrinsicBounds(null, msgDrawabel, null, null);

        mTvCustomer.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        Drawable touristDrawable = getResources().getDrawable(R.drawable.tab_tourist_source);
        mTvCustomer.setCompoundDrawablesWithIntrinsicBounds(null, touristDrawable, null, null);
    }

    /**
     * 剪切板
     */
    public void GangUpInvite(Context context) {
        // Reads the first item of a plain-text clip and takes the text between the first and
        // second '*' as a key. For example, "ab*XYZ*cd" gives "XYZ" and opens
        // PaperFileDetailActivity with it.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!(clipboard.hasPrimaryClip())) {
        } else if (!(clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
        } else {
            ClipData cdText = clipboard.getPrimaryClip();
            ClipData.Item item = cdText.getItemAt(0);
            if (item.getText() != null) {
                String str = item.getText().toString();
                String key = "*";
                // If there is no '*', first is -1 and the clip is left alone.
                int first = str.indexOf(key);
                String init = "";
                if (first >= 0) {
                    str = str.substring(first + 1);
                    int tow = str.indexOf(key);
                    // tow must be above 0, so an empty key such as "**" is skipped, and so is text
                    // with only one star.
                    if (tow > 0) {
                        str = str.substring(0, tow);
                        PaperFileDetailActivity.start(mContext, 1, "12", str);
                        if (clipboard.hasPrimaryClip()) {
                            // Overwriting the clip with empty text stops the same key from opening
                            // the screen again on the next onResume.
                            clipboard.setPrimaryClip(ClipData.newPlainText(null, init));
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化打卡数据
     */
    private void initClockData() {
        //发送请求
        Map<String, Object> params = new HashMap<>();
        // The config is requested with an empty parameter map.
        Flowable<ApiBaseEntity<AttendanceClockConfigBean>> flowable =
                ApiManager.getApiManager().getApiService().getAttendanceClockConfig(params);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceClockConfigBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceClockConfigBean> t) {
                        // Only a non-null 200 reply reaches initClock. Failures leave the fields
                        // at their earlier values.
                        if (t != null && t.getCode() == 200) {
                            initClock(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * 设置打卡闹钟
     */
    private void initClock(AttendanceClockConfigBean data) {
        // The times and permission are always copied. The remind and weekday values keep their
        // earlier values when their nested objects are null.
        mMorningStart = data.getMorningStartTime();
        mMorningStop = data.getMorningStopTime();
        mAfternoonStart = data.getAfternoonStartTime();
        mAfternoonStop = data.getAfternoonStopTime();
        mNoontimeStart = data.getNoontimeStart();
        mNoontimeStop = data.getNoontimeStop();
        mAttendancePermission = data.isAttendancePermission();

        if (data.getAttendanceRemindConfig() != null) {
            mBeforeRemindTime = data.getAttendanceRemindConfig().getBeforeRemindTime();
            mAfterRemindTime = data.getAttendanceRemindConfig().getAfterRemindTime();
            mSwitchKey = data.getAttendanceRemindConfig().getSwitchKey();
        }

        if (data.getAllweek() != null) {
            monid = data.getAllweek().getMonid();
            tuesid = data.getAllweek().getTuesid();
            wednesid = data.getAllweek().getWednesid();
            thursid = data.getAllweek().getThursid();
            friid = data.getAllweek().getFriid();
            saturid = data.getAllweek().getSaturid();
            sunid = data.getAllweek().getSunid();
        }
        mType = data.getType();

        Intent intent = new Intent(mContext, WorkService.class);
        intent.putExtra("configType", mType);

        // Type 1 sends only the morning start and afternoon stop. Type 2 sends all four times. Any
        // other type sends no time extras, though the extras below are always added.
        if (mType == 1) {
            intent.putExtra("morningStart", mMorningStart);
            intent.putExtra("afternoonStop", mAfternoonStop);
        } else if (mType == 2) {
            intent.putExtra("morningStart", mMorningStart);
            intent.putExtra("morningStop", mMorningStop);
            intent.putExtra("afternoonStart", mAfternoonStart);
            intent.putExtra("afternoonStop", mAfternoonStop);
        }
        intent.putExtra("attendancePermission", mAttendancePermission);
        intent.putExtra("beforeRemindTime", mBeforeRemindTime);
        intent.putExtra("afterRemindTime", mAfterRemindTime);
        intent.putExtra("switchKey", mSwitchKey);
        intent.putExtra("monid", monid);
        intent.putExtra("tuesid", tuesid);
        intent.putExtra("wednesid", wednesid);
        intent.putExtra("thursid", thursid);
        intent.putExtra("friid", friid);
        intent.putExtra("saturid", saturid);
        intent.putExtra("sunid", sunid);
        // A fresh start request goes to WorkService each time the config loads.
        mContext.startService(intent);
    }

    //今天是否首次启动，是则记录今天的日期
    private boolean isTodayFstLaunch() {
        // Compares today's DATE_FORMAT_DATE text with the saved date. When they differ, it saves
        // today and returns true, so the result is true only on the first call of each day.
        String saveData = PrefUtils.getKeyTodayDate();
        Date date = new Date();
        String currentData = TimeUtils.DATE_FORMAT_DATE.format(date);
        boolean result = false;
        if (!currentData.equals(saveData)) {
            PrefUtils.setKeyTodayDate(currentData);
            result = true;
        }
        return result;
    }

    protected void setFitSystemWindow(boolean fitSystemWindow) {
        // The view is cached on first use as the first child of the content frame, which is the
        // root of activity_main. It must not be called before setContentView.
        if (null == contentViewGroup) {
            contentViewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        contentViewGroup.setFitsSystemWindows(fitSystemWindow);
    }


    /**
     * 获取首页菜单
     */
    public void getHomeMenu(final IHomeMenuListener homeMenuListener, final FailHomeMenuListener failHomeMenuListener) {
        // Clears every static list and disables the add button before the request, so stale menus
        // are not mixed with the new reply.
        mBeans.clear();
        mBeansMy.clear();
        mBeansAll.clear();
        mMenuListBean.clear();
        mIsAdd = false;
        showLoading("获取菜单中...");
        Flowable<ApiBaseEntity<ArrayList<HomeMenuBean>>> flowable = ApiManager.getApiManager().getApiService().getHomeMenu();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<HomeMenuBean>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<HomeMenuBean>> t) {
                dismissLoading();
                if (t != null && t.getCode() == 200) {
                    // Groups follow the server's order. Six aliases add the group to mBeans and
                    // its children to mBeansAll, and myModule adds its children to mBeansMy and
                    // mBeansAll. Groups with any other alias are dropped.
                    for (HomeMenuBean homeMenuBean : t.getData()) {
                        if (homeMenuBean.getAlias().equals("new_house")) {
                            mBeans.add(homeMenuBean);
                            mBeansAll.addAll(homeMenuBean.getChild());
                        }

                        if (homeMenuBean.getAlias().equals("old_house")) {
                            mBeans.add(homeMenuBean);
                            mBeansAll.addAll(homeMenuBean.getChild());
                        }

                        if (homeMenuBean.getAlias().equals("old_house_rent")) {
                            mBeans.add(homeMenuBean);
                            mBeansAll.addAll(homeMenuBean.getChild());
                        }

                        if (homeMenuBean.getAlias().equals("tools")) {
                            mBeans.add(homeMenuBean);
                            mBeansAll.addAll(homeMenuBean.getChild());
                        }

                        if (homeMenuBean.getAlias().equals("officeModule")) {
                            mBeans.add(homeMenuBean);
                            mBeansAll.addAll(homeMenuBean.getChild());
                        }

                        if (homeMenuBean.getAlias().equals("OperateAnalysis")) {
                            mBeans.add(homeMenuBean);
                            mBeansAll.addAll(homeMenuBean.getChild());
                        }

                        if (homeMenuBean.getAlias().equals("myModule")) {
                            mBeansMy.addAll(homeMenuBean.getChild());
                            mBeansAll.addAll(homeMenuBean.getChild());
                        }

                        if (homeMenuBean.getAlias().equals("other")) {
                            for (HomeMenuBean.ChildBean childBean : homeMenuBean.getChild()) {
                                // rankList is left out of both the add menu and mBeansAll.
                                if (!childBean.getAlias().equals("rankList")) {
                                    mMenuListBean.add(childBean);
                                    mBeansAll.add(childBean);
                                }
                            }
                            mIsAdd = true;
                        }
                    }
                    // The listener receives the static lists themselves, not copies.
                    homeMenuListener.init(mBeans, mBeansMy);
                } else {
                    // On a non-200 reply, only the message is kept and neither listener is called.
                    mMenuStr = t.getMsg();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Only a transport failure reaches the failure listener, after the loading view
                // closes.
                dismissLoading();
                T.showShort(mContext, R.string.sendFailure);
                failHomeMenuListener.init();
            }
        });
    }

    /**
     * 首页菜单获取成功回调
     */
    public interface IHomeMenuListener {
        /**
         * Called with the grouped menus in mBeans and the myModule children in mBeansMy.
         */
        void init(ArrayList<HomeMenuBean> beans, ArrayList<HomeMenuBean.ChildBean> beansMy);
    }

    public interface FailHomeMenuListener {
        /**
         * Called only from onFailure, never for a non-200 reply.
         */
        void init();
    }

    /**
     * 发布单盘公告
     */
    public void dealNotice(DealBulletinBean dealBulletinBean) {
        // Only the last opened bulletin is stored as JSON. If the new bulletin has the same id,
        // the method returns without opening anything.
        Gson gson = new Gson();
        if (!StringUtil.isNullOrEmpty(PrefUtils.getDealNoticeBean())) {
            DealBulletinBean oldDealBulletinBean = gson.fromJson(PrefUtils.getDealNoticeBean(), DealBulletinBean.class);
            // Only the stored bulletin is compared, so ids A, B, A open the screen all three
            // times.
            if (oldDealBulletinBean.getId().equals(dealBulletinBean.getId())) {
                return;
            }
        }
        String dealNoticeBean = gson.toJson(dealBulletinBean);
        PrefUtils.setDealNoticeBean(dealNoticeBean);

        // This local list hides the static field of the same name and holds only the new bulletin,
        // shown at position 0.
        ArrayList<DealBulletinBean> mBeans = new ArrayList<>();
        mBeans.add(dealBulletinBean);
        Intent intent = new Intent(this, DealNoticeCardDetailActivity.class);
        intent.putExtra("data", mBeans);
        intent.putExtra("positionTag", 0);
        intent.putExtra("isIndex", true);
        startActivity(intent);
    }

}
