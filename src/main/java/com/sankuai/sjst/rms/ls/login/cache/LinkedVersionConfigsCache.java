package com.sankuai.sjst.rms.ls.login.cache;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.sankuai.sjst.rms.ls.login.db.dao.LinkedVersionConfigDao;
import com.sankuai.sjst.rms.ls.login.domain.LinkedVersionConfig;

import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 联动升级规则的缓存: 按终端(appCode)读库一次后留在内存, 规则更新时整体失效
 */
@Slf4j
@Singleton
public class LinkedVersionConfigsCache {

    @Inject
    LinkedVersionConfigDao linkedVersionConfigDao;

    /**
     * A terminal without a stored rule is cached as empty too, so it is not read again until the
     * next invalidation.
     */
    private final LoadingCache<Integer, Optional<LinkedVersionConfig>> cache = CacheBuilder.newBuilder()
            .build(new CacheLoader<Integer, Optional<LinkedVersionConfig>>() {
                @Override
                public Optional<LinkedVersionConfig> load(Integer terminal) {
                    return Optional.ofNullable(linkedVersionConfigDao.getByKey(terminal));
                }
            });

    @Inject
    public LinkedVersionConfigsCache() {
    }

    /**
     * 终端的联动升级规则; 没有规则或 appCode 为空时为 null
     */
    public LinkedVersionConfig getLinkedVersionConfig(Integer appCode) {
        if (appCode == null) {
            return null;
        }
        try {
            return cache.getUnchecked(appCode).orElse(null);
        } catch (RuntimeException e) {
            log.error("读取联动升级规则失败, appCode:{}", appCode, e);
            return null;
        }
    }

    /**
     * 规则更新后清空缓存, 下次读取时重新读库
     */
    public void invalidCache() {
        cache.invalidateAll();
    }
}
