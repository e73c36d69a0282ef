/*
 * Walks the guide screen: the unfiltered list first, then a top category, which loads its
 * sub-categories, shows their bar and narrows the list to the first sub-category, then opening one
 * document from it. Every step is checked through the requests Sent records and the views after
 * idling.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.server.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The novice guide (menu guide): documents by category, and a document. */
@RunWith(RobolectricTestRunner.class)
public class NoviceGuideTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void aCategoryNarrowsToItsFirstSubCategoryAndADocumentOpens() throws Throwable {
        Sent sent = Sent.record();
        NoviceGuideListActivity guide = Robolectric.buildActivity(NoviceGuideListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoviceGuideListActivity.class)).setup().get();
        signedIn.idle();
        assertEquals("0", sent.last("v2/guide/guideList").get("cid")); // 全部
        // With the whole-list category selected, the sub-category bar is hidden.
        assertEquals(View.GONE, guide.findViewById(R.id.ll_childClass).getVisibility());

        // 全部, 新房报备, 二手房
        Sent.item((RecyclerView) guide.findViewById(R.id.parent_class), 1).performClick();
        signedIn.idle();
        // Choosing the category at index 1 asks for its children with parent_id 1.
        assertEquals("1", sent.last("v2/guide/guideCatChildList").get("parent_id"));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_childClass).getVisibility());
        // The list is then queried with cid 11, the first sub-category, not the parent's id.
        assertEquals("11", sent.last("v2/guide/guideList").get("cid"));

        ListView rows = (ListView) guide.findViewById(R.id.listview);
        // Row 1 is the second document under that sub-category; it is both read and clicked below.
        assertEquals("带看确认单怎么上传", Sent.row(rows, 1, R.id.title));
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NoviceGuideDetailActivity document = Robolectric.buildActivity(NoviceGuideDetailActivity.class, intent).setup().get();
        signedIn.idle();
        // The detail screen requests the document by id 302 and shows the same title as the row.
        assertEquals("302", sent.last("v2/guide/guideDetail").get("id"));
        assertEquals("带看确认单怎么上传", ((TextView) document.findViewById(R.id.tv_title)).getText().toString());
    }
}
