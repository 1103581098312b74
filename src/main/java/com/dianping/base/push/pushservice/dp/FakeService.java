/*
 * Runs a Service that does no work and puts itself in the foreground as soon as it is created. On
 * API 26 and above this goes through ServiceUtils; below that it uses a blank notification with
 * the configured icon. Both static helpers send an explicit intent through
 * ServiceUtils.startService. The "start" action only causes the service to be created, while
 * "stop" makes onStartCommand call stopSelf.
 */
package com.dianping.base.push.pushservice.dp;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.dianping.base.push.pushservice.PushConfig;
import com.dianping.base.push.pushservice.util.ServiceUtils;

public class FakeService extends Service {
	
	@Override
	public void onCreate() {
		super.onCreate();
		try {
			if (Build.VERSION.SDK_INT >= 26) {
				ServiceUtils.startForeground(this);
			} else {
				Notification notification = null;
				// Notification.Builder only exists from API 11, so older devices get a bare
				// Notification.
				if (Build.VERSION.SDK_INT >= 11)
					notification = new Notification.Builder(this)
							.setContentTitle("")
							.setContentText("")
							.setSmallIcon(PushConfig.pushSettings.getNotificationIcon()).getNotification();
				else
					notification = new Notification();
				startForeground(Integer.MAX_VALUE, notification);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Only the "stop" action has an effect; any other action falls through to the default
		// handling.
		if (intent != null && "stop".equals(intent.getAction()))
			stopSelf();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is rejected; the service is driven only by start intents.
		throw new UnsupportedOperationException(
				"fake service can't support bind operation." );
	}
	
	public static void startFakeService(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, FakeService.class);
		intent.setAction("start");
		try {
			// A SecurityException from starting the service is printed and ignored.
			ServiceUtils.startService(context, intent);
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stopping goes through the same start path, carrying the "stop" action that onStartCommand
	 * turns into stopSelf.
	 */
	public static void stopFakeService(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, FakeService.class);
		intent.setAction("stop");
		try {
			ServiceUtils.startService(context, intent);
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}
}
