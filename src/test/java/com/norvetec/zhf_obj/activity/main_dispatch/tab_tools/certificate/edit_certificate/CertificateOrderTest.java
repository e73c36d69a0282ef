/*
 * Exercises the certificate order screens under a signed-in session: the order list and the
 * buttons on its rows (progress, check, settlement, attachments), and an order opened as pushes 62
 * and 61 do. It also covers the multi-page order form, the store manager's review after signing in
 * as lisi, the fee settlement with its unreimbursed-fee screen, and a refused dictionary request.
 * Most tests open the list from its menu and take row 1, order HT20240506, then open whatever
 * screen that row starts from Screens.next(). Private helpers find a form page by fragment type
 * and a settlement side in the ViewPager, and pick a list dialog row by its view tag. Form fields
 * must be chosen in the order each page checks them.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.maning.mndialoglibrary.MProgressDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.HouseScreens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.PrefUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Certificate orders: the list (menu certificationOrderManage), one order (push 62) and its
 * change, the store manager's review, the fee settlement of an order under way (its buyer's fees, the
 * fees not reimbursed yet, the settled seller's attachments), the agent's own orders (menu
 * certification), and the form of a contract whose certificate was granted (push 61).
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateOrderTest {
    /**
     * The session can be switched in the middle of a test with signIn, as the store manager test
     * does before it opens anything.
     */
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void theOrdersAreListed() throws Throwable {
        Activity orders = Screens.open(signedIn, Tools.menu("certificationOrderManage", "证件订单管理"));
        List<String> rows = Screens.rows((RecyclerView) orders.findViewById(R.id.recyclerview));
        // (the last row is the list's load-more footer)
        assertEquals(3, rows.size());
        // Row 0 is the signed order HT20240501, and row 1 holds the address in 锦绣花园.
        assertTrue(rows.get(0), rows.get(0).contains("合同编号：HT20240501"));
        assertTrue(rows.get(0), rows.get(0).contains("网签完成"));
        assertTrue(rows.get(1), rows.get(1).contains("物业地址：锦绣花园8-2-1101"));
    }

    @Test
    public void anOrderUnderWayShowsItsProgress() throws Throwable {
        Activity orders = Screens.open(signedIn, Tools.menu("certificationOrderManage", "证件订单管理"));
        // Row 1 is the order under way, HT20240506; the button on that row is tapped, not the row
        // itself.
        View underWay = Sent.item((RecyclerView) orders.findViewById(R.id.recyclerview), 1);
        Screens.tap(signedIn, underWay.findViewById(R.id.bt_update_progress));
        Activity progress = Screens.open(signedIn, Screens.next());
        assertEquals("合同号：HT20240506", Screens.text(progress, R.id.tv_agrNum));
        List<String> steps = Screens.rows((RecyclerView) progress.findViewById(R.id.rv_record));
        // Two progress records are shown, and the first one is the tax payment step.
        assertEquals(2, steps.size());
        assertTrue(steps.get(0), steps.get(0).contains("缴税"));
    }

    @Test
    public void anAgentSeesAPushedOrderWithoutTheReview() throws Throwable {
        // Opens the order screen the way push 62 does, with 611 as the second argument, and it
        // shows contract HT20240501.
        Activity order = Screens.open(signedIn, Tools.push(62, 611));
        assertEquals("合同号：HT20240501", Screens.text(order, R.id.tv_agrNum));
        assertEquals("地址：春风里3-1-502", Screens.text(order, R.id.tv_address));
        // For the default agent the check and process sections are shown, but ll_auditing stays
        // hidden. It becomes visible only in the store manager test.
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
        // The pages are passed in order (owner, other, group), each through its tv_next. The group
        // page names the handler 吴十 of 权证一组 before submit.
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
        // Signs in as the store manager before the list opens, so row 0 is that account's pending
        // order HT20240518 with its bt_check button.
        signedIn.signIn("lisi", "654321");
        Activity orders = Screens.open(signedIn, Tools.menu("certificationOrderManage", "证件订单管理"));
        View pending = Sent.item((RecyclerView) orders.findViewById(R.id.recyclerview), 0);
        assertTrue(Screens.text(pending), Screens.text(pending).contains("合同编号：HT20240518"));
        Screens.tap(signedIn, pending.findViewById(R.id.bt_check));

        Activity order = Screens.open(signedIn, Screens.next());
        // In this role ll_auditing is visible. Confirm asks again in a dialog, and passing the
        // order finishes the screen.
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_auditing).getVisibility());
        Screens.tap(signedIn, order.findViewById(R.id.confirm));
        Screens.tapInDialog(signedIn, R.id.dc_tv_confirm);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
    }

    @Test
    public void anAgentsOwnOrdersOpenTheirDetail() throws Throwable {
        // The agent's own list (menu certification) also holds HT20240506 at row 1, and tapping
        // the whole row opens its detail.
        Activity orders = Screens.open(signedIn, Tools.menu("certification", "证件订单"));
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recyclerview);
        assertTrue(Screens.text(Sent.item(list, 1)).contains("合同编号：HT20240506"));
        Screens.tap(signedIn, Sent.item(list, 1));
        Activity order = Screens.open(signedIn, Screens.next());
        assertEquals("合同号：HT20240506", Screens.text(order, R.id.tv_agrNum));
    }

    @Test
    public void push61HasTheFormOfAPassedContractFilledInAndSentToAHandler() throws Throwable {
        // Push 61 opens a form titled 录办证表 to fill in, unlike the 修改办证表 edit that tv_edit opens
        // from push 62.
        Activity form = Screens.open(signedIn, Tools.push(61, 612));
        assertTrue(Screens.shows(form, "录办证表"));
        View owner = page(form, EditCertificateOwnerFragment.class);
        Screens.tap(signedIn, owner.findViewById(R.id.tv_next));
        // Next on the owner page is refused while the property nature is unset, so the message is
        // checked before any field is chosen.
        assertTrue(Tools.shows("请选择产权性质"));
        // Each of the three fields opens a list dialog, and row 0 is picked through choose.
        for (int field : new int[]{R.id.tv_property, R.id.tv_buyer_marry, R.id.tv_seller_marry}) {
            choose(owner, field, 0);
        }
        // The transaction status list sits on the page itself, so its item 1 is tapped directly
        // instead of through choose.
        Screens.tap(signedIn, Sent.item((RecyclerView) owner.findViewById(R.id.rv_transaction_status), 1)
                .findViewById(R.id.bottom_enum_dialog_item_name)); // 有抵押
        Screens.tap(signedIn, owner.findViewById(R.id.tv_next));

        View other = page(form, EditCertificateOtherFragment.class);
        // On the second page tv_next reads 提交 and opens the handler dialog instead of another
        // page.
        assertEquals("提交", ((TextView) other.findViewById(R.id.tv_next)).getText().toString());
        for (int field : new int[]{R.id.tv_pay_type, R.id.tv_buyer_tax, R.id.tv_seller_vat, R.id.tv_individual_income_tax,
                R.id.tv_consolidated_tax, R.id.tv_non_residential}) {
            choose(other, field, 1);
        }
        Screens.tap(signedIn, other.findViewById(R.id.tv_next));
        // The handler dialog starts a staff list. Clicking row 1 there and idling sets the
        // dialog's group to 权证二组 before confirm.
        Dialog handlers = ShadowDialog.getLatestDialog();
        Screens.tap(signedIn, handlers.findViewById(R.id.tv_property));
        Activity staff = Screens.open(signedIn, Screens.next());
        Screens.click((ListView) staff.findViewById(R.id.listView), 1);
        signedIn.idle();
        assertEquals("权证二组", ((TextView) handlers.findViewById(R.id.tv_group)).getText().toString());
        Screens.tap(signedIn, handlers.findViewById(R.id.tv_confirm));
        // Submitting ends in a success dialog, and its OK button finishes the form.
        Dialog sent = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) sent.findViewById(R.id.dss_tv_getmsg)).getText().toString());
        Screens.tap(signedIn, sent.findViewById(R.id.dss_tv_ok));
        assertTrue(form.isFinishing());
    }

    @Test
    public void theBuyersFeesOfAnOrderUnderWayAreSettled() throws Throwable {
        // settlement() has already chosen the seller as payer of the evaluation fee. The buyer
        // page, index 0, shows 吴十 as the person settling.
        Activity settlement = settlement();
        assertEquals("合同号：HT20240506", Screens.text(settlement, R.id.tv_agrNum));
        View buyer = side(settlement, 0);
        assertEquals("吴十", ((TextView) buyer.findViewById(R.id.tv_select_settle_person)).getText().toString());
        // Submitting with no evaluation fee is refused. Filling the advance fund, choosing a
        // company and filling the settle money lets the submit through once the 确定 dialog is
        // confirmed.
        Screens.tap(signedIn, buyer.findViewById(R.id.tv_submit));
        assertTrue(Tools.shows("请填写评估费"));
        ((EditText) buyer.findViewById(R.id.et_advance_fund_money)).setText("600");
        choose(buyer, R.id.tv_select_company, 0);
        ((EditText) buyer.findViewById(R.id.et_settle_money)).setText("300");
        Screens.tap(signedIn, buyer.findViewById(R.id.tv_submit));
        new HouseScreens(signedIn).tapInDialog("确定");
        // The first settlement_by body is checked, with 9612 as its id.
        JsonObject payer = Screens.kept("settlement_by").get(0).getAsJsonObject();
        assertEquals("9612", payer.get("id").getAsString());
        assertEquals("2", payer.get("settlementBy").getAsString()); // the seller, as chosen
        assertEquals("提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dss_tv_getmsg)).getText().toString());
    }

    @Test
    public void feesNotReimbursedYetAreAddedToTheBuyersSide() throws Throwable {
        Activity settlement = settlement();
        // ll_add on the settlement opens the buyer's unreimbursed-fee screen. A deed tax of 120
        // alone is enough to submit, and OK on the success dialog finishes that screen.
        Screens.tap(signedIn, settlement.findViewById(R.id.ll_add));
        Activity unreported = Screens.open(signedIn, Screens.next());
        assertTrue(Screens.shows(unreported, "添加买方未报销"));
        ((EditText) unreported.findViewById(R.id.et_deed_tax)).setText("120");
        Screens.tap(signedIn, unreported.findViewById(R.id.tv_submit));
        Screens.tapInDialog(signedIn, R.id.dss_tv_ok);
        assertTrue(unreported.isFinishing());
    }

    @Test
    public void theSettledSidesAttachmentsGetAnotherPhoto() throws Throwable {
        Activity orders = Screens.open(signedIn, Tools.menu("certificationOrderManage", "证件订单管理"));
        // bt_update_appendix on row 1 opens the attachments of the settled side, which is shown as
        // the seller.
        Screens.tap(signedIn, Sent.item((RecyclerView) orders.findViewById(R.id.recyclerview), 1).findViewById(R.id.bt_update_appendix));
        Activity attachments = Screens.open(signedIn, Screens.next());
        assertEquals("卖方", Screens.text(attachments, R.id.tv_customer_type));
        RecyclerView photos = (RecyclerView) attachments.findViewById(R.id.imageRecycler);
        assertEquals(3, photos.getAdapter().getItemCount()); // the two settled ones and the add cell

        // Item 2 is the add cell, and tapping its image starts the picture picker for a result.
        Screens.tap(signedIn, Sent.item(photos, 2).findViewById(R.id.fiv));
        ShadowActivity.IntentForResult gallery = shadowOf(attachments).getNextStartedActivityForResult();
        LocalMedia photo = new LocalMedia();
        // A temporary .jpg file gives the selected LocalMedia a path that exists on disk. It is
        // handed back with RESULT_OK in the picker's selection extra.
        photo.setPath(File.createTempFile("invoice", ".jpg").getPath());
        shadowOf(attachments).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(photo))));
        signedIn.idle();
        // The count rises from 3 to 4: the two settled photos, the new one and the add cell.
        assertEquals(4, photos.getAdapter().getItemCount());
        Screens.tap(signedIn, attachments.findViewById(R.id.tv_submit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(attachments.isFinishing());
    }

    @Test
    public void theLoadingGoesWhenAFieldsChoicesAreRefused() throws Throwable {
        Activity form = Screens.open(signedIn, Tools.push(61, 612));
        View owner = page(form, EditCertificateOwnerFragment.class);
        // the sign-in has run out, so the certificate back end refuses the dictionary
        PrefUtils.setHeaderAuthorization("expired");
        PrefUtils.setHeaderToken("expired");
        // Tapping a dictionary field while the headers are expired leads to a refused request, and
        // the loading dialog is expected to be gone afterwards.
        Screens.tap(signedIn, owner.findViewById(R.id.tv_property));
        assertFalse(MProgressDialog.isShowing());
    }

    /** The fee settlement of order HT20240506, the seller chosen to pay its evaluation fee. */
    private Activity settlement() throws Throwable {
        // bt_balance_apply on row 1 asks who pays. Tapping ll_seller and then tv_confirm in that
        // dialog starts the settlement screen.
        Activity orders = Screens.open(signedIn, Tools.menu("certificationOrderManage", "证件订单管理"));
        Screens.tap(signedIn, Sent.item((RecyclerView) orders.findViewById(R.id.recyclerview), 1).findViewById(R.id.bt_balance_apply));
        Screens.tapInDialog(signedIn, R.id.ll_seller);
        Screens.tapInDialog(signedIn, R.id.tv_confirm);
        return Screens.open(signedIn, Screens.next());
    }

    /** The page of one side (0 the buyer, 1 the seller) of the fee settlement. */
    private static View side(Activity settlement, int index) {
        // Returns the view of the fragment that the pager's adapter gives for the index. It is
        // null if that fragment has no view.
        return ((FragmentPagerAdapter) ((ViewPager) settlement.findViewById(R.id.viewpager)).getAdapter()).getItem(index).getView();
    }

    /** The view of a page of the order form. */
    private static View page(Activity edit, Class<? extends Fragment> type) {
        // Walks the fragments held by the activity's support FragmentManager and returns the view
        // of the first one of the given type. If none matches, the test fails with the type's
        // simple name.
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
        // The dialog row is found in the latest dialog's decor view by a tag equal to the row
        // index, which is boxed to an Integer.
        Screens.tap(signedIn, ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(row));
    }
}
