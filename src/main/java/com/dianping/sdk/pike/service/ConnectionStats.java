/*
 * Records the outcome and timing of one session and passes them to the attached action packet.
 * pause marks the session paused, stores a start time when state is 0, and signals a timeout to
 * the sender. resume stores the end time, then signals success if connected or failure with
 * statusCode. resume sends a report only after a pause and only when reporting is enabled.
 */
package com.dianping.sdk.pike.service;

import com.dianping.sdk.pike.PikeCallback;
import com.dianping.sdk.pike.PikeSettings;
import com.dianping.sdk.pike.packet.ActionPacket;
import com.dianping.sdk.pike.packet.ResponsePacket;
import com.dianping.sdk.pike.util.PikeReporter;
import com.dianping.sdk.pike.util.PikeUtils;

public class ConnectionStats {

    volatile PikeCallback client;
    boolean enabled = true;
    boolean connected;
    int statusCode;
    long createTime = PikeSettings.now();
    public int state;
    private long startTime;
    private long endTime;
    private boolean paused = false;
    final String sessionId = PikeUtils.nextRequestId();
    /**
     * Integer.valueOf parses the session id as a decimal number, so a non-numeric id throws
     * NumberFormatException during construction.
     */
    final int sessionNumber = Integer.valueOf(sessionId);

    public ActionPacket sender;
    public ResponsePacket stats;

    ConnectionStats() {
    }

    public void pause() {
        paused = true;
        if (state == 0) {
            startTime = PikeUtils.currentTime();
        }
        if (sender != null) {
            sender.onTimeout();
        }
    }

    public void resume() {
        endTime = PikeUtils.currentTime();
        if (sender != null) {
            if (connected) {
                sender.onSuccess();
            } else {
                sender.onFailure(statusCode);
            }
        }
        if (paused && PikeSettings.isReportEnabled()) {
            reportStats();
        }
    }

    private void reportStats() {
        String actionName = sender != null ? sender.getActionName() : "";
        // With no sender, the action name is empty, so no report is sent.
        if (PikeUtils.isNullOrEmpty(actionName)) {
            return;
        }
        int upStreamSize = sender != null ? sender.getSize() : 0;
        int downStreamSize = stats != null ? stats.getSize() : 0;
        // The elapsed time is narrowed to int. For example, a start of 1000 and an end of 1250
        // gives 250.
        int costTime = (int) (endTime - startTime);

        // 成功时上报 200，否则上报失败状态码
        PikeReporter.report(actionName, connected ? 200 : statusCode,
                upStreamSize, downStreamSize, costTime, "", "");
    }

}
