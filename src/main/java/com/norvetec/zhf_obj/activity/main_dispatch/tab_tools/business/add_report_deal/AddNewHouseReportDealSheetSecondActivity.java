/*
 * Second step of entering a new-house deal: it takes an AddNewHouseReportData passed as a
 * Serializable extra, lets the user edit the remark, upload images and keep a list of percentage
 * splits, then checks and submits the deal. Splits live in two parallel lists,
 * mAddNewHouseReportData.precentBeans for the data and mLockTableDatas for display with a header
 * row at index 0, so table row i matches bean i-1, while mTotalPercent holds their running sum.
 * Submitting first asks the server whether a deal with the same room and customers exists, and
 * posts the deal only if none is reported. Back navigation hands the edited data to the caller
 * under SECONDACTIVITY_BACK.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.belsavel.widget.SimpleDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.rmondjone.locktableview.DisplayUtil;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.NewHouseOrderListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident.DealConfirmAddPercentActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.CheckDealRepeatBean;
import com.norvetec.zhf_obj.bean.DealApproveStoreManagerBean;
import com.norvetec.zhf_obj.bean.NewHouseOrderDetailBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own CommonListAdapter source, so the operated list draws one row per entry in
 * mLockTableDatas and stays row-for-row with the lock table beside it.
 */
