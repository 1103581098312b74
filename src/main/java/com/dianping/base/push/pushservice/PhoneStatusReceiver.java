/*
 * Broadcast receiver that checks network connectivity on each broadcast. Only on API levels below
 * 26, it starts PushLogSink with the broadcast's action when connected and stops it otherwise.
 */
package com.dianping.base.push.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class PhoneStatusReceiver extends BroadcastReceiver {

	protected String TAG = PhoneStatusReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		PushLog.debug(TAG, "PhoneStatusReceiver:onReceive " + (intent == null ? "" : intent.getAction()));
		// Stays false if the connectivity lookup throws, which on older API levels leads to a
		// stop.
		boolean connected = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo active = cm.getActiveNetworkInfo();
			if (active != null && active.isConnected()) {
				connected = true;
			}
		} catch (Exception e) {
			PushLog.error(TAG, e.toString());
		}
		if(Build.VERSION.SDK_INT < 26) {
			if (connected)
				PushLogSink.start(context, intent.getAction());
			else
				PushLogSink.stop(context);
		}
	}
}
