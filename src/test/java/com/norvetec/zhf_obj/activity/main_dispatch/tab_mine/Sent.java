package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test kit for the customer, mine and reminder screens: the requests the app sends to the server
 * stand-in (recorded on ApiManager's client), list rows, the wheel picker and status dialogs.
 */
public final class Sent {
    /**
     * A plain list with no locking, filled by the interceptor and read by last().
     */
    private final List<Request> requests = new ArrayList<>();

    private Sent() {
    }

    /** From now on records every request ApiManager sends (call after signing in). */
    public static Sent record() {
        final Sent sent = new Sent();
        ApiManager manager = ApiManager.getApiManager();
        // The client is rebuilt from the current one, so its other interceptors and settings are
        // kept.
        OkHttpClient.Builder client = ReflectionHelpers.<OkHttpClient>getField(manager, "mClient").newBuilder();
        // the recorder of an earlier test stops recording
        client.interceptors().removeIf(interceptor -> interceptor instanceof Recorder);
        ReflectionHelpers.setField(manager, "mClient", client.addInterceptor(new Recorder(sent.requests)).build());
        // Called after the swap with the same address, so only the client changes.
        manager.changeApiBaseUrl(App.apiBaseUrl);
        return sent;
    }

    private static class Recorder implements Interceptor {
        private final List<Request> requests;

        Recorder(List<Request> requests) {
            this.requests = requests;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Added before proceeding, so requests that fail or throw are still recorded.
            requests.add(chain.request());
            return chain.proceed(chain.request());
        }
    }

    /** The query and form fields of the last request to the path (no leading "/"). */
    public Map<String, String> last(String path) {
        return last(path, null, null);
    }

    /** The fields of the last request to the path whose field name has the value. */
    public Map<String, String> last(String path, String name, String value) {
        // Scans from the newest, so repeated requests to one path give the latest.
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request request = requests.get(i);
            // Matched against the encoded path plus a leading "/", so path must match it exactly,
            // including any prefix from the base address.
            if (request.url().encodedPath().equals("/" + path)) {
                Map<String, String> fields = new HashMap<>();
                for (String query : request.url().queryParameterNames()) {
                    fields.put(query, request.url().queryParameter(query));
                }
                // Only form bodies add fields; a JSON or multipart body contributes none.
                if (request.body() instanceof FormBody) {
                    FormBody form = (FormBody) request.body();
                    for (int f = 0; f < form.size(); f++) {
                        // A form field replaces a query parameter of the same name.
                        fields.put(form.name(f), form.value(f));
                    }
                }
                // A missing field gives null, which value.equals rejects, so that request is
                // skipped.
                if (name == null || value.equals(fields.get(name))) {
                    return fields;
                }
            }
        }
        throw new AssertionError("nothing was sent to " + path + (name == null ? "" : " with " + name + "=" + value));
    }

    /** The row view at the adapter position, after laying the list out on a phone-sized screen. */
    public static View item(RecyclerView list, int position) {
        // Scrolls first, so that a holder for an off-screen position exists after layout.
        list.scrollToPosition(position);
        // Uses a fixed, exact 1080×1920 size, so the layout doesn't depend on the test display.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // If the position still isn't laid out, the holder is null and this throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Chooses the option at the index in the wheel picker on show and confirms it. */
    public static void pick(int index) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Takes the first NumberPicker; setValue doesn't notify the change listener, so the
        // confirm click decides the choice.
        find(picker, NumberPicker.class, null).setValue(index);
        find(picker, TextView.class, "确定").performClick();
    }

    /** The texts of the dialog on show, one a line (status messages show in a dialog). */
    public static String dialogText() {
        StringBuilder text = new StringBuilder();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void texts(View view, StringBuilder text) {
        if (view instanceof TextView) {
            // A TextView's children aren't searched, and subclasses such as Button count as text.
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static <V extends View> V find(View view, Class<V> type, String text) {
        // When text is given, the type must be a TextView or the cast fails.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Text of the view with the id in the list's data row (0 = first row after any header). */
    public static String row(AdapterView<?> list, int row, int id) {
        // Header rows are skipped only for a ListView.
        int position = row + (list instanceof android.widget.ListView
                ? ((android.widget.ListView) list).getHeaderViewsCount() : 0);
        // A fresh row is built from the adapter instead of reading the on-screen one, so no layout
        // is needed.
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
