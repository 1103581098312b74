/*
 * Callbacks for readiness, error messages, and typed events with a message.
 */
package com.dianping.base.push.pushservice;

public interface PushListener {

	void onReady();

	void onError(String errorMsg);

	void onEvent(String eventType, String message);
}
