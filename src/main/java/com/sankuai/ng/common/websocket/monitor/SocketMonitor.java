/*
 * Reports socket events through the CAT reporter as HTTP-style records. Each report uses a
 * MonitorApiPaths value as the url and HTTP code 200, with status code 0 for normal events or 1000
 * for a heartbeat timeout, plus a JSON extra string. Message reports describe one message and the
 * target app and device; session reports describe the connection. Connection details come from
 * setMonitorInfo, and both message reports silently do nothing until it has been called.
 */
package com.sankuai.ng.common.websocket.monitor;

import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.monitor.cat.CatHttpInfo;
import com.sankuai.ng.business.common.monitor.cat.CatReporterManager;

/**
 * Socket 连接监控系统
 */

public final class SocketMonitor {

    private MonitorConnectionInfo monitorInfo;

    private SocketMonitor() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final SocketMonitor instance = new SocketMonitor();
    }

    public static SocketMonitor getInstance() {
        return InstanceHolder.instance;
    }

    public void setMonitorInfo(MonitorConnectionInfo monitorInfo) {
        this.monitorInfo = monitorInfo;
    }

    /**
     * msg回包信息
     */
    public void reportMessageReceived(String msgId, String msgType, String originMsgId, long ackCost) {
        if (monitorInfo == null) {
            return;
        }
        // The response time is the current epoch milliseconds minus ackCost, narrowed to int; with
        // ackCost 1,000 and a clock of 1,500, it reports 500.
        long responseTime = System.currentTimeMillis() - ackCost;
        CatHttpInfo catInfo = new CatHttpInfo();
        catInfo.setUrl(MonitorApiPaths.RECEIVE_MSG_PATH);
        catInfo.setStatusCode(0);
        catInfo.setHttpCode(200);
        catInfo.setResponseTime((int) responseTime);
        catInfo.setExtraData(buildMessageExtra(msgId, msgType, originMsgId));
        CatReporterManager.getInstance().getReporter().report(catInfo);
    }

    /**
     * ack包接口
     */
    public void reportMessageAck(String msgId, String msgType, String originMsgId) {
        if (monitorInfo == null) {
            return;
        }
        CatHttpInfo catInfo = new CatHttpInfo();
        catInfo.setUrl(MonitorApiPaths.ACK_MSG_PATH);
        catInfo.setStatusCode(0);
        catInfo.setHttpCode(200);
        catInfo.setExtraData(buildMessageExtra(msgId, msgType, originMsgId));
        CatReporterManager.getInstance().getReporter().report(catInfo);
    }

    /**
     * Target app code and device id come from monitorInfo, and the tunnel is always reported as
     * ws.
     */
    private String buildMessageExtra(String msgId, String msgType, String originMsgId) {
        JsonObject json = new JsonObject();
        json.addProperty("msgType", msgType);
        json.addProperty("msgId", msgId);
        json.addProperty("targetAppCode", monitorInfo.getAppCode());
        json.addProperty("targetDeviceId", monitorInfo.getDeviceId());
        json.addProperty("originMsgId", originMsgId);
        json.addProperty("tunnel", "ws");
        return json.toString();
    }

    /**
     * Identifies the session together with this device's app code, device id and poi id from
     * monitorInfo.
     */
    private String buildSessionExtra(String sessionId) {
        JsonObject json = new JsonObject();
        json.addProperty("appCode", monitorInfo.getAppCode());
        json.addProperty("deviceId", monitorInfo.getDeviceId());
        json.addProperty("sessionId", sessionId);
        json.addProperty("poiId", monitorInfo.getPoiId());
        return json.toString();
    }

    /**
     * 通道耗时接口
     */
    public void reportConnected(long cost, String sessionId) {
        CatHttpInfo catInfo = new CatHttpInfo();
        catInfo.setUrl(MonitorApiPaths.CONNECTED_PATH);
        catInfo.setStatusCode(0);
        catInfo.setHttpCode(200);
        // cost is passed through as the response time, truncated to int.
        catInfo.setResponseTime((int) cost);
        catInfo.setExtraData(buildSessionExtra(sessionId));
        CatReporterManager.getInstance().getReporter().report(catInfo);
    }

    /**
     * 心跳包接口
     */
    public void reportHeartBeat(String sessionId) {
        CatHttpInfo catInfo = new CatHttpInfo();
        catInfo.setUrl(MonitorApiPaths.HEARTBEAT_PATH);
        catInfo.setStatusCode(0);
        catInfo.setHttpCode(200);
        catInfo.setExtraData(buildSessionExtra(sessionId));
        CatReporterManager.getInstance().getReporter().report(catInfo);
    }

    public void reportHeartBeatTimeout(String sessionId) {
        CatHttpInfo catInfo = new CatHttpInfo();
        catInfo.setUrl(MonitorApiPaths.HEARTBEAT_PATH);
        // Shares the heartbeat path with reportHeartBeat; status code 1000 instead of 0 is what
        // marks the timeout.
        catInfo.setStatusCode(1000);
        catInfo.setHttpCode(200);
        catInfo.setExtraData(buildSessionExtra(sessionId));
        CatReporterManager.getInstance().getReporter().report(catInfo);
    }
}
