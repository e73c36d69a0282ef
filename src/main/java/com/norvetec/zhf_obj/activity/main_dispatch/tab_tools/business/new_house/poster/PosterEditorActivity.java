/*
 * Lets the user edit a poster's cover image, title and selling point, all on one PosterBean read
 * from the "data" extra. The cover view opens an image picker and the house-info view opens an
 * editor, both for results. onActivityResult updates or replaces mPosterBean and refreshes the
 * matching view. Title and selling point stay in the edit boxes until the done action, when
 * readFields checks them and writes them into the bean. A POSTER_SHARE_SUCC broadcast closes the
 * screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.PosterBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.List;

/**
 * 海报编辑：封面图、标题、楼盘信息、卖点
 * The edited bean goes back to the caller under "data" with RESULT_OK; house info is edited in
 * PosterHouseInfoEditActivity.
 */
public class PosterEditorActivity extends ZHFBaseActivity implements View.OnClickListener {

    /**
     * context must be an Activity, because the result comes back through startActivityForResult;
     * any other Context fails the cast.
     */
    public static void start(Context context, PosterBean posterBean, int requestCode, int currPosterId) {
        Intent intent = new Intent(context, PosterEditorActivity.class);
        intent.putExtra("data", posterBean);
        intent.putExtra("PARAM_CURR_POSTER_ID", currPosterId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * These request codes let onActivityResult tell the cover picker's result from the house-info
     * editor's.
     */
    private static final int REQUEST_COVER = 201;
    private static final int REQUEST_HOUSE_INFO = 202;

    private PosterBean mPosterBean;
    /**
     * Only passed on to PosterHouseInfoEditActivity; a missing extra yields 0.
     */
    private int mCurrPosterId;
    private ImageView mIvCover;
    private EditText mEtTitle;
    private EditText mEtIntroduce;
    private TextView mTvHouseInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPosterBean = (PosterBean) getIntent().getSerializableExtra("data");
        mCurrPosterId = getIntent().getIntExtra("PARAM_CURR_POSTER_ID", 0);
        setContentView(R.layout.activity_poster_editor);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("编辑海报");
        setRightTextAction("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set and the screen finished only when both fields pass; otherwise
                // the screen stays open with the prompt shown.
                if (readFields()) {
                    Intent it = new Intent();
                    it.putExtra("data", mPosterBean);
                    setResult(RESULT_OK, it);
                    finishActivity();
                }
            }
        });
        mIvCover = (ImageView) findViewById(R.id.iv_cover);
        mEtTitle = (EditText) findViewById(R.id.et_title);
        mEtIntroduce = (EditText) findViewById(R.id.et_introduce);
        mTvHouseInfo = (TextView) findViewById(R.id.tv_house_info);
        mIvCover.setOnClickListener(this);
        mTvHouseInfo.setOnClickListener(this);

        mEtTitle.setText(mPosterBean.getTitle());
        mEtIntroduce.setText(mPosterBean.getIntroduce());
        showCover();
        showHouseInfo();
    }

    private void showCover() {
        // A cover picked on this screen is a local file path. Any other stored value goes through
        // UrlUtils.integrity before loading.
        if (mPosterBean.isLocalImg()) {
            ImageLoaderKit.loadLocalImage(mPosterBean.getCoverImage(), mIvCover);
        } else {
            ImageLoaderKit.loadImage(UrlUtils.integrity(mPosterBean.getCoverImage()), mIvCover);
        }
    }

    private void showHouseInfo() {
        // The text is parsed as HTML, so <br/> splits it into three lines: sale time, address with
        // space, and price. &nbsp; separates address and space.
        mTvHouseInfo.setText(Html.fromHtml("开盘时间：" + mPosterBean.getSaleTime() + "<br/>" + mPosterBean.getAddress()
                + "&nbsp;" + mPosterBean.getSpace() + "<br/>" + mPosterBean.getPriceWithUnit()));
    }

    /**
     * 标题和卖点不能为空；通过时写回 bean
     */
    private boolean readFields() {
        String title = mEtTitle.getText().toString().trim();
        String introduce = mEtIntroduce.getText().toString().trim();
        // Both values are trimmed first, so input of only spaces counts as empty. The title is
        // checked first, so with both empty only the title prompt shows, and the bean changes only
        // when both pass.
        if (StringUtils.isEmpty(title)) {
            T.showShort(mContext, "请填写标题");
            return false;
        }
        if (StringUtils.isEmpty(introduce)) {
            T.showShort(mContext, "请填写楼盘卖点");
            return false;
        }
        mPosterBean.setTitle(title);
        mPosterBean.setIntroduce(introduce);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cover:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST_COVER);
                break;
            case R.id.tv_house_info:
                PosterHouseInfoEditActivity.start(this, mPosterBean, REQUEST_HOUSE_INFO, mCurrPosterId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or editor, or one that returns no intent, leaves the bean untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_COVER) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                // Only the first item is used, matching the single selection set in onClick. Its
                // path is stored and marked local so that showCover loads it from the device.
                mPosterBean.setCoverImage(list.get(0).getPath());
                mPosterBean.setLocalImg(true);
                showCover();
            }
        } else if (requestCode == REQUEST_HOUSE_INFO) {
            // The returned copy carries the cover chosen before; title and selling point are still
            // in the edit boxes and are written at completion.
            mPosterBean = (PosterBean) data.getSerializableExtra("data");
            showHouseInfo();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the share-success action to the filter passed in, so that receiveBroadcast can
        // match it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.POSTER_SHARE_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if ("com.norvetec.zhf_obj.POSTER_SHARE_SUCC".equals(intent.getAction())) {
            // Finishes without calling setResult here, unlike the done action.
            finishActivity();
        }
    }
}
