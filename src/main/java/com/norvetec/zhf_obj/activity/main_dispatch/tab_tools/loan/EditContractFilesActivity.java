/*
 * Screen for attaching four groups of images (identity, contract, subject matter, other) to an
 * agreement record and saving it. onCreate reads the record and an ID from the intent; initView
 * builds the four image grids and either fills them from that record or, for a nonzero ID, fetches
 * the record first. Adding images runs openGallery, then onActivityResult, then uploadImgs; only
 * after a successful upload are the picks added to the grid list and the returned string appended
 * to the record's comma-separated path field. submit posts the record's fields and path strings,
 * then closes and broadcasts on success, and onBackPressed always returns the current record as
 * the "data" result.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.loan.EditAnXinAgrData;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditContractFilesActivity extends ZHFBaseActivityV2 {
	/**
	 * Request codes given to the picker's forResult; onActivityResult switches on them to choose
	 * which list and which path field receive the upload.
	 */
	public static final int CHOOSE_IDENTITY_REQUEST = 188;
	public static final int CHOOSE_CONTRACT_REQUEST = 189;
	public static final int CHOOSE_SUBJECT_MATTER_REQUEST = 190;
	public static final int CHOOSE_OTHER_REQUEST = 191;

	@BindView(R.id.step_two)
	TextView mStepTwo;
	@BindView(R.id.step_two_text)
	TextView mStepTwoText;
	@BindView(R.id.rv_identity)
	RecyclerView mRvIdentity;
	@BindView(R.id.rv_contract)
	RecyclerView mRvContract;
	@BindView(R.id.deed_red_star)
	TextView mDeedRedStar;
	@BindView(R.id.rv_subject_matter)
	RecyclerView mRvSubjectMatter;
	@BindView(R.id.rv_other)
	RecyclerView mRvOther;
	@BindView(R.id.later_page)
	Button mLaterPage;
	@BindView(R.id.submit)
	Button mSubmit;
	@BindView(R.id.ll_head)
	LinearLayout mLlHead;

	/**
	 * One adapter per category, each given the matching mSelect*List, so appending to a list and
	 * calling notifyDataSetChanged refreshes that grid.
	 */
	private GridImageAdapter mIdentityAdapter;
	private GridImageAdapter mContractAdapter;
	private GridImageAdapter mSubjectMatterAdapter;
	private GridImageAdapter mOtherAdapter;
	/**
	 * Passed to minimumCompressSize in openGallery; the callback in initView replaces it, so a
	 * gallery opened before that callback arrives uses this starting value.
	 */
	private int mImgSize = 5120;

	/**
	 * Hold the images shown in each grid, both those rebuilt from saved paths and new uploads;
	 * submit sends the path strings in mEditAnXinAgrData, not these lists.
	 */
	private List<LocalMedia> mSelectIdentityList = new ArrayList<>();
	private List<LocalMedia> mSelectContractList = new ArrayList<>();
	private List<LocalMedia> mSelectSubjectMatterList = new ArrayList<>();
	private List<LocalMedia> mSelectOtherList = new ArrayList<>();
	private EditAnXinAgrData mEditAnXinAgrData = new EditAnXinAgrData();
	/**
	 * Nonzero means an existing record is edited and is loaded by this ID.
	 */
	private int mId = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mEditAnXinAgrData = (EditAnXinAgrData) getIntent().getSerializableExtra("data");
		mId = getIntent().getIntExtra("ID", 0);
		setContentView(R.layout.activity_loan_edit_contract_files);
		// Must follow setContentView so that the bound views exist.
		ButterKnife.bind(this);
	}

	@Override
	public void initView() {
		super.initView();
		addToolBar(R.drawable.nav_return_black);
		setTitle(mBaseTitle);
		GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
			@Override
			public void result(int size) {
				mImgSize = size;
			}
		});
		mStepTwo.setBackgroundResource(R.drawable.green1dce67_approve_button);
		mStepTwoText.setTextColor(getResources().getColor(R.color.green_1dce67));
		initRecyclerViews();
		// Editing by ID hides the header and the later button and fills only once the fetch
		// returns; otherwise the record from the intent fills the grids right away.
		if (mId > 0) {
			mLlHead.setVisibility(View.GONE);
			mLaterPage.setVisibility(View.GONE);
			GetDetail();
		} else {
			fillData();
		}
	}

	/**
	 * fillData runs only inside onSuccess, so the grids stay empty until the fetch succeeds.
	 */
	private void GetDetail() {
		UIHelper.GetAnXinEditData(this, mId, new UIHelper.OnGetAnXinEditDataListener() {
			@Override
			public void onSuccess(EditAnXinAgrData editAnXinAgrData) {
				mEditAnXinAgrData = editAnXinAgrData;
				fillData();
			}
		});
	}

	@OnClick({R.id.later_page, R.id.submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.submit:
				submit();
				break;
			case R.id.later_page:
				// Leaving via onBackPressed returns the current record, including new uploads, to
				// the caller.
				onBackPressed();
				break;
			default:
				break;
		}
	}

	/**
	 * All four grids are built the same way: four columns, the add tile opens the gallery with
	 * that category's request code, and tapping an image previews it within that category's list.
	 * The picking limit is 20 minus the images already in the list, for example 3 existing images
	 * allow up to 17 new picks, while setSelectMax receives 6.
	 */
	private void initRecyclerViews() {
		mIdentityAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
			@Override
			public void onAddPicClick() {
				openGallery(CHOOSE_IDENTITY_REQUEST, mSelectIdentityList, 20 - mSelectIdentityList.size());
			}
		});
		mIdentityAdapter.setList(mSelectIdentityList);
		mIdentityAdapter.setSelectMax(6);
		mIdentityAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View v) {
				previewPic(position, mSelectIdentityList);
			}
		});
		mRvIdentity.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
		mRvIdentity.setAdapter(mIdentityAdapter);
		mContractAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
			@Override
			public void onAddPicClick() {
				openGallery(CHOOSE_CONTRACT_REQUEST, mSelectContractList, 20 - mSelectContractList.size());
			}
		});
		mContractAdapter.setList(mSelectContractList);
		mContractAdapter.setSelectMax(6);
		mContractAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View v) {
				previewPic(position, mSelectContractList);
			}
		});
		mRvContract.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
		mRvContract.setAdapter(mContractAdapter);
		mSubjectMatterAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
			@Override
			public void onAddPicClick() {
				openGallery(CHOOSE_SUBJECT_MATTER_REQUEST, mSelectSubjectMatterList, 20 - mSelectSubjectMatterList.size());
			}
		});
		mSubjectMatterAdapter.setList(mSelectSubjectMatterList);
		mSubjectMatterAdapter.setSelectMax(6);
		mSubjectMatterAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View v) {
				previewPic(position, mSelectSubjectMatterList);
			}
		});
		mRvSubjectMatter.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
		mRvSubjectMatter.setAdapter(mSubjectMatterAdapter);
		mOtherAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
			@Override
			public void onAddPicClick() {
				openGallery(CHOOSE_OTHER_REQUEST, mSelectOtherList, 20 - mSelectOtherList.size());
			}
		});
		mOtherAdapter.setList( mSelectOtherList);
		mOtherAdapter.setSelectMax(6);
		mOtherAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View v) {
				previewPic(position, mSelectOtherList);
			}
		});
		mRvOther.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
		mRvOther.setAdapter(mOtherAdapter);
	}

	/**
	 * For each category with a non-empty path string, the string is split on commas and each path
	 * becomes an image LocalMedia appended to whatever the list already holds; for example
	 * "a.jpg,b.jpg" adds two tiles. The grid is refreshed only if the list ends up non-empty.
	 */
	private void fillData() {
		if (!StringUtil.isNullOrEmpty(mEditAnXinAgrData.identityImagePaths)) {
			List<String> imageList = ConvertUtil.StringToList(mEditAnXinAgrData.identityImagePaths, ",");
			for (String item : imageList
					) {
				// UrlUtils.integrity is applied to every saved path before it becomes the media
				// path used for display and preview.
				LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, PictureConfig.TYPE_IMAGE, "image/jpeg");
				mSelectIdentityList.add(media);

			}
			if (mSelectIdentityList.size() > 0) {
				mIdentityAdapter.setList(mSelectIdentityList);
				mIdentityAdapter.notifyDataSetChanged();
			}
		}
		if (!StringUtil.isNullOrEmpty(mEditAnXinAgrData.contractImagePaths)) {
			List<String> imageList = ConvertUtil.StringToList(mEditAnXinAgrData.contractImagePaths, ",");
			for (String item : imageList
					) {
				LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, PictureConfig.TYPE_IMAGE, "image/jpeg");
				mSelectContractList.add(media);

			}
			if (mSelectContractList.size() > 0) {
				mContractAdapter.setList(mSelectContractList);
				mContractAdapter.notifyDataSetChanged();
			}
		}
		if (!StringUtil.isNullOrEmpty(mEditAnXinAgrData.subjectMatterImagePaths)) {
			List<String> imageList = ConvertUtil.StringToList(mEditAnXinAgrData.subjectMatterImagePaths, ",");
			for (String item : imageList
					) {
				LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, PictureConfig.TYPE_IMAGE, "image/jpeg");
				mSelectSubjectMatterList.add(media);

			}
			if (mSelectSubjectMatterList.size() > 0) {
				mSubjectMatterAdapter.setList(mSelectSubjectMatterList);
				mSubjectMatterAdapter.notifyDataSetChanged();
			}
		}
		if (!StringUtil.isNullOrEmpty(mEditAnXinAgrData.otherImagePaths)) {
			List<String> imageList = ConvertUtil.StringToList(mEditAnXinAgrData.otherImagePaths, ",");
			for (String item : imageList
					) {
				LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, PictureConfig.TYPE_IMAGE, "image/jpeg");
				mSelectOtherList.add(media);

			}
			if (mSelectOtherList.size() > 0) {
				mOtherAdapter.setList(mSelectOtherList);
				mOtherAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 打开Gallery，选择新增的图片
	 */
	private void openGallery(int chooseRequest, List<LocalMedia> list, int maxSelectNum) {
		// Opens a multi-select image picker with camera, compression on and cropping off. The
		// preselection is an empty list, so only new picks come back, and at least one must be
		// chosen. The result arrives in onActivityResult under chooseRequest.
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())
				.theme(R.style.picture_QQ_style)
				.maxSelectNum(maxSelectNum)
				.minSelectNum(1)
				.imageSpanCount(4)
				.selectionMode(PictureConfig.MULTIPLE)
				.previewImage(true)
				.previewVideo(true)
				.isCamera(true)
				.imageFormat(".png")
				.enableCrop(false)
				.compress(true)
				.selectionMedia(new ArrayList<LocalMedia>())
				.previewEggs(true)
				.cropCompressQuality(40)
				.minimumCompressSize(mImgSize)
				.cropWH(480, 800)
				.forResult(chooseRequest);
	}

	/**
	 * 查看已选的图片
	 */
	private void previewPic(int position, List<LocalMedia> list) {
		// The empty check guards list.get; images open a preview of the whole list starting at
		// position, videos play from their path, and any other type does nothing.
		if (list.size() > 0) {
			LocalMedia media = list.get(position);
			String pictureType = media.getPictureType();
			int mediaType = PictureMimeType.pictureToVideo(pictureType);
			switch (mediaType) {
				case PictureConfig.TYPE_IMAGE:
					// 预览图片
					PictureSelector.create(this).externalPicturePreview(position, list);
					break;
				case PictureConfig.TYPE_VIDEO:
					// 预览视频
					PictureSelector.create(this).externalPictureVideo(media.getPath());
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is not checked; any non-null data is treated as a selection.
		if (data != null) {
			// Nothing is added before the upload succeeds, so a failed upload leaves both the grid
			// list and the path field unchanged.
			final List<LocalMedia> selectImageList = PictureSelector.obtainMultipleResult(data);
			switch (requestCode) {
				case CHOOSE_IDENTITY_REQUEST:
					uploadImgs(selectImageList, new onUpLoadImgsListener() {
						@Override
						public void onSuccess(String entity) {
							mSelectIdentityList.addAll(selectImageList);
							if (!StringUtil.isNullOrEmpty(mEditAnXinAgrData.identityImagePaths)) {
								// Example: an existing "a,b" plus an upload result of "c" becomes
								// "a,b,c"; an empty field just takes the result.
								mEditAnXinAgrData.identityImagePaths = mEditAnXinAgrData.identityImagePaths + "," + entity;
							} else {
								mEditAnXinAgrData.identityImagePaths = entity;
							}
							mIdentityAdapter.setList(mSelectIdentityList);
							mIdentityAdapter.notifyDataSetChanged();
						}
					});
					break;
				case CHOOSE_CONTRACT_REQUEST:
					uploadImgs(selectImageList, new onUpLoadImgsListener() {
						@Override
						public void onSuccess(String entity) {
							mSelectContractList.addAll(selectImageList);
							if (!StringUtil.isNullOrEmpty(mEditAnXinAgrData.contractImagePaths)) {
								mEditAnXinAgrData.contractImagePaths = mEditAnXinAgrData.contractImagePaths + "," + entity;
							} else {
								mEditAnXinAgrData.contractImagePaths = entity;
							}
							mContractAdapter.setList(mSelectContractList);
							mContractAdapter.notifyDataSetChanged();
						}
					});
					break;
				case CHOOSE_SUBJECT_MATTER_REQUEST:
					uploadImgs(selectImageList, new onUpLoadImgsListener() {
						@Override
						public void onSuccess(String entity) {
							mSelectSubjectMatterList.addAll(selectImageList);
							if (!StringUtil.isNullOrEmpty(mEditAnXinAgrData.subjectMatterImagePaths)) {
								mEditAnXinAgrData.subjectMatterImagePaths = mEditAnXinAgrData.subjectMatterImagePaths + "," + entity;
							} else {
								mEditAnXinAgrData.subjectMatterImagePaths = entity;
							}
							mSubjectMatterAdapter.setList(mSelectSubjectMatterList);
							mSubjectMatterAdapter.notifyDataSetChanged();
						}
					});

					break;
				case CHOOSE_OTHER_REQUEST:
					uploadImgs(selectImageList, new onUpLoadImgsListener() {
						@Override
						public void onSuccess(String entity) {
							mSelectOtherList.addAll(selectImageList);
							if (!StringUtil.isNullOrEmpty(mEditAnXinAgrData.otherImagePaths)) {
								mEditAnXinAgrData.otherImagePaths = mEditAnXinAgrData.otherImagePaths + "," + entity;
							} else {
								mEditAnXinAgrData.otherImagePaths = entity;
							}
							mOtherAdapter.setList(mSelectOtherList);
							mOtherAdapter.notifyDataSetChanged();
						}
					});
					break;
				default:
					break;
			}
		}

	}

	/**
	 * Turns the picks into file paths and uploads them in one call; the loading indicator is
	 * dismissed on success, server error and failure alike, but only success reaches the caller's
	 * listener.
	 */
	private void uploadImgs(List<LocalMedia> selectImageList, final onUpLoadImgsListener listener) {
		showLoading();
		if (selectImageList.size() > 0) {
			List<String> filePathsImage = new ArrayList<>();//构建文件的路径
			for (LocalMedia media : selectImageList) {
				// The compressed file is preferred because openGallery enables compression;
				// otherwise the original path is uploaded.
				if (media.isCompressed()) {
					filePathsImage.add(media.getCompressPath());
				}else {

					filePathsImage.add(media.getPath());
				}
			}
			UploadFileHelper.upLoadMultiImg(filePathsImage, new UploadFileHelper.onUpLoadImgsListener() {
				@Override
				public void onSuccess(String entity) {
					dismissLoading();
					listener.onSuccess(entity);
				}

				@Override
				public void onError(ApiBaseEntity entity) {
					dismissLoading();
					showError(entity.getMsg());
				}

				@Override
				public void onFaild(Throwable t) {
					dismissLoading();
					showError(getString(R.string.upload_fail));
				}
			});
		}

	}

	@Override
	public void onBackPressed() {
		// Returns RESULT_OK with the record on every back exit, so the caller receives uploaded
		// paths even if submit was never pressed.
		Intent intent = new Intent();
		intent.putExtra("data", mEditAnXinAgrData);
		setResult(RESULT_OK, intent);
		super.onBackPressed();
	}

	/**
	 * Sends every record field together with the four path strings under the server keys
	 * file_agreement (contract), file_id_card (identity), file_corpore (subject matter) and
	 * file_other_attach (other). The request runs on a new thread and its callbacks run on the
	 * main thread.
	 */
	private void submit() {
		showLoading();
		Map<String, Object> params = new HashMap<>();
		params.put("agr_id", mEditAnXinAgrData.agrId);
		params.put("type", mEditAnXinAgrData.type);
		params.put("customer_id", mEditAnXinAgrData.customerId);
		params.put("customer_name", mEditAnXinAgrData.customerName);
		params.put("customer_tel", mEditAnXinAgrData.customerTel);
		params.put("customer_id_number", mEditAnXinAgrData.customerIdNumber);
		params.put("amount", mEditAnXinAgrData.amount);
		params.put("receivable_commission", mEditAnXinAgrData.receivableCommission);
		params.put("corpore", mEditAnXinAgrData.corpore);
		params.put("agr_trade_time", mEditAnXinAgrData.agrTradeTime);
		params.put("recommend_user_id", mEditAnXinAgrData.recommendUserId);
		params.put("counsellor_user_id", mEditAnXinAgrData.counsellorUserId);
		params.put("service_user_id", mEditAnXinAgrData.serviceUserId);
		params.put("file_agreement", mEditAnXinAgrData.contractImagePaths);
		params.put("file_id_card", mEditAnXinAgrData.identityImagePaths);
		params.put("file_corpore", mEditAnXinAgrData.subjectMatterImagePaths);
		params.put("file_other_attach", mEditAnXinAgrData.otherImagePaths);
		Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().anxinAgrSave(params);
		flowable.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
					@Override
					public void onSuccess(ApiBaseEntity entity) {
						dismissLoading();
						// Any response code other than 200 is shown as an error with the server's
						// message.
						if (entity == null || entity.getCode() != 200) {
							showError(entity.getMsg());
						} else {
							showSuccess("提交成功");
							// On success the screen closes and the ANXIN_AGR_SUBMIT broadcast lets
							// other components react to the save.
							finishActivity();
							Intent intent = new Intent("com.norvetec.zhf_obj.ANXIN_AGR_SUBMIT");
							sendBroadcast(intent);
						}
					}

					@Override
					public void onFailure(Throwable t) {
						dismissLoading();
						// A transport failure shows a generic send-failure message and leaves the
						// screen open with its data intact.
						showError(getString(R.string.sendFailure));
					}
				});
	}

	/**
	 * Called by uploadImgs only on upload success, carrying the upload helper's result string that
	 * the onActivityResult handlers append to the record.
	 */
	public interface onUpLoadImgsListener {
		void onSuccess(String entity);
	}
}
