/*
 * Sends LocalPushReceiver one broadcast without extras and one with title, sender, message and
 * alarm id, then checks that a single notification is posted under that id, carrying those texts,
 * and that tapping it starts YourGameActivity.
 */
package com.talsano.magicT2.google;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalPushReceiverTest {
	@Test
	public void postsNotificationThatOpensTheGame() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// This bare broadcast has no extras, and the size check below expects it to post nothing.
		app.sendBroadcast(new Intent(app, LocalPushReceiver.class));
		app.sendBroadcast(new Intent(app, LocalPushReceiver.class).putExtra("title", "T")
				.putExtra("sender", "S").putExtra("message", "M").putExtra("alarmid", 7));
		// Robolectric runs broadcast receivers on the main looper, so they run only once it is
		// idled.
		shadowOf(Looper.getMainLooper()).idle();

		NotificationManager manager = app.getSystemService(NotificationManager.class);
		assertEquals(1, shadowOf(manager).size());
		// Looking the notification up by 7 expects the receiver to use the alarmid extra as its
		// id.
		Notification notification = shadowOf(manager).getNotification(7);
		assertEquals("S", notification.tickerText);
		assertEquals("T", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("M", notification.extras.getString(Notification.EXTRA_TEXT));
		notification.contentIntent.send();
		assertEquals(YourGameActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
