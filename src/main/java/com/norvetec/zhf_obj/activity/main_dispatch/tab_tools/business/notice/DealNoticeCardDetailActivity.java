/*
 * Shows deal bulletins as swipeable cards in a ViewPager, starting at a chosen card. onCreate
 * copies the "data" list of DealBulletinBean from the intent, opens at "positionTag", and uses
 * "isIndex" to choose between a close-and-more bar and a single cancel icon. The inner Adapter
 * inflates one card view per bean up front and fills a card when the pager asks for its position.
 * The deal type picks the new-house or old-house panel, and the avatar list decides whether one or
 * two heads show. VerticalImageSpan is a separate ImageSpan that centres its drawable on the text
 * line.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.DealBulletinBean;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.util.cardviewpager.CardHeaderView;

import java.util.ArrayList;
import java.util.List;

public class DealNoticeCardDetailActivity extends AppCompatActivity implements View.OnClickListener {
	public static int bottomY;
	private CardHeaderView mCardHeader;
	private ViewPager mViewPager;
	private ArrayList<DealBulletinBean> beans = new ArrayList<DealBulletinBean>();
	private ImageView mImageView;

	private TextView mTvClose;
	private TextView mTvSkipMore;
	private RelativeLayout mBottomView;
	private LinearLayout mLlOperate;

	private int mPosition = 0;
	private boolean mIsIndex = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cardviewpager);
		mCardHeader = (CardHeaderView) findViewById(R.id.cardheader);
		// The "data" extra is required, since addAll on a missing list throws.
		beans.addAll((ArrayList<DealBulletinBean>) getIntent().getSerializableExtra("data"));
		mPosition = getIntent().getIntExtra("positionTag", 0);
		mIsIndex = getIntent().getBooleanExtra("isIndex", false);
		mViewPager = (ViewPager) findViewById(R.id.viewpager);
		mViewPager.setAdapter(new Adapter(beans));
		// Keeps up to four cards on each side of the current one attached, so nearby cards are not
		// removed and refilled while swiping.
		mViewPager.setOffscreenPageLimit(4);
		// positionTag defaults to 0 and is applied after the adapter is set, so the pager has
		// pages to move to.
		mViewPager.setCurrentItem(mPosition);

		mImageView = (ImageView) findViewById(R.id.iv_cancel);
		mImageView.setOnClickListener(this);


		mLlOperate = (LinearLayout) findViewById(R.id.ll_operate);
		mTvClose = (TextView) findViewById(R.id.tv_close);
		mTvSkipMore = (TextView) findViewById(R.id.tv_skip_more);
		mTvClose.setOnClickListener(this);
		mTvSkipMore.setOnClickListener(this);

		// Only one kind of exit control is visible: the operate bar when opened with isIndex,
		// otherwise the cancel icon.
		if (mIsIndex) {
			mLlOperate.setVisibility(View.VISIBLE);
			mImageView.setVisibility(View.GONE);
		} else {
			mLlOperate.setVisibility(View.GONE);
			mImageView.setVisibility(View.VISIBLE);
		}
	}

	class Adapter extends PagerAdapter {
		/**
		 * Replaced in the constructor by the activity's list, so both names refer to the same
		 * beans.
		 */
		private ArrayList<DealBulletinBean> beans1 = new ArrayList<DealBulletinBean>();
		private ArrayList<View> views;

		public Adapter(ArrayList<DealBulletinBean> beans) {
			this.beans1 = beans;
			// One view is inflated per bean at construction and reused whenever that position is
			// instantiated again, so the bean list must not grow after the adapter is built or
			// views.get fails for the new positions.
			views = new ArrayList<>();
			for (int i = 0; i < beans1.size(); i++) {
				views.add(View.inflate(DealNoticeCardDetailActivity.this, R.layout.item_cardviewpager, null));

			}
		}

		@Override
		public int getCount() {
			return beans1.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the card view itself, so identity is enough to match a page
			// to its object.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			final TextView date = (TextView) views.get(position).findViewById(R.id.date);
			final LinearLayout layout = (LinearLayout) views.get(position).findViewById(R.id.ll_date);
			RoundImageView ivLeft = (RoundImageView) views.get(position).findViewById(R.id.iv_left);
			RoundImageView ivRight = (RoundImageView) views.get(position).findViewById(R.id.iv_right);
			ImageView ivBG = (ImageView) views.get(position).findViewById(R.id.imageView);
			ImageView ivLine = (ImageView) views.get(position).findViewById(R.id.iv_line);

			LinearLayout llNewHouse = (LinearLayout) views.get(position).findViewById(R.id.ll_new_house);
			TextView tvNewContent = (TextView) views.get(position).findViewById(R.id.new_content);
			TextView tvNewDealPrice = (TextView) views.get(position).findViewById(R.id.new_deal_price);
			TextView tvNewTips = (TextView) views.get(position).findViewById(R.id.new_tv_tips);

			LinearLayout llOldHouse = (LinearLayout) views.get(position).findViewById(R.id.ll_old_house);
			TextView tvOldContent = (TextView) views.get(position).findViewById(R.id.old_content);
			TextView tvOldDealPrice = (TextView) views.get(position).findViewById(R.id.old_deal_price);
			TextView tvOldTips = (TextView) views.get(position).findViewById(R.id.old_tv_tips);
			date.setText(beans1.get(position).getTradeDate());

			// Deal type 1 selects the new-house background, panel and tip; any other value selects
			// the old-house ones.
			if (beans1.get(position).getDealType() == 1) {
				ivBG.setImageResource(R.drawable.good_news_bg);
				llNewHouse.setVisibility(View.VISIBLE);
				llOldHouse.setVisibility(View.GONE);
				tvNewTips.setText("月月爆标，再接再厉！");
				// contentNew is parsed as HTML; a null or empty value clears the text instead of
				// leaving earlier content.
				if (!StringUtil.isNullOrEmpty(beans1.get(position).getContentNew())) {
					tvNewContent.setText(Html.fromHtml(beans1.get(position).getContentNew()));
				} else {
					tvNewContent.setText("");
				}

				// With no price the price line is hidden rather than shown blank.
				if (StringUtil.isNullOrEmpty(beans1.get(position).getContentPrice())) {
					tvNewDealPrice.setVisibility(View.GONE);
				} else {
					tvNewDealPrice.setVisibility(View.VISIBLE);
					tvNewDealPrice.setText(beans1.get(position).getContentPrice());
				}

			} else {
				llNewHouse.setVisibility(View.GONE);
				llOldHouse.setVisibility(View.VISIBLE);

				ivBG.setImageResource(R.drawable.good_second_bg);
				tvOldTips.setText("强强联手,合作共赢！");
				if (!StringUtil.isNullOrEmpty(beans1.get(position).getContentNew())) {
					tvOldContent.setText(Html.fromHtml(beans1.get(position).getContentNew()));
				} else {
					tvOldContent.setText("");
				}

				if (StringUtil.isNullOrEmpty(beans1.get(position).getContentPrice())) {
					tvOldDealPrice.setVisibility(View.GONE);
				} else {
					tvOldDealPrice.setVisibility(View.VISIBLE);
					tvOldDealPrice.setText(beans1.get(position).getContentPrice());
				}
			}

			// The divider starts hidden each time and only the two-avatar branch shows it.
			ivLine.setVisibility(View.INVISIBLE);
			List<String> avList = beans1.get(position).getAvatar();

			// With two or more avatars the first two are shown with the divider; with one only the
			// left head shows; with none or a null list the left head gets the placeholder. A null
			// entry becomes an empty string before integrity.
			if (avList != null) {
				if (avList.size() >= 2) {
					ivLine.setVisibility(View.VISIBLE);
					ivRight.setVisibility(View.VISIBLE);

					ImageLoaderKit.loadImage(UrlUtils.integrity(avList.get(0) == null ? "" : avList.get(0)), ivLeft, R.drawable.home_head_portrait);
					ImageLoaderKit.loadImage(UrlUtils.integrity(avList.get(1) == null ? "" : avList.get(1)), ivRight, R.drawable.home_head_portrait);

				} else if (avList.size() == 1) {
					ivRight.setVisibility(View.GONE);
					ImageLoaderKit.loadImage(UrlUtils.integrity(avList.get(0) == null ? "" : avList.get(0)), ivLeft, R.drawable.home_head_portrait);
				} else {
					ivRight.setVisibility(View.GONE);
					ivLeft.setImageDrawable(getResources().getDrawable(R.drawable.home_head_portrait));
				}
			} else {
				ivRight.setVisibility(View.GONE);
				ivLeft.setImageDrawable(getResources().getDrawable(R.drawable.home_head_portrait));
			}

			// The same view object is added and returned, which isViewFromObject relies on.
			container.addView(views.get(position));
			return views.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view; it stays in views for reuse when the position comes back.
			container.removeView(views.get(position));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_cancel:
				finish();
				break;
			case R.id.tv_close:
				finish();
				break;
			case R.id.tv_skip_more:
				finish();
				// This screen is finished first, then DealNoticeActivity is started from it.
				DealNoticeActivity.start(this);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}


	public static class VerticalImageSpan extends ImageSpan {

		public VerticalImageSpan(Drawable drawable) {
			super(drawable);
		}

		public VerticalImageSpan(Bitmap b) {
			super(b);
		}

		/**
		 * 修改这个对象的Drawable在上下左右的位置
		 *
		 * @param canvas  画布
		 * @param text    整个字符串
		 * @param start   ImageSpan在整个字符串的开始位置
		 * @param end     ImageSpan在整个字符串的结束位置
		 * @param x       ImageSpan的x坐标位置
		 * @param top     当前行的顶部y坐标，不会随着VerticalImageSpan中的Drawable的大小而变化
		 * @param y       ImageSpan的baseline，不会随着VerticalImageSpan中的Drawable的大小而变化
		 * @param bottom  当前行的底部y坐标值，不会随着VerticalImageSpan中的Drawable的大小而变化
		 * @param paint   绘制这个text使用的Paint
		 */
		@Override
		public void draw(@NonNull Canvas canvas, CharSequence text,
		                 int start, int end, float x,
		                 int top, int y, int bottom, @NonNull Paint paint) {
			Drawable b = getDrawable();
			Paint.FontMetricsInt fm = paint.getFontMetricsInt();
			// The text's vertical centre is the midpoint of y + ascent and y + descent, and half
			// the drawable height is taken from it; bounds.bottom serves as the height, which
			// holds when the bounds start at 0. Example: y 100, ascent -40, descent 10 gives (200
			// - 30) / 2 = 85, and bounds ending at 30 give transY 70, so the image spans 70 to 100
			// around 85. Integer division truncates odd sums.
			int transY = ((y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2);
			// 将图片垂直居中于文字的中线
			canvas.save();
			// save and restore keep this translation from affecting later drawing on the same
			// canvas.
			canvas.translate(x, transY);
			b.draw(canvas);
			canvas.restore();
		}
	}
}
