/*
 * Shows a paged, pull-to-refresh list of report entries for one report type, with radio buttons
 * that filter by status and show a count for each status. The type comes from the fragment
 * arguments. The radio group, the refresh broadcast and the list's pull gestures all lead to
 * refreshData or loadData. These set mPage and isLoadMore, then call getResidentApproveList. Its
 * main-thread callback replaces or extends mBeans, updates the button labels and the load-more
 * switch, and notifies the adapter. The adapter then reads rows through getAdapterCount and
 * getAdapterItemView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.DialSmsUtil;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.ResidentApproveBean;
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

/**
 * 备注：驻客报备 报备列表
 */
public class ResidentApproveFragment extends BaseFragment implements CommonListAdapter.CommonListAdapterImplement {

    private Context mContext;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Rows the adapter reads. A refresh replaces the list, a load-more appends to it, and a row
     * tap reads it at list position minus one.
     */
    private List<ResidentApproveBean.ItemsBean> mBeans = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested. The success callback compares it with
     * the server's total page count.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Report type from the arguments. Values 3 to 6 pick the button labels in setStatusData and
     * the gray-badge status code in getAdapterItemView. Any other value matches no case in either
     * switch.
     */
    private int mType;
    private int mStatus = 0;//0全部、1待处理、2已处理、3未审核
    @BindView(R.id.total)
    RadioButton mTotal;
    @BindView(R.id.no_operating)
    RadioButton mNoOperating;
    @BindView(R.id.operated)
    RadioButton mOperated;
    @BindView(R.id.operated_check)
    RadioButton mOperatedCheck;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    Unbinder unbinder;
    private CommonListAdapter mAdapter;
    private String mParam1;
    private String mParam2;
    private String mParam3;
    /**
     * These filters are set only by the refresh broadcast and stay null until then. Each one is
     * sent only when non-empty. The first three are also passed to the detail screen.
     */
    private String mKeyWord;
    private String mStartDate;
    private String mEndDate;
    private String mBuildingId;

    public static final String KEYWORD = "keyword";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";

