/*
 * Tracks long-connection failures and decides when the long connection should stop being
 * preferred, both per URL path and across all requests. fail counts failures per path and overall.
 * Once a count reaches its threshold from the Horn config, it sets a block-until time whose length
 * doubles with each further failure, up to a cap. success clears the overall counter and the
 * overall block, and drops the count and block of that one path. preferLongConnection compares the
 * current time from TimeManager2 first with the overall block, then with the path's block. The
 * overloads that take headers act only on requests marked with the long-connection channel header.
 */
package com.sankuai.sjst.rms.ls.common.cloud.longconnection;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.retrofit2.CallMonitor;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.sjst.gateway.callfactory.ILongConnectionMonitor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudMonitor implements CallMonitor, ILongConnectionMonitor {

    private static final Logger log = LoggerFactory.getLogger(CloudMonitor.class);

    /**
     * Failure count per URL path; the entry is removed on a success for that path.
     */
    private final ConcurrentHashMap<String, AtomicInteger> failedCountMap4LongConnection = new ConcurrentHashMap<>();

    /**
     * Failure count across all paths, changed only under synchronized(this) and reset by any
     * success.
     */
    private int failedCount4LongConnection;

    /**
     * Per path, the time before which the long connection is not preferred.
     */
    private final ConcurrentHashMap<String, Long> blockMap4LongConnection = new ConcurrentHashMap<>();

    /**
     * Overall block-until time; volatile so preferLongConnection reads it without locking. A
     * success sets it to 0, which blocks nothing.
     */
    private volatile long block4LongConnect;

    /**
     * Fifteen days in milliseconds, the ceiling for any computed block time.
     */
    private static final long MAX_BLOCK_TIME = 15 * 24 * 60 * 60 * 1000L;

    /**
     * Caps the doubling exponent so that the int shift stays positive: factor 30 gives 1 << 29.
     */
    private static final int MAX_BLOCK_RATIO_TIMES = 30;

    public boolean preferLongConnection(String url) {
        // 针对全部接口
        long now = TimeManager2.getInstance().getProvider().now();
        if (now < block4LongConnect) {
            return false;
        }

        // 针对单个接口
        Long nextTime;
        try {
            String path = path(url);
            nextTime = blockMap4LongConnection.get(path);
        } catch (MalformedURLException e) {
            log.error("failed to get path from url: {}", url, e);
            return false;
        }
        // A path with no block entry, or whose block time has passed, is preferred.
        return nextTime == null || now >= nextTime;
    }

    /**
     * 获得链接后的path用来做唯一标识, 如http://localhost:8080/path1/path2, 就是获得/path1/path2
     *
     * @param url URL
     * @return String
     * @throws MalformedURLException e
     */
    private String path(String url) throws MalformedURLException {
        return new URL(url).getPath();
    }

    /**
     * Removes the path's count and block, so the next failure on that path starts counting from
     * the beginning.
     */
    private void success(String url, ConcurrentHashMap<String, AtomicInteger> map) {
        try {
            String path = path(url);
            map.remove(path);
            blockMap4LongConnection.remove(path);
            LsCat.logEvent("long-connection-success", path);
        } catch (MalformedURLException e) {
            log.error("failed to get path from url: {}", url, e);
        }
    }

    /**
     * Exponential backoff of baseTime * 2^(factor-1) with the exponent capped; a non-positive base
     * becomes 1000 ms. For example, base 60000 and factor 3 give delta 4 and 240000 ms. The
     * division test returns MAX_BLOCK_TIME whenever the product would exceed it, so the
     * multiplication never overflows.
     */
    public static long calcBlockTime(long baseTime, int factor) {
        if (baseTime <= 0) {
            baseTime = 1000L;
        }

        if (factor <= 1) {
            return baseTime;
        } else {
            long delta = 1 << ((factor >= MAX_BLOCK_RATIO_TIMES ? MAX_BLOCK_RATIO_TIMES : factor) - 1);
            return baseTime <= MAX_BLOCK_TIME / delta ? baseTime * delta : MAX_BLOCK_TIME;
        }
    }

    private void fail4Url(String url) {
        // 针对单个接口
        int count;
        String path;
        try {
            path = path(url);
            // A new path starts at 1 and is incremented at once, so its first failure already
            // counts as 2; with blockCount 5, blocking starts on the fourth failure.
            count = failedCountMap4LongConnection.computeIfAbsent(path, k -> new AtomicInteger(1)).incrementAndGet();
            LsCat.logEvent("long-connection-fail", path);
        } catch (MalformedURLException e) {
            log.error("failed to get path from url: {}", url, e);
            return;
        }

        // Fallback when the config is null or blockCount is not positive: block from the first
        // failure, with a 1000 ms base.
        int maxFailCount = 1;
        long baseBlockTime = 1000L;
        LongConnectionHornConfig config = LongConnectionHornConfig.newInstanceFromHorn();
        if (config != null && config.getBlockCount() > 0) {
            maxFailCount = config.getBlockCount();
            baseBlockTime = config.getBlockTime();
        }

        // For example, with maxFailCount 5 and blockTime 60000, count 5 gives factor 1 and a 60 s
        // block, and count 6 gives 120 s, each measured from now.
        if (count >= maxFailCount) {
            long nextTime = TimeManager2.getInstance().getProvider().now() + calcBlockTime(baseBlockTime, count - maxFailCount + 1);

            blockMap4LongConnection.put(path, nextTime);
            log.info("long connection monitor: [url={}][count={}][block={}][next={}]", url, count, maxFailCount, nextTime);
        }
    }

    @Override
    public void success(String url) {
        try {
            synchronized (this) {
                failedCount4LongConnection = 0;
                block4LongConnect = 0;
            }
            success(url, failedCountMap4LongConnection);
        } catch (Exception e) {
            log.info("failed to mark for monitoring long connection.", e);
        }
    }

    /**
     * Records the per-path failure first, then the overall one. With totalBlockCount 10 and
     * totalBlockTime 600000, the tenth overall failure blocks all paths for ten minutes, and each
     * further failure doubles that.
     */
    @Override
    public void fail(String url) {
        try {
            fail4Url(url);

            int maxFailCount = 1;
            long baseBlockTime = 1000L;
            LongConnectionHornConfig config = LongConnectionHornConfig.newInstanceFromHorn();
            if (config != null && config.getTotalBlockCount() > 0) {
                maxFailCount = config.getTotalBlockCount();
                baseBlockTime = config.getTotalBlockTime();
            }

            synchronized (this) {
                failedCount4LongConnection++;
                if (failedCount4LongConnection >= maxFailCount) {
                    block4LongConnect = TimeManager2.getInstance().getProvider().now() + calcBlockTime(baseBlockTime, failedCount4LongConnection - maxFailCount + 1);
                    log.info("long connection monitor for all: [url={}][count={}][block={}][next={}]", url, failedCount4LongConnection, maxFailCount, block4LongConnect);
                }
            }
        } catch (Exception e) {
            log.info("failed to mark for monitoring long connection.", e);
        }
    }

    /**
     * Failures of requests not marked with the long-connection channel are ignored, so HTTP
     * failures never cause blocking.
     */
    public void fail(String url, List<Header> headers) {
        if (!LongConnectionUtils.usingPike(headers)) {
            return;
        }

        fail(url);
    }

    /**
     * Same channel filter as fail, so only long-connection successes clear the counters.
     */
    public void success(String url, List<Header> headers) {
        if (!LongConnectionUtils.usingPike(headers)) {
            return;
        }

        success(url);
    }

}
