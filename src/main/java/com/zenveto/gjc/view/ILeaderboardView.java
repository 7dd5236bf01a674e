/*
 * View callback that receives the leaderboard entries to display.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.LeaderboardEntry;

import java.util.List;

public interface ILeaderboardView extends IBaseView {
	void onGetLeaderboard(List<LeaderboardEntry> leaderboardList);
}
