/*
 * Carries the db section of application.yml, bound by field name: the storage path, database
 * names, connection and journaling options, and nested migration, clearing and isolation settings.
 */
package com.sankuai.sjst.local.server.config.config;

import java.util.List;

import lombok.Data;
import lombok.Getter;

@Data
public class DBConfig {

    /**
     * A null or empty path makes getDBDir use /db.
     */
    @Getter
    private String path;

    @Getter
    private List<String> dbs;

    @Getter
    private int busyTime;

    @Getter
    private int pageSize;

    @Getter
    private String openMode;

    @Getter
    private String transactionMode;

    @Getter
    private String lockingMode;

    @Getter
    private String journalMode;

    @Getter
    private boolean readUnCommited;

    @Getter
    private String synchronousMode;

    @Getter
    private List<DBMigration> migrations;

    @Getter
    private DBClear clear;

    @Getter
    private DBIsolation isolation;

    /**
     * Stays false when the YAML omits this key.
     */
    @Getter
    private boolean enableSharedCache = false;

    /**
     * Stays 10 when the YAML omits this key.
     */
    @Getter
    private int maxConnections = 10;
}
