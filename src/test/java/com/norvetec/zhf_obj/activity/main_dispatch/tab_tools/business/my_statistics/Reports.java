package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * For the report and statistics screens' tests: taps list rows and tabs, and runs the older .ashx
 * interface's calls (frame/OkGsonRequest on App.client, which sends them to App.legacyApiBaseUrl,
 * the stand-in) in order on the test thread.
 */
public final class Reports {
    private Reports() {
    }

    /** Runs a home-menu entry from a screen and returns the Intent it starts. */
    public static Intent menu(String alias, String name) {
        // UIHelper.menu needs a screen to start from, so a bare Activity is set up for it. The
        // Intent it starts is taken with Screens.next.
        UIHelper.menu(Robolectric.buildActivity(Activity.class).setup().get(), "1", alias, name, name);
        return Screens.next();
    }

    /** Taps the row at a position of a RecyclerView, as the finger does on its item view. */
    public static void tap(SignedIn signedIn, RecyclerView list, int position) throws Throwable {
        row(list, position).performClick();
        signedIn.idle();
    }

    /** The view of the row at a position of a RecyclerView, as it is bound for showing. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound for each call instead of using the list's laid-out
        // children. Any position can be reached, even one not on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * What a chart page (a WebView) is given once it has loaded: the device reports the page
     * finished to the screen's WebViewClient, which then calls the page's load_data.
     */
    public static String chart(WebView page) {
        // Nothing finishes the page load in a test, so the client's onPageFinished is called
        // directly. The URL is read after the call so it reflects any load the client made in it.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        return shadowOf(page).getLastLoadedUrl();
    }

    /** The titles of a TabLayout's tabs. */
    public static List<String> tabs(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf gives "null" for a tab without text instead of throwing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** Rule (after SignedIn): App.client runs its requests to the stand-in inline. */
    public static ExternalResource oldInterface() {
        return new ExternalResource() {
            private OkHttpClient before;

            @Override
            protected void before() {
                // The client is saved before Tools.legacyToStandIn replaces App.client. The after
                // step puts it back so later tests start with the same client.
                before = App.client;
                Tools.legacyToStandIn();
            }

            @Override
            protected void after() {
                App.client = before;
            }
        };
    }
}
