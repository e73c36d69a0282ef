/*
 * Lists the remarks of one report as editable rows and lets the user add a blank row, save a row's
 * text or delete a row. On leaving, it tells listeners if anything was saved. getRemarksList loads
 * rows into datas, which backs the adapter through getAdapterCount and getAdapterItemView. A row's
 * buttons call saveSubmitRemarks or deleteRemarks. These store the row position, remark id and
 * text in fields, then fire a presenter whose getMap and success callback read those same fields,
 * so only one request's values are held at a time. Successful saves set isEdit, which
 * onBackPressed turns into a broadcast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage;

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

public class AddEditRemarks extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    private ArrayList<RemarkData> datas = new ArrayList<>();
    private NZListView listview;
    private CommonListAdapter mAdapter;

    /**
     * status defaults to 100 when the intent carries none, as with the one-argument start, and is
     * only echoed in the back-press broadcast; position is the row of the last save or delete
     * request.
     */
    private int status, position;
    /**
     * id and remark hold the values of the last save or delete request; an empty id means the row
     * has not been stored on the server yet.
     */
    private String reportId = "", id = "", remark = "";
    private NewBasePresenter submitPresenter, delPresenter;
    /**
     * Set after any successful save and never cleared; deletes do not set it.
     */
    private boolean isEdit = false;


    public static void start(Context context, String reportId) {
        Intent intent = new Intent(context, AddEditRemarks.class);
        intent.putExtra("ID", reportId);
        context.startActivity(intent);
    }

    public static void start(Context context, int status, String reportId) {
        Intent intent = new Intent(context, AddEditRemarks.class);
        intent.putExtra("STATUS", status);
        intent.putExtra("ID", reportId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getIntent().getIntExtra("STATUS", 100);
        reportId = getIntent().getStringExtra("ID");
        setContentView(R.layout.add_edit_remarks);
    }

    @Override
    public void initPresenter() {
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

        getRemarksList();
    }

    @Override
    public void onRight2Click(View lib_right2) {
        // The new row has no Id, so its button shows the submit label and its first save sends an
        // empty id; hiding the status error reveals the list if the empty message was showing.
        RemarkData data = new RemarkData();
        datas.add(data);
        mAdapter.notifyDataSetChanged();
        hideStatusError();
    }


    @Override
    public void refresh() {
        super.refresh();
        // Reloading replaces datas with the server list only when the server returns rows.
        getRemarksList();
    }


    /**
     * 保存，提交传值
     **/


    public void saveSubmitRemarks(int position, String id, String remarks) {
        // These fields must be set before doRequest because submitView.getMap and onSuccss read
        // them instead of taking arguments.
        this.position = position;
        this.id = id;
        this.remark = remarks;
        submitPresenter.doRequest();
    }

    private INewBaseView<RemarksIdEntity> submitView = new INewBaseView<RemarksIdEntity>() {
        @Override
        public String getUrl() {
            return "https://app.estate.example/api/v3/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "upReportRemark");
            // An empty id asks the server to create the remark; a non-empty one updates it.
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
            T.showLong(AddEditRemarks.this, tip);
        }

        @Override
        public void onSuccss(RemarksIdEntity result) {
            dismissLoading();
            if (result != null) {
                T.showLong(AddEditRemarks.this, result.msg);
                // When the saved row was new, result.data becomes its server id, so the label
                // switches and the next save updates instead of adding. Example: a blank row at
                // position 2 is saved with id ""; the returned id goes into datas.get(2).Id and
                // the adapter redraws.
                isEdit = true;
                RemarkData data = datas.get(position);
                if (StringUtils.isEmpty(id)) {
                    data.Id = result.data;
                    mAdapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public void onLoading() {
            showLoading("提交中");
        }
    };

    /**
     * 删除数据
     **/

    public void deleteRemarks(int position, String id) {
        // As with saving, the fields are set first because delView reads id in getMap and position
        // in onSuccss.
        this.position = position;
        this.id = id;
        delPresenter.doRequest();
    }

    private INewBaseView<BaseEntity> delView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "https://app.estate.example/api/v3/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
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
            T.showLong(AddEditRemarks.this, tip);
        }

        @Override
        public void onSuccss(BaseEntity result) {
            dismissLoading();
            if (result != null) {
                T.showLong(AddEditRemarks.this, result.msg);
                // The row is removed by the stored position, which shifts later rows up; when the
                // last row goes, the empty-list message is shown.
                datas.remove(position);
                mAdapter.notifyDataSetChanged();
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
    public void onBackPressed() {
        super.onBackPressed();
        // Listeners are told only when some save succeeded, and they get the status and report id.
        if (isEdit) {
            Intent intent = new Intent("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK");
            intent.putExtra("STATUS", status);
            intent.putExtra("REPORT_ID", reportId);
            sendBroadcast(intent);
        }
        finish();
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.add_edit_remarks_listitem;
    }

    /**
     * The row whose EditText was last touched, or -1 for none; a rebind after notifyDataSetChanged
     * uses it to give that row focus again.
     */
    private int mCurrentTouchedIndex = -1;

    @Override
    public void getAdapterItemView(final int position, CommonListAdapter.Holder holder) {
        final RemarkData data = datas.get(position);
        // Each bind replaces the watcher left on a possibly recycled EditText by an earlier row.
        final EditText etRemark = holder.getView(EditText.class, R.id.content);
        TextWatcher oldWatcher = (TextWatcher) etRemark.getTag(R.id.content);
        if (oldWatcher != null) {
            etRemark.removeTextChangedListener(oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.Remark = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etRemark.addTextChangedListener(watcher);
        etRemark.setTag(R.id.content, watcher);
        // Returning false records the touched row without consuming the event, so the EditText
        // still takes focus and the cursor.
        holder.getView(EditText.class, R.id.content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mCurrentTouchedIndex = position;
                return false;
            }
        });
        // A row without a server Id shows the submit label, and a stored row shows the save label.
        if (StringUtils.isEmpty(data.Id)) {
            holder.getView(TextView.class, R.id.submit).setText("提交");
        } else {
            holder.getView(TextView.class, R.id.submit).setText("保存");
        }
        // setText triggers the watcher, writing this text back into data.Remark.
        holder.getView(EditText.class, R.id.content).setText(data.Remark);
        // The cursor is placed at the end of the text, e.g. at 12 for a 12-character remark, so
        // typing continues where it left off after the list redraws.
        if (position == mCurrentTouchedIndex) {
            holder.getView(EditText.class, R.id.content).requestFocus();
            holder.getView(EditText.class, R.id.content).setSelection(holder.getView(EditText.class, R.id.content).length());
        }
        final EditText etContent = holder.getView(EditText.class, R.id.content);
        holder.getView(TextView.class, R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and data.Id are the ones captured at this bind; the text is read from
                // the view when the button is clicked.
                saveSubmitRemarks(position, data.Id, etContent.getText().toString());
            }
        });
        holder.getView(TextView.class, R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SimpleDialog(AddEditRemarks.this).setMessage("是否确认删除？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Deletion runs only after the confirm button; cancelling just closes the
                        // dialog.
                        deleteRemarks(position, data.Id);
                    }
                }).show();
            }
        });
    }

    /**
     * 获取网络数据
     */

    private void getRemarksList() {
        GetRemarkListHelper.getHelper(this).get(reportId, new GetRemarkListHelper.OnGetRemarkListListener() {
            @Override
            public void onSuccss(RemarkEntity entity) {
                dismissLoading();
                hideStatusError();
                if (entity != null) {
                    // A non-empty list replaces datas wholesale; an empty one shows the empty
                    // message and leaves datas unchanged.
                    if (entity.data.size() != 0) {
                        datas.clear();
                        datas.addAll(entity.data);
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
                showStatusError(R.drawable.tip, tip);
            }

            @Override
            public void onLoading() {
                showLoading("加载中");
            }
        });
    }


}
