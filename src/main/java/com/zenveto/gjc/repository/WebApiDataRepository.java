/*
 * Implements IDataRepository by turning each call into a request on a new RestApi built from the
 * held Context. It returns RestApi's JSON reply unchanged, except that getStudentBasicInfo maps
 * the reply through Gson into a GetBasicStudentInfoResponse. Calls that act for a signed-in user
 * first read suidSession from the user details saved by MySharedPrefsManager, and throw
 * SessionIdNotFoundException before any request when it is missing. login, logout, account
 * activation, the activation OTP and getVersionCode use no stored session. The only state kept is
 * the Context, and every method builds its own RestApi.
 */
package com.zenveto.gjc.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.exceptions.SessionIdNotFoundException;
import com.zenveto.gjc.model.apiresponse.GetBasicStudentInfoResponse;
import com.zenveto.gjc.net.RestApi;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebApiDataRepository implements IDataRepository {

    /**
     * Used both to build each RestApi and to reach the shared preferences that hold the session.
     * The passed Context stays referenced for as long as this object lives.
     */
    private final Context context;

    public WebApiDataRepository(Context ctx) {
        this.context = ctx;
    }

    @Override
    public JSONObject login(String sUserId, String sPasswordHash) throws NetworkConnectionException, IOException, JSONException {
        // No stored session is read here; the user id and the already-hashed password go straight
        // to RestApi.
        RestApi restApi = new RestApi(this.context);
        return restApi.login(sUserId, sPasswordHash);
    }

    @Override
    public JSONObject logout(String sSuidSession) throws NetworkConnectionException, IOException, JSONException {
        // This method itself neither reads nor clears the saved user details; clearing them is a
        // separate call to MySharedPrefsManager.clearUserDetailsJson.
        RestApi restApi = new RestApi(this.context);
        return restApi.logout(sSuidSession);
    }

    @Override
    public JSONObject getAnnouncements(int noOfItemsToFetch) {
        // Returns a fresh empty object without sending any request, so callers find none of the
        // keys a server reply would carry; getNews behaves the same way.
        return new JSONObject();
    }

    @Override
    public JSONObject getNews(int noOfItemsToFetch) {
        return new JSONObject();
    }

    @Override
    public JSONObject getAvailableQuizes() throws NetworkConnectionException, JSONException, IOException, SessionIdNotFoundException {
        // getSuidSession returns null only when no user details are saved. If the saved details
        // lack a suidSession key, org.json throws JSONException instead, and that exception
        // propagates from here.
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        // Checked before RestApi is built, so no request goes out without a session. The same
        // guard repeats in every session-bound method below.
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.getAvailableQuizes(suidSession);
    }

    @Override
    public JSONObject getQuestions(String quizId) throws NetworkConnectionException, JSONException, IOException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.getQuestions(suidSession, quizId);
    }

    @Override
    public GetBasicStudentInfoResponse getStudentBasicInfo(String sUserId) throws JSONException, NetworkConnectionException, IOException {
        // Sends no stored session, so this works before sign-in, and it declares fewer exceptions
        // than the interface allows.
        RestApi restApi = new RestApi(this.context);
        JSONObject jStudentInfo = restApi.getStudentBasicInfo(sUserId);
        // Gson parses text, not org.json objects, so the reply is turned back into a string and
        // mapped by key name onto GetBasicStudentInfoResponse. Keys with no matching field are
        // ignored.
        Gson gson = new Gson();
        return gson.fromJson(jStudentInfo.toString(), GetBasicStudentInfoResponse.class);
    }

    @Override
    public JSONObject activateStudentAccount(String sUserId, String sOtpHash, String sPasswordHashNew) throws JSONException, SessionIdNotFoundException, NetworkConnectionException, IOException {

        // SessionIdNotFoundException is declared, yet no session is looked up; the user id and
        // both hashes pass through unchanged.
        RestApi restApi = new RestApi(this.context);
        return restApi.activateStudentAccount(sUserId, sOtpHash, sPasswordHashNew);
    }

    @Override
    public JSONObject getUserActivationOTP(String sUserId) throws JSONException, SessionIdNotFoundException, IOException, NetworkConnectionException {
        RestApi restApi = new RestApi(this.context);
        return restApi.getUserActivationOTP(sUserId);
    }

    @Override
    public JSONObject startQuiz(String suidQuiz) throws SessionIdNotFoundException, NetworkConnectionException, IOException, JSONException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.startQuiz(suidSession, suidQuiz);
    }

    @Override
    public JSONObject submitAnswers(String suidQuizAttendance, JSONArray arrQuizAnswer) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        // The answers reach RestApi as a JSONArray object, whereas submitFeedbackAnswers passes
        // its answers as a String.
        return restApi.submitAnswers(suidSession, suidQuizAttendance, arrQuizAnswer);
    }


    @Override
    public JSONObject getNotices() throws JSONException, SessionIdNotFoundException, NetworkConnectionException, IOException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.getNotices(suidSession);
    }

    @Override
    public JSONObject getFeedbackLinks() throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.getFeedbackLinks(suidSession);
    }

    @Override
    public JSONObject getfeedbackquestions(String suidFeedbackLink) throws NetworkConnectionException, JSONException, IOException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.getfeedbackquestions(suidSession, suidFeedbackLink);
    }

    @Override
    public JSONObject getFeedbackOTP(String suidFeedbackLink) throws JSONException, SessionIdNotFoundException, NetworkConnectionException, IOException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.getFeedbackOTP(suidSession, suidFeedbackLink);
    }

    @Override
    public JSONObject submitFeedbackAnswers(String sOTPHash, String suidFeedbackLink, String arrFeedback) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        // The session id goes second, after the OTP hash, while every other RestApi call here
        // takes it first.
        return restApi.submitFeedbackAnswers(sOTPHash, suidSession, suidFeedbackLink, arrFeedback);
    }

    @Override
    public JSONObject userdevicedetails(String deviceId, int deviceType) throws NetworkConnectionException, JSONException, SessionIdNotFoundException, IOException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.userdevicedetails(suidSession, deviceId, deviceType);
    }

    @Override
    public JSONObject getResultLinks() throws NetworkConnectionException, JSONException, IOException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.getResultLinks(suidSession);
    }

    @Override
    public JSONObject searchResult(JSONObject resultRequest) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);

        // The caller's request object is forwarded together with the session; this method adds no
        // keys to it.
        return restApi.searchResult(suidSession, resultRequest);
    }

    @Override
    public JSONObject getLederboardresult(String suidQuiz) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.getLederboardresult(suidSession, suidQuiz);
    }

    @Override
    public JSONObject getNoticeDetails(String suidNotice) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        return restApi.getNoticeDetails(suidSession, suidNotice);
    }

    @Override
    public JSONObject getVersionCode() throws NetworkConnectionException, IOException, JSONException {
        // Needs no session, so the version can be checked before anyone signs in.
        RestApi restApi = new RestApi(this.context);
        return restApi.getVersionCode();
    }

    @Override
    public JSONObject updateProfile(String firstName, String middleName, String lastName, String address1, String address2, String postalCode,
                                    String state, String district, String city, String countryCode, String mob, String email) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException {
        String suidSession = MySharedPrefsManager.getSuidSession(this.context);
        if (suidSession == null) {
            throw new SessionIdNotFoundException();
        }
        RestApi restApi = new RestApi(this.context);
        // Twelve String arguments follow the session id by position. Because they all share one
        // type, swapping two would still compile, so this order must match RestApi.updateProfile
        // exactly.
        return restApi.updateProfile(suidSession, firstName, middleName, lastName, address1, address2, postalCode, state, district, city, countryCode, mob, email);
    }

    @Override
    public JSONObject getFacultyList(String category) {
        // Returns null rather than an empty object, unlike getAnnouncements and getNews, so a
        // caller must check the result before reading from it.
        return null;
    }

}
