/*
 * Shows a centered dialog with a commission summary, a two-column grid of task titles and finish
 * values, and a one-column background list with one row per grid line. The constructor inflates
 * the layout, binds views, sizes the window and sets up both lists. When data is given, it fills
 * them through setData. setData also sizes the background image and the scroll view from the
 * number of grid lines, and shows at most three lines before the content scrolls. Scroll changes
 * on the scroll view are passed to the background list so its rows stay level with the grid.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsPopupInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CommissionPopupWindow extends Dialog{
	@BindView(R.id.tv_date)
	TextView mTvDate;
	@BindView(R.id.tv_commission)
	TextView mTvCommission;
	@BindView(R.id.rv_data)
	RecyclerView mRvData;
	@BindView(R.id.iv_close)
	ImageView mIvClose;
	@BindView(R.id.rv_bg)
	RecyclerView mRvBg;
	@BindView(R.id.iv_bg)
	ImageView mIvBg;
	@BindView(R.id.rl_commission)
	RelativeLayout mRlCommission;
	@BindView(R.id.tv_date_range_title)
	TextView mTvDateRangeTitle;
	@BindView(R.id.tv_date_range)
	TextView mTvDateRange;
	@BindView(R.id.ll_date_range)
	LinearLayout mLlDateRange;
	@BindView(R.id.ll_scroll)
	LinearLayout mLlScroll;
	@BindView(R.id.scrollview)
	NestedScrollView mScrollView;

	private Context mContext;

	/**
	 * May be null. Then setData is skipped, both lists stay empty and no heights are set.
	 */
	private QuantitativeStatisticsPopupInfoBean mData;

	private BGAdapter mBgAdapter;
	private TargetAdapter mTargetAdapter;
	private int mLineNum = 0;

//初始化
	public CommissionPopupWindow(Context context,QuantitativeStatisticsPopupInfoBean data) {
		super(context,R.style.Theme_dialog);
		this.mContext = context;
		this.mData = data;
		initView();
	}

	private void initView() {
		View localinearlayout = View.inflate(mContext,R.layout.dialog_commission,null);

		setContentView(localinearlayout);
		// Fills every @BindView field from the inflated view. All later steps in this method use
		// those fields, so it must come first.
		ButterKnife.bind(this,localinearlayout);

		//背景色
		Window window=this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 1f;
		lp.dimAmount = 0.5f;
		lp.gravity = Gravity.CENTER;
		// The dialog is 95% of screen width. For example, 1080 px becomes (int) 1026.0 = 1026.
		lp.width = (int) (ScreenUtils.getScreenWidth(App.getApp())*0.95);
		window.setAttributes(lp);
		// Only the close image or a back press can end this dialog.
		this.setCanceledOnTouchOutside(false);

		// Two columns, so n tasks take ceil(n/2) lines. The background list below uses one column,
		// one row per line.
		GridLayoutManager managerTaxeType = new GridLayoutManager(mContext,2);
		mRvData.setLayoutManager(managerTaxeType);

		GridLayoutManager managerTaxeType1 = new GridLayoutManager(mContext,1);
		mRvBg.setLayoutManager(managerTaxeType1);

		mBgAdapter = new BGAdapter(R.layout.item_dialog_commission_bg,new ArrayList<String>());
		mRvBg.setAdapter(mBgAdapter);

		mTargetAdapter = new TargetAdapter(R.layout.item_dialog_commission,new ArrayList<QuantitativeStatisticsPopupInfoBean.AaskArrBeans>());
		mRvData.setAdapter(mTargetAdapter);

		// Passes the scroll view's change in scroll position to the background list as a scrollBy
		// delta, so the two lists move together.
		mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				mRvBg.scrollBy(scrollX - oldScrollX,scrollY - oldScrollY);
			}
		});

		if(mData != null){
			setData();
		}
	}
