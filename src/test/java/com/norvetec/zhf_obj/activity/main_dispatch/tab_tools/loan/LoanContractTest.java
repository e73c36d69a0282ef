package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Loan agency contracts: the department's (menu anxinAgr) and the user's own (menu myAnxinAgr). */
@RunWith(RobolectricTestRunner.class)
public class LoanContractTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void eachContractOffersTheActionsItsStateAndThePermissionsAllow() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        Activity contracts = Screens.open(signedIn, Tools.menu("anxinAgr", "安鑫合同管理"));
        assertEquals("4", Screens.last(urls, "v3/anxin_agr/index").queryParameter("scope"));
        ListView list = (ListView) contracts.findViewById(R.id.lv_data);
        assertEquals(2, Screens.rows(list).size());

        // a contract without a performance form yet
        View open = row(list, 0);
        assertEquals(View.VISIBLE, open.findViewById(R.id.bt_edit_contract).getVisibility());
        assertEquals(View.VISIBLE, open.findViewById(R.id.bt_add_performance).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.bt_edit_performance).getVisibility());
        // a contract whose performance form is confirmed: only the attachments stay open
        View closed = row(list, 1);
        assertEquals(View.GONE, closed.findViewById(R.id.bt_edit_contract).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.bt_add_performance).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.bt_edit_performance).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.bt_senior_edit_performance).getVisibility());
        assertEquals(View.VISIBLE, closed.findViewById(R.id.bt_upload_file).getVisibility());

        Screens.click(list, 0);
        Activity detail = Screens.open(signedIn, Screens.next());
        assertEquals(0, ((ViewPager) detail.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("钱七", Screens.text(detail, R.id.tv_customer_name));
        assertEquals("张三 城东一店", Screens.text(detail, R.id.tv_counsellor));
    }

    @Test
    public void theUsersOwnContractsAreAskedForWithoutTheScopeChoice() throws Throwable {
        List<HttpUrl> urls = Screens.recordRequests();
        Activity contracts = Screens.open(signedIn, Tools.menu("myAnxinAgr", "安鑫-我的合同"));
        assertEquals("5", Screens.last(urls, "v3/anxin_agr/index").queryParameter("scope"));
        assertEquals(View.GONE, contracts.findViewById(R.id.ll_select_type).getVisibility());
    }

    private static View row(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        return list.getAdapter().getView(position, null, list);
    }
}
