/*
 * Lets the user pick one customer from a paged, searchable server list and returns it to the
 * caller as the activity result. onCreate reads the preselected id, and, when the static mType is
 * 1, it also reads the item id and the beans already selected. initView then wires up the list,
 * adapter and listeners and loads page one. Every reload path (pull-to-refresh, search, the
 * customer-changed broadcast) goes through refreshData, which clears mBeans and the selection
 * before getNewHouseCustomerList appends the next page into mBeans, the list the adapter shows.
 * Confirm reads mBeans at the selected index, so the selection and the list must stay in step.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.NewHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.adatper.my.NewHouseSelectCustomerAdapter;
import com.norvetec.zhf_obj.bean.SelectCustomerBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NewHouse_SelectCustomerActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener {

    private NZListView mListView;
    private ImitationIOSEditText mSearch;
    private NewHouseSelectCustomerAdapter mAdapter;
    private TextView mConfirm;
    private LinearLayout mEmptyView;

    /**
     * Page number sent to the server, starting at 1. loadMoreData advances it, and a failed or
     * rejected load of a later page steps it back so the same page is requested again.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private String mKeyword;
    private int mUserId;
    private ArrayList<SelectCustomerBean.ItemsBean> mBeans = new ArrayList<>();
    public static final String CUSTOMER = "CUSTOMER";
    public static final String ITEM_ID = "ITEM_ID";
    /**
     * Index into mBeans of the chosen customer, or -1 when nothing is chosen; confirm refuses to
     * finish while it is -1.
     */
    private int mItemindex = -1;

    /**
     * Starts the picker for a result; the context must be an Activity or the cast throws
     * ClassCastException. The id goes to the adapter, and onCreate falls back to -1 when the extra
     * is absent.
     */
    public static void start(Context context,int requestCode,int selectCustomerId){
        Intent intent=new Intent(context,NewHouse_SelectCustomerActivity.class);
        intent.putExtra("selectCustomerId",selectCustomerId);
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    /**
     * Variant that also passes the beans already selected and an item id that is echoed back in
     * the result. It sets the static mType to 1 before launching, which is what makes onCreate
     * read these two extras.
     */
    public static void start(Context context,int requestCode,int selectCustomerId,ArrayList<SelectCustomerBean.ItemsBean> selectBeans,int mItemId){
        Intent intent=new Intent(context,NewHouse_SelectCustomerActivity.class);
        intent.putExtra("selectCustomerId",selectCustomerId);
        intent.putExtra("selectBeans",selectBeans);
        intent.putExtra("ITEM_ID",mItemId);
        mType = 1;
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    private int mSelectCustomerId = -1;
    private int mItemId;
    private ArrayList<SelectCustomerBean.ItemsBean> mSelectBeans;
    /**
     * Static, so it is shared by every instance and is read by onCreate of whichever instance a
     * start call launches.
     */
    private static int mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectCustomerId = getIntent().getIntExtra("selectCustomerId", -1);
        if (mType == 1){
            mItemId = getIntent().getIntExtra("ITEM_ID", 0);
            mSelectBeans = (ArrayList<SelectCustomerBean.ItemsBean>) getIntent().getSerializableExtra("selectBeans");
        }

        setContentView(R.layout.select_new_customer);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择客户");
        setRightMenuIcon(R.drawable.add3);
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // number.
        mUserId = Integer.parseInt(UserInfo.getInstance().getUserInfo(mContext).getId());
        mSearch = (ImitationIOSEditText) vId(R.id.search1);
        mConfirm = (TextView) vId(R.id.confirm );
        mListView = (NZListView) vId(R.id.listview);
        mEmptyView = (LinearLayout) vId(R.id.emptyView);
        mListView.setEmptyView(mEmptyView);

        // The adapter is given mBeans itself, so later addAll and clear calls show up after
        // notifyDataSetChanged without handing it a new list.
        mAdapter = new NewHouseSelectCustomerAdapter(this,mBeans,mSelectCustomerId);
        if (mType == 1)
            mAdapter.setSelectBeans(mSelectBeans);
        mListView.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // 关闭listview边缘回弹效果
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        mAdapter.setOnItemSelectListener(new NewHouseSelectCustomerAdapter.onSelectItemListener() {
            @Override
            public void onSelectItem(int position) {
                // The position indexes mBeans as it stands now; refreshing clears mBeans and
                // resets this index.
                mItemindex = position;
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemindex == -1){
                    T.showShort(NewHouse_SelectCustomerActivity.this,"请选择客户");
                }else{
                    // The result carries the bean under CUSTOMER and mItemId under ITEM_ID;
                    // mItemId stays 0 unless onCreate read ITEM_ID, which it does only when mType
                    // is 1.
                    SelectCustomerBean.ItemsBean customerBean = mBeans.get(mItemindex);
                    Intent intent = new Intent();
                    intent.putExtra(CUSTOMER,customerBean);
                    intent.putExtra(ITEM_ID,mItemId);
                    setResult(RESULT_OK,intent);
                    finishActivity();
                }
            }
        });
        mSearch.setOnEditorActionListener(this);
        refreshData();
    }

    @Override
    public void onRight2Click(View view) {
        NewHouse_AddEditCustomerActivity.start(this);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the customer add/edit success action to the filter the base class registers, so
        // receiveBroadcast below receives it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // When that action arrives, the list reloads from page one so changed customers appear.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER"))
            refreshData();
    }

    /**
     * Resets to page 1 and drops the selection along with the old rows, because a position into
     * the cleared list would no longer point at the same customer.
     */
    public void refreshData() {
        mPage = 1;
        mItemindex = -1;
        mBeans.clear();
        getNewHouseCustomerList();
    }

    private void loadMoreData() {
        mPage++;
        getNewHouseCustomerList();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key action is handled: the trimmed text becomes the keyword for every
        // following page request, and returning true consumes the key. Other actions return false
        // so the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyword = v.getText().toString().trim();
            refreshData();
            return true;
        }
        return false;
    }

    /*
       查询新房客户列表
    */
    public void getNewHouseCustomerList(){
        showLoading();
        // Requests page mPage of size mPageSize filtered by mKeyword, which is null until the
        // first search. The call runs on a new thread and the callback on the main thread.
        Flowable<ApiBaseEntity<SelectCustomerBean>> flowable  = ApiManager.getApiManager().getApiService().getSelectCustomerList(mKeyword, mPage, mPageSize);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SelectCustomerBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SelectCustomerBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            SelectCustomerBean data = entity.getData();
                            // Loading more is turned off on the last page or when there are no
                            // pages. For example, with 3 total pages, page 2 leaves it on and page
                            // 3 turns it off.
                            if (data.getTotalPages() == mPage || data.getTotalPages() == 0){
                                mListView.setPullLoadEnable(false);
                            }else{
                                mListView.setPullLoadEnable(true);
                            }
                            // Rows are appended, so page 2 follows page 1 in mBeans; refreshData
                            // is what empties the list first.
                            mBeans.addAll(data.getItems());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (mPage > 1) mPage--;
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Both the refresh and load-more indicators are stopped, whichever gesture
                        // started the request.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (mPage > 1) mPage--;
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
