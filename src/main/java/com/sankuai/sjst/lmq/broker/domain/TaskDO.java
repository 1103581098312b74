/*
 * Maps one delivery task to a row of the lms_s_task table through ORMLite, with TaskDao registered
 * as its DAO class. Lombok's @Data generates accessors, equals, hashCode and toString, and the
 * nested Properties class holds the column names for string-based queries.
 */
package com.sankuai.sjst.lmq.broker.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.lmq.broker.dao.TaskDao;
import lombok.Data;

@Data
@DatabaseTable(daoClass = TaskDao.class, tableName = "lms_s_task")
public class TaskDO {

    /**
     * The database generates this key on insert, so it is 0 on objects not yet created.
     */
    @DatabaseField(columnName = "id", generatedId = true, unique = true)
    private long id;

    @DatabaseField(columnName = "account_id")
    private String accountId;

    /**
     * The unique index rejects a second row with the same taskId.
     */
    @DatabaseField(columnName = "task_id", uniqueIndex = true)
    private String taskId;

    /**
     * A plain string column with no foreign-key mapping, so ORMLite neither loads nor checks a
     * matching message row.
     */
    @DatabaseField(columnName = "msg_id")
    private String msgId;

    @DatabaseField(columnName = "client_id")
    private String clientId;

    @DatabaseField(columnName = "channel_name")
    private String channelName;

    @DatabaseField(columnName = "subscriber")
    private String subscriber;

    @DatabaseField(columnName = "send_times")
    private int sendTimes;

    @DatabaseField(columnName = "status")
    private String status;

    @DatabaseField(columnName = "ack_status")
    private String ackStatus;

    @DatabaseField(columnName = "created_time")
    protected long createdTime;

    /**
     * The Java field is modifyTime but the column is modified_time, the only indexed column
     * besides the keys; queries must use the column name.
     */
    @DatabaseField(columnName = "modified_time", index = true)
    protected long modifyTime;

    /**
     * These constants equal column names, not field names, as modified_time shows.
     */
    public static class Properties {
        public static final String id = "id";
        public static final String account_id = "account_id";
        public static final String task_id = "task_id";
        public static final String msg_id = "msg_id";
        public static final String client_id = "client_id";
        public static final String channel_name = "channel_name";
        public static final String subscriber = "subscriber";
        public static final String send_times = "send_times";
        public static final String status = "status";
        public static final String ack_status = "ack_status";
        public static final String created_time = "created_time";
        public static final String modified_time = "modified_time";
    }

}
