/*
 * Drives a bottom sheet on the map screen that lists the houses of one building, paging them from
 * the API with pull-to-refresh and load-more. The sheet starts hidden. setHouseBuilding clears the
 * list and asks for page 1, and the load-more listener asks for the next page. getData sends the
 * request, and setData either replaces or appends the rows, depending on isLoadMore. While the
 * sheet is dragged near the top, a spacer line above the list grows and the activity's toolbar
 * title is swapped for a found-count title; closeBottomSheet restores the title and animates the
 * line away before hiding the sheet.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.FindHouseBuildingBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.OldHouseUtil;
import com.norvetec.zhf_obj.util.UIUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

/**
 * Works directly on the activity's mToolbar, title_view, getDataMap, showLoading, dismissLoading
 * and initTitle, so the activity must keep those available.
 */
public class BottomSheetWidget {


    private final View mView;
    private MapFindHouseActivity mActivity;

    public BottomSheetBehavior bottomSheetBehavior;

    private View mVLine;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private TextView mTvName;
    private TextView mTvNum;
    /**
     * Total count text from the last successful response; it is shown in the list header and in
     * the toolbar title while the sheet is near the top.
     */
    private String mHouseNum;
    /**
     * Building id of the current list, kept so pull-to-refresh can reload the same building.
     */
    private String mId = "";
    /**
     * One-based page number sent to the API; it is reset to 1 for a new building and decremented
     * again when a load-more fails.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    /**
     * Backing list for the adapter and the click handler. setData may replace the reference with
     * the response's list, so every reader goes through the field each time.
     */
    private ArrayList<OldHouseBean> mDatas = new ArrayList<>();
    /**
     * Pixel threshold from UIUtils scaling 80: the spacer line grows once the sheet's top is at or
     * above it. The same value is used as the line's animation duration in milliseconds.
     */
    private int mHeight;

    public BottomSheetWidget(MapFindHouseActivity activity, View view) {
        mActivity = activity;
        mView = view;
        initViews();
        initListeners();
    }

    private void initViews() {
        bottomSheetBehavior = BottomSheetBehavior.from(mView);
        mVLine = mView.findViewById(R.id.v_line);
        mSwipeRefreshLayout = mView.findViewById(R.id.swiperefreshlayout);
        mSwipeMenuRecyclerView = mView.findViewById(R.id.recyclerview);
        // 5 is BottomSheetBehavior's hidden state, so the sheet stays invisible until it is
        // collapsed or expanded.
        bottomSheetBehavior.setState(5);

        mTvName = mView.findViewById(R.id.tv_name);
        mTvNum = mView.findViewById(R.id.tv_num);
        mHeight = UIUtils.getInstance(mActivity).getHeight(80);
        mSwipeMenuRecyclerView.addItemDecoration(new SwipeMenuRecyclerViewDecoration(mActivity));
        // Adds the library's default footer, which calls onLoadMore when the list is scrolled to
        // its end.
        mSwipeMenuRecyclerView.useDefaultLoadMore();
        mSwipeMenuRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page index moves forward before the request and is rolled back on
                // failure, so a failed page is requested again on the next load-more.
                isLoadMore = true;
                mPageIndex++;
                getData();
            }
        });
        mSwipeMenuRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                OldHouseBean data = mDatas.get(position);
                // Opens the detail screen for the house id of the tapped row.
                OldHouseDetailActivity.start(mActivity, data.getHouseId());
            }
        });

        mAdapter = new adapter();
        mSwipeMenuRecyclerView.setAdapter(mAdapter);
    }

    private void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts the current building from page 1 rather than refetching only the
                // top page; this also clears isLoadMore.
                setHouseBuilding(mId);
            }
        });
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    // Hidden: the spacer line shrinks back to 1 px, so the next drag starts the
                    // grow effect from nothing.
                    case 5:
