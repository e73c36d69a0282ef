/*
 * Shows a large poster preview with the broker's name, phone and a generated QR code, above a
 * horizontal strip of poster thumbnails, and reports the chosen poster index back. start puts a
 * PosterBean and the current index into the intent and launches for a result. onCreate reads them
 * back and binds the views, and initView fills the broker fields, builds the strip and loads the
 * poster list. Tapping a thumbnail updates mCurrPosterId, which setImg uses both to pick the
 * preview URL from mImgs and to move the highlight. The switch button puts that index into the
 * result as the "poster_id" extra with RESULT_OK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.zxing.QrCodeHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.WriterException;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.PosterBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class PosterTabSwitchActivity extends ZHFBaseActivity {
    public static final String PARAM_BEAN = "PARAM_BEAN";
    public static final String PARAM_CURR_POSTER_ID = "PARAM_CURR_POSTER_ID";

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.broker_name)
    TextView mBrokerName;
    @BindView(R.id.broker_tel)
    TextView mBrokerTel;
    @BindView(R.id.qrcode)
    ImageView mQrcode;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    private ArrayList<String> mImgs = new ArrayList<>();
    private ImageListAdapter mAdapter;
    /**
     * Selected poster, used both as an index into mImgs and as a thumbnail position; it must stay
     * within 0 to 4 because setImg reads the five-entry list with it.
     */
    private int mCurrPosterId = 0;


    private PosterBean mPosterBean = new PosterBean();

    /**
     * ctx must be an AppCompatActivity because it is cast to one to start for a result;
     * requestCode comes back with the result that the switch button sets.
     */
    public static void start(Context ctx, PosterBean bean, int currPosterId, int requestCode) {
        Intent intent = new Intent(ctx, PosterTabSwitchActivity.class);
        intent.putExtra(PARAM_BEAN, bean);
        intent.putExtra(PARAM_CURR_POSTER_ID, currPosterId);
        ((AppCompatActivity) ctx).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before setContentView and binding; a missing index extra falls back
        // to 0, the first poster.
        mPosterBean = (PosterBean) getIntent().getSerializableExtra(PARAM_BEAN);
        mCurrPosterId = getIntent().getIntExtra(PARAM_CURR_POSTER_ID, 0);
        setContentView(R.layout.activity_poster_tab_switch);
        // Binding must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        setStatusBackgroundColor(getResources().getColor(R.color.black_232323));
    }

    @Override
    public void initView() {
        super.initView();
        isHiddenToolbar(true);
        mBrokerName.setText(mPosterBean.getBrokerName());
        mBrokerTel.setText(mPosterBean.getBrokerTel());
        // The QR code is drawn only when the bean has a code string; it is rendered at 200 by 200
        // from the UrlUtils.integrity result, and a WriterException leaves the QR view without an
        // image.
        if (!StringUtils.isEmpty(mPosterBean.getBrokerQrCode())){
            Bitmap qrCode;
            try{
                qrCode = QrCodeHelper.createTwoDCode(mContext, UrlUtils.integrity(mPosterBean.getBrokerQrCode()),200,200);
                mQrcode.setImageBitmap(qrCode);
            }catch (WriterException e){
                e.printStackTrace();
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter must exist before setData runs, because setImg calls notifyDataSetChanged on
        // it.
        mAdapter = new ImageListAdapter(R.layout.item_poster_tab_switch);
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mAdapter);
        setData();
    }

    private void setData() {
        mImgs.add("https://api.poster-host.example/images/poster/1.jpg");
        mImgs.add("https://api.poster-host.example/images/poster/2.jpg");
        mImgs.add("https://api.poster-host.example/images/poster/3.jpg");
        mImgs.add("https://api.poster-host.example/images/poster/4.jpg");
        mImgs.add("https://api.poster-host.example/images/poster/5.jpg");
        setImg();
    }

    class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageListAdapter(int layoutResId) {
            // The adapter shares mImgs by reference, so URLs added later in setData appear after
            // the next notifyDataSetChanged.
            super(layoutResId, mImgs);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            // The thumbnail comes from a bundled drawable chosen by position, not from item;
            // positions 0 to 4 line up with the five URLs.
            switch (helper.getLayoutPosition()){
                case 0:
                    ((ImageView)helper.getView(R.id.iv_img)).setImageDrawable(getResources().getDrawable(R.drawable.poster1));
                    break;
                case 1:
                    ((ImageView)helper.getView(R.id.iv_img)).setImageDrawable(getResources().getDrawable(R.drawable.poster2));
                    break;
                case 2:
                    ((ImageView)helper.getView(R.id.iv_img)).setImageDrawable(getResources().getDrawable(R.drawable.poster3));
                    break;
                case 3:
                    ((ImageView)helper.getView(R.id.iv_img)).setImageDrawable(getResources().getDrawable(R.drawable.poster4));
                    break;
                case 4:
                    ((ImageView)helper.getView(R.id.iv_img)).setImageDrawable(getResources().getDrawable(R.drawable.poster5));
                    break;
            }
            // Both branches set the background, so a recycled holder drops a stale highlight.
            if (mCurrPosterId == helper.getLayoutPosition()){
                helper.getView(R.id.ll_layout).setBackground(getResources().getDrawable(R.drawable.selected));
            }else{
                helper.getView(R.id.ll_layout).setBackground(null);
            }
            helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than at bind time, then redraws the
                    // preview and every thumbnail so the highlight follows the tap.
                    mCurrPosterId = helper.getLayoutPosition();
                    setImg();
                }
            });
        }
    }

    @OnClick({R.id.iv_cancel, R.id.iv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finishActivity();
                break;
            case R.id.iv_switch:
                Intent intent = new Intent();
                // Cancel sets no result; only the switch button reports the selection.
                intent.putExtra("poster_id", mCurrPosterId);
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
        }
    }

    private void setImg() {
        // Example: with mCurrPosterId 2 this loads the third URL into the preview, and rebinding
        // highlights the third thumbnail.
        ImageLoaderKit.loadImage(mImgs.get(mCurrPosterId), mIvImg);
        mAdapter.notifyDataSetChanged();
    }
}
