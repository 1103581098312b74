/*
 * ORMLite-mapped row of table XM_USER recording a terminal's uid (the id column), its device type
 * code, its assigned channel and a creation time; Lombok generates the accessors.
 */
package com.sankuai.sjst.local.server.xm.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import lombok.Data;

@Data
@DatabaseTable(tableName = "XM_USER")
public class XmUser {
    /**
     * mUid          终端唯一标识
     * deviceType    设备类型 【服务端、客户端】
     * channel       通道
     * createdTime   创建时间
     */
    @DatabaseField(columnName = Properties.M_UID, id = true)
    private long mUid;
    /**
     * Holds DeviceType.getType(), 1 for server or 2 for client, which XmUserDao filters on.
     */
    @DatabaseField(columnName = Properties.DEVICE_TYPE)
    private int deviceType;
    @DatabaseField(columnName = Properties.CHANNEL)
    private int channel;
    @DatabaseField(columnName = Properties.CREATED_TIME)
    private long createTime;

    /**
     * Column names shared by the annotations above and by XmUserDao's query builders, so a column
     * rename belongs here.
     */
    public static class Properties {
        public static final String M_UID = "M_UID";
        public static final String DEVICE_TYPE = "DEVICE_TYPE";
        public static final String CHANNEL = "CHANNEL";
        public static final String CREATED_TIME = "CREATED_TIME";
    }
}
