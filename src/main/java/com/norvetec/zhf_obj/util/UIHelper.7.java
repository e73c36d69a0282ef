package com.norvetec.zhf_obj.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;
import com.belsavel.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.focus.SelectPersonActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.CheckAuthorizationBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIHelper {
    /**
     * 初始化图片选择器
     *
     * @param activity          上下文
     * @param imgSize           最小压缩大小
     * @param selectImageList   集合
     * @param requestCode       请求code
     * @param recycler          控件
     * @param mimeType          选择格式
     * @param maxSelectNum      最大选择数量
     * @param minSelectNum      最小选择数量
     * @param pictureConfig     单多选设置
     * @param selectMax         最多显示图片数量
     * @return 图片适配器
     */
    public static GridImageAdapter initPictureSelector(final Activity activity, final int imgSize, final List<LocalMedia> selectImageList, final int requestCode, RecyclerView recycler, final int mimeType, final int maxSelectNum, final int minSelectNum, final int pictureConfig, int selectMax) {

        GridImageAdapter adapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the gallery with the current selection preselected, and the result comes
                // back to the activity's onActivityResult under requestCode.
                PictureSelector.create(activity)
                        .openGallery(mimeType)
                        .theme(R.style.picture_QQ_style)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(minSelectNum)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(pictureConfig)// 多选or单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)// 同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强右下角的选中数量UI效果
                        .cropCompressQuality(40)// 裁剪压缩质量
                        .minimumCompressSize(imgSize)// 小于该大小的图片不压缩
                        .cropWH(480, 800)
                        .forResult(requestCode);
            }
        });

        // The adapter shows the same list object passed to the picker, so the grid and the
        // picker's preselection stay in sync as long as the caller updates this list with the
        // result.
        adapter.setList(selectImageList);
        adapter.setSelectMax(selectMax);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty list; the position is still assumed to be a valid index
                // into selectImageList.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        // Only media the selector reports as type 1 opens the preview; any other
                        // type is ignored on click.
                        case 1:
                            // 预览图片
                            PictureSelector.create(activity).externalPicturePreview(position, selectImageList);
                            break;
                    }
                }
            }
        });
        // The grid has 4 columns, matching the picker's imageSpanCount of 4.
        recycler.setLayoutManager(new FullyGridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        return adapter;
    }

    /**
     * 初始化图片选择器
     *
     * @param frag            所在Fragment
     * @param imgSize         最小压缩大小
     * @param selectImageList 集合
     * @param requestCode     请求code
     * @param recycler        控件
     * @param mimeType        选择格式
     * @param maxSelectNum    最大选择数量
     * @param minSelectNum    最小选择数量
     * @param pictureConfig   单多选设置
     * @param selectMax       最多显示图片数量
     * @return 图片适配器
     */
    public static GridImageAdapter initPictureSelector(final BaseFragment frag, final int imgSize, final List<LocalMedia> selectImageList, final int requestCode, RecyclerView recycler, final int mimeType, final int maxSelectNum, final int minSelectNum, final int pictureConfig, int selectMax) {

        GridImageAdapter adapter = new GridImageAdapter(frag.getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Created from the fragment so the result is delivered to the fragment's
                // onActivityResult rather than the activity's.
                PictureSelector.create(frag)
                        .openGallery(mimeType)
                        .theme(R.style.picture_QQ_style)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(minSelectNum)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(pictureConfig)// 多选or单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)// 同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强右下角的选中数量UI效果
                        .cropCompressQuality(40)// 裁剪压缩质量
                        .minimumCompressSize(imgSize)// 小于该大小的图片不压缩
                        .cropWH(480, 800)
                        .forResult(requestCode);
            }
        });

        adapter.setList(selectImageList);
        adapter.setSelectMax(selectMax);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(frag).externalPicturePreview(position, selectImageList);
                            break;
                    }
                }
            }
        });
        recycler.setLayoutManager(new FullyGridLayoutManager(frag.getContext(), 4, GridLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        return adapter;
    }

    /**
     * 初始化图片选择器
     *
     * @param frag                        所在Fragment
     * @param imgSize                     最小压缩大小
     * @param selectImageList             集合
     * @param imageList                   拖拽时同步交换的集合
     * @param requestCode                 请求code
     * @param recycler                    控件
     * @param mimeType                    选择格式
     * @param maxSelectNum                最大选择数量
     * @param minSelectNum                最小选择数量
     * @param pictureConfig               单多选设置
     * @param selectMax                   最多显示图片数量
     * @param onItemClickListener         点击回调
     * @param onGridImageItemMoveListener 拖拽回调
     * @return 图片适配器
     */
    public static GridImageAdapter initPictureSelector(final BaseFragment frag, final int imgSize, final List<LocalMedia> selectImageList, final List<LocalMedia> imageList , final int requestCode, RecyclerView recycler, final int mimeType, final int maxSelectNum, final int minSelectNum, final int pictureConfig, int selectMax, final OnGridImageItemClickListener onItemClickListener,final OnGridImageItemMoveListener onGridImageItemMoveListener) {

        GridImageAdapter adapter = new GridImageAdapter(frag.getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(frag)
                        .openGallery(mimeType)
                        .theme(R.style.picture_QQ_style)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(minSelectNum)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(pictureConfig)// 多选or单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)// 同步true或异步false 压缩
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(true)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectImageList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强右下角的选中数量UI效果
                        .cropCompressQuality(100)// 裁剪压缩质量
                        .minimumCompressSize(imgSize)// 小于该大小的图片不压缩
                        .cropWH(1080, 1920)//裁剪宽高
                        .forResult(requestCode);
            }
        });

        adapter.setList(selectImageList);
        adapter.setSelectMax(selectMax);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Clicks are only forwarded when a listener was given; this variant does not open
                // a preview itself.
                if(onItemClickListener!=null)
                    onItemClickListener.onSuccss(position);

            }
        });
        recycler.setLayoutManager(new FullyGridLayoutManager(frag.getContext(), 4, GridLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        final GridImageAdapter finalAdapter = adapter;
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // All four directions are allowed because the items sit in a 4-column grid and can
                // move across rows as well as along them; swipe flags are zero so items can never
                // be swiped away.
                int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                //获取滑动itemView的position
                int dragPosition = viewHolder.getAdapterPosition();
                int targetPosition = target.getAdapterPosition();
                if (dragPosition < targetPosition) {
                    for (int i = dragPosition; i < targetPosition; i++) {
                        // Shifting one slot at a time keeps every element between the two
                        // positions in order, so dragging index 0 to 3 turns [a,b,c,d] into
                        // [b,c,d,a]; a single swap of 0 and 3 would give [d,b,c,a] instead. Only
                        // imageList is reordered here, not selectImageList.
                        Collections.swap(imageList, i, i + 1);
                    }
                } else {
                    for (int i = dragPosition; i > targetPosition; i--) {
                        Collections.swap(imageList, i, i - 1);
                    }
                }
                // The move notification must follow the list change so the adapter binds the new
                // order; the positions passed are the ones read before the swaps.
                finalAdapter.notifyItemMoved(dragPosition, targetPosition);//更新recycleView列表排序
                if(onGridImageItemMoveListener!=null)
                    onGridImageItemMoveListener.onSuccss(dragPosition,targetPosition);
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                //如果想长按拖动，可以在这里返回true
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                //选中状态改变时调用
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    //选中拖拽的item时修改背景色
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //恢复状态时调用
                super.clearView(recyclerView, viewHolder);
                // Undoes the grey background set in onSelectedChanged once the dragged item is
                // dropped.
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                // A full refresh after the drag ends rebinds every cell, so any position-dependent
                // state in the cells matches the reordered list.
                finalAdapter.notifyDataSetChanged();
            }

        });
        // A long press on any cell hands its view holder to the touch helper to start the drag; a
        // short press does nothing here.
        recycler.addOnItemTouchListener(new OnRecyclerItemClickListener(recycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //长按开始拖拽
                    itemTouchHelper.startDrag(vh);
            }
        });
        // 设置 RecyclerView 拖拽滑动item
        itemTouchHelper.attachToRecyclerView(recycler);
        return adapter;
    }

    public interface OnGridImageItemClickListener{
        void onSuccss(int position);
    }
    public interface OnGridImageItemMoveListener{
        void onSuccss(int oldPosition,int newPosition);
    }
    /**
     * 把光标定位在内容的结尾
     * @param editText EditText
     */
    public void setEditTextCursorLocation(EditText editText) {
        // Only a Spannable text can carry a selection; for other text the cursor is left where it
        // is.
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }
    /**
     * 图片转换
     *
     * @param list 选择结果
     * @return 图片路径集合
     */
    public static ArrayList<String> imgConversion(List<LocalMedia> list) {
        ArrayList<String> imgList = new ArrayList<>();
        // Uses the compressed file when the picker produced one, otherwise the original path, so
        // each entry is one path per selected item in the same order.
        for (LocalMedia media : list) {
                if (media.isCompressed()) {
                    imgList.add(media.getCompressPath());
                } else {
                    imgList.add(media.getPath());
                }
        }
        return imgList;
    }

    /**
     * 多选选择
     *
     * @param selectIds 已选集合
     * @param selectId  当前选择
     */
    public static List<Integer> selectDataInt(List<Integer> selectIds, int selectId, boolean isCheckBox) {
        // Toggles selectId in the list: if present it is removed, otherwise it is added. With
        // isCheckBox false the list is cleared first, so at most one id is kept.
        boolean exist = false;
        int temp = 0;
        for (int selectData : selectIds) {
            if (selectId == selectData) {
                exist = true;
                temp = selectData;
                break;
            }
            // Resetting here is harmless since a match breaks out of the loop before reaching this
            // line.
            exist = false;
        }
        if (exist) {
            // The cast makes this remove by value rather than by index; remove(int) would treat
            // the id as a position.
            selectIds.remove((Integer) temp);
        } else {
            if (!isCheckBox) {
                selectIds.clear();
            }
            selectIds.add((Integer) selectId);
        }
        return selectIds;
    }

    public static void FocusSelectPerson(ZHFBaseActivity activity, int selectType, List<Integer> lst, int houseType) {
        // An empty or null list yields an empty string, which shows the error instead of opening
        // the person picker.
        String selectIds = ConvertUtil.intListToString(lst, ",");
        if (StringUtil.isNullOrEmpty(selectIds)) {
            activity.showError("请选择房源");
        } else {
            SelectPersonActivity.start(activity, selectType, selectIds, houseType);
        }
    }

    public static void FocusSelectPerson(ZHFBaseActivityV2 activity, int selectType, List<Integer> lst, int houseType) {
        String selectIds = ConvertUtil.intListToString(lst, ",");
        if (StringUtil.isNullOrEmpty(selectIds)) {
            activity.showError("请选择房源");
        } else {
            SelectPersonActivity.start(activity, selectType, selectIds, houseType);
        }
    }

    private static OnCheckAuthorizationListener mOnCheckAuthorizationListener;

    /**
     * The listener is stored in a static field, so a second call before the first reply arrives
     * replaces it and both replies go to the newest listener.
     */
    public static void CheckAuthorization(Context mContext, String name, OnCheckAuthorizationListener onCheckAuthorizationListener) {
        mOnCheckAuthorizationListener = onCheckAuthorizationListener;

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);

        Flowable<ApiBaseEntity<CheckAuthorizationBean>> flowable = ApiManager.getApiManager().getApiService().checkAuthorization(map);
        // The request runs on a new thread and its result is delivered on the main thread, so the
        // listener may touch views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckAuthorizationBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CheckAuthorizationBean> entity) {
                        // Only code 200 counts as success; any other code or a null entity reports
                        // onFailed. getData() is not checked for null before use.
                        if (entity != null && entity.getCode() == 200) {
                            if (mOnCheckAuthorizationListener != null)
                                mOnCheckAuthorizationListener.onSuccss(entity.getData().isAuthorization());
                        } else {
                            if (mOnCheckAuthorizationListener != null)
                                mOnCheckAuthorizationListener.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (mOnCheckAuthorizationListener != null)
                            mOnCheckAuthorizationListener.onFailed();
                    }
                });
    }

    public interface OnCheckAuthorizationListener {
        void onSuccss(boolean allUser);

        void onFailed();
    }

    public interface IOperationReportTitleItemListener{
        void itemClick(int select);
    }

    public static void setOperationReportTitle(final Context context, RecyclerView rvTitle, final IOperationReportTitleItemListener iOperationReportTitleItemListener){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvTitle.setLayoutManager(layoutManager);
        // Adds a 15-unit horizontal gap between title items; calling this again on the same
        // RecyclerView would stack another decoration.
        rvTitle.addItemDecoration(new SpaceItemDecoration(15, 0));

        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("二手房");
        titles.add("新房");
        final OperationReportTitleAdapter titleAdapter = new OperationReportTitleAdapter(R.layout.item_operation_titile, titles);
        // The first title is selected at start, matching the "全部" entry at index 0.
        titleAdapter.setSelect(0);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is updated before the callback so the listener sees the new
                // highlighted position.
                titleAdapter.setSelect(position);
                iOperationReportTitleItemListener.itemClick(position);
            }
        });
        rvTitle.setAdapter(titleAdapter);
    }
    /**
     * 获取月份
     */
    public static void getYearMonthList(List<String> mYearMonthDialog,List<String> mYearMonthSearch ,Calendar calendar) {
        // Always adds 12 entries, January to December of the calendar's current year, to both
        // lists in the same order, so index i refers to the same month in each. Example: year
        // 2023, i = 0 gives "2023年01月" and "2023-01". The lists are appended to, not cleared.
        for (int i = 0; i < 12; i++) {
            mYearMonthDialog.add(calendar.get(Calendar.YEAR) + "年" + UIHelper.fillZero(i + 1) + "月");
            mYearMonthSearch.add(calendar.get(Calendar.YEAR) + "-" + UIHelper.fillZero(i + 1));
        }
    }

    /**
     * 保证月份不为个位数字
     */
    public static String fillZero(int i) {
        String month;
        // Pads single digits only: 3 becomes "03", 12 stays "12". Negative values also get a
        // leading "0".
        if (i < 10) {
            month = "0" + i;
        } else {
            month = String.valueOf(i);
        }
        return month;
    }

    /**
     * 菜单
     */
    public static void menu(Context mContext, String id, String alias, String title, String name) {
        // Shorter form that passes an empty string and false for the two extra arguments.
        menu(mContext,id,alias,title,name,"",false);
    }

}
