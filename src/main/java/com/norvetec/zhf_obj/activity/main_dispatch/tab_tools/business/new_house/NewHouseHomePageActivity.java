/*
 * Shows the new-house listing by hosting a Tab_NewHouseFragment in the root_view container.
 * onCreate sets the layout, and initView sets up the toolbar, reads the user's city id, and either
 * reuses a fragment that is already in root_view or creates one for that city and adds it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_NewHouseFragment;
import com.norvetec.zhf_obj.windows.AreaFilterPopupWindow;

public class NewHouseHomePageActivity extends ZHFBaseActivityV2 {

    private AreaFilterPopupWindow mAreaPopup;
    private Tab_NewHouseFragment mFragment;
    private String mIbName;
    private int mCityId = 0;
    private int mAreaId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_house_look_at_signature);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("新房");
        mCityId = UserInfo.getInstance().getCityId(mContext);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // When the fragment manager already holds the fragment, for example after the activity is
        // recreated, it is reused. This avoids stacking a second copy in root_view. A reused
        // fragment keeps whatever city id it was created with rather than the current mCityId.
        if (fragmentManager.findFragmentById(R.id.root_view) instanceof Tab_NewHouseFragment) {
            mFragment = (Tab_NewHouseFragment) fragmentManager.findFragmentById(R.id.root_view);
            return;
        }
        // The city id read above is passed in only when a new fragment is constructed.
        mFragment = new Tab_NewHouseFragment(mCityId);

        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // add() is called only when no fragment is already present in root_view.
        beginTransaction.add(R.id.root_view, mFragment);
        beginTransaction.commit();
    }

}
