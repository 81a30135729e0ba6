/*
 * Turns a broadcast's title, sender, message and alarm id extras into a status-bar notification
 * that opens YourGameActivity when tapped. The alarm id is both the PendingIntent request code and
 * the notification id, so a repeated id replaces the earlier notification.
 */
package com.talsano.magicT2.google;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class LocalPushReceiver extends BroadcastReceiver {
	int notifyCount;

	@Override
	public void onReceive(Context _context, Intent _intent) {
		Log.d("Unity", "Received LocalPush");
		Bundle bundle = _intent.getExtras();
		if (bundle == null) {
			Log.d("Unity", "null bundle");
			return;
		}

		String _title = bundle.getString("title");
		String _sender = bundle.getString("sender");
		String _message = bundle.getString("message");
		// getInt yields 0 when alarmid is absent, so such broadcasts share id 0.
		final int nAlarmId = bundle.getInt("alarmid");

		Log.d("Unity", "RecvLocalPush:" + _title);

		NotificationManager notificationManager = (NotificationManager) _context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		PendingIntent notificationIntent = PendingIntent.getActivity(_context, nAlarmId,
				new Intent(_context, YourGameActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0);

		// 알림 인스턴스 생성 및 설정
		Notification notification = new Notification();
		notification.icon = R.drawable.common_google_signin_btn_text_dark_disabled;
		notification.tickerText = _sender;
		notification.contentIntent = notificationIntent;
		notification.extras.putString(Notification.EXTRA_TITLE, _title);
		notification.extras.putString(Notification.EXTRA_TEXT, _message);
		notification.when = System.currentTimeMillis();
		// The pattern alternates wait and vibrate durations in milliseconds, starting with a 500
		// ms wait.
		notification.vibrate = new long[] { 500, 100, 500, 100 };

		// Auto-cancel removes the notification once it is tapped.
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		// 알림 전달
		notificationManager.notify(nAlarmId, notification);
	}

	/**
	 * For example 7 gives "07" and 12 gives "12".
	 */
	private String pad(int c) {
		if (c >= 10)
			return String.valueOf(c);
		else
			return "0" + String.valueOf(c);
	}
}
