/*
 * Shows a screen offering to add new-house or old-house customers, where each option is shown only
 * when the shared menu tree lists it. onCreate inflates the layout and binds the views. initView
 * then reads Tab_ToolsMainFragment.mBeans and collects the children of every entry aliased
 * "addCustomer". For each known child alias it shows that row with the child's icon and name.
 * Tapping a row opens the matching add/edit customer screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_ToolsMainFragment;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class AddCustomerActivity extends ZHFBaseActivity  {

    @BindView(R.id.add_new_house_img)
    ImageView mAddNewHouseImg;
    @BindView(R.id.add_new_house_tv)
    TextView mAddNewHouseTv;
    @BindView(R.id.add_new_house_customer)
    LinearLayout mAddNewHouseCustomer;
    @BindView(R.id.add_old_house_img)
    ImageView mAddOldHouseImg;
    @BindView(R.id.add_old_house_tv)
    TextView mAddOldHouseTv;
    @BindView(R.id.add_old_house_customer)
    LinearLayout mAddOldHouseCustomer;
    /**
     * Holds the children of the "addCustomer" menu entries; if several entries share that alias,
     * all their children are appended here in list order.
     */
    private ArrayList<HomeMenuBean.ChildBean> mBeans5 =new ArrayList<>();
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("上录客源");
        // Reads a static list shared with the tools tab, so what this screen shows depends on what
        // that fragment stored before it opened; a null alias on any entry throws here.
        for (HomeMenuBean.ChildBean mBean: Tab_ToolsMainFragment.mBeans){
            if(mBean.getAlias().equals("addCustomer")){
                mBeans5.addAll(mBean.getChild());
            }
        }
        //动态显示UI
        for (HomeMenuBean.ChildBean bean : mBeans5){
            // Example: children aliased "addOldHouseCustomer" and "other" show only the old-house
            // row, unknown aliases are ignored, and a repeated alias overwrites the icon and text
            // with the later child's values.
            switch (bean.getAlias()){
                case "addNewHouseCustomer":
                    mAddNewHouseCustomer.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mAddNewHouseImg);
                    mAddNewHouseTv.setText(bean.getName());
                    break;
                case "addOldHouseCustomer":
                    mAddOldHouseCustomer.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mAddOldHouseImg);
                    mAddOldHouseTv.setText(bean.getName());
                    break;
                default:
                    break;
            }
        }
        // Listeners are attached to both rows whether or not the loop above made them visible.
        mAddNewHouseCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddCustomerActivity.this,NewHouse_AddEditCustomerActivity.class));
            }
        });
        mAddOldHouseCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddCustomerActivity.this,OldHouse_AddEditCustomerActivity.class));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_customer);
        // initView reads these fields, so it needs this binding to be done first.
        ButterKnife.bind(this);
    }



}
