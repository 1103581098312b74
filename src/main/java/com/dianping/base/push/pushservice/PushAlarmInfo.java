/*
 * Bundles an alarm's action, lookup key and PendingIntent in public mutable fields; the no-arg
 * constructor leaves all three null.
 */
package com.dianping.base.push.pushservice;

import android.app.PendingIntent;

/**
 * Alarm 存储Info
 */

public class PushAlarmInfo {

	public String action;
	public String key;
	public PendingIntent pendingIntent;

	public PushAlarmInfo() {
	}

	public PushAlarmInfo(String action, String key, PendingIntent pendingIntent) {
		this.action = action;
		this.key = key;
		this.pendingIntent = pendingIntent;
	}
}
