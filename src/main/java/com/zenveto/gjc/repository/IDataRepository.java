/*
 * Declares the app's data operations: sign-in and sign-out, account activation, quizzes, notices,
 * feedback, results, profile and version checks. Each one returns the server's reply as an
 * org.json JSONObject, except getStudentBasicInfo, which returns a typed response.
 * WebApiDataRepository implements it by sending each call through RestApi. Most of its methods
 * first read the stored session id through MySharedPrefsManager and throw
 * SessionIdNotFoundException when none is saved.
 */
package com.zenveto.gjc.repository;

import com.zenveto.gjc.exceptions.NetworkConnectionException;
import com.zenveto.gjc.exceptions.SessionIdNotFoundException;
import com.zenveto.gjc.model.apiresponse.GetBasicStudentInfoResponse;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface IDataRepository {

    /**
     * Takes the password already hashed. It declares no SessionIdNotFoundException, since signing
     * in needs no stored session.
     */
    JSONObject login(String sUserId, String sPasswordHash) throws NetworkConnectionException, IOException, JSONException;

    /**
     * The caller passes the session id in, rather than it being read from preferences.
     */
    JSONObject logout(String sSuidSession) throws NetworkConnectionException, IOException, JSONException;

    /**
     * This method fetches announcements
     */
    JSONObject getAnnouncements(int noOfItemsToFetch);

    /**
     * This method fetches news
     */
    JSONObject getNews(int noOfItemsToFetch);

    /**
     * This method fetches list of available quizes for student
     */
    JSONObject getAvailableQuizes() throws NetworkConnectionException, JSONException, IOException, SessionIdNotFoundException;


    /**
     * This method fetches list of questions for student
     */
    JSONObject getQuestions(String quizId) throws NetworkConnectionException, JSONException, IOException, SessionIdNotFoundException;

    /**
     * The only method that returns a model object instead of raw JSON; the implementation converts
     * the reply with Gson.
     */
    GetBasicStudentInfoResponse getStudentBasicInfo(String sUserId) throws JSONException, SessionIdNotFoundException, NetworkConnectionException, IOException;

    /**
     * Takes the user id with hashes of the OTP and the new password. The implementation reads no
     * stored session, even though the exception is declared.
     */
    JSONObject activateStudentAccount(String sUserId, String sOtpHash, String sPasswordHashNew) throws JSONException, SessionIdNotFoundException, NetworkConnectionException, IOException;

    JSONObject getUserActivationOTP(String sUserId) throws JSONException, SessionIdNotFoundException, IOException, NetworkConnectionException;

    JSONObject startQuiz(String suidQuiz) throws SessionIdNotFoundException, NetworkConnectionException, IOException, JSONException;

    /**
     * The answers are sent as one JSON array for the whole quiz, tied to the quiz attendance
     * that startQuiz returns.
     */
    JSONObject submitAnswers(String suidQuizAttendance, JSONArray arrQuizAnswer) throws SessionIdNotFoundException, NetworkConnectionException, IOException, JSONException;

    JSONObject getNotices() throws JSONException, SessionIdNotFoundException, NetworkConnectionException, IOException;

    JSONObject getFeedbackLinks() throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException;

    JSONObject getfeedbackquestions(String suidFeedbackLink) throws NetworkConnectionException, JSONException, IOException, SessionIdNotFoundException;

    JSONObject getFeedbackOTP(String suidFeedbackLink) throws JSONException, SessionIdNotFoundException, NetworkConnectionException, IOException;

    /**
     * All three arguments are Strings. The implementation adds the stored session and passes the
     * four values to RestApi in a different order from this one.
     */
    JSONObject submitFeedbackAnswers(String sOTPHash, String suidFeedbackLink, String arrFeedback) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException;

    JSONObject userdevicedetails(String deviceId, int deviceType) throws NetworkConnectionException, JSONException, IOException, SessionIdNotFoundException;

    JSONObject getResultLinks() throws NetworkConnectionException, JSONException, IOException, SessionIdNotFoundException;

    /**
     * The caller builds this request object; the implementation forwards it unchanged along with
     * the session.
     */
    JSONObject searchResult(JSONObject resultRequest) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException;

    JSONObject getLederboardresult(String suidQuiz) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException;

    JSONObject getNoticeDetails(String suidNotice) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException;

    /**
     * Needs no session, so it can be called before sign-in.
     */
    JSONObject getVersionCode() throws NetworkConnectionException, IOException, JSONException;

    JSONObject updateProfile(String firstName, String middleName, String lastName, String address1, String address2, String postalCode,
                             String state, String district, String city, String countryCode, String mob, String email) throws NetworkConnectionException, IOException, JSONException, SessionIdNotFoundException;

    /**
     * Declares no checked exceptions. The implementation returns null, so callers must check the
     * result.
     */
    JSONObject getFacultyList(String category);
}
