package com.dianping.sharkpush;

/**
 * Shark push settings: debug also writes the push log to the debug logger.
 */
public final class SharkPushConfig {

    public static volatile boolean debug = false;

    private SharkPushConfig() {
    }
}
