/*
 * Keeps link events in a local SQLite table that works as a queue. Each event is stored as JSON,
 * read back in id order one page at a time, and removed either by the ids of rows already read or
 * by trimming the oldest rows. init() opens one shared connection, creates the table if needed and
 * passes the current row count to LinkMessageManager. Each public operation takes a ReentrantLock
 * through getConnection and releases it in finally, so only one thread uses the connection at a
 * time. getConnection reopens the connection through init() whenever it finds it null.
 */
package com.sankuai.sjst.rms.storemonitor.client.db;

import com.sankuai.sjst.rms.storemonitor.client.configuration.LinkConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkEvent;
import com.sankuai.sjst.rms.storemonitor.client.helper.CodeLogLogs;
import com.sankuai.sjst.rms.storemonitor.client.helper.Gsons;
import com.sankuai.sjst.rms.storemonitor.client.helper.LinkLogs;
import com.sankuai.sjst.rms.storemonitor.client.message.LinkMessageManager;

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

public class LinkDbManager {

    private static final Logger log = LoggerFactory.getLogger(LinkDbManager.class);

    /**
     * Created eagerly as the single instance, so every caller shares its connection, lock and init
     * flag through getInstance().
     */
    private static LinkDbManager sInstance = new LinkDbManager();

    /**
     * Set to true only at the end of init(), so it stays false if the driver cannot be loaded or
     * the connection cannot be opened; failures inside createEventTable and initWaitCount are
     * logged there and do not keep it false.
     */
    private boolean init = false;

    public static LinkDbManager getInstance() {
        return sInstance;
    }

    public boolean isInitialized() {
        return init;
    }

    /**
     * Serializes use of the shared connection: getConnection acquires it and releaseConnection
     * frees it, so each public operation runs alone.
     */
    private ReentrantLock reentrantLock = new ReentrantLock();

    /**
     * The one SQLite connection, kept open between operations; closeRsAndStatement closes only
     * statements and result sets, never this.
     */
    private volatile Connection connection = null;

    /**
     * Loads the SQLite JDBC driver and opens lx.db under the configured dbPath, then creates the
     * table before counting rows so the count query has a table to read. Any exception is logged
     * and swallowed, and getConnection calls this again whenever it finds connection null.
     */
    public void init() {
        try {
            Class.forName("org.sqlite.JDBC");
            connection =  DriverManager.getConnection("jdbc:sqlite:" + LinkConfigManager.getInstance().getLinkConfig().getDbPath() + "/lx.db");
            createEventTable();
            initWaitCount();
            init = true;
        } catch (Exception e) {
            LinkLogs.error(log, "rms-store-monitor-client-link LinkDbManager initializeLink error", e);
        }
    }

