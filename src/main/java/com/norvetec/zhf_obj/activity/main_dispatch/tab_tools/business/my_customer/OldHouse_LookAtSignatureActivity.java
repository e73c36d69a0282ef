/*
 * Hosts a CustomerLookFragment in root_view and sets the screen title from the launching intent.
 * Each start method chooses the data source. Type 3 builds the fragment from a viewing-detail
 * bean. Any other type builds it from a customer-detail bean together with that type. initView
 * reads the extras, builds the matching fragment and puts it in the container.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up.CustomerLookFragment;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseSeeDetailBean;

public class OldHouse_LookAtSignatureActivity extends ZHFBaseActivityV2  {


    private CustomerLookFragment mLookFragment;
    //客户数据
    private OldHouseCustomerDeatilBean mCustomerBean;
    /**
     * Public constant with a value of 4, for use outside this class.
     */
    public static final int SELECT_POSITIAON = 0x4;
    //类型
    private int mType = 1;

    private OldHouseSeeDetailBean mSeeBean;

    /**
     * 跳跳页
     */
    public static void start(Context activity, OldHouseCustomerDeatilBean detailBean, int type, String title) {
        // The caller chooses type, which initView passes on to the fragment. Any type other than 3
        // takes the customer-bean path.
        Intent intent = new Intent(activity, OldHouse_LookAtSignatureActivity.class);
        intent.putExtra("customerBean", detailBean);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * 跳跳页
     */
    public static void start(Context activity, OldHouseSeeDetailBean bean, String title) {
        Intent intent = new Intent(activity, OldHouse_LookAtSignatureActivity.class);
        intent.putExtra("OldHouseSeeDetailBean", bean);
        // Type 3 is fixed here so that initView reads the OldHouseSeeDetailBean extra instead of
        // the customer bean.
        intent.putExtra("type", 3);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_house_look_at_signature);

        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        // A missing type extra falls back to 1, which leads to the customer-bean path.
        mType = getIntent().getIntExtra("type",1);
        // Read for every type, so after a type-3 launch this is null because that start method
        // never puts a customerBean extra.
        mCustomerBean = (OldHouseCustomerDeatilBean) getIntent().getSerializableExtra("customerBean");
        if (mType == 3){
            mSeeBean = (OldHouseSeeDetailBean) getIntent().getSerializableExtra("OldHouseSeeDetailBean");
            // Type 3 passes only the viewing bean to the fragment, with no type.
            mLookFragment = new CustomerLookFragment(mSeeBean,true);

        }else {
            mLookFragment = new CustomerLookFragment(mCustomerBean, mType,true);

        }

        // The title extra is set by both start methods.
        setTitle(getIntent().getStringExtra("title"));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment replaces any restored one, which was rebuilt without its customer data, so a
        // recreated activity shows one form.
        transaction.replace(R.id.root_view, mLookFragment);
        // commit schedules the transaction and does not run it at once, so the fragment attaches
        // after initView returns.
        transaction.commit();


    }
}
