package com.sankuai.sjst.local.server.db.datasource.connection;

import com.j256.ormlite.db.BaseSqliteDatabaseType;

/**
 * SQLite through the xerial JDBC driver: the SQL dialect ORMLite uses for the local server's
 * database files.
 */
public class SqliteDatabaseType extends BaseSqliteDatabaseType {

    private static final String DATABASE_URL_PORTION = "sqlite";
    private static final String DRIVER_CLASS_NAME = "org.sqlite.JDBC";

    @Override
    public boolean isDatabaseUrlThisType(String url, String dbTypePart) {
        return DATABASE_URL_PORTION.equals(dbTypePart);
    }

    @Override
    protected String getDriverClassName() {
        return DRIVER_CLASS_NAME;
    }

    @Override
    public String getDatabaseName() {
        return "SQLite";
    }
}
