/*
 * Provides ORMLite access to the message table, adding lookup by message id and age-based cleanup.
 * init creates the table when it does not exist and then obtains the DAO through DaoManager, so
 * callers get a ready instance from it rather than from the constructors. Both queries log SQL
 * errors and return an empty or zero result instead of throwing.
 */
package com.sankuai.sjst.lmq.broker.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;
import com.sankuai.sjst.lmq.broker.domain.MsgDO;
import com.sankuai.sjst.local.server.db.dao.DaoManager;
import com.sankuai.sjst.local.server.db.datasource.connection.JdbcConnectionSource;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsgDao extends BaseDaoImpl<MsgDO, Long> {
    private static final Logger log = LoggerFactory.getLogger(MsgDao.class);

    public static MsgDao init(ConnectionSource connectionSource) throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, MsgDO.class);
        // The cast holds only if DaoManager hands back a MsgDao for MsgDO.
        MsgDao msgDao = (MsgDao) DaoManager.createDao((ConnectionSource) connectionSource, MsgDO.class);
        return msgDao;
    }

    public MsgDao(ConnectionSource connectionSource, Class<MsgDO> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public MsgDao(ConnectionSource connectionSource, DatabaseTableConfig<MsgDO> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    protected MsgDao(Class<MsgDO> dataClass) throws SQLException {
        super(dataClass);
    }

    /**
     * Narrows the inherited connection source, so this throws a ClassCastException if the DAO was
     * built with any other ConnectionSource type.
     */
    protected JdbcConnectionSource connectionSource() {
        return (JdbcConnectionSource) this.connectionSource;
    }

    /**
     * A SQL error also returns an empty list, so callers cannot tell a failed query from ids that
     * matched nothing.
     */
    public List<MsgDO> queryByIds(List<String> ids) {
        try {
            return queryBuilder().where().in("msg_id", ids.toArray()).query();
        } catch (SQLException e) {
            log.error("[PUSH-lmq] queryByIds({}) error!", ids, e);
            return Collections.emptyList();
        }
    }

    /**
     * 按照存储时间删除
     */
    public int deleteByStorageLimitTime(long timeLimit) {
        try {
            DeleteBuilder<MsgDO, Long> deleteBuilder = deleteBuilder();
            // Strictly earlier than timeLimit, so a row created exactly at the limit is kept; the
            // result is the number of rows deleted, or 0 on error.
            deleteBuilder.where().lt("created_time", timeLimit);
            return deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("[PUSH-lmq] queryStorageTimeOutMsg({}) error!", timeLimit, e);
            return 0;
        }
    }


}
