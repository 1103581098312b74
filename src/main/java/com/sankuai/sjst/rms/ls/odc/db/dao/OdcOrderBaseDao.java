/*
 * Queries, updates and prunes order task rows, matched by the TASK_ID column and filtered by
 * TASK_STATUS and timestamps. getNeedScheduleOrders selects the tasks due for scheduling,
 * updateHint writes a hint string onto one task, and deleteOverdueFinishOrders clears finished
 * tasks last modified before a given time.
 */
package com.sankuai.sjst.rms.ls.odc.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Dao
@Slf4j
@Singleton
public class OdcOrderBaseDao extends CommonDao<OdcOrderBase, Long> {

    /**
     * 只调度创建五分钟以内的订单
     */
    private static final int CREATE_SCHEDULE_TIME = 300 * 1000;

    /**
     * 更新超过半分钟
     */
    private static final int MODIFY_SCHEDULE_TIME = 30 * 1000;

    public OdcOrderBase getByTaskId(Long taskId) throws SQLException {
        List<OdcOrderBase> list = commonDao.queryBuilder()
                .where().eq("TASK_ID", taskId)
                .query();
        // Returns the first row with the task id, or null when there is none; a SQLException
        // propagates to the caller.
        return CollectionUtils.isEmpty(list) ? null : list.get(0);
    }

    public List<OdcOrderBase> getNeedScheduleOrders() throws SQLException {
        Where<OdcOrderBase, Long> where = commonDao.queryBuilder().where();
        // A row qualifies when it is ACCEPT at any age, or when it is INIT or PUSH_SUCCESS,
        // modified more than MODIFY_SCHEDULE_TIME ago and created less than CREATE_SCHEDULE_TIME
        // ago. With currentTime 1,000,000 that means MODIFY_TIME below 970,000 and CREATED_TIME
        // above 700,000, both bounds strict.
        long currentTime = DateUtils.getTime();
        where.or(where.eq("TASK_STATUS", TaskStatusEnum.ACCEPT.getCode()),
                where.and(
                        where.in("TASK_STATUS",
                               TaskStatusEnum.INIT.getCode(), TaskStatusEnum.PUSH_SUCCESS.getCode()),
                        where.lt("MODIFY_TIME", currentTime - MODIFY_SCHEDULE_TIME),
                        where.gt("CREATED_TIME", currentTime - CREATE_SCHEDULE_TIME)
                ));
        log.info("query need schedule orders, currentTime:{}", currentTime);
        return where.query();
    }

    public void updateHint(Long taskId, String hint) {
        try {
            UpdateBuilder<OdcOrderBase, Long> updateBuilder = commonDao.updateBuilder()
                    .updateColumnValue("hint", hint);
            // Columns are found by name regardless of case, so "hint" is the HINT column; the task
            // id is matched by its column name TASK_ID like the other queries.
            updateBuilder.where().eq("TASK_ID", taskId);
            updateBuilder.update();
        } catch (SQLException e) {
            // The failure is only logged, so callers are not told the hint was not saved; a task
            // id with no row simply updates nothing.
            log.warn("update hint fail, taskId: {}, hint: {}", taskId, hint, e);
        }
    }

    public void deleteOverdueFinishOrders(long compareTime) throws SQLException {
        DeleteBuilder<OdcOrderBase, Long> deleteBuilder = commonDao.deleteBuilder();
        // Only FINISH tasks are removed, and the strict less-than keeps a row whose MODIFY_TIME
        // equals compareTime.
        deleteBuilder.where()
                .eq("TASK_STATUS", TaskStatusEnum.FINISH.getCode())
                .and()
                .lt("MODIFY_TIME", compareTime);
        deleteBuilder.delete();
    }
}
