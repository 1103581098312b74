/*
 * Maps one row of the ROTA_LOGIN_INFO table through ORMLite, recording when and by which account a
 * shift was opened and on which devices. LOGIN_TIME and LOGIN_ACCOUNT_ID are indexed for lookups.
 * Lombok generates the accessors, and the nested constants give the column names for building
 * queries.
 */
package com.sankuai.sjst.rms.ls.rota.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.SyncCommonEntity;

import lombok.Data;

@Data
@DatabaseTable(tableName = "ROTA_LOGIN_INFO")
public class RotaLoginInfoDo extends SyncCommonEntity {
    /** 主键id **/
    @DatabaseField(columnName = "_id", id = true)
    private Long id;

    /**
     * 开班时间
     */
    @DatabaseField(columnName = "LOGIN_TIME", index = true)
    private Long loginTime;

    /**
     * 开班账号id
     */
    @DatabaseField(columnName = "LOGIN_ACCOUNT_ID", index = true)
    private Integer loginAccountId;

    /**
     * 主设备id
     */
    @DatabaseField(columnName = "MASTER_DEVICE_ID")
    private Integer masterDeviceId;

    /**
     * 设备ID
     */
    @DatabaseField(columnName = "DEVICE_ID")
    private Integer deviceId;

    /**
     * 当前设备是不是登陆的主设备
     */
    @DatabaseField(columnName = "IS_MASTER_DEVICE")
    private Integer isMasterDevice;

    /**
     * Each constant repeats a columnName from the annotations above, so renaming a column means
     * changing both places, or queries built from these strings stop matching.
     */
    public static class Properties {
        public static final String DeviceId = "DEVICE_ID";
        public static final String Id = "_id";
        public static final String IsMasterDevice = "IS_MASTER_DEVICE";
        public static final String LoginAccountId = "LOGIN_ACCOUNT_ID";
        public static final String LoginTime = "LOGIN_TIME";
        public static final String MasterDeviceId = "MASTER_DEVICE_ID";
    }
}
