/*
 * Shows a paged, searchable list of guide entries, filtered by a two-level category bar. initView
 * builds the parent category strip, the child strip, the list and the search box, then starts the
 * parent category request. Both category requests end in refreshData, which goes back to page 1
 * and calls requestGuideList. That method sends mPage and mKeyword with a category id: the child
 * selection's id when child names are loaded, otherwise the parent selection's id. The mShow*
 * positions and mSelect* beans hold the current selection and are shared by the click handlers and
 * the request callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.adatper.TitleUsageAdapter;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideChildClassBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideClassBean;
import com.norvetec.zhf_obj.bean.NoviceGuide.NoviceGuideListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 新手指南列表
 */

public class NoviceGuideListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.parent_class)
    RecyclerView mRvPClass;
    @BindView(R.id.child_class)
    RecyclerView mRvCClass;
    @BindView(R.id.emptyView)
    LinearLayout mEmpty;
    @BindView(R.id.ll_childClass)
    LinearLayout mLLChildClass;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearchView;
    private CommonListAdapter mAdapter;
    /**
     * Page sent with the next list request; it starts at 1 and refreshData resets it to 1.
     */
    private int mPage = 1;
    /**
     * Rows that back CommonListAdapter through getAdapterCount and getAdapterItemView. A refresh
     * response replaces this reference with the response's list, and a load-more response appends
     * to it.
     */
    private ArrayList<NoviceGuideBean> mBeans = new ArrayList<>();
    private TitleUsageAdapter mParentTitleUsageAdapter;


    /**
     * Index into mParentClassBeans of the highlighted parent, also passed to the pop-up as its
     * current item.
     */
    private int mShowParentPosition = 0;
    private ArrayList<NoviceGuideClassBean> mParentClassBeans = new ArrayList<>();
    /**
     * Names shown in the parent strip, kept in the same order as mParentClassBeans so that one
     * index addresses both.
     */
    private ArrayList<String> mParentClassNameBeans = new ArrayList<>();

    private int mShowChildPosition = 0;
    private ArrayList<NoviceGuideClassBean> mChildClassBeans = new ArrayList<>();
    /**
     * Names shown in the child strip; requestGuideList checks whether this list is empty to choose
     * between the child id and the parent id.
     */
    private ArrayList<String> mChildClassNameBeans = new ArrayList<>();
    private NoviceGuideClassBean mSelectChildClassBean;
    private NoviceGuideClassBean mSelectParentClassBean;
    private AttendanceStatisticsTabAdapter mChildTitleUsageAdapter;
    /**
     * Trimmed search text, or null until a search is run; it stays in effect across later
     * refreshes and category changes.
     */
    private String mKeyword;


    public static void start(Context context) {
        Intent intent = new Intent(context, NoviceGuideListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidelist);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
        setTitle("新手指南");

        // Starts with an "all" parent whose id is "0", so the list request made at the end of
        // initView already has a parent id; requestParentClass later replaces this selection.
        mSelectParentClassBean = new NoviceGuideClassBean();
        mSelectParentClassBean.setName("全部");
        mSelectParentClassBean.setId("0");

        configParentClass();
        configChildClass();
        configList();
        configSearch();
        refreshData();
    }

    @OnClick({R.id.iv_more, R.id.emptyView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The pop-up opens 2 pixels below the parent strip and gets the remaining display
                // height.
                int y = UIHelper.getWindowYView(mRvPClass) + 2;
                ArrayList<DepartmentPopupBean> departmentPopupBeans = new ArrayList<>();
                for (NoviceGuideClassBean bean : mParentClassBeans) {
                    DepartmentPopupBean depBean = new DepartmentPopupBean();
                    // Pop-up keys are the parsed category ids, so every id must be numeric or
                    // parseInt throws NumberFormatException.
                    depBean.setKey(Integer.parseInt(bean.getId()));
                    depBean.setValue(bean.getName());
                    departmentPopupBeans.add(depBean);
                }
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mShowParentPosition, ScreenUtils.getDisplayHeight(mContext) - y, departmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int index) {
                        // Maps the chosen key back to a list index by scanning the ids. For
                        // example, ids "0", "5", "9" and key 9 give i = 2. If no id matched, i
                        // would end equal to the list size.
                        int i = 0;
                        for (NoviceGuideClassBean bean : mParentClassBeans) {
                            if (index == Integer.parseInt(bean.getId())) {
                                break;
                            }
                            i++;
                        }
                        changeParentClass(i);
                    }
                });
                break;
            case R.id.emptyView:
                // Tapping the empty view retries from page 1 with the current filters.
                refreshData();
                break;
        }
    }

    /**
     * 切换父级分类
     *
     * @param position 所选中父级下标
     */
    private void changeParentClass(int position) {
        // Child selection is reset to the first item before the children reload. The "all" entry
        // takes the first branch: it hides the child strip and clears the child lists, so
        // requestGuideList falls back to the parent id. Any other parent fetches its children, and
        // their callback refreshes the list.
        mRvPClass.scrollToPosition(position);
        mShowParentPosition = position;
        mParentTitleUsageAdapter.setSelect(mShowParentPosition);
        mShowChildPosition = 0;
        mChildTitleUsageAdapter.setSelect(mShowChildPosition, true);
        mSelectParentClassBean = mParentClassBeans.get(position);
        if (mSelectParentClassBean.getId() == "0") {
            mLLChildClass.setVisibility(View.GONE);
            mChildClassBeans.clear();
            mChildClassNameBeans.clear();
            refreshData();
        } else {
            requestChildClass();
        }
    }

    /**
     * 配置一级分类
     */
    private void configParentClass() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPClass.setLayoutManager(layoutManager);
        mRvPClass.addItemDecoration(new SpaceItemDecoration(30, 0));
        // The request is asynchronous and its result is delivered on the main thread after this
        // method returns, so the adapter created below already exists when the callback uses it.
        requestParentClass();
        // The adapter shares mParentClassNameBeans, so filling that list and calling
        // notifyDataSetChanged updates the strip.
        mParentTitleUsageAdapter = new TitleUsageAdapter(R.layout.title_notice_usage_item, mParentClassNameBeans);
        mRvPClass.setAdapter(mParentTitleUsageAdapter);
        mParentTitleUsageAdapter.setSelect(mShowParentPosition);
        mParentTitleUsageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                changeParentClass(position);
            }
        });
    }

    /**
     * 配置二级分类
     */
    private void configChildClass() {
        // Stays hidden until a parent with at least one child is selected.
        mLLChildClass.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCClass.setLayoutManager(linearLayoutManager);
        mRvCClass.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        // Shares mChildClassNameBeans, which requestChildClass fills.
        mChildTitleUsageAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, mChildClassNameBeans);
        mRvCClass.setAdapter(mChildTitleUsageAdapter);
        mRvCClass.setFocusable(false);
        mChildTitleUsageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Selecting a child stores its position and bean, and then reloads from page 1
                // with that child's id.
                mShowChildPosition = i;
                mRvCClass.smoothScrollToPosition(mShowChildPosition);
                mChildTitleUsageAdapter.setSelect(mShowChildPosition, true);
                mSelectChildClassBean = mChildClassBeans.get(mShowChildPosition);
                refreshData();
            }
        });
    }

    private void configSearch() {

        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; returning false leaves other
                // editor actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = v.getText().toString().trim();
                    refreshData();
                    return true;
                }
                return false;
            }
        });
    }

    private void configList() {

        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);

        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreDate();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is one ahead of the mBeans index, so the row at position 1
                // maps to mBeans.get(0).
                NoviceGuideBean bean = mBeans.get(i - 1);
                Intent intent = new Intent(NoviceGuideListActivity.this, NoviceGuideDetailActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 刷新最新数据
     */
    private void refreshData() {
        // A false isLoadMore makes the response replace mBeans rather than append. Clearing and
        // notifying empties the screen while the request runs.
        isLoadMore = false;
        mPage = 1;
        mBeans.clear();
        mAdapter.notifyDataSetChanged();
        showLoading();
        requestGuideList();
    }

    /**
     * 加载更多数据
     */
    private void loadMoreDate() {
        // The page is advanced before the request, so mPage always names the page being fetched;
        // a failed request sets it back.
        isLoadMore = true;
        mPage++;
        requestGuideList();

    }

    @Override
    public void refresh() {
        super.refresh();
        // An outside refresh also restarts from page 1.
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_guide;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // The cover path goes through UrlUtils.integrity before loading, with default_img as the
        // placeholder image.
        NoviceGuideBean bean = mBeans.get(position);
        holder.getView(TextView.class, R.id.title).setText(bean.getTitle());
        holder.getView(TextView.class, R.id.class_name).setText(bean.getCat_name());
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getCover()), holder.getView(ImageView.class, R.id.cover), R.drawable.default_img);
    }

    /**
     * 请求父级分类列表
     */
    private void requestParentClass() {

        Flowable<ApiBaseEntity<ArrayList<NoviceGuideClassBean>>> flowable = ApiManager.getApiManager().getApiService().getGuideCatTopList();

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<NoviceGuideClassBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<NoviceGuideClassBean>> entity) {
                        if (null != entity && entity.getCode() == 200) {
                            ArrayList<NoviceGuideClassBean> beans = entity.getData();
                            // Rebuilds the list with the "全部" entry at index 0, ahead of the
                            // server categories, and selects it; index 0 of the strip and the
                            // pop-up therefore means all.
                            mParentClassBeans.clear();
                            NoviceGuideClassBean all = new NoviceGuideClassBean();
                            all.setId("0");
                            all.setName("全部");
                            mParentClassBeans.add(all);
                            mParentClassBeans.addAll(beans);
                            mSelectParentClassBean = mParentClassBeans.get(0);
                            // Names are added in the same order as the beans so the strip's
                            // indices match mParentClassBeans.
                            for (NoviceGuideClassBean bean : mParentClassBeans) {
                                mParentClassNameBeans.add(bean.getName());
                            }
                            mParentTitleUsageAdapter.notifyDataSetChanged();
                            // Loads the first page for the "all" selection once the strip is
                            // filled.
                            refreshData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 请求子级分类列表
     */
    private void requestChildClass() {

        // Cleared before the request, so any list request made while it runs uses the parent id.
        mChildClassBeans.clear();
        mChildClassNameBeans.clear();

        Flowable<ApiBaseEntity<NoviceGuideChildClassBean>> flowable = ApiManager.getApiManager().getApiService().getGuideCatChildList(mSelectParentClassBean.getId());

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NoviceGuideChildClassBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NoviceGuideChildClassBean> entity) {
                        if (null != entity && entity.getCode() == 200) {
                            ArrayList<NoviceGuideClassBean> beans = entity.getData().getItems();
                            // The first child becomes the selection, matching mShowChildPosition 0
                            // set in changeParentClass. An empty result hides the strip, and
                            // because the names stay empty the list is filtered by the parent id.
                            if (beans.size() != 0) {
                                mSelectChildClassBean = beans.get(0);
                                mLLChildClass.setVisibility(View.VISIBLE);
                            } else {
                                mLLChildClass.setVisibility(View.GONE);
                            }
                            mChildClassBeans.addAll(beans);
                            for (NoviceGuideClassBean bean : mChildClassBeans) {
                                mChildClassNameBeans.add(bean.getName());
                            }
                            mChildTitleUsageAdapter.notifyDataSetChanged();
                            refreshData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    private void requestGuideList() {

        String cid;
        // Example: parent "5" with children "51" and "52", second child tapped, gives cid "52"; a
        // parent with no children sends "5".
        if (mChildClassNameBeans.size() == 0) {
            cid = mSelectParentClassBean.getId();
        } else {
            cid = mSelectChildClassBean.getId();
        }

        // This is the second call when coming through refreshData; it also covers load-more, which
        // does not call showLoading itself.
        showLoading();

        Flowable<ApiBaseEntity<NoviceGuideListBean>> flowable = ApiManager.getApiManager().getApiService().getGuideList(mPage, mKeyword, cid);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NoviceGuideListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NoviceGuideListBean> entity) {
                        if (null != entity && entity.getCode() == 200) {
                            NoviceGuideListBean data = entity.getData();

                            // Pull-to-load is turned off on the last page or when there are no
                            // pages. For example, with totalPages 3, mPage 3 disables it and mPage
                            // 2 keeps it on.
                            if (data.getTotalPages() == mPage || data.getTotalPages() == 0) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }

                            if (isLoadMore) {
                                mBeans.addAll(data.getItems());
                            } else {
                                mBeans = data.getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                            // The empty view follows the final row count, so a refresh with no
                            // results shows it and any result hides it.
                            if (mBeans.size() == 0) {
                                mEmpty.setVisibility(View.VISIBLE);
                            } else {
                                mEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            // Answers with a code other than 200 show the server's message and
                            // leave mBeans unchanged.
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Loading and both list indicators are stopped after every success
                        // callback, whatever the code.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed load-more moves mPage back so the next pull asks for the same
                        // page again; a failed refresh stays on page 1.
                        if (isLoadMore) {
                            mPage--;
                        }
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
