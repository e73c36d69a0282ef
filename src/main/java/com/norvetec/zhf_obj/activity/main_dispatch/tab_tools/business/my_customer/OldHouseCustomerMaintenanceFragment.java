/*
 * Shows the maintenance records of one old-house customer as a paged list, with a row of type
 * filters above it. The customer bean arrives serialized in the arguments, and onViewCreated reads
 * it and starts page 1. Every request sends the page, the customer id and the selected type.
 * Filter clicks and taps on the empty view restart from page 1, while scrolling the
 * NestedScrollView to its bottom fetches the next page into the same list. mPage, mIsLast and
 * mIsLoading are shared by these paths and by the request callbacks, which append to or replace
 * mDatas and toggle the empty view.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.flowlayout.FlowLayoutManager;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailMaintainListBean;
import com.norvetec.zhf_obj.bean.OldcustomerDetailMaintainListBean.ItemBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * loadData and clearData are left empty, so all loading goes through refreshData and loadMoreData.
 */
public class OldHouseCustomerMaintenanceFragment extends ReloadEveryTimeFragment {


    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    Unbinder unbinder;

    private AdapterRecord mAdapter;
    private AttendanceStatisticsTabAdapter mFilterAdapter;
    private Context mContext;
    private OldHouseCustomerDeatilBean mBean;

    /**
     * Page numbers start at 1. refreshData resets this to 1, and loadMoreData increments it before
     * each request.
     */
    private int mPage = 1;
    /**
     * Type filter sent with every request: 0 for the first filter entry, otherwise the parsed key
     * of the chosen enum.
     */
    private int mType = 0;
    /**
     * Set once the loaded row count reaches the server's totalItems, which stops load-more until a
     * refresh clears it.
     */
    private boolean mIsLast = false;
    /**
     * True while a request is in flight; reaching the bottom requests nothing until it completes.
     */
    private boolean mIsLoading = false;
    /**
     * Rows currently shown, and the same list object that is handed to the adapter.
     */
    private ArrayList<ItemBean> mDatas = new ArrayList<>();
    private ArrayList<EnumBean> mFilterDatas = new ArrayList<>();
    /**
     * Captured in doOnSubscribe so that onDestroyView can cancel the running request. Each new
     * request overwrites it.
     */
    private Subscription mListSubscription;

