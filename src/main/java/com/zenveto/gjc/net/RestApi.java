/*
 * Wraps each server endpoint in a blocking method that first checks device connectivity, then
 * sends its values through ApiConnection's static get or post and parses the text reply into a
 * JSONObject. Every public call follows the same path: a missing network raises
 * NetworkConnectionException before any request, a null reply from ApiConnection is returned as
 * null, and a reply that is not a JSON object surfaces as JSONException. GET calls carry their
 * values in a query string appended to the endpoint, while POST calls collect them in a String
 * map. Most calls take a session id sent as suidSession; login, account activation, the activation
 * OTP request, basic student info and the version check do not. The only instance state is the
 * application context used for the connectivity check.
 */
package com.zenveto.gjc.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenveto.gjc.exceptions.NetworkConnectionException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles the interaction with the RESTful API
 */
public class RestApi {

    /**
     * Every endpoint is built by appending a path to this base. For example, AUTH_LOGIN_URL is the
     * base followed by "auth/login", so changing the base moves all calls together. The system
     * property gjc.api.url sets the base.
     */
    private final static String API_BASE_URL = System.getProperty("gjc.api.url", "https://mobileapp.college.example/api/");
    /**
     * The endpoints are computed once when the class is initialized, so the gjc.api.url property
     * must be set before RestApi is first used; setting it later leaves every URL on the old base.
     */
    private final static String AUTH_LOGIN_URL = API_BASE_URL + "auth/login";
    private final static String AUTH_LOGOUT_URL = API_BASE_URL + "auth/logout";
    /**
     * The trailing slash stays in the request, so a GET for session "abc" goes to the base plus
     * "quiz/getQuizes/?suidSession=abc", unlike the other query endpoints, which have no slash
     * before the question mark.
     */
    private final static String GET_QUIZES_URL = API_BASE_URL + "quiz/getQuizes/";
    private final static String GET_QUIZE_QUESTIONS_URL = API_BASE_URL + "quiz/getQuestions";
    private final static String QUIZ_START_QUIZ = API_BASE_URL + "quiz/startQuiz";
    private final static String QUIZ_SUBMIT_ANSWERS = API_BASE_URL + "quiz/submitAnswers";
    private final static String AUTH_ACTIVATE_STUDENT_ACCOUNT = API_BASE_URL + "auth/activateStudentAccount";
    private final static String AUTH_GET_BASIC_STUDENT_INFO = API_BASE_URL + "auth/getBasicStudentInfo";
    private final static String AUTH_GET_USER_ACC_ACTIVATION_OTP = API_BASE_URL + "auth/getUserAccountActivationOTP";
    private final static String GET_VERSION_CODE = API_BASE_URL + "auth/getappversion";
    private final static String NOTICE_GET_NOTICES = API_BASE_URL + "notice/getNotices";
    private final static String FEEDBACK_GET_FEEDBACKLINKS = API_BASE_URL + "feedback/getFeedbackLinks";
    private final static String FEEDBACK_GET_FEEDBACK_QUESTIONS = API_BASE_URL + "feedback/getfeedbackquestionsforapp";
    private final static String FEEDBACK_GET_FEEDBACK_OTP = API_BASE_URL + "feedback/getFeedbackOTP";
    private final static String FEEDBACK_SUBMIT_ANSWERS = API_BASE_URL + "feedback/submitanswers";
    private final static String USER_DEVICE_DETAILS = API_BASE_URL + "userdevicedetails";
    private final static String GET_RESULT_LINKS = API_BASE_URL + "result/getResultLinks";
    private final static String SEARCH_RESULT = API_BASE_URL + "result/searchResult";
    private final static String GET_LEADERBOARD_RESULT = API_BASE_URL + "quiz/getlederboardresult";
    private final static String STUDENT_UPDATE_PROFILE = API_BASE_URL + "student/updateProfile";

    private final static String NOTICE_GET_NOTICE_DETAILS = API_BASE_URL + "viewnotice";

    /**
     * Holds the application context rather than the caller's, so a RestApi kept past an Activity's
     * life does not keep that Activity alive; it is used only to reach the connectivity service.
     */
    private final Context context;

    public RestApi(Context context) {
        // A null context fails here at construction rather than later with a NullPointerException
        // inside the first connectivity check.
        if (context == null) throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        this.context = context.getApplicationContext();
    }

    /**
     * This api call is used for check if a username and password is valid or not
     */
    public JSONObject login(String sUserId, String sPasswordHash) throws JSONException, IOException, NetworkConnectionException {
        // Checked before any parameter work, so with no network the call fails fast and nothing is
        // sent.
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("sUserId", sUserId);
        // The hash is upper-cased so the server receives one case regardless of how it was
        // produced; for example "a1f0" is sent as "A1F0". A null hash throws NullPointerException
        // here, after the connectivity check but before any request.
        params.put("sPasswordHash", sPasswordHash.toUpperCase());
        // The app identifier is a fixed value sent with every login and is not taken from the
        // caller.
        params.put("sAppId", "YOUR_APP_ID");
        String response = ApiConnection.post(AUTH_LOGIN_URL, params);
        // A null reply from ApiConnection is passed to the caller as null instead of being parsed,
        // so callers must handle both a null result and a thrown JSONException; the same pattern
        // ends every method below.
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }


