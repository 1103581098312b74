/*
 * Receives a pull result; InstructionsPollingProcessor implements it and dispatches the messages.
 */
package com.sankuai.ng.common.push.pull;

import com.sankuai.ng.common.push.bean.PollingResult;

public interface PullResultCallback {
    void onPullResult(PollingResult pollingResult);
}