//设置数据
	private void setData() {
		mTvCommission.setText(mData.getCommission());
		mTvDate.setText(mData.getDate());
		mTvDateRangeTitle.setText(mData.getNewStr());
		mTvDateRange.setText(mData.getDateRangeStr());
		mTargetAdapter.setNewData(mData.getTaskArr());
		int lineNum = 0;
		// Line count is ceil(size/2). For example, 5 tasks give 5/2 + 1 = 3 lines and 4 tasks give
		// 2. With no tasks, lineNum stays 0 and the background adapter keeps its empty list.
		if(mData.getTaskArr().size() > 0){
			if(mData.getTaskArr().size()%2 == 0){
				lineNum = mData.getTaskArr().size()/2;
			}else{
				lineNum = mData.getTaskArr().size()/2 + 1;
			}

			// Background rows hold only their index as text, because only the row count matters.
			ArrayList<String> lineDatas = new ArrayList<>();
			for(int i = 0;i < lineNum;i++){
				lineDatas.add(String.valueOf(i));
			}
			mBgAdapter.setNewData(lineDatas);

		}

		ViewGroup.LayoutParams layoutParams = mIvBg.getLayoutParams();
		int height = 0;
		int height1 = 0;
		// These are the heights declared in layout params, not measured heights, so the sums below
		// rely on fixed pixel values there.
		int rl_commission = mRlCommission.getLayoutParams().height;
		ViewGroup.LayoutParams layoutParams1 = mScrollView.getLayoutParams();
		// Each line is 75 dp. Up to three lines, everything shows. Beyond that, the scroll view is
		// held at three lines plus 25 dp, and the rest scrolls. For example, 5 lines give a scroll
		// height of the date-range height + 225 dp + 25 dp. The background image also adds the
		// commission header plus 20 dp and 13 dp.
		if(lineNum <= 3){
			height = mLlDateRange.getLayoutParams().height+rl_commission+dip2px(75) * lineNum+dip2px(20)+dip2px(13);
			height1 = mLlDateRange.getLayoutParams().height+dip2px(75) * lineNum;
		}else{
			height = mLlDateRange.getLayoutParams().height+rl_commission+dip2px(75) * 3+dip2px(25)+dip2px(20)+dip2px(13);
			height1 = mLlDateRange.getLayoutParams().height+dip2px(75) * 3+dip2px(25);
		}
		layoutParams.height = height;
		mIvBg.setLayoutParams(layoutParams);

		layoutParams1.height = height1;
		mScrollView.setLayoutParams(layoutParams1);
	}
	/**
	 * Rounds to the nearest pixel. For example, at density 3.0, 75 dp gives 225.5, truncated to
	 * 225.
	 */
	private int dip2px(float dpValue) {
		float scale = mContext.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@OnClick({R.id.iv_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
		}
	}

	class BGAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

		public BGAdapter(int layoutResId, List<String> data) {
			super(layoutResId, data);
		}

		/**
		 * Hides the divider on the last background row. The line count is recomputed from the
		 * popup data in the same way as setData.
		 */
		@Override
		protected void convert(BaseViewHolder helper, String item) {
			View vLine = helper.getView(R.id.v_line);
			QuantitativeStatisticsPopupInfoBean mData = CommissionPopupWindow.this.mData; // the adapter's own mData (List<String>) would hide the popup's data
			if(mData != null){
				int lineNum = 0;
				if(mData.getTaskArr().size() > 0){
					if(mData.getTaskArr().size()%2 == 0){
						lineNum = mData.getTaskArr().size()/2;
					}else{
						lineNum = mData.getTaskArr().size()/2 + 1;
					}
				}
				// For example, with 5 tasks, lineNum is 3, so only the row at position 2 has no
				// divider.
				if(helper.getAdapterPosition() == (lineNum - 1)){
					vLine.setVisibility(View.GONE);
				}else{
					vLine.setVisibility(View.VISIBLE);
				}
			}

		}
	}
	class TargetAdapter extends BaseQuickAdapter<QuantitativeStatisticsPopupInfoBean.AaskArrBeans,BaseViewHolder>{

		public TargetAdapter(int layoutResId, List<QuantitativeStatisticsPopupInfoBean.AaskArrBeans> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, QuantitativeStatisticsPopupInfoBean.AaskArrBeans item) {
			TextView tvComplete = helper.getView(R.id.tv_complete);
			TextView tvTitle = helper.getView(R.id.tv_title);
			// -1 is RecyclerView's no-position value, so the texts are left unset for a holder
			// with no current position.
			if(helper.getAdapterPosition() == -1){
				return;
			}
			tvTitle.setText(item.getTitle());
			tvComplete.setText(item.getFinish());

		}
	}
}
