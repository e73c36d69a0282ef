/*
 * Lets the user pick one customer from a paged, searchable list and returns it to the caller.
 * start launches the screen for a result and carries hId, which every list request sends along
 * with the keyword and page. refreshData resets paging, the selection and the list, then asks
 * getPresenter for page 1. Load-more requests the page that the last success advanced to. Taps
 * mark a row, confirm returns the marked CustomerData with RESULT_OK, and a customer add/edit
 * broadcast triggers a full reload.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.SelectCustomerAdapter;
import com.norvetec.zhf_obj.entity.CustomerData;
import com.norvetec.zhf_obj.entity.CustomerListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectCustomerActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {
    /**
     * The result intent carries the chosen CustomerData under this key.
     */
    public static final String CUSTOMER = "CUSTOMER";

    private NZListView listview;
    private ImitationIOSEditText search;
    private TextView confirm;
    private SelectCustomerAdapter mAdapter;

    private ArrayList<CustomerData> datas = new ArrayList<>();
    private String hId;
    /**
     * pageIndex is the next page to request, starting at 1; pageSize stays 10 for every request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Index into datas of the marked row, with -1 meaning none; every refresh resets it.
     */
    private int itemIndex = -1;

    /**
     * context must be an Activity because of the cast needed for startActivityForResult; any other
     * Context throws ClassCastException.
     */
    public static void start(Context context, String hId, int requestCode) {
        Intent intent = new Intent(context, SelectCustomerActivity.class);
        intent.putExtra("HID", hId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hId = getIntent().getStringExtra("HID");
        setContentView(R.layout.activity_select_customer);
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择");
        setRightMenuIcon(R.drawable.add3);
        search = vId(R.id.search1);
        confirm = vId(R.id.confirm);
        listview = vId(R.id.listview);
        mAdapter = new SelectCustomerAdapter(this, datas);
        listview.setAdapter(mAdapter);
        // GINGERBREAD is API level 9; below it over-scroll mode is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the list header
                itemIndex = i - 1;
                // Example: the first customer row arrives as position 1 and becomes itemIndex 0. A
                // tap at position 0 gives -1, which confirm treats as no choice.
                mAdapter.select(itemIndex);
                mAdapter.notifyDataSetChanged();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects both the nothing-marked case and any index outside the current list.
                if (itemIndex < 0 || itemIndex >= datas.size()) {
                    T.showShort(SelectCustomerActivity.this, "请选择客户");
                } else {
                    CustomerData customerData = datas.get(itemIndex);
                    Intent intent = new Intent();
                    // putExtra needs CustomerData to be Parcelable or Serializable for this
                    // overload to compile.
                    intent.putExtra(CUSTOMER, customerData);
                    SelectCustomerActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        search.setOnEditorActionListener(this);
        // The first load starts as soon as the views are wired up.
        refreshData();
    }

    @Override
    public void onRight2Click(View v) {
        AddEditCustomerActivity.start(this);
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // This is the same action the edit screen broadcasts after saving, so the list reloads
        // with the changed customer.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER")) {
            refreshData();
        }
    }

    @Override
    public void registerReceiver(IntentFilter intentFilter) {
        // Adds only this action to the filter supplied by the caller.
        intentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER");
    }

    public void refreshData() {
        // Load-more stays off until a success shows more rows remain, so a pull cannot ask for the
        // next page before page 1 returns.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        itemIndex = -1;
        // Clearing before the request means a failed refresh leaves an empty list under the error
        // view.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
        // Uses the current pageIndex, already advanced by the previous success; it is not
        // incremented here.
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            handled = true;
        }
        return handled;
    }

    private NewBasePresenter getPresenter;
    private INewBaseView<CustomerListEntity> getView = new INewBaseView<CustomerListEntity>() {
        @Override
        public String getUrl() {
            return "http://app.backend.example/api/v3/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "choice");
            map.put("hId", hId);
            // The keyword is read when the map is built, so a new search only needs refreshData,
            // which resets the page to 1.
            map.put("keyword", search.getText());
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<CustomerListEntity> getTClass() {
            return CustomerListEntity.class;
        }

        @Override
        public void onFaild(String eCode, String errorMsg) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // A failure on the first page covers the list with an error view; on later pages the
            // loaded rows stay and a toast shows the message.
            if (pageIndex == 1) {
                showStatusError(search, R.drawable.tip, errorMsg);
            } else {
                T.show(mContext, errorMsg);
            }
        }

        @Override
        public void onSuccss(CustomerListEntity dataBeen) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            // A null entity only stops the spinners and hides the error view; the list is left as
            // it was.
            if (dataBeen != null) {
                if (dataBeen.data != null && dataBeen.data.size() > 0) {
                    // skip customers already in the list
                    for (CustomerData mNewData : dataBeen.data) {
                        boolean has = false;
                        for (CustomerData mCurrentData : datas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                has = true;
                                break;
                            }
                        }
                        if (!has) {
                            datas.add(mNewData);
                        }
                    }
                    // The selection is re-applied after the list grows so the marked row keeps its
                    // highlight.
                    mAdapter.select(itemIndex);
                    mAdapter.notifyDataSetChanged();
                    // Example: with totalCount 25, page 1 leaves 10 rows (10 < 25), so pageIndex
                    // becomes 2 and load-more turns on; after page 3 there are 25 rows and it
                    // turns off. Skipped duplicates keep datas smaller and can leave load-more on
                    // for an extra page.
                    if (datas.size() < dataBeen.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty page shows the no-data view even during load-more, on top of rows
                    // already loaded.
                    showStatusError(search, R.drawable.tip, "没有客户信息");
                }
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };
}
