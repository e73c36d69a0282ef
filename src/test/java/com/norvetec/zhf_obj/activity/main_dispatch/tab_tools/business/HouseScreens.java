package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.TokenInterceptor;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * For the house screens' tests: opens screens as the program does (a menu alias, or the Intent a
 * caller started) and records what the app asks of the server stand-in through ApiManager.
 */
public final class HouseScreens {
    private final SignedIn signedIn;
    /** Requests in the order sent: their url and form body. */
    public final List<HttpUrl> urls = new ArrayList<>();
    /**
     * bodies[i] belongs to urls[i]; a request with no body adds an empty entry, so the two lists
     * stay aligned.
     */
    public final List<String> bodies = new ArrayList<>();

    public HouseScreens(SignedIn signedIn) {
        this.signedIn = signedIn;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Buffer body = new Buffer();
                    if (request.body() != null) {
                        request.body().writeTo(body);
                    }
                    urls.add(request.url());
                    bodies.add(body.readUtf8());
                    return chain.proceed(request);
                })
                .addNetworkInterceptor(new TokenInterceptor()).build();
        // ApiManager's client is swapped by reflection on the shared singleton, so the recording
        // client stays in place for later tests in the run.
        ReflectionHelpers.setField(ApiManager.getApiManager(), "mClient", client);
        ApiManager.getApiManager().changeApiBaseUrl(App.apiBaseUrl);
        // some requests subscribe on io(); run them in order on the test thread too
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** Runs a home-menu entry and opens the screen it starts, which must be of the given class. */
    public <T extends Activity> T menu(String alias, Class<T> screen) throws Throwable {
        UIHelper.menu(caller(), "1", alias, "", "");
        return started(screen);
    }

    /** A screen to start others from, as the screens that call them do. */
    public static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens a house's detail as a row of the listings does. */
    public OldHouseDetailActivity detail(String houseId) throws Throwable {
        // start is given a fresh caller; started() then reads the Intent it queued.
        OldHouseDetailActivity.start(caller(), houseId);
        return started(OldHouseDetailActivity.class);
    }

    /** Opens the screen last started, which must be of the given class, and lets it load. */
    public <T extends Activity> T started(Class<T> screen) throws Throwable {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails when nothing was started; the class name check fails when a different screen was.
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    public <T extends Activity> T open(Class<T> screen, Intent intent) throws Throwable {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        signedIn.idle();
        return activity;
    }

    /** Taps the view of the dialog on show that carries the tag (SimpleDialog tags its list items 0, 1 …). */
    public void pickInDialog(int index) throws Throwable {
        // findViewWithTag matches with equals, so the int index (boxed to Integer) finds only an
        // Integer tag, not the String "0".
        tapInDialog(dialogView().findViewWithTag(index));
    }

    /** Picks row index of the list in the dialog on show (the building, unit and room pickers). */
    public void pickInListDialog(int index) throws Throwable {
        ListView list = findList(dialogView());
        assertNotNull("no list in the dialog on show", list);
        // Unlike row(), this position counts the header rows too.
        list.performItemClick(null, index, 0);
        signedIn.idle();
    }

    /**
     * Returns the first ListView in depth-first order, or null when there is none.
     */
    private static ListView findList(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view of the screen and runs what that posts. */
    public void tap(Activity screen, int id) throws Throwable {
        screen.findViewById(id).performClick();
        signedIn.idle();
    }

    /** Taps the view of the dialog on show that shows the text (a button such as 确定). */
    public void tapInDialog(String text) throws Throwable {
        tapInDialog(find(dialogView(), text));
    }

    private void tapInDialog(View view) throws Throwable {
        assertNotNull("not in the dialog on show", view);
        view.performClick();
        signedIn.idle();
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog on show", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The view under root that shows the text, or null. */
    public static View find(View root, String text) {
        // Only the shown text is trimmed, so " 确定 " matches "确定", but a text argument with spaces
        // never matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row number index of a list (after its header rows), as the list would show it. */
    public static View row(ListView list, int index) {
        // Builds a new view with no recycled one, so it shows the adapter's current data for that
        // row.
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    /** Taps the add cell (the last one) of a photo grid (GridImageAdapter), which opens the photo chooser. */
    @SuppressWarnings("unchecked")
    public static void tapAddPhoto(SignedIn signedIn, RecyclerView grid) throws Throwable {
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The add cell is the last one; the grid must hold at least that cell.
        int last = adapter.getItemCount() - 1;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(last));
        adapter.bindViewHolder(holder, last);
        holder.itemView.findViewById(R.id.fiv).performClick();
        signedIn.idle();
    }

    /** The photo chooser the caller has just started hands back these files as the photos chosen. */
    public static void handBackPhotos(SignedIn signedIn, Activity caller, File... photos) throws Throwable {
        ShadowActivity.IntentForResult chooser = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no photo chooser was started", chooser);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (File photo : photos) {
            // Each file is handed back as an image/png LocalMedia, whatever it holds.
            chosen.add(new LocalMedia(photo.getPath(), 0, PictureConfig.TYPE_IMAGE, "image/png"));
        }
        // The result is delivered by hand, with RESULT_OK.
        shadowOf(caller).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        signedIn.idle();
    }

    /** The data rows of a list, without its header and footer rows. */
    public static int rows(ListView list) {
        // For example, a count of 10 with 2 header rows and 1 footer row gives 7.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The last request to a path ending in the given text. */
    public HttpUrl last(String pathEnd) {
        return urls.get(lastIndex(pathEnd));
    }

    /** The form posted in the last request to a path ending in the given text, decoded. */
    public String lastBody(String pathEnd) throws IOException {
        // Decoded as UTF-8 form data, so "+" reads as a space.
        return URLDecoder.decode(bodies.get(lastIndex(pathEnd)), "UTF-8");
    }

    private int lastIndex(String pathEnd) {
        // Searches from the newest, so a path sent twice gives its latest request; the match is on
        // the encoded path, so pathEnd must be given in its encoded form.
        for (int i = urls.size() - 1; i >= 0; i--) {
            if (urls.get(i).encodedPath().endsWith(pathEnd)) {
                return i;
            }
        }
        // The message lists every recorded url, so a failure shows what was sent.
        throw new AssertionError("no request to " + pathEnd + " in " + urls);
    }
}
