package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper for the contract and approval screens: opens a screen the way the program does
 * (a home-menu alias through UIHelper.menu, a push through UIHelper.OpenPush, or the Intent a
 * caller starts) and reads what it shows.
 */
public final class Screens {
    private Screens() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A plain screen to start others from, as the program's screens do. */
    public static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The Intent a home-menu entry starts (the home screen is an activity). */
    public static Intent menu(String alias, String name) {
        Activity home = caller();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        UIHelper.menu(home, "0", alias, name, name);
        return next();
    }

    /** The next screen the program started (from any screen). */
    public static Intent next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    /** Opens the screen the Intent names and waits for its first answers. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(SignedIn signedIn, Intent intent) throws Throwable {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        signedIn.idle();
        return activity;
    }

    /**
     * Opens the screen the Intent names and goes back from it while the answers to its first
     * requests are held back, then lets them in: what they reach there must not throw.
     */
    @SuppressWarnings("unchecked")
    public static void leaveBeforeItAnswers(Intent intent) throws Throwable {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
        leaveBeforeItAnswers(screen, screen::setup);
    }

    /**
     * On a screen that is set up, takes a step (a tab or a button tapped) and goes back from the
     * screen while the answers to what the step asks are held back, then lets them in: what they
     * reach there must not throw.
     */
    public static void leaveBeforeItAnswers(ActivityController<?> screen, Runnable step) throws Throwable {
        TestScheduler answers = new TestScheduler();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> answers);
        try {
            step.run();
            screen.pause().stop().destroy();
            answers.triggerActions();
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    /**
     * Opens the screen the Intent names, lets it load, and has the system rebuild it from its saved
     * state (as when the phone is turned); the rebuilt screen after its first answers.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T rebuilt(SignedIn signedIn, Intent intent) throws Throwable {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return rebuilt(signedIn, Robolectric.buildActivity(type, intent).setup());
    }

    /** Lets a screen that is set up load, then has the system rebuild it; the rebuilt screen after its first answers. */
    public static <T extends Activity> T rebuilt(SignedIn signedIn, ActivityController<T> screen) throws Throwable {
        signedIn.idle();
        screen.recreate();
        signedIn.idle();
        return screen.get();
    }

    /** The text of each row of a list (header and footer rows left out), visible texts joined by "|". */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            rows.add(text(adapter.getView(i, null, list)));
        }
        return rows;
    }

    /** The text of each row of a RecyclerView, visible texts joined by "|". */
    @SuppressWarnings("unchecked")
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(text(holder.itemView));
        }
        return rows;
    }

    /**
     * The list of body rows (the head row left out) of the locked-head table (MyLockTableView) that
     * a screen draws into a container such as its lockContentView.
     */
    public static RecyclerView table(View container) {
        if (container instanceof RecyclerView) {
            return (RecyclerView) container;
        }
        for (int i = 0; container instanceof ViewGroup && i < ((ViewGroup) container).getChildCount(); i++) {
            RecyclerView found = table(((ViewGroup) container).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of the row at index (header rows not counted) of a list. */
    public static View row(ListView list, int index) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    /** Taps the row at index (header rows not counted) of a list. */
    public static void click(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        list.performItemClick(row(list, index), position, position);
    }

    /** The visible texts in a view and its children, joined by "|". */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = text(group.getChildAt(i));
                if (!child.isEmpty()) {
                    text.append(text.length() > 0 ? "|" : "").append(child);
                }
            }
        }
        return text.toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps a view and runs what that posts. ButterKnife's click listeners ignore every click until
     * the main looper has run what the last one posted, so each tap must be followed by this.
     */
    public static void tap(SignedIn signedIn, View view) throws Throwable {
        view.performClick();
        signedIn.idle();
    }

    /** Taps the view that shows the text (a toolbar action, a tab title) in the activity's window. */
    public static void tap(SignedIn signedIn, Activity activity, String text) throws Throwable {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        signedIn.idle();
    }

    /** Whether a view of the activity's window shows the text (a title, a label). */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Records the address of every API request sent from now on. */
    public static List<HttpUrl> recordRequests() {
        final List<HttpUrl> urls = new CopyOnWriteArrayList<>();
        ApiManager manager = ApiManager.getApiManager();
        manager.getApiService();
        OkHttpClient client = ReflectionHelpers.getField(manager, "mClient");
        ReflectionHelpers.setField(manager, "mClient", client.newBuilder().addInterceptor(chain -> {
            urls.add(chain.request().url());
            return chain.proceed(chain.request());
        }).build());
        manager.changeApiBaseUrl(App.apiBaseUrl);
        return urls;
    }

    /** The last recorded request to a path (no leading "/"). */
    public static HttpUrl last(List<HttpUrl> urls, String path) {
        HttpUrl last = null;
        for (HttpUrl url : urls) {
            if (url.encodedPath().equals("/" + path)) {
                last = url;
            }
        }
        assertNotNull("no request to " + path, last);
        return last;
    }

    /** Taps a view of the dialog on show. */
    public static void tapInDialog(SignedIn signedIn, int id) throws Throwable {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog on show", dialog);
        assertNotNull("the dialog on show is a " + dialog.getClass().getName(), dialog.findViewById(id));
        dialog.findViewById(id).performClick();
        signedIn.idle();
    }

    /**
     * Scrolls a scroll view, laid out 200 px high, from its top to its end: the one scroll event
     * there that a screen paging on scroll reacts to. Nothing is run after it.
     */
    public static void scrollToEnd(NestedScrollView scroll) {
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 200);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    }

    /** What the server stand-in kept under a name (its data file GET/test/kept/NAME.json). */
    public static JsonArray kept(String name) throws Exception {
        Request request = new Request.Builder().url(App.apiBaseUrl + "test/kept/" + name).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonArray("data");
        }
    }

    /**
     * The given fields ("value value …") of each item the stand-in kept under a name after its first
     * from items, sorted.
     */
    public static List<String> kept(String name, int from, String... fields) throws Exception {
        JsonArray kept = kept(name);
        List<String> items = new ArrayList<>();
        for (int i = from; i < kept.size(); i++) {
            StringBuilder item = new StringBuilder();
            for (String field : fields) {
                item.append(item.length() > 0 ? " " : "").append(kept.get(i).getAsJsonObject().get(field).getAsString());
            }
            items.add(item.toString());
        }
        Collections.sort(items);
        return items;
    }

    /**
     * On an exclusive approval's detail with six contract files: an ID-card photo attached (添加附件,
     * 身份证, 确定) while the connection drops each time the detail asks for itself again is sent, and
     * the contract part still shows and counts its six files, so it takes no more.
     */
    public static void attachAnIdCardWhileTheDetailCannotReload(SignedIn signedIn, Activity detail) throws Throwable {
        attachAnIdCardWhileDropping(signedIn, detail, "/v3/alone/baseDetail");
        assertEquals("uploads/2024/05/20240520_01.png",
                kept("exclusive_files").get(0).getAsJsonObject().get("id_card_files_path").getAsString());

        assertEquals(6, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        tap(signedIn, detail.findViewById(R.id.add_file));
        click((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.du_list), 0); // 合同
        signedIn.idle();
        assertEquals("合同附件最大数量已达6张", ShadowToast.getTextOfLatestToast());
    }

    /**
     * On an exclusive approval's detail: an ID-card photo attached (添加附件, 身份证, 确定) while the
     * connection drops on each request to the given path.
     */
    public static void attachAnIdCardWhileDropping(SignedIn signedIn, Activity detail, String droppedPath) throws Throwable {
        ApiManager manager = ApiManager.getApiManager();
        OkHttpClient client = ReflectionHelpers.getField(manager, "mClient");
        ReflectionHelpers.setField(manager, "mClient", client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().equals(droppedPath)) {
                throw new IOException("connection reset");
            }
            return chain.proceed(chain.request());
        }).build());
        manager.changeApiBaseUrl(App.apiBaseUrl);
        try {
            tap(signedIn, detail.findViewById(R.id.add_file));
            click((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.du_list), 1); // 身份证
            signedIn.idle();
            LocalMedia photo = new LocalMedia();
            photo.setPath(File.createTempFile("idcard", ".png").getPath());
            shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(photo))));
            signedIn.idle();
            HouseScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            signedIn.idle();
        } finally { // the tests after this one load their details again
            ReflectionHelpers.setField(manager, "mClient", client);
            manager.changeApiBaseUrl(App.apiBaseUrl);
        }
    }
}
