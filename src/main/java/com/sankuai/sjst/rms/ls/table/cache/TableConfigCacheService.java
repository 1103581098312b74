/*
 * Serves a store's areas and tables, and a combined area-to-tables view, from three in-memory
 * Guava caches keyed by poiId. Each cache loads lazily from the DAOs on first access and keeps an
 * entry for two days after it is written. The combined view is built by reading the two list
 * caches, so building it also fills them when they are empty. Lookups by id or area id filter the
 * full list for the store id taken from MasterPosContext. invalidTableCache clears all three
 * caches at once.
 */
package com.sankuai.sjst.rms.ls.table.cache;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.table.db.dao.AreaDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;
import com.sankuai.sjst.rms.ls.table.domain.Area;
import com.sankuai.sjst.rms.ls.table.domain.Table;
import com.sankuai.sjst.rms.ls.table.helper.TOTransfer;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class TableConfigCacheService {

    @Inject
    AreaDao areaDao;

    @Inject
    TableDao tableDao;

    /**
     * 桌台区域列表缓存，key为poiId
     */
    private LoadingCache<Long, Optional<List<Area>>> tableAreaListCache = this.<Long, Optional<List<Area>>>cacheBuilder().build(new CacheLoader<Long, Optional<List<Area>>>() {
        @Override
        public Optional<List<Area>> load(Long poiId) throws Exception {
            // Guava caches reject null values, so a null DAO result is wrapped and cached as
            // Optional.absent. The DAO is then not asked again for that poiId until the entry
            // expires or is invalidated.
            return Optional.fromNullable(areaDao.getAll(poiId.intValue()));
        }
    });

    /**
     * 桌台列表缓存
     */
    private LoadingCache<Long, Optional<List<Table>>> tableListCache = this.<Long, Optional<List<Table>>>cacheBuilder().build(new CacheLoader<Long, Optional<List<Table>>>() {
        @Override
        public Optional<List<Table>> load(Long poiId) throws Exception {
            // Same null handling as the area cache: a null table list is cached as absent and read
            // back as an empty list.
            return Optional.fromNullable(tableDao.getAll(poiId.intValue()));
        }
    });

    /**
     * 桌台与区域缓存
     */
    private LoadingCache<Long, Optional<AreaTableList>> tableAreaCombineCache = this.<Long, Optional<AreaTableList>>cacheBuilder().build(new CacheLoader<Long, Optional<AreaTableList>>() {
        @Override
        public Optional<AreaTableList> load(Long poiId) throws Exception {
            // A null result from getAreaTables, meaning no tables or no areas, is also cached as
            // absent, so getAreaTablesConfigs keeps returning null for that store until expiry or
            // invalidation.
            return Optional.fromNullable(getAreaTables(poiId.intValue()));
        }
    });

    @Inject
    public TableConfigCacheService() {
    }

    /**
     * All three caches share this builder: each entry expires two days after it is loaded, and
     * there is no size bound. The cast only fixes the generic key and value types for each cache.
     */
    private <K, V> CacheBuilder<K, V> cacheBuilder() {
        return (CacheBuilder<K, V>) CacheBuilder.newBuilder()
                .expireAfterWrite(2L, TimeUnit.DAYS);
    }

    /**
     * 获取桌台与区域关系数据
     */
    private AreaTableList getAreaTables(int poiId) {
        // Both lists come through the list caches, not straight from the DAOs.
        List<Table> tables = getTableAll(poiId);
        List<Area> areas = getAreaAll(poiId);

        // If either list is empty there is nothing to pair, and the null return is cached as
        // absent by the loader.
        if (CollectionUtils.isEmpty(tables) || CollectionUtils.isEmpty(areas)) {
            return null;
        }
        AreaTableList areaTableList = new AreaTableList();
        // The result follows the order of the area list, and tables inside an area keep their
        // order from the table list.
        Map<Integer, List<Table>> areaIdTableMap = getAreaIdTableMap(tables);
        List<AreaTables> areaTablesList = new ArrayList<>();
        for (Area area : areas) {
            AreaTables areaTables = new AreaTables();
            areaTables.setArea(TOTransfer.formAreaTO(area));
            List<Table> tablesInArea = areaIdTableMap.get(area.getId());
            // Areas without tables are left out of the result entirely. For example, areas 1 and 2
            // with tables only in area 1 give a single AreaTables entry. Tables whose area id
            // matches none of the areas are dropped as well.
            if (!CollectionUtils.isEmpty(tablesInArea)) {
                List<TableComboTO> tableComboTOList = new ArrayList<>();
                for (Table table : tablesInArea) {
                    tableComboTOList.add(TOTransfer.formTableComboTO(table));
                }
                areaTables.setTableComboTOList(tableComboTOList);
                areaTablesList.add(areaTables);
            }
        }
        areaTableList.setAreaTables(areaTablesList);
        return areaTableList;
    }

    /**
     * Groups tables by area id, keeping input order. For example, t1 (area 5), t2 (area 7) and t3
     * (area 5) give {5: [t1, t3], 7: [t2]}.
     */
    private Map<Integer, List<Table>> getAreaIdTableMap(List<Table> allTables) {
        if (CollectionUtils.isEmpty(allTables)) {
            return Collections.emptyMap();
        }
        Map<Integer, List<Table>> areaIdTableMap = new HashMap<>();

        for (Table table : allTables) {
            // A missing bucket starts a new list; a null area id is stored under the null key of
            // the HashMap like any other key.
            if (CollectionUtils.isEmpty(areaIdTableMap.get(table.getAreaId()))) {
                List<Table> tables = new ArrayList<>();
                tables.add(table);
                areaIdTableMap.put(table.getAreaId(), tables);
            } else {
                areaIdTableMap.get(table.getAreaId()).add(table);
            }
        }
        return areaIdTableMap;
    }


    /**
     * 获取所有桌台区域列表
     */
    public List<Area> getAreaAll(Integer poiId) {
        // getUnchecked throws an unchecked exception if the loader fails, and a null poiId throws
        // NullPointerException. The list returned is the cached instance itself, so changing it
        // changes what every later caller sees.
        Optional<List<Area>> areaOptional = tableAreaListCache.getUnchecked(poiId.longValue());
        if (!areaOptional.isPresent()) {
            log.warn("@getAreaAll from cache return null, poiId = {}", poiId);
            return Collections.emptyList();
        }
        return areaOptional.get();
    }

    /**
     * 获取所有桌台列表
     */
    public List<Table> getTableAll(Integer poiId) {
        // Same behaviour as getAreaAll: an absent entry becomes an empty list, and the returned
        // list is the shared cached one.
        Optional<List<Table>> tableOptional = tableListCache.getUnchecked(poiId.longValue());
        if (!tableOptional.isPresent()) {
            log.warn("@getTableAll from cache return null, poiId = {}", poiId);
            return Collections.emptyList();
        }
        return tableOptional.get();
    }

    /**
     * 获取区域桌台列表数据
     */
    public AreaTableList getAreaTablesConfigs(Integer poiId) {
        // Unlike the list getters, this returns null rather than an empty value when the store has
        // no data.
        Optional<AreaTableList> areaTableListOptional = tableAreaCombineCache.getUnchecked(poiId.longValue());

        if (!areaTableListOptional.isPresent()) {
            log.warn("getAreaTablesConfigs from cache return null, poiId = {}", poiId);
            return null;
        }
        return areaTableListOptional.get();
    }

    public List<Area> getAreaByIdList(List<Integer> areaIdList) {
        if (CollectionUtils.isEmpty(areaIdList)) {
            return Collections.emptyList();
        }
        List<Area> areaList = new ArrayList<>();
        // The store comes from MasterPosContext, not from a parameter. The result keeps the cached
        // area order, not the order of areaIdList.
        for (Area area : getAreaAll(MasterPosContext.getPoiId())) {
            if (areaIdList.contains(area.getId())) {
                areaList.add(area);
            }
        }
        return areaList;
    }


    public Table getTableById(Long tableId) {
        // This is a linear scan that returns the first table whose id has the same long value, or
        // null if none matches. A null tableId throws NullPointerException.
        for (Table table : getTableAll(MasterPosContext.getPoiId())) {
            if (table.getId().longValue() == tableId.longValue()) {
                return table;
            }
        }
        return null;
    }

    /**
     * The result keeps the cached table order. Listing an area id twice does not duplicate its
     * tables.
     */
    public List<Table> getTableByAreaId(List<Integer> areaIdList) {
        if (CollectionUtils.isEmpty(areaIdList)) {
            return Collections.emptyList();
        }
        List<Table> tableList = new ArrayList<>();
        for (Table table : getTableAll(MasterPosContext.getPoiId())) {
            if (areaIdList.contains(table.getAreaId())) {
                tableList.add(table);
            }
        }
        return tableList;
    }

    /**
     * Matching uses List.contains, so each table id is compared with equals against the Long
     * values in tableIdList. The output order follows the cached list.
     */
    public List<Table> getTableByIdList(List<Long> tableIdList) {
        if (CollectionUtils.isEmpty(tableIdList)) {
            return Collections.emptyList();
        }
        List<Table> tableList = new ArrayList<>();
        for (Table table : getTableAll(MasterPosContext.getPoiId())) {
            if (tableIdList.contains(table.getId())) {
                tableList.add(table);
            }
        }
        return tableList;
    }

    /**
     * After this, the next read of each cache reloads from the DAOs.
     */
    public void invalidTableCache() {
        tableListCache.invalidateAll();
        tableAreaListCache.invalidateAll();
        tableAreaCombineCache.invalidateAll();
    }
}
