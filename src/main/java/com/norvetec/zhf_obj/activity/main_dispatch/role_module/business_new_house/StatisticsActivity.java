/*
 * Shows six counts and a sales ranking that come from one POST request with the action
 * getStatistics. The presenter built in initPresenter sends the request that getView describes,
 * first from initView and again on refresh. getView's success callback fills the six count
 * TextViews and refills mSales, and the CommonListAdapter reads mSales back through
 * getAdapterCount and getAdapterItemView. Tapping a count opens its detail list by index, and two
 * other views open the company sales and sales record screens.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.StatisticsEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 统计信息：未报备/已报备/已带看/已预约/已成交/已签约 六个数量（点开看明细）和销售榜
 */
public class StatisticsActivity extends ZHFBaseActivity implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {

    /**
     * Needs no extras, because the screen loads all of its data itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, StatisticsActivity.class));
    }

    /** 下标即 Statistics_NoActionActivity 的 status */
    private static final int[] QUANTITY_IDS = {R.id.tv_quantity0, R.id.tv_quantity1, R.id.tv_quantity2,
            R.id.tv_quantity3, R.id.tv_quantity4, R.id.tv_quantity5};

    /**
     * Created in initPresenter, and initView and refresh both call doRequest on it, so
     * initPresenter has to run before either of them.
     */
    private NewBasePresenter<StatisticsEntity> getPresenter;
    private CommonListAdapter adapter;
    /**
     * Backing list for the ranking rows. The field is never reassigned here, so the adapter keeps
     * reading the same list object that each load clears and refills.
     */
    private ArrayList<StatisticsEntity.SalesList> mSales = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_statistics);
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("统计信息");
        // Every count view shares this activity as its listener, and onClick tells them apart by
        // id.
        for (int id : QUANTITY_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.tv_company_sales).setOnClickListener(this);
        findViewById(R.id.tv_sales_record).setOnClickListener(this);
        // The adapter gets its row count, row layout and row contents from this activity's
        // CommonListAdapterImplement methods, which read mSales.
        adapter = new CommonListAdapter(this);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        getPresenter.doRequest();
    }

    @Override
    public void onClick(View v) {
        // The loop index is the status passed on: a tap on tv_quantity3 opens
        // Statistics_NoActionActivity with status 3. The return skips the switch once a count view
        // has matched.
        for (int i = 0; i < QUANTITY_IDS.length; i++) {
            if (v.getId() == QUANTITY_IDS[i]) {
                Statistics_NoActionActivity.start(mContext, i, "");
                return;
            }
        }
        switch (v.getId()) {
            case R.id.tv_company_sales:
                Statistics_Sale_ComActivity.start(mContext);
                break;
            case R.id.tv_sales_record:
                Statistics_Sale_RecordActivity.start(mContext);
                break;
        }
    }

    /**
     * Describes the request for the presenter: a fixed URL, one action parameter, POST, and
     * StatisticsEntity as the parsed type. Its callbacks drive the loading and error UI.
     */
    private INewBaseView<StatisticsEntity> getView = new INewBaseView<StatisticsEntity>() {
        @Override
        public String getUrl() {
            return "http://api-server.example/api/v3/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getStatistics");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return StatisticsActivity.this;
        }

        @Override
        public Class<StatisticsEntity> getTClass() {
            return StatisticsEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // The server's tip text is shown unchanged in the status error view.
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(StatisticsEntity entity) {
            dismissLoading();
            // Clears any earlier error first, so the null-data branch below has to show its own
            // error again.
            hideStatusError();
            if (entity == null || entity.data == null) {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                return;
            }
            // The order must match QUANTITY_IDS, so Quantity0 goes to tv_quantity0 and so on, and
            // a null count shows as 0.
            String[] quantities = {entity.data.Quantity0, entity.data.Quantity1, entity.data.Quantity2,
                    entity.data.Quantity3, entity.data.Quantity4, entity.data.Quantity5};
            for (int i = 0; i < QUANTITY_IDS.length; i++) {
                ((TextView) findViewById(QUANTITY_IDS[i])).setText(quantities[i] == null ? "0" : quantities[i]);
            }
            // Clearing before adding makes a refresh replace the ranking instead of appending to
            // it, and a null List leaves the ranking empty.
            mSales.clear();
            if (entity.data.List != null) {
                mSales.addAll(entity.data.List);
            }
            // Needed because mSales was changed without the adapter being told.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };

    @Override
    public int getAdapterContentView() {
        return R.layout.item_role_statistics_sales;
    }

    @Override
    public int getAdapterCount() {
        return mSales.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // position stays in range because getAdapterCount reports mSales.size().
        StatisticsEntity.SalesList data = mSales.get(position);
        holder.getView(TextView.class, R.id.ranking).setText(data.RowNumber);
        // The avatar path goes through UrlUtils.integrity before ImageLoaderKit loads it into the
        // row image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.Avatar), holder.getView(ImageView.class, R.id.image));
        holder.getView(TextView.class, R.id.name).setText(data.Name);
        holder.getView(TextView.class, R.id.sales).setText(data.SalesTxt);
    }
}
