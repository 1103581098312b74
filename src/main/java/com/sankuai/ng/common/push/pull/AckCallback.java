/*
 * Reports the outcome of acking a list of ids; InstructionsPollingProcessor implements it.
 */
package com.sankuai.ng.common.push.pull;

import java.util.List;

public interface AckCallback {
    void onAckResult(List<String> ackIds, boolean isSuccess);
}
