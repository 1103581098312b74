package com.sankuai.sjst.local.server.db.datasource.store;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.config.DBConfig;
import com.sankuai.sjst.local.server.db.datasource.DataSourceContext;
import com.sankuai.sjst.local.server.db.datasource.connection.DynamicJdbcConnectionSource;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;

import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A module's database: on first use it opens the connection source of the module's database
 * file, creates the missing tables, upgrades the existing ones and registers the source in
 * DataSourceContext under the module name.
 */
public class DefaultDataSourceStore {

    private static final Logger log = LoggerFactory.getLogger(DefaultDataSourceStore.class);

    private final String moduleName;
    private final DefaultDBCreateHelper createHelper;
    private final DefaultUpgradeDatabaseHelper upgradeHelper;
    private volatile ConnectionSource connectionSource;

    public DefaultDataSourceStore(String moduleName, DefaultDBCreateHelper createHelper,
            DefaultUpgradeDatabaseHelper upgradeHelper) {
        this.moduleName = moduleName;
        this.createHelper = createHelper;
        this.upgradeHelper = upgradeHelper;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * The module's connection source, ready for use (tables created and upgraded).
     */
    public ConnectionSource getJDBCPooledConnectionSource() {
        if (connectionSource == null) {
            synchronized (this) {
                if (connectionSource == null) {
                    connectionSource = open();
                }
            }
        }
        return connectionSource;
    }

    private ConnectionSource open() {
        AppProperties properties = AppProperties.getInstance();
        DBConfig dbConfig = properties != null && properties.getDb() != null ? properties.getDb() : new DBConfig();
        DynamicJdbcConnectionSource source = new DynamicJdbcConnectionSource(moduleName, dbConfig);
        try {
            if (createHelper != null) {
                createHelper.create(source);
            }
            if (upgradeHelper != null) {
                upgradeHelper.upgrade(source);
            }
        } catch (SQLException e) {
            log.error("init database {} fail", moduleName, e);
            source.closeQuietly();
            throw new DatabaseAccessException("init database " + moduleName + " fail", e);
        }
        DataSourceContext.register(moduleName, source);
        log.info("database {} ready", moduleName);
        return source;
    }

    public static class Builder {

        private String moduleName;
        private DefaultDBCreateHelper createHelper;
        private DefaultUpgradeDatabaseHelper upgradeHelper;

        public Builder moduleName(String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        public Builder createHelper(DefaultDBCreateHelper createHelper) {
            this.createHelper = createHelper;
            return this;
        }

        public Builder updateHelper(DefaultUpgradeDatabaseHelper upgradeHelper) {
            this.upgradeHelper = upgradeHelper;
            return this;
        }

        public DefaultDataSourceStore build() {
            return new DefaultDataSourceStore(moduleName, createHelper, upgradeHelper);
        }
    }
}
