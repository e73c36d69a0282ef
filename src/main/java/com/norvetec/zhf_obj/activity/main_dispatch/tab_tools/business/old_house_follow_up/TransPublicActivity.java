/*
 * Shows the enum list that EnumHelper loads for CHANG_AGENT_TYPE as a one-tap picker. Tapping a
 * row finishes at once with that entry's key and value. The current agent_type passed to start is
 * kept as a string in mSelectedKey, so getAdapterItemView can mark the matching row. The list has
 * no pull-to-refresh or load-more; it is filled when the enum callback replaces mDatas.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;

import java.util.ArrayList;

/**
 * 转公盘：房源没有归属人时选择归属条件(枚举 CHANG_AGENT_TYPE，随跟进以 chang_agent_type 提交)，
 * 以 SELECT_DATA_ID / SELECT_DATA_NAME 返回；当前已选的条件在列表中标出。
 */
public class TransPublicActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    public static final String CHANG_AGENT_TYPE = "CHANG_AGENT_TYPE";
    /**
     * String form of the incoming agent_type, compared against each EnumBean key; an absent extra
     * becomes "0".
     */
    private String mSelectedKey;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<EnumBean> mDatas = new ArrayList<>();

    /**
     * 结果回到 fragment 的 onActivityResult(requestCode)
     */
    public static void start(Fragment fragment, int agentType, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), TransPublicActivity.class);
        intent.putExtra("agent_type", agentType);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: agent_type 3 becomes "3", so the row whose key is "3" shows 已选.
        mSelectedKey = "" + getIntent().getIntExtra("agent_type", 0);
        setContentView(R.layout.activity_house_record_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("归属条件");
        mListView = vId(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 行是列表头
                if (position >= 1 && position <= mDatas.size()) {
                    EnumBean data = mDatas.get(position - 1);
                    Intent intent = new Intent();
                    // The key is returned as a String, even though the current type arrived as an
                    // int.
                    intent.putExtra("SELECT_DATA_ID", data.getKey());
                    intent.putExtra("SELECT_DATA_NAME", data.getValue());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        EnumHelper.getEnumList(mContext, CHANG_AGENT_TYPE, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                // Clearing first means a repeated callback replaces the rows instead of
                // duplicating them.
                mDatas.clear();
                mDatas.addAll(beans);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_house_record;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        EnumBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_name).setText(data.getValue());
        // equals is called on the bean's key, so each EnumBean needs a non-null key here.
        holder.getView(TextView.class, R.id.tv_time).setText(data.getKey().equals(mSelectedKey) ? "已选" : "");
    }
}
