/*
 * Keeps code-log records in a local SQLite file until they are removed, through one shared JDBC
 * connection guarded by a reentrant lock. init opens dbPath/cat.db from the code-log
 * configuration, creates the table if needed and hands the stored row count to the message
 * manager. Each public operation takes the lock via getConnection, runs one statement, closes it
 * and releases the lock in a finally block, so threads never overlap on the connection. SQL errors
 * are logged, a can't-open error triggers a reconnect, and callers get false or a possibly partial
 * list instead of an exception.
 */
package com.sankuai.sjst.rms.storemonitor.client.db;

import com.sankuai.sjst.rms.storemonitor.client.configuration.CodeLogConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.helper.CodeLogLogs;
import com.sankuai.sjst.rms.storemonitor.client.helper.Gsons;
import com.sankuai.sjst.rms.storemonitor.client.message.CodeLogMessageManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;

public class CodeLogDbManager {

    private static final Logger log = LoggerFactory.getLogger(CodeLogDbManager.class);

    private static CodeLogDbManager sInstance = new CodeLogDbManager();

    /**
     * Set once the connection opens; table creation and counting log their own errors and do not
     * keep this false.
     */
    private boolean init = false;

    /**
     * Serializes all use of the volatile single connection below. Being reentrant, it lets
     * getConnection call init while already holding it.
     */
    private ReentrantLock reentrantLock = new ReentrantLock();

    public static CodeLogDbManager getInstance() {
        return sInstance;
    }

    public boolean isInitialized() {
        return init;
    }

    /**
     * 单连接
     */
    private volatile Connection connection = null;


    /**
     * Needs CodeLogConfigManager to hold an accepted config first. Otherwise getCodeLogConfig
     * returns null, the exception is caught and logged, and init stays false. Loading
     * org.sqlite.JDBC registers the driver before DriverManager resolves the URL.
     */
    public void init() {
        try {
            Class.forName("org.sqlite.JDBC");
            connection = DriverManager.getConnection(
                    "jdbc:sqlite:" + CodeLogConfigManager.getInstance().getCodeLogConfig().getDbPath() + "/cat.db");
            // The table is created before counting, so the COUNT query works on a fresh file.
            createCodeLogTable();
            initWaitCount();
            init = true;
        } catch (final Exception e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager initializeLink error", e);
        }
    }

