package com.sankuai.mtmp.connection;

/**
 * What happened to the push connection; the current ConnectionState decides what follows.
 */
public enum Event {
    CONNECTED,
    DISCONNECTED,
    DISREGISTED,
    SLEEP,
    WAKE_UP,
    RETRY,
    NET_ENABLE,
    NET_DISENALE
}
