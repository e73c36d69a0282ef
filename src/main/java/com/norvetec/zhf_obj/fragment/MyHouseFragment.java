/*
 * Shows a paged, pull-to-refresh list of houses from the getMyHouse action for one type tab; each
 * row shows an image, a name and an address, and tapping a row opens new-house or old-house
 * details depending on its Type. As with the customer list, refreshData goes back to page 1 and
 * requests again, the getView callbacks build the request, and onSuccss appends only unseen rows
 * and turns on pull-up while fewer rows than totalCount are loaded. The fragment itself feeds the
 * CommonListAdapter through getAdapterCount, getAdapterContentView and getAdapterItemView. A
 * collect broadcast reloads the list, and each row image is given a height of 0.6 times the first
 * measured image width.
 */
package com.norvetec.zhf_obj.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.NewHouseDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_old_house.OldHouseDetailsActivity;
import com.norvetec.zhf_obj.entity.MyHouseListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class MyHouseFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    private NZListView listView;
    private LinearLayout load_view;
    private CommonListAdapter mAdapter;
    private NewBasePresenter getPresenter;
    private ArrayList<MyHouseListEntity.Data> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Read from the arguments in onCreateView and sent as the request's type field.
     */
    private int type;
    private int pageIndex = 1;
    private int pageSize = 10;
    private ImitationIOSEditText search;
    /**
     * Stays 0 until the first row image has been laid out; after that every row shares this one
     * width.
     */
    private int imageWidth;

    public MyHouseFragment() {
    }

    /**
     * The tab goes into the arguments, so a page the system recreates through the no-argument
     * constructor still has it; such a page takes the host's search box in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public MyHouseFragment(int type, ImitationIOSEditText search) {
        this.search = search;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // type is read from the arguments each time the view is created, so it survives
        // recreation.
        type = getArguments().getInt("type");
        // A search box not passed in is looked up in the host activity under R.id.search1.
        if (search == null) {
            search = (ImitationIOSEditText) getActivity().findViewById(R.id.search1);
        }
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_house, null);
        load_view = (LinearLayout) child.findViewById(R.id.load_view);
        listView = (NZListView) child.findViewById(R.id.listview);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The data index is one less than position, so position 1 maps to mDatas[0].
                MyHouseListEntity.Data data = mDatas.get(position - 1);
                // Type 1 opens new-house details; any other Type opens old-house details.
                if (data.Type == 1) {
                    NewHouseDetailsActivity.start(mContext, data.HouseId, data.HouseName);
                } else {
                    OldHouseDetailsActivity.start(mContext, data.HouseId, data.HouseName);
                }
            }
        });
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            public void onRefresh() {
                refreshData();
            }

            public void onLoadMore() {
                loadMoreData();
            }
        });
        getPresenter = new NewBasePresenter<>(getView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void search() {
        refreshData();
    }

    @Override
    public void loadData() {
        refreshData();
    }

    public void clearData() {
        if (listView != null) {
            listView.setPullRefreshEnable(true);
            listView.setPullLoadEnable(false);
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private INewBaseView<MyHouseListEntity> getView = new INewBaseView<MyHouseListEntity>() {
        public String getUrl() {
            return "http://app.example/api/v3/customer.ashx";
        }

        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "getMyHouse");
            // There is no null check here; it depends on onCreateView having filled search.
            map.put("keyword", search.getText().toString());
            map.put("type", type + "");
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            return map;
        }

        public int getMethod() {
            return Method.POST;
        }

        public Context getContext() {
            return mContext;
        }

        public Class<MyHouseListEntity> getTClass() {
            return MyHouseListEntity.class;
        }

        public void onFaild(String code, String tip) {
            load_view.setVisibility(View.GONE);
            listView.stopRefresh();
            listView.stopLoadMore();
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        public void onSuccss(MyHouseListEntity entity) {
            load_view.setVisibility(View.GONE);
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if (entity != null) {
                if(entity.data != null && entity.data.size() > 0) {
                    for (MyHouseListEntity.Data mNewData : entity.data) {
                        boolean b = false;
                        for (MyHouseListEntity.Data mCurrentData : mDatas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            mDatas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Example: with totalCount 15 and pageSize 10, page 1 gives 10 rows, so
                    // pageIndex becomes 2; page 2 brings the count to 15 and pull-up is turned
                    // off.
                    if (mDatas.size() < entity.totalCount) {
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                }else{
                    // An empty page shows the no-info status whatever the pageIndex, even when
                    // earlier pages are loaded.
                    showStatusError(R.drawable.tip, "没有楼盘信息");
                }
            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        public void onLoading() {
            load_view.setVisibility(View.VISIBLE);
        }
    };

    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
        getPresenter.doRequest();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // A collect change reloads from page 1 so that the list reflects it.
        if (intent.getAction().equals("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL")) {
            refreshData();
        }
    }

    public void registerReceiver(IntentFilter mIntentFilter) {
        mIntentFilter.addAction("com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL");
    }

    /**
     * The adapter's row count is simply the number of loaded rows, with no header offset.
     */
    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.activity_my_house_listitem;
    }

    /**
     * position here is the adapter index, so it maps to mDatas directly, unlike the click
     * handler's offset.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        MyHouseListEntity.Data data = mDatas.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.ImgUrl), holder.getView(ImageView.class, R.id.image));
        holder.getView(TextView.class, R.id.name).setText(data.HouseName);
        holder.getView(TextView.class, R.id.address).setText(data.Address);

        final ImageView imageView = holder.getView(ImageView.class, R.id.image);
        ViewTreeObserver vto3 = imageView.getViewTreeObserver();
        // While imageWidth is 0 each bound row waits for layout; its listener removes itself so it
        // runs once, stores the measured width and sizes the image, and later rows use the stored
        // width at once.
        if (imageWidth == 0) {
            vto3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageWidth = imageView.getWidth();
                    setImageHeight(imageView);
                }
            });
        }else{
            setImageHeight(imageView);
        }
    }

    /**
     * The height is the width times 0.6, truncated; a 500-pixel width gives 300. LinearLayout
     * params replace the image's params, which fits a LinearLayout parent.
     */
    private void setImageHeight(final ImageView imageView){
        LinearLayout.LayoutParams mImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (imageWidth * 0.6));
        imageView.setLayoutParams(mImageParams);
    }
}
