package com.sankuai.sjst.rms.ls.print.common.filter;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <pre>
 * MessageFilter
 *
 * 进程消息过滤
 * 可用性过滤，比较当前时间与消息生成时间差，超过允许阈值的消息忽略
 * 幂等性过滤，对相同消息通过缓存过滤
 * </pre>
 */
@Singleton
public class MessageFilter {

    /**
     * 缓存;5个键值对，3分钟
     */
    private final Cache<String, Boolean> cache = CacheBuilder.newBuilder().initialCapacity(5).concurrencyLevel(5).expireAfterWrite(3L, TimeUnit.MINUTES).build();

    @Inject
    public MessageFilter() {
    }

    /**
     * 基于时间可用性的过滤
     *
     * @param available          分钟
     * @param availabilityTime   时间标志
     * @param e                  异常
     */
    public void filterAvailabilityBasedOnTime(int available, Date availabilityTime, Exception e) throws Exception {
        // A missing timestamp is treated as stale: the caller's exception is rethrown rather than
        // letting an undated message through.
        if (availabilityTime == null ) {
            throw e;
        }
        // Messages created more than "available" minutes before now are rejected; one exactly on
        // the boundary passes because before() is strict.
        if (availabilityTime.before(DateUtils.minuteBeforeNow(available))) {
            throw e;
        }
    }

    /**
     * 幂等过滤
     */
    public void doIdempotent(String uk, RmsException e)  {
        // The key is recorded atomically, so only one of several threads with the same key passes; the cache
        // also evicts after three minutes or once capacity is exceeded, after which a repeat key
        // passes again.
        Boolean result = cache.asMap().putIfAbsent(uk, true);
        if (result != null && result) {
            throw e;
        } else {
            cache.put(uk, true);
        }
    }

}