    /**
     * Stores the whole event as JSON in content, with its uuid in its own column and create_time
     * taken from the current clock rather than from the event. Returns false on SQLException, and
     * the lock is released in finally either way.
     */
    public Boolean insert(LinkEvent linkEvent) {
        PreparedStatement statement = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement("INSERT INTO event(uuid,content,create_time) VALUES(?,?,?);");
            statement.setString(1, linkEvent.getUuid());
            statement.setString(2, Gsons.beanToJSONString(linkEvent));
            statement.setLong(3, System.currentTimeMillis());
            statement.execute();
            return true;
        } catch (SQLException e) {
            LinkLogs.error(log, "rms-store-monitor-client-link LinkDbManager insert error",e);
            return false;
        } finally {
            closeRsAndStatement(null, statement);
            releaseConnection();
        }
    }

    /**
     * Reads one page in id order, starting after lastId: with lastId 0 and limit 50 it returns the
     * rows with the 50 smallest ids, and passing the last returned id on the next call continues
     * from there. On SQLException the error is logged and the rows read so far, possibly none, are
     * returned; the list is never null.
     */
    public List<LinkEventDO> select(int lastId, int limit) {
        ResultSet rs = null;
        Statement statement = null;
        List<LinkEventDO> list = new ArrayList<>();
        try {
            connection = getConnection();
            statement = connection.createStatement();
            rs = statement.executeQuery(String.format("SELECT * FROM event WHERE id > %d ORDER BY id ASC LIMIT %d;", lastId,limit));
            while (rs.next()) {
                LinkEventDO codeLogDO = new LinkEventDO();
                codeLogDO.setId(rs.getInt("id"));
                codeLogDO.setUuid(rs.getString("uuid"));
                codeLogDO.setContent(rs.getString("content"));
                codeLogDO.setCreateTime(rs.getLong("create_time"));
                list.add(codeLogDO);
            }
        } catch (SQLException e) {
            LinkLogs.error(log, "rms-store-monitor-client-link LinkDbManager select error",e);
        } finally {
            closeRsAndStatement(rs, statement);
            releaseConnection();
        }
        return list;
    }

    /**
     * Deletes exactly the rows in list, matched by id. Null or empty input returns true without
     * touching the database, which also keeps the substring below from running on an empty
     * builder, where length - 1 would be -1.
     */
    public Boolean delete(List<LinkEventDO> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        StringBuilder builder = new StringBuilder();
        for (LinkEventDO codeLogDO : list) {
            builder.append(codeLogDO.getId()).append(",");
        }
        // Drops the trailing comma: ids 3, 5 and 9 give "3,5,9," and then "3,5,9".
        String  ids = builder.substring(0,builder.length() - 1);
        Statement statement = null;
        try {
            connection = getConnection();
            statement = connection.createStatement();
            statement.execute("DELETE FROM event WHERE id IN (" + ids + ");");
            return true;
        } catch (SQLException e) {
            LinkLogs.error(log, "rms-store-monitor-client-link LinkDbManager delete error",e);
            return false;
        } finally {
            closeRsAndStatement(null, statement);
            releaseConnection();
        }
    }

    /**
     * Deletes the oldest limit rows by ascending id; for example, limit 100 on ids 1 to 500
     * removes ids 1 to 100. Returns false on SQLException.
     */
    public Boolean delete(int limit) {
        Statement statement = null;
        try {
            connection = getConnection();
            statement = connection.createStatement();
            statement.execute("DELETE FROM event WHERE id IN ( select id from event order by id asc limit "+ limit +");");
            return true;
        } catch (SQLException e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-link CodeLogDbManager delete num error",e);
            return false;
        } finally {
            closeRsAndStatement(null, statement);
            releaseConnection();
        }
    }

    /**
     * Blocks until the lock is free; an interrupt while waiting becomes a RuntimeException, which
     * the callers' SQLException handlers do not catch. A null connection makes this call init()
     * while the lock is held.
     */
    private Connection getConnection() {
        try {
            reentrantLock.lockInterruptibly();
        } catch (InterruptedException e) {
            throw new RuntimeException("unable to lock current database", e);
        }
        if (connection == null) {
            CodeLogLogs.error(log, "rms-store-monitor-client-link CodeLogDbManager getConnection is null");
            init();
        }
        return connection;
    }

    /**
     * Unlocks only when this thread holds the lock, so callers can run this from finally even when
     * getConnection threw before locking.
     */
    private void releaseConnection() {
        if (reentrantLock.isHeldByCurrentThread()) {
            reentrantLock.unlock();
        }
    }

    /**
     * IF NOT EXISTS lets init run again against an existing file. AUTOINCREMENT keeps SQLite from
     * reusing the ids of deleted rows, so the id > lastId paging in select keeps moving forward.
     */
    private void createEventTable() {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            statement.execute("CREATE TABLE IF NOT EXISTS event(id INTEGER PRIMARY KEY AUTOINCREMENT ,uuid TEXT,content TEXT,create_time INTEGER);");
        } catch (SQLException e) {
            LinkLogs.error(log, "rms-store-monitor-client-link LinkDbManager createEventTable error",e);
        } finally {
            closeRsAndStatement(null, statement);
        }
    }

    /**
     * Passes the number of rows already stored when the database opens to
     * LinkMessageManager.setInitialWaitCount; if the query fails, nothing is set.
     */
    private void initWaitCount() {
        ResultSet rs = null;
        Statement statement = null;
        try {
            statement = connection.createStatement();
            rs = statement.executeQuery("SELECT COUNT(*) FROM 'event';");
            if (rs.next()) {
                LinkMessageManager.getInstance().setInitialWaitCount(rs.getInt(1));
            }
        } catch (SQLException e) {
            LinkLogs.error(log, "rms-store-monitor-client-link LinkDbManager initWaitCount error",e);
        } finally {
            closeRsAndStatement(rs, statement);
        }
    }

    /**
     * Closes the result set before its statement and skips nulls and already closed objects. It
     * logs rather than throws, so a close failure in finally never replaces the caller's return
     * value or exception.
     */
    private void closeRsAndStatement(ResultSet rs, Statement stmt) {
        try {
            if (rs != null && !rs.isClosed()) {
                rs.close();
            }
            if (stmt != null && !stmt.isClosed()) {
                stmt.close();
            }
        } catch (SQLException e) {
            LinkLogs.error(log, "rms-store-monitor-client-link LinkDbManager closeRsAndStatement error", e);
        }
    }

}
