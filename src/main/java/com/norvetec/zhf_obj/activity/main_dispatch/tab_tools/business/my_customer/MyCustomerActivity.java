/*
 * Shows the "my customers" menu with up to two entries, new-house and old-house customers. Each
 * entry is filled from the menu data held in Tab_ToolsMainFragment.mBeans. initView collects the
 * children of every menu item aliased "myCustomer", then makes visible and fills the row for each
 * child alias it recognises, ignoring any others. Butter Knife injects the rows in onCreate.
 * Tapping a row opens the matching customer list.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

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

public class MyCustomerActivity extends ZHFBaseActivity {


    @BindView(R.id.new_house_img)
    ImageView mNewHouseImg;
    @BindView(R.id.new_house_tv)
    TextView mNewHouseTv;
    @BindView(R.id.new_house_customer)
    LinearLayout mNewHouseCustomer;
    @BindView(R.id.old_house_img)
    ImageView mOldHouseImg;
    @BindView(R.id.old_house_tv)
    TextView mOldHouseTv;
    @BindView(R.id.old_house_customer)
    LinearLayout mOldHouseCustomer;

    /**
     * Children of every "myCustomer" menu item, gathered in initView. If several items share that
     * alias, all of their children are added.
     */
    private ArrayList<HomeMenuBean.ChildBean> mBeans4 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_customer);
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的客源");
        // Reads the static menu list, so this screen's rows depend on that list already holding
        // the menu; if it has no matching item, the loop below makes no row visible.
        for (HomeMenuBean.ChildBean mBean : Tab_ToolsMainFragment.mBeans) {
            if (mBean.getAlias().equals("myCustomer")) {
                mBeans4.addAll(mBean.getChild());
            }
        }
        for (final HomeMenuBean.ChildBean bean : mBeans4) {
            // Each recognised alias makes its row visible and loads its icon through
            // UrlUtils.integrity and its label from the menu name.
            switch (bean.getAlias()) {
                case "newHouseCustomer"://新房客源
                    mNewHouseCustomer.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mNewHouseImg);
                    mNewHouseTv.setText(bean.getName());
                    break;
                case "oldHouseCustomer"://二手房客源
                    mOldHouseCustomer.setVisibility(View.VISIBLE);
                    ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getIcon()), mOldHouseImg);
                    mOldHouseTv.setText(bean.getName());
                    break;
            }
        }
        // Click listeners are attached whether or not the row was made visible above.
        mNewHouseCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(MyCustomerActivity.this, NewHouse_CustomerActivity.class));

            }
        });
        mOldHouseCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The old-house list is always opened with the TYPE_ALL filter.
                OldHouse_CustomerActivity.start(MyCustomerActivity.this, OldHouse_CustomerActivity.TYPE_ALL);
            }
        });
    }
}
