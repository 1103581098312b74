/*
 * Dispatches push broadcasts by intent action to four abstract callbacks: a received token, a
 * message, the current tags, and an alias result. Subclasses implement the callbacks and can post
 * a notification with the static notify helper. notify builds a legacy Notification with a
 * PendingIntent and an optional sound.
 */
package com.sankuai.mtmp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class PushReceiver extends BroadcastReceiver {

    /**
     * token is null when the broadcast lacks the "token" extra.
     */
    protected abstract void onTokenGot(Context context, String token);

    protected abstract void onNotificationGot(Context context, String message);

    /**
     * Receives the "tags" extra as a single string, which is null if absent.
     */
    protected abstract void onTagResult(Context context, String current);

    /**
     * success is false when the "result" extra is missing.
     */
    protected abstract void onAliasResult(Context context, boolean success);

    /**
     * A null uri plays no sound, an empty uri uses the default sound, and any other value is
     * parsed as the sound. The notification id is the request code, so notifications with
     * different ids get separate PendingIntents, each keeping its own extras.
     */
    protected static void notify(Context context, int id, int icon, String ticker, String title, String text,
            String uri, Intent intent) {
        // With flags 0, a PendingIntent that already exists for the same id and an equal intent is
        // returned unchanged, keeping its earlier extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, 0);
        Notification notification = new Notification(icon, ticker, System.currentTimeMillis());
        notification.setLatestEventInfo(context, title, text, pendingIntent);
        // Shows lights, cancels the notification when tapped, and alerts only on the first post of
        // a given id.
        notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
        if (uri != null) {
            if (uri.length() == 0) {
                notification.defaults |= Notification.DEFAULT_SOUND;
            } else {
                notification.sound = Uri.parse(uri);
            }
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already shown replaces that notification.
        manager.notify(id, notification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions that match none of the four strings are ignored.
        String action = intent.getAction();
        if ("com.sankuai.mtmp.token.receive".equals(action)) {
            String token = intent.getStringExtra("token");
            onTokenGot(context, token);
        } else if ("com.sankuai.mtmp.message.receive".equals(action)) {
            String message = intent.getStringExtra("content");
            onNotificationGot(context, message);
        } else if ("com.sankuai.mtmp.tag.result".equals(action)) {
            String tags = intent.getStringExtra("tags");
            onTagResult(context, tags);
        } else if ("com.sankuai.mtmp.alias.result".equals(action)) {
            boolean success = intent.getBooleanExtra("result", false);
            onAliasResult(context, success);
        }
    }

}
