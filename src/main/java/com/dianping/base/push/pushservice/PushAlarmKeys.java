/*
 * String key constants for the check-alive and reconnect pending intents and a source value.
 */
package com.dianping.base.push.pushservice;

public class PushAlarmKeys {

	public static final String CHECK_ALIVE_PENDING_INTENT = "check_alive_pending_intent";
	public static final String RECONNECT_PENDING_INTENT = "reconnect_pending_intent";
	public static final String SOURCE = "source";
}