    public static ResidentApproveFragment newInstance(int param1) {
        ResidentApproveFragment fragment = new ResidentApproveFragment();
        Bundle args = new Bundle();
        // Stored under ARG_PARAM1 so onCreate can read it back into mType.
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mType keeps its default of 0.
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resident_approve, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The list shows mEmptyView whenever the adapter reports zero rows.
        mListview.setEmptyView(mEmptyView);
        mListview.setPullLoadEnable(true);
        mListview.setPullRefreshEnable(true);
        // The fragment itself serves as the adapter's data source, through the
        // CommonListAdapterImplement methods below.
        mAdapter = new CommonListAdapter(mContext, this);
        mListview.setAdapter(mAdapter);

        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ResidentApproveDetailActivity.class);
                // Subtracting one maps list position 1 to mBeans index 0.
                intent.putExtra("id", mBeans.get(position - 1).getId());
                intent.putExtra("type", mType);
                intent.putExtra(KEYWORD, mKeyWord);
                intent.putExtra(START_DATE, mStartDate);
                intent.putExtra(END_DATE, mEndDate);
                startActivity(intent);
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unknown id leaves mStatus as it was, but the list is still refreshed.
                switch (checkedId) {
                    case R.id.total:
                        mStatus = 0;
                        break;
                    case R.id.no_operating:
                        mStatus = 1;
                        break;
                    case R.id.operated:
                        mStatus = 2;
                        break;
                    case R.id.operated_check:
                        mStatus = 3;
                        break;
                    default:
                        break;
                }
                refreshData();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs only after onCreateView has bound the views, because the callback
        // writes to them.
        refreshData();
    }

    private void refreshData() {
        // Clearing isLoadMore makes the callback replace mBeans instead of appending to it.
        isLoadMore = false;
        mPage = 1;
        getResidentApproveList(mPage, mPageSize, mType, mStatus, mKeyWord, mStartDate, mEndDate);
    }

    /**
     * mPage is advanced before the request. A failed load-more steps it back, and the next pull
     * asks for the same page again.
     */
    private void loadData() {
        isLoadMore = true;
        mPage++;
        getResidentApproveList(mPage, mPageSize, mType, mStatus, mKeyWord, mStartDate, mEndDate);
    }

    /**
     * Arguments are matched by position. mType arrives as status and is sent under the "status"
     * key. mStatus arrives as view and is sent under "view". The page, limit, status and view keys
     * are always sent. The keyword, dates and building id are sent only when StringUtil reports
     * them non-empty.
     */
    private void getResidentApproveList(int page, int pageSize, int status, int view, String keyword, String startTime, String endTime) {
        // Every path through the callback calls dismissLoading first, so this indicator is always
        // closed.
        showLoading(mContext.getResources().getString(R.string.loading));
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        map.put("status", "" + status);
        map.put("view", "" + view);
        if (!StringUtil.isNullOrEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!StringUtil.isNullOrEmpty(startTime)) {
            map.put("start_time", startTime);
        }
        if (!StringUtil.isNullOrEmpty(endTime)) {
            map.put("end_time", endTime);
        }
        if (!StringUtil.isNullOrEmpty(mBuildingId)) {
            map.put("building_id", mBuildingId);
        }
        Flowable<ApiBaseEntity<ResidentApproveBean>> flowable = ApiManager.getApiManager().getApiService().getResidentApproveList(map);
        // The request runs on a new thread. observeOn brings the callback to the main thread so it
        // can touch the views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ResidentApproveBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ResidentApproveBean> entity) {
                        dismissLoading();
                        // The views are gone once the view is destroyed.
                        if (mListview == null) {
                            return;
                        }
                        if (entity != null && entity.getCode() == 200) {
                            ResidentApproveBean data = entity.getData();
                            // Load-more is switched off when the page just fetched is the last
                            // one, or when there are no pages. For example, with totalPages 3 it
                            // goes off after page 3 but stays on after page 2.
                            if (data.getTotalPages() == mPage || data.getTotalPages() == 0) {
                                mListview.setPullLoadEnable(false);
                            } else {
                                mListview.setPullLoadEnable(true);
                            }

                            // The button counts are updated on every successful page, not only on
                            // the first one.
                            setStatusData(data);
                            if (isLoadMore) {
                                mBeans.addAll(data.getItems());
                            } else {
                                // A refresh adopts the returned list itself as mBeans, and later
                                // load-mores append to that list.
                                mBeans = data.getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Both indicators are stopped, whichever gesture started the request.
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // Only loadData advanced mPage, so only a failed load-more steps it back.
                        // This runs before the view check, so the page stays correct even after
                        // the view is gone.
                        if (isLoadMore) {
                            mPage--;
                        }
                        if (mListview == null) {
                            return;
                        }
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setStatusData(ResidentApproveBean data) {
        // Hidden by default. Only type 5 shows the third status button.
        mOperatedCheck.setVisibility(View.GONE);
        switch (mType) {
            case 3:
                mParam1 = "未带看";
                mParam2 = "已带看";
                break;
            case 4:
                mParam1 = "未预约";
                mParam2 = "已预约";
                break;
            case 5:
                mParam1 = "未成交";
                mParam2 = "已成交";
                mOperatedCheck.setVisibility(View.VISIBLE);
                mParam3 = "未审核";
                break;
            case 6:
                mParam1 = "未签约";
                mParam2 = "已签约";
                break;
        }
        // The total is num1 plus num2 plus num3. num3 goes through ConvertUtil.convertToInt with
        // fallback 0. For example, num1 "4", num2 "6" and num3 "2" give a total of 12 in the
        // label.
        mTotal.setText("全部(" + (Integer.parseInt(data.getNum1()) + Integer.parseInt(data.getNum2()) + ConvertUtil.convertToInt(data.getNum3(), 0)) + ")");
        // mNoOperating shows num2 and mOperated shows num1, not the other way round.
        mNoOperating.setText(mParam1 + "(" + data.getNum2() + ")");
        mOperated.setText(mParam2 + "(" + data.getNum1() + ")");
        mOperatedCheck.setText(mParam3 + "(" + ConvertUtil.convertToInt(data.getNum3(), 0) + ")");
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adding the action to the filter is what lets receiveBroadcast below get the refresh
        // request.
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_RESIDENT_LIST");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Every filter is overwritten from the extras, so an extra the sender left out clears that
        // filter to null before the reload.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_RESIDENT_LIST")) {
            mKeyWord = intent.getStringExtra(KEYWORD);
            mStartDate = intent.getStringExtra(START_DATE);
            mEndDate = intent.getStringExtra(END_DATE);
            mBuildingId = intent.getStringExtra("buildingId");
            refreshData();
        }
    }

    @Override
    public int getAdapterCount() {
        // The count is read from mBeans at call time, so after swapping or growing the list the
        // adapter only needs notifyDataSetChanged.
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_reportint_approve;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // The position here is the adapter's own index, so no offset is applied, unlike the click
        // handler.
        ResidentApproveBean.ItemsBean bean = mBeans.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getCoverSrc()), holder.getView(ImageView.class, R.id.house_img));
        holder.getView(TextView.class, R.id.house_name).setText(bean.getName());
        holder.getView(TextView.class, R.id.customer_name).setText("客户：" + bean.getCustomerName() + " " + bean.getCustomerTel());
        RoundTextView roundTv = holder.getView(RoundTextView.class, R.id.status);
        TextView tvTime = holder.getView(TextView.class, R.id.time);
        tvTime.setText("报备通过：" + bean.getReportingTime());

        String status = bean.getStatus();
        // Each type has one status code that draws the badge gray; any other code draws white text
        // on the fixed color. For example, type 4 with status "3" is gray, and with "2" it is
        // colored. bean.getStatus() must not be null for equals to be called on it.
        switch (mType) {
            case 3://带看
                if (status.equals("2")) {
                    roundTv.setTextColor(getResources().getColor(R.color.gray_text));
                    roundTv.setCornerSize(getResources().getColor(R.color.bg_gray_color), 5);
                } else {
                    roundTv.setTextColor(getResources().getColor(R.color.white));
                    roundTv.setCornerSize(Color.parseColor("#41CC7B"), 5);
                }
                break;
            case 4://预约
                if (status.equals("3")) {
                    roundTv.setTextColor(getResources().getColor(R.color.gray_text));
                    roundTv.setCornerSize(getResources().getColor(R.color.bg_gray_color), 5);
                } else {
                    roundTv.setTextColor(getResources().getColor(R.color.white));
                    roundTv.setCornerSize(Color.parseColor("#41CC7B"), 5);
                }
                break;
            case 5://成交
                if (status.equals("4")) {
                    roundTv.setTextColor(getResources().getColor(R.color.gray_text));
                    roundTv.setCornerSize(getResources().getColor(R.color.bg_gray_color), 5);
                } else {
                    roundTv.setTextColor(getResources().getColor(R.color.white));
                    roundTv.setCornerSize(Color.parseColor("#41CC7B"), 5);
                }
                break;
            case 6://签约
                if (status.equals("5")) {
                    roundTv.setTextColor(getResources().getColor(R.color.gray_text));
                    roundTv.setCornerSize(getResources().getColor(R.color.bg_gray_color), 5);
                } else {
                    roundTv.setTextColor(getResources().getColor(R.color.white));
                    roundTv.setCornerSize(Color.parseColor("#41CC7B"), 5);
                }
                break;
            default:
                break;
        }

        roundTv.setText(bean.getStatusName());
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar()), holder.getView(RoundImageView.class, R.id.broker_img));
        holder.getView(TextView.class, R.id.broker_info).setText(bean.getUsrRealname() + " | " +
                bean.getDepartmentName() + " | " + bean.getUsrMobile());
        // A new listener is set on every bind, so a reused row dials the mobile number of the bean
        // it now shows.
        holder.getView(ImageView.class, R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialSmsUtil.openPlayWindow(mContext, bean.getUsrMobile());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the injected views. A network callback that arrives after this point
        // finds them null and stops.
        unbinder.unbind();
    }
}
