package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.server.SignedIn;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * For the report and statistics screens' tests: taps list rows and tabs, and points the older
 * .ashx interface (frame/OkGsonRequest on App.client, full addresses of other hosts) at the server
 * stand-in, its calls run in order on the test thread.
 */
public final class Reports {
    private Reports() {
    }

    /** Runs a home-menu entry from a screen and returns the Intent it starts. */
    public static Intent menu(String alias, String name) {
        UIHelper.menu(Robolectric.buildActivity(Activity.class).setup().get(), "1", alias, name, name);
        return Screens.next();
    }

    /** Taps the row at a position of a RecyclerView, as the finger does on its item view. */
    @SuppressWarnings("unchecked")
    public static void tap(SignedIn signedIn, RecyclerView list, int position) throws Throwable {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        signedIn.idle();
    }

    /** The titles of a TabLayout's tabs. */
    public static List<String> tabs(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** Rule (after SignedIn): App.client sends every request to the stand-in, inline. */
    public static ExternalResource oldInterface() {
        return new ExternalResource() {
            private OkHttpClient before;

            @Override
            protected void before() {
                before = App.client;
                App.client = before.newBuilder()
                        .dispatcher(new Dispatcher(new Inline()))
                        .addInterceptor(chain -> {
                            HttpUrl to = HttpUrl.parse(App.apiBaseUrl);
                            HttpUrl url = chain.request().url().newBuilder()
                                    .scheme(to.scheme()).host(to.host()).port(to.port()).build();
                            return chain.proceed(chain.request().newBuilder().url(url).build());
                        }).build();
            }

            @Override
            protected void after() {
                App.client = before;
            }
        };
    }

    private static final class Inline extends AbstractExecutorService {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
