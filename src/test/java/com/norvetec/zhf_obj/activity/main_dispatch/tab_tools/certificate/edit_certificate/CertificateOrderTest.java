package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Certificate orders: the list (menu certificationOrderManage) and one order (push 62). */
@RunWith(RobolectricTestRunner.class)
public class CertificateOrderTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theOrdersAreListed() throws Throwable {
        Activity orders = Screens.open(signedIn, Tools.menu("certificationOrderManage", "证件订单管理"));
        List<String> rows = Screens.rows((RecyclerView) orders.findViewById(R.id.recyclerview));
        // (the last row is the list's load-more footer)
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("合同编号：HT20240501"));
        assertTrue(rows.get(0), rows.get(0).contains("网签完成"));
    }

    @Test
    public void anAgentSeesAPushedOrderWithoutTheReview() throws Throwable {
        Activity order = Screens.open(signedIn, Tools.push(62, 611));
        assertEquals("合同号：HT20240501", Screens.text(order, R.id.tv_agrNum));
        assertEquals("地址：春风里3-1-502", Screens.text(order, R.id.tv_address));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_check).getVisibility());
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_process).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.ll_auditing).getVisibility());
    }
}
