/*
 * Shows the certification progress of one old-house contract: name and phone lines for estate,
 * bank and tax, plus a RecyclerView list of state entries. onCreateView inflates the layout, binds
 * the view fields with ButterKnife and gives the list's adapter mStateBeans. onViewCreated then
 * requests the data for the agreement id and type held in static fields of
 * OldHouseContractDetailActivity. The reply comes back on the main thread, and setData fills the
 * text views and refills mStateBeans. onDestroyView unbinds the views, and the getView check drops
 * any reply that arrives after that.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.OldHouseContractCertificationProgressAdapter;
import com.norvetec.zhf_obj.bean.oldHouseContractCertificationProgressBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 合同认证进度
 * Use the {@link OldHouseContractCertificationProgressFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OldHouseContractCertificationProgressFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    @BindView(R.id.estate)
    TextView mEstate;
    @BindView(R.id.estate_tel)
    TextView mEstateTel;
    @BindView(R.id.bank)
    TextView mBank;
    @BindView(R.id.bank_tel)
    TextView mBankTel;
    @BindView(R.id.tax)
    TextView mTax;
    @BindView(R.id.tax_tel)
    TextView mTaxTel;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set in onCreateView and used in onDestroyView; a new one is made each time the view is
     * rebuilt.
     */
    Unbinder unbinder;
    /**
     * Captured in onAttach, which runs before onCreate and onCreateView, and used for the layout
     * manager, the empty view and messages.
     */
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private OldHouseContractCertificationProgressAdapter mAdapter;
    /**
     * Backing list handed to the adapter in onCreateView; setData clears and refills this same
     * object instead of replacing it.
     */
    private ArrayList<oldHouseContractCertificationProgressBean.StateBean> mStateBeans = new ArrayList<>();

    public OldHouseContractCertificationProgressFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OldHouseContractCertificationProgressFragment.
     */
    public static OldHouseContractCertificationProgressFragment newInstance(String param1, String param2) {
        // setArguments puts the arguments in a Bundle, so the framework restores them when it
        // re-creates the fragment, which constructor parameters would not survive.
        OldHouseContractCertificationProgressFragment fragment = new OldHouseContractCertificationProgressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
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
        // Arguments are absent when the fragment is built with the no-arg constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_old_house_contract_certification_progress, container, false);
        // Binding must come before the next lines, since mRecyclerView stays null until
        // ButterKnife assigns it from the inflated view.
        unbinder = ButterKnife.bind(this, view);
        mLayoutManager = new LinearLayoutManager(mContext);
        mAdapter = new OldHouseContractCertificationProgressAdapter(R.layout.item_old_house_contract_certification_progress, mStateBeans);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The empty_view layout is inflated with no parent and handed to the adapter as its empty
        // view.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_view, null));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting the load here, after onCreateView has returned, means every bound field exists
        // by the time setData runs.
        getCertificationProgress();
    }

    private void getCertificationProgress() {
        // Reads mAgrId and mAohType statically, so OldHouseContractDetailActivity must have set
        // them before this fragment's view is created.
        Flowable<ApiBaseEntity<oldHouseContractCertificationProgressBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getOldHouseContractCertificationProgress(
                        OldHouseContractDetailActivity.mAgrId,
                        OldHouseContractDetailActivity.mAohType);
        // The request runs on a new thread and the callbacks arrive on the Android main thread,
        // which setData needs because it touches the views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<oldHouseContractCertificationProgressBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<oldHouseContractCertificationProgressBean> entity) {
                        // Only code 200 counts as success; any other code passes the reply's
                        // message to T.showShort instead.
                        if (null != entity && entity.getCode() == 200) {
                            // The view may already be gone if the screen was left before the
                            // reply arrived.
                            if (getView() != null) {
                                setData(entity.getData());
                            }
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Failures reported by the callback show the fixed sendFailure string
                        // rather than any message from the server.
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Expects non-null user and state data; each call replaces the contents of mStateBeans.
     */
    private void setData(oldHouseContractCertificationProgressBean data) {
        oldHouseContractCertificationProgressBean.UserBean userBean = data.getUser();
        // Html.fromHtml turns the &nbsp; runs into spaces so labels of two and one characters line
        // up with the three-character one.
        mEstate.setText(Html.fromHtml("房&nbsp;&nbsp;产&nbsp;&nbsp;局：" + userBean.getUser1()));
        // Phone labels need no alignment, so they are plain text; string concatenation turns a
        // null getter result into the literal text null, giving 联系电话：null.
        mEstateTel.setText("联系电话：" + userBean.getTel1());
        mBank.setText(Html.fromHtml("银&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;行：" + userBean.getUser2()));
        mBankTel.setText("联系电话：" + userBean.getTel2());
        mTax.setText(Html.fromHtml("税&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;局：" + userBean.getUser3()));
        mTaxTel.setText("联系电话：" + userBean.getTel3());
        // Replaces rather than appends, so entries from an earlier load are dropped.
        mStateBeans.clear();
        mStateBeans.addAll(data.getState());
        // The adapter was built with this same list object, and notifyDataSetChanged tells it the
        // contents changed after the clear and addAll.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields; a reply arriving after this finds no view and skips setData.
        unbinder.unbind();
    }
}
