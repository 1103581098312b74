package com.dianping.sharkpush;

/**
 * Shark push facade over SharkPushManager: a() starts the manager,
 * a(topic, listener) subscribes one topic.
 */
public final class SharkPush {

    private SharkPush() {
    }

    /** Starts the push manager: it waits for the tunnel, then registers this device's token. */
    public static void a() {
        SharkPushManager.getInstance();
    }

    /**
     * Subscribes listener to topic, without a timeout. Returns 0 when the subscription was taken,
     * -1 when the manager refused it (push suspended, or the topic already has a subscriber); a
     * suspended manager also reports the failure to the listener.
     */
    public static int a(String topic, final SharkPushSubscription.Listener listener) {
        PushTunnelKey key = new PushTunnelKey(topic, 0, new PushTunnelKey.PushListener() {
            @Override
            public void onFailure(String cmd, int code, String message) {
                listener.a(cmd, code, message);
            }

            @Override
            public void onReceive(String cmd, byte[] data) {
                listener.a(cmd, data);
            }
        });
        return SharkPushManager.getInstance().addSubscriber(key) ? 0 : -1;
    }
}