    /**
     * 插入db
     */
    public Boolean insert(CodeLog codeLog) {
        // Stores the device union id, the whole record as JSON and the current time in
        // milliseconds; the id comes from AUTOINCREMENT. Returns true once the statement runs and
        // false on an SQL error.
        PreparedStatement statement = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement("INSERT INTO code_log(union_id,content,create_time) VALUES(?,?,?);");
            statement.setString(1, codeLog.getCodeLogDevice().getDeviceUnionId());
            statement.setString(2, Gsons.beanToJSONString(codeLog));
            statement.setLong(3, System.currentTimeMillis());
            statement.execute();
            return true;
        } catch (SQLException e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager insert error", e);
            handleCanNotOpen(e);
            return false;
        } finally {
            closeRsAndStatement(null, statement);
            releaseConnection();
        }
    }

    /**
     * 找到 id 大于 lastId 个数限于 limit 的列表
     */
    public List<CodeLogDO> select(int lastId, int limit) {
        // Paging: pass the largest id of the previous page as lastId. For example, lastId 0 and
        // limit 50 yields the first 50 stored rows. The list is created before the try, so an
        // error returns whatever rows were read, possibly none.
        Statement statement = null;
        ResultSet rs = null;
        List<CodeLogDO> codeLogDOList = new ArrayList<CodeLogDO>();
        try {
            connection = getConnection();
            statement = connection.createStatement();
            // AUTOINCREMENT ids only grow, so id order is insertion order.
            String sql = String.format("SELECT * FROM code_log WHERE id > %d ORDER BY id ASC LIMIT %d;", lastId, limit);
            rs = statement.executeQuery(sql);
            while (rs.next()) {
                CodeLogDO codeLogDO = new CodeLogDO();
                codeLogDO.setId(rs.getInt("id"));
                codeLogDO.setUnionId(rs.getString("union_id"));
                codeLogDO.setContent(rs.getString("content"));
                codeLogDO.setCreateTime(rs.getLong("create_time"));
                codeLogDOList.add(codeLogDO);
            }
        } catch (SQLException e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager select error", e);
            handleCanNotOpen(e);
        } finally {
            closeRsAndStatement(rs, statement);
            releaseConnection();
        }
        return codeLogDOList;
    }

    /**
     * 按id删除数据
     */
    public Boolean delete(List<CodeLogDO> codeLogDOList) {
        // A null or empty list counts as success without touching the database. This also keeps
        // the trim below from calling substring with end index -1.
        if (codeLogDOList == null || codeLogDOList.isEmpty()) {
            return true;
        }
        StringBuilder sb = new StringBuilder();
        for (CodeLogDO codeLogDO : codeLogDOList) {
            sb.append(codeLogDO.getId());
            sb.append(",");
        }
        // Drops the trailing comma: ids 4, 7 and 9 build "4,7,9," which becomes "4,7,9".
        String deleteIds = sb.substring(0, sb.length() - 1);
        Statement statement = null;
        try {
            connection = getConnection();
            statement = connection.createStatement();
            statement.execute("DELETE FROM code_log WHERE id IN (" + deleteIds + ");");
            return true;
        } catch (SQLException e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager delete error", e);
            handleCanNotOpen(e);
            return false;
        } finally {
            closeRsAndStatement(null, statement);
            releaseConnection();
        }
    }

    /**
     * 删除最早的 num 条数据
     */
    public Boolean delete(int num) {
        // Removes the lowest num ids, which are the earliest inserts. With num 0 the subquery
        // returns nothing and no row goes.
        Statement statement = null;
        try {
            connection = getConnection();
            statement = connection.createStatement();
            String sql = "DELETE FROM code_log WHERE id IN ( select id from code_log order by id asc limit " + num + ");";
            statement.execute(sql);
            return true;
        } catch (SQLException e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager delete num error", e);
            handleCanNotOpen(e);
            return false;
        } finally {
            closeRsAndStatement(null, statement);
            releaseConnection();
        }
    }

    /**
     * Blocks until the lock is held, or throws if interrupted while waiting, in which case no lock
     * is held. If the connection is null, it reruns init under the lock.
     */
    private Connection getConnection() {
        try {
            reentrantLock.lockInterruptibly();
        } catch (InterruptedException e) {
            throw new RuntimeException("unable to lock current database", e);
        }
        if (connection == null) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager getConnection is null");
            init();
        }
        return connection;
    }

    /**
     * The isHeldByCurrentThread check lets finally blocks call this even when getConnection threw
     * before locking, where a bare unlock would throw IllegalMonitorStateException.
     */
    private void releaseConnection() {
        if (reentrantLock.isHeldByCurrentThread()) {
            reentrantLock.unlock();
        }
    }

    /**
     * Acts only on SQLite's CANTOPEN code and only when a connection exists. A reopen failure is
     * just logged, and the new connection does not rerun table creation or counting. Callers
     * invoke this inside catch, so it still runs under the lock.
     */
    private void handleCanNotOpen(SQLException e) {
        if (e == null) {
            return;
        }
        if (e.getErrorCode() == SQLiteErrorCode.SQLITE_CANTOPEN.code) {
            // the db file can't be opened: close the connection and open a new one.
            try {
                if (connection != null) {
                    CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager handleCanNotOpen");
                    connection.close();
                    String path = "jdbc:sqlite:" + CodeLogConfigManager.getInstance().getCodeLogConfig().getDbPath() + "/cat.db";
                    connection = DriverManager.getConnection(path);
                }
            } catch (SQLException e1) {
                CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager handleCanNotOpen error", e1);
            }
        }
    }

    /**
     * 创建CodeLog表
     */
    private void createCodeLogTable() {
        // IF NOT EXISTS lets repeated init calls keep existing rows.
        Statement statement = null;
        try {
            statement = connection.createStatement();
            statement.execute("CREATE TABLE IF NOT EXISTS code_log(id INTEGER PRIMARY KEY AUTOINCREMENT ,union_id TEXT,content TEXT,create_time INTEGER);");
        } catch (SQLException e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager createCodeLogTable error", e);
        } finally {
            closeRsAndStatement(null, statement);
        }
    }

    /**
     * 启动时对内存数的初始化
     */
    private void initWaitCount() {
        // The count includes records left from an earlier run; on an error no count is passed on.
        Statement statement = null;
        ResultSet rs = null;
        try {
            statement = connection.createStatement();
            rs = statement.executeQuery("SELECT COUNT(*) FROM 'code_log';");
            if (rs.next()) {
                CodeLogMessageManager.getInstance().setInitialWaitCount(rs.getInt(1));
            }
        } catch (SQLException e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager initWaitCount error", e);
        } finally {
            closeRsAndStatement(rs, statement);
        }
    }

    /**
     * Closes the result set before its statement and skips null or closed ones. A close failure is
     * logged, not thrown, so it cannot replace the caller's result. The connection stays open.
     */
    private void closeRsAndStatement(ResultSet rs, Statement statement) {
        try {
            if (rs != null && !rs.isClosed()) {
                rs.close();
            }
            if (statement != null && !statement.isClosed()) {
                statement.close();
            }
        } catch (SQLException e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogDbManager closeRsAndStatement error", e);
        }
    }
}
