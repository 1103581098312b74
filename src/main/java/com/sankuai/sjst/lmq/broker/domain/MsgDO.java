/*
 * Maps one stored message to a row of the lms_s_msg table through ORMLite, with MsgDao registered
 * as its DAO class. Lombok's @Data generates accessors, equals, hashCode and toString, and
 * Properties repeats the column names for string-based queries.
 */
package com.sankuai.sjst.lmq.broker.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.lmq.broker.dao.MsgDao;
import lombok.Data;

@Data
@DatabaseTable(daoClass = MsgDao.class, tableName = "lms_s_msg")
public class MsgDO {

    /**
     * The database assigns this key on insert, so a newly built object holds 0 until it is
     * created.
     */
    @DatabaseField(columnName = "id", generatedId = true, unique = true)
    private long id;
    @DatabaseField(columnName = "account_id")
    private String accountId;
    /**
     * The unique index makes the database reject a second row with the same msgId.
     */
    @DatabaseField(columnName = "msg_id", uniqueIndex = true)
    private String msgId;
    @DatabaseField(columnName = "msg_topic")
    private String msgTopic;
    @DatabaseField(columnName = "from_id")
    private String fromId;
    @DatabaseField(columnName = "biz_id")
    private String bizId;
    /**
     * New objects start at version 0 unless a setter changes it before saving.
     */
    @DatabaseField(columnName = "version")
    private int version = 0;

    @DatabaseField(columnName = "created_time")
    protected long createdTime;
    @DatabaseField(columnName = "extra")
    private String extra;

    @DatabaseField(columnName = "msg_data")
    private String msgData;

    public static class Properties {
        public static final String id = "id";
        public static final String account_id = "account_id";
        public static final String msg_id = "msg_id";
        public static final String msg_topic = "msg_topic";
        public static final String from_id = "from_id";
        public static final String biz_id = "biz_id";
        public static final String version = "version";
        public static final String created_time = "created_time";
        public static final String extra = "extra";
        public static final String msg_data = "msg_data";
    }

}
