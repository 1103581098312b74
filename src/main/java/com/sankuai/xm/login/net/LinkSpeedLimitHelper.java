/*
 * Counts calls inside a fixed time window and flags a call once the count passes the configured
 * limit, then reports flagged packets as "rate_limit" events. isOverLimit starts a new window when
 * the old one has expired, then adds one to the running count. reportOverLimit reads that count
 * together with fields parsed from the packet header. The counters are atomics shared by both
 * paths, and reset clears all three.
 */
package com.sankuai.xm.login.net;

import com.sankuai.xm.base.proto.protobase.PacketHeader;
import com.sankuai.xm.base.util.StringUtils2;
import com.sankuai.xm.extendwrapper.DataReportMagicWrapper;
import com.sankuai.xm.login.ImcoreLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class LinkSpeedLimitHelper {

    private final int CHECK_COUNT_LIMIT = 1000;
    private boolean enabled;
    private long windowMillis;
    private int totalbuffer;
    private AtomicInteger totalSize;
    /**
     * Start time of the current window, in wall-clock milliseconds.
     */
    private AtomicLong windowStart;
    /**
     * Number of reportOverLimit calls in the current window; reset zeroes it.
     */
    private AtomicInteger msgCount;

    public LinkSpeedLimitHelper(boolean enabled, long windowMillis, int limit) {
        this.enabled = enabled;
        this.windowMillis = windowMillis;
        this.totalbuffer = limit;
        this.msgCount = new AtomicInteger(0);
        this.totalSize = new AtomicInteger(0);
        this.windowStart = new AtomicLong(0);
        reset();
    }

    public long getWindowStart() {
        // Writing back the value just read leaves it unchanged, so this acts as a plain read.
        return windowStart.getAndSet(windowStart.get());
    }

    public int incrementTotalSize() {
        return totalSize.incrementAndGet();
    }

    public void reset() {
        totalSize.getAndSet(0);
        windowStart.getAndSet(System.currentTimeMillis());
        msgCount.getAndSet(0);
    }

    public int isOverLimit() {
        if (!enabled) {
            return 0;
        }
        long now = System.currentTimeMillis();
        long start = getWindowStart();
        long diff = now - start;
        // A negative difference means the clock moved backwards, so that case also starts a new
        // window.
        if (diff > windowMillis || diff < 0) {
            reset();
        }
        // 使用AtomicInteger的incrementAndGet方法增加发送累计数量,并返回新值
        int newTotalSize = incrementTotalSize();
        // The count is of calls, not bytes: with limit 100, the 100th call in a window returns 0
        // and the 101st returns 1.
        int result = newTotalSize > totalbuffer ? 1 : 0;
        return result;
    }

    public void reportOverLimit(String errorinfo, byte[] out) {
        // The check uses the value after incrementing, so at most 999 events are reported per
        // window.
        if (msgCount.incrementAndGet() < CHECK_COUNT_LIMIT) {
            PacketHeader.HeaderFields hfld = PacketHeader.parseHeader(out);
            // The count was already incremented, so a packet whose header cannot be parsed still
            // uses up one report slot.
            if (null == hfld) {
                ImcoreLog.printDebug("LinkSpeedLimitHelper::reportRequestCountOverLimit parse packet fail");
                return;
            }
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("type", hfld.uri);
            eventMap.put("seqId", hfld.requestSeq);
            eventMap.put("size", hfld.length);
            eventMap.put("totalsize", totalSize.get());
            eventMap.put("limit", this.totalbuffer);
            eventMap.put("time", windowMillis);
            eventMap.put("msgcount", msgCount.get());
            eventMap.put("message", StringUtils2.isEmpty(errorinfo) ? "" : errorinfo);
            DataReportMagicWrapper.getInstance().logEvent("rate_limit", eventMap);
        }
    }

}
