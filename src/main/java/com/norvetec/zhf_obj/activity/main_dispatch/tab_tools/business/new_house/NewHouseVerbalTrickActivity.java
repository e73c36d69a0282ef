/*
 * Lists a new-house project's sales scripts, each with a title and content, and copies a script's
 * content to the clipboard when its row is tapped. onCreate passes the project id from the intent
 * to getList, whose response fills datas. The activity itself is the list adapter's data source
 * through getAdapterCount, getAdapterContentView and getAdapterItemView. datas is therefore the
 * one store that both the rows and the click handler read.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.NewHouseVerbalTrickBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 销售话术：点击一条把内容复制到剪贴板
 */
public class NewHouseVerbalTrickActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    public static void start(Context context, int newHouseId) {
        Intent intent = new Intent(context, NewHouseVerbalTrickActivity.class);
        intent.putExtra("newHouseId", newHouseId);
        context.startActivity(intent);
    }

    /**
     * Holds the rows the adapter shows; click positions index straight into this list.
     */
    private ArrayList<NewHouseVerbalTrickBean.ItemsBean> datas = new ArrayList<>();
    private CommonListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_verbal_trick);
        // A missing extra yields id 0.
        getList(getIntent().getIntExtra("newHouseId", 0));
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("销售话术");
        ListView listView = (ListView) findViewById(R.id.listview);
        // The adapter holds no data of its own; it calls back into this activity for the count,
        // the row layout and the row binding.
        mAdapter = new CommonListAdapter(mContext, this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the content is copied, under the label "verbalTrick"; the title is left
                // out.
                cm.setPrimaryClip(ClipData.newPlainText("verbalTrick", datas.get(position).getContent()));
                T.showShort(mContext, "已复制");
            }
        });
    }

    private void getList(int newHouseId) {
        showLoading();
        Flowable<ApiBaseEntity<NewHouseVerbalTrickBean>> flowable = ApiManager.getApiManager().getApiService().newHouseVerbalTrick(newHouseId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseVerbalTrickBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseVerbalTrickBean> entity) {
                        dismissLoading();
                        // datas is emptied before the response is checked, so any unusable
                        // response clears the list instead of leaving stale rows.
                        datas.clear();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null
                                && entity.getData().getItems() != null) {
                            datas.addAll(entity.getData().getItems());
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Runs on every delivery to onSuccess, error bodies included, so the list
                        // always matches datas.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // onFailure leaves datas and the list as they were.
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_new_house_verbal_trick;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        NewHouseVerbalTrickBean.ItemsBean bean = datas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getTitle());
        holder.getView(TextView.class, R.id.tv_content).setText(bean.getContent());
    }
}
