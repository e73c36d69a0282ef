/*
 * Shows a house-sale poster filled from server data and lets the user save it as an image, edit
 * its content or switch its layout template. start passes the house id as an extra, and onCreate
 * reads it and binds the views. initView sets up the save action and the quit dialog, then calls
 * init, which scales the preview and requests the poster data. The response lands in mPosterBean,
 * and setData copies it into the views. The editor and template screens send back a new bean or
 * template id through onActivityResult.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.zxing.QrCodeHelper;
import com.google.zxing.WriterException;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.PosterBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.PosterScreenShot;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 海报生成器
 */
public class PosterActivity extends ZHFBaseActivity {
    @BindView(R.id.house_img)
    ImageView mHouseImg;
    @BindView(R.id.poster_layout)
    ScrollView mPosterLayout;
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
    @BindView(R.id.editor)
    TextView mEditor;
    @BindView(R.id.tab_switch)
    TextView mTabSwitch;

    /**
     * onCreate reads the id back under the same "houseId" key and falls back to 0 when the extra
     * is absent.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, PosterActivity.class);
        intent.putExtra("houseId", id);
        context.startActivity(intent);
    }

    /**
     * The house id sent with the request in getPosterInfo.
     */
    private int mHouseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHouseId = getIntent().getIntExtra("houseId", 0);
        setContentView(R.layout.activity_poster);
        // Binding has to follow setContentView, because the binder looks its views up in the
        // layout that was just set.
        ButterKnife.bind(this);
    }

    /**
     * Shown by both the back key and the toolbar arrow; its positive button finishes the activity
     * without keeping edits.
     */
    private SimpleDialog mQuitDialog;

    /**
     * Request codes that come back in onActivityResult to tell an editor result apart from a
     * template switch.
     */
    public static final int REQUEST_EDIT_POSTER = 101;
    public static final int REQUEST_SWITCH_POSTER = 102;

    @Override
    public void initView() {
        super.initView();
        setStatusBackgroundColor(getResources().getColor(R.color.gray_393939));

        setRightTextAction("保存/分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                PosterScreenShot posterScreenShot = PosterScreenShot.getInstance(mContext, mPosterBean);
                // Captures the whole poster ScrollView as a bitmap and saves it through
                // PosterScreenShot together with the current bean.
                posterScreenShot.savePic(posterScreenShot.getBitmapByView(mPosterLayout));
            }
        });
        mQuitDialog = new SimpleDialog(mContext, false).setTitle("是否退出海报制作?").setMessage("退出后编辑内容不保存")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mQuitDialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishActivity();
                    }
                });
        init();
    }

    private void init() {
        // The navigation listener set right after replaces the arrow's action, so tapping it opens
        // the quit dialog instead of leaving.
        addToolBar(R.drawable.lib_back,getResources().getColor(R.color.gray_393939));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuitDialog != null) {
                    mQuitDialog.show();
                }
            }
        });
        // init runs again after every template switch, so each switch reapplies the scaling and
        // fetches the poster data from the server again.
        scaleWindow();
        getPosterInfo();
    }

    private void scaleWindow() {
        // Shrinks the preview to 75% width and 85% height around a pivot at half its width and 20%
        // of its height. For a 1000×2000 view the pivot is (500, 400), so the top edge moves from
        // 0 to 400 − 400×0.85 = 60 and the width becomes 750, centred.
        Animation animation = new ScaleAnimation(1.0f, 0.75f, 1.0f, 0.85f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.2f);
        // A zero duration with fillAfter applies the scaled state at once and keeps it after the
        // animation ends.
        animation.setDuration(0);
        animation.setFillAfter(true);
        mPosterLayout.setAnimation(animation);

        animation.startNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returns no data, leaves the poster as it is.
        if (data != null && resultCode == RESULT_OK) {
            //获取到前个页面传过来的值
            if (requestCode == REQUEST_EDIT_POSTER) {
                // The editor returns the whole edited bean under "data"; it replaces the current
                // bean and the views are refilled from it.
                mPosterBean = (PosterBean) data.getSerializableExtra("data");
                setData();
            }
            if (requestCode == REQUEST_SWITCH_POSTER) {
                // A missing extra gives 0, which selects the first template; an id outside 0 to 4
                // still updates mCurrPosterId but matches no case, so the layout stays unchanged.
                mCurrPosterId = data.getIntExtra("poster_id", 0);
                switch (mCurrPosterId) {
                    case POSTER_ID_1:
                        // Each case sets the template's layout and then runs init again, which
                        // repeats the toolbar setup, the scaling and the data request.
                        setContentView(R.layout.activity_poster);
                        init();
                        break;
                    case POSTER_ID_2:
                        setContentView(R.layout.activity_poster_2);
                        init();
                        break;
                    case POSTER_ID_3:
                        setContentView(R.layout.activity_poster_3);
                        init();
                        break;
                    case POSTER_ID_4:
                        setContentView(R.layout.activity_poster_4);
                        init();
                        break;
                    case POSTER_ID_5:
                        setContentView(R.layout.activity_poster_5);
                        init();
                        break;
                }
            }

        }

    }

    /**
     * 获取海报数据
     */
    private void getPosterInfo() {
        showLoading();
        // subscribeOn runs the request on a new thread, and observeOn delivers the callbacks on
        // the main thread, where views may be changed.
        Flowable<ApiBaseEntity<PosterBean>> flowable = ApiManager.getApiManager().getApiService().getPosterInfo(mHouseId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PosterBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<PosterBean> response) {
                        // Only a non-null response with code 200 fills the poster; any other code
                        // shows the server's message.
                        if (response != null && response.getCode() == 200) {
                            mPosterBean = response.getData();
                            setData();
                        } else {
                            T.showShort(mContext, response.getMsg());
                        }
                        // The loading indicator is dismissed on both success and error codes, and
                        // again in onFailure.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 获取到海报数据
     */
    private PosterBean mPosterBean;

    private void setData() {
        // isLocalImg chooses between loading a local path and loading a remote address completed
        // by UrlUtils.integrity.
        if (mPosterBean.isLocalImg()) {
            ImageLoaderKit.loadLocalImage(mPosterBean.getCoverImage(), mHouseImg);
        } else {
            ImageLoaderKit.loadImage(UrlUtils.integrity(mPosterBean.getCoverImage()), mHouseImg);
        }

        mHouseTitle.setText(mPosterBean.getTitle());
        mHouseName.setText(mPosterBean.getName());
        mHousePrice.setText(mPosterBean.getPriceWithUnit());

        // Html.fromHtml turns <br/> into a line break between the sale time and the address, and
        // &nbsp; into a space before the space value.
        mHouseInfo.setText(Html.fromHtml("开盘时间：" + mPosterBean.getSaleTime() + "<br/>" + mPosterBean.getAddress() + "&nbsp;" + mPosterBean.getSpace()));
        mHouseSelling.setText(mPosterBean.getIntroduce());

        mBrokerName.setText(mPosterBean.getBrokerName());
        mBrokerTel.setText(mPosterBean.getBrokerTel());
        mBrokerCompany.setText(mPosterBean.getBrokerDepartment());

        // An empty QR field leaves the qrcode view unchanged; otherwise the completed address is
        // encoded as a 200×200 bitmap, and an encoding error is only printed.
        if (!StringUtils.isEmpty(mPosterBean.getBrokerQrCode())) {
            try {
                Bitmap qrCodeBitmap = QrCodeHelper.createTwoDCode(mContext, UrlUtils.integrity(mPosterBean.getBrokerQrCode()), 200, 200);
                mQrcode.setImageBitmap(qrCodeBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is always consumed and only opens the quit dialog; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mQuitDialog != null) {
                mQuitDialog.show();
            }
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    //海报模板编号
    public static final int POSTER_ID_1 = 0;
    /**
     * Template ids map in order to the five layouts in onActivityResult; mCurrPosterId holds the
     * active one and is passed to both the editor and the switch screen.
     */
    public static final int POSTER_ID_2 = 1;
    public static final int POSTER_ID_3 = 2;
    public static final int POSTER_ID_4 = 3;
    public static final int POSTER_ID_5 = 4;

    //当前海报
    private int mCurrPosterId = POSTER_ID_1;

    @OnClick({R.id.editor, R.id.tab_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editor:
                // Editing needs loaded data, so while mPosterBean is unset the user gets a prompt
                // instead of the editor.
                if (mPosterBean == null) {
                    T.showShort(mContext, "没有楼盘数据，请重新尝试获取");
                } else {
                    //跳转编辑页
                    PosterEditorActivity.start(mContext, mPosterBean, REQUEST_EDIT_POSTER,mCurrPosterId);
                }
                break;
            case R.id.tab_switch:
                // Passes the current bean and template id so the switch screen knows the active
                // template; its reply arrives under REQUEST_SWITCH_POSTER.
                PosterTabSwitchActivity.start(mContext, mPosterBean, mCurrPosterId, REQUEST_SWITCH_POSTER);
                break;
        }
    }
}
