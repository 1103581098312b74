/*
 * Caches the subscription list as JSON in lmq_subscriptions.json under a caller-given directory.
 * read first parses that file and, if it cannot be read or parsed, falls back to a classpath
 * resource of the same name and reports that fallback as a monitoring event. Null comes back when
 * both sources fail. write serializes the list into the same file and logs, rather than throws, on
 * IO failure.
 */
package com.sankuai.sjst.lmq.broker.utils;

import com.sankuai.sjst.lmq.base.utils.FileUtils;
import com.sankuai.sjst.lmq.broker.remote.to.SubscriptionListTO;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: Subscription 文件工具
 */
public class SubscriptionCacheUtils {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionCacheUtils.class);

    private static final String cacheFileName = "lmq_subscriptions.json";

    private static SubscriptionListTO readFromFileSystem(String path) {
        // A null result from FileUtils.read counts as no cache, and parse errors are caught below,
        // so both cases make read try the resource.
        String cache = FileUtils.read(new File(path, cacheFileName));
        if (cache != null) {
            log.info("[PUSH-lmq] {}", cache);
            try {
                return JsonUtils.fromJson(cache, SubscriptionListTO.class);
            } catch (Exception e) {
                log.error("[PUSH-lmq] failed to deserialize string to json: value={} ", cache, e);
            }
        } else {
            log.info("[PUSH-lmq] failed to readCache from local");
        }
        return null;
    }

    private static SubscriptionListTO readFromResource() {
        log.info("[PUSH-lmq] readCache from resource");
        // Goes through the ungated one-argument logEvent, so this fallback is reported even when
        // logcat is disabled.
        LogCatUtils.logEvent("lmqSubscriptionFromResource");
        String traceCache = FileUtils.readFromResource(cacheFileName);
        if (traceCache != null) {
            log.info("[PUSH-lmq] {}", traceCache);
            try {
                return JsonUtils.fromJson(traceCache, SubscriptionListTO.class);
            } catch (Exception e) {
                log.error("[PUSH-lmq] failed to deserialize string to json: value={} ", traceCache, e);
                return null;
            }
        }
        log.error("failed to readCache from resource");
        return null;
    }

    public static SubscriptionListTO read(String path) {
        SubscriptionListTO subscriptions = readFromFileSystem(path);
        if (subscriptions == null) {
            subscriptions = readFromResource();
        }
        return subscriptions;
    }

    public static void write(String path, SubscriptionListTO subscription) {
        // Serialization runs outside the try, so only the IOException from the write is caught
        // here.
        String value = JsonUtils.toJson(subscription);
        try {
            FileUtils.write(new File(path, cacheFileName), value);
        } catch (IOException e) {
            log.error("[PUSH-lmq] writeCache error:dir={}, path={},value={}", path, cacheFileName, value, e);
        }
    }
}
