/*
 * String constants for acknowledgement policies and acknowledgement statuses, grouped in nested
 * interfaces so callers write CommonConstant.AckPolicy.NO_ACK and similar. Each value equals its
 * field name, so a constant compares directly with the same word received as text.
 */
package com.sankuai.sjst.lmq.common.constant;

public interface CommonConstant {

    interface AckPolicy {
        String ENSURE_SEND = "ENSURE_SEND";
        String ENSURE_RECEIVE = "ENSURE_RECEIVE";
        String ENSURE_CONSUME = "ENSURE_CONSUME";
        String NO_ACK = "NO_ACK";
    }

    /**
     * Holds the only TERMINATE_ values here; they are plain strings, so no ordering or grouping
     * among statuses is enforced.
     */
    interface AckStatus {
        String SENT = "SENT";
        String RECEIVED = "RECEIVED";
        String CONSUMED = "CONSUMED";
        String SEND_TIMEOUT = "SEND_TIMEOUT";
        String TERMINATE_CONSUMED = "TERMINATE_CONSUMED";
        String TERMINATE_CONFIG = "TERMINATE_CONFIG";
        String TERMINATE_LACK_MESSAGE = "TERMINATE_LACK_MESSAGE";
        String TERMINATE_TIMEOUT = "TERMINATE_TIMEOUT";
        String REVERSE_MESSAGE = "REVERSE_MESSAGE";
    }
}
