package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's STY fund (menu sty). */
@RunWith(RobolectricTestRunner.class)
public class FundTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theFundShowsItsTotalsAndAPermittedUserAppliesToWithdraw() throws Throwable {
        Activity fund = Screens.open(signedIn, Tools.menu("sty", "我的sty"));
        assertEquals("12800.00", Screens.text(fund, R.id.tv_total_money));
        assertEquals("3200.00", Screens.text(fund, R.id.tv_withdrawable_money));
        assertEquals("成交奖励|8800.00", Screens.rows((RecyclerView) fund.findViewById(R.id.recycler_View)).get(0));
        assertEquals("查看", Screens.text(fund, R.id.tv_withdraw_record));
        assertEquals(View.VISIBLE, fund.findViewById(R.id.ll_apply_cash_withdrawal).getVisibility());

        fund.findViewById(R.id.tv_apply_cash_withdrawal).performClick();
        Intent withdraw = Screens.next();
        assertEquals(ApplyWithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("8001", withdraw.getStringExtra("accountID"));
        Screens.open(signedIn, withdraw);
    }
}
