/*
 * Shows the detail of one house report. The id passed through start is read in onCreate,
 * requestDetail fetches the record off the main thread, and on a 200 response the result is kept
 * in mDetailBean. setDetail then fills the text views, the optional remark and image sections and
 * the approval-record list. mDetailBean is shared by the click handler in initView and by
 * HouseTipoffRecordAdapter, which both read it only after a successful request; the adapter draws
 * each record as a timeline row whose icon and title style depend on its audit status.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.HouseTipoffDetail;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HouseTipoffDetailActivity extends ZHFBaseActivityV2
{
    @BindView(R.id.tv_house_num)
    TextView          mTvHouseNumber;
    @BindView(R.id.tv_house_name)
    TextView          mTvHouseName;
    @BindView(R.id.tv_house_type)
    TextView          mTvHouseType;
    @BindView(R.id.tv_select_reason)
    TextView          mTvSelectReason;
    @BindView(R.id.tv_remark)
    TextView          mTvRemark;
    @BindView(R.id.imageRecycler)
    RecyclerView      mImageRecycler;
    @BindView(R.id.rv_approve)
    RecyclerView      mRvApprove;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.ll_house_num)
    LinearLayout mLlHouseNum;

    /**
     * Null until a successful response; it is set only in onSuccess.
     */
    private HouseTipoffDetail mDetailBean;

    /**
     * Report id from the launching intent; it is 0 when the extra is missing.
     */
    private int mID = 0;

    private HouseTipoffRecordAdapter mHouseTipoffRecordAdapter;
    private ImageListAdapter         mPicAdapter;
    
    /**
     * Passes the id under the "id" key, which onCreate reads back with getIntExtra.
     */
    public static void start(Context context,int id)
    {
        Intent intent = new Intent(context,HouseTipoffDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_tipoff_detail);
        ButterKnife.bind(this);
        addToolBar(R.drawable.nav_back_black);
        setTitle("举报房源");
        
        // Must be read before requestDetail, which sends mID to the server.
        mID = getIntent().getIntExtra("id",0);
        requestDetail();
    }

    @Override
    public void initView()
    {
        super.initView();

        // The click handler uses mDetailBean, which is null until the request succeeds, so a tap
        // before that is ignored.
        mLlHouseNum.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (mDetailBean == null)
                {
                    return;
                }
                // The house id is passed as a string because OldHouseDetailActivity.start takes it
                // in that form.
                OldHouseDetailActivity.start(mContext,String.valueOf(mDetailBean.getHouseID()));
            }
        });
    }

    private void requestDetail()
    {
        // The loading indicator is dismissed in both onSuccess and onFailure, so each outcome of
        // the request closes it.
        showLoading();
        Flowable<ApiBaseEntity<HouseTipoffDetail>> flowable = ApiManager.getApiManager().getApiService().getOldHouseReportDetail(mID);
        // The call runs on a new thread and its result is delivered on the main thread, so the
        // callbacks below can update views directly.
        flowable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<HouseTipoffDetail>>()
            {
                @Override
                public void onSuccess(ApiBaseEntity<HouseTipoffDetail> baseEntity)
                {
                    dismissLoading();
                    // Only code 200 counts as success; any other code shows the message from the
                    // response instead of filling the screen.
                    if (baseEntity != null && baseEntity.getCode() == 200)
                    {
                        mDetailBean = baseEntity.getData();
                        setDetail();
                    }
                    else
                    {
                        showError(baseEntity.getMsg());
                    }
                }

                @Override
                public void onFailure(Throwable e)
                {
                    dismissLoading();
                    // Errors delivered to onFailure are shown using the throwable's toString,
                    // which includes its class name.
                    showError(e.toString());
                }
            });
    }

    private void setDetail()
    {
        mTvHouseNumber.setText(mDetailBean.getSerialNumber());
        mTvHouseName.setText(mDetailBean.getBuildingName());
        // Usage and trade type name are joined with no separator, so usage "X" and trade type "Y"
        // display as "XY".
        mTvHouseType.setText(mDetailBean.getUsage() + mDetailBean.getTradeTypeName());
        mTvSelectReason.setText(mDetailBean.getReason());
        if (StringUtil.isNullOrEmpty(mDetailBean.getRemark()))
        {
            mLlRemark.setVisibility(View.GONE);
        }
        else
        {
            mLlRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(mDetailBean.getRemark());
        }

        // An empty path list hides the whole image section; otherwise the paths go into a
        // horizontally scrolling list, one item_tipoff_pic item per path.
        if (mDetailBean.getFilesPath().size()<=0)
        {
            mLlImage.setVisibility(View.GONE);
        }else
        {
            mLlImage.setVisibility(View.VISIBLE);

            LinearLayoutManager refundPicLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
            mPicAdapter = new ImageListAdapter(R.layout.item_tipoff_pic,mDetailBean.getFilesPath());
            mImageRecycler.setLayoutManager(refundPicLayoutManager);
            mImageRecycler.setAdapter(mPicAdapter);
        }


        // The approval records are always shown in a vertical list; unlike the remark and images,
        // this section has no branch that hides it.
        mHouseTipoffRecordAdapter = new HouseTipoffRecordAdapter(R.layout.item_tipoff_record,mDetailBean.getRecordList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvApprove.setLayoutManager(linearLayoutManager);
        mRvApprove.setAdapter(mHouseTipoffRecordAdapter);
    }

    /**
     * Renders each approval record as a timeline row: the time, an optional remark, a connector
     * line to the next row, and a status icon with a title made of the user and title text.
     */
    class HouseTipoffRecordAdapter extends BaseQuickAdapter<HouseTipoffDetail.HouseTipoffDetailRecordBeans,BaseViewHolder>
    {

        public HouseTipoffRecordAdapter(int layoutResId,List<HouseTipoffDetail.HouseTipoffDetailRecordBeans> data)
        {
            super(layoutResId,data);
        }

        @Override
        protected void convert(BaseViewHolder helper,HouseTipoffDetail.HouseTipoffDetailRecordBeans item)
        {
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvDate = helper.getView(R.id.tv_time);
            TextView tvRemark = helper.getView(R.id.tv_remark);
            ImageView ivStatus = helper.getView(R.id.iv_status);
            View vline = helper.getView(R.id.v_line);
            
            // Each visibility and color below is set in both branches because rows are recycled
            // and may still carry a previous record's state.
            tvDate.setText(item.getTime());
            if (StringUtil.isNullOrEmpty(item.getRemark()))
            {
                tvRemark.setVisibility(View.GONE);
            }else
            {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(item.getRemark());
            }
            
            //最后一条隐藏竖线
            if (helper.getLayoutPosition() == mDetailBean.getRecordList().size()-1)
            {
                vline.setVisibility(View.GONE);
            }else
            {
                vline.setVisibility(View.VISIBLE);
            }

            // Reset to black on every bind; any status-specific color comes only from the font tag
            // in the HTML text.
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            // Status 0 gets the launch icon and a plain title; any status other than 0 or 1 gets the
            // unchecked icon and a plain title.
            if (item.getAuditStatus() == 0)
            {
                ivStatus.setImageResource(R.drawable.launch_circular);
                // The text goes through Html.fromHtml, so "&nbsp;" becomes a non-breaking space
                // and any markup in the user or title is interpreted.
                tvTitle.setText(Html.fromHtml(item.getUser() +"&nbsp;"+ item.getTitle()));
            }else if (item.getAuditStatus() == 1)
            {
                ivStatus.setImageResource(R.drawable.check_highlight1);
                
                // Only an approved record at the top position gets its title in green (#1DCE67);
                // approved records further down keep the default black.
                if (helper.getLayoutPosition() == 0)
                {
                    tvTitle.setText(Html.fromHtml(item.getUser() +"&nbsp;"+"<font color='#1DCE67'>"+item.getTitle()+"</font>"));
                }else
                {
                    tvTitle.setText(Html.fromHtml(item.getUser() +"&nbsp;"+item.getTitle()));
                }
            }else
            {
                ivStatus.setImageResource(R.drawable.no_check);
                tvTitle.setText(Html.fromHtml(item.getUser() +"&nbsp;"+ item.getTitle()));
            }
        }
    }
}
