/*
 * Shows a searchable list of people and returns the one the user taps. onCreate reads the mode
 * from the intent, builds the list over the shared mDatas and runs the first load; getData is run
 * again on each IME search action with the current keyword. A tap marks the person selected in the
 * adapter, sends the chosen bean as the "data" extra of a broadcast and finishes the activity. The
 * caller therefore receives the result through a broadcast receiver, not through an activity
 * result.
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
import com.norvetec.zhf_obj.adatper.SelectCertificateGroupAdapter;
import com.norvetec.zhf_obj.bean.Certificate.SelectCertificatePersonBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选人：默认选办证专员（办证人员列表），isSelectUser 为 true 时选结单人（全部人员）。
 * 选中的人以 "data" 随 SELECT_CERTITFICATE_GROUP 广播交回。
 */
public class SelectCertificateGroupActivity extends ZHFBaseActivityV2 {

    /**
     * The adapter and the click handler both read mDatas, so a list position maps straight to an
     * entry of mDatas.
     */
    private SelectCertificateGroupAdapter mAdapter;
    private ArrayList<SelectCertificatePersonBean> mDatas = new ArrayList<>();
    private boolean mIsSelectUser;
    /**
     * Starts empty, so the first load sends an empty keyword; it changes only when a search action
     * is performed.
     */
    private String mKeyword = "";

    /**
     * @param selectID 当前已选人员的 id，没有时传 ""
     */
    public static void start(Context context, String selectID) {
        // Defaults to the registration-person mode.
        start(context, selectID, false);
    }

    public static void start(Context context, String selectID, boolean isSelectUser) {
        Intent intent = new Intent(context, SelectCertificateGroupActivity.class);
        intent.putExtra("selectID", selectID);
        intent.putExtra("isSelectUser", isSelectUser);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the title is set and before any request, since it picks both the title and
        // which endpoint getData calls.
        mIsSelectUser = getIntent().getBooleanExtra("isSelectUser", false);
        setContentView(R.layout.activity_select_certificate_group);
        setTitle(mIsSelectUser ? "选择结单人" : "选择办证专员");
        ListView listView = vId(R.id.listView);
        // The incoming selected id is passed through StringUtil.NullToNone before it reaches the
        // adapter, which holds the currently selected id.
        mAdapter = new SelectCertificateGroupAdapter(mContext, StringUtil.NullToNone(getIntent().getStringExtra("selectID")));
        mAdapter.setDatas(mDatas);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mDatas directly; this holds because the same list was given to
                // the adapter.
                SelectCertificatePersonBean bean = mDatas.get(position);
                mAdapter.selectID(bean.getUserId());
                // Any receiver of this action reads the selected person from the "data" extra; the
                // activity finishes right after sending.
                Intent intent = new Intent("com.norvetec.zhf_obj.SELECT_CERTITFICATE_GROUP");
                intent.putExtra("data", bean);
                sendBroadcast(intent);
                finishActivity();
            }
        });
        EditText etSearch = vId(R.id.et_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads; any other editor action is ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = v.getText().toString().trim();
                    getData();
                }
                // Returning false lets the default IME handling for the action run as well.
                return false;
            }
        });
        getData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
    }

    /**
     * Each call replaces the whole list with one server response; there is no paging.
     */
    private void getData() {
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<SelectCertificatePersonBean>>> flowable = mIsSelectUser
                ? ApiManagerCertificate.getApiManager().getApiService().getSelectUserList(mKeyword)
                : ApiManagerCertificate.getApiManager().getApiService().getRegistrationUserList(mKeyword);
        // The request runs on a new thread and its callbacks run on the main thread, so touching
        // mDatas and the adapter there is allowed.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<SelectCertificatePersonBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<SelectCertificatePersonBean>> entity) {
                        dismissLoading();
                        // Only code 200 counts as success; a null entity or any other code leaves
                        // the current list unchanged.
                        if (entity != null && entity.getCode() == 200) {
                            mDatas.clear();
                            // Null data gives an empty list, not an error.
                            if (entity.getData() != null) {
                                mDatas.addAll(entity.getData());
                            }
                            mAdapter.setDatas(mDatas);
                        } else {
                            // A null entity falls back to the generic send-failure string;
                            // otherwise the server's message is passed to T.showShort.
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
