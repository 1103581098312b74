package com.dianping.sharkpush;

/**
 * Shark push subscription callbacks. SharkPushSubscription.Listener hears one topic:
 * its messages, or an error code when subscribing or delivery failed.
 */
public final class SharkPushSubscription {

    private SharkPushSubscription() {
    }

    public interface Listener {
        /** A message pushed on topic. */
        void a(String topic, byte[] message);

        /** Subscribing to topic failed or timed out; code is the push manager's error code. */
        void a(String topic, int errorCode, String message);
    }
}
