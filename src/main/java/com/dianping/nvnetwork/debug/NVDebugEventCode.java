package com.dianping.nvnetwork.debug;

/**
 * Codes of the network debug events (shown by the debug panel / written to the debug log).
 */
public final class NVDebugEventCode {

    /** Shark push login state changed; the value is the new state. */
    public static final int NV_SHARK_PUSH_DEBUG_EVENT_CODE_LOGIN_STATUS_CHANGE = 301;

    /** Shark push received a message. */
    public static final int NV_SHARK_PUSH_DEBUG_EVENT_CODE_RECEIVE_MSG = 302;

    private NVDebugEventCode() {
    }
}
