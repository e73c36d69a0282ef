/*
 * Lets the user write a new work summary or edit a saved one, then submit it to the server.
 * onCreate picks the mode from the id extra. With no id, requestConfig loads a template and
 * createConfigContent builds empty input rows from it. With an id, requestDetail loads the saved
 * summary and createDetailContent rebuilds the rows prefilled. Each row owns a WorkSummaryEditBean
 * in mEditAssistantBeans, kept current by a TextWatcher, so submitting only has to serialise that
 * list. Images are uploaded as soon as they are picked, their server paths collect in mImagePaths,
 * and recipients come back from SelectApproverActivity through onActivityResult.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belsavel.utils.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve.SelectApproverActivity;
import com.norvetec.zhf_obj.adatper.my.GridAttendanceStaffAdapter;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.AttendanceApprovePersonBean;
import com.norvetec.zhf_obj.bean.WorkSummaryDetailBean;
import com.norvetec.zhf_obj.bean.WorkSummaryEditBean;
import com.norvetec.zhf_obj.bean.WorkSummaryModelBean;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.util.gson.GsonBinder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every network result is observed on the Android main thread, so the Rx callbacks and the text
 * watchers update the shared fields below from that one thread.
 */
public class JobSummaryCreateActivity extends ZHFBaseActivityV2 {
    /**
     * One inflated row or row group is appended here for each template or saved assistant entry,
     * in the order the server lists them.
     */
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Image grid inside mLlImage, set up only when the template or saved summary has isFile equal
     * to 1.
     */
    @BindView(R.id.imageRecycler)
    RecyclerView mRvImageRecycler;
    @BindView(R.id.rv_send_to)
    RecyclerView mRvSendTo;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    /**
     * Taken from the launch intent: 0 picks the first title in onCreate, and requestToAdd sends it
     * as mType + 1, so 0 becomes 1 and 1 becomes 2.
     */
    private int mType = 0;
    /**
     * Template from requestConfig; it stays null if that call fails or returns a non-200 code.
     */
    private WorkSummaryModelBean mConfigBean;
    /**
     * A blank value means create mode; otherwise it is the uuid of the summary being edited, and
     * it chooses both the load path in onCreate and the submit path in requestToSubmit.
     */
    private String mID = "";
    private WorkSummaryDetailBean mDetailBean;
    /**
     * Both request codes are matched in onActivityResult to tell a gallery result from a
     * recipient-picker result.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    public static final int CHOOSE_COPY_REQUEST = 102;
    private GridImageAdapter mImageAdapter;
    /**
     * Media shown in the image grid; its order must match the comma-separated entries of
     * mImagePaths, because the delete handler removes the same index from both.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    /**
     * Comma-joined server paths of the uploaded or saved images; it is sent as "image" only when
     * non-empty.
     */
    private String mImagePaths = "";
    /**
     * Default passed to minimumCompressSize in openGallery; initRecyclerViews replaces it with the
     * size reported by GetImgUploadSizeHelper.
     */
    private int mImgSize = 5 * 1024;
    /**
     * Kept in step with mEtRemark by the watcher set up in initView, and sent as "remark" in both
     * submit paths.
     */
    private String mRemark = "";
    private GridAttendanceStaffAdapter mSendTodapter;
    /**
     * One bean per input row, filled by that row's TextWatcher; the submit methods serialise it in
     * insertion order.
     */
    private ArrayList<WorkSummaryEditBean> mEditAssistantBeans = new ArrayList<>();
    /**
     * Chosen recipients; the picker result replaces the whole list, and the submit methods join
     * their ids into "send_to".
     */
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mSelectedSendToDatas = new ArrayList<>();

