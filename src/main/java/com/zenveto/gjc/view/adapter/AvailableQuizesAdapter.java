/*
 * Lists quizzes as cards on top of BaseAdapterForList, so search text is matched against each quiz
 * title. Binding fills title, description, formatted start and end times and question count, and
 * shows a score and an attempted tick for quizzes already taken. It then applies the quiz's
 * result-display mode to the score and leaderboard views. A row tap goes to the listener's
 * onSelected and a leaderboard tap to onSomeActionOne; both are skipped when no listener was
 * given.
 */
package com.zenveto.gjc.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.LayoutQuizBinding;
import com.zenveto.gjc.model.Quiz;
import com.zenveto.gjc.utility.Utility;

import java.text.ParseException;
import java.util.List;

public class AvailableQuizesAdapter extends BaseAdapterForList<Quiz> {


    public AvailableQuizesAdapter(List<Quiz> list, IOnActionClicked<Quiz> listener) {
        super(list, listener);
    }

    @Override
    String getStringToMatch(Quiz data) {
        return data.getsQuizTitle();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_quiz, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder viewhHolder = (ViewHolder) holder;

        Quiz quiz = list.get(position);

        viewhHolder.binding.quizTitle.setText(quiz.getsQuizTitle());
        viewhHolder.binding.quizDescription.setText(quiz.getsQuizDescription());

        // A start time that Utility cannot parse is shown as the raw string, so the row still
        // shows a value.
        try {

            String formatDate = Utility.formatDateTimeString(quiz.getDtStart());
            viewhHolder.binding.quizStartDate.setText(formatDate);

        } catch (ParseException e) {
            e.printStackTrace();
            viewhHolder.binding.quizStartDate.setText(quiz.getDtStart());
        }

        // The end time gets the same fallback to its raw string.
        try {
            String formatDate = Utility.formatDateTimeString(quiz.getDtEnd());

            viewhHolder.binding.quizEndDate.setText(formatDate);

        } catch (ParseException e) {
            e.printStackTrace();

            viewhHolder.binding.quizEndDate.setText(quiz.getDtEnd());
        }

        // Both branches set visibility because holders are reused; without the GONE branch, an
        // unattempted quiz could keep the score and tick from a row bound earlier.
        if (quiz.isfAttempted()) {
            viewhHolder.itemView.findViewById(R.id.ll_score).setVisibility(View.VISIBLE);
            viewhHolder.binding.quizScore.setText(String.valueOf(quiz.getScore()));
            viewhHolder.itemView.findViewById(R.id.iv_quiz_attempted).setVisibility(View.VISIBLE);
        } else {
            viewhHolder.itemView.findViewById(R.id.ll_score).setVisibility(View.GONE);
            viewhHolder.itemView.findViewById(R.id.iv_quiz_attempted).setVisibility(View.GONE);
        }

        viewhHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(quiz);
            }
        });

        // isjShowResult works as two switches. 0 hides both the score and the leaderboard, 1 shows
        // the score only, 2 shows the leaderboard only, and 3 shows both. A score shows only for an
        // attempted quiz. Any other value leaves the visibility set above.
        if (quiz.isjShowResult() == 0) {
            viewhHolder.itemView.findViewById(R.id.ll_score).setVisibility(View.GONE);
            viewhHolder.binding.tvLeaderboard.setVisibility(View.GONE);
        } else if (quiz.isjShowResult() == 1) {
            viewhHolder.itemView.findViewById(R.id.ll_score).setVisibility(quiz.isfAttempted() ? View.VISIBLE : View.GONE);
            viewhHolder.binding.tvLeaderboard.setVisibility(View.GONE);
        } else if (quiz.isjShowResult() == 2) {
            viewhHolder.itemView.findViewById(R.id.ll_score).setVisibility(View.GONE);
            viewhHolder.binding.tvLeaderboard.setVisibility(View.VISIBLE);
        } else if (quiz.isjShowResult() == 3) {
            viewhHolder.itemView.findViewById(R.id.ll_score).setVisibility(quiz.isfAttempted() ? View.VISIBLE : View.GONE);
            viewhHolder.binding.tvLeaderboard.setVisibility(View.VISIBLE);
        }

        // Leaderboard taps use onSomeActionOne instead of onSelected, keeping them apart from taps
        // on the row itself.
        viewhHolder.binding.tvLeaderboard.setOnClickListener(v -> {
            if (listener == null) return;

            listener.onSomeActionOne(quiz);
        });

        TextView tvQuestionCount = viewhHolder.itemView.findViewById(R.id.tv_questions_count);

        // The count is turned into a String first, because setText with an int would treat it as a
        // string resource id.
        tvQuestionCount.setText(String.valueOf(quiz.getQuestionCount()));

    }

    /**
     * Holds the layout_quiz view binding, created once per inflated row and reused on every later
     * bind.
     */
    class ViewHolder extends BaseViewHolder {
        LayoutQuizBinding binding;

        ViewHolder(View v) {
            super(v);
            binding = LayoutQuizBinding.bind(v);
        }
    }

}
