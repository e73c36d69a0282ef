/*
 * Shows a paged, searchable list of the user's followed houses fetched by POST, and sends a tapped
 * house on to customer or user selection depending on its report status. refreshData resets
 * pageIndex to 1, clears mDatas and fires getPresenter, which asks getView for the URL, parameters
 * and result class. getView.onSuccss appends each page to mDatas and advances pageIndex only while
 * the server reports more pages. Pull-to-refresh, the keyboard search action, refresh() and
 * initView all start again at page 1 through refreshData, while pull-up calls loadMoreData and
 * reuses the page index left by the last success. The screen finishes itself when the
 * add-succeeded broadcast arrives.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house.ReportHouseMainActivity;
import com.norvetec.zhf_obj.entity.ContractHouseEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectHouseByContractActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement {
    private NZListView listview;
    private ImitationIOSEditText search;
    private TextView confirm;
    /**
     * Backs the adapter through getAdapterCount and getAdapterItemView; it is cleared only in
     * refreshData and grows only in onSuccss.
     */
    private ArrayList<ContractHouseEntity.Data> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    private NewBasePresenter getPresenter;
    /**
     * Page number to request next, starting at 1; it advances only after a non-empty page with
     * isLast == 0, so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String htype;

    /**
     * Request description and callback target for getPresenter; its methods read the activity's
     * fields at call time, not when this object is created.
     */
    private INewBaseView<ContractHouseEntity> getView = new INewBaseView<ContractHouseEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/contract.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built anew on each request, so it carries the current keyword and page: after a
            // first-page success with isLast == 0, the next load-more sends pageIndex "2".
            Map<String, String> map = new HashMap<>();
            map.put("action", "getMyFollowSHourse");
            map.put("keyword", search.getText().toString().trim());
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            map.put("houseFlag", "1");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<ContractHouseEntity> getTClass() {
            return ContractHouseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            // A failure on the first page replaces the list with a full status error; on later
            // pages only a toast is shown, so rows already loaded stay visible.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(ContractHouseEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            // A null entity only stops the refresh and load-more indicators; the list and
            // pageIndex are left unchanged.
            if (entity != null) {
                // An empty page leaves pageIndex unchanged and shows the "no houses" status
                // anchored to the search field.
                if (entity.data != null && entity.data.size() > 0) {
                    mDatas.addAll(entity.data);
                    mAdapter.notifyDataSetChanged();
                    // isLast == 0 means more pages exist, so the page advances and pull-up is
                    // enabled; any other value disables pull-up.
                    if (entity.isLast == 0) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    showStatusError(search, R.drawable.tip, "没有楼盘信息");
                }
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contracthouse);
    }

    @Override
    public void initPresenter() {
        // Every doRequest call made through this presenter uses getView for its URL, parameters,
        // method and callbacks.
        getPresenter = new NewBasePresenter<>(getView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我跟进的房源");
        // The HTYPE extra is not used here; it is passed unchanged to whichever screen a tapped
        // house opens.
        htype = getIntent().getStringExtra("HTYPE");
        search = vId(R.id.search1);
        confirm = vId(R.id.confirm);
        listview = vId(R.id.listview);
        mAdapter = new CommonListAdapter(this, this);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listview.setXListViewListener(new NZListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list view's header occupies position 0
                ContractHouseEntity.Data data = mDatas.get(position - 1);
                // A house whose status text is "已报备" opens SelectCustomerActivity with HOUSEID and
                // HTYPE extras; any other status goes to SelectUserByContractActivity with the
                // same id and htype.
                if(data.ReportStatusText.equals("已报备")) {
                    Intent intent = new Intent(SelectHouseByContractActivity.this, SelectCustomerActivity.class);
                    intent.putExtra("HOUSEID", "" + mDatas.get(position - 1).Id);
                    intent.putExtra("HTYPE", htype);
                    startActivity(intent);
                }else {
                    SelectUserByContractActivity.start(SelectHouseByContractActivity.this, "" + mDatas.get(position - 1).Id, htype);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ReportHouseMainActivity.class));
            }
        });
        search.setOnEditorActionListener(this);
        // Loads the first page as soon as the views are set up.
        refreshData();

    }

    /**
     * The steps run in this order so that getMap sends page 1 and the new results do not land
     * after old rows. Pull-up stays off until onSuccss sees isLast == 0.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Does not reset anything; it relies on pageIndex having been advanced by the last successful
     * page.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action restarts the list from page 1 with the trimmed keyword.
        // Other actions return false, so the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData();
            return true;
        }
        return false;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.mycontract_house_items;
    }

    /**
     * Fills one row: the address line joins HouseAddress, BlockSeat and Floor with spaces. The
     * status badge gets the title colour for "已报备", grey for "未报备", and is hidden for any other
     * text.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        ContractHouseEntity.Data data = mDatas.get(position);
        holder.getView(TextView.class, R.id.house_name).setText(data.HouseTitle);
        holder.getView(TextView.class, R.id.house_address).setText(data.HouseAddress + " " + data.BlockSeat + " " + data.Floor);
        if(data.ReportStatusText.equals("已报备")){
            holder.getView(RoundTextView.class, R.id.status).setText("已报备");
            holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.title_bg),  ResUtil.getDimension(this,R.dimen.dp_5));;
        }else if(data.ReportStatusText.equals("未报备")){
            holder.getView(RoundTextView.class, R.id.status).setText("未报备");
            holder.getView(RoundTextView.class, R.id.status).setCornerSize(getResources().getColor(R.color.gray_c3c3c3),  ResUtil.getDimension(this,R.dimen.dp_5));;
        }else {
            holder.getView(RoundTextView.class, R.id.status).setVisibility(View.GONE);
        }
        // The image path is passed through UrlUtils.integrity before the image is loaded.
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.ImgUrl), holder.getView(ImageView.class, R.id.image));

    }

    /**
     * Adds the add-succeeded action to the filter that the base class registers.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_SUCCEED");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Closes this screen when the add-succeeded broadcast is received.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_SUCCEED")) {
            finishActivity();
        }
    }

}