//关闭
                        mVLine.getLayoutParams().height = 1;
                        mVLine.requestLayout();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // The spacer grows as the sheet rises past mHeight. With mHeight 160 and a top of
                // 100 the line is 60 px tall, and at top 0 it reaches the full 160.
                if (mView.getTop() <= mHeight) {
                    mVLine.getLayoutParams().height = mHeight - mView.getTop();
                    mVLine.requestLayout();
                }
                // Within 10 px of the top the toolbar title is replaced. The previous title_view
                // is removed first, so repeated slide events leave only one title view in the
                // toolbar.
                if (mView.getTop() < 10) {
                    mActivity.mToolbar.removeView(mActivity.title_view);
                    mActivity.title_view = LayoutInflater.from(mActivity).inflate(R.layout.title_text_2, null);
                    TextView tvNum = mActivity.title_view.findViewById(R.id.title_text);
                    tvNum.setText("共找到" + mHouseNum + "套房源");
                    mActivity.setTitle(mActivity.title_view);
                    // Brings the line back from the upward offset left by closeBottomSheet's
                    // animation.
                    mVLine.animate().translationY(0).setDuration(mHeight).start();
                }

            }
        });
    }


    public void collapsed() {
        // 4 is the collapsed state, in which only the sheet's peek height shows.
        bottomSheetBehavior.setState(4);
    }

    public void hide() {
        bottomSheetBehavior.setState(5);
    }

    /**
     * Returns true when the sheet was already hidden and there was nothing to close. Otherwise it
     * starts the closing animation and returns false. The toolbar title is restored in both cases.
     */
    public boolean closeBottomSheet() {
        mActivity.mToolbar.removeView(mActivity.title_view);
        mActivity.initTitle();
        if (bottomSheetBehavior.getState() == 5) {
            return true;
        } else {
            // The line slides up 500 px before the sheet is hidden.
            mVLine.animate().translationY(-500).setDuration(mHeight).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // ViewPropertyAnimator keeps its listener for later animations, so the
                    // listener is cleared here. Without this, the translationY(0) animation
                    // started in onSlide would hide the sheet again when it ends.
                    mVLine.animate().setListener(null);
                    bottomSheetBehavior.setState(5);
                }
            }).start();
            return false;
        }
    }

    /**
     * Entry point for showing a building. The header and list are cleared at once, so old rows
     * never show while page 1 loads.
     */
    public void setHouseBuilding(String id) {
        mId = id;
        mActivity.showLoading();
        isLoadMore = false;
        mPageIndex = 1;
        mTvName.setText("");
        mTvNum.setText("");
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    /**
     * Leaves a dividerHeight gap under every row and paints the gray drawable into that gap,
     * across the list's width minus its horizontal padding.
     */
    public class SwipeMenuRecyclerViewDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;
        //分割线的高度
        private int dividerHeight;

        public SwipeMenuRecyclerViewDecoration(Context context) {
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
            mDivider = ContextCompat.getDrawable(context, R.drawable.line_5dp_gray);

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the bottom is offset, so the first row has no gap above it.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts below the child's bottom margin, inside the gap that
                // getItemOffsets reserved.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + dividerHeight;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * Builds the query from the activity's shared map plus id, page and limit, all sent as
     * strings. The response is handled on the main thread. On failure the loading dialog and the
     * refresh spinner are dismissed, a load-more is reset and its page index rolled back, and the
     * list stays as it was.
     */
    public void getData() {
        Map<String, Object> map = mActivity.getDataMap();
        // These entries are put into the map the activity returns, next to whatever query values
        // it already holds.
        map.put("id", mId);
        map.put("page", "" + mPageIndex);
        map.put("limit", "" + mPageSize);
        Flowable<ApiBaseEntity<FindHouseBuildingBean>> flowable = ApiManager.getApiManager().getApiService().findHouseBuildingHouseDetail(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<FindHouseBuildingBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<FindHouseBuildingBean> entity) {
                        mActivity.dismissLoading();
                        setData(entity.getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mActivity.dismissLoading();
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (isLoadMore) {
                            mPageIndex--;
                            mSwipeMenuRecyclerView.loadMoreFinish(false, true);
                        }
                    }
                });
    }

    /**
     * True while the running request is a load-more page. It decides whether setData appends or
     * replaces, and whether a failure rolls back mPageIndex.
     */
    public boolean isLoadMore = false;

    private void setData(FindHouseBuildingBean bean) {
        // The header takes the building name and total count from each response, including
        // load-more pages.
        mTvName.setText(bean.getName());
        mHouseNum = bean.getTotalCount();
        mTvNum.setText(mHouseNum + "套房源");
        if (isLoadMore) {
            mDatas.addAll(bean.getItems());
        } else {
            mDatas = bean.getItems();
        }
        mAdapter.notifyDataSetChanged();
        // A page shorter than the response's limit is the last one. With limit 10 and 7 items the
        // footer stops offering more; a full page of 10 keeps load-more enabled.
        if (bean.getItems().size() < bean.getLimit()) {
            mSwipeMenuRecyclerView.loadMoreFinish(true, false);
        } else {
            mSwipeMenuRecyclerView.loadMoreFinish(false, true);
        }

        // Stops the pull-to-refresh spinner after a successful load.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Each row is inflated from house_listitem_v2 and bound by OldHouseUtil.ListItemV4 from the
     * mDatas entry at the same position.
     */
    private class adapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {

            return new Holder(View.inflate(viewGroup.getContext(), R.layout.house_listitem_v2, null));
        }

        @Override
        public void onBindViewHolder(Holder holder, int i) {
            OldHouseBean data = mDatas.get(i);
            OldHouseUtil.ListItemV4(mActivity, holder, data);
        }


        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }

    /**
     * Holds the row's views as public fields, looked up once when the row is inflated, for the
     * binding helper to fill.
     */
    public class Holder extends RecyclerView.ViewHolder {


        public ImageView ivCoverImg;
        public TextView tvName;
        public TextView tvBaseInfo;
        public ImageView ivVideoTag;
        public RelativeLayout rlSell;
        public TextView tvRent;
        public TextView tvPrice;
        public TextView tvFirstPay;
        public TextView tvAveragePrice;
        public TextView tvTime;
        public ImageView ivLockOpener;
        public ImageView ivSchool;
        public LinearLayout llAgent;
        public CircleImageView civAvatar;
        public TextView tvAgent;
        public TextView tvShelves;
        public FlowLayout flLabel;
        public TextView tvApplyForExclusive;
        public TextView tvLimitExclusive;
        public ImageView ivExclusive;

        public ImageView ivVr;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivCoverImg = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.name);
            tvBaseInfo = itemView.findViewById(R.id.base_info);
            ivVideoTag = itemView.findViewById(R.id.video_tag);
            rlSell = itemView.findViewById(R.id.rl_sell);
            tvRent = itemView.findViewById(R.id.tv_rent);

            tvPrice = itemView.findViewById(R.id.price);
            tvFirstPay = itemView.findViewById(R.id.tv_first_pay);
            tvAveragePrice = itemView.findViewById(R.id.tv_average_price);
            tvTime = itemView.findViewById(R.id.tv_time);

            ivLockOpener = itemView.findViewById(R.id.is_lock_opener);
            ivSchool = itemView.findViewById(R.id.is_school);
            llAgent = itemView.findViewById(R.id.ll_agent);
            civAvatar = itemView.findViewById(R.id.civ_avatar);
            tvAgent = itemView.findViewById(R.id.tv_agent);
            tvShelves = itemView.findViewById(R.id.tv_shelves);
            flLabel = itemView.findViewById(R.id.fl_label);
            tvApplyForExclusive = itemView.findViewById(R.id.apply_for_exclusive);
            tvLimitExclusive = itemView.findViewById(R.id.tv_limit_exclusive);
            ivExclusive = itemView.findViewById(R.id.exclusive);
            ivVr = itemView.findViewById(R.id.iv_vr);
        }

    }
}
