/*
 * Shows a rating detail screen for one order, with order status, a score, three ScaleRatingBar and
 * label pairs, a written assessment and order parties. onCreate sets the layout, binds every
 * annotated view, adds a back toolbar and sets the title. No bound view is written in this class,
 * so each one shows what the layout defines. start is the entry point other screens can use to
 * open it from any Context.
 */
package com.norvetec.zhf_obj.warrants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class CheckTheRatingActivity extends ZHFBaseActivity {
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView mTvOrderStatusDesc;
    @BindView(R.id.tv_order_status_time)
    TextView mTvOrderStatusTime;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_score_date)
    TextView mTvScoreDate;
    /**
     * The three rating bars each pair with the TextView bound right after them.
     */
    @BindView(R.id.rb_person_one)
    ScaleRatingBar mRbPersonOne;
    @BindView(R.id.tv_person_one)
    TextView mTvPersonOne;
    @BindView(R.id.rb_person_two)
    ScaleRatingBar mRbPersonTwo;
    @BindView(R.id.tv_person_two)
    TextView mTvPersonTwo;
    @BindView(R.id.rb_person_three)
    ScaleRatingBar mRbPersonThree;
    @BindView(R.id.tv_person_three)
    TextView mTvPersonThree;
    @BindView(R.id.tv_assess)
    TextView mTvAssess;
    @BindView(R.id.tv_order_create_time)
    TextView mTvOrderCreateTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_buy_man)
    TextView mTvBuyMan;
    @BindView(R.id.tv_sale_man)
    TextView mTvSaleMan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_the_rating);
        // Binding must follow setContentView so each id can be found in the inflated layout.
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        setTitle("查看评分");
    }

    /**
     * The Intent carries no extras, so no order identifier reaches this screen through start.
     */
    public static void start(Context mContext) {
        Intent mIntent = new Intent(mContext, CheckTheRatingActivity.class);
        mContext.startActivity(mIntent);
    }
}