public class AddNewHouseReportDealSheetSecondActivity extends
        ZHFBaseActivityV2 implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement{

    /**
     * Request code for DealConfirmAddPercentActivity; its result carries one PercentageListBean
     * under the "data" extra.
     */
    private final int ADD_PERCENT_REQUEST_CODE = 109;
    /**
     * Request code handed to the picture selector in openGallery; onActivityResult uploads
     * whatever files come back under it.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    /**
     * Images shown in the grid; entries are added only after a successful upload, in the same
     * order as the comma-joined mImagePaths.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    private GridImageAdapter mImageAdapter;
    /**
     * Passed to the picture selector as minimumCompressSize; the default holds until
     * GetImgUploadSizeHelper reports a value, and openGallery reads whatever the field holds at
     * call time.
     */
    private int mImgSize = 5120;
    private CommonListAdapter mAdapter;
    private SimpleDialog mSimpleDialog;

    @BindView(R.id.imageRecycler)
    RecyclerView mImageRecycler;
    @BindView(R.id.operated)
    ListView mLvoperated;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.ll_performance)
    LinearLayout mLlPerformance;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.add_percent)
    Button mAddPercent;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.listTypeLL)
    LinearLayout mListTypeLL;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.tv_approve)
    TextView mTvApprove;

    //新房成交单录入数据
    private AddNewHouseReportData mAddNewHouseReportData = new AddNewHouseReportData();
    /**
     * Row index in mLockTableDatas picked for deletion; because row 0 is the header, the matching
     * bean sits at mSelectPostion - 1.
     */
    private int mSelectPostion =-1;
    private MyLockTableView mLockTableView;
    /**
     * Rows for both the lock table and the operated list: index 0 is the header built in fillData,
     * each later row comes from one PercentageListBean.
     */
    private ArrayList<ArrayList<String>> mLockTableDatas = new ArrayList<ArrayList<String>>();
    /**
     * Sent to the percentage screen as the string extra "id".
     */
    private int mId;
    private String mTitle;

    /**
     * The context is cast to Activity, so callers must pass an Activity. The data goes through the
     * intent as a Serializable, so this screen edits its own deserialized copy and returns it
     * through onBackPressed.
     */
    public static void start(Context context, int requestCode, AddNewHouseReportData addNewHouseReportData, String title) {
        Intent intent = new Intent(context, AddNewHouseReportDealSheetSecondActivity.class);
        intent.putExtra(AddNewHouseReportData.AddNewHouseReportData,addNewHouseReportData);
        intent.putExtra("title", title);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Extra key under which onBackPressed returns the edited AddNewHouseReportData.
     */
    public static final String SECONDACTIVITY_BACK = "SECONDACTIVITY_BACK";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_newhouse_report_deal_second);
        ButterKnife.bind(this);
        // The callback may arrive at any time; it only overwrites mImgSize, which affects
        // galleries opened afterwards.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {//为了得到照片压缩的大小
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("上录新房成交单");
        addToolBar(R.drawable.nav_return_black);
        // Replaces the empty instance built at field init; initPercentList and fillData below read
        // this object, so it must be read first.
        mAddNewHouseReportData = (AddNewHouseReportData) getIntent().getSerializableExtra(AddNewHouseReportData.AddNewHouseReportData);
        // The title from the intent overrides the default set above; mTitle is kept because the
        // post-submit navigation compares it.
        setTitle(getIntent().getStringExtra("title"));
        mTitle = getIntent().getStringExtra("title");
        mAdapter = new CommonListAdapter(mContext);
        mLvoperated.setAdapter(mAdapter);
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText re-enters this watcher. The remark is read back from the field, so the
                // truncated text is what ends up in customerRemark.
                if (editable.length() > 200) {
                    mEtRemark.setText(editable.subSequence(0, 200));
                    mEtRemark.setSelection(200);
                    T.showShort(mContext, "最多输入200个字符");
                }
                mAddNewHouseReportData.customerRemark = mEtRemark.getText().toString();
            }
        });

        // Order matters: initPercentList creates mSimpleDialog, which the item click listener
        // uses, and initRecyclerViews creates mImageAdapter before fillData fills it.
        initPercentList();
        initRecyclerViews();
        fillData();
        mTvSubmit.setOnClickListener(this);
        mLvoperated.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Test","position = " + position);
                Log.i("Test","datas size = " + mLockTableDatas.size());
                // Position 0 is the header row, so only split rows can be deleted; the position is
                // stored for the dialog's confirm button.
                if (position > 0) {
                    mSelectPostion = position;
                    mSimpleDialog.setMessage("确定删除"+mLockTableDatas.get(position).get(0)+"的分成比例吗？");
                    mSimpleDialog.show();
                }
            }
        });
    }

    /**
     * Builds the delete-confirmation dialog and the add-split button, then starts the approver
     * lookup.
     */
    private void initPercentList(){
        mSimpleDialog = new SimpleDialog(this);
        mSimpleDialog.setTitle("操作提示")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSimpleDialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Table row index minus one gives the bean index, since the header takes row 0;
                // tapping row 2 removes precentBeans[1].
                NewHouseOrderDetailBean.PercentageListBean bean = mAddNewHouseReportData.precentBeans.get(mSelectPostion-1);
                bean.getId();
                // The percent is subtracted before removal so the total matches the rows left;
                // with 60 and 40, deleting the 40 row leaves 60 and re-enables adding.
                mTotalPercent = mTotalPercent.subtract(new BigDecimal(bean.getPercent().trim()));
                // Removing from both lists keeps row i of the table matched to bean i-1.
                mLockTableDatas.remove(mSelectPostion);
                mAddNewHouseReportData.precentBeans.remove(mSelectPostion-1);
                setLockTableData();
                setOperatedList();
                mSimpleDialog.dismiss();
            }
        });

        mLlPerformance.setVisibility(View.VISIBLE);
        mListTypeLL.setBackgroundColor(getResources().getColor(R.color.white));
        mListTypeTitle.setText("比例分成");
        mAddPercent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // compareTo ignores scale, so a total of 100.0 counts as full just like 100.
                if (mTotalPercent.compareTo(new BigDecimal(100)) == 0){
                    T.showShort(AddNewHouseReportDealSheetSecondActivity.this, "没有多余分成比例");
                } else {
                    Intent intent = new Intent(AddNewHouseReportDealSheetSecondActivity.this, DealConfirmAddPercentActivity.class);
                    intent.putExtra("id", mId + "");
                    // Remaining share sent as a float; a total of 65.5 gives 34.5.
                    intent.putExtra("lave", new BigDecimal(100).subtract(mTotalPercent).floatValue());

                    // Admin ids of the agents already in the split go along as "selectIds".
                    ArrayList<String> selecIds = new ArrayList<String>();
                    for (NewHouseOrderDetailBean.PercentageListBean bean : mAddNewHouseReportData.precentBeans) {
                        selecIds.add(bean.getAdminId());
                    }
                    intent.putExtra("selectIds",selecIds);
                    startActivityForResult(intent, ADD_PERCENT_REQUEST_CODE);
                }
            }
        });

        GetStationedPersonApprover();
    }

    /**
     * Sets up the four-column image grid; tapping the add cell opens the gallery, tapping an image
     * previews it, and deleting one trims the stored path string.
     */
    private void initRecyclerViews() {
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_IMAGE_REQUEST, null);
            }
        });
        mImageAdapter.setList(mSelectImageList);
        // Same limit of 99 as maxSelectNum in openGallery.
        mImageAdapter.setSelectMax(99);

        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectImageList);
            }
        });
        mImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Removes the same index from the comma-joined paths, which depends on mImagePaths
                // and the grid list holding images in the same order.
                List<String> imageList = ConvertUtil.StringToList(mAddNewHouseReportData.mImagePaths,",");
                imageList.remove(position);
                mAddNewHouseReportData.mImagePaths = ConvertUtil.listToString(imageList,",");
            }
        });

        mImageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mImageRecycler.setAdapter(mImageAdapter);
    }

    /**
     * Loads saved values into the views: remark, previously uploaded images, then the split table
     * with its header row.
     */
    private void fillData(){
        mEtRemark.setText(mAddNewHouseReportData.customerRemark);

        if(!StringUtil.isNullOrEmpty(mAddNewHouseReportData.mImagePaths)){
            List<String> imageList = ConvertUtil.StringToList(mAddNewHouseReportData.mImagePaths,",");
            LocalMedia media;
            for (String item : imageList){
                // Server paths are rebuilt as LocalMedia marked "image/jpeg", so previewPic treats
                // them as images.
                media = new LocalMedia(UrlUtils.integrity(item),0,1, "image/jpeg");
                mSelectImageList.add(media);
            }
            if(mSelectImageList.size() >0){
                mImageAdapter.setList(mSelectImageList);
                mImageAdapter.notifyDataSetChanged();
            }
        }

        // The first bean only carries column labels; initLockTableData turns it into the header
        // row via getArray().
        ArrayList<NewHouseOrderDetailBean.PercentageListBean> list = new ArrayList<NewHouseOrderDetailBean.PercentageListBean>();//为了列表布局
        NewHouseOrderDetailBean.PercentageListBean bean = new NewHouseOrderDetailBean.PercentageListBean();//表头行
        bean.setAdminId("0");
        bean.setAdminName("姓       名");
        bean.setTeamId("0");
        bean.setTeamName("部       门");
        bean.setPercent("合作比例");
        bean.setMoney("个人签约\r\n业绩");
        list.add(bean);
        for(NewHouseOrderDetailBean.PercentageListBean percent : mAddNewHouseReportData.precentBeans){
            list.add(percent);
        }
        initLockTableData(list);
    }

    @Override
    public int getAdapterCount() {
        return mLockTableDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_precent_opreaed;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        LinearLayout ll_title = holder.getView(LinearLayout.class, R.id.ll_title);
        LinearLayout ll_delete = holder.getView(LinearLayout.class, R.id.ll_delete);

        LinearLayout.LayoutParams s_layoutParams = (LinearLayout.LayoutParams)ll_delete.getLayoutParams();
        int height = DisplayUtil.dip2px(mContext, 33);
        s_layoutParams.height = height;
        s_layoutParams.setMargins(30,20,30,20);
        ll_title.setLayoutParams(s_layoutParams);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ll_title.getLayoutParams();
        layoutParams.height = height;
        layoutParams.setMargins(30,20,30,20);
        ll_delete.setLayoutParams(layoutParams);

        // The header row shows the title cell and every split row shows the delete cell, so the
        // list acts as a delete column next to the table.
        if(position == 0){
            ll_title.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
        }else{
            ll_title.setVisibility(View.GONE);
            ll_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always returns RESULT_OK with the current data, so the previous step keeps edits made here
     * even without submitting.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(SECONDACTIVITY_BACK, mAddNewHouseReportData);
        setResult(RESULT_OK,intent);

        super.onBackPressed();
    }

    /**
     * Images open a preview of the whole list starting at position; videos play from their path;
     * other media types and an empty list do nothing.
     */
    private void previewPic(int position, List<LocalMedia> list){
        if (list.size() > 0) {
            LocalMedia media = list.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    PictureSelector.create(AddNewHouseReportDealSheetSecondActivity.this).externalPicturePreview(position, list);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    PictureSelector.create(AddNewHouseReportDealSheetSecondActivity.this).externalPictureVideo(media.getPath());
                    break;
            }
        }
    }

    /**
     * With list null nothing is preselected, so each pick is treated as new and appended after
     * upload.
     */
    private void openGallery(int requestCode, List<LocalMedia> list){
        PictureSelector.create(AddNewHouseReportDealSheetSecondActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_QQ_style)//主题样式设置
                .maxSelectNum(99)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .selectionMedia(list)// 是否传入已选图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(40)// 裁剪压缩质量 默认为100
                .minimumCompressSize(mImgSize)// 小于该大小的图片不压缩
                .cropWH(480, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Only results with a non-null intent are handled; resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            switch (requestCode){
                case ADD_PERCENT_REQUEST_CODE:
                    NewHouseOrderDetailBean.PercentageListBean bean = (NewHouseOrderDetailBean.PercentageListBean) data.getSerializableExtra("data");

                    mAddNewHouseReportData.precentBeans.add(bean);
                    mLockTableDatas.add(bean.getArrayNewHouseDeal());
                    // The share added to the total is read from index 2 of the bean's
                    // getArrayWithWorkNumber() list, trimmed before parsing.
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getArrayWithWorkNumber().get(2).trim()));

                    setLockTableData();
                    setOperatedList();
                    break;
                case CHOOSE_IMAGE_REQUEST:
                    List<LocalMedia> selectImageList = PictureSelector.obtainMultipleResult(data);
                    uploadImgs(selectImageList);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uploads the picked files, preferring the compressed path when one exists. On success the
     * media are appended to the grid and the returned string to mImagePaths with a comma, so "a"
     * plus "b" gives "a,b"; on error or failure only a toast is shown.
     */
    private void uploadImgs(final List<LocalMedia> selectImageList) {
        showLoading();
        if(selectImageList.size() >0){
            List<String> filePathsImage = new ArrayList<>();
            for (LocalMedia media : selectImageList){
                if (media.isCompressed()){
                    filePathsImage.add(media.getCompressPath());
                }else{
                    filePathsImage.add(media.getPath());
                }
            }
            UploadFileHelper.upLoadMultiImg(filePathsImage, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    dismissLoading();
                    mSelectImageList.addAll(selectImageList);
                    if(!StringUtil.isNullOrEmpty(mAddNewHouseReportData.mImagePaths)){
                        mAddNewHouseReportData.mImagePaths += "," +entity;
                    }else{
                        mAddNewHouseReportData.mImagePaths = entity;
                    }

                    mImageAdapter.setList(mSelectImageList);
                    mImageAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.show(AddNewHouseReportDealSheetSecondActivity.this, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.show(AddNewHouseReportDealSheetSecondActivity.this, getString(R.string.upload_fail));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Sum of all split percentages, header excluded; updated on add and delete and read by the add
     * button. checkLegal sums the beans again on its own.
     */
    private BigDecimal mTotalPercent = BigDecimal.ZERO;
    /**
     * A list of size 1 holds only the header, so no splits exist. Otherwise the header is dropped
     * from a shallow clone to refill precentBeans, and each split adds its table row and its
     * percent to mTotalPercent.
     */
    private void initLockTableData(ArrayList<NewHouseOrderDetailBean.PercentageListBean> list){
        if(list.size() ==1){
            mNoDetail.setVisibility(View.GONE);
            mLockTableDatas.add(list.get(0).getArray());
            setLockTableData();
            setOperatedList();
        } else {
            mAddNewHouseReportData.precentBeans = (ArrayList)list.clone();
            mAddNewHouseReportData.precentBeans.remove(0);

            for(int i = 0; i < list.size(); i++){
                NewHouseOrderDetailBean.PercentageListBean bean = list.get(i);

                if(i != 0 ){
                    mLockTableDatas.add(bean.getArrayNewHouseDeal());
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getPercent().trim()));
                }else{
                    mLockTableDatas.add(bean.getArray());
                }
            }
            setLockTableData();
            setOperatedList();
        }
    }
    /**
     * Refreshes the operated list so its rows follow mLockTableDatas.
     */
    private void setOperatedList(){
        if(mLockTableDatas.size() >0){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The table is built once, on the first call; later calls only pass the updated row list.
     */
    private void setLockTableData() {
        if (mLockTableView == null) {
            mNoDetail.setVisibility(View.GONE);
            mLockTableView = new MyLockTableView(this, mLockContentView, mLockTableDatas);
            // Locking the first row and column keeps the header and the name column in view while
            // scrolling.
            mLockTableView.setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(33) //行最小高度
                    .setMaxRowHeight(33) //行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.table_head) //表头背景色
                    .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                    .setTableContentTextColor(R.color.black) //单元格字体颜色
                    .setNullableString(" ") //空值替换值
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        @Override
                        public void onItemClick(View item, int position) {
                        }
                    }) //点击事件
                    .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                        @Override
                        public void onItemLongClick(View item, int position) {
                        }
                    }) //长按事件
                    .setOnItemSeletor(R.color.dashline_color) //点击行背景色
                    .show(); //显示表格,此方法必须调用
            // Pull-to-refresh and load-more are turned off, since the rows are local.
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }
        mLockTableView.setTableDatas(mLockTableDatas);
    }


    /**
     * Looks up the approver for the logged-in user id; code 200 shows automatic approval, any
     * other response shows the server message, and a failure leaves the text unchanged.
     */
    private void GetStationedPersonApprover() {
        showLoading();
        UserEntity user = UserInfo.getInstance().getUserInfo(this);
        String uid = user.id;
        Flowable<ApiBaseEntity<DealApproveStoreManagerBean>> flowable = ApiManager.getApiManager().getApiService().getUserStoreManager(uid);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DealApproveStoreManagerBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DealApproveStoreManagerBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            mTvApprove.setText("本业绩将由：系统自动审批");
                        } else {
                            mTvApprove.setText(entity.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Local checks run first; the duplicate check and then the final post follow only if they
     * pass.
     */
    private void submit(){
        if(checkLegal()){
            requestToCheck();
        }
    }

    /**
     * Sends the room id and the customer list as a JSON string; Gson uses the CustomerBean field
     * names as the JSON keys.
     */
    private void requestToCheck() {
        showLoading();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("room_id", mAddNewHouseReportData.mRoomId);

        ArrayList<CustomerBean> customerBeans = new ArrayList<>();
        for(AddNewHouseReportCustomerData custBean : mAddNewHouseReportData.customerList){
            CustomerBean customerBean = new CustomerBean(custBean.customerName,custBean.customerSex,custBean.customerTel,custBean.customerIDCard);
            customerBeans.add(customerBean);
        }
        Gson gson1 = new Gson();
        String customerJson = gson1.toJson(customerBeans);
        params.put("customer", customerJson);

        Flowable<ApiBaseEntity<CheckDealRepeatBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getCheckDealRepeat(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckDealRepeatBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CheckDealRepeatBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // An empty repeat order number means no duplicate was found, and only
                            // then is the deal posted.
                            if (StringUtil.isNullOrEmpty(entity.getData().getRepeatOrderNum())) {
                                requestToSubmit();
                            }else{
                                showError("与【" + entity.getData().getRepeatOrderNum() + "】成交单信息重复，不可提交哦！");
                            }
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Posts the whole deal. Optional keys are added only when their values apply, and lists are
     * sent as JSON strings.
     */
    private void requestToSubmit(){
        showLoading();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("new_house_id", mAddNewHouseReportData.submitHouseID);
        // deal_id and report_id are sent only when the stored value converts to a positive int,
        // using 0 as the fallback, so a new deal leaves them out.
        if (ConvertUtil.convertToInt(mAddNewHouseReportData.id, 0) > 0) {
            params.put("deal_id", mAddNewHouseReportData.id);
        }
        if (ConvertUtil.convertToInt(mAddNewHouseReportData.reportID, 0) > 0) {
            params.put("report_id", mAddNewHouseReportData.reportID);
        }
        params.put("room_id", mAddNewHouseReportData.mRoomId);

        ArrayList<PercentBean> beans = new ArrayList<>();
        for(NewHouseOrderDetailBean.PercentageListBean listBean: mAddNewHouseReportData.precentBeans){
            // precentBeans holds no header bean, so every admin id and percent should be numeric;
            // Integer.parseInt and Float.parseFloat throw NumberFormatException otherwise.
            PercentBean bean = new PercentBean(Integer.parseInt(listBean.getAdminId()),Float.parseFloat(listBean.getPercent()));
            beans.add(bean);
        }
        Gson gson = new Gson();
        String precentJson = gson.toJson(beans);
        params.put("percent_list", precentJson);

        ArrayList<CustomerBean> customerBeans = new ArrayList<>();
        for(AddNewHouseReportCustomerData custBean : mAddNewHouseReportData.customerList){
            CustomerBean customerBean = new CustomerBean(custBean.customerName,custBean.customerSex,custBean.customerTel,custBean.customerIDCard);
            customerBeans.add(customerBean);
        }
        Gson gson1 = new Gson();
        String customerJson = gson1.toJson(customerBeans);
        params.put("customer", customerJson);

        params.put("house_acreage", mAddNewHouseReportData.square);
        params.put("house_price", mAddNewHouseReportData.price);
        params.put("pay_type", mAddNewHouseReportData.paymentId);
        params.put("first_payment", mAddNewHouseReportData.firstPay);
        params.put("is_pay_first_money", mAddNewHouseReportData.hasFirstPay);
        params.put("discount", mAddNewHouseReportData.feedBack);
        params.put("create_time", mAddNewHouseReportData.dealDateStr);
        params.put("image", mAddNewHouseReportData.mImagePaths);
        // progress_type is sent only when a progress was chosen; change_sign_date is added only
        // for progress 4.
        if(mAddNewHouseReportData.mSelectProgress>0){
            params.put("progress_type", mAddNewHouseReportData.mSelectProgress);
        }
        if(mAddNewHouseReportData.mSelectProgress ==4){
            params.put("change_sign_date", mAddNewHouseReportData.mSelectSignDate);
        }

        params.put("use_for", mAddNewHouseReportData.houseUseForID);
        // The use-for subtype is sent only for use-for ids 1, 2 and 6.
        if (mAddNewHouseReportData.houseUseForID ==1 || mAddNewHouseReportData.houseUseForID ==2 || mAddNewHouseReportData.houseUseForID ==6) {
            params.put("use_for_subtype", mAddNewHouseReportData.houseTypeID);
        }
        params.put("decoration", mAddNewHouseReportData.decorateID);
        params.put("customer_source", mAddNewHouseReportData.customerSourceId);
        params.put("remark", mAddNewHouseReportData.customerRemark);

        params.put("type", mAddNewHouseReportData.type);

        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().manualAddDeal(params);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity entity) {
                dismissLoading();
                if(entity !=null && entity.getCode() ==200){
                    SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(AddNewHouseReportDealSheetSecondActivity.this);
                    settingSuccessDialog.setCancelable(false);
                    settingSuccessDialog.Title = "我知道了";
                    settingSuccessDialog.tips = "提交成功";
                    settingSuccessDialog.Message = "请等待后台审核\r\n请在我的合同 - 新房成交查看";
                    settingSuccessDialog.show();
                    // On confirm the screen closes, the NEWHOUSE_DEAL_SUBMIT broadcast is sent,
                    // and the deal list opens only for this title with no existing deal id,
                    // meaning a newly entered deal.
                    settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                        @Override
                        public void onCommit() {
                            settingSuccessDialog.dismiss();
                            finishActivity();
                            Intent data = new Intent("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT");
                            sendBroadcast(data);
                            if(mTitle.equals("上录新房成交单") && ConvertUtil.convertToInt(mAddNewHouseReportData.id,0) <= 0) {
                                startActivity(new Intent(mContext, NewHouseOrderListActivity.class)
                                        .putExtra("com.norvetec.zhf_obj.BASE.TITLE", "新房成交单"));//拟入单/上录成交单跳转到成交单列表
                            }
                        }
                    });
                }else{
                    showError(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                showError(getString(R.string.sendFailure));
            }
        });
    }

    /**
     * Gson writes this as {"agent_id":…, "percent":…} for percent_list.
     */
    class PercentBean{
        int agent_id;
        float percent;

        public PercentBean(int agent_id, float percent) {
            this.agent_id = agent_id;
            this.percent = percent;
        }
    }

    /**
     * Gson maps these field names to the customer JSON keys used by both the duplicate check and
     * the submit call.
     */
    public static class CustomerBean{
        String customer_name;
        int customer_sex;
        String customer_tel;
        String id_number;

        public CustomerBean(String customer_name, int customer_sex, String customer_tel, String id_number) {
            this.customer_name = customer_name;
            this.customer_sex = customer_sex;
            this.customer_tel = customer_tel;
            this.id_number = id_number;
        }
    }

    /**
     * Rejects an empty split list or a total below 100; 50 + 30 = 80 fails. Percent strings are
     * trimmed before parsing, as in the table code.
     */
    private boolean checkLegal() {
        boolean isOK = true;
        if (mAddNewHouseReportData.precentBeans.size() == 0) {
            T.showShort(mContext, "分成比例为空");
            isOK = false;
        } else {
            BigDecimal total = BigDecimal.ZERO;
            for (NewHouseOrderDetailBean.PercentageListBean listBean : mAddNewHouseReportData.precentBeans) {
                total = total.add(new BigDecimal(listBean.getPercent().trim()));
            }
            if (total.compareTo(new BigDecimal(100)) < 0) {
                T.showShort(mContext, "分成比例总和需为100");
                isOK = false;
            }
        }
        return isOK;
    }
}
