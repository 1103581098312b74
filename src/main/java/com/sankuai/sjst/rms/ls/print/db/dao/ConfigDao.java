/*
 * Serves print configs from an in-memory cache keyed by poi id and filled on first use through
 * ConfigServiceFacade. Each query method gets the list for the current MasterPosContext poi via
 * getConfigs and filters it in memory, so no query calls the service again until invalidateAll
 * clears the cache. A Thrift failure reaches callers as an empty list.
 */
package com.sankuai.sjst.rms.ls.print.db.dao;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToDomainHelper;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.print.enums.PrintTypeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.thrift.TException;

@Singleton
public class ConfigDao {

    /**
     * Set after construction by the members injector, and read by the cache loader, so no lookup
     * may run before injection.
     */
    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    /**
     * No size limit or expiry is configured, so each loaded poi entry lives until invalidateAll.
     */
    private LoadingCache<Integer, List<Config>> cache = CacheBuilder.newBuilder()
            .build(new CacheLoader<Integer, List<Config>>() {
                @Override
                public List<Config> load(Integer poiId) throws Exception {
                    try {
                        // A missing or non-positive poiId or an empty response gives an empty
                        // list, and that empty list stays cached until invalidateAll. A Thrift
                        // error is not cached, so the next lookup tries again.
                        if (poiId != null && poiId > 0) {
                            // The request names only the print-config module; poiId gates the call
                            // and keys the cache but is not sent.
                            ConfigRespThrift resp = configServiceFacade
                                    .fetchByModule(ConfigModuleEnum.PRINT_CONFIG.getModule());
                            if (resp == null || resp.getConfigsTO() == null
                                    || resp.getConfigsTO().getPrintConfig() == null) {
                                PrintLog.config("fetch return empty");
                                return Collections.emptyList();
                            }
                            return TransToDomainHelper.toConfigList(resp.getConfigsTO().getPrintConfig().getPrintConfigs());
                        } else {
                            PrintLog.config("fetch MasterPosContext.getPoiId()错误, poiId={}", poiId, new Exception(""));
                            return Collections.emptyList();
                        }
                    } catch (TException e) {
                        PrintLog.config("fetch error", e);
                        // getConfigs receives this wrapped in UncheckedExecutionException and
                        // answers with an empty list.
                        throw e;
                    }
                }
            });

    @Inject
    public ConfigDao() {
    }

    private List<Config> getConfigs() {
        try {
            // getUnchecked loads on a miss and wraps checked loader exceptions; only a TException
            // cause is swallowed, and anything else propagates.
            return cache.getUnchecked(MasterPosContext.getPoiId());
        } catch (UncheckedExecutionException e) {
            if (e.getCause() instanceof TException) {
                return Collections.emptyList();
            }
            throw e;
        }
    }


    public List<Config> queryAll() {

        List<Config> configs = getConfigs();
        // Returns the cached list itself, which later calls share, so callers must not modify it.
        return configs;
    }

    public Config queryById(final long id) {
        List<Config> configs = getConfigs();
        for (Config config : configs) {
            // Linear scan that returns the first config with this id, or null when none matches.
            if (config.getId() == id) {
                return config;
            }
        }
        return null;
    }

    public List<Config> queryByIds(final Collection<Long> ids) {
        List<Config> configs = getConfigs();
        List<Config> ret = new ArrayList<>(ids.size());
        for (Config config : configs) {
            if (ids.contains(config.getId())) {
                ret.add(config);
            }
        }
        return ret;
    }

    public List<Config> queryByReceiptType(final ReceiptEnum receiptEnum) {
        List<Config> configs = getConfigs();
        List<Config> ret = new ArrayList<>(configs.size());
        for (Config config : configs) {
            // A config is kept only when its receipts entry for this receipt type exists and is
            // positive; for example, 1 keeps it, while 0 or a missing entry drops it.
            Integer val = config.getReceipts().get(receiptEnum.getReceiptType());
            if (val != null && val > 0) {
                ret.add(config);
            }
        }
        return ret;
    }

    public List<Config> queryByTypes(List<PrintTypeEnum> printTypes) {
        List<Config> configs = getConfigs();
        List<Config> configList = new ArrayList<>(configs.size());
        for (Config config : configs) {
            // A config is added once for every matching entry, so passing the same type twice,
            // e.g. [A, A], lists each type-A config twice.
            for (PrintTypeEnum type : printTypes) {

                if (config.getType() == type.getType()) {
                    configList.add(config);
                }
            }
        }
        return configList;
    }

    public List<Config> invalidateAll() {
        // Capture the current poi's list before clearing so the caller gets what was cached. The
        // result is empty if nothing was loaded, entries for every poi are dropped, and the next
        // query reloads.
        List<Config> configs = cache
            .getIfPresent(MasterPosContext.getPoiId());

        List<Config> ret = configs == null ? Collections.<Config>emptyList() : configs;
        cache.invalidateAll();
        return ret;
    }
}
