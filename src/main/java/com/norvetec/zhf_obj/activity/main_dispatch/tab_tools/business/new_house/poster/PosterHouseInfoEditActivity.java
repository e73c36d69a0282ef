/*
 * Lets the user edit a poster's opening time, area, price and acreage, then either preview the
 * poster or return the edited PosterBean to the caller. The bean and a poster id arrive as intent
 * extras through start, and initView copies the bean's values into the four EditText fields. The
 * toolbar preview action and the commit button both run getData first, then read mSwitch to decide
 * whether to go on. Focus changes keep only the focused field's clear icon visible, and a
 * share-success broadcast closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.poster;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.PosterBean;
import com.norvetec.zhf_obj.helper.AppManager;

public class PosterHouseInfoEditActivity extends ZHFBaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.time)
    EditText mTime;
    @BindView(R.id.clean_time)
    ImageView mCleanTime;
    @BindView(R.id.area)
    EditText mArea;
    @BindView(R.id.clean_area)
    ImageView mCleanArea;
    @BindView(R.id.price)
    EditText mPrice;
    @BindView(R.id.clean_price)
    ImageView mCleanPrice;
    @BindView(R.id.acreage)
    EditText mAcreage;
    @BindView(R.id.clean_acreage)
    ImageView mCleanAcreage;
    /**
     * Received under the extra "data" and updated through its setters by getData. The same object
     * is the preview input and the returned result.
     */
    private PosterBean mPosterBean;
    /**
     * Set by getData: true when an empty field stopped validation, false once all four values are
     * stored in mPosterBean.
     */
    private boolean mSwitch = false;
    private int mCurrPosterId = 0;

    /**
     * context must be a PosterEditorActivity, because it is cast to one to start this screen for a
     * result under requestCode. currPosterId is only passed on to the preview.
     */
    public static void start(Context context, PosterBean posterBean, int requestCode,
                             int currPosterId) {
        Intent it = new Intent(context, PosterHouseInfoEditActivity.class);
        it.putExtra("data", posterBean);
        it.putExtra("PARAM_CURR_POSTER_ID", currPosterId);
        ((PosterEditorActivity) context).startActivityForResult(it, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrPosterId = getIntent().getIntExtra("PARAM_CURR_POSTER_ID", 0);
        setContentView(R.layout.activity_poster_house_info_edit);

        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void initView() {
        super.initView();

        addToolBar(R.drawable.lib_back);
        setTitle("编辑楼盘信息");
        // Validates the fields and writes them into mPosterBean, then opens the preview only if
        // every field was filled. This screen stays open and sets no result.
        setRightTextAction("预览", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
                if (!mSwitch) {
                    PosterPreviewActivity.start(mContext, mPosterBean, mCurrPosterId);
                }
            }
        });

        // The "data" extra must be present, because its getters are called on it directly.
        mPosterBean = (PosterBean) getIntent().getSerializableExtra("data");
        mTime.setText(mPosterBean.getSaleTime());
        mArea.setText(mPosterBean.getAddress());
        mPrice.setText(mPosterBean.getPriceWithUnit());
        mAcreage.setText(mPosterBean.getSpace());

        // All four fields share this activity as their focus listener, so onFocusChange branches
        // on the view id.
        mTime.setOnFocusChangeListener(this);
        mArea.setOnFocusChangeListener(this);
        mPrice.setOnFocusChangeListener(this);
        mAcreage.setOnFocusChangeListener(this);
    }

    @OnClick({
            R.id.commit, R.id.clean_time, R.id.clean_area, R.id.clean_price,
            R.id.clean_acreage
    })
    public void onViewClicked(View view) {
        // Each clear icon only empties its own field. Commit returns mPosterBean under "data" with
        // RESULT_OK and closes, but only when getData left mSwitch false.
        switch (view.getId()) {
            case R.id.clean_time:
                mTime.setText("");
                break;
            case R.id.clean_area:
                mArea.setText("");
                break;
            case R.id.clean_price:
                mPrice.setText("");
                break;
            case R.id.clean_acreage:
                mAcreage.setText("");
                break;
            case R.id.commit:
                getData();
                if (!mSwitch) {
                    Intent it = new Intent();
                    it.putExtra("data", mPosterBean);
                    setResult(RESULT_OK, it);
                    finishActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the trimmed fields in the order time, area, price, acreage and stops at the first
     * empty one, showing one toast, setting mSwitch and leaving the bean untouched. For example,
     * with time filled and area blank, only the area prompt appears and price and acreage are
     * never checked. When all four pass, the trimmed values are written to the bean.
     */
    private void getData() {
        if (StringUtils.isEmpty(mTime.getText().toString().trim())) {
            T.showShort(mContext, "请填写开盘时间");
            mSwitch = true;
            return;
        }
        if (StringUtils.isEmpty(mArea.getText().toString().trim())) {
            T.showShort(mContext, "请填写区域");
            mSwitch = true;
            return;
        }
        if (StringUtils.isEmpty(mPrice.getText().toString().trim())) {
            T.showShort(mContext, "请填写价格");
            mSwitch = true;
            return;
        }
        if (StringUtils.isEmpty(mAcreage.getText().toString().trim())) {
            T.showShort(mContext, "请填写面积");
            mSwitch = true;
            return;
        }
        mSwitch = false;
        mPosterBean.setSaleTime(mTime.getText().toString().trim());
        mPosterBean.setAddress(mArea.getText().toString().trim());
        mPosterBean.setPrice(mPrice.getText().toString().trim());
        mPosterBean.setSpace(mAcreage.getText().toString().trim());
    }

    /**
     * 输入框焦点获取&&右侧清除按钮显示隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only for the view that now holds focus. It hides every clear icon, shows the
        // focused field's icon and moves that field's cursor to the end of its text, so at most
        // one icon is visible.
        if (v.hasFocus()) {
            setAllGone();
            switch (v.getId()) {
                case R.id.time:
                    Log.i("Test", "time is foucse");
                    mCleanTime.setVisibility(View.VISIBLE);
                    mTime.setSelection(mTime.getText().length());
                    break;
                case R.id.area:
                    Log.i("Test", "area is foucse");
                    mCleanArea.setVisibility(View.VISIBLE);
                    mArea.setSelection(mArea.getText().length());
                    break;
                case R.id.price:
                    Log.i("Test", "price is foucse");
                    mCleanPrice.setVisibility(View.VISIBLE);
                    mPrice.setSelection(mPrice.getText().length());
                    break;
                case R.id.acreage:
                    Log.i("Test", "acreage is foucse");
                    mCleanAcreage.setVisibility(View.VISIBLE);
                    mAcreage.setSelection(mAcreage.getText().length());
                    break;
            }
        }
    }

    private void setAllGone() {
        mCleanAcreage.setVisibility(View.GONE);
        mCleanPrice.setVisibility(View.GONE);
        mCleanArea.setVisibility(View.GONE);
        mCleanTime.setVisibility(View.GONE);
    }

    /**
     * Adds the share-success action to the filter so that receiveBroadcast can close this screen
     * once a poster is shared.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.POSTER_SHARE_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        String brodecastAction = intent.getAction();
        if (brodecastAction.equals("com.norvetec.zhf_obj.POSTER_SHARE_SUCC")) {
            finishActivity();
        }
    }
}
