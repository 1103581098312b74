/*
 * Keeps locally cached configuration values up to date from a remote config service, and answers
 * lookups from that cache. init must be called with a PropertiesBuilder before getInstance, which
 * lazily creates one shared instance; that instance reads the cache file and builds the fetch API
 * once. Syncs can run directly, on a thread pool, on a fixed schedule, or in response to a change
 * message naming keys. Each fetch subscribes on the RxJava io scheduler, and its callbacks either
 * write successful results into the CacheManager or retry the fetch.
 */
package com.sankuai.sjst.local.server.optconfig;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.sjst.local.server.optconfig.fetch.FetchConfigApi;
import com.sankuai.sjst.local.server.optconfig.fetch.FetchConfigApiProvider;
import com.sankuai.sjst.local.server.optconfig.fetch.to.OptConfigMsg;
import com.sankuai.sjst.local.server.optconfig.fetch.to.OptConfigsResp;
import com.sankuai.sjst.local.server.optconfig.fetch.to.QueryOptConfigsReq;
import com.sankuai.sjst.local.server.optconfig.properties.PropertiesBuilder;
import com.sankuai.sjst.local.server.optconfig.store.CacheManager;
import com.sankuai.sjst.local.server.optconfig.support.ThreadPool;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class OptConfigManager {
    private static final int SUCCESS_CODE = 0;
    private static final int MAX_RETRY = 3;
    private static PropertiesBuilder properties;

    /**
     * Counts consecutive failed fetches; one counter is shared by every fetch this instance makes.
     */
    private AtomicInteger retry = new AtomicInteger(0);
    private CacheManager cacheManager;
    private FetchConfigApi fetchConfigApi;
    private static volatile OptConfigManager optConfigManager;

    /**
     * Replacing the builder after getInstance has created the instance has no effect on it,
     * because the constructor reads the builder only once.
     */
    public static void init(PropertiesBuilder propertiesBuilder) {
        if (propertiesBuilder == null) {
            throw new RuntimeException("propertiesBuilder is null");
        }
        properties = propertiesBuilder;
        LogHelper.info("OptConfigManager init finish");
    }

    /**
     * Double-checked locking on the volatile field creates the instance at most once. It throws
     * until init has been called.
     */
    public static OptConfigManager getInstance() {
        if (optConfigManager == null) {
            synchronized (OptConfigManager.class) {
                if (optConfigManager == null) {
                    if (properties == null) {
                        throw new RuntimeException("OptConfigManager not init");
                    }
                    optConfigManager = new OptConfigManager();
                }
            }
        }
        return optConfigManager;
    }

    private OptConfigManager() {
        this.cacheManager = new CacheManager(properties.getCacheFile());
        this.fetchConfigApi = new FetchConfigApiProvider(properties).getApi();
    }

    /**
     * 处理配置修改消息
     */
    public void handleOptConfigChangeMsg(final String traceId, String msg) {
        try {
            if (StringUtils.isBlank(msg)) {
                LogHelper.warn("OptConfigChangeMsg is null, skip: msgId=" + traceId);
                return;
            }
            // Only the keys named in the message are re-fetched, not the full configured key list.
            OptConfigMsg changeMsg = GsonUtil.json2T(msg, OptConfigMsg.class);
            if (changeMsg == null || CollectionUtils.isEmpty(changeMsg.getConfigKey())) {
                LogHelper.warn("OptConfigChangeMsg invalid, skip: msgId=" + traceId + " msg={}" + msg);
                return;
            }

            syncOptConfigAsync(changeMsg.getConfigKey());
        } catch (Throwable throwable) {
            LogHelper.logError("handleOptConfigChangeMsg error: msg=" + msg, throwable);
        }
    }

    /**
     * 定时从服务端获取配置信息，存于本地
     *
     * @param delayTime delayTime
     * @param intervalTime intervalTime
     * @param unit unit
     */
    public void scheduleSyncOptConfig(long delayTime, long intervalTime, TimeUnit unit) {
        // Each call schedules another periodic full sync; the first run comes after delayTime,
        // then one every intervalTime.
        ThreadPools.newSingleThreadExecutor("OptConfig").scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                syncOptConfig();
            }
        }, delayTime, intervalTime, unit);
    }

    public void syncOptConfigAsync() {
        syncOptConfigAsync(properties.getKeys());
    }

    public void syncOptConfig() {
        syncOptConfig(properties.getKeys());
    }

    /**
     * 主动同步配置信息
     *
     * @param keys keys
     */
    public void syncOptConfigAsync(final List<String> keys) {
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                syncOptConfig(keys);
            }
        });
    }

    /**
     * 主动同步配置信息
     */
    public void syncOptConfig(final List<String> keys) {
        // The request itself runs on the io scheduler, so its failures arrive in onError rather
        // than here. This catch covers only errors raised while building or subscribing.
        try {
            fetchConfigs(keys);
        } catch (Throwable throwable) {
            LogHelper.logError("syncOptConfig error: keys=" + keys, throwable);
        }
    }

    private void fetchConfigs(final List<String> keys) {
        LogHelper.info("fetchConfigs start");
        fetchConfigApi.queryOptConfigs(QueryOptConfigsReq.builder().configKeys(keys).build())
                      .subscribeOn(Schedulers.io())
                      .subscribe(new Observer<OptConfigsResp>() {

                          @Override
                          public void onNext(final OptConfigsResp t) {
                              LogHelper.info("fetchConfigs complete, data=" + t);
                              //请求successfully，重置retry计数器
                              retry.set(0);
                              if (t != null && t.getCode() == SUCCESS_CODE) {
                                  cacheManager.updateOptConfig(t.getData());
                              } else {
                                  LogHelper.warn("fetchConfigs fail, resp=" + t);
                              }

                          }

                          @Override
                          public void onError(Throwable t) {
                              LogHelper.logError("fetchConfigs error", t);
                              //拉取失败需要重试，最多retry三次
                              if (retry.getAndIncrement() < MAX_RETRY) {
                                  fetchConfigs(keys);
                              } else {
                                  //reset retry count
                                  retry.set(0);
                              }
                          }

                          @Override
                          public void onSubscribe(Disposable subscription) {

                          }

                          @Override
                          public void onComplete() {

                          }
                      });
    }

    public Map<String, String> queryOptConfigs(List<String> configs) {
        try {
            // On any Throwable from the cache, the method logs it and returns an empty mutable map
            // instead of null.
            return cacheManager.queryOptConfigs(configs);
        } catch (Throwable throwable) {
            LogHelper.logError("queryOptConfigs error: keys=" + configs, throwable);
        }

        // 如果获取过程出现异常，返回空HashMap
        return new HashMap<>();
    }

    public String queryOptConfig(String key) {
        try {
            // Only Exception is caught here, so an Error from the cache still propagates;
            // otherwise failures return "".
            return cacheManager.queryOptConfig(key);
        } catch (Exception e) {
            LogHelper.logError("queryOptConfigs error: key=" + key, e);
        }

        // 如果获取过程出现异常，返回空String
        return "";
    }
}
