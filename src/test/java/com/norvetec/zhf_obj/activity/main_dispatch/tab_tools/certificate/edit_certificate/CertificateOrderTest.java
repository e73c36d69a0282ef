package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.Reports;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Certificate orders: the list (menu certificationOrderManage), one order (push 62) and its
 * change, the store manager's review, the agent's own orders (menu certification), and the form of a
 * contract whose certificate was granted (push 61).
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateOrderTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theOrdersAreListed() throws Throwable {
        Activity orders = Screens.open(signedIn, Tools.menu("certificationOrderManage", "证件订单管理"));
        List<String> rows = Screens.rows((RecyclerView) orders.findViewById(R.id.recyclerview));
        // (the last row is the list's load-more footer)
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("合同编号：HT20240501"));
        assertTrue(rows.get(0), rows.get(0).contains("网签完成"));
        assertTrue(rows.get(1), rows.get(1).contains("物业地址：锦绣花园8-2-1101"));
    }

    @Test
    public void anOrderUnderWayShowsItsProgress() throws Throwable {
        Activity orders = Screens.open(signedIn, Tools.menu("certificationOrderManage", "证件订单管理"));
        View underWay = Sent.item((RecyclerView) orders.findViewById(R.id.recyclerview), 1);
        Screens.tap(signedIn, underWay.findViewById(R.id.bt_update_progress));
        Activity progress = Screens.open(signedIn, Screens.next());
        assertEquals("合同号：HT20240506", Screens.text(progress, R.id.tv_agrNum));
        List<String> steps = Screens.rows((RecyclerView) progress.findViewById(R.id.rv_record));
        assertEquals(2, steps.size());
        assertTrue(steps.get(0), steps.get(0).contains("缴税"));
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

    @Test
    public void aPushedOrderIsChangedPageByPage() throws Throwable {
        Activity order = Screens.open(signedIn, Tools.push(62, 611));
        Screens.tap(signedIn, order.findViewById(R.id.tv_edit));
        Activity edit = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(edit, "修改办证表"));
        Screens.tap(signedIn, page(edit, EditCertificateOwnerFragment.class).findViewById(R.id.tv_next));
        Screens.tap(signedIn, page(edit, EditCertificateOtherFragment.class).findViewById(R.id.tv_next));
        View group = page(edit, EditCertificateGroupFragment.class);
        assertTrue(Screens.text(group), Screens.text(group).contains("吴十  权证一组"));
        Screens.tap(signedIn, group.findViewById(R.id.tv_submit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theStoreManagerPassesAnOrderOfHisStore() throws Throwable {
        Reports.signInAs(signedIn, "lisi", "654321");
        Activity orders = Screens.open(signedIn, Tools.menu("certificationOrderManage", "证件订单管理"));
        View pending = Sent.item((RecyclerView) orders.findViewById(R.id.recyclerview), 0);
        assertTrue(Screens.text(pending), Screens.text(pending).contains("合同编号：HT20240518"));
        Screens.tap(signedIn, pending.findViewById(R.id.bt_check));

        Activity order = Screens.open(signedIn, Screens.next());
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_auditing).getVisibility());
        Screens.tap(signedIn, order.findViewById(R.id.confirm));
        Screens.tapInDialog(signedIn, R.id.dc_tv_confirm);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
    }

    @Test
    public void anAgentsOwnOrdersOpenTheirDetail() throws Throwable {
        Activity orders = Screens.open(signedIn, Tools.menu("certification", "证件订单"));
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recyclerview);
        assertTrue(Screens.text(Sent.item(list, 1)).contains("合同编号：HT20240506"));
        Screens.tap(signedIn, Sent.item(list, 1));
        Activity order = Screens.open(signedIn, Screens.next());
        assertEquals("合同号：HT20240506", Screens.text(order, R.id.tv_agrNum));
    }

    @Test
    public void push61HasTheFormOfAPassedContractFilledInAndSentToAHandler() throws Throwable {
        Activity form = Screens.open(signedIn, Tools.push(61, 612));
        assertTrue(Screens.shows(form, "录办证表"));
        View owner = page(form, EditCertificateOwnerFragment.class);
        Screens.tap(signedIn, owner.findViewById(R.id.tv_next));
        assertTrue(Tools.shows("请选择产权性质"));
        for (int field : new int[]{R.id.tv_property, R.id.tv_buyer_marry, R.id.tv_seller_marry}) {
            choose(owner, field, 0);
        }
        Screens.tap(signedIn, Sent.item((RecyclerView) owner.findViewById(R.id.rv_transaction_status), 1)
                .findViewById(R.id.bottom_enum_dialog_item_name)); // 有抵押
        Screens.tap(signedIn, owner.findViewById(R.id.tv_next));

        View other = page(form, EditCertificateOtherFragment.class);
        assertEquals("提交", ((TextView) other.findViewById(R.id.tv_next)).getText().toString());
        for (int field : new int[]{R.id.tv_pay_type, R.id.tv_buyer_tax, R.id.tv_seller_vat, R.id.tv_individual_income_tax,
                R.id.tv_consolidated_tax, R.id.tv_non_residential}) {
            choose(other, field, 1);
        }
        Screens.tap(signedIn, other.findViewById(R.id.tv_next));
        Dialog handlers = ShadowDialog.getLatestDialog();
        Screens.tap(signedIn, handlers.findViewById(R.id.tv_property));
        Activity staff = Screens.open(signedIn, Screens.next());
        Screens.click((ListView) staff.findViewById(R.id.listView), 1);
        signedIn.idle();
        assertEquals("权证二组", ((TextView) handlers.findViewById(R.id.tv_group)).getText().toString());
        Screens.tap(signedIn, handlers.findViewById(R.id.tv_confirm));
        Dialog sent = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) sent.findViewById(R.id.dss_tv_getmsg)).getText().toString());
        Screens.tap(signedIn, sent.findViewById(R.id.dss_tv_ok));
        assertTrue(form.isFinishing());
    }

    /** The view of a page of the order form. */
    private static View page(Activity edit, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) edit).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps a field of a form page and chooses the row of the list dialog that opens. */
    private void choose(View page, int field, int row) throws Throwable {
        Screens.tap(signedIn, page.findViewById(field));
        Screens.tap(signedIn, ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(row));
    }
}
