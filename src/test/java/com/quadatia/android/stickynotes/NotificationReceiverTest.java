/*
 * Drives the reminder receiver as a fired alarm would: a saved list with its reminder on, then
 * onReceive with the list's id, title and body. The receiver must clear the reminder flag and
 * create the "to_do_notification" channel. It must also post a notification under the list id
 * whose tap opens that list.
 */
package com.quadatia.android.stickynotes;

import static com.quadatia.android.stickynotes.MainScreenTest.db;
import static com.quadatia.android.stickynotes.MainScreenTest.row;
import static com.quadatia.android.stickynotes.MainScreenTest.saveList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    @Test
    public void alarmClearsReminderAndPostsNotificationThatOpensTheList() {
        Context context = RuntimeEnvironment.getApplication();
        int id = saveList("Groceries", R.color.blue, 0, 0, null);
        db().setReminderOn(String.valueOf(id), 1);

        // The extras use the keys the receiver reads: "id", "title" and "body".
        new NotificationReceiver().onReceive(context, new Intent().putExtra("id", id)
                .putExtra("title", "Groceries").putExtra("body", "Click to see"));

        // Column 8, the reminder flag, is back to 0 once the alarm has fired.
        assertEquals(0, row(id).getInt(8));
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("to_do_notification"));
        // The notification id is the list id, so reminders for different lists don't replace each
        // other.
        Notification notification = shadowOf(manager).getNotification(id);
        assertEquals("to_do_notification", notification.getChannelId());
        assertEquals("Groceries", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Click to see", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intent targets the list screen, with the list's id as
        // "list_id".
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(CreateListNoteActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra("list_id", 0));
    }
}
