/*
 * Covers the notice list and notice details, and the feedback flow from the list of links through
 * rating questions to confirmation by a one-time code. Before each test the server is reset and
 * user GJC1001 logs in through LoginActivityTest.login, and the Home intent that login starts is
 * consumed. Tests change the server's data and read its codes map to steer what the screens load
 * and to type valid or invalid codes. The helpers search, rateAll and openQuestions act on the
 * screens as a user would: they type into the toolbar search, tick radio buttons in every row, and
 * open a feedback link.
 */
package com.zenveto.gjc.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenveto.gjc.R;
import com.zenveto.gjc.StandIn;
import com.zenveto.gjc.view.adapter.FeedbackQuestionsAdapter;

import collegeserver.CollegeServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Notices, and feedback confirmed by a one-time code. */
@RunWith(RobolectricTestRunner.class)
public class NoticesAndFeedbackTest {

    /**
     * Returned by StandIn.reset(); tests use it to replace data and to read one-time codes and
     * stored feedback records.
     */
    private CollegeServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.reset();
        // Signing in stores the session that every later screen uses for its requests.
        StandIn.nextStarted(LoginActivityTest.login("GJC1001", "secret1"));
    }

    private static void search(Activity activity, String query) {
        // Runs queued main-looper work before the toolbar's menu is searched for the search item.
        shadowOf(Looper.getMainLooper()).idle();
        ((SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView())
                .setQuery(query, false);
    }

    @Test
    public void noticesListSearchesAndOpensTheNotice() {
        NoticesActivity notices = Robolectric.buildActivity(NoticesActivity.class, new Intent()).setup().get();
        RecyclerView list = StandIn.loaded(notices, 3);
        // Before filtering, the first of the three rows is "Winter vacation".
        assertEquals("Winter vacation", StandIn.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        // "fee" in lower case still matches "Fee payment reminder" and leaves one row, so the
        // filter ignores case.
        search(notices, "fee");
        assertEquals(1, list.getAdapter().getItemCount());
        // After filtering, the row's holder may not be bound yet, so the test waits before
        // clicking it.
        StandIn.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(notices).getNextStartedActivity();

        // The intent from the row click carries the whole notice, so the details show without
        // waiting for a fetch.
        NoticeDetailsActivity details = Robolectric.buildActivity(NoticeDetailsActivity.class, open).setup().get();
        View root = details.getWindow().getDecorView();
        assertEquals("Fee payment reminder", StandIn.text(root, R.id.tv_title));
        assertEquals("01-Dec-2026", StandIn.text(root, R.id.tv_publish_date));
        assertEquals("Accounts office", StandIn.text(root, R.id.tv_footer));
        // The body goes to the WebView through loadDataWithBaseURL and must include the notice
        // text.
        assertTrue(shadowOf((android.webkit.WebView) details.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("second term fee"));
    }

    @Test
    public void noticeIdFromAPushIsFetchedFromTheServer() {
        // Only the notice id is passed, as from a push, so the screen has to fetch the notice from
        // the server.
        NoticeDetailsActivity details = Robolectric.buildActivity(NoticeDetailsActivity.class,
                new Intent().putExtra("suidNotice", "notice-2")).setup().get();
        View root = details.getWindow().getDecorView();
        // The title is empty until the fetch completes.
        StandIn.until(() -> !StandIn.text(root, R.id.tv_title).isEmpty());
        assertEquals("Exam timetable published", StandIn.text(root, R.id.tv_title));
        assertEquals("10-Dec-2026", StandIn.text(root, R.id.tv_publish_date));
        assertEquals("Exam section", StandIn.text(root, R.id.tv_footer));
    }

    @Test
    public void noNoticesShowsTheNoDataPageOnRefresh() {
        NoticesActivity notices = Robolectric.buildActivity(NoticesActivity.class, new Intent()).setup().get();
        StandIn.loaded(notices, 3);
        // Replacing the server's notices with an empty array makes the next load return nothing.
        server.data().add("notices", new JsonArray());
        // A pull on the swipe container reloads the list, which then has 0 rows and shows the
        // no-data view.
        StandIn.pull(notices.findViewById(R.id.swipeContainer));
        StandIn.loaded(notices, 0);
        assertEquals(View.VISIBLE, notices.findViewById(R.id.noData).getVisibility());
    }

    /** Rates every statement of every group with the given button, as the list's rows would. */
    private static void rateAll(FeedbackQuestionsActivity questions, int button) {
        // Works through the adapter, not the visible rows, so collapsed groups are rated as well.
        ExpandableListView list = questions.findViewById(R.id.expandableList);
        FeedbackQuestionsAdapter adapter = (FeedbackQuestionsAdapter) list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // The last child of each group is skipped; in the teacher feedback group 0 has 3
            // children and child 2 holds the free-text field.
            for (int c = 0; c < adapter.getChildrenCount(g) - 1; c++) {
                ((RadioButton) adapter.getChildView(g, c, false, null, list).findViewById(button)).setChecked(true);
            }
        }
    }

    private FeedbackQuestionsActivity openQuestions(FeedbackActivity links, int position) {
        RecyclerView list = links.findViewById(R.id.recyclerView);
        // Waits for the link row to be bound before clicking it.
        StandIn.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        FeedbackQuestionsActivity questions = Robolectric.buildActivity(FeedbackQuestionsActivity.class,
                shadowOf(links).getNextStartedActivity()).setup().get();
        // The adapter is set only after the questions have loaded, so returning earlier would hand
        // callers a null adapter.
        StandIn.until(() -> ((ExpandableListView) questions.findViewById(R.id.expandableList)).getExpandableListAdapter() != null);
        return questions;
    }

    @Test
    public void feedbackIsAnsweredConfirmedByCodeAndShownAsAttempted() throws Exception {
        FeedbackActivity links = Robolectric.buildActivity(FeedbackActivity.class, new Intent()).setup().get();
        StandIn.loaded(links, 2);
        FeedbackQuestionsActivity questions = openQuestions(links, 0);
        View root = questions.getWindow().getDecorView();
        assertEquals("Teaching feedback, term 2", StandIn.text(root, R.id.tv_title));
        assertEquals("Rate the teaching of each paper.", StandIn.text(root, R.id.tv_description));
        ExpandableListView list = questions.findViewById(R.id.expandableList);
        FeedbackQuestionsAdapter adapter = (FeedbackQuestionsAdapter) list.getExpandableListAdapter();
        // Two groups, one for each paper and teacher; group 0 has two rated statements and one
        // free-text row.
        assertEquals(2, adapter.getGroupCount());
        assertEquals(3, adapter.getChildrenCount(0));
        View group = adapter.getGroupView(1, true, null, list);
        assertEquals("Rahul Joshi", StandIn.text(group, R.id.tv_teacher_name));
        assertEquals("Mathematics", StandIn.text(group, R.id.tv_paper_name));

        // Nothing has been rated yet, so submitting shows the attempt-all snackbar and goes no
        // further.
        questions.findViewById(R.id.btn_submit_feedback).performClick();
        assertEquals(questions.getString(R.string.validation_attempt_all_feedback_questions), StandIn.snackbar(questions));

        // Every statement is rated Excellent first; then group 1's first statement is changed to
        // Poor.
        rateAll(questions, R.id.rb_excellent);
        ((RadioButton) adapter.getChildView(1, 0, false, null, list).findViewById(R.id.rb_poor)).setChecked(true);
        ((EditText) adapter.getChildView(0, 2, true, null, list).findViewById(R.id.et_free_text)).setText("Very clear");
        questions.findViewById(R.id.btn_submit_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // button1 is the dialog's positive button; confirming starts the code screen with the
        // answers in its intent.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Intent otpIntent = StandIn.nextStarted(questions);
        // One answer object per group, holding suidPaperTeacher, sFreeText and arrAnswer, whose
        // entries pair a question id with nFeedbackRating.
        JSONArray answers = new JSONArray(otpIntent.getStringExtra(FeedbackOTPActivity.KEY_ARRAY_ANSWERS));
        assertEquals("pt-1", answers.getJSONObject(0).getString("suidPaperTeacher"));
        assertEquals("Very clear", answers.getJSONObject(0).getString("sFreeText"));
        JSONObject first = answers.getJSONObject(0).getJSONArray("arrAnswer").getJSONObject(0);
        assertEquals("fq-1", first.getString("suidFeedbackQuestion"));
        // Excellent is sent as 4 and Poor as 0, as the first entry of group 1 shows.
        assertEquals(4, first.getInt("nFeedbackRating"));
        assertEquals(0, answers.getJSONObject(1).getJSONArray("arrAnswer").getJSONObject(0).getInt("nFeedbackRating"));

        FeedbackOTPActivity otp = Robolectric.buildActivity(FeedbackOTPActivity.class, otpIntent).setup().get();
        // Submitting an empty code only sets the field error.
        otp.findViewById(R.id.btn_submit).performClick();
        assertEquals(otp.getString(R.string.validation_empty_otp), ((TextInputLayout) otp.findViewById(R.id.til_otp)).getError());

        // The server keys codes by feedback, user id and link id.
        String key = "feedback:GJC1001:fb-1";
        String code = server.codes.get(key);
        assertNotNull(code);
        ((EditText) otp.findViewById(R.id.et_otp)).setText(code.equals("000000") ? "000001" : "000000");
        otp.findViewById(R.id.btn_submit).performClick();
        StandIn.until(() -> "The code is not valid.".equals(StandIn.snackbar(otp)));

        // The old code is removed, so a value under the key can only come from the resend.
        server.codes.remove(key);
        otp.findViewById(R.id.tv_resend_otp).performClick();
        StandIn.until(() -> server.codes.get(key) != null);
        ((EditText) otp.findViewById(R.id.et_otp)).setText(server.codes.get(key));
        otp.findViewById(R.id.btn_submit).performClick();
        // Exactly one record must be stored for link fb-1, carrying the answers from the intent.
        StandIn.until(() -> server.data().getAsJsonArray("feedbackRecords").size() == 1);
        JsonObject record = server.data().getAsJsonArray("feedbackRecords").get(0).getAsJsonObject();
        assertEquals("fb-1", record.get("link").getAsString());
        assertEquals("Very clear", record.getAsJsonArray("answers").get(0).getAsJsonObject().get("sFreeText").getAsString());
        // A confirmation dialog follows a successful submit; its positive button returns to the
        // feedback list.
        StandIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());

        FeedbackActivity after = Robolectric.buildActivity(FeedbackActivity.class, new Intent()).setup().get();
        RecyclerView afterList = StandIn.loaded(after, 2);
        // The link just answered shows the attempted mark and the other link does not.
        assertEquals(View.VISIBLE, afterList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_feedback_attempted).getVisibility());
        assertEquals(View.GONE, afterList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_feedback_attempted).getVisibility());
    }

    @Test
    public void generalFeedbackHasOneGroupAndSearchFiltersLinks() throws Exception {
        FeedbackActivity links = Robolectric.buildActivity(FeedbackActivity.class, new Intent()).setup().get();
        RecyclerView list = StandIn.loaded(links, 2);
        // "LIBRARY" in upper case still finds one link, so the filter ignores case.
        search(links, "LIBRARY");
        assertEquals(1, list.getAdapter().getItemCount());
        FeedbackQuestionsActivity questions = openQuestions(links, 0);
        FeedbackQuestionsAdapter adapter = (FeedbackQuestionsAdapter)
                ((ExpandableListView) questions.findViewById(R.id.expandableList)).getExpandableListAdapter();
        // General feedback is not tied to a paper, so it has one group and its answer's
        // suidPaperTeacher is null.
        assertEquals(1, adapter.getGroupCount());
        assertTrue(!adapter.isAllQuestionsAttempted());
        rateAll(questions, R.id.rb_good);
        assertTrue(adapter.isAllQuestionsAttempted());
        JSONObject only = adapter.getAnswersArray().getJSONObject(0);
        assertTrue(only.isNull("suidPaperTeacher"));
        // Good is sent as 3.
        assertEquals(3, only.getJSONArray("arrAnswer").getJSONObject(1).getInt("nFeedbackRating"));
    }
}
