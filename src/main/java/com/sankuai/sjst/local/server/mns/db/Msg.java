/*
 * Maps one row of the ActionMsgMirror table through ORMLite: a string unique id as primary key, a
 * timestamp, and an integer status taken from Status. Properties holds the column names that
 * MsgDao uses in its queries.
 */
package com.sankuai.sjst.local.server.mns.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import lombok.Data;

@Data
@DatabaseTable(tableName = "ActionMsgMirror")
public class Msg {

    @DatabaseField(columnName = Msg.Properties.UNIQUE_ID, id = true)
    private String uniqueId;

    @DatabaseField(columnName = Msg.Properties.TIMESTAMP)
    private Long timestamp;

    @DatabaseField(columnName = Msg.Properties.STATUS)
    private Integer status;

    /**
     * MsgDao treats only ACK_SUCCEED as settled, so rows holding any other status value are listed
     * as not yet acknowledged.
     */
    public static class Status {
        public static final int PENDING = 1;
        public static final int PROCESSED = 2;
        public static final int ACK_SUCCEED = 3;
    }

    public static class Properties {
        public static final String UNIQUE_ID = "UNIQUE_ID";
        public static final String TIMESTAMP = "TIMESTAMP";
        public static final String STATUS = "STATUS";
    }
}
