/*
 * Collects timing for one HTTP call. Callbacks stamp wall-clock start and end times for each
 * phase, each end step computes the cost as end minus start, and a failure stores its stack trace
 * text. When a call ends or fails, saveLogAsync passes the object to the manager's executor. The
 * executor appends the toString line (time, thread and the Gson JSON of the fields) to the network
 * log, then lets NetworkLogFiles rotate it. A phase's start must be stamped before its end for the
 * cost to mean anything.
 */
package com.sankuai.ng.common.network.eventlistener;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 网络事件类
 */
public class NetworkEvent {
    /**
     * Gson writes each field under the key in its annotation, so renaming a Java field leaves the
     * log format unchanged, while changing an annotation value changes it.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("callStartTime")
    private long callStartTime;
    @SerializedName("callEndTime")
    private long callEndTime;
    /**
     * Cost fields are only derived, never set directly: callStartTime 1000 and callEndTime 1350
     * give callCostTime 350 ms. If the matching start was never stamped, the start is still 0 and
     * the cost equals the raw end timestamp.
     */
    @SerializedName("callCostTime")
    private long callCostTime;
    @SerializedName("dnsStartTime")
    private long dnsStartTime;
    @SerializedName("dnsEndTime")
    private long dnsEndTime;
    @SerializedName("dnsCostTime")
    private long dnsCostTime;
    @SerializedName("secureStartTime")
    private long secureStartTime;
    @SerializedName("secureEndTime")
    private long secureEndTime;
    @SerializedName("secureCostTime")
    private long secureCostTime;
    @SerializedName("connectStartTime")
    private long connectStartTime;
    @SerializedName("connectEndTime")
    private long connectEndTime;
    @SerializedName("connectCostTime")
    private long connectCostTime;
    @SerializedName("requestHeadersStartTime")
    private long requestHeadersStartTime;
    @SerializedName("requestHeadersEndTime")
    private long requestHeadersEndTime;
    @SerializedName("requestHeadersCostTime")
    private long requestHeadersCostTime;
    @SerializedName("requestBodyStartTime")
    private long requestBodyStartTime;
    @SerializedName("requestBodyEndTime")
    private long requestBodyEndTime;
    @SerializedName("requestBodyCostTime")
    private long requestBodyCostTime;
    @SerializedName("responseHeaderStartTime")
    private long responseHeaderStartTime;
    @SerializedName("responseHeaderEndTime")
    private long responseHeaderEndTime;
    @SerializedName("responseHeaderCostTime")
    private long responseHeaderCostTime;
    @SerializedName("responseBodyStartTime")
    private long responseBodyStartTime;
    @SerializedName("responseBodyEndTime")
    private long responseBodyEndTime;
    @SerializedName("responseBodyCostTime")
    private long responseBodyCostTime;

    /**
     * Free-form text built by the listener from the resolved addresses and the connection route.
     */
    @SerializedName("dnsResult")
    private String dnsResult;
    @SerializedName("connectResult")
    private String connectResult;

    /**
     * Stack trace text of the most recent recorded failure; a later failure overwrites it.
     */
    @SerializedName("ex")
    private String exception;

    public NetworkEvent(String url, String requestId) {
        this.url = url;
        this.requestId = requestId;
    }

