/*
 * Reply carrying a list of LeaderboardEntry items with the base status fields; the order is kept
 * as passed.
 */
package com.zenveto.gjc.model.apiresponse;

import com.zenveto.gjc.model.LeaderboardEntry;

import java.util.List;

public class GetLeaderboardResponse extends BaseResponse {
    private final List<LeaderboardEntry> arrLeaderboard;

    public GetLeaderboardResponse(boolean success, String message, List<LeaderboardEntry> arrLeaderboard, int errCode) {
        super(success, message, errCode);
        this.arrLeaderboard = arrLeaderboard;
    }

    public List<LeaderboardEntry> getArrLeaderboard() {
        return arrLeaderboard;
    }
}
