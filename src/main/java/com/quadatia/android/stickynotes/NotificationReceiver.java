/*
 * Handles a reminder broadcast: it reads the list id, title and body extras, clears that list's
 * reminder flag in the database, and posts a high-priority notification that reopens the list in
 * CreateListNoteActivity. On Android O and later it also creates the notification channel before
 * posting, then briefly wakes the screen with a timed wake lock. The fields are overwritten on
 * each broadcast.
 */
package com.quadatia.android.stickynotes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import app.notes.NotesDatabaseHelper;

import androidx.core.app.NotificationCompat;

/**
 * Shows the reminder notification for a list.
 */
public class NotificationReceiver extends BroadcastReceiver {

    public int noteId;
    public String body;
    public String title;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Defaults to 1 when the broadcast has no "id" extra; the value serves as database key,
        // request code and notification id.
        noteId = intent.getIntExtra("id", 1);
        title = intent.getStringExtra("title");
        body = intent.getStringExtra("body");


        // Set to 0 because this reminder has now fired.
        new NotesDatabaseHelper(context).setReminderOn(String.valueOf(noteId), 0);


        Intent resultIntent = new Intent(context, CreateListNoteActivity.class);
        resultIntent.putExtra("list_id", noteId);
        // CLEAR_TOP closes any activities above an existing CreateListNoteActivity in the task
        // when the notification is tapped.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Using noteId as the request code keeps each list's PendingIntent separate;
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same code.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, noteId, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // This channel id must match the channel created below for Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"to_do_notification");
        builder.setContentIntent(resultPendingIntent);
        builder.setSmallIcon(R.drawable.ic_launcher_foreground);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setCategory("reminder");

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Also sets the default stream (-1) and sonification/notification audio attributes.
        builder.setSound(soundUri);

        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Before O there are no channels, so the builder's priority and sound apply; from O on,
        // the channel's importance and sound are used, and creating the same channel on every
        // broadcast is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("to_do_notification", "To_Do Reminder", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            manager.createNotificationChannel(notificationChannel);

        }

        // With noteId as the notification id, a later reminder for the same list replaces the
        // earlier notification.
        manager.notify(noteId,builder.build());
        PowerManager mgr =(PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl=mgr.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP|128,"To-Do:Notifications");
        // The timeout releases the lock after 15000 ms (15 s) with no explicit release call.
        wl.acquire(15000);

    }
}
