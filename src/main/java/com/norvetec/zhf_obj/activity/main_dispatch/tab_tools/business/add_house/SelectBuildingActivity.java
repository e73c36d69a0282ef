/*
 * Shows a paged, searchable list of buildings fetched from the server and lets the user pick one
 * or several, returning the picks to the calling activity. A caller starts it through start(),
 * which puts existing picks into the intent and sets the static selection mode and type; onCreate
 * copies those picks into selectedDatas. Row clicks toggle entries in selectedDatas, which the
 * adapter shares, and confirm sends the list back with RESULT_OK. refreshData resets paging, and
 * getList fetches one page per call and appends it to datas.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.OldHouseSelectBuildingAdapter;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectBuildingActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener{
    /**
     * Intent extra key for the list of picks in both directions; ID and NAME are the keys inside
     * each pick map.
     */
    public static final String SELECTED_DATA="SELECTED_DATA";
    public static final String ID="ID";
    public static final String NAME="NAME";
    public static final String TYPE="TYPE";
    /**
     * Static, so the value set by the last start() call applies to the next screen; the overload
     * without a type leaves it unchanged, or 0 if never set.
     */
    private static int mType;
    private ImitationIOSEditText search;
    private NZListView listview;
    private ArrayList<OldHouseSelectBuildingBean.ItemsBean> datas=new ArrayList<>();
    private ArrayList<HashMap<String,Object>> selectedDatas=new ArrayList<>();
    private TextView confirm;
    private OldHouseSelectBuildingAdapter mAdapter;
    /**
     * When false, a new pick replaces any existing ones so at most one stays selected; when true,
     * picks accumulate.
     */
    private static boolean mIsCheckbox=false;
    //分页
    private int pageIndex=1;
    private int pageSize=10;

    public static void start(Context context, int requestCode,ArrayList<HashMap<String,Object>> selectedDatas,boolean isCheckbox){
       Intent intent=new Intent(context,SelectBuildingActivity.class);
        intent.putExtra(SELECTED_DATA,selectedDatas);
        mIsCheckbox =isCheckbox;
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    public static void start(Context context, int requestCode,ArrayList<HashMap<String,Object>> selectedDatas,boolean isCheckbox,int type){
        Intent intent=new Intent(context,SelectBuildingActivity.class);
        intent.putExtra(SELECTED_DATA,selectedDatas);
        mType=type;
        mIsCheckbox =isCheckbox;
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList<HashMap<String,Object>> datas= (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(SELECTED_DATA);
        if (datas!=null){
            selectedDatas.addAll(datas);
        }
        setContentView(R.layout.activity_select_house);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择");

        search = (ImitationIOSEditText) vId(R.id.search1);
        confirm = (TextView) vId(R.id.confirm);
        listview = (NZListView) vId(R.id.listview);
        // The adapter gets the same datas and selectedDatas lists, so changes made here show after
        // notifyDataSetChanged.
        mAdapter =new OldHouseSelectBuildingAdapter(this,datas,selectedDatas);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.GINGERBREAD){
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
                // The click position is one ahead of the data index, so position 1 maps to datas
                // index 0.
                OldHouseSelectBuildingBean.ItemsBean data=datas.get(position-1);
                boolean isContain=false;
                HashMap<String,Object> temp=null;
                for (HashMap<String,Object> mData:selectedDatas){
                    // Ids are compared by their string form, so a stored id and a list id match
                    // whatever boxed type each holds.
                    if ((data.getId()+"").equals(mData.get(ID).toString())){
                        isContain=true;
                        temp=mData;
                        break;
                    }else {
                        isContain=false;
                    }
                }
                // A click on a picked building removes it; otherwise it is added, after all picks
                // are cleared in single mode. Example: in single mode with A picked, clicking B
                // leaves only B.
                if (isContain){
                    if (temp!=null) {
                        selectedDatas.remove(temp);
                    }
                }else {
                    if (!mIsCheckbox) {
                        selectedDatas.clear();
                    }
                    HashMap<String,Object> mapData=new HashMap<String,Object>();
                    mapData.put(ID,data.getId());
                    mapData.put(NAME,data.getName());
                    selectedDatas.add(mapData);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing picked only shows a prompt; otherwise the picks go back
                // under SELECTED_DATA.
                if (selectedDatas.size()==0){
                    T.showShort(mContext,"请选择小区");
                }else {
                    Intent intent=new Intent();
                    intent.putExtra(SELECTED_DATA,selectedDatas);
                    setResult(RESULT_OK,intent);
                    finishActivity();
                }
            }
        });
        search.setOnEditorActionListener(this);
        refreshData();
    }

    /**
     * Resets to page 1 and empties the list before fetching, so the new first page is not appended
     * after the old rows.
     */
    public void refreshData(){
        showLoading();
        pageIndex=1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * Fetches the page pageIndex already points to; the success handler is what advances it.
     */
    private void loadMoreData(){
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action restarts the list, and getList reads the keyword from
        // the search box.
        if (actionId== EditorInfo.IME_ACTION_SEARCH){
            refreshData();
            return true;
        }
        return false;
    }

    private void getList(){
        Map<String,String> map=new HashMap<>();
        // Every request filters by the user's city, the static type and the trimmed search text.
        map.put("ownedCity", UserInfo.getInstance().getUserInfo(mContext).getCityId());
        map.put("type", mType+"");
        map.put("keyword",search.getText().toString().trim());
        map.put("page",pageIndex+"");
        map.put("limit",pageSize+"");
        Flowable<ApiBaseEntity<OldHouseSelectBuildingBean>> flowable= ApiManager.getApiManager().getApiService().getBuildingListData(map);
        // The request runs on a new thread, and both callbacks run on the main thread, where they
        // update the views.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSelectBuildingBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseSelectBuildingBean> entity) {
                dismissLoading();
                listview.stopRefresh();
                listview.stopLoadMore();
                hideStatusError();
                OldHouseSelectBuildingBean data=entity!=null?entity.getData():null;
                // A page with items is appended; an empty or missing page shows the no-data view,
                // even during load-more.
                if (data!=null&&data.getItems()!=null&&data.getItems().size()>0){
                    datas.addAll(data.getItems());
                    mAdapter.notifyDataSetChanged();
                    // Example with 25 total items: after page 1, datas holds 10 < 25, so pageIndex
                    // becomes 2; after page 3 it holds 25, load-more is turned off and pageIndex
                    // stays 3.
                    if (datas.size()<data.getTotalItems()){
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    }else {
                        listview.setPullLoadEnable(false);
                    }
                }else {
                    showStatusError(search, R.drawable.tip, R.string.noDataClick);
                }

            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                listview.stopRefresh();
                listview.stopLoadMore();
                hideStatusError();
                // On the first page a failure shows the error view in place of the list; on later
                // pages the rows already loaded stay and a toast is shown instead.
                if (pageIndex==1) {
                    showStatusError(search, R.drawable.tip, "获取数据失败,点击刷新");
                }else {
                    T.show(mContext,"获取数据失败,点击刷新");
                }
            }
        });
    }
}