    /**
     * 根据事件类型记录事件发生的时间
     *
     * @param eventType 事件类型
     */
    public void recordEventTime(EventType eventType) {
        // DNS_END and CONNECT_END fall to default here, because those phases are closed by
        // finishDns and finishConnect, which also store a result string; failure types go through
        // recordFailure instead.
        switch (eventType) {
            case CALL_START:
                callStartTime = System.currentTimeMillis();
                break;
            case CALL_END:
                callEndTime = System.currentTimeMillis();
                this.callCostTime = callEndTime - callStartTime;
                break;
            case DNS_START:
                dnsStartTime = System.currentTimeMillis();
                break;
            case SECURE_START:
                secureStartTime = System.currentTimeMillis();
                break;
            case SECURE_END:
                secureEndTime = System.currentTimeMillis();
                secureCostTime = secureEndTime - secureStartTime;
                break;
            case CONNECT_START:
                connectStartTime = System.currentTimeMillis();
                break;
            case REQUEST_HEADER_START:
                requestHeadersStartTime = System.currentTimeMillis();
                break;
            case REQUEST_HEADER_END:
                requestHeadersEndTime = System.currentTimeMillis();
                requestHeadersCostTime = requestHeadersEndTime - requestHeadersStartTime;
                break;
            case REQUEST_BODY_START:
                requestBodyStartTime = System.currentTimeMillis();
                break;
            case REQUEST_BODY_END:
                requestBodyEndTime = System.currentTimeMillis();
                requestBodyCostTime = requestBodyEndTime - requestBodyStartTime;
                break;
            case RESPONSE_HEADER_START:
                responseHeaderStartTime = System.currentTimeMillis();
                break;
            case RESPONSE_HEADER_END:
                responseHeaderEndTime = System.currentTimeMillis();
                responseHeaderCostTime = responseHeaderEndTime - responseHeaderStartTime;
                break;
            case RESPONSE_BODY_START:
                responseBodyStartTime = System.currentTimeMillis();
                break;
            case RESPONSE_BODY_END:
                responseBodyEndTime = System.currentTimeMillis();
                responseBodyCostTime = responseBodyEndTime - responseBodyStartTime;
                break;
            default:
                break;
        }
    }

    /**
     * 根据事件类型记录事件失败的时间
     *
     * @param eventType 事件类型
     */
    public void recordFailure(EventType eventType, Exception e) {
        // The trace is stored before the switch, so it is kept for any event type, including ones
        // the switch ignores.
        exception = StringUtils.getStackTraceString(e);

        switch (eventType) {
            case CALL_FAILED:
                callEndTime = System.currentTimeMillis();
                this.callCostTime = callEndTime - callStartTime;
                break;
            case CONNECT_FAILED:
                // A failed connect closes the connect phase the same way finishConnect does, so
                // connectCostTime covers the attempt up to the failure.
                connectEndTime = System.currentTimeMillis();
                connectCostTime = connectEndTime - connectStartTime;
                break;
            default:
                break;
        }
    }

    /**
     * Closes the phase opened by DNS_START and keeps the resolution description next to its cost.
     */
    public void finishDns(String domainInfo) {
        dnsEndTime = System.currentTimeMillis();
        dnsCostTime = dnsEndTime - dnsStartTime;
        this.dnsResult = domainInfo;
    }

    public void finishConnect(String info) {
        connectEndTime = System.currentTimeMillis();
        connectCostTime = connectEndTime - connectStartTime;
        this.connectResult = info;
    }

    @Override
    public String toString() {
        // Builds one log line: formatted current time, current thread, then the JSON of all
        // fields, ending in a newline so appended events stay one per line. When called from
        // saveLogAsync, the time and thread are those of the executor task.
        return String.format("%s|%s|%s\n", DateUtils.formatDateTimeMillis(System.currentTimeMillis()), Thread.currentThread(), GsonUtils.toJson(this));
    }

    /**
     * 异步写入文件
     */
    public void saveLogAsync() {
        // The write runs off the network thread on the manager's shared executor. It appends (last
        // argument true) and only then calls rotateLogs, so rotation sees the file with the new
        // line included.
        NetworkEventManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.writeFileFromString(
                        new java.io.File(NetworkLogFiles.initLogPath(NetworkEventManager.getInstance().getConfig().getLogDir())),
                        NetworkEvent.this.toString(),
                        true);
                // initLogPath caches the path on first use, so both calls resolve to the same
                // file.
                NetworkLogFiles.rotateLogs(NetworkLogFiles.initLogPath(NetworkEventManager.getInstance().getConfig().getLogDir()));
            }
        });
    }

    public enum EventType {
        CALL_START(0),
        CALL_END(1),
        DNS_START(2),
        DNS_END(3),
        SECURE_START(4),
        SECURE_END(5),
        CONNECT_START(6),
        CONNECT_END(7),
        REQUEST_HEADER_START(8),
        REQUEST_HEADER_END(9),
        REQUEST_BODY_START(10),
        REQUEST_BODY_END(11),
        RESPONSE_HEADER_START(12),
        RESPONSE_HEADER_END(13),
        RESPONSE_BODY_START(14),
        RESPONSE_BODY_END(15),
        CONNECT_FAILED(16),
        CALL_FAILED(17);

        /**
         * 类型
         */
        @SerializedName("type")
        int type;

        EventType(int type) {
            this.type = type;
        }
    }
}
