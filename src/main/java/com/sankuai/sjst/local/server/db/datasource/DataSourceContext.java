package com.sankuai.sjst.local.server.db.datasource;

import com.j256.ormlite.support.ConnectionSource;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The connection sources of the local server's databases, by module name (the name is matched
 * ignoring case: "Order" and "ORDER" are one module).
 */
public class DataSourceContext {

    private static final Map<String, ConnectionSource> DATA_SOURCE_MAP =
            Collections.synchronizedMap(new LinkedHashMap<String, ConnectionSource>());

    private DataSourceContext() {
    }

    public static void register(String moduleName, ConnectionSource connectionSource) {
        DATA_SOURCE_MAP.put(moduleName, connectionSource);
    }

    /**
     * The module's connection source, or null while it has none.
     */
    public static ConnectionSource getDataSourceBean(String moduleName) {
        if (moduleName == null) {
            return null;
        }
        ConnectionSource source = DATA_SOURCE_MAP.get(moduleName);
        if (source != null) {
            return source;
        }
        synchronized (DATA_SOURCE_MAP) {
            for (Map.Entry<String, ConnectionSource> entry : DATA_SOURCE_MAP.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(moduleName)) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * A snapshot of module name to connection source.
     */
    public static Map<String, ConnectionSource> getDataSourceMap() {
        synchronized (DATA_SOURCE_MAP) {
            return new LinkedHashMap<>(DATA_SOURCE_MAP);
        }
    }
}
