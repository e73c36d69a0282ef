/*
 * Shows a paged, searchable list of customers loaded from the server, lets the user tick one, and
 * returns its id, name, phone and serial number to the caller as an activity result. start
 * launches it with an id that only preselects which row is highlighted. initView connects
 * pull-to-refresh, load-more and the keyboard search action to refreshData and loadMoreData, and
 * both of these go through getList. getList's callback replaces or appends to mSelectCustomerItems
 * depending on isLoadMore, and it advances mPageIndex while fewer items than the server total are
 * loaded. confirm needs a row tapped in this session, because mSelectData starts null.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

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

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.loan.SelectCustomerBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectCustomerActivity extends ZHFBaseActivityV2 implements TextView.OnEditorActionListener {

    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.iet_search)
    ImitationIOSEditTextV2 mIetSearch;
    @BindView(R.id.lv_data)
    NZListView mLvData;

    public static final String TYPE = "TYPE";
    public static final String SELECTED_DATA_ID = "SELECTED_DATA_ID";//返回数据ID
    public static final String SELECTED_DATA_NAME = "SELECTED_DATA_NAME";//返回数据名称
    public static final String SELECTED_DATA_TEL = "SELECTED_DATA_TEL";//返回数据电话
    public static final String SELECTED_DATA_NUM = "SELECTED_DATA_NUM";//返回数据编号
    public static final String TITLE = "TITLE";

    /**
     * Search keyword sent with every page request; it stays empty until a search is submitted and
     * is kept across refreshes.
     */
    private String mKeyWord = "";
    //列表相关
    private Adapter mAdapter;
    /**
     * One-based number of the next page to request: refreshData resets it to 1, and only a
     * successful load that leaves items outstanding increments it.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    private ArrayList<SelectCustomerBean.ItemsBean> mSelectCustomerItems = new ArrayList<>();

    /**
     * Id of the highlighted row, taken first from the launching intent and then from taps; getView
     * compares each row's id against it.
     */
    private String mCustomerId = "";
    /**
     * Row returned by confirm; it stays null until a tap, even when mCustomerId was preset by the
     * caller.
     */
    private SelectCustomerBean.ItemsBean mSelectData;

    /**
     * The context is cast to Activity so the result can come back through startActivityForResult.
     */
    public static void start(Context context, int requestCode, String selectData) {
        Intent intent = new Intent(context, SelectCustomerActivity.class);
        intent.putExtra("SelectData", selectData);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the extra is absent this is null; getView calls equals on the row id with it, so no
        // row matches.
        mCustomerId = getIntent().getStringExtra("SelectData");

        setContentView(R.layout.activity_loan_select_customer);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        addToolBar(R.drawable.nav_back_black);

        mViewLine.setVisibility(View.VISIBLE);
        setTitle("选择客源");

        mAdapter = new Adapter();

        mLvData.setAdapter(mAdapter);
        // 设置更新监听;
        mLvData.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        mLvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are one ahead of list indices, so position 1 selects item 0.
                SelectCustomerBean.ItemsBean data = mSelectCustomerItems.get(position - 1);
                mCustomerId = data.getId();
                mSelectData = data;
                // Redraws the rows so the highlighted check image moves to the tapped row.
                mAdapter.notifyDataSetChanged();
            }
        });

        mIetSearch.setOnEditorActionListener(this);

        refreshData();

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isHandle = false;
        switch (actionId) {
            // Only the search action reloads; other actions return false and are left to default
            // handling.
            case EditorInfo.IME_ACTION_SEARCH:
                mKeyWord = mIetSearch.getText();
                refreshData();
                isHandle = true;
                break;
        }

        return isHandle;
    }

    public void refreshData() {
        mLvData.setPullRefreshEnable(true);
        // Load-more stays off until getList finds that more pages remain.
        mLvData.setPullLoadEnable(false);
        // Tells getList to replace the list rather than append to it.
        isLoadMore = false;
        mPageIndex = 1;
        mAdapter.notifyDataSetChanged();
        showLoading();
        getList();
    }

    private void loadMoreData() {
        // mPageIndex already points at the next page, because the previous successful load
        // incremented it.
        isLoadMore = true;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mSelectCustomerItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mSelectCustomerItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            SelectCustomerBean.ItemsBean bean = mSelectCustomerItems.get(position);

            final ViewHolder holder;

            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_loan_select_customer, parent, false);
                holder = new ViewHolder();
                holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_checkbox);
                holder.tvSerialNumber = (TextView) convertView.findViewById(R.id.tv_serial_number);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvSerialNumber.setText("客源编号：" + bean.getSerialNumber());
            holder.tvTitle.setText(bean.getName() + " " + bean.getTel());
            holder.ivCheck.setImageResource(R.drawable.check);
            // Rows are recycled, so the plain image is set first and then overridden; otherwise a
            // reused view could keep an old highlight.
            if (bean.getId().equals(mCustomerId)) {
                holder.ivCheck.setImageResource(R.drawable.check_highlight);
            }

            return convertView;
        }

    }

    class ViewHolder {
        private ImageView ivCheck;
        private TextView tvSerialNumber;
        private TextView tvTitle;
    }

    private void getList() {

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", mKeyWord);
        map.put("page", mPageIndex);
        map.put("limit", mPageSize);

        Flowable<ApiBaseEntity<SelectCustomerBean>> flowable = ApiManager.getApiManager().getApiService().anxinSelectCustomerList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SelectCustomerBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SelectCustomerBean> data) {
                        dismissLoading();
                        mLvData.stopRefresh();
                        mLvData.stopLoadMore();
                        hideStatusError();

                        // A missing or empty page counts as no data, so the error overlay also
                        // appears when a load-more returns nothing.
                        if (data != null && data.getData() != null && data.getData().getItems() != null && data.getData().getItems().size() > 0) {

                            if (isLoadMore) {
                                mSelectCustomerItems.addAll(data.getData().getItems());
                            } else {
                                // The field is replaced rather than cleared; the adapter reads the
                                // field on every call, so it sees the new list.
                                mSelectCustomerItems = data.getData().getItems();
                            }
                            mAdapter.notifyDataSetChanged();

                            //判断是否还可以加载
                            if (mSelectCustomerItems.size() < data.getData().getTotalItems()) {
                                mPageIndex++;
                                mLvData.setPullLoadEnable(true);
                            } else {
                                mLvData.setPullLoadEnable(false);
                            }

                        } else {
                            showStatusError(mIetSearch, R.drawable.tip, "没有数据,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        dismissLoading();
                        mLvData.stopRefresh();
                        mLvData.stopLoadMore();

                        // A failed first page replaces the list with a tap-to-refresh overlay,
                        // while a failed later page only shows a message and keeps the loaded
                        // rows; mPageIndex is unchanged, so a retry asks for the same page.
                        if (mPageIndex == 1) {
                            showStatusError(mIetSearch, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            showError("获取数据失败,点击刷新");
                        }
                    }
                });
    }

    private void confirm() {//确认

        // Rejects both a missing selection and one whose id is empty.
        if (mSelectData == null || StringUtil.isNullOrEmpty(mSelectData.getId())) {
            showError("请选择客源");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(SELECTED_DATA_ID, mSelectData.getId());
        intent.putExtra(SELECTED_DATA_NAME, mSelectData.getName());
        intent.putExtra(SELECTED_DATA_TEL, mSelectData.getTel());
        intent.putExtra(SELECTED_DATA_NUM, mSelectData.getSerialNumber());
        // The caller reads the chosen customer from the SELECTED_DATA_* extras in its result.
        setResult(RESULT_OK, intent);
        finish();
    }
}
