/*
 * Shows one work summary record fetched by its id. start puts the id into the Intent; onCreate
 * binds the views, reads the id back and requests the detail. The main-thread callback stores the
 * response and fills the screen in setDataToUI. initView builds the recipients and likers grids
 * with empty adapters, and setDataToUI later refills them, so it depends on those adapters
 * existing when a successful response arrives. Each content group in the response becomes one
 * inflated title/body block, built by createContent from a small HTML string.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.GridShowAttendanceStaffAdapter;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.AttendanceActionDetailBean;
import com.norvetec.zhf_obj.bean.WorkSummaryDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class JobSummaryRecordDetailActivity extends ZHFBaseActivityV2 {


    /**
     * The record id is the only input. onCreate reads it back under the same "id" key.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, JobSummaryRecordDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_dep)
    TextView mTvDep;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.rv_send_to)
    RecyclerView mRvSendTo;
    @BindView(R.id.rv_like)
    RecyclerView mRvLike;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.rv_imgaes)
    RecyclerView mRvImages;
    @BindView(R.id.ll_image_list)
    LinearLayout mLlImageList;


    /**
     * onCreate overwrites this with the Intent extra, which is null when the extra is absent.
     */
    private String mID = "";

    /**
     * Set only from a response with code 200. setDataToUI reads it and is called only right after
     * it is set.
     */
    private WorkSummaryDetailBean mDetailBean;

    private GridShowAttendanceStaffAdapter mSendToAdapter;
    private GridShowAttendanceStaffAdapter mLikeAdapter;
    private ImageListAdapter mPicAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobsummaryrecord_detail);
        ButterKnife.bind(this);
        mID = getIntent().getStringExtra("id");
        // The request is issued from onCreate, so each creation of the activity loads the record
        // afresh.
        requestDetail();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        mSendToAdapter = new GridShowAttendanceStaffAdapter(mContext);
        mSendToAdapter.setList(new ArrayList<AttendanceActionDetailBean.UserItems>());
        mSendToAdapter.setIsArrow(false);

        // The span count of 4 matches the grid layout manager below, so spacing is worked out per
        // column.
        mRvSendTo.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
        mRvSendTo.setLayoutManager(new FullyGridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        mRvSendTo.setAdapter(mSendToAdapter);

        mLikeAdapter = new GridShowAttendanceStaffAdapter(mContext);
        mLikeAdapter.setList(new ArrayList<AttendanceActionDetailBean.UserItems>());
        mLikeAdapter.setIsArrow(false);

        mRvLike.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
        mRvLike.setLayoutManager(new FullyGridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        mRvLike.setAdapter(mLikeAdapter);
    }

    private void requestDetail() {
        showLoading();
        // The call is built for the current mID. subscribeOn runs it on a new thread, and
        // observeOn delivers the result on the main thread, where the views may be touched.
        Flowable<ApiBaseEntity<WorkSummaryDetailBean>> flowable = ApiManager.getApiManager().getApiService().getWorkSummaryDetail(mID);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WorkSummaryDetailBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<WorkSummaryDetailBean> entity) {
                        dismissLoading();
                        // Only code 200 counts as success. Any other code shows the server's
                        // message instead of the data.
                        if (entity != null && entity.getCode() == 200) {
                            mDetailBean = entity.getData();
                            setDataToUI();
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // On failure only a toast appears. setDataToUI is not called, so the views
                        // keep whatever they showed before.
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    private void setDataToUI() {
        // Only type 2 selects the monthly label. Every other type value falls back to the daily
        // one, so types 1 and 3 both yield the date followed by 日报.
        String typeStr = "日报";
        if (mDetailBean.getType() == 2) {
            typeStr = "月报";
        }
        setTitle(mDetailBean.getDate() + typeStr);
        ImageLoaderKit.loadImage(UrlUtils.integrity(mDetailBean.getUserAvatar()), mIvAvatar, R.drawable.default_avatar);

        mTvName.setText(mDetailBean.getUserName());
        mTvDep.setText(mDetailBean.getDepartmentName());
        mTvDate.setText(mDetailBean.getCreateTime());

        // An empty file list hides the whole image row. Otherwise each file's path is collected,
        // and a new horizontal adapter replaces any earlier one.
        if(mDetailBean.getFile().size() <=0){
            mLlImageList.setVisibility(View.GONE);
        } else {
            mLlImageList.setVisibility(View.VISIBLE);
            ArrayList<String> fileList = new ArrayList<>();
            for(WorkSummaryDetailBean.FileBean file : mDetailBean.getFile()){
                fileList.add(file.getFilePath());
            }
            LinearLayoutManager refundPicLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mPicAdapter = new ImageListAdapter(R.layout.item_tipoff_pic, fileList);
            mRvImages.setLayoutManager(refundPicLayoutManager);
            mRvImages.setAdapter(mPicAdapter);
        }

        // Clearing first keeps a repeated load from stacking duplicate blocks. After that, each
        // non-empty group adds exactly one block and empty groups add nothing.
        mLlContent.removeAllViews();
        for (ArrayList<WorkSummaryDetailBean.AssistantBean> beans : mDetailBean.getAssistant()) {

            // index counts the beans so that a break goes between entries but not after the last.
            // With three beans, the content gets two br tags.
            int index = 0;
            if (beans.size() > 0) {
                WorkSummaryDetailBean.AssistantBean beanFirst = beans.get(0);
                // Type 2 groups are shown as key/value lines, one per bean
                if (beanFirst.getType() == 2) {
                    String content = "";
                    for (WorkSummaryDetailBean.AssistantBean assistantBean : beans) {
                        content += "<font color='#333333'>" + assistantBean.getTargetKey() + "：</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#FA5741'>" + assistantBean.getTargetValue()+"</font>";
                        if (index != beans.size() - 1) {

                            content += "<br>";
                        }

                        index++;
                    }
                    // The block's title and type come from the first bean, even though the body
                    // lists every bean in the group.
                    createContent(mLlContent, beanFirst.getType(), content, beanFirst.getTitle());
                } else {
                    // For other types only the first bean's content is shown. Any later beans in
                    // the same group are not displayed.
                    createContent(mLlContent, beanFirst.getType(), "<font color='#333333'>"+beanFirst.getContent()+"</font>", beanFirst.getTitle());
                }
            }
        }

        // The remark row is hidden whenever StringUtil.isNullOrEmpty reports the remark as absent.
        if (StringUtil.isNullOrEmpty(mDetailBean.getRemark())) {
            mLlRemark.setVisibility(View.GONE);
        } else {
            mLlRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(mDetailBean.getRemark());
        }

        // Recipients are mapped into the UserItems type that the grid adapter takes, carrying both
        // avatar and name.
        ArrayList<AttendanceActionDetailBean.UserItems> sendToArr = new ArrayList<>();
        AttendanceActionDetailBean.UserItems item;
        for (WorkSummaryDetailBean.SendToUser user : mDetailBean.getSendTo()) {
            item = new AttendanceActionDetailBean.UserItems();
            item.setUserAvatar(user.getSendUserAvatar());
            item.setUserName(user.getSendUserName());
            sendToArr.add(item);
        }

        mSendToAdapter.setList(sendToArr);
        mSendToAdapter.notifyDataSetChanged();

        ArrayList<AttendanceActionDetailBean.UserItems> likeArr = new ArrayList<>();
        // Likers carry only an avatar, so their grid cells get no name.
        for (WorkSummaryDetailBean.EasyLikeAvatarBeans like : mDetailBean.getEasyLikeArr()) {
            item = new AttendanceActionDetailBean.UserItems();
            item.setUserAvatar(like.getUserAvatar());
            likeArr.add(item);
        }

        mLikeAdapter.setList(likeArr);
        mLikeAdapter.notifyDataSetChanged();

        // The count comes from getEasyLikeNum, not from the size of the list above, so the two
        // numbers can differ.
        mTvLike.setText("点赞 "+mDetailBean.getEasyLikeNum()+"人");
    }

    private void createContent(LinearLayout addView, int type, String content, String title) {
        // Inflating with a null parent leaves the root's XML layout params unapplied, so the block
        // takes the LinearLayout's default params when it is added.
        View cView = LayoutInflater.from(this).inflate(R.layout.layout_worksummary_content, null);
        TextView tvTitle = (TextView) cView.findViewById(R.id.tv_title);
        TextView tvContnet = (TextView) cView.findViewById(R.id.tv_content);

        // Type 2 bodies hold several key/value lines and get 1.5 times the line height to separate
        // them. Other types use normal spacing.
        if(type == 2){
            tvContnet.setLineSpacing(0,1.5f);
        } else {
            tvContnet.setLineSpacing(0,1f);
        }

        tvTitle.setText(title);
        // Html.fromHtml turns the font tags, non-breaking spaces and br tags built in setDataToUI
        // into styled text.
        tvContnet.setText(Html.fromHtml(content));

        addView.addView(cView);
    }
}
