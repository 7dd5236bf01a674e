package com.zenveto.gjc.repository;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers over one private preferences file. The stored user-info JSON string is the only
 * place the login session lives.
 */
public class MySharedPrefsManager {

    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_SUIDSESSION = "suidSession";

    private MySharedPrefsManager() {
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        // MODE_PRIVATE: only this app can read the file.
        return context.getSharedPreferences("gjc_pref", Context.MODE_PRIVATE);
    }

    public static void saveUserDetailsJsonString(Context context, String userDetailsJsonString) {
        SharedPreferences preferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_USER_INFO, userDetailsJsonString);
        // apply() writes to disk in the background, but later reads in this process see the new
        // value at once.
        editor.apply();
    }

    /**
     * This method fetches user details json string from shared preferences if available else null
     *
     * @param context the context of the application calling this method
     * @return user details json string if available else null
     */
    public static String getUserDetailsJsonString(Context context) {
        return getSharedPreferences(context).getString(KEY_USER_INFO, null);
    }

    /**
     * Returns null when no user info is stored. Throws JSONException if the stored JSON is
     * malformed or has no "suidSession" key.
     */
    public static String getSuidSession(Context context) throws JSONException {
        String userInfoJson = getUserDetailsJsonString(context);
        String suidSession = null;
        if (userInfoJson != null) {
            JSONObject jUserDetails = new JSONObject(userInfoJson);
            suidSession = jUserDetails.getString(KEY_SUIDSESSION);
        }
        return suidSession;
    }

    /**
     * After this call getSuidSession returns null, so every session-bound repository call throws
     * SessionIdNotFoundException until the next login.
     */
    public static void clearUserDetailsJson(Context context) {
        SharedPreferences preferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_USER_INFO);
        editor.apply();
    }
}
