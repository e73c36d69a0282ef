/*
 * Shows a paged list of exam records loaded through oldHouseExamList, either plain records (type
 * 1) or a statistics view with paper and staff filters and a ranking link. initView wires up the
 * list and calls refreshData. refreshData and loadMoreData set the shared isLoadMore and
 * mPageIndex, then getList builds the request from mType, the filters and the page. Its
 * main-thread callback either replaces or appends to mBeans and notifies the adapter. A paper or
 * staff picked in another screen comes back through onActivityResult, which updates the filters
 * and reloads page 1. An answer-success broadcast reloads the list as well.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exam.ExamAnswerActivity;
import com.norvetec.zhf_obj.adatper.ExamRecordAdapter;
import com.norvetec.zhf_obj.bean.ExamRecordBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExamRecordActivity extends ZHFBaseActivity {

    /**
     * These request codes tell the paper picker's result apart from the staff picker's in
     * onActivityResult.
     */
    public static final int SELECT_EXAM_REQUEST=0xbc;
    public static final int SELECT_STAFF_REQUEST=0xbd;
    /**
     * This is the intent extra key read in onCreate. When the extra is absent, type 1 is used.
     */
    public static final String EXAM_RECORD_TYPE = "EXAM_RECORD_TYPE";
    public static final int EXAM_RECORD_TYPE_1 = 1;
    public static final int EXAM_RECORD_TYPE_2 = 2;
    public static final int EXAM_RECORD_TYPE_3 = 3;
    /**
     * onActivityResult switches to type 4 while a paper filter is set.
     */
    public static final int EXAM_RECORD_TYPE_4 = 4;

    @BindView(R.id.listview)
    NZListView mListView;
   @BindView(R.id.ll_paper)
    LinearLayout mLlPaper;
    @BindView(R.id.ll_staff)
    LinearLayout mLlStaff;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.v_search)
    View mVSearch;
    @BindView(R.id.tv_paper)
    TextView mTvPaper;
    @BindView(R.id.tv_staff)
    TextView mTvStaff;

    private ExamRecordAdapter mAdapter;
    /**
     * This is the 1-based page sent as "page". refreshData resets it to 1 and loadMoreData
     * increments it. A failed later page steps it back.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    /**
     * This is the list given to the adapter. getList clears it or appends to it, then notifies the
     * adapter.
     */
    private ArrayList<ExamRecordBean.ItemsBean> mBeans = new ArrayList<>();
    private int mType = EXAM_RECORD_TYPE_1;// 考试记录类型
    /**
     * This is the type from the intent. It is restored when the paper filter is cleared.
     */
    private int mOldType = EXAM_RECORD_TYPE_1;// 考试记录类型
    /**
     * mNum and mUserId are optional filters. When null or empty they are left out of the request.
     */
    private String mNum;
    private String mUserId;


    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, ExamRecordActivity.class);
        intent.putExtra(EXAM_RECORD_TYPE, type);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The requested type is read before the layout is set. It is copied to mOldType so that
        // clearing a paper filter can return to it.
        mType = getIntent().getIntExtra(EXAM_RECORD_TYPE, EXAM_RECORD_TYPE_1);
        mOldType=mType;
        setContentView(R.layout.activity_exam_record);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        // Type 1 hides the filter bar. Every other type shows the filters and a right-hand action
        // that opens the ranking screen.
        if (mType == EXAM_RECORD_TYPE_1) {
            mLlSearch.setVisibility(View.GONE);
            setTitle("默盘记录");
        } else {
            setTitle("默盘统计");
            mLlSearch.setVisibility(View.VISIBLE);
            setRightTextAction("排行榜", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ExamRankActivity.start(mContext);
                }
            });
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only type 1 rows react to clicks. An isAnswer of "0" opens the answer screen,
                // and any other value opens the detail screen. The id falls back to 0 when it is
                // not numeric.
                if (mType == EXAM_RECORD_TYPE_1) {
                    // position counts the list header
                    ExamRecordBean.ItemsBean bean  = mBeans.get(position - 1);
                    if (bean.getIsAnswer().equals("0")) {
                        ExamAnswerActivity.start(mContext, ConvertUtil.convertToInt(bean.getId(),0));
                    }else {
                        ExamDetailActivity.start(mContext, ConvertUtil.convertToInt(bean.getId(),0));
                    }
                }
            }
        });
        // The adapter receives mType by value here, so a later switch to type 4 in
        // onActivityResult does not reach it.
        mAdapter = new ExamRecordAdapter(mContext, mBeans, mType);
        mListView.setAdapter(mAdapter);

        // Load-more stays off until a successful response shows that more pages exist.
        mListView.setPullLoadEnable(false);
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
        refreshData();
    }

    public void refreshData() {
        // Clearing isLoadMore makes the success callback replace mBeans instead of appending to
        // it.
        isLoadMore = false;
        mPageIndex = 1;
        showLoading();
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void loadMoreData() {
        isLoadMore = true;
        // The page is advanced before the request. If it fails, onFailure steps it back.
        mPageIndex++;
        getList();
    }

    private void getList() {
        Map<String, Object> map  =new HashMap<>();
        map.put("type",mType);
        if (!StringUtil.isNullOrEmpty(mUserId)) {
            map.put("user_id",mUserId);
        }
        if (!StringUtil.isNullOrEmpty(mNum)) {
            map.put("num",mNum);
        }
        map.put("page",mPageIndex);
        map.put("limit",mPageSize);
        Flowable<ApiBaseEntity<ExamRecordBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseExamList(map);
        // The request runs on a new thread, and the callbacks run on the main thread so they can
        // touch views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ExamRecordBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ExamRecordBean> entity) {
                // Both the refresh and load-more indicators are stopped on every response, because
                // the callback does not know which gesture started it.
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                hideStatusError();
                ExamRecordBean data = entity != null ? entity.getData() : null;
                // The list is updated only for a non-null entity and data, a non-empty item list
                // and code 200. Anything else, including an empty later page, shows the no-data
                // status instead.
                if (entity != null && data != null && data.getItems().size() > 0 && entity.getCode() == 200) {
                    // With totalPages 3, page 3 turns load-more off and page 2 leaves it on. A
                    // totalPages of 0 is treated as no further pages.
                    if (data.getTotalPages()== mPageIndex || data.getTotalPages() == 0) {
                        mListView.setPullLoadEnable(false);
                    } else {
                        mListView.setPullLoadEnable(true);
                    }
                    // A refresh replaces the rows and a load-more appends to them.
                    if (!isLoadMore) mBeans.clear();
                    mBeans.addAll(data.getItems());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showStatusError(mLlSearch, R.drawable.tip, R.string.noDataClick);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                // Only a failed first page swaps in the error view; a failed later page keeps the
                // loaded rows and shows a toast, and mPageIndex steps back so a retry refetches it.
                if (mPageIndex == 1) {
                    showStatusError(mLlSearch, R.drawable.tip, R.string.requestFailure);
                } else {
                    T.show(mContext, getResources().getString(R.string.requestFailure));
                    mPageIndex--;
                }
            }
        });
    }

    @OnClick({R.id.ll_paper, R.id.ll_staff,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_paper: // 试卷
                SelectExamActivity.start(this,SELECT_EXAM_REQUEST);
                break;
            case R.id.ll_staff: // 员工
                SelectStaffActivity.start(this,SELECT_STAFF_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case SELECT_EXAM_REQUEST: // 试卷
                    // A non-empty paper number switches the request to type 4 and shows the chosen
                    // name. An empty one restores the original type and the default label. Either
                    // way, the list then reloads from page 1.
                    mNum = data.getStringExtra("SELECT_DATA_NUM");
                    if (!StringUtil.isNullOrEmpty(mNum)) {
                        mType =EXAM_RECORD_TYPE_4;
                        mTvPaper.setText(data.getStringExtra("SELECT_DATA_NAME"));
                    }else {
                        mType =mOldType;
                        mTvPaper.setText("试卷");
                    }
                    refresh();
                    break;
                case SELECT_STAFF_REQUEST: // 员工
                    // The staff filter leaves mType unchanged and only adds or removes user_id in
                    // the next request.
                    mUserId = data.getStringExtra("SELECT_DATA_ID");
                    if (!StringUtil.isNullOrEmpty(mUserId)) {
                        mTvStaff.setText(data.getStringExtra("SELECT_DATA_NAME"));
                    }else {
                        mTvStaff.setText("员工");
                    }
                    refresh();
                    break;
            }
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the answer-success action to the filter passed in by the base class, so those
        // broadcasts reach receiveBroadcast.
        mIntentFilter.addAction("com.norvetec.zhf_obj.EXAM_ANSWER_SUCCESS");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // After an answer succeeds, page 1 is reloaded so each row's answered state is refetched.
        if (intent.getAction().equals("com.norvetec.zhf_obj.EXAM_ANSWER_SUCCESS")) {
            refreshData();
        }

    }
}
