/*
 * Shows a property listing as a shareable card and turns that card into an image that can be saved
 * or sent to social platforms. Callers fill the public mOldHouseDetailNewBean and mShareModel
 * before calling show(), because show() calls initData, which copies the bean into the text views,
 * builds the QR code from the share URL and calls initType to fill the image list. The four layout
 * tabs each set mType and run initData again, so the card is rebuilt for the chosen layout. The
 * download and share buttons all capture mLlImg through getLinearLayoutBitmap, which briefly
 * reveals the agent footer so that it appears in the captured image.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.zxing.QrCodeHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.WriterException;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.ShareModel;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.util.ImageDownLoadUtils;
import com.norvetec.zhf_obj.util.SpaceItemRectDecoration;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen dialog that keeps its view references and the current layout mode across repeated
 * initData calls.
 */
public class QrCodeShareDialog extends Dialog {

    private TextView mTvName;
    private TextView mTvSalePrice;
    private TextView mTvRentPrice;
    private LinearLayout mLlRoomType;
    private TextView mTvRoomType;
    private TextView mTvRoomTypeTitle;
    private TextView mTvSquare;
    private LinearLayout mLlImg, mLlType, mLlDefault, mLlFour, mLlNine, mLlLong;
    private ImageView mIvDefault;
    private TextView mTvDefault;
    private ImageView mIvFour;
    private TextView mTvFour;
    private ImageView mIvNine;
    private TextView mTvNine;
    private ImageView mIvLong;
    private TextView mTvLong;
    private ImageView mQrcode;
    private LinearLayout mLlDownload;
    private LinearLayout mLlWeChat;
    private LinearLayout mLlWechatMoments;
    private LinearLayout mLlSina;
    private ImageView mIvCancel;

    /**
     * Created in initLsn and attached to the cancel icon in initView.
     */
    private View.OnClickListener mLsnClose;
    private Activity mActivity;
    private LinearLayout mLlShare;
    private CircleImageView mIvShareAvatar;
    private TextView mTvShareName, mTvShareTel;

    /**
     * Public and replaced by the caller; every text view, image list and price label is read from
     * it when initData runs.
     */
    public OldHouseDetailNewBean mOldHouseDetailNewBean = new OldHouseDetailNewBean();
    /**
     * Supplies the URL encoded in the QR code and the id passed to the share callback.
     */
    public ShareModel mShareModel = new ShareModel();
    private int mType = 0; //0,默认；1，四图；2，九图；3，长图；
    /**
     * The list currently given to the adapter and later read by getLinearLayoutBitmap to size long
     * captures; in modes 1 and 2 it is a subList view over the bean's list, and in mode 3 it is
     * the bean's list itself.
     */
    private List<String> mImgs = new ArrayList<>();
    /**
     * The three decorations are kept as fields so initType can remove the previous one before
     * adding a new one; otherwise spacing would pile up each time a tab is tapped.
     */
    private SpaceItemRectDecoration mFourSpaceItemRectDecoration;
    private SpaceItemRectDecoration mNineSpaceItemRectDecoration;
    private SpaceItemRectDecoration mLongSpaceItemRectDecoration;
    private RecyclerView mRvImg;

