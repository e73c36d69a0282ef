/*
 * Exercises the exam-record screen in two roles, chosen by the home-menu alias: the user's own
 * records and the staff statistics. The tests cover answering an unanswered exam, the answers of a
 * finished one, narrowing the statistics by paper or by staff member, and the ranking. Follow-on
 * screens are built from the intents the record screen starts. The paper picker runs as a
 * started-for-result screen, and its result is fed back by hand.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.Sent;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.Tools;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.Screens;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exam.ExamAnswerActivity;
import com.norvetec.zhf_obj.server.SignedIn;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Exam records (menus examRecord and examStatistics): answering one, an answered one's result, and the
 * staff's statistics and ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamRecordTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void anUnansweredExamOpensToBeAnsweredAndAnAnsweredOneItsResult() throws Throwable {
        ExamRecordActivity records = open("examRecord", "考试记录");
        ListView rows = (ListView) records.findViewById(R.id.listview);
        // Row 0 is an unanswered exam, and row 1 an answered one showing its score.
        assertEquals("未作答", Sent.row(rows, 0, R.id.tv_status));
        assertEquals("92分", Sent.row(rows, 1, R.id.tv_score));

        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        // An unanswered exam starts the answering screen, not the result screen.
        assertEquals(ExamAnswerActivity.class.getName(), next().getComponent().getClassName());
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        Intent result = next();
        assertEquals(ExamDetailActivity.class.getName(), result.getComponent().getClassName());
        // The answered exam's intent is built into the result screen, which lists each question
        // with both answers.
        ExamDetailActivity answers = Robolectric.buildActivity(ExamDetailActivity.class, result).setup().get();
        signedIn.idle();
        // Screens.rows joins each row's texts with "|". Index 1 is the second question, where the
        // given 96 differs from the correct 98.5.
        assertEquals("2. 锦绣花园8-2-1101的建筑面积（平方米）|我的答案：96|正确答案：98.5",
                Screens.rows((ListView) answers.findViewById(R.id.listview)).get(1));
    }

    @Test
    public void theStatisticsNarrowToOnePaper() throws Throwable {
        Sent sent = Sent.record();
        ExamRecordActivity statistics = open("examStatistics", "考试统计");
        // Opened under examStatistics, the list query carries type 2, while the paper filter below
        // sends 4.
        assertEquals("2", sent.last("v2/OldHouseExam/list").get("type"));

        statistics.findViewById(R.id.ll_paper).performClick();
        // The paper screen is started for a result, so it is taken from the statistics activity's
        // shadow instead of the application's.
        ShadowActivity.IntentForResult pick = shadowOf(statistics).getNextStartedActivityForResult();
        SelectExamActivity papers = Robolectric.buildActivity(SelectExamActivity.class, pick.intent).setup().get();
        signedIn.idle();
        ListView rows = (ListView) papers.findViewById(R.id.listview);
        // The second data row is the paper MP202404.
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0); // MP202404
        // The picker's result intent is delivered back to the statistics screen by hand, as the
        // system would on return.
        shadowOf(statistics).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(papers).getResultIntent());
        signedIn.idle();

        Map<String, String> query = sent.last("v2/OldHouseExam/list");
        assertEquals("4", query.get("type"));
        // Choosing a paper switches the query to type 4 and passes the paper number as num.
        assertEquals("MP202404", query.get("num"));
        assertEquals("MP202404", ((TextView) statistics.findViewById(R.id.tv_paper)).getText().toString());
    }

    @Test
    public void anUnansweredExamIsAnswered() throws Throwable {
        ExamRecordActivity records = open("examRecord", "考试记录");
        ListView rows = (ListView) records.findViewById(R.id.listview);
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        // The first row is unanswered, so its intent opens the answering screen.
        ExamAnswerActivity exam = Robolectric.buildActivity(ExamAnswerActivity.class, next()).setup().get();
        signedIn.idle();
        LinearLayout questions = (LinearLayout) exam.findViewById(R.id.ll_fields);
        // The question container alternates a title TextView and an EditText, so children 1 and 3
        // are the answers to the first two questions.
        assertEquals("1. 春风里3-1-502的挂牌总价（万元）", ((TextView) questions.getChildAt(0)).getText().toString());
        ((EditText) questions.getChildAt(1)).setText("268");
        ((EditText) questions.getChildAt(3)).setText("98.5");
        exam.findViewById(R.id.bt_submit).performClick();
        signedIn.idle();
        // The stored answer holds the exam id 71 and the answers as a JSON array string in
        // question order.
        JsonObject answered = Screens.kept("exam_answers").get(0).getAsJsonObject();
        assertEquals("71", answered.get("id").getAsString());
        assertEquals("[\"268\",\"98.5\"]", answered.get("answer").getAsString());
        // A successful submit finishes the answering screen.
        assertTrue(exam.isFinishing());
    }

    @Test
    public void theStatisticsNarrowToOneOfTheStaff() throws Throwable {
        Sent sent = Sent.record();
        ExamRecordActivity statistics = open("examStatistics", "考试统计");
        statistics.findViewById(R.id.ll_staff).performClick();
        signedIn.idle();
        // Tools.pick chooses index 1 from the staff list that the tap opened on the statistics
        // screen.
        Tools.pick(signedIn, statistics, R.id.listview, 1);
        assertEquals("王芳", ((TextView) statistics.findViewById(R.id.tv_staff)).getText().toString());
        // The chosen staff member is sent as user_id 1005, and the name is shown as the label.
        assertEquals("1005", sent.last("v2/OldHouseExam/list").get("user_id"));
    }

    @Test
    public void theStatisticsRankTheStaffsScores() throws Throwable {
        ExamRecordActivity statistics = open("examStatistics", "考试统计");
        Screens.tap(signedIn, statistics, "排行榜");
        // The ranking screen is built from the started intent; its rows are ordered by score,
        // highest first.
        Activity rank = Screens.open(signedIn, next());
        assertEquals("[1. 王芳|城东一店|96分, 2. 张三|城东一店|92分]", Screens.rows((ListView) rank.findViewById(R.id.listview)).toString());
    }

    /** Opens the exam records from their home-menu tile. */
    private ExamRecordActivity open(String alias, String name) throws Throwable {
        // Tools.menu gives the intent the alias, and the alias decides whether the screen lists
        // records or statistics.
        ExamRecordActivity activity = Robolectric.buildActivity(ExamRecordActivity.class, Tools.menu(alias, name)).setup().get();
        signedIn.idle();
        return activity;
    }

    /**
     * Returns the next intent started from the application, or null if none is left; it does not
     * check the class.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
