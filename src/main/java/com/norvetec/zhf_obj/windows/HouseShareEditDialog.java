/*
 * Share editor for a listing. show() loads the title, description and cover list from the public
 * mEditData into the views. Tapping a cover stores it as mEditData.currentCover and redraws the
 * list so that only that row shows its check mark. "Share" writes the trimmed title and
 * description back into the same mEditData before handing it to the listener. Cancel dismisses,
 * while confirm leaves closing to the caller. mEditData must be filled before show(), because the
 * views are loaded only there.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.HouseShareEditData;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * 分享到朋友圈前编辑标题、描述和封面（从mEditData.covers中选）。"分享"时把编辑结果写回mEditData
 * 并回调，由调用方关闭
 */
public class HouseShareEditDialog extends Dialog {

    /**
     * Shared by caller and dialog: the dialog reads it in show() and writes it on confirm and on
     * cover taps, so the listener receives this same edited instance.
     */
    public HouseShareEditData mEditData = new HouseShareEditData();

    private EditText mEtTitle, mEtContent;
    private CoverAdapter mCoverAdapter;
    private OnConfirmListener mLsnOnConfirm;

    public HouseShareEditDialog(Context context) {
        super(context, R.style.Theme_dialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_house_share_edit);
        mEtTitle = (EditText) findViewById(R.id.et_title);
        mEtContent = (EditText) findViewById(R.id.et_content);
        RecyclerView rvCovers = (RecyclerView) findViewById(R.id.rv_covers);
        rvCovers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mCoverAdapter = new CoverAdapter();
        mCoverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds its own list, so the item at position is the cover path read
                // from that list.
                mEditData.currentCover = mCoverAdapter.getItem(position);
                // A full refresh is needed because the previously checked row must also lose its
                // mark.
                mCoverAdapter.notifyDataSetChanged();
            }
        });
        rvCovers.setAdapter(mCoverAdapter);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditData.title = mEtTitle.getText().toString().trim();
                mEditData.content = mEtContent.getText().toString().trim();
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onConfirm(mEditData);
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        // 90% of the screen width, e.g. 972 px on a 1080 px wide screen; the background behind the
        // dialog is dimmed by half.
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9);
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        mEtTitle.setText(mEditData.title);
        mEtContent.setText(mEditData.content);
        // A null covers list becomes an empty list, and a non-null one is copied into a new
        // ArrayList before it reaches the adapter.
        mCoverAdapter.setNewData(mEditData.covers == null ? new ArrayList<String>() : new ArrayList<>(mEditData.covers));
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm(HouseShareEditData data);
    }

    private class CoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        CoverAdapter() {
            super(R.layout.item_share_cover, new ArrayList<String>());
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageLoaderKit.loadImage(UrlUtils.integrity(item), (ImageView) helper.getView(R.id.iv_img), R.drawable.default_img);
            // The check mark shows on the row equal to currentCover; a null item never matches,
            // and if currentCover is not in the list no row is checked.
            helper.setVisible(R.id.iv_check, item != null && item.equals(mEditData.currentCover));
        }
    }
}
