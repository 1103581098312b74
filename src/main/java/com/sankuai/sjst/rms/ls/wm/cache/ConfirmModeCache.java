/*
 * Caches the takeout order-confirm mode per tenant id, filling misses from the cloud. The loader
 * ignores its key, so every tenant id is filled from the same getConfirmMode() call. A failed or
 * null load is stored as absent, and getConfirmMode() evicts absent entries and returns null, so
 * the next call asks the cloud again. setConfirmMode() writes a value directly and skips the
 * cloud.
 */
package com.sankuai.sjst.rms.ls.wm.cache;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiConfirmModeResp;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 外卖接单模式cache
 */
@Slf4j
@Singleton
public class ConfirmModeCache {
  @Inject
  CloudApi cloudApi;

  /**
   * Holds at most 100 tenant entries, and each entry is dropped two hours after it was last
   * written. Values are Optional because a Guava LoadingCache cannot store null.
   */
  private LoadingCache<Integer, Optional<Integer>> modeCache =
      CacheBuilder.newBuilder().maximumSize(100).expireAfterWrite(2, TimeUnit.HOURS)
          .build(new CacheLoader<Integer, Optional<Integer>>() {
            @Override
            public Optional<Integer> load(Integer key) throws Exception {
              Optional<Integer> result;
              try {
                // Waits on get() of the cloud call's result, casts it and wraps its mode, so a
                // null mode becomes absent.
                result = Optional.fromNullable(((WaimaiConfirmModeResp) cloudApi.getConfirmMode().get()).getMode());
              } catch (Exception e) {
                log.error("cannot get confirm-mode from cloud", e);
                // Any failure, including the cast, becomes absent instead of an exception, so
                // cache.get() sees a normal value.
                result = Optional.absent();
              }
              return result;
            }
          });

  @Inject
  public ConfirmModeCache() {

  }

  public void setConfirmMode(Integer tenantId, Integer mode) {
    // A null mode is stored as absent, which the next getConfirmMode() call evicts and reports as
    // null.
    modeCache.put(tenantId, Optional.fromNullable(mode));
  }

  public Integer getConfirmMode(Integer tenantId) {
    Integer result;
    try {
      Optional<Integer> confirmModeOptional = modeCache.get(tenantId);
      if (!confirmModeOptional.isPresent()) {
        // Evicts the absent value so it is not held for two hours and the next call retries the
        // cloud.
        modeCache.invalidate(tenantId);
        result = null;
      } else {
        result = confirmModeOptional.get();
      }
    } catch (ExecutionException e) {
      log.error("get confirm mode with erorr", e);
      result = null;
    }
    return result;
  }

  public void invalidateAll() {
    modeCache.invalidateAll();
  }
}
