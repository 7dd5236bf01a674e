/*
 * Runs a timed, single-attempt quiz screen. A JSON extra is decoded into QuizDetails, each
 * question becomes a page in a ViewPager2, and the options the user chooses collect in
 * mapResponses, keyed by question suid. A CountDownTimer drives the on-screen clock. Several
 * events lead to submitAnswers: the timer running out, the confirm dialog, losing window focus, a
 * pause or stop that outlasts timeLimit, entering multi-window mode, or the decor view shrinking.
 * The isAnswerAlreadySubmitted flag lets only the first of these through until the presenter
 * reports a failure, and both presenter outcomes close the screen once the user taps OK.
 */
package com.zenveto.gjc.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityQuestionsBinding;
import com.zenveto.gjc.interactors.QuizInteractor;
import com.zenveto.gjc.model.Question;
import com.zenveto.gjc.model.QuizDetails;
import com.zenveto.gjc.model.RemainingTime;
import com.zenveto.gjc.model.apiresponse.SubmitQuizResponse;
import com.zenveto.gjc.presenters.QuizPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IQuizView;
import com.zenveto.gjc.view.fragment.QuizQuestionFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the IQuizView that QuizPresenter reports to and as the listener that question fragments
 * send option taps to.
 */
public class QuizActivity extends BaseActivity implements IQuizView,
        QuizQuestionFragment.OnQuestionsInteractionListener {

    private ActivityQuestionsBinding _binding;
    /**
     * Decoded from the "json" extra in onCreate. The pager adapter, page counter, timer and
     * submission all read from it.
     */
    private QuizDetails quizDetails;

    private QuizPresenter presenter;
   private CountDownTimer countDownTimer;
    /**
     * Maps question suid to chosen option suid, so each question holds at most one answer.
     */
    private Map<String, String> mapResponses;

    /**
     * The caller must put the quiz JSON under the "json" key, as QuizDetailsActivity.onQuizStarted
     * does.
     */
    public static void startActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, QuizActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Testing","oncrate: ");
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        _binding = ActivityQuestionsBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);
        setSupportActionBar(_binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Without extras there is no quiz to run, so the screen closes before any pager or timer
        // is set up.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        String json = getIntent().getExtras().getString("json");
        if (json != null) {
            try {
                quizDetails = new Gson().fromJson(json, QuizDetails.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                finish();
                return;
            }
        }

        presenter = new QuizPresenter(this, new QuizInteractor(new WebApiDataRepository(this)));

        mapResponses = new HashMap<>();
        // Keeps every question page alive so chosen options stay rendered while paging. ViewPager2
        // rejects a limit of 0, so an empty question list keeps a limit of 1.
        _binding.pager.setOffscreenPageLimit(Math.max(1, quizDetails.getArrQuizQuestion().size()));
        QuestionsPagerAdapter pagerAdapter = new QuestionsPagerAdapter(this);
        _binding.pager.setAdapter(pagerAdapter);
        // Until the first scroll callback the counter shows page 0. After that, onPageScrolled
        // replaces it with a 1-based number.
        displayCurrentPageNo("0");
        _binding.btnPrev.setEnabled(false);
        // onPageScrolled fires for both swipes and setCurrentItem, and position is the page at the
        // left edge. The counter, the Prev state and the Next/Submit label therefore follow the
        // pager however it moves.
        _binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                displayCurrentPageNo(position + 1 + "");

                _binding.btnPrev.setEnabled(position != 0);

                if (position < _binding.pager.getAdapter().getItemCount() - 1) {
                    _binding.btnNext.setText(R.string.label_next);
                }

                // On the last page Next reads Submit, which matches onNextClicked opening the
                // submit dialog there instead of paging.
                if (position == _binding.pager.getAdapter().getItemCount() - 1) {
                    _binding.btnNext.setText(R.string.label_submit);
                }
            }
        });

        // A quiz with no remaining-time data is not started at all.
        RemainingTime time = quizDetails.getRemainingTime();
            if (time == null) {
            finish();
            return;
        }
        // The deadline string is parsed in the device's default time zone, and the timer runs for
        // the gap between it and now.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            try {
            Date endTime = sdf.parse(quizDetails.getDtEnd());
            long endTInMillis = endTime.getTime();
            // For example, an end 90 s away gives 90000 ms and the clock starts near 00:01:30. A
            // deadline already past gives a non-positive duration, so CountDownTimer finishes at
            // once and submits.
            long difference = endTInMillis - Calendar.getInstance().getTimeInMillis();

                startTimer(difference);
            _binding.btnNext.performClick();
        } catch (ParseException e) {
            // Used when dtEnd cannot be parsed. The three RemainingTime values are weighted 3600,
            // 60 and 1 and then scaled to ms, so 0, 30, 15 gives 1815 s, which is 1815000 ms.
            startTimer((time.getH() * 3600L + time.getI() * 60L + time.getS()) * 1000L);
        }

        _binding.btnNext.setOnClickListener(this::onNextClicked);
        _binding.btnPrev.setOnClickListener(this::onPrevClicked);
        detectPopUpOrSplitScreen();
        // A quiz opened while already in multi-window mode submits at once, because
        // onMultiWindowModeChanged reports only later changes.
        if (isInMultiWindowMode()) {
            try {
                submitAnswers();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_questions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            confirmCancellation();
        } else if (id == R.id.action_submit_quiz) {
            confirmAnswersSubmission();
        }

        // The result of super is returned, so home and submit are not marked as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the elapsedRealtime at the last onStop. That clock ignores wall-clock changes, so
     * changing the device time does not shorten or lengthen the measured absence.
     */
    private long pauseTime = 0;
    private long timeLimit = 6000; // Time limit in milliseconds for background detection
    /**
     * Set by onStop, so onResume checks the elapsed time only after the activity was actually
     * hidden and not after a mere pause.
     */
    private boolean hasSwitchedApp = false;
    /**
     * Main-looper handler whose only queued work is the delayed submit from onPause, so removing
     * all its callbacks cancels just that.
     */
    private final Handler pauseHandler = new Handler(Looper.getMainLooper());


    @Override
    protected void onStop() {
        super.onStop();
        hasSwitchedApp = true;
        pauseTime = SystemClock.elapsedRealtime();
        Log.d("Testing","onStop: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Submit the answers once the time limit has passed
        Log.d("Testing","onPause: ");

        // The callback runs on the main thread timeLimit ms after the pause, unless onResume or
        // onDestroy removes it first. The flag in submitAnswers turns it into a no-op if a
        // submission is already pending.
        pauseHandler.postDelayed(() -> {
            try {
                submitAnswers();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }, timeLimit);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Testing","onResume: ");
        // Drops the submit queued by onPause, so returning within timeLimit of the pause stops
        // that delayed submit.
        pauseHandler.removeCallbacksAndMessages(null);
        if (hasSwitchedApp) {
            hasSwitchedApp = false; // Reset the flag

            long elapsedTime = SystemClock.elapsedRealtime() - pauseTime;

            // For example, coming back after 7000 ms gives 7000 > 6000 and submits, while exactly
            // 6000 ms does not.
            if (elapsedTime > timeLimit) {
                // Handle the case when the user spends too much time in the background
                try {
                    submitAnswers();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
    /**
     * Set by both confirm dialogs just before show() and cleared by the next focus loss, so it
     * excuses exactly one loss.
     */
    private boolean appLostFocusForInternalDialog = false;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (!hasFocus) {
            // App lost focus
            Log.d("Testing", "Lost focus (popup / another app opened)");

            // The flag is cleared here, so any later focus loss, even while the same dialog is
            // still open, goes on to submit.
            if (appLostFocusForInternalDialog) {
                // If we intentionally triggered the dialog, don't auto-submit yet
                appLostFocusForInternalDialog = false;
            } else {
                handleFocusLost(); // Only trigger auto-submit if system triggered it
            }

        } else {
            // App gained focus
            Log.d("Testing", "Focus regained");
        }
    }

    private void handleFocusLost() {
        // Auto-submit logic here
        try {
            submitAnswers();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        if (isInMultiWindowMode) {
            Log.d("Exam", "Multi-window detected");
            try {
                submitAnswers();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Height of the decor view at the first global layout. Zero means no height has been recorded
     * yet.
     */
    private int defaultHeight = 0;
    private void detectPopUpOrSplitScreen() {
        final View rootView = getWindow().getDecorView();
        // The listener stays registered for the life of the activity and checks every layout pass.
        // Repeated shrinks all reach submitAnswers, which returns early while a submission is
        // pending.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int currentHeight = rootView.getHeight();
            if (defaultHeight == 0) {
                defaultHeight = currentHeight;
            } else {
                // For example, with 2000 px recorded, a layout at 1600 px gives 0.8 and submits,
                // while 1800 px gives 0.9 and does not.
                float ratio = (float) currentHeight / defaultHeight;
                if (ratio < 0.85f) {  // Window shrank noticeably: popup or split screen
                    Log.d("Testing", "detectPopUpOrSplitScreen: ");
                    try {
                        submitAnswers();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        Log.d("Testing","onDestroy: ");
        // Cancelling the timer and the queued pause callback keeps either one from submitting
        // after the activity is gone.
        if (countDownTimer!=null) {
            countDownTimer.cancel();
        }
        pauseHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. It always goes through the cancel dialog.
        confirmCancellation();
    }

    @Override
    public void showProgress() {
        _binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        _binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(int resourceId) {
        // LENGTH_INDEFINITE keeps the message up until OK is tapped.
        final Snackbar snackbar = Snackbar.make(_binding.parentLayout, getResources().getString(resourceId), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void showMessage(String message) {
        final Snackbar snackbar = Snackbar.make(_binding.parentLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getResources().getString(R.string.ok), view -> snackbar.dismiss());
        snackbar.show();
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    private void startTimer(long timeRemaining) {
        final String msgHurryUp = getResources().getString(R.string.msg_hurry_up);
        // Ticks once a second. Because the timer is built on the main thread, onTick and onFinish
        // run there and can update views directly.
        countDownTimer = new CountDownTimer(timeRemaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                String time = formatSeconds(seconds);
                _binding.tvCountdown.setText(time);

                // Integer division floors the value, so the toast shows on the tick whose
                // remaining time falls between 10000 and 10999 ms.
                if (seconds == 10) {
                    Toast.makeText(QuizActivity.this, msgHurryUp, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                _binding.tvCountdown.setText(R.string.label_time_up);
                // Paging is switched off because the quiz is over and submission starts straight
                // away.
                _binding.btnNext.setEnabled(false);
                _binding.btnPrev.setEnabled(false);
                try {
                    submitAnswers();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showMessage(R.string.err_something_went_wrong);
                }
            }
        };

        countDownTimer.start();
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds. For example, 3725 gives 1 h,
     * then 125 s left, which is 2 min and 5 s, so the result is "01:02:05". Hours of 100 or more
     * print in full.
     */
    private static String formatSeconds(long timeInSeconds) {
        long hours = timeInSeconds / 3600;
        long secondsLeft = timeInSeconds - hours * 3600;
        long minutes = secondsLeft / 60;
        long seconds = secondsLeft - minutes * 60;

        String formattedTime = "";

        if (hours < 10)
            formattedTime += "0";
        formattedTime += hours + ":";

        if (minutes < 10)
            formattedTime += "0";
        formattedTime += minutes + ":";

        if (seconds < 10)
            formattedTime += "0";
        formattedTime += seconds;

        return formattedTime;
    }

    @Override
    public boolean onAnswerOptionSelected(String questionSuid, String optionSuid) {
        String prevOptionSuid = mapResponses.get(questionSuid);
        if (optionSuid.equals(prevOptionSuid)) {
            mapResponses.remove(questionSuid);
            return false;
        } else {
            mapResponses.put(questionSuid, optionSuid);
            return true;
        }
    }

    public void onPrevClicked(View view) {
        int curItem = _binding.pager.getCurrentItem();
        if (curItem > 0) {
            curItem--;
            _binding.pager.setCurrentItem(curItem);
        }
    }

    public void onNextClicked(View view) {
        int curItem = _binding.pager.getCurrentItem();
        // Stepping past the last page is never done; the confirm dialog opens there instead.
        if (curItem < _binding.pager.getAdapter().getItemCount() - 1) {
            curItem++;
            _binding.pager.setCurrentItem(curItem);
        } else {
            confirmAnswersSubmission();
        }
    }

    /**
     * Only Yes submits. No leaves the quiz running with the timer still counting.
     */
    private void confirmAnswersSubmission() {
        // The dialog about to open takes window focus. This flag lets onWindowFocusChanged ignore
        // that one focus loss instead of auto-submitting. The cancel dialog sets it too.
        appLostFocusForInternalDialog = true;
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.label_submit);
        alertDialog.setMessage(getResources().getString(R.string.msg_confirm_quiz_submit));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes_submit),
                (dialog, which) -> {
                    try {
                        submitAnswers();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showMessage(R.string.err_something_went_wrong);
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.no),
                (dialog, which) -> {

                });
        alertDialog.show();
    }

    /**
     * Confirming closes the screen without sending the answers, and onDestroy then stops the
     * timer.
     */
    private void confirmCancellation() {
        appLostFocusForInternalDialog = true;
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.label_cancel_quiz);
        alertDialog.setMessage(getResources().getString(R.string.msg_confirm_quiz_cancel));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.cancel_quiz),
                (dialog, which) -> {
                    finish();
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.continue_playing),
                (dialog, which) -> {

                });
        alertDialog.show();
    }

    /**
     * Fills label_question_index with the page number and the question count, for example "3" and
     * "10". With no quiz data both values are "0".
     */
    private void displayCurrentPageNo(String pageNo) {
        if (quizDetails == null || quizDetails.getArrQuizQuestion() == null) {
            String title = getResources().getString(R.string.label_question_index, "0", "0");
            _binding.tvIndex.setText(title);
            return;
        }
        int len = quizDetails.getArrQuizQuestion().size();
        String title;
        try {
            title = getResources().getString(R.string.label_question_index, pageNo, String.valueOf(len));
            _binding.tvIndex.setText(title);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each map entry becomes one object holding suidQuestion and suidChosenOption. Unanswered
     * questions are simply absent, an empty map still sends an empty array, and HashMap gives no
     * fixed order.
     */
    private void submitAnswers() throws JSONException {
        if (isAnswerAlreadySubmitted) return;
        isAnswerAlreadySubmitted = true;
        // The flag is set before the null checks, so once it is set, every later trigger (timer,
        // focus loss, pause, multi-window, window shrink, the dialog) returns at once. Only a
        // failed submission clears it again.
        if (quizDetails == null || mapResponses == null)
            return;
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> response : mapResponses.entrySet()) {
            String key = response.getKey();
            String value = response.getValue();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("suidQuestion", key);
            jsonObject.put("suidChosenOption", value);
            array.put(jsonObject);
        }

        // The attempt is identified by the suid of the quiz attendance record in quizDetails.
        presenter.submitAnswers(quizDetails
                        .getQuizAttendance()
                        .getSuid(),
                array);
    }

    /**
     * Guard read by submitAnswers and cleared only in onAnswerSubmitFailed.
     */
    private boolean isAnswerAlreadySubmitted=false;
    @Override
    public void onAnswerSubmitFailed(String message) {
        // Clearing the flag lets any later trigger submit again while the snackbar is showing.
        // Tapping OK closes the screen.
        isAnswerAlreadySubmitted=false;
        final Snackbar snackbar = Snackbar.make(_binding.parentLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getResources().getString(R.string.ok), view -> {
            snackbar.dismiss();
            finish();
        });
        snackbar.show();
    }

    @Override
    public void onAnswersSubmittedSuccessfully(SubmitQuizResponse response) {
        // The dialog cannot be cancelled, so OK, which closes the quiz, is the only way out.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.label_quiz_finished);
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Thank you");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                (dialog, which) -> {
                    finish();

                });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * createFragment passes along any saved choice, so a page that is rebuilt still shows its
     * selected option.
     */
    private class QuestionsPagerAdapter extends FragmentStateAdapter {
        public QuestionsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Question question = quizDetails.getArrQuizQuestion().get(position);
            String selectedOptionSuid = null;
            if (mapResponses.containsKey(question.getSuid()))
                selectedOptionSuid = mapResponses.get(question.getSuid());
            return QuizQuestionFragment.newInstance(question, selectedOptionSuid);
        }

        @Override
        public int getItemCount() {
            // Returning 0 without quiz data leaves the pager empty instead of failing.
            if (quizDetails == null || quizDetails.getArrQuizQuestion() == null)
                return 0;
            return quizDetails.getArrQuizQuestion().size();
        }
    }
}