    /**
     * This api call is used to log out the given session
     */
    public JSONObject logout(String suidSession) throws JSONException, IOException, NetworkConnectionException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("suidSession", suidSession);
        String response = ApiConnection.post(AUTH_LOGOUT_URL, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    /**
     * This api call is used to get available quizes
     * @param sessionId Enter the session id
     * @return Returns the list of available quizes in JSON format
     */
    public JSONObject getAvailableQuizes(String sessionId) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        String response = ApiConnection.get(GET_QUIZES_URL + "?suidSession=" + sessionId);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    /**
     * This api call is used to activate a student account
     * @param userid Enter the user id
     * @param otphash Enter the OTP hash
     * @param newpasswordhash Enter the new password hash
     * @return Returns the server response
     */
    public JSONObject activateStudentAccount(String userid, String otphash, String newpasswordhash) throws NetworkConnectionException, IOException, JSONException {
        // The three values are sent under the server field names sUserId, sOtpHash and
        // sPasswordHashNew; unlike login, neither hash is upper-cased here, so they go out exactly
        // in the case the caller gives.
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("sUserId", userid);
        params.put("sOtpHash", otphash);
        params.put("sPasswordHashNew", newpasswordhash);
        String response = ApiConnection.post(AUTH_ACTIVATE_STUDENT_ACCOUNT, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    /**
     * This api call is used for getting basic student information
     * @param userid Enter the user id
     * @return Returns the basic student info
     */
    public JSONObject getStudentBasicInfo(String userid) throws NetworkConnectionException, IOException, JSONException {
        // Only the user id is sent, with no session id, and the request is a POST even though it
        // reads data.
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("sUserId", userid);
        String response = ApiConnection.post(AUTH_GET_BASIC_STUDENT_INFO, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    /**
     * This api call is used for requesting a user account activation OTP
     * @param userid Enter the user id
     * @return Returns the server response
     */
    public JSONObject getUserActivationOTP(String userid) throws IOException, NetworkConnectionException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("sUserId", userid);
        String response = ApiConnection.post(AUTH_GET_USER_ACC_ACTIVATION_OTP, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    /**
     * Reports true when there is an active network that is connected or still connecting, so a
     * call can pass this check and still fail with IOException if the connection never completes;
     * with no active network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isThereInternetConnection(){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    public JSONObject getQuestions(String suidSession, String suidQuiz) throws NetworkConnectionException, JSONException, IOException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        // Builds two query parameters; for example session "s1" and quiz "q7" give the endpoint
        // plus "?suidSession=s1&suidQuiz=q7".
        String sUrl = GET_QUIZE_QUESTIONS_URL + "?suidSession=" +
                suidSession + "&suidQuiz=" + suidQuiz;
        String s = ApiConnection.get(sUrl);
        if (s == null) return null;
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            // A malformed reply is logged with its stack trace and then rethrown, so the caller
            // still sees the JSONException; this is the only method that logs before rethrowing.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Sends the same two values as getQuestions, but by POST in the form body instead of the query
     * string.
     */
    public JSONObject startQuiz(String suidSession, String suidQuiz) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("suidSession", suidSession);
        params.put("suidQuiz", suidQuiz);
        String response = ApiConnection.post(QUIZ_START_QUIZ, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    /**
     * The quiz answers travel as one form field holding the array's JSON text, alongside the
     * session and attendance ids.
     */
    public JSONObject submitAnswers(String suidSession, String suidQuizAttendance, JSONArray arrQuizAnswer) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("suidSession", suidSession);
        params.put("suidQuizAttendance", suidQuizAttendance);
        // JSONArray.toString yields compact JSON such as [{"a":1}], which the server receives as a
        // plain string; a null array throws NullPointerException before any request.
        params.put("arrQuizAnswer", arrQuizAnswer.toString());
        String response = ApiConnection.post(QUIZ_SUBMIT_ANSWERS, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    public JSONObject getNotices(String suidSession) throws NetworkConnectionException, JSONException, IOException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        String sUrl = NOTICE_GET_NOTICES + "?suidSession=" +
                suidSession;
        String s = ApiConnection.get(sUrl);
        // The catch only rethrows, so a malformed body propagates exactly as it would without the
        // try block; the other GET methods below that use this shape behave the same way.
        if (s != null) {
            try {
                return new JSONObject(s);
            } catch (JSONException e) {
                throw e;
            }
        } else {
                return null;
        }
    }

    public JSONObject getFeedbackLinks(String suidSession) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        String sUrl = FEEDBACK_GET_FEEDBACKLINKS + "?suidSession=" +
                suidSession;
        String s = ApiConnection.get(sUrl);
        if (s != null) {
            try {
                return new JSONObject(s);
            } catch (JSONException e) {
                throw e;
            }
        } else {
            return null;
        }
    }

    public JSONObject getfeedbackquestions(String suidSession, String suidFeedbackLink) throws NetworkConnectionException, JSONException, IOException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        String sUrl = FEEDBACK_GET_FEEDBACK_QUESTIONS + "?suidSession=" +
                suidSession + "&suidFeedbackLink=" + suidFeedbackLink;
        String s = ApiConnection.get(sUrl);
        if (s != null) {
            try {
                return new JSONObject(s);
            } catch (JSONException e) {
                throw e;
            }
        } else {
            return null;
        }
    }

    public JSONObject getFeedbackOTP(String suidSession, String suidFeedbackLink) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("suidSession", suidSession);
        params.put("suidFeedbackLink", suidFeedbackLink);
        String response = ApiConnection.post(FEEDBACK_GET_FEEDBACK_OTP, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    public JSONObject submitFeedbackAnswers(String sOTPHash, String suidSession, String suidFeedbackLink, String arrFeedback) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("suidSession", suidSession);
        // As in login, the OTP hash is upper-cased before sending, and a null value throws
        // NullPointerException at this point.
        params.put("sOTPHash", sOTPHash.toUpperCase());
        params.put("suidFeedbackLink", suidFeedbackLink);
        // Unlike submitAnswers, the feedback answers arrive already serialized, so the caller must
        // produce the JSON text that goes into this field.
        params.put("arrFeedback", arrFeedback);
        String response = ApiConnection.post(FEEDBACK_SUBMIT_ANSWERS, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    public JSONObject userdevicedetails(String suidSession, String sDeviceIDForPushNotification, int jDeviceType) throws NetworkConnectionException, JSONException, IOException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("suidSession", suidSession);
        params.put("sDeviceIDForPushNotification", sDeviceIDForPushNotification);
        // The device type is sent as its decimal text; for example 2 becomes "2".
        params.put("jDeviceType", String.valueOf(jDeviceType));
        String response = ApiConnection.post(USER_DEVICE_DETAILS, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    public JSONObject getResultLinks(String suidSession) throws NetworkConnectionException, JSONException, IOException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        String sUrl = GET_RESULT_LINKS + "?suidSession=" +
                suidSession;
        String s = ApiConnection.get(sUrl);
        if (s != null) {
            try {
                return new JSONObject(s);
            } catch (JSONException e) {
                throw e;
            }
        } else {
            return null;
        }
    }

    public JSONObject searchResult(String suidSession, JSONObject resultRequest) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("suidSession", suidSession);
        // The search criteria object is flattened to its JSON text and sent as a single field; a
        // null object throws NullPointerException before any request.
        params.put("resultRequest", resultRequest.toString());
        String response = ApiConnection.post(SEARCH_RESULT, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    /**
     * Unlike the other quiz reads, the leaderboard is fetched by POST with session and quiz in the
     * form body rather than in the URL.
     */
    public JSONObject getLederboardresult(String suidSession, String suidQuiz) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("suidSession", suidSession);
        params.put("suidQuiz", suidQuiz);
        String response = ApiConnection.post(GET_LEADERBOARD_RESULT, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    /**
     * Each Java argument maps to a differently named server field, such as firstName to sNameFirst
     * and mob to sMobileNumber. Since all twelve profile values are Strings, swapping two
     * arguments at a call site still compiles and sends the values under the wrong fields.
     */
    public JSONObject updateProfile(String suidSession, String firstName, String middleName, String lastName, String address1, String address2, String postalCode,
                                    String state, String district, String city, String countryCode, String mob, String email) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        Map<String, String> params = new HashMap<>();
        params.put("suidSession", suidSession);
        params.put("sNameFirst", firstName);
        params.put("sNameMiddle", middleName);
        params.put("sNameLast", lastName);
        params.put("sAddressLine1", address1);
        params.put("sAddressLine2", address2);
        params.put("sPostalCode", postalCode);
        params.put("sState", state);
        params.put("sDistrict", district);
        params.put("sCity", city);
        params.put("sCountryRegionCode", countryCode);
        params.put("sMobileNumber", mob);
        params.put("sEmail", email);
        String response = ApiConnection.post(STUDENT_UPDATE_PROFILE, params);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

    /**
     * The notice endpoint sits directly under the base with no section segment, so session "s1"
     * and notice "n2" give the base plus "viewnotice?suidSession=s1&suidNotice=n2".
     */
    public JSONObject getNoticeDetails(String suidSession, String suidNotice) throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        String sUrl = NOTICE_GET_NOTICE_DETAILS + "?suidSession=" +
                suidSession + "&suidNotice=" + suidNotice;
        String s = ApiConnection.get(sUrl);
        if (s != null) {
            try {
                return new JSONObject(s);
            } catch (JSONException e) {
                throw e;
            }
        } else {
            return null;
        }
    }

    /**
     * The only call with no parameters: a plain GET on the version endpoint that sends neither a
     * session nor a user id, though it still requires connectivity first.
     */
    public JSONObject getVersionCode() throws NetworkConnectionException, IOException, JSONException {
        if(false == this.isThereInternetConnection()) throw new NetworkConnectionException();
        String response = ApiConnection.get(GET_VERSION_CODE);
        if(response != null){
            return new JSONObject(response);
        }else{
            return null;
        }
    }

}
