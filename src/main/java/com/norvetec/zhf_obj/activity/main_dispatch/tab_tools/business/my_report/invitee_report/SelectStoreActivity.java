/*
 * Lets the user search and pick one store from a paged list for the user's city, then returns it
 * to the caller as an activity result. The type extra decides which endpoint getList calls. The
 * keyword and mPage are kept in fields and sent with every request, so refresh, load-more and
 * search all go through getList. The activity itself is the CommonListAdapter's data source and
 * reads rows straight from datas.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.invitee_report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.CityStoreBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选择门店：type 1 为报到门店（getDepartmentForReportList），其余为面试门店（getCityStoreList）；
 * 选中的 CityStoreBean.ItemsBean 以 "data" 返回
 */
public class SelectStoreActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    private static final String TYPE = "type";

    /**
     * context must be an Activity because of the cast; the pick arrives in its onActivityResult
     * under requestCode.
     */
    public static void start(Context context, int requestCode, int type) {
        Intent intent = new Intent(context, SelectStoreActivity.class);
        intent.putExtra(TYPE, type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * No type extra is put, so mType is 0 and the interview-store list is used; the result goes to
     * the fragment.
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SelectStoreActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    private int mType;
    /**
     * Empty until a search is made; the same keyword stays in effect for every later page.
     */
    private String mKeyword = "";
    private int mPage = 1;
    private static final int PAGE_SIZE = 20;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<CityStoreBean.ItemsBean> datas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra(TYPE, 0);
        setContentView(R.layout.activity_select_store);
        // The first page is requested as soon as the layout is set.
        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("选择门店");
        mListView = (NZListView) findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // The flag makes the callback append, and the page is rolled back there if the
                // request fails.
                isLoadMore = true;
                mPage++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position 0 is the list header
                if (position < 1 || position > datas.size()) return;
                Intent intent = new Intent();
                intent.putExtra("data", datas.get(position - 1));
                // RESULT_OK is set only when a row is picked; leaving with back gives the caller
                // the default cancelled result.
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
        ((EditText) findViewById(R.id.search_view)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key acts: a new keyword restarts at page 1 and replaces the
                // rows; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = textView.getText().toString().trim();
                    refreshData();
                    return true;
                }
                return false;
            }
        });
    }

    private void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    private void getList() {
        showLoading();
        // The city is read again on every request.
        int cityId = UserInfo.getInstance().getCityId(mContext);
        // Both endpoints take the same city, keyword, page and page size; only type 1 uses the
        // report-department list.
        Flowable<ApiBaseEntity<CityStoreBean>> flowable = mType == 1
                ? ApiManager.getApiManager().getApiService().getDepartmentForReportList(cityId, mKeyword, mPage, PAGE_SIZE)
                : ApiManager.getApiManager().getApiService().getCityStoreList(cityId, mKeyword, mPage, PAGE_SIZE);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CityStoreBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CityStoreBean> bean) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // On an error reply the rows already shown are kept, a load-more page is
                        // rolled back, and the server's msg or requestFailure is toasted.
                        if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                            if (isLoadMore) mPage--;
                            T.showShort(mContext, bean == null ? getString(R.string.requestFailure) : bean.getMsg());
                            return;
                        }
                        if (!isLoadMore) {
                            datas.clear();
                        }
                        if (bean.getData().getItems() != null) {
                            datas.addAll(bean.getData().getItems());
                        }
                        mAdapter.notifyDataSetChanged();
                        // With 45 items and 20 per page the list holds 20, then 40, then 45, and
                        // load-more turns off after the third page.
                        mListView.setPullLoadEnable(datas.size() < bean.getData().getTotalItems());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (isLoadMore) mPage--;
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        // The adapter asks here every time, so after notifyDataSetChanged the count matches the
        // current datas.
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_select_distributor;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Each row shows only the department name.
        holder.getView(TextView.class, R.id.tv_name).setText(datas.get(position).getDepartmentName());
    }
}
