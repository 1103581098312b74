package com.sankuai.sjst.local.server.db.datasource.connection;

import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.support.BaseConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.config.DBConfig;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteConfig;

/**
 * Connections to one SQLite database file (<db dir>/<name>.db) opened with the db settings of
 * application.yml. Idle connections are kept for reuse, up to maxConnections; a transaction's
 * connection is kept for its thread until the transaction ends.
 */
public class JdbcConnectionSource extends BaseConnectionSource {

    private static final Logger log = LoggerFactory.getLogger(JdbcConnectionSource.class);
    private static final com.j256.ormlite.logger.Logger ORMLITE_LOGGER =
            com.j256.ormlite.logger.LoggerFactory.getLogger(JdbcConnectionSource.class);
    private static final DatabaseType DATABASE_TYPE = new SqliteDatabaseType();
    private static final int DEFAULT_BUSY_TIMEOUT = 5000;

    protected final String dbName;
    protected final DBConfig dbConfig;
    protected final String url;
    protected String moduleName;
    private final Deque<JdbcDatabaseConnection> idleConnections = new ArrayDeque<>();
    // kept apart from idleConnections for direct JDBC use; guarded by idleConnections
    private JdbcDatabaseConnection sqlConnection;
    private volatile boolean open = true;

    public JdbcConnectionSource(String dbName, DBConfig dbConfig) throws SQLException {
        this.dbName = dbName;
        this.dbConfig = dbConfig == null ? new DBConfig() : dbConfig;
        this.moduleName = dbName;
        File dir = new File(AppProperties.getDBDir());
        if (!dir.exists() && !dir.mkdirs()) {
            log.warn("cannot create db dir {}", dir);
        }
        this.url = "jdbc:sqlite:" + new File(dir, dbName + ".db").getAbsolutePath();
        DATABASE_TYPE.loadDriver();
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Opens a new JDBC connection with this database's settings.
     */
    protected Connection openConnection() throws SQLException {
        SQLiteConfig config = new SQLiteConfig();
        // several connections share the file: a writer waits for another's lock this long
        config.setBusyTimeout(dbConfig.getBusyTime() > 0 ? dbConfig.getBusyTime() : DEFAULT_BUSY_TIMEOUT);
        if (dbConfig.getPageSize() > 0) {
            config.setPageSize(dbConfig.getPageSize());
        }
        try {
            if (dbConfig.getJournalMode() != null) {
                config.setJournalMode(SQLiteConfig.JournalMode.valueOf(dbConfig.getJournalMode().toUpperCase()));
            }
            if (dbConfig.getSynchronousMode() != null) {
                config.setSynchronous(SQLiteConfig.SynchronousMode.valueOf(dbConfig.getSynchronousMode().toUpperCase()));
            }
            if (dbConfig.getLockingMode() != null) {
                config.setLockingMode(SQLiteConfig.LockingMode.valueOf(dbConfig.getLockingMode().toUpperCase()));
            }
            if (dbConfig.getTransactionMode() != null) {
                config.setTransactionMode(dbConfig.getTransactionMode().toUpperCase());
            }
        } catch (IllegalArgumentException e) {
            log.warn("ignored unknown sqlite setting of {}: {}", dbName, e.getMessage());
        }
        config.setReadUncommited(dbConfig.isReadUnCommited());
        config.setSharedCache(dbConfig.isEnableSharedCache());
        return config.createConnection(url);
    }

    /**
     * A JDBC connection to this database: the calling thread's transaction connection when it has
     * one, else the connection this source keeps for direct JDBC use.
     */
    public Connection getSqlConnection() {
        DatabaseConnection saved = getSavedConnection();
        if (saved instanceof JdbcDatabaseConnection) {
            return ((JdbcDatabaseConnection) saved).getInternalConnection();
        }
        try {
            synchronized (idleConnections) {
                if (!open) {
                    throw new SQLException("connection source of " + dbName + " is closed");
                }
                if (sqlConnection == null || sqlConnection.isClosed()) {
                    sqlConnection = new JdbcDatabaseConnection(openConnection());
                }
                return sqlConnection.getInternalConnection();
            }
        } catch (SQLException e) {
            log.error("getSqlConnection of {} fail", dbName, e);
            return null;
        }
    }

    @Override
    public DatabaseConnection getReadOnlyConnection(String tableName) throws SQLException {
        return getReadWriteConnection(tableName);
    }

    @Override
    public DatabaseConnection getReadWriteConnection(String tableName) throws SQLException {
        if (!open) {
            throw new SQLException("connection source of " + dbName + " is closed");
        }
        DatabaseConnection saved = getSavedConnection();
        if (saved != null) {
            return saved;
        }
        synchronized (idleConnections) {
            JdbcDatabaseConnection idle = idleConnections.pollFirst();
            if (idle != null && !idle.isClosed()) {
                return idle;
            }
        }
        return new JdbcDatabaseConnection(openConnection());
    }

    @Override
    public void releaseConnection(DatabaseConnection connection) throws SQLException {
        if (isSavedConnection(connection)) {
            return;
        }
        synchronized (idleConnections) {
            if (idleConnections.contains(connection)) {
                return;
            }
            if (open && idleConnections.size() < Math.max(1, dbConfig.getMaxConnections())) {
                idleConnections.addFirst((JdbcDatabaseConnection) connection);
                return;
            }
        }
        connection.closeQuietly();
    }

    @Override
    public boolean saveSpecialConnection(DatabaseConnection connection) throws SQLException {
        return saveSpecial(connection);
    }

    @Override
    public void clearSpecialConnection(DatabaseConnection connection) {
        clearSpecial(connection, ORMLITE_LOGGER);
    }

    @Override
    public void close() {
        open = false;
        synchronized (idleConnections) {
            for (JdbcDatabaseConnection connection : idleConnections) {
                connection.closeQuietly();
            }
            idleConnections.clear();
            if (sqlConnection != null) {
                sqlConnection.closeQuietly();
                sqlConnection = null;
            }
        }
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
        return open;
    }

    @Override
    public boolean isSingleConnection(String tableName) {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + moduleName + ": " + url + ")";
    }
}
