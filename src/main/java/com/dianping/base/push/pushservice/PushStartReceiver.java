/*
 * Broadcast receiver that saves the intent's pushTag extra in SingleProcessPushStore. It then
 * starts PushLogSink with that tag when the network is connected and stops it otherwise; unlike
 * PhoneStatusReceiver, it does this on every API level.
 */
package com.dianping.base.push.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class PushStartReceiver extends BroadcastReceiver {
	private static final String TAG = "PushStartReceiver";
	@Override
	public void onReceive(Context context, Intent intent) {
		String tag = "";
		try {
			tag = intent.getStringExtra("pushTag");
			// A missing extra, or a failure while reading it, stores an empty tag instead of null.
			if(tag == null)
				tag = "";
		} catch (Exception e) {
			PushLog.error(TAG, e.toString());
		}

		try {
			SingleProcessPushStore store = SingleProcessPushStore.getInstance(context);
			store.putString("pushTag", tag);

			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo active = cm.getActiveNetworkInfo();
			boolean connected = 	(active != null && active.isConnected());

			if (connected)
				PushLogSink.start(context, tag);
			else
				PushLogSink.stop(context);
		} catch (Throwable e) {
			PushLog.error(TAG, e.toString());
		}
	}
}
