/*
 * Lists each performance level with its allowed coefficients in a plain list. onCreate sets the
 * layout and requests performanceBaseConfig. The reply's RATINGPERFORMANCE entries are copied into
 * mLevels, which the CommonListAdapter reads back through the three getAdapter methods implemented
 * here.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.PerformanceCoefficientRatingBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效等级说明：每个绩效等级及其可选的绩效系数(v2/Performance/baseConfig)。
 */
public class AchievementLevelActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private List<PerformanceCoefficientRatingBean.RATINGPERFORMANCEBean> mLevels = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, AchievementLevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_statistics_list);
        requestLevels();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("绩效等级");
        mListView = vId(R.id.listview);
        mListView.setEmptyView(vId(R.id.emptyView));
        // Both pull gestures are off because the whole list comes from one request.
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
    }

    private void requestLevels() {
        showLoading();
        Flowable<ApiBaseEntity<PerformanceCoefficientRatingBean>> flowable = ApiManager.getApiManager().getApiService().performanceBaseConfig();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PerformanceCoefficientRatingBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PerformanceCoefficientRatingBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // The list is cleared only on success, so a failed reply leaves
                            // earlier rows in place. A null level list leaves it empty.
                            mLevels.clear();
                            if (entity.getData().getRATINGPERFORMANCE() != null) {
                                mLevels.addAll(entity.getData().getRATINGPERFORMANCE());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Non-200 replies show only the generic failure toast, not the
                            // server's message.
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        return mLevels.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_statistics_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // position comes from the adapter and is bounded by getAdapterCount, which returns
        // mLevels.size().
        PerformanceCoefficientRatingBean.RATINGPERFORMANCEBean bean = mLevels.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getName());
        List<String> values = bean.getValArr();
        // Values are joined with 、, so [0.8, 1.0, 1.2] gives 绩效系数：0.8、1.0、1.2. A null list leaves
        // just the prefix.
        holder.getView(TextView.class, R.id.tv_content).setText("绩效系数：" + (values == null ? "" : TextUtils.join("、", values)));
    }
}
