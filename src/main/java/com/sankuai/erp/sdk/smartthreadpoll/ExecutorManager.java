/*
 * Lazily creates and hands out shared executors: one single-thread executor, one cached pool, one
 * five-thread scheduled pool, and one single-thread executor per string key. Accessors are
 * synchronized on the sole instance, so each executor is built on its first request and reused
 * afterwards. Only keyed executors can be shut down here, and shutting one down removes it from
 * the map, so the next request for that key builds a new one.
 */
package com.sankuai.erp.sdk.smartthreadpoll;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorManager {

  private static final int SCHEDULED_POOL_SIZE = 5;

  private static ExecutorManager instance = null;

  private ExecutorService singleThreadExecutor;
  private ExecutorService cachedThreadExecutor;
  private ScheduledExecutorService scheduledExecutor;
  private volatile HashMap<String, ExecutorService> keyedExecutors;

  protected static synchronized ExecutorManager getInstance() {
    if (null == instance) {
      instance = new ExecutorManager();
    }
    return instance;
  }

  private ExecutorManager() {
  }


  protected synchronized ExecutorService getSingleThreadExecutor() {
    if (null == singleThreadExecutor) {
      singleThreadExecutor = Executors.newSingleThreadExecutor();
    }
    return singleThreadExecutor;
  }

  /**
   * Tasks submitted under one key run one at a time in submission order, while different keys run
   * in parallel.
   */
  protected synchronized ExecutorService getKeyedExecutor(String key) {
    if (null == keyedExecutors) {
      keyedExecutors = new HashMap<>();
    }
    if (keyedExecutors.get(key) == null) {
      keyedExecutors.put(key, Executors.newSingleThreadExecutor());
    }
    return keyedExecutors.get(key);
  }

  protected synchronized ExecutorService getCachedThreadExecutor() {
    if (null == cachedThreadExecutor) {
      cachedThreadExecutor = Executors.newCachedThreadPool();
    }
    return cachedThreadExecutor;
  }

  protected synchronized ScheduledExecutorService getScheduledExecutor() {
    if (null == scheduledExecutor) {
      scheduledExecutor = Executors.newScheduledThreadPool(SCHEDULED_POOL_SIZE);
    }
    return scheduledExecutor;
  }

  protected synchronized void shutdownKeyedExecutor(String key) {
    if (null == keyedExecutors) {
      return;
    }
    for (String keyItem : keyedExecutors.keySet()) {
      if (keyItem.equals(key)) {
        ExecutorService executor = keyedExecutors.get(keyItem);
        // shutdown lets tasks already queued finish but rejects new submissions to this executor.
        executor.shutdown();
      }
    }
    keyedExecutors.remove(key);
  }

}
