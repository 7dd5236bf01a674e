/*
 * Shows leaderboard entries one row each, filling name, course, class, division, roll number,
 * score and rank directly from the entry's values. Rows get no click handling, so the listener
 * given to the constructor is never called here. Rows appear in the order of the list passed in.
 */
package com.zenveto.gjc.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.LayoutLeaderboardEntryBinding;
import com.zenveto.gjc.model.LeaderboardEntry;

import java.util.List;

public class LeaderboardAdapter extends BaseAdapterForList<LeaderboardEntry> {

    public LeaderboardAdapter(List<LeaderboardEntry> list, IOnActionClicked<LeaderboardEntry> listener) {
        super(list, listener);
    }

    @Override
    String getStringToMatch(LeaderboardEntry data) {
        return "";
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_leaderboard_entry, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        LeaderboardEntry leaderboardEntry = list.get(position);

        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder leaderboardHolder = (ViewHolder) holder;

        // Entry values as strings
        String sStudentName = leaderboardEntry.getStudentName();
        String sCourse = leaderboardEntry.getCourse();
        String sClass = leaderboardEntry.getStudentClass();
        String sDivision = leaderboardEntry.getDivision();
        // The score already arrives as a String, so setText shows it as text rather than looking
        // up a resource id.
        String sScore = leaderboardEntry.getScore();
        String sRollNo = leaderboardEntry.getRollNo();
        // The rank is shown with a leading #, e.g. rank 3 becomes "#3".
        String sRank = "#" + leaderboardEntry.getnRank();

        leaderboardHolder.binding.tvStudentName.setText(sStudentName);
        leaderboardHolder.binding.tvCourse.setText(sCourse);
        leaderboardHolder.binding.tvClass.setText(sClass);
        leaderboardHolder.binding.tvDivision.setText(sDivision);
        leaderboardHolder.binding.tvRollNo.setText(sRollNo);
        leaderboardHolder.binding.tvScore.setText(sScore);
        leaderboardHolder.binding.tvRank.setText(sRank);

    }

    /**
     * Binds layout_leaderboard_entry once per inflated row; onBindViewHolder reuses that binding
     * on every bind.
     */
    class ViewHolder extends BaseViewHolder {
        LayoutLeaderboardEntryBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = LayoutLeaderboardEntryBinding.bind(v);
        }
    }
}
