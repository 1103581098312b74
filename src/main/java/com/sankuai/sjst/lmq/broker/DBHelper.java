/*
 * Process-wide holder for two ORMLite DAOs, one for message records and one for task records. A
 * caller runs init once with a connection source, which creates each table if it is absent and
 * then builds its DAO; until then both getters return null.
 */
package com.sankuai.sjst.lmq.broker;

import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.sankuai.sjst.lmq.broker.dao.MsgDao;
import com.sankuai.sjst.lmq.broker.dao.TaskDao;
import com.sankuai.sjst.lmq.broker.domain.MsgDO;
import com.sankuai.sjst.lmq.broker.domain.TaskDO;

public class DBHelper {

    /**
     * 消息列表
     */
    private MsgDao msgDao;
    /**
     * 任务列表
     */
    private TaskDao taskDao;

    public MsgDao getMsgDao() {
        return msgDao;
    }

    public TaskDao getTaskDao() {
        return taskDao;
    }

    private DBHelper() {
    }

    public static DBHelper getInstance() {
        return DBHelper.HOLDER.INSTANCE;
    }

    /**
     * 初始化dbHandler
     *
     * @param connectionSource sql connection
     * @throws Exception exception
     */
    public void init(ConnectionSource connectionSource) throws Exception {
        TableUtils.createTableIfNotExists(connectionSource, MsgDO.class);
        msgDao = DaoManager.createDao(connectionSource, MsgDO.class);

        TableUtils.createTableIfNotExists(connectionSource, TaskDO.class);
        taskDao = DaoManager.createDao(connectionSource, TaskDO.class);
    }

    /**
     * Lazy holder idiom: the JVM builds INSTANCE on first access to HOLDER, so creation is
     * thread-safe without locking.
     */
    private static final class HOLDER {
        private static final DBHelper INSTANCE = new DBHelper();
    }
}
