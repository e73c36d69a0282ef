/*
 * Lists customers from the server, filters them by a typed keyword and reports the tapped one by
 * broadcast before closing. onCreate starts the first, unfiltered fetch right after
 * setContentView. getList clears and refills datas on each successful reply, and the adapter was
 * handed that list, so notifyDataSetChanged redraws it. The reportID extra goes only to the
 * adapter.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.AddNewHouseReportSelectTakeLookCustomerAdapter;
import com.norvetec.zhf_obj.bean.NewhouseOrderSelectCustomerBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选择带看客户
 * The picked customer goes back as the SELECT_TAKELOOK_CUSTOMER_SUCC broadcast with the bean under
 * "data"; the report already linked to the deal (reportID) is shown as selected.
 */
public class AddNewHouseReportSelectTakeLookCustomerActivity extends ZHFBaseActivityV2 {

    public static void start(Context context, String reportID) {
        Intent intent = new Intent(context, AddNewHouseReportSelectTakeLookCustomerActivity.class);
        intent.putExtra("reportID", reportID);
        context.startActivity(intent);
    }

    private EditText mSearch;
    private AddNewHouseReportSelectTakeLookCustomerAdapter mAdapter;
    /**
     * The item click reads this list by position, so it must stay in step with what the adapter
     * shows.
     */
    private ArrayList<NewhouseOrderSelectCustomerBean> datas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_takelook_customer);
        // An empty keyword asks for the unfiltered list.
        getList("");
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("选择带看客户");

        mSearch = (EditText) findViewById(R.id.search_view);
        ListView listView = (ListView) findViewById(R.id.listview);
        mAdapter = new AddNewHouseReportSelectTakeLookCustomerAdapter(mContext, getIntent().getStringExtra("reportID"));
        mAdapter.setDatas(datas);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes datas directly, because no header row is added to this list.
                NewhouseOrderSelectCustomerBean bean = datas.get(position);
                // The row is marked as selected before the broadcast, even though the page closes
                // right after.
                mAdapter.selectID(bean.getId());
                // The choice travels by broadcast, not setResult, so a caller only receives it if
                // it has a receiver registered for this action.
                Intent intent = new Intent("com.norvetec.zhf_obj.SELECT_TAKELOOK_CUSTOMER_SUCC");
                intent.putExtra("data", bean);
                sendBroadcast(intent);
                finishActivity();
            }
        });
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Each search replaces the list with the server's results for the trimmed
                    // keyword.
                    getList(textView.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    private void getList(String keyword) {
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<NewhouseOrderSelectCustomerBean>>> flowable =
                ApiManager.getApiManager().getApiService().newhouseOrderSelectCustomerList(keyword);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<NewhouseOrderSelectCustomerBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<NewhouseOrderSelectCustomerBean>> entity) {
                        dismissLoading();
                        // Clearing first means a non-200 code or missing data leaves an empty list
                        // rather than the earlier results.
                        datas.clear();
                        // Rows are taken only for code 200 with data present; any other reply
                        // shows its message and then the no-data hint as well.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            datas.addAll(entity.getData());
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (datas.isEmpty()) {
                            T.showShort(mContext, "暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A network failure keeps the earlier rows, because datas is not cleared
                        // on this path.
                        dismissLoading();
                        T.showShort(mContext, R.string.requestFailure);
                    }
                });
    }
}
