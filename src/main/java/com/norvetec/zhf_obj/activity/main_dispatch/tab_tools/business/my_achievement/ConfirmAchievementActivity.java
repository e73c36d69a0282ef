/*
 * Shows one performance-confirmation record and lets the user sign it. On create, the activity
 * reads the record id and type from its intent and posts a detail request through getView. The
 * reply fills the contract, seller and buyer fields, adds one row per deduction and one per staff
 * member, and builds a pie chart from each member's proportion. The submit button opens the
 * signature pad, and its result comes back in onActivityResult; gotoSubmit then uploads the
 * cropped image and keeps the returned URL in getUrl. getSubmitView sends that URL with the
 * signature request, and a successful reply closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.RoundTextView;
import com.belsavel.zxing.QrCodeHelper;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.SignatureSketchpadActivity;
import com.norvetec.zhf_obj.entity.AchievementDataEntity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.ConfirmationSlipUserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmAchievementActivity extends ZHFBaseActivity {
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_hetong_code)
    TextView tvBaseHtCode;
    @BindView(R.id.tv_ht_date)
    TextView tvBaseHtDate;
    @BindView(R.id.tv_status)
    RoundTextView tvBaseStatus;
    @BindView(R.id.tv_ht_address)
    TextView tvBaseHtAddress;
    @BindView(R.id.tv_ht_price)
    TextView tvBaseHtPrice;
    @BindView(R.id.tv_ht_note)
    TextView tvBaseHtNote;
    @BindView(R.id.ll_baseinfo)
    LinearLayout llBaseinfo;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_seller_total)
    TextView tvSellerTotal;
    @BindView(R.id.tv_seller_fact_total)
    TextView tvSellerFactTotal;
    @BindView(R.id.tv_seller_should_total)
    TextView tvSellerShouldTotal;
    @BindView(R.id.tv_seller_date)
    TextView tvSellerDate;
    @BindView(R.id.tv_hourse_code)
    TextView tvHourseCode;
    @BindView(R.id.tv_seller_adviser)
    TextView tvSellerAdviser;
    @BindView(R.id.tv_buyer)
    TextView tvBuyer;
    @BindView(R.id.tv_buyer_extra_money)
    TextView tvBuyerExtraMoney;
    @BindView(R.id.tv_buyer_total)
    TextView tvBuyerTotal;
    @BindView(R.id.tv_buyer_fact_total)
    TextView tvBuyerFactTotal;
    @BindView(R.id.tv_buyer_should_total)
    TextView tvBuyerShouldTotal;
    @BindView(R.id.tv_buyer_date)
    TextView tvBuyerDate;
    @BindView(R.id.tv_buyer_code)
    TextView tvBuyerCode;
    @BindView(R.id.tv_buyer_adviser)
    TextView tvBuyerAdviser;
    @BindView(R.id.consume_pie_chart)
    PieChart pieChart;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    private String performanceId;  //列表传入绩效表中  用于获取绩效详情
    private String contractCode;
    @BindView(R.id.ll_list_debit)
    LinearLayout ll_list_debit;
    /**
     * Filled in onSuccss with one entry per staff member and read by inttPieView; it stays null
     * until a detail reply arrives.
     */
    private ArrayList<PieEntry> pieEntries;
    private ConfirmationSlipUserEntity entity = new ConfirmationSlipUserEntity();
    private String type;// 1是一手房 其他是二手房
    /**
     * Sends the detail request; it is created in initPresenter and used from onCreate.
     */
    private NewBasePresenter getPresenter;
    /**
     * Sends the signature request; each gotoSubmit call creates a new instance.
     */
    private NewBasePresenter getSubmitPresenter;
    /**
     * Request code passed to the signature pad and matched again in onActivityResult.
     */
    public static final int SGIN_NAME = 1; //签名
    /**
     * Local path of the cropped signature image, set in onActivityResult and uploaded by
     * gotoSubmit.
     */
    private String mSignaturCroppedImgPath;
    /**
     * Server address of the uploaded signature, set in the upload success callback and read by
     * getSubmitView as SignImg, so it must be set before the submit request is sent.
     */
    private String getUrl;


    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("业绩确认单");
        // Rounds the contract-type badge's corners and gives it the title background color.
        tvBaseStatus.setCornerSize(10, getResources().getColor(R.color.title_bg));

    }

    //初始化列表
    private void initList(List<AchievementDataEntity.AchievementData.UserListBean> list) {
        // Each bean becomes one row in llList, in list order; an empty list adds no rows.
        for (AchievementDataEntity.AchievementData.UserListBean bean : list) {
            ConfirmationSlipUserEntity.Data data = new ConfirmationSlipUserEntity.Data();
            // Status "1" marks a collapsed row; the row's click handler flips it to "2" while the
            // remark is shown.
            data.setStatus("1");
            data.setContent(bean.getRemark());
            data.setDepName(bean.getCmyName());
            data.setId("" + bean.getId());
            data.setName(bean.getName());
            // Proportion and amount become display strings here; for example, proportion 30 and
            // amount 1200 give "30%" and "¥1200".
            data.setPercentage(bean.getProportion() + "%");
            data.setPerformance("¥" + bean.getAmount());
            // Only a bean status of exactly 1 counts as signed; any other value is shown as
            // unsigned.
            if (1 == bean.getStatus()) {
                data.setSign(true);
            } else {
                data.setSign(false);
            }
            addData(data);
        }
    }

    private void addData(ConfirmationSlipUserEntity.Data userData) {
        // Each call inflates a fresh row, so the views found below belong only to this user.
        View items = LayoutInflater.from(this).inflate(R.layout.confirm_achevement_items, null);
        TextView tv_name = (TextView) items.findViewById(R.id.tv_name);  //名字
        TextView tv_dep = (TextView) items.findViewById(R.id.tv_dep);  //部门
        TextView tv_per = (TextView) items.findViewById(R.id.tv_per);  //百分比
        TextView tv_performance = (TextView) items.findViewById(R.id.tv_performance);  //绩效
        RoundTextView tv_sign_status = (RoundTextView) items.findViewById(R.id.tv_sign_status);  //签名状态
        // Only the label text depends on the sign flag; both branches set the same white
        // background and red text.
        if (userData.isSign()) {//已签名
            tv_sign_status.setText("已签字");
            tv_sign_status.setBackgroundColor(ResUtil.getColor(this,R.color.white));
            tv_sign_status.setTextColor(Color.RED);
        } else {
            tv_sign_status.setText("未签字");
            tv_sign_status.setBackgroundColor(ResUtil.getColor(this,R.color.white));
            tv_sign_status.setTextColor(Color.RED);
        }
        tv_name.setText(userData.getName());
        tv_dep.setText(userData.getDepName());
        tv_per.setText(userData.getPercentage());
        tv_performance.setText(userData.getPerformance());
        // A click on a collapsed row (status "1") fills tv_content with the remark and shows it;
        // the next click hides it and resets the status to "1". The status lives on userData, so
        // each row keeps its own state.
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userData.getStatus().equals("1")) {
                    userData.setStatus("2");
                    ((TextView) items.findViewById(R.id.tv_content)).setText(userData.getContent());
                    items.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
                } else {
                    items.findViewById(R.id.tv_content).setVisibility(View.GONE);
                    userData.setStatus("1");
                }
            }
        });
        llList.addView(items);
    }


    /**
     * Configures the pie chart and binds pieEntries to it; because it reads pieEntries, it must
     * run only after onSuccss has filled that list.
     */
    private void inttPieView() {
        pieChart = (PieChart) vId(R.id.consume_pie_chart);
        // In percent mode each slice is labeled with its share of the sum of all entries, so the
        // scale of the entry values does not matter; entries 0.6 and 0.4 show as 60 and 40
        // percent.
        pieChart.setUsePercentValues(true);
        pieChart.setDescription(null);
        pieChart.setExtraOffsets(0, 5, 0, 0);
        pieChart.setDragDecelerationFrictionCoef(0.95f);//DragX/Y
        pieChart.setDrawHoleEnabled(true);//中心圈
        pieChart.setHoleColor(Color.WHITE);//中心圈背景色
        pieChart.setHoleRadius(55f);//中心圈半径
        pieChart.setRotationEnabled(true); //旋转
        pieChart.setRotationAngle(10); //旋转角度 0是三点钟方向
        pieChart.setHighlightPerTapEnabled(true);  //点击高亮
        // Animates the slices along Y over 3400 ms with a quadratic ease-in.
        pieChart.animateY(3400, Easing.EasingOption.EaseInQuad);
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        // Asks ColorUtil for as many colors as there are slices, one per staff member.
        pieDataSet.setColors(ColorUtil.getColorList(this, pieEntries.size()));
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(1f);

        PieData pieData = new PieData();
        pieData.setDataSet(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());//百分比
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.BLACK);

        pieChart.setData(pieData);
        // Clears any highlighted slice before the redraw that invalidate schedules.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_detail);
        // PERFORMANCEID and TYPE are read before the request so that getMap can use them; TYPE
        // must be present because both request maps call equals on it.
        performanceId = getIntent().getStringExtra("PERFORMANCEID");
        type = getIntent().getStringExtra("TYPE");
        // Starts the detail fetch; getPresenter is assigned in initPresenter, which must have run
        // by this point.
        getPresenter.doRequest();
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);

    }

    /**
     * Describes the detail request: a POST whose action depends on type, carrying the record id,
     * with the reply parsed into AchievementDataEntity.
     */
    private INewBaseView<AchievementDataEntity> getView = new INewBaseView<AchievementDataEntity>() {
        @Override
        public String getUrl() {
            return "https://app.example:8093/api/v4/performance.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            // Type "1" asks for first-hand house detail; any other value asks for second-hand
            // detail.
            if (type.equals("1")) {
                map.put("action", "getOneDetail");
            } else {
                map.put("action", "getSecondHouse");
            }
            // Concatenating with "" turns a missing id into the text "null" rather than a null map
            // value.
            map.put("performanceId", performanceId + "");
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
        public Class<AchievementDataEntity> getTClass() {
            return AchievementDataEntity.class;
        }

        @Override
        public void onLoading() {

        }

        // A failure only shows the server's tip; nothing on screen is cleared or retried.
        @Override
        public void onFaild(String code, String tip) {
            T.show(mContext, tip);

        }

        @Override
        public void onSuccss(final AchievementDataEntity entity) {
            // A reply without data leaves every field as laid out and draws no chart.
            if (entity != null && entity.data != null) {
                AchievementDataEntity.AchievementData achievementData = entity.data;
                contractCode = achievementData.getContractNo();

                try {
                    // Barcode generation is wrapped so that any failure only logs and leaves the
                    // image empty, while the contract number text is still set below.
                    Bitmap bmp = QrCodeHelper.createOneDCode(contractCode);
                    if (bmp != null) {
                        ivCode.setImageBitmap(bmp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvCode.setText(contractCode);
                tvBaseHtDate.setText(achievementData.getDealTime());
                // Contract type 1 is shown as a sale; every other value is shown as a rental.
                if (1 == achievementData.getContractType()) {
                    tvBaseStatus.setText("出售");
                } else {
                    tvBaseStatus.setText("出租");
                }

                tvBaseHtAddress.setText(achievementData.getHouseAddress());
                // Money fields get the 万 unit appended as plain text, with no number formatting;
                // for example, 120.5 shows as "120.5万".
                tvBaseHtPrice.setText(achievementData.getDealAmout() + "万");
                tvBaseHtNote.setText(achievementData.getRemark());


                tvSeller.setText(achievementData.getSellName() + " " + achievementData.getSellPhone());
                tvSellerTotal.setText(achievementData.getSellTotalCommission() + "万");
                tvSellerShouldTotal.setText(achievementData.getSellShouldCommission() + "万");
                tvSellerFactTotal.setText(achievementData.getSellRealCommission() + "万");
                tvSellerDate.setText(achievementData.getSellShouldTime());
                tvHourseCode.setText(achievementData.getHouseNumber());
                tvSellerAdviser.setText(achievementData.getSellUser());


                tvBuyer.setText(achievementData.getBuyName() + " " + achievementData.getBuyPhone());
                tvBuyerTotal.setText(achievementData.getBuyTotalCommission() + "万");
                tvBuyerShouldTotal.setText(achievementData.getBuyShouldCommission() + "万");
                tvBuyerFactTotal.setText(achievementData.getBuyRealCommission() + "万");
                tvBuyerDate.setText(achievementData.getBuyShouldTime());
                tvBuyerCode.setText(achievementData.getCustomerNumber());
                tvBuyerAdviser.setText(achievementData.getBuyUser());
                tvBuyerExtraMoney.setText(achievementData.getSincerityAmount() + "万");
                // Each deduction adds one row to ll_list_debit; the reduce list must not be null,
                // since its size is read directly.
                for (int i = 0; i < achievementData.getReduceList().size(); i++) {//抵扣
                    AchievementDataEntity.AchievementData.ReduceListBean bean = achievementData.getReduceList().get(i);
                    addDebit(bean);
                }
                //----人员

                initList(achievementData.getUserList());

                //-----饼形图
                pieEntries = new ArrayList<>();

                // Slices come from the same user list as the rows above and in the same order, so
                // slice i matches row i. Each proportion is divided by 100, so 25 becomes 0.25,
                // and percent mode rescales it against the total anyway.
                for (AchievementDataEntity.AchievementData.UserListBean bean : achievementData.getUserList()) {
                    PieEntry pieEntry = new PieEntry((float) (bean.getProportion() / 100.0));
                    pieEntries.add(pieEntry);
                }
                // Called only after pieEntries is filled, which inttPieView needs.
                inttPieView();
            }
        }
    };


    /**
     * Inflates one deduction row showing its remark and its amount with the 元 suffix, then appends
     * it to ll_list_debit.
     */
    public void addDebit(AchievementDataEntity.AchievementData.ReduceListBean bean) {
        final View debit = LayoutInflater.from(this).inflate(R.layout.confirm_slipuser_listitem_debit_2, null);
        TextView et_deductions = (TextView) debit.findViewById(R.id.et_deductions);
        TextView et_amount = (TextView) debit.findViewById(R.id.et_amount);
        et_deductions.setText(bean.getRemark());
        et_amount.setText(bean.getAmount() + "元");
        ll_list_debit.addView(debit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with no intent are ignored, as are request codes other than SGIN_NAME; the
        // result code is not checked.
        if (data != null) {
            data.getStringExtra("CONTENT");
            switch (requestCode) {
                case SGIN_NAME://签字回传
                    // The cropped path is the image that gotoSubmit uploads, and the submit flow
                    // starts right after it is stored.
                    mSignaturCroppedImgPath = data.getStringExtra("CROPPED_IMAGE_PATH");
                    data.getStringExtra("IMAGE_PATH");
                    gotoSubmit();
                    break;

            }
        }
    }

    //打开签名板，签字后上传图片并提交
    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // Nothing is sent here; submission continues in onActivityResult once the pad returns.
        SignatureSketchpadActivity.start(this, SGIN_NAME);
    }

    /**
     * Describes the signature request: the same endpoint as the detail request, a signing action
     * chosen by type, and the uploaded image URL as SignImg.
     */
    private INewBaseView<BaseEntity> getSubmitView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "https://app.example:8093/api/v4/performance.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            if (type.equals("1")) {
                map.put("action", "oneSignature");
            } else {
                map.put("action", "secondSignature");
            }
            map.put("performanceId", performanceId + "");
            // getUrl must already hold the upload result; gotoSubmit calls doRequest only from the
            // upload success callback to keep that order.
            map.put("SignImg", getUrl);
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
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onLoading() {

        }

        @Override
        public void onFaild(String code, String tip) {
            T.show(mContext, tip);

        }

        @Override
        public void onSuccss(final BaseEntity entity) {
            // A successful signature closes the screen without showing a message.
            finishActivity();

        }
    };

    /**
     * Uploads the signature image first and only then sends the signature request, because that
     * request needs the uploaded URL.
     */
    public void gotoSubmit() {
        getSubmitPresenter = new NewBasePresenter<>(getSubmitView);
        final ArrayList<String> imgPath = new ArrayList<>();
        imgPath.add(mSignaturCroppedImgPath);
        if (imgPath.size() > 0) {
            UploadFileHelper.get(ConfirmAchievementActivity.this, imgPath, new UploadFileHelper.OnUploadFileListener() {
                        @Override
                        public void onSuccss(String fileUrlStrs, String[] fileUrlArray) {
                            // fileUrlStrs becomes the SignImg value; the array form goes unused
                            // since only one image is uploaded.
                            getUrl = fileUrlStrs;
                            getSubmitPresenter.doRequest();
                        }

                        @Override
                        public void onFaild(String code, String tip) {
                            // On upload failure no signature request is sent; pressing submit
                            // again repeats the whole sign-and-upload flow.
                            T.showLong(ConfirmAchievementActivity.this, "上传图片失败，请重新再试！");

                        }
                    }
            );
        }
    }

}