    /**
     * The bean goes into the Bundle as Serializable under the key "data", which onViewCreated
     * reads back.
     */
    public static OldHouseCustomerMaintenanceFragment newInstance(OldHouseCustomerDeatilBean bean) {
        OldHouseCustomerMaintenanceFragment fragment = new OldHouseCustomerMaintenanceFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oldhouse_customer_maintain, container, false);
        // Binding must come before configFilter and configList, because both use the bound
        // RecyclerViews.
        unbinder = ButterKnife.bind(this, view);
        configFilter();
        configList();
        mTvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom check: the visible height plus the scroll offset, less padding, reaches
                // the content height. With an 800 px view, no padding and 2000 px of content, it
                // fires once scrollY reaches 1200.
                if (v.getHeight() + scrollY - v.getPaddingTop() - v.getPaddingBottom() >= v.getChildAt(0).getHeight()) {
                    // Can fire repeatedly while a page is still loading; only one request runs
                    // at a time.
                    if (!mIsLast && !mIsLoading)
                        loadMoreData();
                }
            }
        });
        // Filter titles arrive asynchronously. Until then the filter shows only the single entry
        // set in configFilter.
        EnumHelper.getEnumList(mContext, "OLD_CUSTOMER_MAINTAIN", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                mFilterDatas = beans;
                ArrayList<String> titles = new ArrayList<>();
                for (EnumBean bean : mFilterDatas) {
                    titles.add(bean.getValue());
                }
                // The extra first title shifts every enum by one, which is why a click at position
                // p reads mFilterDatas at p - 1.
                titles.add(0, "全部");
                mFilterAdapter.setNewData(titles);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, mBean stays unset and no first load is started.
        if (getArguments() != null) {
            mBean = (OldHouseCustomerDeatilBean) getArguments().getSerializable("data");
            refreshData();
        }
    }

    private void configList() {
        // The adapter starts empty, and rows arrive only through setNewData in the request
        // callback.
        mAdapter = new AdapterRecord(R.layout.item_oldhouse_customer_maintain, new ArrayList<ItemBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            }
        });
    }

    private void configFilter() {
        FlowLayoutManager managerTaxeType = new FlowLayoutManager();
        mRvFilter.setLayoutManager(managerTaxeType);
        mRvFilter.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 20));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        mFilterAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, titles);
        mRvFilter.setAdapter(mFilterAdapter);
        mRvFilter.setFocusable(false);
        mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                mRvFilter.smoothScrollToPosition(position);
                mFilterAdapter.setSelect(position, true);
                // Example: with enums A and B loaded, the titles are the all entry, A and B.
                // Position 2 selects B, and mType becomes B's key converted by
                // ConvertUtil.convertToInt with 0 as its second argument.
                if (position == 0) {
                    mType = 0;
                } else
                    mType = ConvertUtil.convertToInt(mFilterDatas.get(position - 1).getKey(), 0);
                refreshData();
            }
        });
    }


    /**
     * Paging is reset before asking for page 1, so the response replaces the list instead of
     * appending to it, and load-more is allowed again.
     */
    public void refreshData() {
        isLoadMore = false;
        mIsLast = false;
        mPage = 1;
        showListLoading();
        requestList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        // The page is bumped before the request; a failed load-more steps mPage back, so the
        // next scroll asks for the same page again.
        mPage++;
        requestList();
    }

    private void requestList() {
        // Cleared again in both onSuccess and onFailure.
        mIsLoading = true;
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // Request parameters: the page number, the customer id from the arguments bean, and the
        // filter type.
        map.put("page", mPage);
        map.put("id", mBean.getId());
        map.put("type", mType);
        Flowable<ApiBaseEntity<OldcustomerDetailMaintainListBean>> flowable = ApiManager.getApiManager().getApiService().getOldcustomerDetailMaintainList(map);
        // The network call runs on a new thread, and the callbacks come back on the main thread,
        // where they touch views and fields directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription s) {
                mListSubscription = s;
            }
        }).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldcustomerDetailMaintainListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldcustomerDetailMaintainListBean> entity) {
                mIsLoading = false;
                dismissLoading();
                if (entity != null && entity.getCode() == 200) {
                    // Gives the filter container a fixed height equal to the filter list's current
                    // measured height.
                    int height = mRvFilter.getMeasuredHeight();
                    (mLlFilter.getLayoutParams()).height = height;
                    if (isLoadMore)
                        mDatas.addAll(entity.getData().getItems());
                    else mDatas = entity.getData().getItems();
                    mAdapter.setNewData(mDatas);
                    mAdapter.notifyDataSetChanged();
                    // Example: after two pages the list holds 25 rows and totalItems is 25, so
                    // mIsLast turns true and scrolling stops requesting.
                    if (mDatas.size() >= entity.getData().getTotalItems()) {
                        mIsLast = true;
                    }
                    if (mDatas.size() == 0) {
                        mTvEmptyView.setText(getString(R.string.noDataClick));
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else mEmptyView.setVisibility(View.GONE);
                } else {
                    // A null entity or any code other than 200 counts as a failed load. The empty
                    // view then shows a retry message, and a toast repeats it.
                    if (isLoadMore) mPage--;
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                    T.show(mContext, "获取数据失败,点击刷新");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mIsLoading = false;
                dismissLoading();
                // A failed first page leaves nothing to show, so the retry view appears. A failure
                // on a later page only rolls mPage back and shows a toast, keeping the rows
                // already loaded.
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }


    /**
     * The list request still running is cancelled with the view, so its answer never reaches a page
     * that is gone; a new view loads page 1 again in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mListSubscription != null) {
            mListSubscription.cancel();
            mListSubscription = null;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Each row has a title, made of a highlighted type label in front of the remark, and an info
     * line of person name, department and creation time.
     */
    class AdapterRecord extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
        public AdapterRecord(int layoutResId, @Nullable List<ItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvInfo = helper.getView(R.id.tv_info);
            // Type and remark are joined into one string, and the spans cover only the first
            // type-length characters. With a 2-character type and a 10-character remark, the spans
            // cover 0 to 2 of 12.
            String remark = item.getType() + item.getRemark();
            SpannableString sp = new SpannableString(remark);
            int start = 0;
            int end = item.getType().length();
            // The label is shrunk to 80% size and then drawn as a rounded badge, with its colours
            // parsed from hex strings.
            sp.setSpan(new RelativeSizeSpan(0.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#1DCE64"), Color.parseColor("#FFFFFF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(sp);
            tvInfo.setText(item.getUsrRealname() + " " + item.getDepartmentName() + " " + item.getCreateTime());
        }
    }

    /**
     * Replaces the normal drawing of its text range with a filled rounded rectangle, with the text
     * drawn on top in its own colour.
     */
    public class RoundBackgroundColorSpan extends ReplacementSpan {
        private int bgColor;
        private int textColor;

        public RoundBackgroundColorSpan(int bgColor, int textColor) {
            super();
            this.bgColor = bgColor;
            this.textColor = textColor;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Reserves 40 px beyond the text width, while draw fills only 20 px of it, leaving a
            // gap after the badge. For example, text 60 px wide takes 100 px.
            return (int) (paint.measureText(text, start, end)) + 40;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int color1 = paint.getColor();
            paint.setColor(this.bgColor);
            // The badge runs from x to the text width plus 20, one pixel inside the top and
            // bottom, with corner radius 6. For 60 px of text it is 80 px wide.
            canvas.drawRoundRect(new RectF(x, top + 1, (int) (paint.measureText(text, start, end)) + 20 + x, bottom - 1), 6, 6, paint);
            paint.setColor(this.textColor);
            // The text is inset 10 px from the left, which centres it in the 20 px padding, and
            // drawn 5 px above the baseline.
            canvas.drawText(text, start, end, x + 10, y - 5, paint);
            // Restores the original paint colour, because the same Paint draws the rest of the
            // line.
            paint.setColor(color1);
        }
    }
}
