/*
 * Builds and posts notifications on one channel whose id the caller supplies, and creates that
 * channel as soon as the helper is constructed. NotificationChannel and the channel-id
 * Notification.Builder constructor need Android O (API 26) or later, so the helper can only be
 * used on those versions.
 */
package com.ralveren.a2lines.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.ralveren.a2lines.R;

public class NotificationHelper extends ContextWrapper {

    private NotificationManager manager;
    private String channelId;

    public NotificationHelper(Context base, String id) {
        super(base);
        channelId = id;
        // Each construction registers the channel again, with the same fixed name and high
        // importance.
        createChannel(id);
    }

    private NotificationManager getManager() {
        // Looked up lazily once per helper, then cached.
        if(manager == null)
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return manager;
    }

    public Notification.Builder buildNotification(String title, String body, PendingIntent pendingIntent) {
        return new Notification.Builder(getApplicationContext(), channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setStyle(new Notification.BigTextStyle())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setBadgeIconType(Notification.BADGE_ICON_SMALL)
                .setColor((ContextCompat.getColor(getApplicationContext(), R.color.app_color_pink)))
                .setAutoCancel(true);
    }

    public void showNotification(int id, Notification.Builder builder) {
        // A notification already shown with the same id is replaced rather than added.
        getManager().notify(id, builder.build());
    }

    public void createChannel(String channelId) {
        // The user-visible channel name is always "Channel One", whatever id is passed.
        NotificationChannel channel = new NotificationChannel(channelId, "Channel One", NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getManager().createNotificationChannel(channel);
    }
}
