/*
 * Handles Firebase Cloud Messaging callbacks: a new token is stored in shared preferences with a
 * flag reset to mark it as unsent, and a data message's title, id and type values are passed to
 * Utility to show a local notification.
 */
package com.zenveto.gjc;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenveto.gjc.repository.MySharedPrefsManager;
import com.zenveto.gjc.utility.Utility;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String LOGTAG = "FCM";


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        SharedPreferences.Editor e = MySharedPrefsManager.getSharedPreferences(this).edit();
        // The flag is cleared before the new token is written, so the stored token is marked as
        // not yet sent.
        e.putBoolean("isDeviceTokenSentToServer", false);
        e.apply();
        e.putString("fbDeviceToken", token);
        e.apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.d(LOGTAG, "onMessageReceived: "+remoteMessage.getData());
            Map<String, String> stringMap = remoteMessage.getData();
            String msg = stringMap.get("gjc_title");
            String gjcSUId = stringMap.get("gjc_suid");
            // A missing or non-numeric gjc_type makes parseInt throw before the null title check,
            // so the catch below logs it and no notification is shown.
            int gjcType = Integer.parseInt(stringMap.get("gjc_type"));
            if (msg == null) {
                return;
            }
            Utility.sendLocalNotification(getApplicationContext(), msg, gjcType, gjcSUId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
