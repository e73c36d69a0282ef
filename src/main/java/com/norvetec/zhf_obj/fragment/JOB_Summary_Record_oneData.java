/*
 * Shows one owner's paged list of daily or monthly work summaries, all held in one WorkListEntity
 * that the list adapter shares. The host sets type, owner and the title-bar layout. onCreateView
 * then builds the list and adapter, and onViewCreated creates both presenters and loads page 1.
 * Pull-to-refresh clears the list and restarts at page 1, and load-more asks for the next page.
 * Each success appends rows and keeps load-more on while fewer than totalCount are held. Edit
 * broadcasts patch matching rows in place, and the adapter calls edit and delete, where delete
 * confirms in a dialog before the request goes out.
 */
package com.norvetec.zhf_obj.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ImageMaximizeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.JobSummaryCreateActivity;
import com.norvetec.zhf_obj.adatper.JobSummaryRecordAdapter;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.WorkListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class JOB_Summary_Record_oneData extends BaseFragment implements View.OnClickListener {

    private Context mContext;
    private NZListView listView;
    /**
     * Rows from every loaded page build up here, and the adapter gets this same object, so
     * clearing or appending and then calling notifyDataSetChanged is how the list redraws.
     */
    private WorkListEntity entity = new WorkListEntity();
    private JobSummaryRecordAdapter adapter;
    /**
     * Page size sent as pageSize on every list request.
     */
    private int rows = 10;
    /**
     * One-based page index. It goes back to 1 on refresh and only advances after a non-empty page
     * when more rows remain.
     */
    private int page = 1;
    private int type; //1：日报，2：月报
    /**
     * Sent as the owner parameter of the list request; setOwner also hands it to the adapter.
     */
    private int owner;

    /**
     * Supplied by the host through setLayout and passed to showStatusError for failures and empty
     * results.
     */
    private FrameLayout f_title_bar;
    private NewBasePresenter<WorkListEntity> getPresenter;
    private NewBasePresenter<BaseEntity> deletePresenter;

    /**
     * Id of the row last picked for edit or delete. The delete request sends it and its success
     * handler uses it to find the row to remove, so it must still hold that row's id when the
     * response comes back.
     */
    private String id;

    /**
     * Call before the view is created: the adapter gets type only once, in onCreateView, while
     * requests and empty-list messages read the field each time.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Before the view exists this only stores the value. Afterwards it also updates the adapter
     * and reattaches it so rows redraw, but no new request is made until the next refresh or
     * load-more.
     */
    public void setOwner(int owner) {
        this.owner = owner;
        if (listView != null && adapter != null) {
            adapter.setOwner(owner);
            listView.setAdapter(adapter);
        }
    }

    public void setLayout(FrameLayout f_title_bar) {
        this.f_title_bar = f_title_bar;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating the layout, building the adapter, showing toasts and dialogs, and
        // serving every request's getContext.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout goes into the inherited child field, and the method returns
        // super.onCreateView, so the base fragment decides which view is returned.
        child = LayoutInflater.from(mContext).inflate(R.layout.job_summary_record_one_data, null);
        listView = (NZListView) child.findViewById(R.id.listview);

        adapter = new JobSummaryRecordAdapter(mContext, this, entity, type);
        listView.setAdapter(adapter);
        // Refresh restarts from page 1, while load-more requests whatever page onSuccss last moved
        // to.
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row is looked up only when rows are loaded. Because of the header offset, a
                // tap on position 3 opens the attachment of entity.data index 2.
                if (entity.data != null && entity.data.size() > 0) {
                    // the list's header view takes position 0
                    String path = entity.data.get(position - 1).FilesPath;
                    // Rows with an empty attachment path open nothing.
                    if (!StringUtils.isEmpty(path)) {
                        ImageMaximizeActivity.start(mContext, "附件", path);
                    }
                }
            }
        });


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Presenters are created here, after onCreateView has built listView and adapter, because
        // refreshData needs the list, the adapter and getPresenter all set.
        getPresenter = new NewBasePresenter<WorkListEntity>(getView);
        deletePresenter = new NewBasePresenter<BaseEntity>(deleteView);

        refreshData();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Only edits are applied. Among rows of this fragment's type, the first row with the same
        // Id gets its summary, plans and attachment, and an unknown Id adds nothing. Type is text,
        // so type 2 must match "2".
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_WORK")) {
            WorkListEntity.Data data = (WorkListEntity.Data) intent.getSerializableExtra("DATA");
            //1:日报类型，2:月报类型
            if (data.Type.equals(type + "")) {
                for (int i = 0; i < entity.data.size(); i++) {
                    if (entity.data.get(i).Id.equals(data.Id)) {
                        entity.data.get(i).Summary = data.Summary;
                        entity.data.get(i).Plans = data.Plans;
                        entity.data.get(i).FilesPath = data.FilesPath;
                        break;
                    }
                }
                // Runs even when no row matched, which just redraws unchanged rows.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Adds the action that receiveBroadcast checks for.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_WORK");
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Load-more stays off until a successful page shows that more rows remain. Rows are cleared
     * and redrawn before the request, so old rows are gone while page 1 loads.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        page = 1;
        entity.data.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * page was already advanced by the last success, so this fetches the next unread page.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    private INewBaseView<WorkListEntity> getView = new INewBaseView<WorkListEntity>() {
        @Override
        public String getUrl() {
            return "http://app.housing.example/api/v3/users.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built anew for each request, so the current owner, type and page are sent; after two
            // full pages of 10, pageIndex is "3".
            Map<String, String> condition = new HashMap<String, String>();
            condition.put("action", "getUserWork");
            condition.put("owner", owner + "");
            condition.put("type", type + "");
            condition.put("pageIndex", page + "");
            condition.put("pageSize", rows + "");
            return condition;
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
        public Class<WorkListEntity> getTClass() {
            return WorkListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // Both indicators stop, since the failure may answer either a refresh or a load-more.
            listView.stopRefresh();
            listView.stopLoadMore();
            // A failed first page replaces the list with a status error, while a failed later page
            // only shows a toast and keeps the rows already shown.
            if (page == 1) {
                showStatusError(f_title_bar, R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        // The parameter hides the field, so the qualified this.entity names the accumulated list.
        @Override
        public void onSuccss(WorkListEntity entity) {
            listView.stopRefresh();
            listView.stopLoadMore();
            // Any earlier error view is hidden first, then shown again below if the result is
            // empty or null.
            hideStatusError();
            if (entity != null) {
                if (entity.data != null && entity.data.size() > 0) {
                    JOB_Summary_Record_oneData.this.entity.data.addAll(entity.data);
                    adapter.notifyDataSetChanged();
                    // With totalCount 25 and pages of 10: after page 1, 10 < 25, so page becomes
                    // 2; after page 2, 20 < 25, so page becomes 3; after page 3, 25 is not below
                    // 25, so load-more turns off.
                    if (JOB_Summary_Record_oneData.this.entity.data.size() < entity.totalCount) {
                        page++;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else {
                    // An empty page gets a message for the current type: 1 means daily, and any
                    // other value means monthly.
                    String s = "";
                    if (type == 1) {
                        s = "没有日报";
                    } else {
                        s = "没有月报";
                    }
                    showStatusError(f_title_bar, R.drawable.tip, s);
                }
            } else {
                // A null response gets its own status error.
                showStatusError(f_title_bar, R.drawable.tip, "获取数据失败,点击刷新");
            }

        }

        @Override
        public void onLoading() {
            // Called when a list request starts, to show the list's loading state.
            listView.loading();
        }
    };

    private INewBaseView<BaseEntity> deleteView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://app.housing.example/api/v3/users.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> condition = new HashMap<String, String>();
            condition.put("action", "delWork");
            // id was set by delete just before the confirm dialog opened.
            condition.put("id", id);
            return condition;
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
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            // The "删除中" dialog from onLoading is dismissed on both outcomes.
            dismissLoading();
            T.show(mContext, tip);
        }

        @Override
        public void onSuccss(BaseEntity en) {
            dismissLoading();
            if (en != null) {
                // The server's msg is shown as a toast whenever a response object arrives.
                T.show(mContext, en.msg);
                // Removal uses the shared id field, so the row that goes is the one picked in
                // delete.
                for (int i = 0; i < entity.data.size(); i++) {
                    if (entity.data.get(i).Id.equals(id)) {
                        entity.data.remove(i);
                    }
                }
                // Deleting the last row shows the same no-report message as an empty page.
                if (entity.data.size() == 0) {
                    String s = "";
                    if (type == 1) {
                        s = "没有日报";
                    } else {
                        s = "没有月报";
                    }
                    showStatusError(f_title_bar, R.drawable.tip, s);
                }
                adapter.notifyDataSetChanged();

            }
        }

        @Override
        public void onLoading() {
            // Blocks the screen with a progress dialog until onFaild or onSuccss dismisses it.
            showLoading("删除中");
        }
    };


    /**
     * position indexes entity.data directly. Storing id here also changes which id a later delete
     * request would send.
     */
    public void edit(int position) {
        id = entity.data.get(position).Id;
        JobSummaryCreateActivity.start(mContext, type, id);
    }

    /**
     * id is stored before the dialog opens, because the confirmed request reads it from the field;
     * cancelling sends nothing.
     */
    public void delete(int position) {

        id = entity.data.get(position).Id;

        String s = "";
        if (type == 1) {
            s = "日报";
        } else {
            s = "月报";
        }

        // Example: a row added on a given day with type 1 asks whether to delete the 日报 submitted
        // at that AddTime.
        String mMsg = "确认要删除" + entity.data.get(position).AddTime + "提交的" + s + "吗？";

        new SimpleDialog(mContext)
                .setMessage(mMsg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The request starts only after the dialog is dismissed, and its onLoading
                        // then shows the progress dialog.
                        deletePresenter.doRequest();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

}
