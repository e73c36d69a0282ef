/*
 * Hosts three MyAchievementFragment tabs (types "1", "2" and "3") in one container under a
 * three-button header, and opens search screens from three rows. initView builds the header,
 * creates all three fragments, removes any fragments restored under tags "1" to "3", and adds only
 * the total tab. The other tabs are added the first time they are selected. index records which
 * tab is visible, and showFragment reads it to hide that tab, so each click handler calls
 * showFragment before it updates index. storeId from the launching intent is forwarded to two of
 * the search screens.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;

public class MyAchievementMainActivity extends ZHFBaseActivity implements View.OnClickListener {
    private TextView index_total;
    private TextView index_newhourse;
    private TextView index_secondhourse;
    private MyAchievementFragment fragmentTotal;
    private MyAchievementFragment fragmentNew;
    private MyAchievementFragment fragmentSecond;
    /**
     * 1, 2 or 3 for the total, new-house and second-hand fragment; starts at 1 because the total
     * tab is shown first.
     */
    private int index = 1;
    private LinearLayout linearLayout1, linearLayout2, linearLayout3;
    /**
     * Read from the "cmyIds" extra in onCreate and null if the intent lacks it; forwarded only by
     * the linear1 and linear2 rows.
     */
    private String storeId="";

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        View headView = LayoutInflater.from(this).inflate(R.layout.myachievement_header, null);
        index_total = (TextView) headView.findViewById(R.id.index_total);
        index_newhourse = (TextView) headView.findViewById(R.id.index_newhourse);
        index_secondhourse = (TextView) headView.findViewById(R.id.index_secondhourse);
        index_total.setOnClickListener(this);
        index_newhourse.setOnClickListener(this);
        index_secondhourse.setOnClickListener(this);
        setTitle(headView);
        
        linearLayout1=(LinearLayout) findViewById(R.id.linear1);
        linearLayout2= (LinearLayout)findViewById(R.id.linear2);
        linearLayout3 = (LinearLayout)findViewById(R.id.linear3);
        linearLayout1.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);
        linearLayout3.setOnClickListener(this);

        // Each fragment gets this activity as its context and its tab type, which it keeps in its
        // arguments.
        fragmentTotal = new MyAchievementFragment(this,"1");
        fragmentNew = new MyAchievementFragment(this,"2");
        fragmentSecond = new MyAchievementFragment(this,"3");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Removing fragments restored after recreation keeps old instances from stacking under the
        // fresh ones; the tags match those that showFragment uses.
        for (String tag : new String[]{"1", "2", "3"}) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
            if (restored != null) transaction.remove(restored);
        }
        transaction.add(R.id.index_fragment, fragmentTotal, "1").show(fragmentTotal).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myachievement_main);
        storeId = getIntent().getStringExtra("cmyIds");
        
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The fragment to hide comes from index before the caller changes it. For example, with index
     * 1 and a tap on new-house, total is hidden and fragmentNew is added under tag "2" and shown.
     * Later taps only hide and show, so a fragment keeps its loaded list. Tapping the visible tab
     * hides and shows the same fragment.
     */
    private void showFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        boolean isAdded = to.isAdded();
        Fragment from = index == 1 ? fragmentTotal : index == 2 ? fragmentNew : fragmentSecond;
        if (!isAdded) {
            String tag = to == fragmentTotal ? "1" : to == fragmentNew ? "2" : "3";
            transaction.hide(from).add(R.id.index_fragment, to, tag).show(to).commit();
        } else {
            transaction.hide(from).show(to).commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear1:
            	// The first row opens MyAchievementNewSearchActivity, while the other two open
            	// MyAchievementSearchActivity; each is given its own type and title.
            	Intent intent1 = new Intent(MyAchievementMainActivity.this, MyAchievementNewSearchActivity.class);
            	intent1.putExtra("type", "1");
            	intent1.putExtra("title", "新房业绩");
            	intent1.putExtra("cmyIds",storeId);
            	startActivity(intent1);
            	break;
            case R.id.linear2:
            	Intent intent2 = new Intent(MyAchievementMainActivity.this, MyAchievementSearchActivity.class);
            	intent2.putExtra("type", "2");
            	intent2.putExtra("title", "二手房业绩");
            	intent2.putExtra("cmyIds",storeId);
            	startActivity(intent2);
            	break;
            case R.id.linear3:
            	// This row sends no cmyIds extra.
            	Intent intent = new Intent(MyAchievementMainActivity.this, MyAchievementSearchActivity.class);
            	intent.putExtra("type", "3");
            	intent.putExtra("title", "其它业绩");
            	startActivity(intent);
            	break;
            case R.id.index_total:
                // showFragment must run first, because it reads the old index to find the tab to
                // hide.
                showFragment(fragmentTotal);
                index = 1;
                // The selected button gets a white background and title-colored text, and the
                // other two get green backgrounds and white text; the outer buttons use
                // rounded-end shapes.
                index_total.setBackgroundResource(R.drawable.white_left_top_bottom_90);
                index_newhourse.setBackgroundResource(R.drawable.green_bg_button);
                index_secondhourse.setBackgroundResource(R.drawable.green_right_top_bottom_90);
                
                index_total.setTextColor(getResources().getColor(R.color.title_bg));
                index_newhourse.setTextColor(getResources().getColor(R.color.white));
                index_secondhourse.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.index_newhourse:
                showFragment(fragmentNew);
                index = 2;
                index_total.setBackgroundResource(R.drawable.green_left_top_bottom_90);
                index_newhourse.setBackgroundResource(R.drawable.white_bg_button);
                index_secondhourse.setBackgroundResource(R.drawable.green_right_top_bottom_90);
                index_total.setTextColor(getResources().getColor(R.color.white));
                index_newhourse.setTextColor(getResources().getColor(R.color.title_bg));
                index_secondhourse.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.index_secondhourse:
                showFragment(fragmentSecond);
                index = 3;
                index_total.setBackgroundResource(R.drawable.green_left_top_bottom_90);
                index_newhourse.setBackgroundResource(R.drawable.green_bg_button);
                index_secondhourse.setBackgroundResource(R.drawable.white_right_top_bottom_90);
                index_total.setTextColor(getResources().getColor(R.color.white));
                index_newhourse.setTextColor(getResources().getColor(R.color.white));
                index_secondhourse.setTextColor(getResources().getColor(R.color.title_bg));
                break;
        }

    }

}
