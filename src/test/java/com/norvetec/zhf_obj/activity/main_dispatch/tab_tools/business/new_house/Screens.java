package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.server.SignedIn;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper for the new-house and report screens: opening what the program started, reading list rows. */
public final class Screens {
    private Screens() {
    }

    /** The intent of the screen the program started last, which must be of the given class. */
    public static Intent started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the program started last, with its intent, and lets its requests answer. */
    public static <T extends Activity> T open(SignedIn signedIn, Class<T> screen) throws Throwable {
        T activity = Robolectric.buildActivity(screen, started(screen)).setup().get();
        signedIn.idle();
        return activity;
    }

    /** The text of the given view in each data row of a list (header and footer rows left out). */
    public static List<String> texts(ListView list, int textId) {
        Adapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
