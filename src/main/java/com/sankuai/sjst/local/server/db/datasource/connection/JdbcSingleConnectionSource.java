package com.sankuai.sjst.local.server.db.datasource.connection;

import com.j256.ormlite.support.DatabaseConnection;
import com.sankuai.sjst.local.server.config.config.DBConfig;

import java.sql.SQLException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One JDBC connection to the database, shared by all threads (SQLite serializes its use). While a
 * thread runs a transaction on it, the other threads wait for the transaction to end, so their
 * statements never join it.
 */
public class JdbcSingleConnectionSource extends JdbcConnectionSource {

    private final ReentrantLock transactionLock = new ReentrantLock();
    private JdbcDatabaseConnection connection;

    public JdbcSingleConnectionSource(String dbName, DBConfig dbConfig) throws SQLException {
        super(dbName, dbConfig);
    }

    @Override
    public DatabaseConnection getReadWriteConnection(String tableName) throws SQLException {
        if (!isOpen(tableName)) {
            throw new SQLException("connection source of " + dbName + " is closed");
        }
        if (!transactionLock.isHeldByCurrentThread() && transactionLock.isLocked()) {
            // another thread's transaction: wait for its end
            transactionLock.lock();
            transactionLock.unlock();
        }
        synchronized (this) {
            if (connection == null || connection.isClosed()) {
                connection = new JdbcDatabaseConnection(openConnection());
            }
            return connection;
        }
    }

    @Override
    public void releaseConnection(DatabaseConnection connection) {
        // the connection stays open for the next statement
    }

    @Override
    public boolean saveSpecialConnection(DatabaseConnection connection) throws SQLException {
        transactionLock.lock();
        boolean saved;
        try {
            saved = super.saveSpecialConnection(connection);
        } catch (SQLException | RuntimeException e) {
            transactionLock.unlock();
            throw e;
        }
        return saved;
    }

    @Override
    public void clearSpecialConnection(DatabaseConnection connection) {
        try {
            super.clearSpecialConnection(connection);
        } finally {
            if (transactionLock.isHeldByCurrentThread()) {
                transactionLock.unlock();
            }
        }
    }

    @Override
    public synchronized void close() {
        super.close();
        if (connection != null) {
            connection.closeQuietly();
            connection = null;
        }
    }

    @Override
    public boolean isSingleConnection(String tableName) {
        return true;
    }
}
