/*
 * Renders a poster from a PosterBean in one of five layouts chosen by a poster id, then lets the
 * user capture the poster as an image. onCreate reads the extras, picks the layout and binds its
 * views. initView sets up the toolbar and calls setData, which fills the texts, loads the cover
 * image, draws the broker QR code and starts a shrink animation on the poster. The save/share
 * action snapshots the poster ScrollView into a bitmap and hands it to PosterScreenShot.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.zxing.QrCodeHelper;
import com.google.zxing.WriterException;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.PosterBean;
import com.norvetec.zhf_obj.util.PosterScreenShot;
import com.norvetec.zhf_obj.util.UrlUtils;

public class PosterPreviewActivity extends ZHFBaseActivity {

    @BindView(R.id.house_img)
    ImageView mHouseImg;
    @BindView(R.id.house_title)
    TextView mHouseTitle;
    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.house_price)
    TextView mHousePrice;
    @BindView(R.id.house_info)
    TextView mHouseInfo;
    @BindView(R.id.house_selling)
    TextView mHouseSelling;
    @BindView(R.id.broker_name)
    TextView mBrokerName;
    @BindView(R.id.broker_tel)
    TextView mBrokerTel;
    @BindView(R.id.broker_company)
    TextView mBrokerCompany;
    @BindView(R.id.qrcode)
    ImageView mQrcode;
    private PosterBean mPosterBean;
    @BindView(R.id.poster_layout)
    ScrollView mPosterLayout;
    private int mCurrPosterId = 0;

    /**
     * Starts without a result. The bean travels under "data" and the id under
     * "PARAM_CURR_POSTER_ID", the same keys onCreate reads back.
     */
    public static void start(Context context, PosterBean posterBean, int currPosterId) {
        Intent it = new Intent(context, PosterPreviewActivity.class);
        it.putExtra("data", posterBean);
        it.putExtra("PARAM_CURR_POSTER_ID", currPosterId);
        context.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrPosterId = getIntent().getIntExtra("PARAM_CURR_POSTER_ID", 0);

        mPosterBean = (PosterBean) getIntent().getSerializableExtra("data");

        // Ids 0 to 4 select the first to fifth layout. The content view must be set before
        // ButterKnife.bind, which looks up views in it.
        switch (mCurrPosterId) {
            case 0:
                setContentView(R.layout.activity_poster_preview);
                break;
            case 1:
                setContentView(R.layout.activity_poster_preview_2);
                break;
            case 2:
                setContentView(R.layout.activity_poster_preview_3);
                break;
            case 3:
                setContentView(R.layout.activity_poster_preview_4);
                break;
            case 4:
                setContentView(R.layout.activity_poster_preview_5);
                break;
        }

        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();

        setStatusBackgroundColor(getResources().getColor(R.color.gray_393939));
        addToolBar(R.drawable.lib_back, getResources().getColor(R.color.gray_393939));
        setRightTextAction("保存/分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PosterScreenShot is built from the bean, then turns the poster ScrollView into a
                // bitmap and saves it through savePic.
                PosterScreenShot posterScreenShot = PosterScreenShot.getInstance(mContext, mPosterBean);
                Bitmap bitmap = posterScreenShot.getBitmapByView(mPosterLayout);
                posterScreenShot.savePic(bitmap);
            }
        });

        setData();
    }

    private void setData() {
        // Local covers are loaded by path as given. Remote ones first pass through
        // UrlUtils.integrity, as the QR content below does too.
        if (mPosterBean.isLocalImg()) {
            ImageLoaderKit.loadLocalImage(mPosterBean.getCoverImage(), mHouseImg);
        } else {
            ImageLoaderKit.loadImage(UrlUtils.integrity(mPosterBean.getCoverImage()), mHouseImg);
        }
        mHouseTitle.setText(mPosterBean.getTitle());
        mHouseName.setText(mPosterBean.getName());
        mHousePrice.setText(mPosterBean.getPriceWithUnit());
        // Html.fromHtml turns <br/> into a line break and &nbsp; into a space between address and
        // space.
        mHouseInfo.setText(Html.fromHtml("开盘时间：" + mPosterBean.getSaleTime() + "<br/>" + mPosterBean.getAddress() + "&nbsp;" + mPosterBean.getSpace()));
        mHouseSelling.setText(mPosterBean.getIntroduce());
        mBrokerName.setText(mPosterBean.getBrokerName());
        mBrokerTel.setText(mPosterBean.getBrokerTel());
        mBrokerCompany.setText(mPosterBean.getBrokerDepartment());

        // The QR image is drawn at 200 by 200 and only when a QR string is present. A
        // WriterException is printed and leaves mQrcode as the layout set it.
        if (!StringUtils.isEmpty(mPosterBean.getBrokerQrCode())) {
            try {
                Bitmap qrcodeBitmap = QrCodeHelper.createTwoDCode(mContext, UrlUtils.integrity(mPosterBean.getBrokerQrCode()), 200, 200);
                mQrcode.setImageBitmap(qrcodeBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        scaleWindow();
    }

    /**
     * Shrinks the poster to 85% width and 95% height over 1500 ms, and setFillAfter keeps that
     * size once the animation ends. The pivot sits at half the width and a fifth of the height. On
     * a 1000 by 2000 view this pivot is at (500, 400), so each side moves in 75, the top moves
     * down 20 and the bottom moves up 80.
     */
    private void scaleWindow() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 0.85f,
                1.0f, 0.95f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.2f
        );
        scaleAnimation.setDuration(1500);
        scaleAnimation.setFillAfter(true);
        mPosterLayout.setAnimation(scaleAnimation);
        scaleAnimation.startNow();
    }
}
