/*
 * Holds a process-wide TimeProvider and forwards sync, now and latency-corrected updates to it.
 * init installs the first provider given and calls its init once; later init calls return the
 * existing manager and ignore their argument. Before init, getInstance returns a new manager
 * around a default provider on every call, never stored, whose now() is the system clock and whose
 * updates are dropped.
 */
package com.sankuai.ng.common.time;

import java.util.concurrent.TimeUnit;

/**
 * 时间服务相关
 */
public final class TimeManager2 {
    private static volatile TimeManager2 instance;
    private TimeProvider provider;

    private TimeManager2(TimeProvider provider){
        this.provider = provider;
        // Provider init runs inside the synchronized init, so a slow or failing provider init
        // blocks or aborts it.
        this.provider.init();
    }

    public static synchronized TimeManager2 init(TimeProvider timeProvider){
        if (timeProvider == null) {
            throw new IllegalArgumentException("Invalid timeProvider argument");
        }
        if(null == instance){
            instance = new TimeManager2(timeProvider);
        }
        return instance;
    }

    public TimeProvider getProvider() {
        return this.provider;
    }

    public static synchronized TimeManager2 getInstance(){
        if(null == instance) {
            //未初始化时返回默认实现
            return new TimeManager2(createDefaultProvider());
        }
        if(null == instance.provider) {
            instance.provider = createDefaultProvider();
        }
        return instance;
    }

    private static TimeProvider createDefaultProvider(){
        return new TimeProvider() {
            @Override
            public void updateTime(long timestamp, int confidence) {
                // 默认Provider不做更新
            }

            @Override
            public void init() {

            }

            @Override
            public void sync() {

            }

            @Override
            public long now() {
                return System.currentTimeMillis();
            }

            @Override
            public int getConfidence() {
                return TimeSyncConfig.MIN_CONFIDENCE;
            }
        };
    }

    public void sync(){
        provider.sync();
    }

    public long now() {
        return provider.now();
    }

    /**
     * 请求延迟更新时间
     *
     * @param serverTime   服务端返回时间，精确到毫秒的时间戳
     * @param timeConfidence 置信度
     * @param requestTime  请求时间，精确到纳秒的nanotime
     * @param responseTime 相应时间，精确到纳秒的nanotime
     */
    public void updateWithLatency(long serverTime, int timeConfidence, long requestTime, long responseTime) {
        // 这个地方多少会有因为服务器处理延迟造成的时间误差
        long latencyMs = TimeUnit.NANOSECONDS.toMillis(responseTime - requestTime);
        // Example: 2600 ms latency and confidence 100 give 98, and the server time is moved forward
        // 1300 ms.
        int confidence = timeConfidence;
        // The cut is in whole seconds: 1000 ms keeps the confidence, while 1999 ms lowers it by 1.
        if (latencyMs > TimeUnit.SECONDS.toMillis(1)) {
            confidence = (int) (timeConfidence - TimeUnit.MILLISECONDS.toSeconds(latencyMs));
        }
        provider.updateTime(serverTime + latencyMs / 2, confidence);
    }
}
