/*
 * Checks three outside-facing services under Robolectric: pushes that become notifications, the
 * store review screen, and the newsletter signup. A push is sent as the receive broadcast with its
 * JSON in an extra and read back from the shadow notification manager. The review screen is built
 * twice, first with no store package installed and then with one. The newsletter screen is driven
 * by typing into its address field and clicking its finish button, while a flag in shared
 * preferences is checked.
 */
package com.norvitec.ghanoon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 12 to 14: the store review, the newsletter and the push notification. */
public class ServicesTest extends Device {
    /**
     * Used by every test for broadcasts, system services and string lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Puts the payload in the com.parse.Data extra and idles 10 ms so the receiver runs. It then
     * returns every notification the manager holds, not only the newest one.
     */
    private Notification[] push(String payload) {
        app.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").putExtra("com.parse.Data", payload));
        idle(10);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().toArray(new Notification[0]);
    }

    @Test
    public void aPushPostsANotificationThatOpensTheAppAndBadJsonPostsNone() {
        // Malformed JSON must post nothing. Since this runs first and the manager is still empty,
        // the later count of one shows that the good payload posted exactly one notification.
        assertEquals(0, push("{\"alert\": broken").length);
        Notification[] posted = push("{\"title\": \"قانون تازه\", \"alert\": \"متن تازه رسید\"}");
        assertEquals(1, posted.length);
        assertEquals("قانون تازه", posted[0].extras.getString(Notification.EXTRA_TITLE));
        assertEquals("متن تازه رسید", posted[0].extras.getString(Notification.EXTRA_TEXT));
        // The intent saved in the notification's PendingIntent must target the Gandom activity.
        Intent open = shadowOf(posted[0].contentIntent).getSavedIntent();
        assertEquals(Gandom.class.getName(), open.getComponent().getClassName());
        // Earlier notifications may still be held, so the untitled one is found by its text. With
        // no title in the payload, the app name is expected as the title.
        posted = push("{\"alert\": \"بی عنوان\"}");
        String untitled = null;
        for (Notification n : posted)
            if (n.extras.getString(Notification.EXTRA_TEXT).equals("بی عنوان"))
                untitled = n.extras.getString(Notification.EXTRA_TITLE);
        assertEquals(app.getString(R.string.app_name), untitled);
    }

    @Test
    public void bazaarOpensTheStoreWhenInstalledElseSaysSoAndCloses() {
        start();
        // No store package is installed yet, so the screen shows the noBazar message and hides its
        // fourth row.
        Bazaar missing = Robolectric.buildActivity(Bazaar.class, new Intent(app, Bazaar.class).putExtra("Target", 2)).setup().get();
        idle(10);
        ViewGroup list = missing.findViewById(R.id.mainlistbazaar);
        TextView words = (TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getChildAt(0);
        assertEquals(app.getString(R.string.noBazar), words.getText().toString());
        assertEquals(View.GONE, list.getChildAt(3).getVisibility());
        // After 6910 ms of idling in total the screen is still open, and at 7110 ms it is
        // finishing. It therefore closes somewhere between those two times.
        idle(6900);
        assertFalse(missing.isFinishing());
        idle(200);
        assertTrue(missing.isFinishing());

        // Registering a package with the store's name makes the screen take the other branch. It
        // starts an ACTION_EDIT intent whose data ends with ?id= and the app's package name, then
        // finishes.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        shadowOf(app.getPackageManager()).installPackage(store);
        Bazaar bazaar = Robolectric.buildActivity(Bazaar.class, new Intent(app, Bazaar.class).putExtra("Target", 2)).setup().get();
        idle(10);
        Intent page = shadowOf(bazaar).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, page.getAction());
        assertTrue(page.getDataString().endsWith("?id=" + app.getPackageName()));
        assertTrue(bazaar.isFinishing());
    }

    @Test
    public void theNewsletterIgnoresABadAddressAndSavesAGoodOne() {
        // Normal permissions are granted at install, as on a phone.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        start();
        News news = Robolectric.buildActivity(News.class).setup().get();
        EditText mail = news.findViewById(R.id.emailAdress);
        // An address that does not parse turns the field to the error color. The finish click then
        // neither closes the screen nor sets isAdded.
        mail.setText("not an address");
        assertEquals(0xffa54232, mail.getCurrentTextColor());
        news.findViewById(R.id.endNews).performClick();
        assertFalse(news.isFinishing());
        assertFalse(prefs().getBoolean("isAdded", false));

        // A valid address restores white text, and the click stores isAdded as true and closes the
        // screen.
        mail.setText("reader@example.com");
        assertEquals(0xffffffff, mail.getCurrentTextColor());
        news.findViewById(R.id.endNews).performClick();
        assertTrue(prefs().getBoolean("isAdded", false));
        assertTrue(news.isFinishing());

        // A second signup in the same process is saved too.
        prefs().edit().remove("isAdded").commit();
        // A fresh screen, built after the flag was removed, must set it again.
        news = Robolectric.buildActivity(News.class).setup().get();
        ((EditText) news.findViewById(R.id.emailAdress)).setText("second@example.com");
        news.findViewById(R.id.endNews).performClick();
        assertTrue(prefs().getBoolean("isAdded", false));
    }
}
