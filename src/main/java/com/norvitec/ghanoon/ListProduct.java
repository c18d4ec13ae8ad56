package com.norvitec.ghanoon;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.json.JSONObject;

/**
 * Package look-up for the store screens and the notification of a push message.
 */
public class ListProduct {

    public static boolean isPackageExisted(String targetPackage, Context context) {
        try {
            context.getPackageManager().getPackageInfo(targetPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Posts the push's "alert" under its "title", or under the app's name when it has none. A tap
     * opens the app at its launcher screen.
     */
    public static void PushNoticCreateByJson(JSONObject json, Context context) {
        String title = json.optString("title", context.getString(R.string.app_name));
        String alert = json.optString("alert", "");
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent tap = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notice = new Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(alert)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((int) System.currentTimeMillis(), notice);
    }
}
