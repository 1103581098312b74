package com.sankuai.sjst.local.server.db.datasource.connection;

import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.sankuai.sjst.local.server.config.config.DBConfig;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The connection source of a module's database that hands each call to the source its router
 * picks, so the kind of connection (pooled, single) can be switched while the server runs.
 */
public class DynamicJdbcConnectionSource implements ConnectionSource {

    /**
     * Picks the connection source of a database (by name and settings), and closes it.
     */
    public interface SourceRouter {

        ConnectionSource route(String tableName, DBConfig dbConfig);

        void close(String tableName, DBConfig dbConfig);
    }

    private static final DatabaseType DATABASE_TYPE = new SqliteDatabaseType();

    private final String dbName;
    private final DBConfig dbConfig;
    private volatile SourceRouter router;

    public DynamicJdbcConnectionSource(String dbName, DBConfig dbConfig) {
        this.dbName = dbName;
        this.dbConfig = dbConfig;
        this.router = new SourceRouter() {

            private ConnectionSource source;

            @Override
            public synchronized ConnectionSource route(String tableName, DBConfig dbConfig) {
                if (source == null) {
                    try {
                        source = new JdbcConnectionSource(tableName, dbConfig);
                    } catch (SQLException e) {
                        throw new IllegalStateException("cannot open database " + tableName, e);
                    }
                }
                return source;
            }

            @Override
            public synchronized void close(String tableName, DBConfig dbConfig) {
                if (source != null) {
                    source.closeQuietly();
                    source = null;
                }
            }
        };
    }

    public SourceRouter getRouter() {
        return router;
    }

    public void setRouter(SourceRouter router) {
        this.router = router;
    }

    public String getDbName() {
        return dbName;
    }

    private ConnectionSource current() {
        return router.route(dbName, dbConfig);
    }

    /**
     * The JDBC connection of the routed source, or null when that source is not a JDBC one.
     */
    public Connection getSqlConnection() {
        ConnectionSource source = current();
        return source instanceof JdbcConnectionSource ? ((JdbcConnectionSource) source).getSqlConnection() : null;
    }

    @Override
    public DatabaseConnection getReadOnlyConnection(String tableName) throws SQLException {
        return current().getReadOnlyConnection(tableName);
    }

    @Override
    public DatabaseConnection getReadWriteConnection(String tableName) throws SQLException {
        return current().getReadWriteConnection(tableName);
    }

    @Override
    public void releaseConnection(DatabaseConnection connection) throws SQLException {
        current().releaseConnection(connection);
    }

    @Override
    public boolean saveSpecialConnection(DatabaseConnection connection) throws SQLException {
        return current().saveSpecialConnection(connection);
    }

    @Override
    public void clearSpecialConnection(DatabaseConnection connection) {
        current().clearSpecialConnection(connection);
    }

    @Override
    public DatabaseConnection getSpecialConnection(String tableName) {
        return current().getSpecialConnection(tableName);
    }

    @Override
    public void close() {
        router.close(dbName, dbConfig);
    }

    @Override
    public void closeQuietly() {
        close();
    }

    @Override
    public DatabaseType getDatabaseType() {
        return DATABASE_TYPE;
    }

    @Override
    public boolean isOpen(String tableName) {
        return current().isOpen(tableName);
    }

    @Override
    public boolean isSingleConnection(String tableName) {
        return current().isSingleConnection(tableName);
    }

    @Override
    public String toString() {
        return "DynamicJdbcConnectionSource(" + dbName + ")";
    }
}
