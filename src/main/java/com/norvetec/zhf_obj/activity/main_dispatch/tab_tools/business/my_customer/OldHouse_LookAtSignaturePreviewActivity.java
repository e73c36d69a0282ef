/*
 * Shows an agency service agreement page in a WebView and collects two signatures before
 * submitting them. start packs the page address and customer fields into extras, which initView
 * reads back. Tapping either signature image opens SignatureSketchpadActivity with a request code,
 * and onActivityResult stores the returned paths and previews the cropped image. Submit requires
 * both cropped paths, uploads them in party A then party B order through UploadFileHelper, keeps
 * the returned URL array in getUrl and then calls savePresenter.doRequest. saveView supplies that
 * POST's address and parameters, then handles the result, posting it on the EventBus and calling
 * finishActivity on success.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.SignatureSketchpadActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.UploadFileHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 中介服务协议 签字预览
 */

public class OldHouse_LookAtSignaturePreviewActivity extends  ZHFBaseActivity {

    private WebView service_agreement;

    // 甲方代表
    private ImageView party_a_signature;
    /**
     * Request codes passed to the sketchpad and matched in onActivityResult; the two values must
     * stay distinct.
     */
    private final int PARTY_A_SIGNATURE = 100;

    //乙方代表
    private ImageView party_b_signature;
    private final int PARTY_B_SIGNATURE = 200;

    //保存签字之后的Url
    private String[] getUrl;

    private TextView submit;

    private ProgressBar pb_progress;

    private String url = "https://www.v2ex.com/t/77496";

    /**
     * Filled from the extras in initView and sent unchanged in getMap.
     */
    private String h5_url,owner,phone,party_B,id_crad,address,number,id;

    /**
     * Created in initPresenter around saveView. doRequest runs only after a successful upload,
     * because getMap reads getUrl.
     */
    private NewBasePresenter savePresenter;

    //用来存放图片的位置
    private List<String> imgPath = new ArrayList<>();
    /**
     * Uncropped paths from IMAGE_PATH, handed back to the sketchpad when the same image is tapped
     * again.
     */
    private String mPartyASignature;
    private String mPartyBSignature;

    /**
     * Cropped paths from CROPPED_IMAGE_PATH, used for the preview and the upload; submit needs
     * both to be non-null.
     */
    private String mPartyASignatureCropped;
    private String mPartyBSignatureCropped;

