/*
 * Shows the remarks attached to one report as an editable list and lets the user add blank rows,
 * type text, submit or save each row, or delete it. `getRemarksList` loads the rows into `datas`,
 * and this class also acts as the adapter's callback, so every bind reads from that list. Submit
 * and delete go through two presenters that share the fields `position`, `id` and `remark`. Each
 * entry point sets those fields right before `doRequest`, and the view objects read them when they
 * build the request and when they update the list. A successful submit sets `isEdit`, and
 * `onBackPressed` checks it before sending a broadcast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.RemarkData;
import com.norvetec.zhf_obj.entity.RemarkEntity;
import com.norvetec.zhf_obj.entity.RemarksIdEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.GetRemarkListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewHouse_AddEditRemarks extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Read from the "STATUS" extra, with 100 when the one-argument `start` was used. It is only
     * sent back out in the back-press broadcast.
     */
    private int status;
    private String reportId = "";
    /**
     * Backs the adapter. A row whose `Id` is empty has not been stored on the server yet.
     */
    private ArrayList<RemarkData> datas = new ArrayList<>();
    private NewBasePresenter delPresenter;
    private NewBasePresenter submitPresenter;
    private NZListView listview;
    private CommonListAdapter mAdapter;
    /**
     * Together with `remark` and `position`, this describes the pending submit or delete.
     * `saveSubmitRemarks` and `deleteRemarks` set them, and `getMap` and `onSuccss` read them.
     */
    private String            id     = "";
    private String            remark = "";
    private int               position;
    /**
     * Becomes true after a successful submit and decides whether `onBackPressed` broadcasts.
     */
    private boolean isEdit = false;
    /**
     * Index of the row whose EditText was touched last. It stays -1 until a row is touched, so
     * until then no bind restores focus.
     */
    private int mCurrentTouchedIndex = -1; // 无焦点

    /**
     * Passes no status, so `onCreate` falls back to 100.
     */
    public static void start(Context context, String reportId) {
        Intent intent = new Intent(context, NewHouse_AddEditRemarks.class);
        intent.putExtra("ID", reportId);
        context.startActivity(intent);
    }

    public static void start(Context context, int status, String reportId) {
        Intent intent = new Intent(context, NewHouse_AddEditRemarks.class);
        intent.putExtra("STATUS", status);
        intent.putExtra("ID", reportId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getIntent().getIntExtra("STATUS", 100);
        reportId = getIntent().getStringExtra("ID");
        setContentView(R.layout.new_house_add_edit_remarks);
    }

    @Override
    public void initPresenter() {
        // `submitView` and `delView` are field initializers, so they already exist when the
        // presenters are built here.
        submitPresenter = new NewBasePresenter<>(submitView);
        delPresenter = new NewBasePresenter<>(delView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("编辑");
        setRightMenuIcon(R.drawable.add);
        listview = (NZListView) vId(R.id.listview);
        listview.setPullLoadEnable(false);
        listview.setPullRefreshEnable(false);

        mAdapter = new CommonListAdapter(this);
        listview.setAdapter(mAdapter);
        // Loads the list as soon as the adapter is attached. `refresh` calls this again.
        getRemarksList();
    }

    @Override
    public void onRight2Click(View v) {
        RemarkData data = new RemarkData();
        datas.add(data);
        mAdapter.notifyDataSetChanged();
        hideStatusError();
    }

    @Override
    public void refresh() {
        super.refresh();
        getRemarksList();
    }

    /**
     * 提交 修改
     *
     * @param etContent
     */
    public void saveSubmitRemarks(int position, String id, String etContent) {
        this.position = position;
        this.id = id;
        this.remark = etContent;
        submitPresenter.doRequest();

    }

    /**
     * 删除备注
     *
     * @param position
     * @param id
     */
    public void deleteRemarks(int position, String id) {
        this.position = position;
        this.id = id;
        delPresenter.doRequest();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sends the broadcast only if a submit succeeded during this visit. It carries `status`
        // and the report id.
        if(isEdit){
            Intent intent = new Intent("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK");
            intent.putExtra("STATUS", status);
            intent.putExtra("REPORT_ID", reportId);
            sendBroadcast(intent);
        }
        finishActivity();
    }

    private INewBaseView<RemarksIdEntity> submitView = new INewBaseView<RemarksIdEntity>() {

        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // `action` selects the server operation, and `id` is empty when the remark is new.
            Map<String, String> map = new HashMap<>();
            map.put("action", "upReportRemark");
            map.put("id", id);
            map.put("reportId", reportId);
            map.put("remark", remark);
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
        public Class<RemarksIdEntity> getTClass() {
            return RemarksIdEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.showLong(NewHouse_AddEditRemarks.this, tip);
        }

        @Override
        public void onSuccss(RemarksIdEntity t) {
            dismissLoading();
            T.showLong(NewHouse_AddEditRemarks.this, t.msg);
            if (t != null) {
                isEdit = true;
                RemarkData data = datas.get(position);
                // `id` is the field set by `saveSubmitRemarks`, so only a row submitted without an
                // Id takes the server's new id from `t.data`.
                if (StringUtils.isEmpty(id)) {
                    data.Id = t.data;
                    mAdapter.notifyDataSetChanged();
                }
                // Posts the response entity on the default EventBus so that subscribers elsewhere
                // can react to the change.
                EventBus.getDefault().post(t);
                finishActivity();
            }
        }

        @Override
        public void onLoading() {
            showLoading("提交中");
        }
    };

    private INewBaseView<BaseEntity> delView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            // A delete needs only the remark id, not the report id.
            map.put("action", "delReportRemark");
            map.put("id", id);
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
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.showLong(NewHouse_AddEditRemarks.this, tip);
        }

        @Override
        public void onSuccss(BaseEntity t) {
            dismissLoading();
            T.showLong(NewHouse_AddEditRemarks.this, t.msg);
            if (t != null) {
                // Removes by the index captured when the row's delete button was bound.
                datas.remove(position);
                mAdapter.notifyDataSetChanged();
                // Shows the empty-list tip again once the last row is gone.
                if (datas.size() == 0) {
                    showStatusError(R.drawable.tip, "没有备注信息");
                }
            }
        }

        @Override
        public void onLoading() {
            showLoading("删除中");
        }
    };

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.new_house_add_edit_remarks_listitem;
    }

    @Override
    public void getAdapterItemView(final int position, CommonListAdapter.Holder holder) {
        final RemarkData data = datas.get(position);
        // The TextWatcher from the previous bind of this recycled EditText is removed first, so
        // typing writes only into the RemarkData bound now.
        final EditText contentView = holder.<EditText>getView(EditText.class, R.id.content);
        Object oldWatcher = contentView.getTag(R.id.content);
        if (oldWatcher instanceof TextWatcher) {
            contentView.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps `data.Remark` in step with the typing, so a later rebind restores the text
                // through `setText`.
                data.Remark = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        contentView.addTextChangedListener(watcher);
        contentView.setTag(R.id.content, watcher);
        holder.<EditText>getView(EditText.class, R.id.content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the EditText still handles the touch itself, giving it focus
                // and placing the cursor.
                mCurrentTouchedIndex = position;
                return false;
            }
        });

        // A row without an Id shows "提交" (submit); a stored row shows "保存" (save).
        if (StringUtils.isEmpty(data.Id)) {
            holder.<TextView>getView(TextView.class, R.id.submit).setText("提交");
        } else {
            holder.<TextView>getView(TextView.class, R.id.submit).setText("保存");
        }
        // Runs after the watcher is attached, so it triggers `onTextChanged`, which writes the
        // same text back into `data.Remark`.
        holder.<EditText>getView(EditText.class, R.id.content).setText(data.Remark);
        // After a rebind, the row touched last gets focus back with the cursor at the end of its
        // text.
        if (position == mCurrentTouchedIndex) {
            holder.<EditText>getView(EditText.class, R.id.content).requestFocus();
            holder.<EditText>getView(EditText.class, R.id.content).setSelection(holder.<EditText>getView(EditText.class, R.id.content).length());
        }
        final EditText etContent = holder.<EditText>getView(EditText.class, R.id.content);
        holder.<TextView>getView(TextView.class, R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the EditText's text and the row's Id at click time, not at bind time.
                saveSubmitRemarks(position, data.Id, etContent.getText().toString());
            }
        });
        holder.<TextView>getView(TextView.class, R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first; only "确定" goes on to call `deleteRemarks`.
                new SimpleDialog(NewHouse_AddEditRemarks.this)
                        .setMessage("是否确认删除？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteRemarks(position, data.Id);
                            }
                        }).show();
            }
        });
    }


    /**
     * Fetches the remarks for `reportId` through `GetRemarkListHelper`, showing a loading state
     * while the request runs. A non-empty result replaces `datas` entirely. A null result shows a
     * tip asking the user to tap to refresh, which leads to `refresh`.
     */
    private void getRemarksList() {
        GetRemarkListHelper.getHelper(this).get(reportId, new GetRemarkListHelper.OnGetRemarkListListener() {
            @Override
            public void onSuccss(RemarkEntity t) {
                dismissLoading();
                hideStatusError();
                if (t != null) {
                    // An empty result shows the no-remarks tip but leaves the current `datas`
                    // untouched.
                    if (t.data.size() != 0) {
                        datas.clear();
                        datas.addAll(t.data);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showStatusError(R.drawable.tip, "没有备注信息");
                    }
                } else {
                    showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                }
            }

            @Override
            public void onFaild(String code, String tip) {
                dismissLoading();
                // The server's tip text becomes the error message shown.
                showStatusError(R.drawable.tip, tip);
            }

            @Override
            public void onLoading() {
                showLoading("加载中");
            }
        });
    }

}
