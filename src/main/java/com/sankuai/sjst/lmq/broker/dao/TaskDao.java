/*
 * Provides ORMLite access to the task table: querying tasks by status and time window, updating
 * ack status, status and send count for a set of task ids, and deleting old rows. Status strings
 * are checked against a fixed set of four values before they are used in a query or update. SQL
 * errors are logged and swallowed, so updates fail silently and queries return empty results. init
 * creates the table if needed and then obtains the DAO through DaoManager.
 */
package com.sankuai.sjst.lmq.broker.dao;

import com.google.common.collect.Sets;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;
import com.sankuai.sjst.lmq.base.utils.TimeUtils;
import com.sankuai.sjst.lmq.broker.domain.TaskDO;
import com.sankuai.sjst.local.server.db.dao.DaoManager;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskDao extends BaseDaoImpl<TaskDO, Long> {
    private static final Logger log = LoggerFactory.getLogger(TaskDao.class);

    /**
     * The only status values accepted by the checks below.
     */
    private final HashSet<String> mValidTaskStatus =
            Sets.newHashSet("CREATED", "SEND", "FIN", "ERROR");

    public static TaskDao init(ConnectionSource connectionSource) throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, TaskDO.class);
        TaskDao taskDao = (TaskDao) DaoManager.createDao((ConnectionSource) connectionSource, TaskDO.class);
        return taskDao;
    }

    public TaskDao(ConnectionSource connectionSource, DatabaseTableConfig<TaskDO> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public TaskDao(ConnectionSource connectionSource, Class<TaskDO> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    protected TaskDao(Class<TaskDO> dataClass) throws SQLException {
        super(dataClass);
    }


    /**
     * The window is exclusive on both ends and endTime is its lower bound: with endTime=100 and
     * startTime=200, only modified_time 101 to 199 matches. The channel is matched against the
     * account_id column. Rows come back oldest modification first, so the limit keeps the oldest.
     * A null, empty or unrecognised status array returns an empty list without querying.
     */
    public List<TaskDO> queryTasksNotInStatus(String channel, String[] status, long endTime,
            long startTime, long size) {
        if (!isValidTaskStatus(status)) {
            log.error("[PUSH-lmq] update task status error:{} is not a valid status!", status);
            return Collections.emptyList();
        }
        try {
            // Any size of zero or less falls back to 1000 rows.
            size = size > 0 ? size : 1000;
            return queryBuilder()
                    .limit(size)
                    .orderBy("modified_time", true)
                    .where()
                    .eq("account_id", channel)
                    .and()
                    .notIn("status", (Object[]) status)
                    .and()
                    .gt("modified_time", endTime)
                    .and()
                    .lt("modified_time", startTime)
                    .query();
        } catch (SQLException e) {
            log.error("[PUSH-lmq] queryTasksNotInStatus error: channel={} endTime={} startTime={}",
                    channel, endTime, startTime, e);
            return Collections.emptyList();
        }
    }

    /**
     * Updates ack status and status without touching the send count.
     */
    public void updateTasks(String ackStatus, String status, List<String> ids) {
        updateTasks(ackStatus, status, ids, false);
    }

    /**
     * Leaves status and ack status alone and only bumps the send count and modification time; an
     * empty or null id list does nothing.
     */
    public void incrementSendTimes(List<String> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            log.info("[PUSH-lmq] updateTasks do nothing, because ids is empty!");
            return;
        }
        try {
            UpdateBuilder<TaskDO, Long> updateBuilder = updateBuilder();
            updateBuilder.where().in("task_id", ids.toArray());
            updateBuilder.updateColumnValue("modified_time", TimeUtils.getTime());
            // The increment is an SQL expression, so the database adds one to each row's current
            // value without reading it first.
            updateBuilder.updateColumnExpression("send_times", "send_times + 1");
            updateBuilder.update();
        } catch (SQLException e) {
            log.error("[PUSH-lmq] updateTasks error: ids={}", ids, e);
        }
    }

    /**
     * 按照存储时间删除
     */
    public int deleteByStorageLimitTime(long timeLimit) {
        try {
            DeleteBuilder<TaskDO, Long> deleteBuilder = deleteBuilder();
            // Same strict less-than rule as the message table: a row created exactly at timeLimit
            // survives. Returns 0 on error.
            deleteBuilder.where().lt("created_time", timeLimit);
            return deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("[PUSH-lmq] queryStorageTimeOutMsg({}) error!", timeLimit, e);
            return 0;
        }
    }

    /**
     * ack_status is written on every update that runs, even when ackStatus is null, and
     * modified_time is reset to now.
     */
    public void updateTasks(String ackStatus, String status, List<String> ids, boolean incrementSendTimes) {
        if (CollectionUtils.isEmpty(ids)) {
            log.info("[PUSH-lmq] updateTasks do nothing, because ids is empty!");
            return;
        }
        try {
            UpdateBuilder<TaskDO, Long> updateBuilder = updateBuilder();
            updateBuilder.where().in("task_id", ids.toArray());
            updateBuilder.updateColumnValue("modified_time", TimeUtils.getTime());
            updateBuilder.updateColumnValue("ack_status", ackStatus);

            // An invalid or null status is silently skipped instead of aborting, so the rest of
            // the update still goes through with the old status kept.
            if (isValidTaskStatus(status)) {
                updateBuilder.updateColumnValue("status", status);
            }

            if (incrementSendTimes) {
                updateBuilder.updateColumnExpression("send_times", "send_times + 1");
            }
            updateBuilder.update();
        } catch (SQLException e) {
            log.error("[PUSH-lmq] updateTasks error:ackStatus={} taskStatus={} ids={}", ackStatus, status, ids, e);
        }
    }

    private boolean isValidTaskStatus(String status) {
        if (StringUtils.isEmpty(status)) {
            return false;
        }
        return mValidTaskStatus.contains(status);
    }

    /**
     * A null or empty array counts as invalid, and one bad element makes the whole array invalid.
     */
    private boolean isValidTaskStatus(String[] status) {
        if (status == null || status.length == 0) {
            return false;
        }
        for (String s : status) {
            if (!isValidTaskStatus(s)) {
                return false;
            }
        }
        return true;
    }
}