    /**
     * type becomes mType and mId becomes mID; pass a blank id to create and a summary uuid to
     * edit.
     */
    public static void start(Context context, int type, String mId) {
        Intent intent = new Intent(context, JobSummaryCreateActivity.class);
        intent.putExtra("mType", type);
        intent.putExtra("mId", mId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_summary_create);
        // Falls back to 0 when the extra is missing, which gives the first title and server type
        // 1.
        mType = getIntent().getIntExtra("mType", 0);
        mID = getIntent().getStringExtra("mId");
        setTitle(mType == 0 ? "写日报" : "写月报");
        // In create mode the recipient grid is built at once with an empty list. In edit mode
        // configSendTo waits until setDetailToUI has filled mSelectedSendToDatas, because the
        // adapter is handed the list when it is created.
        if (StringUtil.isNullOrEmpty(mID)) {
            configSendTo();
            requestConfig();
        } else {
            requestDetail();
        }
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        // Submit routes on mID, so the same button either adds or updates.
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestToSubmit();
            }
        });
        // Only afterTextChanged is used, so mRemark always holds the full current text; the other
        // two callbacks are left empty.
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mRemark = editable.toString();
            }
        });
    }

    /**
     * Fetches the template on a new thread and handles the result on the main thread. A 200 code
     * stores it and builds the form; a failure only shows a toast and leaves mConfigBean null,
     * which makes requestToAdd refuse to submit.
     */
    private void requestConfig() {
        Flowable<ApiBaseEntity<WorkSummaryModelBean>> flowable = ApiManager.getApiManager().getApiService().getWorkSummaryAdd();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WorkSummaryModelBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WorkSummaryModelBean> entity) {
                        dismissLoading();
                        if (null != entity && entity.getCode() == 200) {
                            mConfigBean = entity.getData();
                            setConfigDataToUI();
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Loads the saved summary for mID behind the loading indicator. On a 200 code it stores the
     * summary and setDetailToUI rebuilds every section from it.
     */
    private void requestDetail() {
        showLoading();
        Flowable<ApiBaseEntity<WorkSummaryDetailBean>> flowable = ApiManager.getApiManager().getApiService().getWorkSummaryDetail(mID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<WorkSummaryDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<WorkSummaryDetailBean> entity) {
                        dismissLoading();
                        if (null != entity && entity.getCode() == 200) {
                            mDetailBean = entity.getData();
                            setDetailToUI();
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * Rows are built only when the template lists at least one assistant entry; isFile equal to 1
     * shows and sets up the image section, and any other value hides it.
     */
    private void setConfigDataToUI() {
        if (mConfigBean != null) {
            if (mConfigBean.getAssistant().size() > 0) {
                createConfigContent();
            }
            if (mConfigBean.getIsFile() == 1) {
                mLlImage.setVisibility(View.VISIBLE);
                initRecyclerViews();
            } else {
                mLlImage.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Rebuilds the form from the saved summary: input rows first, then images, the remark and
     * finally the recipients.
     */
    private void setDetailToUI() {
        createDetailContent();
        if (mDetailBean.getIsFile() == 1) {
            mLlImage.setVisibility(View.VISIBLE);
            initRecyclerViews();
            // mImagePaths is rebuilt from the saved files. Files with paths p1 and p2 give
            // "p1,p2", while the grid items use the paths run through UrlUtils.integrity, so the
            // grid shows those forms but submitting sends back the paths as stored.
            mImagePaths = "";
            int index = 0;
            for (WorkSummaryDetailBean.FileBean fileBean : mDetailBean.getFile()) {
                // Each saved file is tagged with the "image/jpeg" mime type, so previewPic treats
                // it as an image.
                LocalMedia media = new LocalMedia(UrlUtils.integrity(fileBean.getFilePath()), 0, 1, "image/jpeg");
                mSelectImageList.add(media);
                if (index == 0) {
                    mImagePaths = fileBean.getFilePath();
                } else {
                    mImagePaths = mImagePaths + "," + fileBean.getFilePath();
                }
                index++;
            }
            // The adapter is refreshed only when at least one saved file was added.
            if (mSelectImageList.size() > 0) {
                mImageAdapter.setList(mSelectImageList);
                mImageAdapter.notifyDataSetChanged();
            }

        } else {
            mLlImage.setVisibility(View.GONE);
        }
        // mRemark is assigned directly as well as through setText, so it matches the saved remark
        // before any edit.
        mRemark = mDetailBean.getRemark();
        mEtRemark.setText(mDetailBean.getRemark());
        // Each saved SendToUser is mapped into the picker's ItemsBean type, with its numeric id
        // turned into a String, so the same adapter and picker work in both modes.
        mSelectedSendToDatas = new ArrayList<>();
        for (WorkSummaryDetailBean.SendToUser user : mDetailBean.getSendTo()) {
            AttendanceApprovePersonBean.ItemsBean personBean = new AttendanceApprovePersonBean.ItemsBean();
            personBean.setAvatar(user.getSendUserAvatar());
            personBean.setName(user.getSendUserName());
            personBean.setId(String.valueOf(user.getSendUserId()));
            mSelectedSendToDatas.add(personBean);
        }
        // Must run after the list is filled, because configSendTo hands this list to a new
        // adapter.
        configSendTo();
    }

    /**
     * Builds the four-column recipient grid. Its add button opens SelectApproverActivity with the
     * current selection and the number 5, and the result comes back under CHOOSE_COPY_REQUEST.
     */
    private void configSendTo() {
        mSendTodapter = new GridAttendanceStaffAdapter(mContext, new GridAttendanceStaffAdapter.onAddClickListener() {
            @Override
            public void onAddPicClick() {
                SelectApproverActivity.start(mContext, CHOOSE_COPY_REQUEST, true,
                        mSelectedSendToDatas, 5);
            }
        });
        mSendTodapter.setList(mSelectedSendToDatas);
        mSendTodapter.setIsArrow(false);
        mRvSendTo.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
        mRvSendTo.setLayoutManager(new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false));
        mRvSendTo.setAdapter(mSendTodapter);
    }

    /**
     * Type 1 template entries become one free-text row whose hint is the entry's content. Every
     * other type is a group whose content is JSON, and each checked item in it becomes its own
     * key/value row.
     */
    private void createConfigContent() {
        for (WorkSummaryModelBean.AssistantBean bean : mConfigBean.getAssistant()) {
            if (bean.getType() == 1) {
                View charactersView = LayoutInflater.from(this).inflate(R.layout.layout_worksummary_create_inputcontent, null);
                TextView tvTitle = charactersView.findViewById(R.id.tv_title);
                TextView tvStar = charactersView.findViewById(R.id.tv_star);
                final EditText etContent = charactersView.findViewById(R.id.et_content);
                // The text row's bean carries the template entry uuid as the model assistant uuid
                // and empty key and value; only its content is filled by the watcher.
                final WorkSummaryEditBean editBean = new WorkSummaryEditBean();
                editBean.setModelAssistantUuid(bean.getUuid());
                editBean.setTargetKey("");
                editBean.setTargetValue("");
                etContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        editBean.setContent(editable.toString());
                    }
                });
                tvTitle.setText(bean.getTitle());
                // An isRequested value of 1 shows the star; other values hide it.
                if (bean.getIsRequested() == 1) {
                    tvStar.setVisibility(View.VISIBLE);
                } else {
                    tvStar.setVisibility(View.GONE);
                }
                etContent.setHint(bean.getContent());
                mLlContent.addView(charactersView);
                mEditAssistantBeans.add(editBean);
            } else {
                View targetView = LayoutInflater.from(this).inflate(R.layout.layout_worksummary_create_content, null);
                TextView tvTitle = targetView.findViewById(R.id.tv_title);
                TextView tvStar = targetView.findViewById(R.id.tv_star);
                LinearLayout llContent = targetView.findViewById(R.id.ll_content);
                tvTitle.setText(bean.getTitle());
                if (bean.getIsRequested() == 1) {
                    tvStar.setVisibility(View.VISIBLE);
                } else {
                    tvStar.setVisibility(View.GONE);
                }
                // Parses the entry's JSON content and makes rows only for checked items. Items A
                // (checked) and B (unchecked) give a single row titled A, with a hint of the
                // prefix plus A and a target key of A.
                for (WorkSummaryModelBean.ContentBean.ItemBeans itemBeans : createTargetModel(bean.getContent()).getItems()) {
                    if (itemBeans.getIsChecked()) {
                        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_worksummary_create_target, null);
                        TextView tvItemTitle = itemView.findViewById(R.id.tv_title);
                        final EditText etContent = itemView.findViewById(R.id.et_content);
                        tvItemTitle.setText(itemBeans.getName());
                        etContent.setHint("请输入" + itemBeans.getName());
                        // A target row's bean has empty content, the template entry uuid and the
                        // item name as its key; its value comes from the watcher.
                        final WorkSummaryEditBean editTargetBean = new WorkSummaryEditBean();
                        editTargetBean.setContent("");
                        editTargetBean.setModelAssistantUuid(bean.getUuid());
                        editTargetBean.setTargetKey(itemBeans.getName());
                        etContent.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                editTargetBean.setTargetValue(editable.toString());
                            }
                        });
                        mEditAssistantBeans.add(editTargetBean);
                        llContent.addView(itemView);
                    }
                }
                // The group view is added to the form only after all of its item rows are inside
                // it.
                mLlContent.addView(targetView);
            }
        }
    }

    /**
     * Saved entries arrive grouped into lists, and each non-empty list becomes one section. A
     * first entry of type 2 makes a group with one key/value row per entry; any other type makes a
     * single text row from the first entry only. These beans carry the saved assistant uuid, not
     * the template one, to match the "assistant_uuid" key in reuqestToEdit.
     */
    private void createDetailContent() {
        for (ArrayList<WorkSummaryDetailBean.AssistantBean> beans : mDetailBean.getAssistant()) {
            if (beans.size() > 0) {
                final WorkSummaryDetailBean.AssistantBean beanFirst = beans.get(0);
                if (beanFirst.getType() == 2) {
                    View targetView = LayoutInflater.from(this).inflate(R.layout.layout_worksummary_create_content, null);
                    TextView tvTitle = targetView.findViewById(R.id.tv_title);
                    TextView tvStar = targetView.findViewById(R.id.tv_star);
                    LinearLayout llContent = targetView.findViewById(R.id.ll_content);
                    tvTitle.setText(beanFirst.getTitle());
                    if (beanFirst.getIsRequested() == 1) {
                        tvStar.setVisibility(View.VISIBLE);
                    } else {
                        tvStar.setVisibility(View.GONE);
                    }
                    for (WorkSummaryDetailBean.AssistantBean assistantBean : beans) {
                        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_worksummary_create_target, null);
                        TextView tvItemTitle = itemView.findViewById(R.id.tv_title);
                        final EditText etContent = itemView.findViewById(R.id.et_content);
                        tvItemTitle.setText(assistantBean.getTargetKey());
                        etContent.setHint("请输入" + assistantBean.getTargetKey());
                        // The saved value is shown before the watcher is attached and is also
                        // copied into the bean, so a row the user never touches still submits its
                        // saved value.
                        etContent.setText(assistantBean.getTargetValue());
                        final WorkSummaryEditBean editTargetBean = new WorkSummaryEditBean();
                        editTargetBean.setContent("");
                        editTargetBean.setAssistantUuid(assistantBean.getUuid());
                        editTargetBean.setTargetKey(assistantBean.getTargetKey());
                        editTargetBean.setTargetValue(assistantBean.getTargetValue());
                        etContent.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                editTargetBean.setTargetValue(editable.toString());
                            }
                        });
                        mEditAssistantBeans.add(editTargetBean);
                        llContent.addView(itemView);
                    }
                    mLlContent.addView(targetView);
                } else {
                    View charactersView = LayoutInflater.from(this).inflate(R.layout.layout_worksummary_create_inputcontent, null);
                    TextView tvTitle = charactersView.findViewById(R.id.tv_title);
                    TextView tvStar = charactersView.findViewById(R.id.tv_star);
                    final EditText etContent = charactersView.findViewById(R.id.et_content);
                    etContent.setText(beanFirst.getContent());
                    final WorkSummaryEditBean editBean = new WorkSummaryEditBean();
                    // The bean starts with the saved content so an unedited text row resubmits it
                    // unchanged.
                    editBean.setAssistantUuid(beanFirst.getUuid());
                    editBean.setTargetKey("");
                    editBean.setTargetValue("");
                    editBean.setContent(beanFirst.getContent());
                    etContent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            editBean.setContent(editable.toString());
                        }
                    });
                    tvTitle.setText(beanFirst.getTitle());
                    if (beanFirst.getIsRequested() == 1) {
                        tvStar.setVisibility(View.VISIBLE);
                    } else {
                        tvStar.setVisibility(View.GONE);
                    }
                    // In edit mode the hint comes from getMark, not from the content, which is now
                    // the saved text.
                    etContent.setHint(beanFirst.getMark());
                    mLlContent.addView(charactersView);
                    mEditAssistantBeans.add(editBean);
                }
            }
        }
    }

    /**
     * Parses a template entry's content string into a ContentBean with GsonBinder.
     */
    private WorkSummaryModelBean.ContentBean createTargetModel(String content) {
        return GsonBinder.toObj(content, WorkSummaryModelBean.ContentBean.class);
    }


    /**
     * Sets up the image grid with a cap of five. mImgSize keeps its default until
     * GetImgUploadSizeHelper reports a value through its listener.
     */
    private void initRecyclerViews() {
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int imgSize) {
                mImgSize = imgSize;
            }
        });
        // The adapter's add tile opens the gallery with no preselected media.
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_IMAGE_REQUEST, null);
            }
        });
        mImageAdapter.setList(mSelectImageList);
        mImageAdapter.setSelectMax(5);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectImageList);
            }
        });
        // Removes the same index from mImagePaths that was deleted from the grid: "a,b,c" with
        // position 1 becomes "a,c". This relies on mSelectImageList and mImagePaths staying in the
        // same order.
        mImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                List<String> imageList = ConvertUtil.StringToList(mImagePaths, ",");
                imageList.remove(position);
                mImagePaths = ConvertUtil.listToString(imageList, ",");
            }
        });
        // Four columns, matching imageSpanCount in openGallery.
        mRvImageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false));
        mRvImageRecycler.setAdapter(mImageAdapter);
    }

    /**
     * Does nothing on an empty list. The mime type picks an image preview of the whole list
     * starting at position, or video playback of the single path; any other media type is ignored.
     */
    private void previewPic(int position, List<LocalMedia> list) {
        LocalMedia media;
        if (list.size() > 0) {
            media = list.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    PictureSelector.create(JobSummaryCreateActivity.this)
                            .externalPicturePreview(position, list);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    PictureSelector.create(JobSummaryCreateActivity.this)
                            .externalPictureVideo(media.getPath());
                    break;
            }
        }
    }

    /**
     * Allows only the free slots: with 2 images already in the grid, maxSelectNum is 5 - 2 = 3. A
     * null list means nothing is preselected.
     */
    private void openGallery(int requestCode, List<LocalMedia> list) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(5 - mSelectImageList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .enableCrop(false)// 是否裁剪
                .compress(true) // 是否压缩
                .selectionMedia(list)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(40)
                .minimumCompressSize(mImgSize)// 小于多少kb的图片不压缩
                .cropWH(480, 800)// 剪裁尺寸
                .forResult(requestCode);
    }

    /**
     * resultCode is not checked; a result is handled only when data is non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST:
                    // Picked images are uploaded at once, and the grid shows them only after the
                    // upload succeeds.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //有图片上传
                    uploadImgs(selectList);
                    break;
                case CHOOSE_COPY_REQUEST:
                    // The picker returns the full selection under "SELECTED_DATA", which replaces
                    // the old list; the adapter is given the new reference and then refreshed.
                    mSelectedSendToDatas = (ArrayList<AttendanceApprovePersonBean.ItemsBean>) data.getSerializableExtra("SELECTED_DATA");
                    mSendTodapter.setList(mSelectedSendToDatas);
                    mSendTodapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Turns the picked media into file paths with UIHelper.imgConversion and uploads them in one
     * call. Only on success are the returned paths appended to mImagePaths and the media appended
     * to mSelectImageList, so both stay in the same order; on an error neither changes.
     */
    private void uploadImgs(final List<LocalMedia> selectList) {
        showLoading();
        if (selectList.size() > 0) {
            List<String> imgPaths = UIHelper.imgConversion(selectList); //图片处理
            UploadFileHelper.upLoadMultiImg(imgPaths, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String imgsPath) {
                    dismissLoading();
                    // A comma goes in only when paths already exist: "a" plus an upload returning
                    // "b" gives "a,b", and an empty value gives just "b".
                    if (!StringUtil.isNullOrEmpty(mImagePaths)) {
                        mImagePaths = mImagePaths + "," + imgsPath;
                    } else {
                        mImagePaths = imgsPath;
                    }
                    mSelectImageList.addAll(selectList);
                    mImageAdapter.setList(mSelectImageList);
                    mImageAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.show(JobSummaryCreateActivity.this, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.show(JobSummaryCreateActivity.this, getString(R.string.upload_fail));
                }
            });
        }

    }

    /**
     * A blank mID means the summary is new, so it is added; otherwise the existing one is updated.
     */
    private void requestToSubmit() {
        if (StringUtil.isNullOrEmpty(mID)) {
            //添加
            requestToAdd();
        } else {
            //修改
            reuqestToEdit();
        }
    }

    /**
     * Builds one JSON object per row, in row order, with the saved assistant uuid, the target key
     * and value, and the content. An exception while building an object drops only that row.
     */
    private void reuqestToEdit() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mEditAssistantBeans.size(); i++) {
            try {
                JSONObject tmpObj = new JSONObject();
                tmpObj.put("assistant_uuid", mEditAssistantBeans.get(i).getAssistantUuid());
                tmpObj.put("target_key", mEditAssistantBeans.get(i).getTargetKey());
                tmpObj.put("target_value", mEditAssistantBeans.get(i).getTargetValue());
                tmpObj.put("content", mEditAssistantBeans.get(i).getContent());
                jsonArray.put(tmpObj);
            } catch (Exception e) {

            }
        }
        // The summary is identified by its uuid, and no type or model uuid is sent, unlike
        // requestToAdd.
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", mID);
        map.put("remark", mRemark);
        String sendTo = "";
        int index = 0;
        // Joins recipient ids with commas and no trailing comma: ids 7 and 9 give "7,9", and an
        // empty list gives "".
        for (AttendanceApprovePersonBean.ItemsBean itemsBean : mSelectedSendToDatas) {
            if (index == mSelectedSendToDatas.size() - 1) {
                sendTo = sendTo + itemsBean.getId();
            } else {
                sendTo = sendTo + itemsBean.getId() + ",";
            }
            index++;
        }
        map.put("send_to", sendTo);
        // The rows travel as one JSON string field inside the form map.
        map.put("summary_assistant", jsonArray.toString());
        // "image" is left out when no image paths remain.
        if (mImagePaths.length() > 0) {
            map.put("image", mImagePaths);
        }
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postWorkSummaryUpdate(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        // Only code 200 counts as success: it sends the success broadcast action,
                        // shows the server message and closes the screen; any other code shows the
                        // server message.
                        if (result.getCode() == 200) {
                            Intent data = new Intent("com.norvetec.zhf_obj.SUBMIT_WORKSUMMARY_SUCC");
                            sendBroadcast(data);
                            showSuccess(result.getMsg());
                            finishActivity();
                        } else {
                            showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));

                    }
                });
    }

    /**
     * Same shape as reuqestToEdit, but for a new summary: rows use "model_assistant_uuid", and the
     * map carries the type and the template uuid instead of a summary uuid.
     */
    private void requestToAdd() {
        if (mConfigBean == null) {
            T.show(mContext, "获取数据失败,点击刷新");
            return;
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mEditAssistantBeans.size(); i++) {
            try {
                JSONObject tmpObj = new JSONObject();
                tmpObj.put("model_assistant_uuid", mEditAssistantBeans.get(i).getModelAssistantUuid());
                tmpObj.put("target_key", mEditAssistantBeans.get(i).getTargetKey());
                tmpObj.put("target_value", mEditAssistantBeans.get(i).getTargetValue());
                tmpObj.put("content", mEditAssistantBeans.get(i).getContent());
                jsonArray.put(tmpObj);
            } catch (Exception e) {

            }
        }
        Map<String, Object> map = new HashMap<>();
        // The server type is one more than mType: 0 is sent as 1.
        map.put("type", mType + 1);
        map.put("remark", mRemark);
        String sendTo = "";
        int index = 0;
        for (AttendanceApprovePersonBean.ItemsBean itemsBean : mSelectedSendToDatas) {
            if (index == mSelectedSendToDatas.size() - 1) {
                sendTo = sendTo + itemsBean.getId();
            } else {
                sendTo = sendTo + itemsBean.getId() + ",";
            }
            index++;
        }
        map.put("send_to", sendTo);
        // mConfigBean comes from requestConfig; submit stops at the top until the template has
        // loaded.
        map.put("model_uuid", mConfigBean.getUuid());
        // Rows built by createConfigContent keep the order of the template's entries and of the
        // checked items within each group.
        map.put("summary_assistant", jsonArray.toString());
        if (mImagePaths.length() > 0) {
            map.put("image", mImagePaths);
        }
        showLoading();
        // Success and failure are handled as in reuqestToEdit: a 200 code broadcasts and closes,
        // and anything else shows an error.
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postWorkSummaryAdd(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        if (result.getCode() == 200) {
                            Intent data = new Intent("com.norvetec.zhf_obj.SUBMIT_WORKSUMMARY_SUCC");
                            sendBroadcast(data);
                            showSuccess(result.getMsg());
                            finishActivity();
                        } else {
                            showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }
}
