/*
 * Static helpers with no shared state. They read trimmed text from TextInputEditText fields and
 * check it against AppConstants patterns or Android's email pattern, find a MIME type from a URL's
 * extension, and reformat date strings between fixed patterns and zones. They also read the
 * automatic-time setting and post a local notification that reopens SplashActivity with a type
 * code and id in its extras. Every field check reads through getValue, so leading and trailing
 * spaces never affect the result.
 */
package com.zenveto.gjc.utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zenveto.gjc.R;
import com.zenveto.gjc.view.activity.SplashActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class Utility {

    public static String getValue(TextInputEditText textInputEditText) {
        // The text is trimmed, so "  ab " yields "ab".
        return textInputEditText.getText().toString().trim();
    }

    public static boolean isEmpty(TextInputEditText textInputEditText) {
        // True for a field holding only whitespace.
        return textInputEditText.getText().toString().trim().length() == 0;
    }

    /**
     * This method returns MimeType of a particular url.
     *
     * @param url url whose MimeType you want
     * @return null if MimeType can not be found for the url else return a valid MimeType
     */
    public static String getMimeType(String url) {
        String mimeType = null;
        // If the URL has no recognised extension, the lookup finds no type and null is returned.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    public static boolean isAlphanumeric(TextInputEditText textInputEditText) {
        // The pattern uses *, so an empty field passes. The pattern is compiled again on every
        // call.
        Pattern p = Pattern.compile(AppConstants.ValidationsRegExs.ALPHANUMERIC);
        return p.matcher(getValue(textInputEditText)).matches();
    }

    public static boolean isNumeric(TextInputEditText textInputEditText) {
        Pattern p = Pattern.compile(AppConstants.ValidationsRegExs.ONLY_NUMERIC);
        return p.matcher(getValue(textInputEditText)).matches();
    }

    public static boolean isAlphabetic(TextInputEditText textInputEditText) {
        // Matches the same text as ONLY_ALPHABETS, written here as case-insensitive A-Z. An empty
        // field fails because of the +.
        Pattern p = Pattern.compile("^[A-Z]+$", Pattern.CASE_INSENSITIVE);
        return p.matcher(getValue(textInputEditText)).matches();
    }

    public static boolean isValidEmail(TextInputEditText textInputEditText) {
        // Empty text is rejected first; otherwise Android's built-in email pattern decides, not
        // AppConstants.ValidationsRegExs.EMAIL.
        return !TextUtils.isEmpty(getValue(textInputEditText)) && (Patterns.EMAIL_ADDRESS.matcher(getValue(textInputEditText)).matches());
    }

    public static boolean isValidMobileNo(TextInputEditText textInputEditText) {
        // Accepts ten digits alone or after a two-digit prefix and hyphen; spaces inside the
        // number fail.
        Pattern p = Pattern.compile(AppConstants.ValidationsRegExs.MOBILE_PHONE_NO);
        return p.matcher(getValue(textInputEditText)).matches();
    }

    public static String convertUTCStringDateToLocalStringDate(String sDate) throws ParseException {
        SimpleDateFormat UTCDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Input is read as UTC, while the second formatter uses the device's default zone. So
        // 10:00:00 becomes 15:30:00 on a device at UTC+05:30, with the pattern unchanged.
        UTCDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = UTCDateFormatter.parse(sDate);
        SimpleDateFormat LocalDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        System.out.println(LocalDateFormatter.format(date));
        System.out.println(TimeZone.getDefault().getID());
        return LocalDateFormatter.format(date);
    }


    public static String formatDateTimeString(String sDate) throws ParseException {
        SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsed in the default zone and printed in the same zone, so only the layout changes. For
        // example, 13:05:00 becomes 01:05 PM, with seconds dropped and the month name in the
        // default locale.
        Date date = outputFormatter.parse(sDate);  // Parse into Date object
        SimpleDateFormat printFormatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());
        String sCustomDate = printFormatter.format(date);  // Format output
        System.out.println(sCustomDate);
        return sCustomDate;
    }

    public static String formatDate(String sdate) throws ParseException {
        // SimpleDateFormat places a two-digit year within 80 years before and 20 years after now.
        // The output shows a four-digit year and an abbreviated month name.
        SimpleDateFormat outputFormatter = new SimpleDateFormat("dd-MM-yy");
        Date date = outputFormatter.parse(sdate);
        SimpleDateFormat printFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String sCustomDate = printFormatter.format(date);
        System.out.println(sCustomDate);
        return sCustomDate;
    }

    public static boolean isTimeAutomatic(Context c) {
        // Defaults to 0 when the setting is absent, so that case counts as not automatic.
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    public static void sendLocalNotification(Context context, String body, int jtype, String suid) {
        Intent notificationIntent = new Intent(context, SplashActivity.class);
        // Opening SplashActivity clears the existing task, so the app restarts from the splash
        // screen.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("jType", jtype);
        notificationIntent.putExtra("suid", suid);
        notificationIntent.setAction("xyz");
        // Request code 0 and the fixed action make every call share one PendingIntent.
        // FLAG_UPDATE_CURRENT swaps in the latest jType and suid extras, and FLAG_IMMUTABLE stops
        // other apps from changing them.
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = "default";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(intent)
                .setAutoCancel(true);

        // Notification channels exist from Android O onward, and a notification posted without one
        // is not shown there. Creating a channel id that already exists changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel.
            mChannel.setDescription(channelId);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        // Ids run from 0 to 1000 inclusive. When an id repeats, the new notification replaces the
        // one already showing with that id.
        managerCompat.notify(new Random().nextInt(1001), builder.build());
    }

}
