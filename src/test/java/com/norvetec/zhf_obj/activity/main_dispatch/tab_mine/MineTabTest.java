/*
 * Drives the mine tab of MainActivity through Robolectric, following each job from the tap to the
 * request it sends or the screen it opens. Before each test the tab is opened and a Sent recorder
 * is taken, and tests read the last recorded form for a request path to check what was sent.
 * Screens opened by a tap are built from the started Intent with open, which first checks the
 * Intent's target class. signedIn.idle is called after every tap so queued work and replies settle
 * before the next check.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.LoginActivity;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.Tab_MineMainFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.ucrop.config.GalleryPick;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The jobs of the mine tab: signing out, the settings and bank card (bound, unbound), the avatar,
 * the password, feedback, checking for updates.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();
    /**
     * Holds the photo files made by aFace; the folder is removed after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private MainActivity main;
    private Fragment mine;
    private Sent sent;

    @Before
    public void openTheMineTab() throws Throwable {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signedIn.idle();
        main.findViewById(R.id.ll_mine).performClick();
        signedIn.idle();
        // The tab's fragment is found by type among the fragment manager's fragments; if several
        // matched, the last one would be kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab_MineMainFragment) {
                mine = f;
            }
        }
        // Each test reads from this recorder with last(path) to get the fields of the most recent
        // form sent to that path.
        sent = Sent.record();
    }

    @Test
    public void signingOutReturnsToTheSignIn() throws Throwable {
        mine.getView().findViewById(R.id.tv_logout).performClick();
        signedIn.idle();
        // Signing out asks for confirmation in a dialog, and confirming it is what clears the
        // login and finishes the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        signedIn.idle();

        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(UserInfo.getInstance().isLogin(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theSettingsShowTheProfileAndBindABankCard() throws Throwable {
        mine.getView().findViewById(R.id.ll_user).performClick();
        // The settings screen is started for a result, so it is read from the for-result queue
        // rather than through next().
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        MyInfoActivity info = open(MyInfoActivity.class, settings);
        assertEquals("张三", text(info, R.id.name_txt));
        assertEquals("男", text(info, R.id.sex_txt));
        assertEquals("示例房产", text(info, R.id.com_txt));

        // no card yet: the bank card row opens binding
        info.findViewById(R.id.tv_bank_card).performClick();
        BindBankCardActivity bind = open(BindBankCardActivity.class, next());
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_card_number)).setText("6222020200112233445");
        bind.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        // The bank-name field is still empty here, so the form is refused with a toast and the
        // screen stays open.
        assertEquals("请填写完整的银行卡信息", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());

        ((EditText) bind.findViewById(R.id.et_bank_name)).setText("工商银行城东支行");
        bind.findViewById(R.id.tv_submit).performClick();
        signedIn.idle();
        // The card is sent only once the third field is filled, and the form carries the number
        // and bank name exactly as typed.
        Map<String, String> card = sent.last("v2/user/updateBankCard");
        assertEquals("6222020200112233445", card.get("bank_card_number"));
        assertEquals("工商银行城东支行", card.get("bank_name"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void anAlbumPhotoWithAFaceBecomesTheAvatar() throws Throwable {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mine.getView().findViewById(R.id.ll_user).performClick();
        MyInfoActivity info = open(MyInfoActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        info.findViewById(R.id.user_head_buttom).performClick();
        signedIn.idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals("拍照", text(chooser, R.id.select_camera));
        assertEquals("使用微信头像", text(chooser, R.id.select_wx_avatar));
        chooser.findViewById(R.id.select_photo_album).performClick();
        signedIn.idle();

        // the album hands back a picture
        ShadowActivity.IntentForResult album = shadowOf(info).getNextStartedActivityForResult();
        // The album's answer is delivered as a file URI for the JPEG from aFace, as an album
        // returns a chosen picture.
        shadowOf(info).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(aFace())));
        signedIn.idle();

        // The expected URL of the uploaded picture is the API base URL plus the upload path the
        // test expects. The same URL must reach face detection, the avatar update and the cached
        // user info.
        String avatar = App.apiBaseUrl + "uploads/2024/05/20240520_09.jpg";
        assertEquals(avatar, sent.last("v2/Tool/faceDetectionRecognition").get("image"));
        assertEquals(avatar, sent.last("v2/user/updateAvatar").get("avatar"));
        assertEquals("上传头像成功", ShadowToast.getTextOfLatestToast());
        assertEquals(avatar, UserInfo.getInstance().getUserInfo(info).getAvatar());
    }

    @Test
    public void anAlbumPhotoPickedWhileTheSystemEndedTheAppBecomesTheAvatar() throws Throwable {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mine.getView().findViewById(R.id.ll_user).performClick();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<MyInfoActivity> info = Robolectric.buildActivity(MyInfoActivity.class, settings).setup();
        signedIn.idle();
        info.get().findViewById(R.id.user_head_buttom).performClick();
        signedIn.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo_album).performClick();
        signedIn.idle();
        ShadowActivity.IntentForResult album = shadowOf(info.get()).getNextStartedActivityForResult();

        // the system ends the app while the album is open and rebuilds the settings for its answer
        Bundle state = new Bundle();
        // Saves the settings screen's state and tears it down while the album is still open, as
        // the system does when it ends the app.
        info.pause().saveInstanceState(state).stop().destroy();
        // Clearing the GalleryPick singleton drops any picker setup held in memory, so the rebuilt
        // screen must recover from its saved state alone.
        ReflectionHelpers.setStaticField(GalleryPick.class, "sGalleryPick", null);
        // The same Intent and the saved bundle rebuild the settings screen, which then receives
        // the album's answer in place of the destroyed one.
        MyInfoActivity back = Robolectric.buildActivity(MyInfoActivity.class, settings).setup(state).get();
        signedIn.idle();
        shadowOf(back).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(aFace())));
        signedIn.idle();
        assertEquals(App.apiBaseUrl + "uploads/2024/05/20240520_09.jpg", sent.last("v2/user/updateAvatar").get("avatar"));
        assertEquals("上传头像成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkingForUpdatesSaysTheVersionIsTheLatest() throws Throwable {
        // The update check goes through the older form-post client, so its calls are set to run in
        // order before the tap.
        Tools.legacyToStandIn();
        mine.getView().findViewById(R.id.tv_check_update).performClick();
        signedIn.idle();
        Dialog window = ShadowDialog.getLatestDialog();
        assertEquals("当前已是最新版本", text(window, R.id.window_title));

        window.findViewById(R.id.confirm).performClick();
        signedIn.idle();
        assertFalse(window.isShowing());
    }

    @Test
    public void aBoundCardIsUnbound() throws Throwable {
        // Switches to a second account whose settings show a bound card, so the bank card row
        // offers unbinding instead of binding.
        signedIn.signIn("lisi", "654321");
        mine.getView().findViewById(R.id.ll_user).performClick();
        MyInfoActivity info = open(MyInfoActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        assertEquals("工商银行 尾号3445", text(info, R.id.tv_bank_card));

        info.findViewById(R.id.tv_bank_card).performClick();
        signedIn.idle();
        // The unbinding is confirmed in a dialog before anything is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.dw_confirm).performClick();
        signedIn.idle();
        // the unbinding is sent (a request of no fields) and the settings are read again
        sent.last("v2/user/unbindBankCard");
    }

    @Test
    public void changingThePasswordSendsItsDigests() throws Throwable {
        mine.getView().findViewById(R.id.tv_update_password).performClick();
        UpdatePasswordActivity password = open(UpdatePasswordActivity.class, next());
        // A new password that differs from the repeated one is refused with a toast.
        fill(password, "123456", "abc123", "abc124");
        assertEquals("两次输入密码内容不一致", ShadowToast.getTextOfLatestToast());

        fill(password, "123456", "abc123", "abc123");
        Map<String, String> form = sent.last("v2/user/updatePassword");
        // The form carries fixed-length hex digests of the old and new passwords rather than the
        // typed text, and the screen finishes after the success toast.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", form.get("old_password"));
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", form.get("password"));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isFinishing());
    }

    @Test
    public void feedbackNeedsATypeAndIsSent() throws Throwable {
        mine.getView().findViewById(R.id.tv_feedback).performClick();
        FeedBackSuggestActivity feedback = open(FeedBackSuggestActivity.class, next());
        ((EditText) feedback.findViewById(R.id.info_edit)).setText("  房源图片加载太慢  ");
        // Submitting before a type is chosen is refused with a toast, even though the content is
        // filled.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());

        feedback.findViewById(R.id.type_button).performClick();
        signedIn.idle();
        Dialog types = ShadowDialog.getLatestDialog();
        // Type rows are found by view tag; the test expects tag 1 to show its label on the screen
        // and to send type value 2.
        types.getWindow().getDecorView().findViewWithTag(1).performClick();
        assertEquals("程序错误", text(feedback, R.id.type_txt));
        feedback.findViewById(R.id.submit).performClick();
        signedIn.idle();
        Map<String, String> form = sent.last("v2/user/feedback");
        assertEquals("2", form.get("type"));
        // The sent content has its surrounding spaces trimmed.
        assertEquals("房源图片加载太慢", form.get("content"));
        assertTrue(feedback.isFinishing());
    }

    /**
     * Writes a 600x800 bitmap as a JPEG at quality 90 into the temporary folder and returns the
     * file for the album's answer.
     */
    private File aFace() throws Throwable {
        File photo = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /**
     * Fills the old, new and repeated password fields, submits, and lets the reply settle; callers
     * then read the toast or the sent form.
     */
    private void fill(UpdatePasswordActivity screen, String old, String fresh, String again) throws Throwable {
        ((EditText) screen.findViewById(R.id.old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.new_password)).setText(fresh);
        ((EditText) screen.findViewById(R.id.check_password)).setText(again);
        screen.findViewById(R.id.submit).performClick();
        signedIn.idle();
    }

    /**
     * Fails with both class names if the Intent targets another screen, then builds, starts and
     * resumes that screen and lets its first requests settle.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Throwable {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        signedIn.idle();
        return activity;
    }

    /**
     * Takes the next activity started through the application and removes it from the queue, so
     * each call sees a later start.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads the text of a TextView in an activity; the overload below does the same inside a
     * dialog.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
