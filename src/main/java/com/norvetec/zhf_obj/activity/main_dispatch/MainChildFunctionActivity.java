/*
 * Second-level menu screen. It gathers the children of every entry in MainActivity.mBeansAll whose
 * alias equals the "CHILDNAME" extra and shows them in a grid. CommonListAdapter pulls the layout,
 * count and per-cell content through this activity's CommonListAdapterImplement methods. A tap
 * goes through onClickEvent, which a subclass may override, to UIHelper.menu.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

/**
 * 二级菜单：列出首页菜单（MainActivity.mBeansAll）中别名为 type 的那一项的子菜单，点击后经
 * UIHelper.menu 打开对应界面；子类可重写 onClickEvent。
 */
public class MainChildFunctionActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * Filled once in initView before the adapter is set, and read by the adapter callbacks and the
     * click handler.
     */
    private ArrayList<HomeMenuBean.ChildBean> mChildren = new ArrayList<>();

    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, MainChildFunctionActivity.class);
        intent.putExtra("CHILDTITLE", title);
        intent.putExtra("CHILDNAME", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_child_function);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(getIntent().getStringExtra("CHILDTITLE"));
        String type = getIntent().getStringExtra("CHILDNAME");
        // Reads the static menu list at the moment the screen opens; if it is empty or no alias
        // matches, the grid stays empty. Children of several matching entries are concatenated.
        for (HomeMenuBean.ChildBean bean : MainActivity.mBeansAll) {
            if (bean.getAlias().equals(type) && bean.getChild() != null) {
                mChildren.addAll(bean.getChild());
            }
        }
        GridView gridView = vId(R.id.gv_child_function);
        gridView.setAdapter(new CommonListAdapter(mContext, this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hands over the whole list and the index, so an override can read any item.
                onClickEvent(mChildren, position);
            }
        });
    }

    /**
     * Forwards the child's id, alias, title and name to UIHelper.menu, which picks the screen to
     * open.
     */
    public void onClickEvent(ArrayList<HomeMenuBean.ChildBean> lstChildren, int position) {
        HomeMenuBean.ChildBean bean = lstChildren.get(position);
        UIHelper.menu(mContext, bean.getId(), bean.getAlias(), bean.getTitle(), bean.getName());
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_main_child_function;
    }

    @Override
    public int getAdapterCount() {
        return mChildren.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        HomeMenuBean.ChildBean bean = mChildren.get(position);
        // Icon paths are completed by UrlUtils.integrity before loading.
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), holder.getView(ImageView.class, R.id.iv_icon));
        holder.getView(TextView.class, R.id.tv_name).setText(bean.getName());
    }
}
