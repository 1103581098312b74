/*
 * Decides whether a database, or a table within it, must be isolated, using the configured dbs
 * list. The first call to getDbIsolationMap builds a map from each lowercased module name to its
 * table set, and later calls reuse it. Both isNeedIsolation methods read that map, and an empty
 * table set means the whole database is isolated.
 */
package com.sankuai.sjst.local.server.config.config;

import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import lombok.Data;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Data
public class DBIsolation {
    private List<DBClearDataBase> dbs;
    private Map<String, Set<String>> dbIsolationMap;

    /**
     * Returns false before touching the map when dbs or the database is empty. For example, module
     * "Order" with tables {"t1"} gives true for ("ORDER","t1") but false for ("order","T1"),
     * because table names are not lowercased.
     */
    public boolean isNeedIsolation(String database, String table) {
        if (CollectionUtils.isEmpty(dbs) || StringUtils.isEmpty(database)) {
            return false;
        }
        boolean result = false;
        Map<String, Set<String>> map = getDbIsolationMap();
        if (map.containsKey(format(database))) {
            Set<String> isolationSet = map.get(format(database));
            // 如果隔离数据为空，则默认该数据库需要全部隔离
            if (CollectionUtils.isEmpty(isolationSet) || isolationSet.contains(table)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * This form passes a null or empty database to format, which throws a RuntimeException. It
     * returns true for any configured module, even one with listed tables.
     */
    public boolean isNeedIsolation(String database) {
        String key = format(database);
        return getDbIsolationMap().containsKey(key);
    }

    /**
     * 获取DB中配置的隔离数据库、表
     */
    public synchronized  Map<String, Set<String>> getDbIsolationMap() {
        // The map is built only once, under the lock, so changes to dbs after that are not seen.
        if (dbIsolationMap == null) {
            dbIsolationMap = new ConcurrentHashMap<>();
            if (CollectionUtils.isEmpty(dbs)) {
                return dbIsolationMap;
            }
            for (DBClearDataBase db : dbs) {
                Set<String> tables = Sets.newConcurrentHashSet();
                if (CollectionUtils.isNotEmpty(db.getTables())) {
                    tables.addAll(db.getTables());
                }
                // If a module appears twice, the later entry replaces the earlier tables. An empty
                // module makes format throw at this step.
                dbIsolationMap.put(format(db.getModule()), tables);
            }
        }
        return dbIsolationMap;
    }

    /**
     * 格式化处理
     */
    private String format(String str) {
        if (StringUtils.isEmpty(str)) {
            throw new RuntimeException("参数不合法, str is null");
        }
        return str.toLowerCase();
    }
}
