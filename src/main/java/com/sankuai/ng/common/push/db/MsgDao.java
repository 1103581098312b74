/*
 * Maps one row of the ActionMsgMirror table through ORMLite annotations: a message's unique id as
 * primary key, a timestamp and a status code. MsgStatus holds the three status codes a pulled
 * message moves through, and Properties holds the column names the annotations refer to.
 */
package com.sankuai.ng.common.push.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ActionMsgMirror")
public class MsgDao {

    /**
     * The unique id is the primary key, so the table holds at most one row per message id.
     */
    @DatabaseField(id = true, columnName = Properties.UNIQUE_ID_COLUMN)
    private String uniqueId;

    @DatabaseField(columnName = Properties.TIMESTAMP_COLUMN)
    private Long timestamp;

    @DatabaseField(columnName = Properties.STATUS_COLUMN)
    private Integer status;

    public MsgDao() {

    }

    public MsgDao(String uniqueId, Long timestamp, Integer status) {
        this.uniqueId = uniqueId;
        this.timestamp = timestamp;
        this.status = status;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Statuses rise in order 1, 2, 3; MsgDispatcher acks a message already at 2 or 3 without
     * running its handler again.
     */
    public static class MsgStatus {

        /**
         * 已抽取，未完成业务处理，未消息回执
         */
        public static final int STATUS_PENDING = 1;

        /**
         * 已抽取，已完成业务处理，未消息回执
         */
        public static final int STATUS_PROCESSED = 2;

        /**
         * 完成业务处理，消息回执成功后，状态可标注为此状态
         */
        public static final int STATUS_ACKED = 3;
    }

    public static class Properties {

        public static final String UNIQUE_ID_COLUMN = "UNIQUE_ID";

        public static final String TIMESTAMP_COLUMN = "TIMESTAMP";

        public static final String STATUS_COLUMN = "STATUS";

    }

}
