/*
 * Lets the user pick one value of an enumeration and returns its key and value. start passes
 * parameter, which selects the list that EnumHelper fetches, and parameterName, which is shown in
 * the title. initView sets up the list and calls refreshData, whose callback swaps in the fetched
 * beans and redraws. A tap returns KEY and VALUE with RESULT_OK and finishes.
 */
package com.norvetec.zhf_obj.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;

import java.util.ArrayList;

public class SelectEnumParameterActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement{
    public static final String PARAMETER = "parameter";
    public static final String PARAMETER_NAME="parameter_name";
    public static final String KEY = "KEY";
    public static final String VALUE = "VALUE";
    private String parameter;
    private String parameter_name;
    private ListView listview;
    private CommonListAdapter mAdapter;
    /**
     * Starts empty so the adapter reports zero rows until the list arrives.
     */
    private ArrayList<EnumBean>mBeans= new ArrayList<>();
    /**
     * context must be an Activity; it is cast to launch for a result.
     */
    public static void start(Context context,int requestCode, String parameter,String parameterName) {
        Intent intent = new Intent(context, SelectEnumParameterActivity.class);
        intent.putExtra(PARAMETER, parameter);
        intent.putExtra(PARAMETER_NAME,parameterName);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parameter = getIntent().getStringExtra(PARAMETER);
        parameter_name=getIntent().getStringExtra(PARAMETER_NAME);
        setContentView(R.layout.activity_select_parameter);
    }
    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        this.setTitle("选择"+parameter_name);
        listview=(ListView) vId(R.id.lv_select_parameter);
        mAdapter= new CommonListAdapter(this);
        listview.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This ListView has no header rows, so position is the index into mBeans.
                EnumBean data= mBeans.get(position);
                Intent intent=new Intent();
                intent.putExtra(KEY,data.getKey());
                intent.putExtra(VALUE,data.getValue());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        refreshData();
    }
    public void refreshData() {
        // Only a success callback is given, so if the fetch fails the list simply stays empty.
        EnumHelper.getEnumList(mContext, parameter, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                // The reference is replaced rather than filled; this works because getAdapterCount
                // and getAdapterItemView read mBeans on every call.
                mBeans=beans;
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.window_my_listitem_item;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        EnumBean data= mBeans.get(position);
        TextView name=holder.getView(TextView.class,R.id.text);
        // Only the value is shown; the key travels only in the result.
        name.setText(data.getValue());
    }
}
