/*
 * Shows a paged list of work summaries the user sent or received, filtered by report kind (daily
 * or monthly), keyword and date range, and lets the user like, edit or delete entries. A two-title
 * tab strip sets mStatus, a horizontal RecyclerView sets mReportType, and each change calls
 * configDate to reset mStartDate and mEndDate to a default range for that combination before
 * refreshData reloads page one. getList turns these shared fields into request parameters and
 * fills mDatas, which CommonListAdapter reads back through the three getAdapter callbacks. The
 * date picker, search box, pull-to-refresh, a successful delete and a submit broadcast all end in
 * the same refreshData call.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.widget.datepick.TimePickerType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.YearAndMonthPickerDialog;
import com.norvetec.zhf_obj.bean.WorkSummaryDetailBean;
import com.norvetec.zhf_obj.bean.WorkSummaryListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Implements CommonListAdapterImplement so the list adapter asks this activity for the row count,
 * the row layout and the binding of each row; all three work from mDatas.
 */
public class JobSummaryRecordActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearchView;
    @BindView(R.id.rv_report_type)
    RecyclerView mRvReportType;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.listview)
    NZListView mListView;

    private CommonListAdapter mAdapter;
    /**
     * Page number sent as "page"; refreshData sets it to 1 and loadMoreData advances it, so
     * requests normally start from 1 rather than this initial 0.
     */
    private int mPage = 0;
    /**
     * getList sends this to the server as "owner", 1 for value 0 and 2 for value 1.
     */
    private int mStatus = 0; //0 我发出的 1 我收到的
    /**
     * Doubles as the selected position in mReportTypeAdapter, and getList sends it as "type" 1 or
     * 2.
     */
    private int mReportType = 0; //0 日报 1 月报

    /**
     * Trimmed text from the last search action; it goes out with every request until another
     * search replaces it.
     */
    private String mKeyword = "";
    private ArrayList<String> mReportTypeName = new ArrayList<>();
    private Adapter mReportTypeAdapter;

    /**
     * Bounds of the active date filter, joined as "start~end" into date_range; configDate sets
     * defaults and the selectDate callbacks overwrite them.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private Dialog mDateDialog;

    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    //单选日期
    private Date mDate = Calendar.getInstance().getTime();

    private CommonNavigator commonNavigator;

    /**
     * Rows shown by the list; a refresh replaces the reference with the server's list, while
     * loading more appends to whatever list is current.
     */
    private ArrayList<WorkSummaryListBean.ItemsBean> mDatas = new ArrayList<WorkSummaryListBean.ItemsBean>();

    /**
     * The "type" extra becomes mReportType in onCreate: 0 opens on daily reports, 1 on monthly.
     */
    public static void start(Context who, int type) {
        Intent intent = new Intent(who, JobSummaryRecordActivity.class);
        intent.putExtra("type", type);
        who.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_summary_record);
        ButterKnife.bind(this);
        // Read after binding, then pushed into the selector highlight and the date range, because
        // both were set up with the default value before the intent was read.
        mReportType = getIntent().getIntExtra("type", 0);
        // Needs mReportTypeAdapter to exist already; it is created in configReportType, which
        // initView calls.
        mReportTypeAdapter.setSelect(mReportType, true);
        configDate();

        // The first load of page one; onCreate makes no other request.
        refreshData();
    }

    /**
     * Wires the back, add and date-label clicks, then builds the list, the tab strip, the
     * report-type selector and the search box.
     */
    @Override
    public void initView() {
        isHiddenToolbar(true);
        setTitle("工作总结");
        configDate();

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JobSummaryActivity.start(mContext);
            }
        });
        mTvSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate();
            }
        });
        initList();
        configTab();
        configReportType();
        configSearch();
    }

    /**
     * Picks a default range for the current tab and report kind: sent daily covers the 30 days up
     * to today, sent monthly runs from TimeUtils.getXMonthAgoFirstDay(2) to today, received daily
     * is today only, and received monthly spans the current month. The label shows days for daily
     * reports and year-month for monthly ones.
     */
    private void configDate() {
        if (mStatus == 0) {
            if (mReportType == 0) {
                mEndDate = TimeUtils.getDate();
                try {
                    // If reduceDay throws, the start stays empty, so the label reads "~" followed
                    // by today and that same range is sent to the server.
                    mStartDate = TimeUtils.reduceDay(30, mEndDate);
                } catch (ParseException e) {
                    mStartDate = "";
                }
                mTvSelectDate.setText(mStartDate + "~" + mEndDate);
            } else {
                mStartDate = TimeUtils.getXMonthAgoFirstDay(2);
                mEndDate = TimeUtils.getDate();
                try {
                    // Both fields are already assigned before this parse, so a parse failure only
                    // leaves the label text unchanged; the request still uses the new range.
                    Date bt = TimeUtils.DATE_FORMAT_DATE.parse(mStartDate);
                    Date et = TimeUtils.DATE_FORMAT_DATE.parse(mEndDate);
                    mTvSelectDate.setText(TimeUtils.getDateStr(bt, TimeUtils.YEAR_MONTH_FORMAT_DATE) + "~" + TimeUtils.getDateStr(et, TimeUtils.YEAR_MONTH_FORMAT_DATE));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (mReportType == 0) {
                mStartDate = TimeUtils.getDate();
                mEndDate = TimeUtils.getDate();
                mTvSelectDate.setText(mStartDate);
            } else {
                // The label is built from the current moment, not from mStartDate, so it always
                // names the present month here.
                mStartDate = TimeUtils.getMonthFirstDay();
                mEndDate = TimeUtils.getMonthLastDay();
                mTvSelectDate.setText(TimeUtils.getDateStr(new Date(), TimeUtils.YEAR_MONTH_FORMAT_DATE));
            }
        }
    }

    /**
     * Pull-to-refresh goes through refreshData (page one, replace rows) and pull-up through
     * loadMoreData (next page, append rows).
     */
    private void initList() {
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // One is taken off the list position before indexing mDatas, so the first data row
                // is expected at position 1.
                WorkSummaryListBean.ItemsBean bean = mDatas.get(i - 1);
                JobSummaryRecordDetailActivity.start(mContext, bean.getUuid());
            }
        });
    }

    private void configSearch() {
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; for any other action false is returned
                // so the editor handles it normally.
                boolean z = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = v.getText().toString().trim();
                    refreshData();
                    z = true;
                }
                return z;
            }
        });
    }

    private void configTab() {
        // Tab index doubles as mStatus: index 0 lists summaries the user sent and index 1 those
        // received.
        final String[] sTitle = {"我发出的", "我收到的"};
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.gray_ff333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tab strip has no ViewPager, so the click moves the indicator itself,
                        // then updates mStatus, resets the date range and reloads.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Runs again after notifyDataSetChanged so the divider settings are
                        // applied to the title container as it stands after the refresh.
                        getTitleContainer();
                        mStatus = index;
                        configDate();
                        refreshData();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(commonNavigator);
        getTitleContainer();
    }

    private void getTitleContainer() {
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // A middle divider reporting a 90dp intrinsic width acts as a gap between the two titles;
        // the ColorDrawable is created without a color.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(JobSummaryRecordActivity.this, 90);
            }
        });
    }

    /**
     * The order of the two names matters: the clicked position is stored straight into
     * mReportType, so position 0 must be daily and 1 monthly.
     */
    private void configReportType(){
        mReportTypeName = new ArrayList<>();
        mReportTypeName.add("日报");
        mReportTypeName.add("月报");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvReportType.setLayoutManager(linearLayoutManager);
        mRvReportType.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));

        mReportTypeAdapter = new Adapter(R.layout.item_jobsummary_type, mReportTypeName);
        mRvReportType.setAdapter(mReportTypeAdapter);

        mRvReportType.setFocusable(false);

        mReportTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mReportType = i;
                mReportTypeAdapter.setSelect(mReportType, true);
                // Switching report kind discards any custom range and falls back to the default
                // for the new kind before reloading.
                configDate();
                refreshData();
            }
        });
    }

    /**
     * Chooses one of four pickers by tab and report kind: sent reports get a two-date range (days
     * or year-month), received reports get a single day or a single month. Each callback writes
     * mStartDate, mEndDate and the label before calling refreshData.
     */
    private void selectDate() {
        if (mStatus == 0) {
            if (mReportType == 0) {
                mDateDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
                    @Override
                    public void onSelectDate(String startDate, String endDate) {
                        mStartDate = startDate;
                        mEndDate = endDate;
                        mTvSelectDate.setText(mStartDate + "~" + mEndDate);
                        refreshData();
                    }
                });
            } else {
                mDateDialog = DialogUtil.getTwoDataPicker(mContext, TimePickerType.Type.YEAR_MONTH, mStartDate, mEndDate, new DialogUtil.onSelectTwoDateTyePickerListener() {
                    @Override
                    public void onSelectDate(Date startDate, Date endDate) {
                        // Months are widened to full days: the range runs from the first day of
                        // the start month to the last day of the end month, while the label keeps
                        // year-month form.
                        mStartDate = TimeUtils.getMonthFirstDay(startDate);
                        mEndDate = TimeUtils.getMonthLastDay(endDate);
                        mTvSelectDate.setText(TimeUtils.getDateStr(startDate, TimeUtils.YEAR_MONTH_FORMAT_DATE) + "~" + TimeUtils.getDateStr(endDate, TimeUtils.YEAR_MONTH_FORMAT_DATE));
                        refreshData();
                    }
                });
            }
        } else {
            if (mReportType == 0) {
                mDateDialog = DialogUtil.getDatePickDialog(mContext, mDate, TimeUtils.DATE_FORMAT_DATE, 5, "", DateType.TYPE_YMD, new OnSureLisener() {
                    public void onSure(Date date) {
                        mDate = date;
                        mStartDate = TimeUtils.DATE_FORMAT_DATE.format(date);
                        mEndDate = mStartDate;
                        mTvSelectDate.setText(mStartDate);
                        refreshData();
                    }
                });
            } else {
                Calendar calendar = Calendar.getInstance();
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM"); //YYYY-MM
                // The dialog is seeded with the current year, Calendar.MONTH (zero-based) and day
                // 1, so the listener receives a zero-based month as well.
                mDateDialog = new YearAndMonthPickerDialog(mContext, new YearAndMonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                        try {
                            // The month is zero-based, hence the +1; for January the string "Y-1"
                            // is parsed and formatted back as "Y-01", giving the label a two-digit
                            // month. A ParseException leaves label and range untouched and sends
                            // no request.
                            Date sdate = format.parse(startYear + "-" + (startMonthOfYear + 1));
                            String date = format.format(sdate);
                            mTvSelectDate.setText(date);
                            mStartDate = TimeUtils.getDateStr(TimeUtils.getSupportBeginDayofMonth(startYear, startMonthOfYear + 1), TimeUtils.DATE_FORMAT_DATE);
                            mEndDate = TimeUtils.getDateStr(TimeUtils.getSupportEndDayofMonth(startYear, startMonthOfYear + 1), TimeUtils.DATE_FORMAT_DATE);
                            refreshData();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
            }
        }

        // All four branches assign mDateDialog just above, so the dialog shown here is always the
        // one built for the current tab and report kind.
        mDateDialog.show();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.job_summary_list_item;
    }

    /**
     * Binds one summary: header fields, edit and delete actions, the like toggle, a block per
     * assistant group, and an optional remark row. Listeners close over this call's bean and
     * views, so each binding attaches handlers for the item at position i.
     */
    @Override
    public void getAdapterItemView(int i, CommonListAdapter.Holder holder) {
        final  WorkSummaryListBean.ItemsBean bean = mDatas.get(i);

        ImageView ivAvatar = holder.getView(ImageView.class, R.id.iv_avatar);
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUserAvatar()), ivAvatar, R.drawable.default_avatar);
        TextView tvName = holder.getView(TextView.class, R.id.tv_name);
        TextView tvDep = holder.getView(TextView.class, R.id.tv_dep);
        TextView tvDate = holder.getView(TextView.class, R.id.tv_date);
        tvName.setText(bean.getUserName());
        tvDep.setText(bean.getDepartmentName());
        tvDate.setText(bean.getCreateTime());
        final ImageView ivLike = holder.getView(ImageView.class, R.id.iv_like);
        final TextView tvLike = holder.getView(TextView.class, R.id.tv_like);
        LinearLayout llLike = holder.getView(LinearLayout.class, R.id.ll_like);
        TextView tvDelete = holder.getView(TextView.class, R.id.tv_delete);
        TextView tvEdit = holder.getView(TextView.class, R.id.tv_edit);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current mReportType is passed along with the uuid, so the editor opens for
                // the kind currently selected in this list.
                JobSummaryCreateActivity.start(mContext, mReportType,bean.getUuid());
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive button carries the "No" label and only dismisses; the negative
                // button carries "Yes" and starts the delete.
                new SimpleDialog(mContext, false).setTitle("提示").setMessage("是否删除").setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // mStatus decides which delete endpoint requestToDelete calls.
                        requestToDelete(mStatus,bean.getUuid());
                    }
                }).show();
            }
        });

        // Received summaries get no edit action; only the sent tab shows it.
        if (mStatus == 1){
            tvEdit.setVisibility(View.GONE);
        } else{
            tvEdit.setVisibility(View.VISIBLE);
        }
        if (bean.getEasyLike()){
            ivLike.setImageResource(R.drawable.fabulous_highlight);
            tvLike.setTextColor(getResources().getColor(R.color.red_fa5741 ));
        } else{
            ivLike.setImageResource(R.drawable.fabulous);
            tvLike.setTextColor(getResources().getColor(R.color.gray_666666 ));
        }
        tvLike.setText("(" + bean.getEasyLikeNum() + ")" );
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The like is applied locally before the server call: liked with count 5 becomes
                // not liked with 4, not liked with 5 becomes liked with 6, and the decrement is
                // clamped so a count of 0 stays at 0.
                if (bean.getEasyLike()){
                    bean.setEasyLikeNum(bean.getEasyLikeNum() - 1 < 0 ? 0 : bean.getEasyLikeNum() - 1);
                } else{
                    bean.setEasyLikeNum(bean.getEasyLikeNum() + 1);
                }
                bean.setEasyLike(!bean.getEasyLike() ? true  :  false);
                if (bean.getEasyLike()){
                    ivLike.setImageResource(R.drawable.fabulous_highlight);
                    tvLike.setTextColor(getResources().getColor(R.color.red_fa5741 ));
                } else{
                    ivLike.setImageResource(R.drawable.fabulous);
                    tvLike.setTextColor(getResources().getColor(R.color.gray_666666 ));
                }
                tvLike.setText("(" + bean.getEasyLikeNum() + ")");
                // The request result is not checked, so the local state set above remains whatever
                // the server answers.
                requestToLike(bean.getUuid());
            }
        });

        LinearLayout llContent = holder.getView(LinearLayout.class, R.id.ll_content);
        // Clears blocks added by an earlier bind of this view so the item's groups are not
        // appended to stale ones.
        llContent.removeAllViews();
        // Each inner list is one titled block; an empty inner list produces nothing, and title and
        // type always come from the first entry.
        for (ArrayList<WorkSummaryDetailBean.AssistantBean> beans : bean.getAssistant()) {
            if (beans.size()>0){
                WorkSummaryDetailBean.AssistantBean beanFirst = beans.get(0);
                // Type 2 groups render every entry as a key and value on its own line; other types
                // render only the first entry's content. For two entries the HTML reads key1,
                // value1, a break, key2, value2, with no break after the last.
                if (beanFirst.getType() == 2){
                    String content = "";
                    int index = 0;
                    for (WorkSummaryDetailBean.AssistantBean assistantBean : beans){
                        content += "<font color='#333333'>"+assistantBean.getTargetKey()+"：</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#FA5741'>";
                        content += assistantBean.getTargetValue() + "</font>";
                        if (index != beans.size() - 1) {
                            content += "<br>";
                        }
                        index ++;
                    }
                    createContent(llContent, beanFirst.getType(),content, beanFirst.getTitle());
                } else {
                    createContent(llContent, beanFirst.getType(), "<font color='#333333'>"+beanFirst.getContent()+"</font>", beanFirst.getTitle());
                }
            }
        }

        LinearLayout llRemark = holder.getView(LinearLayout.class, R.id.ll_remark);
        TextView tvRemark = holder.getView(TextView.class, R.id.tv_remark);

        // The remark row is hidden when the remark is null or empty and shown with the text
        // otherwise.
        if (StringUtil.isNullOrEmpty(bean.getRemark())){
            llRemark.setVisibility(View.GONE);
        }else {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(bean.getRemark());
        }
        
    }
    
    /**
     * Inflates one title-and-content block and appends it to addView; the content string is HTML
     * parsed by Html.fromHtml, and type 2 blocks get 1.5 line spacing for their multi-line key and
     * value lists.
     */
    private void createContent(LinearLayout addView, int type, String content , String title ){
        View cView = LayoutInflater.from(this).inflate(R.layout.layout_worksummary_content, null);
        TextView tvTitle = (TextView) cView.findViewById(R.id.tv_title);
        TextView tvContnet = (TextView)cView.findViewById(R.id.tv_content);
        if (type == 2){
            tvContnet.setLineSpacing(0,1.5F);
        } else {
            tvContnet.setLineSpacing(0,1F);
        }
        tvTitle.setText(title);
        tvContnet.setText(Html.fromHtml(content));
        addView.addView(cView);
    }

    /**
     * Starts over from page one; isLoadMore false tells getList's success handler to replace
     * mDatas instead of appending.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;

        showListLoading();
        getList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        // The page number moves forward before the request and is rolled back if the request
        // fails.
        mPage ++;
        // isLoadMore true makes the success handler append the returned items to mDatas.
        getList();
    }

    /**
     * After the base refresh behavior, reloads the list from page one.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }
    
    /**
     * Sends the current filters and page, then on success stops the list's refresh and load-more
     * indicators and updates mDatas and the pull-up state. The activity's fields are read at
     * request time, so a later change only applies to the next request.
     */
    private void getList() {
        showLoading();

        Map<String, Object> map = new HashMap<String, Object>();
        int type = 1;
        if (mReportType == 1) { //日报：1； 月报：2；
            type = 2;
        }

        int owner = 1;
        if (mStatus == 1) {
            owner = 2;
        }

        map.put("type", type);
        map.put("owner", owner);
        map.put("keyword", mKeyword);
        map.put("page", mPage);
        // For example, received daily reports on a single day send type 1, owner 2 and a
        // date_range with the same date on both sides of "~".
        String dateRange = mStartDate + "~" + mEndDate;
        map.put("date_range", dateRange);
        Flowable<ApiBaseEntity<WorkSummaryListBean>> flowable = ApiManager.getApiManager().getApiService().getWorkSummaryList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WorkSummaryListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WorkSummaryListBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        WorkSummaryListBean data = entity.getData();
                        ArrayList<WorkSummaryListBean.ItemsBean> items = data != null ? data.getItems() : null;
                        // A response without items shows the server's message in the status view,
                        // leaving mDatas and the list as they were.
                        if (entity != null && items != null) {
                            if (isLoadMore) {
                                mDatas.addAll(items);
                            } else {
                                // The server's list becomes mDatas itself, so later load-more
                                // pages are appended into that same list object.
                                mDatas = items;
                            }

                            mAdapter.notifyDataSetChanged();

                            // An empty result shows the empty-state view; otherwise pull-up is
                            // enabled only when a full page came back, e.g. with a limit of 10,
                            // returning 7 items disables it while returning 10 keeps it on.
                            if (mDatas.size() <= 0) {
                                showStatusError(mLlDate, R.drawable.tip, R.string.noDataClick);
                            } else if (items.size() < data.getLimit()) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }
                        } else {
                            showStatusError(mLlDate, R.drawable.tip, entity.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();

                        // A failed first page shows the retry status view; a failed later page
                        // undoes the increment from loadMoreData so the next pull-up asks for the
                        // same page again.
                        if (mPage == 1) {
                            showStatusError(mLlDate, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            mPage--;
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

    /**
     * Toggles the like on the server for one summary by uuid; both callbacks are empty, so neither
     * success nor failure changes the screen.
     */
    private void requestToLike(String id){
        Map<String, Object> map = new HashMap<String , Object>();
        map.put("uuid", id);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postWorkSummaryEasyLike(map) ;
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Sent summaries (type 0) go to the user delete endpoint and received ones to the other;
     * success shows the server message and reloads page one, while failure does nothing.
     */
    private void requestToDelete(int type, String id) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uuid", id);
        Flowable<ApiBaseEntity> flowable;
        if (type == 0) {
            flowable = ApiManager.getApiManager().getApiService().postworkSummaryUserDelete(map);
        } else {
            flowable = ApiManager.getApiManager().getApiService().postworkSummaryDelete(map);
        }
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        showSuccess(entity.getMsg());
                        refreshData();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Adds the submit-success action to the filter the base class registers, so this screen hears
     * when a summary is submitted.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.SUBMIT_WORKSUMMARY_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A successful submit reloads page one, which also picks up the new or edited summary.
        if (intent.getAction().equals("com.norvetec.zhf_obj.SUBMIT_WORKSUMMARY_SUCC")) {
            refreshData();
        }
    }

    /**
     * Report-type selector adapter; it keeps only the selected position and restyles rows by
     * comparing each row's position with it.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int mSelectId = 0;
        public Adapter(int layoutResId, List<String> lst) {
            super(layoutResId, lst);
        }

        /**
         * Passing false only records the position, so the highlight changes on the next redraw
         * rather than at once.
         */
        public void setSelect(int selectId, boolean isNotifyDataSetChanged){
            mSelectId = selectId;
            if (isNotifyDataSetChanged){
                notifyDataSetChanged();
            }
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvName = (TextView)helper.getView(R.id.tv_name);
            tvName.setText(item);

            // The selected row gets the radio_select_normal background with green text; all other
            // rows get radio_select_pressed with gray text.
            if (helper.getLayoutPosition() == mSelectId) {
                tvName.setBackground(mContext.getResources().getDrawable(R.drawable.radio_select_normal));
                tvName.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            } else {
                tvName.setBackground(mContext.getResources().getDrawable(R.drawable.radio_select_pressed));
                tvName.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
            }
        }
    }
}
