/*
 * Turns each incoming Firebase data message into a stored shayari and a system notification.
 * onMessageReceived hands the message to addNotification, which reads the data payload and stores
 * the category and text through ShayariManager under an id taken from shared preferences or the
 * stored count. It then builds an Intent for ShayariDataActivity and posts it through
 * NotificationHelper on Android O and later, or through NotificationCompat on older versions.
 * Failures are caught and logged, so a malformed message produces no notification rather than a
 * crash.
 */
package com.ralveren.a2lines.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralveren.a2lines.R;
import com.ralveren.a2lines.ShayariDataActivity;
import com.ralveren.a2lines.database.ShayariManager;
import com.ralveren.a2lines.util.AppLog;
import com.ralveren.a2lines.util.NotificationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void addNotification(RemoteMessage remoteMessage) {
        try {
            AppLog.logVerbose("in add notification");
            // A null message leaves this map empty, so the parseInt calls below receive null,
            // throw NumberFormatException and end in the catch block.
            Map<String, String> data = new HashMap<>();
            if (remoteMessage != null) {
                data = remoteMessage.getData();
            }
            int category_id = Integer.parseInt(data.get("category_id"));
            String category_name = data.get("category_name");
            int parent_category_id = Integer.parseInt(data.get("parent_category_id"));
            String text = data.get("text");
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // The id comes from the "total_shayari" preference; when that is missing or 0, the
            // count from ShayariManager is used instead. The same id then serves as the stored
            // shayari id, the PendingIntent request code and, on Android O and later, the
            // notification id.
            int id = pref.getInt("total_shayari", 0);
            if (id == 0) {
                id = new ShayariManager().getShayariCount(getApplicationContext());
            }
            // When both sources give 0, nothing is stored, but a notification is still posted with
            // id 0.
            if(id != 0) {
                new ShayariManager().insertCategory(getApplicationContext(), category_id, category_name, parent_category_id);
                new ShayariManager().insertShayari(getApplicationContext(), category_id, id, text);
            }
            AppLog.logVerbose("in add notification id:" + id);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id comes from the message payload, and NotificationHelper creates
                // that channel before building.
                NotificationHelper notificationHelper = new NotificationHelper(this, data.get("channelId"));
                Intent intent = new Intent(this, ShayariDataActivity.class);
                intent.putExtra("shayari_text", text);
                intent.putExtra("shayari_id", id);
                intent.putExtra("category_id", category_id);
                // The activity receives a one-element id list holding only this shayari, with
                // shayari_index fixed at 1.
                intent.putExtra("shayari_index", 1);
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.add(id);
                intent.putIntegerArrayListExtra("shayari_ids", arrayList);
                intent.putExtra("notification_type", data.get("type"));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Using id as the request code keeps PendingIntents for different ids apart, so
                // their extras do not overwrite each other; FLAG_ONE_SHOT lets each be sent only
                // once.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
                Notification.Builder notification = notificationHelper.buildNotification(data.get("title"), data.get("text"), pendingIntent);
                if(notification != null) {
                    notificationHelper.showNotification(id, notification);
                }
            } else {
                Intent intent = new Intent(this, ShayariDataActivity.class);
                intent.putExtra("shayari_text", text);
                intent.putExtra("shayari_id", id);
                intent.putExtra("category_id", category_id);
                intent.putExtra("shayari_index", 1);
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.add(id);
                intent.putIntegerArrayListExtra("shayari_ids", arrayList);
                intent.putExtra("notification_type", data.get("type"));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, id, intent, PendingIntent.FLAG_ONE_SHOT);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this);
                // Lollipop and later get the transparent icon, older versions the launcher icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder.setSmallIcon(R.drawable.icon_transparent);
                } else {
                    builder.setSmallIcon(R.mipmap.ic_launcher);
                }
                AppLog.logVerbose("in add notification id2:" + id);
                builder.setContentTitle(data.get("title")).setContentText(data.get("text")).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent).setStyle(new NotificationCompat.BigTextStyle().bigText(data.get("text"))).setColor(ContextCompat.getColor(getApplicationContext(),R.color.app_color_pink));
                // Before Android O the notification id is always 0, so each new message replaces
                // the previous notification instead of stacking.
                notificationManager.notify(0, builder.build());
            }
        } catch (Exception ex) {
            AppLog.logError(ex);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            AppLog.logVerbose("in add notification1");
            // addNotification already catches its own exceptions; this outer catch logs anything
            // that escapes it.
            addNotification(remoteMessage);
        } catch (Exception ex) {
            AppLog.logVerbose("in add notification Exception");
            AppLog.logError(ex);
        }
    }
}
