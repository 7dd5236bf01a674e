/*
 * Tests the quiz list, the rules for starting an attempt, a full attempt scored by the server, how
 * question pages are shown, a session that has expired, and the leaderboard. Before each test the
 * server is reset, automatic time is switched on, and GJC1001 logs in. The start helper goes from
 * the list to the first quiz's details, confirms the attempt and builds QuizActivity once its
 * three question pages exist. Dialogs are answered through confirm, which idles the main looper
 * before and after the click so the dialog is showing and its effects have run. option and
 * selected find an answer view by its question text and read its selection from the card colour.
 */
package com.zenveto.gjc.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zenveto.gjc.R;
import com.zenveto.gjc.StandIn;
import com.zenveto.gjc.interactors.QuizInteractor;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.fragment.QuizQuestionFragment;

import collegeserver.CollegeServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The quiz list, taking a quiz and the leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class QuizzesTest {

    /**
     * Reset before each test; tests change its quizzes and quizAttempts and read the stored
     * scores.
     */
    private CollegeServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.reset();
        // Attempts are refused while automatic time is off, as the third case of the window test
        // shows, so it is switched on for every test.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        StandIn.nextStarted(LoginActivityTest.login("GJC1001", "secret1"));
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind the row; a position that is off screen has
        // no holder.
        list.scrollToPosition(position);
        StandIn.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent detailsOf(AvailableQuizesActivity list, int position) {
        // Waits for the list's three quizzes, clicks the row and returns the intent that the click
        // started.
        row(StandIn.loaded(list, 3), position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listShowsTheQuizzesFiltersAndOpensDetailsOrLeaderboard() {
        AvailableQuizesActivity activity = Robolectric.buildActivity(AvailableQuizesActivity.class, new Intent()).setup().get();
        RecyclerView list = StandIn.loaded(activity, 3);
        assertEquals("Physics: motion", StandIn.text(row(list, 0), R.id.quizTitle));
        // The score block is hidden for a quiz that has not been attempted.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_score).getVisibility());
        View ended = row(list, 2);
        assertEquals("Maths: algebra", StandIn.text(ended, R.id.quizTitle));
        assertEquals("1", StandIn.text(ended, R.id.quizScore));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.iv_quiz_attempted).getVisibility());

        ended.performClick();
        // Clicking an attempted quiz only shows a toast and opens no details.
        assertEquals(activity.getString(R.string.msg_quiz_already_attempted), ShadowToast.getTextOfLatestToast());
        // The leaderboard link inside the row opens the board for that row's quiz, quiz-3.
        ended.findViewById(R.id.tv_leaderboard).performClick();
        assertEquals("quiz-3", shadowOf(activity).getNextStartedActivity().getStringExtra("suidQuiz"));
        row(list, 0).performClick();
        assertEquals(QuizDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SearchView search = (SearchView) ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.action_search).getActionView();
        // The query is typed without being submitted; "CHEM" in upper case still matches
        // "Chemistry: atoms".
        search.setQuery("CHEM", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Chemistry: atoms", StandIn.text(row(list, 0), R.id.quizTitle));
    }

    @Test
    public void noQuizzesShowsTheNoDataPageOnRefresh() {
        AvailableQuizesActivity activity = Robolectric.buildActivity(AvailableQuizesActivity.class, new Intent()).setup().get();
        StandIn.loaded(activity, 3);
        // An empty quizzes array makes the refresh below load no rows.
        server.data().add("quizzes", new JsonArray());
        StandIn.pull(activity.findViewById(R.id.swipeContainer));
        StandIn.loaded(activity, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
    }

    @Test
    public void attemptIsRefusedOutsideItsWindowAndWithoutAutomaticTime() {
        AvailableQuizesActivity list = Robolectric.buildActivity(AvailableQuizesActivity.class, new Intent()).setup().get();
        // Position 1 is a quiz whose window has not opened yet.
        QuizDetailsActivity notStarted = Robolectric.buildActivity(QuizDetailsActivity.class, detailsOf(list, 1)).setup().get();
        notStarted.findViewById(R.id.btn_attempt_quiz).performClick();
        assertEquals("Quiz has not started yet", ShadowToast.getTextOfLatestToast());

        // Removing the second recorded attempt lets the row at position 2 open its details instead
        // of the already-attempted toast.
        server.data().getAsJsonArray("quizAttempts").remove(1);
        // A new list is built so that it reloads the attempts after the change.
        AvailableQuizesActivity list2 = Robolectric.buildActivity(AvailableQuizesActivity.class, new Intent()).setup().get();
        QuizDetailsActivity ended = Robolectric.buildActivity(QuizDetailsActivity.class, detailsOf(list2, 2)).setup().get();
        ended.findViewById(R.id.btn_attempt_quiz).performClick();
        assertEquals("Quiz has ended", ShadowToast.getTextOfLatestToast());

        // With automatic time off, even the quiz that is open is refused because of the device
        // time.
        Settings.Global.putInt(ended.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        QuizDetailsActivity open = Robolectric.buildActivity(QuizDetailsActivity.class, detailsOf(list, 0)).setup().get();
        open.findViewById(R.id.btn_attempt_quiz).performClick();
        assertEquals("Please correct your device time.", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the option with that index on the page whose question has that text. */
    private static View option(QuizActivity quiz, String question, int index) {
        // Looks up the page by its question text, not its position; fragments without a view are
        // skipped.
        for (Fragment f : quiz.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuizQuestionFragment && f.getView() != null && StandIn.text(f.getView(), R.id.tvQuestion).equals(question)) {
                return ((ViewGroup) f.getView().findViewById(R.id.ll_options)).getChildAt(index);
            }
        }
        // No page with that question fails the test.
        throw new AssertionError("no page for " + question);
    }

    private static boolean selected(View option) {
        // A selected option is drawn with the optionSelected colour, so comparing colours shows
        // the state.
        return ((ColorDrawable) option.findViewById(R.id.card).getBackground()).getColor()
                == option.getContext().getColor(R.color.optionSelected);
    }

    private static void confirm(int button) {
        // The dialog may be shown through posted work, so the looper is idled before the button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.Dialog) ShadowDialog.getLatestDialog()).findViewById(button == DialogInterface.BUTTON_POSITIVE
                ? android.R.id.button1 : android.R.id.button2).performClick();
        // Runs the work that the click posted, such as finishing the activity or sending the
        // submission.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the first quiz's details, attempts it and starts the quiz screen with its pages. */
    private static ActivityController<QuizActivity> start() {
        AvailableQuizesActivity list = Robolectric.buildActivity(AvailableQuizesActivity.class, new Intent()).setup().get();
        QuizDetailsActivity details = Robolectric.buildActivity(QuizDetailsActivity.class, detailsOf(list, 0)).setup().get();
        assertEquals("Physics: motion", StandIn.text(details.getWindow().getDecorView(), R.id.tv_quiz_title));
        details.findViewById(R.id.btn_attempt_quiz).performClick();
        // Starting an attempt asks for confirmation, and only the positive answer starts the quiz
        // screen.
        confirm(DialogInterface.BUTTON_POSITIVE);
        ActivityController<QuizActivity> quiz = Robolectric.buildActivity(QuizActivity.class, StandIn.nextStarted(details)).setup();
        // One page per question; the first quiz has three.
        StandIn.until(() -> quiz.get().getSupportFragmentManager().getFragments().size() == 3);
        return quiz;
    }

    /** The visibility of the quiz screen's own progress bar, not a page's. */
    private static int progress(QuizActivity quiz) {
        // Only direct children of parentLayout are checked, so a progress bar inside a page is not
        // matched.
        ViewGroup root = quiz.findViewById(R.id.parentLayout);
        for (int i = 0; ; i++) if (root.getChildAt(i).getId() == R.id.progressBar) return root.getChildAt(i).getVisibility();
    }

    @Test
    public void takesAQuizThatTheServerScores() {
        ActivityController<QuizActivity> controller = start();
        QuizActivity quiz = controller.get();
        assertEquals("Question 1 of 3", StandIn.text(quiz.getWindow().getDecorView(), R.id.tvIndex));
        // The countdown text appears once the timer has ticked.
        StandIn.until(() -> !StandIn.text(quiz.getWindow().getDecorView(), R.id.tvCountdown).isEmpty(), Duration.ofSeconds(1));

        // Each dialog takes the window's focus, as on a device; leaving for a moment submits nothing.
        quiz.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        quiz.onWindowFocusChanged(false);
        assertEquals(quiz.getString(R.string.msg_confirm_quiz_cancel),
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Declining the cancel dialog keeps the quiz running.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(!quiz.isFinishing());
        // Pausing and resuming, as when leaving the app briefly, must not submit the attempt.
        controller.pause().resume();
        // Advancing the clock seven seconds lets pending loading finish, and after that the
        // screen's progress bar is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.GONE, progress(quiz));

        View wrong = option(quiz, "The SI unit of acceleration is", 0);
        // The first click selects the option and a second click clears it again.
        wrong.performClick();
        assertTrue(selected(wrong));
        wrong.performClick();
        assertTrue(!selected(wrong));
        option(quiz, "The SI unit of acceleration is", 1).performClick();
        option(quiz, "A body at rest has a velocity of", 0).performClick();
        option(quiz, "Speed is a", 0).performClick();

        // Two Next clicks reach the third page, where the button turns into Submit.
        quiz.findViewById(R.id.btnNext).performClick();
        quiz.findViewById(R.id.btnNext).performClick();
        StandIn.until(() -> StandIn.text(quiz.getWindow().getDecorView(), R.id.btnNext).equals(quiz.getString(R.string.label_submit)), Duration.ofMillis(100));
        quiz.findViewById(R.id.btnNext).performClick();
        // The submit dialog takes focus as well; the quiz must not be submitted because of that.
        quiz.onWindowFocusChanged(false);
        confirm(DialogInterface.BUTTON_POSITIVE);
        // The attempt started here is read at index 2 of quizAttempts; the server marks it
        // submitted and scores it 2.
        StandIn.until(() -> server.data().getAsJsonArray("quizAttempts").get(2).getAsJsonObject().get("submitted").getAsBoolean());
        assertEquals(2, server.data().getAsJsonArray("quizAttempts").get(2).getAsJsonObject().get("score").getAsInt());
        // Waits for the result dialog whose title is the quiz-finished label.
        StandIn.until(() -> shadowOf((android.app.Dialog) ShadowDialog.getLatestDialog()) != null
                && ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).isShowing()
                && quiz.getString(R.string.label_quiz_finished).equals(
                        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString()));
        quiz.onWindowFocusChanged(false);
        // The progress bar stays hidden while the result dialog is shown.
        assertEquals(View.GONE, progress(quiz));
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());

        AvailableQuizesActivity after = Robolectric.buildActivity(AvailableQuizesActivity.class, new Intent()).setup().get();
        // Back in the list, the first quiz now shows the server's score of 2 and the attempted
        // mark.
        View done = row(StandIn.loaded(after, 3), 0);
        assertEquals("2", StandIn.text(done, R.id.quizScore));
        assertEquals(View.VISIBLE, done.findViewById(R.id.iv_quiz_attempted).getVisibility());
    }

    @Test
    public void questionPagesShowHtmlWholeAndPlainTextWithoutOptions() throws Exception {
        // The server's questions are changed before start(), so the pages load the changed data.
        JsonArray questions = server.data().getAsJsonArray("quizzes").get(0).getAsJsonObject().getAsJsonArray("questions");
        String html = "<p style=\"color:#c00\">50% of g</p>";
        // isHTML 1 makes the question text go to the WebView unchanged.
        questions.get(0).getAsJsonObject().addProperty("isHTML", 1);
        questions.get(0).getAsJsonObject().addProperty("sQuestionText", html);
        // The third question loses its options, so its page must show no option views.
        questions.get(2).getAsJsonObject().remove("option");
        QuizActivity quiz = start().get();
        for (Fragment f : quiz.getSupportFragmentManager().getFragments()) {
            android.webkit.WebView web = f.getView().findViewById(R.id.webView);
            // Only the HTML question's page shows its WebView, and the markup it loads must be
            // identical to the stored text.
            if (web.getVisibility() == View.VISIBLE) assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
            if (StandIn.text(f.getView(), R.id.tvQuestion).equals("Speed is a")) {
                assertEquals(0, ((ViewGroup) f.getView().findViewById(R.id.ll_options)).getChildCount());
            }
        }

        // Calls the interactor directly and blocks for its first reply; all three questions still
        // come back, including the one without options.
        JSONObject reply = new QuizInteractor(new WebApiDataRepository(quiz)).getQuestions("quiz-1").blockingFirst();
        assertEquals(3, reply.getJSONArray("arrQuizQuestion").length());
    }

    @Test
    public void expiredSessionLeadsToTheLoginAlert() throws Exception {
        AvailableQuizesActivity list = Robolectric.buildActivity(AvailableQuizesActivity.class, new Intent()).setup().get();
        Intent open = detailsOf(list, 0);
        // The server is reset after login, so the session that the app still holds is no longer
        // valid when the attempt request is sent.
        server.reset();
        QuizDetailsActivity details = Robolectric.buildActivity(QuizDetailsActivity.class, open).setup().get();
        details.findViewById(R.id.btn_attempt_quiz).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        // An invalid session leads to an alert carrying the invalid-session message.
        StandIn.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.msg_invalid_session), ((TextView) login.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void leaderboardRanksBestFirstAndShowsNoDataWhenEmpty() {
        LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class,
                new Intent().putExtra("suidQuiz", "quiz-3")).setup().get();
        // quiz-3 has two entries, ordered best first.
        RecyclerView list = StandIn.loaded(board, 2);
        View first = row(list, 0);
        // The rank is shown with a leading #, and the top entry has a score of 2.
        assertEquals("#1", StandIn.text(first, R.id.tv_rank));
        assertEquals("Vikram Anil Deshmukh", StandIn.text(first, R.id.tv_student_name));
        assertEquals("27", StandIn.text(first, R.id.tv_roll_no));
        assertEquals("2", StandIn.text(first, R.id.tv_score));
        assertEquals("Asha Ravi Patil", StandIn.text(row(list, 1), R.id.tv_student_name));

        LeaderboardActivity none = Robolectric.buildActivity(LeaderboardActivity.class,
                new Intent().putExtra("suidQuiz", "quiz-1")).setup().get();
        // quiz-1 has no entries, so the board has 0 rows and shows the no-data view.
        StandIn.loaded(none, 0);
        assertEquals(View.VISIBLE, none.findViewById(R.id.noData).getVisibility());
    }
}