    /**
     * The extra keys here must match the ones initView reads; the id travels under "ID".
     */
    public static void start(Context mContext,String h5_url,String owner,String phone,String party_B,String id_crad,String address,String number,String id) {
        Intent intent = new Intent(mContext, OldHouse_LookAtSignaturePreviewActivity.class);
        intent.putExtra("H5_URL",h5_url);
        intent.putExtra("owner",owner);
        intent.putExtra("phone",phone);
        intent.putExtra("party_B",party_B);
        intent.putExtra("id_crad",id_crad);
        intent.putExtra("address",address);
        intent.putExtra("number",number);
        intent.putExtra("ID",id);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_house_look_at_signature_preview);
    }

    @Override
    public void initPresenter() {
        // saveView is a field initializer, so it is already set by the time this lifecycle method
        // runs.
        savePresenter = new NewBasePresenter(saveView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("中介服务协议");

        h5_url = getIntent().getStringExtra("H5_URL");
        owner = getIntent().getStringExtra("owner");
        phone = getIntent().getStringExtra("phone");
        party_B = getIntent().getStringExtra("party_B");
        id_crad = getIntent().getStringExtra("id_crad");
        address = getIntent().getStringExtra("address");
        number = getIntent().getStringExtra("number");
        id = getIntent().getStringExtra("ID");

        service_agreement = (WebView) vId( R.id.service_agreement );

        //声明WebSettings子类
        WebSettings webSettings = service_agreement.getSettings();

        // 支持javascript //
        service_agreement.getSettings().setJavaScriptEnabled(true);

        //是否允许缩放，默认true
        service_agreement.getSettings().setSupportZoom(true);

        // 设置出现缩放工具 //
        service_agreement.getSettings().setBuiltInZoomControls(true);

        // Wide viewport together with overview mode loads the page zoomed out to the screen width.
        service_agreement.getSettings().setUseWideViewPort(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        pb_progress= (ProgressBar) findViewById(R.id.progress);
        // The bar fills from 0 to 100 as the WebChromeClient reports progress and hides at 100;
        // shouldOverrideUrlLoading shows it again on each navigation.
        pb_progress.setMax(100);
        service_agreement.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_progress.setProgress(newProgress);
                if(newProgress >= 100 ){//加载完网页进度条消失
                    pb_progress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        service_agreement.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: 链接交给拨号界面，其余链接在当前页面加载
                pb_progress.setVisibility(View.VISIBLE);
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    view.stopLoading();
                    pb_progress.setVisibility(View.GONE);
                } else {
                    view.loadUrl(url);
                }
                // Returning true in both branches keeps the WebView from handling the URL itself.
                // Other links are loaded explicitly, while tel: links open the dialer and hide the
                // bar again because no page load follows.
                return true;
            }
        });

        if (url.indexOf("http://") < 0  && url.indexOf("https://") < 0) {
            url = "http://" + url; // 默认的
        }

        // The page shown is the h5_url passed to start.
        service_agreement.loadUrl(h5_url);

        party_a_signature = (ImageView) vId(R.id.party_a_signature);
        party_b_signature = (ImageView) vId(R.id.party_b_signature);

        party_a_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the earlier uncropped path, null on the first tap, and the request code
                // that routes the result to the matching branch of onActivityResult.
                SignatureSketchpadActivity.start(OldHouse_LookAtSignaturePreviewActivity.this,mPartyASignature,PARTY_A_SIGNATURE);
            }
        });
        party_b_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignatureSketchpadActivity.start(OldHouse_LookAtSignaturePreviewActivity.this,mPartyBSignature,PARTY_B_SIGNATURE);

            }
        });
        service_agreement.loadUrl(h5_url);
        submit = (TextView)vId(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Submit continues only once both sketchpad results have come back.
                if (mPartyASignatureCropped != null && mPartyBSignatureCropped != null) {
                    // 按甲方、乙方顺序上传，与 PartyAImg / PartyBImg 对应
                    imgPath.clear();
                    imgPath.add(mPartyASignatureCropped);
                    imgPath.add(mPartyBSignatureCropped);
                    // Upload comes first; the form request needs the uploaded URLs, so doRequest
                    // is chained into the success callback.
                    UploadFileHelper.get(OldHouse_LookAtSignaturePreviewActivity.this, imgPath, new UploadFileHelper.OnUploadFileListener() {
                        @Override
                        public void onSuccss(String fileUrlStrs, String[] fileUrlArray) {
                            // getMap reads this array by index: 0 for PartyAImg and 1 for
                            // PartyBImg, matching the order of imgPath.
                            getUrl = fileUrlArray;
                            savePresenter.doRequest();
                        }


                        @Override
                        public void onFaild(String code, String tip) {
                            T.showLong(OldHouse_LookAtSignaturePreviewActivity.this, "上传图片失败，请重新再试！");
                        }
                    });
                }else {
                    T.show(OldHouse_LookAtSignaturePreviewActivity.this,"甲方代表尚未签字或乙方代表尚未签字");
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the presence of data is checked, not resultCode; a result without an Intent leaves
        // the earlier signature in place.
        if (data!=null)
            switch (requestCode) {
                case PARTY_A_SIGNATURE:
                    mPartyASignatureCropped = data.getStringExtra("CROPPED_IMAGE_PATH");
                    mPartyASignature = data.getStringExtra("IMAGE_PATH");
                    // decodeFile returns null for an unreadable path, which leaves the image view
                    // empty.
                    party_a_signature.setImageBitmap(BitmapFactory.decodeFile(mPartyASignatureCropped));

                    //添加图片位置
                    imgPath.add(mPartyASignatureCropped);
                    break;
                case PARTY_B_SIGNATURE:
                    mPartyBSignatureCropped = data.getStringExtra("CROPPED_IMAGE_PATH");
                    mPartyBSignature = data.getStringExtra("IMAGE_PATH");
                    party_b_signature.setImageBitmap(BitmapFactory.decodeFile(mPartyBSignatureCropped));
                    //添加图片位置
                    imgPath.add(mPartyBSignatureCropped);
                    break;
            }
    }
    /**
     * The presenter asks this object for the request address, parameters, method and result type,
     * then reports loading, success and failure back to it.
     */
    private INewBaseView<BaseEntity> saveView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://zhf-api.example:8093/api/v4/service_pact.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built only after the upload callback has set getUrl; indexes 0 and 1 assume one URL
            // per image in upload order.
            Map<String, String> map = new HashMap<>();
            map.put("action", "submitPact");
            map.put("PartyAImg",getUrl[0]);
            map.put("PartyBImg",getUrl[1]);
            map.put("VerifyAddress",owner);
            map.put("phone",phone);
            map.put("mCusName",party_B);
            map.put("IdCard",id_crad);
            map.put("address",address);
            map.put("number",number);
            map.put("customerId",id);
            return map;
        }

        @Override
        public int getMethod() {
            // POST
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return OldHouse_LookAtSignaturePreviewActivity.this;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Closes the loading shown in onLoading before the failure tip is shown.
            dismissLoading();
            T.show(OldHouse_LookAtSignaturePreviewActivity.this, tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            if (entity != null) {
                T.show(OldHouse_LookAtSignaturePreviewActivity.this, entity.msg);
                // The response is posted on the default EventBus only when it is non-null, but
                // finishActivity is called either way.
                EventBus.getDefault().post(entity);
            }
            finishActivity();
        }

        @Override
        public void onLoading() {
            // Shown when the presenter starts the request; both result callbacks dismiss it.
            showLoading("保存中");
        }
    };



}
