/*
 * Shows one new-house deal order's current progress and lets the user pick a new progress step
 * from a list fetched by enum name, then submit it. initView wires the adapter, starts the enum
 * fetch, reads the order that start put in the intent, and seeds mCurrentType and mCurrentSignDate
 * from it before filling the header. The activity implements the adapter's row callbacks; tapping
 * a row's circle or title sets mCurrentType and redraws all rows, and the step with key 4 also
 * offers a date picker. The update button validates, posts the deal id, type and, for step 4, the
 * date, and on success closes and broadcasts an update action.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.TimeUtils;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.ScrollViewWithListView;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Function: 新房业务成交单更新进度
 */
public class NewHouseDealSheetUpdateProgressActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.listview)
    ScrollViewWithListView mListView;
    @BindView(R.id.tv_sheetnum)
    TextView mTvSheetNum;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_room_set)
    TextView mTvRoomSet;
    @BindView(R.id.tv_current_progress)
    TextView mTvCurrentProgress;
    @BindView(R.id.tv_operate)
    TextView mTvOperate;
    @BindView(R.id.tv_deal_date)
    TextView mTvDealDate;
    @BindView(R.id.tv_sign_date)
    TextView mSignDate;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;

    private CommonListAdapter mAdapter;
    /**
     * Starts empty, so the list shows no rows until requestEnum's callback fills it.
     */
    private ArrayList<EnumBean> mEnumBeans = new ArrayList<>();
    private NewHouseOrderBean.ItemsBean mOrderBean;
    /**
     * Key of the selected step: seeded from the order's newest progress, changed by row taps and
     * sent as "type"; values of 0 or below fail checkLegal.
     */
    private int mCurrentType;
    /**
     * Last picked date, handed back to the picker as its starting date; null until the first pick.
     */
    private Date mDate;
    /**
     * Preset from the order's progress date only when its newest progress is 4, otherwise null
     * until the picker sets it.
     */
    private String mCurrentSignDate;

    public static void start(Context context, NewHouseOrderBean.ItemsBean orderBean) {
        Intent starter = new Intent(context, NewHouseDealSheetUpdateProgressActivity.class);
        // The key must match the one initView reads with getSerializableExtra.
        starter.putExtra("orderBean", orderBean);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newhouse_dealsheet_updateprogress);
        // Binding right after setContentView sets the @BindView fields before any later code reads
        // them.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("进度更新");
        addToolBar(R.drawable.nav_return_black);

        // mAdapter has to exist before requestEnum's callback calls notifyDataSetChanged on it.
        configList();
        requestEnum();

        mTvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLegal()) {
                    requestToUpdate();
                }
            }
        });


        mOrderBean = (NewHouseOrderBean.ItemsBean) getIntent().getSerializableExtra("orderBean");

        // Carrying over the existing date at progress 4 lets the date row show it and lets a
        // resubmit at step 4 pass checkLegal without picking again.
        if (mOrderBean.getNewestProgress() == 4) {
            mCurrentSignDate = mOrderBean.getProgressDate();
        }

        // Preselects the order's current step, so its row is highlighted once the list is drawn.
        mCurrentType = mOrderBean.getNewestProgress();

        setDataToInfo();
    }

    //配置列表
    private void configList() {
        mAdapter = new CommonListAdapter(mContext);
        mListView.setAdapter(mAdapter);
    }

    //设置当前成交单进度信息
    private void setDataToInfo() {
        mTvSheetNum.setText("成交单号：" + mOrderBean.getOrderNum());
        mTvBuildName.setText(mOrderBean.getNewHouseName());
        mTvRoomSet.setText("栋座房号：" + mOrderBean.getUnitRoom());
        // Html.fromHtml renders the font tag, so only the progress name is coloured.
        mTvCurrentProgress.setText(Html.fromHtml("当前进度：<font color='#fa5741'>" + mOrderBean.getProgressName() + "</font>"));
        mTvOperate.setText("更  新 人：" + mOrderBean.getProgressOperator());
        mTvDealDate.setText("更新日期：" + mOrderBean.getProgressCreateTime());
        // GONE removes the sign-date line from the layout for every progress other than 4.
        if (mOrderBean.getNewestProgress() == 4) {
            mSignDate.setVisibility(View.VISIBLE);
            mSignDate.setText("换签日期：" + mOrderBean.getProgressDate());
        } else {
            mSignDate.setVisibility(View.GONE);
        }
    }

    @Override
    public int getAdapterCount() {
        return mEnumBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.newhouse_dealsheet_updateprogress_item;
    }

    @Override
    public void getAdapterItemView(final int position, CommonListAdapter.Holder ch) {
        final EnumBean data = mEnumBeans.get(position);
        TextView tvTitle = ch.getView(TextView.class, R.id.tv_title);
        final TextView tvDate = ch.getView(TextView.class, R.id.tv_date);
        ImageView ivRound = ch.getView(ImageView.class, R.id.iv_round);

        // Row keys are strings converted with a fallback of 0; a row whose key equals mCurrentType
        // gets the highlight icon, e.g. key "4" while mCurrentType is 4.
        if (ConvertUtil.convertToInt(mEnumBeans.get(position).getKey(), 0) == mCurrentType) {
            ivRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.check_highlight1));
        } else {
            ivRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.check_round));
        }

        tvTitle.setText(data.getValue());
        // Every row gets the same date text, but only the key-4 row makes it visible.
        tvDate.setText(mCurrentSignDate);

        // Circle and title share one action: take this row's key and redraw all rows so the old
        // highlight clears.
        ivRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentType = ConvertUtil.convertToInt(data.getKey(), 0);
                mAdapter.notifyDataSetChanged();
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentType = ConvertUtil.convertToInt(data.getKey(), 0);
                mAdapter.notifyDataSetChanged();
            }
        });

        // Visibility is set in both branches, so a reused row view never keeps the date field from
        // another row.
        if (ConvertUtil.convertToInt(data.getKey(), 0) == 4) {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On confirm the date is stored, formatted with DATE_FORMAT_DATE and written
                    // straight into this row's view without a list refresh.
                    DialogUtil.getDatePickDialog(mContext, mDate, TimeUtils.DATE_FORMAT_DATE, 5, "", DateType.TYPE_YMD, new OnSureLisener() {
                        @Override
                        public void onSure(Date date) {
                            mDate = date;
                            mCurrentSignDate = TimeUtils.DATE_FORMAT_DATE.format(mDate);
                            tvDate.setText(mCurrentSignDate);
                        }
                    }).show();
                }
            });
        } else {
            tvDate.setVisibility(View.GONE);
        }
    }


    /**
     * 进度检查
     */
    private boolean checkLegal() {
        boolean isOK = true;

        // A step of 0 or below counts as nothing chosen; step 4 also needs a date, e.g.
        // mCurrentType 4 with a null mCurrentSignDate shows the second error and returns false.
        if (mCurrentType <= 0) {
            isOK = false;
            showError("请选择新进度");
        } else if (mCurrentType == 4 && StringUtil.isNullOrEmpty(mCurrentSignDate)) {
            isOK = false;
            showError("请选择换签时间");
        }

        return isOK;
    }


    /**
     * 请求更新进度
     */
    private void requestToUpdate() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("deal_id", mOrderBean.getDealID());
        params.put("type", mCurrentType);
        // The date goes out only for step 4, the same case checkLegal requires it for.
        if (mCurrentType == 4) {
            params.put("date", mCurrentSignDate);
        }

        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().updateProgress(params);

        // The request runs on a new thread and its callbacks on the main thread, so they can touch
        // views and the loading dialog.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Any code other than 200 keeps the screen open and shows the returned
                        // message.
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity.getMsg());

                        } else {
                            finishActivity();
                            // Receivers registered for this action can refresh their deal data
                            // after the screen closes.
                            Intent intent = new Intent("com.norvetec.zhf_obj.UPDATE_DEAL_PROGRESS_SUCC");
                            sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    //请求 进度 枚举值
    private void requestEnum() {
        showLoading();
        EnumHelper.getEnumList(this, "NEW_DEAL_PROGRESS", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                dismissLoading();

                // Rows read mCurrentType when drawn, so after this refresh the step seeded from
                // the order shows highlighted.
                mEnumBeans.addAll(beans);

                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