    public QrCodeShareDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        mActivity = activity;
        // initLsn must run before initView, because initView attaches mLsnClose to the cancel
        // icon; in the other order the icon would get a null listener and would not close the
        // dialog.
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_qrcode_share);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvSalePrice = (TextView) findViewById(R.id.tv_sale_price);
        mTvRentPrice = (TextView) findViewById(R.id.tv_rent_price);
        mLlRoomType = (LinearLayout) findViewById(R.id.ll_room_type);
        mTvRoomType = (TextView) findViewById(R.id.tv_room_type);
        mTvRoomTypeTitle = (TextView) findViewById(R.id.tv_room_type_title);
        mTvSquare = (TextView) findViewById(R.id.tv_square);
        mLlImg = (LinearLayout) findViewById(R.id.ll_img);
        mLlType = (LinearLayout) findViewById(R.id.ll_type);
        mLlDefault = (LinearLayout) findViewById(R.id.ll_default);
        // Each tab only records its mode and reruns initData, which repaints the text, the QR code
        // and the image grid together.
        mLlDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 0;
                initData();
            }
        });
        mIvDefault = (ImageView) findViewById(R.id.iv_default);
        mTvDefault = (TextView) findViewById(R.id.tv_default);
        mLlFour = (LinearLayout) findViewById(R.id.ll_four);
        mLlFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 1;
                initData();
            }
        });
        mIvFour = (ImageView) findViewById(R.id.iv_four);
        mTvFour = (TextView) findViewById(R.id.tv_four);
        mLlNine = (LinearLayout) findViewById(R.id.ll_nine);
        mLlNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 2;
                initData();
            }
        });
        mIvNine = (ImageView) findViewById(R.id.iv_nine);
        mTvNine = (TextView) findViewById(R.id.tv_nine);
        mLlLong = (LinearLayout) findViewById(R.id.ll_long);
        mLlLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 3;
                initData();
            }
        });
        mIvLong = (ImageView) findViewById(R.id.iv_long);
        mTvLong = (TextView) findViewById(R.id.tv_long);
        mQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        mLlDownload = (LinearLayout) findViewById(R.id.ll_download);
        mLlWeChat = (LinearLayout) findViewById(R.id.ll_wechat);
        mLlWechatMoments = (LinearLayout) findViewById(R.id.ll_wechat_moments);
        mLlSina = (LinearLayout) findViewById(R.id.ll_sina);
        mIvCancel = (ImageView) findViewById(R.id.iv_cancel);
        mIvCancel.setOnClickListener(mLsnClose);
        mLlShare = (LinearLayout) findViewById(R.id.ll_share);
        mIvShareAvatar = (CircleImageView) findViewById(R.id.iv_share_avatar);
        mTvShareName = (TextView) findViewById(R.id.tv_share_name);
        mTvShareTel = (TextView) findViewById(R.id.tv_share_tel);
        //显示当前经纪人
        if (UserInfo.getInstance().isLogin(mActivity)) {
            UserEntity userInfo = UserInfo.getInstance().getUserInfo(mActivity);
            // A null avatar becomes an empty string before it is made absolute, so the loader
            // falls back to the default head portrait drawable.
            String url = userInfo.getAvatar() == null ? "" : userInfo.getAvatar();
            url = UrlUtils.integrity(url);
            ImageLoaderKit.loadImage(url, mIvShareAvatar, R.drawable.home_head_portrait);
            // Agent name and phone are filled only for a logged-in user; otherwise the footer
            // keeps whatever the layout defines.
            mTvShareName.setText(userInfo.getName());
            mTvShareTel.setText(userInfo.getMobile());
        }
        // The window is sized to the full screen width and height with a half dim, so the dialog
        // covers the whole display.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        lp.width = ScreenUtils.getScreenWidth(App.getApp());
        lp.height = ScreenUtils.getScreenHeight(App.getApp());
        dialogWindow.setAttributes(lp);
        //当点击屏幕时,是否取消窗口
        setCanceledOnTouchOutside(false);
    }

    private void initLsn() {
        mLsnClose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QrCodeShareDialog.this.dismiss();
            }
        };
    }

    @Override
    public void show() {
        // Data is bound after super.show() and again on each call, so the caller can change the
        // bean between shows and see the new values.
        super.show();
        initData();
    }

    private void initData() {
        mTvName.setText(mOldHouseDetailNewBean.getBuildingName());
        mTvSalePrice.setText(mOldHouseDetailNewBean.getPrice());
        // Trade type 1 gives a rent label, 3 shows both prices, and any other value gives a sale
        // label; for 3 the sale field is overwritten with getPriceSell and the label view is
        // restyled in orange at 14 to hold getPriceRent instead of a caption.
        if (mOldHouseDetailNewBean.getTradeType() == 1) {  //租赁
            mTvRentPrice.setText("租金");
        } else if (mOldHouseDetailNewBean.getTradeType() == 3) {  //出售出租
            mTvSalePrice.setText(mOldHouseDetailNewBean.getPriceSell());
            mTvRentPrice.setTextColor(mActivity.getResources().getColor(R.color.orange_fa5741));
            mTvRentPrice.setTextSize(14);
            mTvRentPrice.setText(mOldHouseDetailNewBean.getPriceRent());
        } else {   // 出售
            mTvRentPrice.setText("售价");
        }
        // Only usage id 1 shows the room-type row; GONE removes its space from the card for every
        // other usage.
        if (mOldHouseDetailNewBean.getUsageId() == 1) {
            mLlRoomType.setVisibility(View.VISIBLE);
            mTvRoomType.setText(mOldHouseDetailNewBean.getRoomType());
        } else {
            mLlRoomType.setVisibility(View.GONE);
        }
        mTvSquare.setText(mOldHouseDetailNewBean.getBuildingSquare());
        // The RecyclerView is looked up here, not in initView, so initType, which uses it right
        // away, depends on initData having run first.
        mRvImg = (RecyclerView) findViewById(R.id.rv_img);
        // INVISIBLE hides the layout tabs when there are no images but keeps their space, so the
        // card does not shift.
        if (mOldHouseDetailNewBean.getImageSrcWatermark().size() <= 0) {
            mLlType.setVisibility(View.INVISIBLE);
        } else {
            mLlType.setVisibility(View.VISIBLE);
        }
        initType();
        //生成二维码
        if (!StringUtils.isEmpty(mShareModel.getUrl())) {
            try {
                // The URL is made absolute before encoding, and the code is generated at 200 by
                // 200.
                Bitmap qrCode = QrCodeHelper.createTwoDCode(mActivity, UrlUtils.integrity(mShareModel.getUrl()), 200, 200);
                mQrcode.setImageBitmap(qrCode);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    private void initType() {
        // A fresh list replaces the old one, so mode 0 never adds the cover image to a previous
        // mode's list.
        mImgs = new ArrayList<>();
        // All three decorations are removed whatever the old mode was, because only one of them is
        // added again below.
        mRvImg.removeItemDecoration(mFourSpaceItemRectDecoration);
        mRvImg.removeItemDecoration(mNineSpaceItemRectDecoration);
        mRvImg.removeItemDecoration(mLongSpaceItemRectDecoration);
        switch (mType) {
            case 0:
                mIvDefault.setImageResource(R.drawable.head_picture_highlight);
                mTvDefault.setTextColor(mActivity.getResources().getColor(R.color.green_1dce67));
                mIvFour.setImageResource(R.drawable.four_figures);
                mTvFour.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                mIvNine.setImageResource(R.drawable.nine_figures);
                mTvNine.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                mIvLong.setImageResource(R.drawable.long_graph);
                mTvLong.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                // Default mode shows only the cover image in a single vertical column, with no
                // decoration.
                mImgs.add(mOldHouseDetailNewBean.getCoverImgWatermark());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRvImg.setLayoutManager(linearLayoutManager);
                Adapter adapter = new Adapter(R.layout.item_qrcode_share_img, mImgs);
                mRvImg.setAdapter(adapter);
                break;
            case 1:
                mIvDefault.setImageResource(R.drawable.head_picture);
                mTvDefault.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                mIvFour.setImageResource(R.drawable.four_figures_highlight);
                mTvFour.setTextColor(mActivity.getResources().getColor(R.color.green_1dce67));
                mIvNine.setImageResource(R.drawable.nine_figures);
                mTvNine.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                mIvLong.setImageResource(R.drawable.long_graph);
                mTvLong.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                // The count is capped at four: with 6 images i stays 4, and with 2 images i
                // becomes 2, so subList never goes past the end of the list.
                int i = 4;
                if (mOldHouseDetailNewBean.getImageSrcWatermark().size() < 4) {
                    i = mOldHouseDetailNewBean.getImageSrcWatermark().size();
                }
                mImgs = mOldHouseDetailNewBean.getImageSrcWatermark().subList(0, i);
                mFourSpaceItemRectDecoration = new SpaceItemRectDecoration(10, 10, 2);
                mRvImg.addItemDecoration(mFourSpaceItemRectDecoration);
                // Two columns, so up to four images fill a two-by-two grid.
                GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
                mRvImg.setLayoutManager(manager);
                Adapter adapterFour = new Adapter(R.layout.item_qrcode_share_img_four, mImgs);
                mRvImg.setAdapter(adapterFour);
                break;
            case 2:
                mIvDefault.setImageResource(R.drawable.head_picture);
                mTvDefault.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                mIvFour.setImageResource(R.drawable.four_figures);
                mTvFour.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                mIvNine.setImageResource(R.drawable.nine_figures_highlight);
                mTvNine.setTextColor(mActivity.getResources().getColor(R.color.green_1dce67));
                mIvLong.setImageResource(R.drawable.long_graph);
                mTvLong.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                // Same cap as the four-image mode but at nine, shown in three columns: 12 images
                // give 9, and 5 give 5.
                int j = 9;
                if (mOldHouseDetailNewBean.getImageSrcWatermark().size() < 9) {
                    j = mOldHouseDetailNewBean.getImageSrcWatermark().size();
                }
                mImgs = mOldHouseDetailNewBean.getImageSrcWatermark().subList(0, j);
                mNineSpaceItemRectDecoration = new SpaceItemRectDecoration(10, 10, 3);
                mRvImg.addItemDecoration(mNineSpaceItemRectDecoration);
                GridLayoutManager managerNine = new GridLayoutManager(mActivity, 3);
                mRvImg.setLayoutManager(managerNine);
                Adapter adapterNine = new Adapter(R.layout.item_qrcode_share_img_nine, mImgs);
                mRvImg.setAdapter(adapterNine);
                break;
            case 3:
                mIvDefault.setImageResource(R.drawable.head_picture);
                mTvDefault.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                mIvFour.setImageResource(R.drawable.four_figures);
                mTvFour.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                mIvNine.setImageResource(R.drawable.nine_figures);
                mTvNine.setTextColor(mActivity.getResources().getColor(R.color.gray_666666));
                mIvLong.setImageResource(R.drawable.long_graph_highlight);
                mTvLong.setTextColor(mActivity.getResources().getColor(R.color.green_1dce67));
                // Long mode uses every image in one vertical column and reuses the four-image item
                // layout.
                mImgs = mOldHouseDetailNewBean.getImageSrcWatermark();
                mLongSpaceItemRectDecoration = new SpaceItemRectDecoration(0, 10, 1);
                mRvImg.addItemDecoration(mLongSpaceItemRectDecoration);
                LinearLayoutManager linearLayoutManagerLong = new LinearLayoutManager(mActivity);
                linearLayoutManagerLong.setOrientation(LinearLayoutManager.VERTICAL);
                mRvImg.setLayoutManager(linearLayoutManagerLong);
                Adapter adapterLong = new Adapter(R.layout.item_qrcode_share_img_four, mImgs);
                mRvImg.setAdapter(adapterLong);
                break;
        }

        // The button listeners are set again on each initType call; each one captures mLlImg at
        // the moment it is clicked, so the image reflects the mode selected then.
        mLlDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageDownLoadUtils.downImg(mActivity, getLinearLayoutBitmap(mLlImg));
            }
        });
        mLlWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share2WX();
            }
        });
        mLlWechatMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share2WXFriend();
            }
        });
        mLlSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share2Sina();
            }
        });
    }

    /**
     * Binds each image URL to the iv_img view of the given item layout, so one adapter serves all
     * four modes.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(int layoutResId, List<String> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView img = helper.getView(R.id.iv_img);
            // Relative URLs are made absolute before loading, and placeholder_share is shown until
            // the image arrives.
            item = UrlUtils.integrity(item);
            ImageLoaderKit.loadImage(item, img, R.drawable.placeholder_share);
        }
    }

    /**
     * Renders the card into an ARGB_8888 bitmap by measuring and laying out the view off-screen,
     * then drawing it onto a canvas.
     */
    private Bitmap getLinearLayoutBitmap(LinearLayout v) {
        // The agent footer is made visible only for the capture, so it appears in the saved image
        // but not in the dialog.
        mLlShare.setVisibility(View.VISIBLE);
        int height = ScreenUtils.getScreenHeight(mActivity);
        // Long mode with more than three images raises the height limit by 300 per image: 8 images
        // on a 1920-pixel screen allow 1920 + 8 × 300 = 4320.
        if (mType == 3) {
            if (mImgs.size() > 3) {
                height += mImgs.size() * 300;
            }
        }
        // Width stays exactly the view's current width, while the height may grow up to the
        // computed limit but no further.
        int w = View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        v.measure(w, h);
        // Layout at the origin updates getWidth and getHeight to the measured size, which the
        // bitmap below is created from.
        v.layout(0,0,v.getMeasuredWidth(),v.getMeasuredHeight());

        Bitmap bmp = Bitmap.createBitmap(v.getWidth(),  v.getHeight(),Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(bmp);
        // A white fill first gives transparent areas of the card a white background in the
        // exported image.
        c.drawColor(Color.WHITE);
        v.draw(c);
        // The footer is hidden again after drawing; the view keeps the size set by the capture
        // layout until the next layout pass.
        mLlShare.setVisibility(View.GONE);
        return bmp;
    }

    /**
     * 微信朋友圈
     */
    private void share2WXFriend() {
        // The captured card is compressed by scale before it is handed to the share action.
        UMImage image = new UMImage(mActivity, getLinearLayoutBitmap(mLlImg));
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        // Shares to SHARE_MEDIA.WEIXIN_CIRCLE, and the callback is built from the share model's
        // id.
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(UIHelper.shareListener(mActivity, mShareModel.getId()))
                .share();
    }

    /**
     * 微信好友
     */
    private void share2WX() {
        // Unlike the other two share methods, this one uses the image as its own thumbnail.
        UMImage image = new UMImage(mActivity, getLinearLayoutBitmap(mLlImg));
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        image.setThumb(image);

        // Shares to SHARE_MEDIA.WEIXIN with the same callback as the other share methods.
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(UIHelper.shareListener(mActivity, mShareModel.getId()))
                .share();
    }

    /**
     * 新浪微博
     */
    private void share2Sina() {
        // Captured the same way as for the other platforms, with the same scale compression.
        UMImage image = new UMImage(mActivity, getLinearLayoutBitmap(mLlImg));
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        // Shares to SHARE_MEDIA.SINA, and the callback receives the share model's id.
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.SINA)
                .withMedia(image)
                .setCallback(UIHelper.shareListener(mActivity, mShareModel.getId()))
                .share();
    }
}
