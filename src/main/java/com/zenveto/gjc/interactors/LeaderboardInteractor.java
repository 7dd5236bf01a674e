/*
 * Fetches a quiz leaderboard from the repository and hand-parses the JSON with org.json into a
 * GetLeaderboardResponse. getLeaderboard defers the fetch into an Observable and hands any
 * non-null reply to the private builder. The builder returns either a failure response with the
 * server message and error code, or a success response holding one LeaderboardEntry per array
 * element, in array order.
 */
package com.zenveto.gjc.interactors;

import com.zenveto.gjc.model.LeaderboardEntry;
import com.zenveto.gjc.model.apiresponse.GetLeaderboardResponse;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderboardInteractor {

    private final IDataRepository dataRepository;

    public LeaderboardInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }


    public Observable<GetLeaderboardResponse> getLeaderboard(final String suidQuiz) {
        return Observable.fromCallable(new Callable<GetLeaderboardResponse>() {
            @Override
            public GetLeaderboardResponse call() throws Exception {
                JSONObject jsonObject = dataRepository.getLederboardresult(suidQuiz);
                // Returning null here makes RxJava 2 signal onError with a NullPointerException.
                if(jsonObject == null) return null;
                return createGetLeaderboardRespObjFromJson(jsonObject);
            }
        });
    }

    private GetLeaderboardResponse createGetLeaderboardRespObjFromJson(JSONObject jsonObject) throws JSONException {
        boolean success = jsonObject.getBoolean("success");
        if(!success){
            String message = jsonObject.getString("message");
            // errCode defaults to 0 when absent, but message must exist or getString throws
            // JSONException.
            int errCode = jsonObject.optInt("errCode",0);
            return new GetLeaderboardResponse(false,message,null,errCode);
        }

        List<LeaderboardEntry> leaderboardEntryList = new ArrayList<>();

        JSONArray arrLeaderboard = jsonObject.getJSONArray("arrLeaderboard");
        LeaderboardEntry obj;
        // Each read below uses a throwing getter, so one entry lacking any nested object or key
        // aborts the whole parse and reaches subscribers as onError.
        for(int i = 0 ; i< arrLeaderboard.length() ; i++){
            JSONObject jsonEntry = arrLeaderboard.getJSONObject(i);
            String sScore = jsonEntry.getString("quizResult");
            JSONObject quizSessionJson = jsonEntry.getJSONObject("quizSession");
            JSONObject studentJson = quizSessionJson.getJSONObject("student");
            String sStudentRollNumber = studentJson.getString("sRollNumber");
            JSONObject userJson = studentJson.getJSONObject("user");
            // Parts are joined with single spaces, so an empty middle name yields two spaces: "A",
            // "", "B" gives "A  B".
            String sStudentName = userJson.getString("sNameFirst") + " " +
                                    userJson.getString("sNameMiddle") + " " +
                                    userJson.getString("sNameLast");
            JSONObject courseJson = studentJson.getJSONObject("course");
            String sCourseNameAbbr = courseJson.getString("sCourseNameAbbr");
            JSONObject classJson = studentJson.getJSONObject("objClass");
            String sClassNameAbbr = classJson.getString("sClassNameAbbr");
            JSONObject divisionJson = studentJson.getJSONObject("division");
            String sDivisionName = divisionJson.getString("sDivisionName");

            // Rank comes from the nRank field, not from the entry's position in the array.
            int jRank = jsonEntry.getInt("nRank");

            obj = new LeaderboardEntry(sStudentName,sStudentRollNumber,sCourseNameAbbr,sClassNameAbbr,sDivisionName,sScore,jRank);
            leaderboardEntryList.add(obj);
        }
        return new GetLeaderboardResponse(true,null,leaderboardEntryList,0);

    }
}
