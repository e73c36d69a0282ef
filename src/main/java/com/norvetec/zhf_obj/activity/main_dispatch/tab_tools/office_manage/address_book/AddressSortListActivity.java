/*
 * Loads the address book from the server, optionally filtered by the search box text, and shows it
 * through ContactsAdapter. initView sets up the search key listener and calls refresh once. Each
 * later search-key press calls refresh again. refresh sends the trimmed keyword, hands the
 * returned items to ContactModel, and builds a new adapter from the contacts that ContactModel
 * exposes. Server and network errors are reported through showStatusError instead of a toast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.address_book;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.ContactModel;
import com.norvetec.zhf_obj.adatper.ContactsAdapter;
import com.norvetec.zhf_obj.bean.AddressBookListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 通讯录（v2/addressbook/list，可按关键字搜索）：按姓名首字母排序（ContactModel），用 ContactsAdapter 显示。
 */
public class AddressSortListActivity extends ZHFBaseActivityV2 {
    private EditText mEtSearch;
    private RecyclerView mRvList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_sort_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("通讯录");
        mEtSearch = vId(R.id.et_search);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action reloads the list and consumes the event. Other
                // actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                    return true;
                }
                return false;
            }
        });
        mRvList = vId(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        showLoading();
        Map<String, String> params = new HashMap<>();
        // The keyword is trimmed, so input made only of spaces is sent as an empty keyword.
        params.put("keyword", mEtSearch.getText().toString().trim());
        ApiManager.getApiManager().getApiService().getAddressBookList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AddressBookListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AddressBookListBean> entity) {
                        dismissLoading();
                        // Clears any earlier error first, so a successful search after a failure
                        // no longer shows the old message.
                        hideStatusError();
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            // A null response shows the generic request-failure text. A non-200
                            // code or missing data shows the server's own message.
                            showStatusError(mEtSearch, R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        // A null items list is replaced with an empty list, so ContactModel always
                        // receives a list. The static getContacts call then reads back the result.
                        ContactModel.newInstance(entity.getData().getItems() == null
                                ? new ArrayList<AddressBookListBean.ItemsBean>() : entity.getData().getItems());
                        // Each refresh installs a fresh adapter instead of updating the previous
                        // one.
                        mRvList.setAdapter(new ContactsAdapter(mContext, ContactModel.getContacts()));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(mEtSearch, R.drawable.tip, R.string.requestFailure);
                    }
                });
    }
}
