/*
 * Lists second-hand contracts that a new certificate form can be linked to, optionally filtered by
 * a keyword from the search box. Each search re-requests the first page and replaces the whole
 * list. Tapping a contract that is not yet linked broadcasts it under "data" and closes the
 * screen. Contracts already linked are rejected with a message.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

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
import com.norvetec.zhf_obj.adatper.SelectCertificateAgrAdapter;
import com.norvetec.zhf_obj.bean.Certificate.CertificateSelectArgBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 录办证表时选择要关联的二手合同。选中的合同以 "data" 随 SELECT_CERTITFICATE_AGR 广播交给 EditCertificateActivity；
 * 已关联过的合同（isRelate 不为 0）灰显，不能再选。
 */
public class CertificateSelectArgActivity extends ZHFBaseActivityV2 {
    /**
     * Only page 1 is ever requested, so at most 50 contracts are listed for any keyword.
     */
    private static final int PAGE_SIZE = 50;

    private SelectCertificateAgrAdapter mAdapter;
    private ArrayList<CertificateSelectArgBean.RowsBean> mDatas = new ArrayList<>();
    /**
     * The search keyword; it is empty for the first load, which runs before any search.
     */
    private String mKeyword = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, CertificateSelectArgActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_select_agr);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("关联合同");
        ListView listView = vId(R.id.listView);
        // The adapter holds the same mDatas instance that getData refills.
        mAdapter = new SelectCertificateAgrAdapter(mContext);
        mAdapter.setDatas(mDatas);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CertificateSelectArgBean.RowsBean bean = mDatas.get(position);
                // Any non-zero isRelate counts as already linked, and the tap is refused.
                if (bean.getIsRelate() != 0) {
                    showError("该合同已关联办证表");
                    return;
                }
                Intent intent = new Intent("com.norvetec.zhf_obj.SELECT_CERTITFICATE_AGR");
                intent.putExtra("data", bean);
                sendBroadcast(intent);
                // The screen closes right after broadcasting, so the receiver gets the choice
                // while this activity is finishing.
                finishActivity();
            }
        });
        EditText etSearch = vId(R.id.et_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a request. The keyword is trimmed, so
                // whitespace alone searches with "".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = v.getText().toString().trim();
                    getData();
                }
                // Returning false lets the default editor-action handling continue after the
                // search starts.
                return false;
            }
        });
        getData();
    }

    private void getData() {
        showLoading();
        Flowable<ApiBaseEntity<CertificateSelectArgBean>> flowable = ApiManagerCertificate.getApiManager().getApiService()
                .getCertificateSelectAgrList(1, PAGE_SIZE, mKeyword);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CertificateSelectArgBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CertificateSelectArgBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Clear-then-add keeps the same list object. A null rows field leaves
                            // an empty list rather than the previous results.
                            mDatas.clear();
                            if (entity.getData().getRows() != null) {
                                mDatas.addAll(entity.getData().getRows());
                            }
                            mAdapter.setDatas(mDatas);
                        } else {
                            T.showShort(mContext, entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
