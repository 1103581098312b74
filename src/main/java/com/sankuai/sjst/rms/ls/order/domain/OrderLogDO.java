/*
 * Maps one row of ORDER_LOG through ORMLite, recording one change to an order. The row holds the
 * order id, old and new status codes, reason, target, type, a snapshot string, extra data,
 * operator, device and operation time. Fields inherited from CommonEntity are mapped as well, and
 * Lombok generates the accessors.
 */
package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false makes equality and hash code compare only the fields declared here. Two logs
 * that differ only in CommonEntity fields therefore count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@DatabaseTable(tableName = "ORDER_LOG")
public class OrderLogDO extends CommonEntity {
    public static class Properties {
        public static final String LogId = "LOG_ID";
        public static final String OrderId = "ORDER_ID";
        public static final String OldStatus = "OLD_STATUS";
        public static final String NewStatus = "NEW_STATUS";
        public static final String Reason = "REASON";
        public static final String Target = "TARGET";
        public static final String Type = "TYPE";
        public static final String TargetId = "TARGET_ID";
        public static final String OrderSnapshot = "ORDER_SNAPSHOT";
        public static final String Extra = "EXTRA";
        public static final String OPERATOR_NAME = "OPERATOR_NAME";
        public static final String OPERATOR = "OPERATOR";
        public static final String OPERATE_TIME = "OPERATE_TIME";
        public static final String DeviceId = "DEVICE_ID";
        public static final String DeviceType = "DEVICE_TYPE";
    }

    /**
     * This is the primary key, and the caller supplies it: id = true, unlike generatedId, means
     * the database does not assign a value, so it must be set before insert.
     */
    @DatabaseField(columnName = Properties.LogId, id = true)
    private String logId;

    /**
     * The index lets all log rows for one order be found without scanning the table.
     */
    @DatabaseField(columnName = Properties.OrderId, index = true)
    private String orderId;

    @DatabaseField(columnName = Properties.OldStatus)
    private Integer oldStatus;

    @DatabaseField(columnName = Properties.NewStatus)
    private Integer newStatus;

    @DatabaseField(columnName = Properties.Reason)
    private String reason;

    @DatabaseField(columnName = Properties.Target)
    private Integer target;

    @DatabaseField(columnName = Properties.Type)
    private Integer type;

    @DatabaseField(columnName = Properties.TargetId)
    private String targetId;

    @DatabaseField(columnName = Properties.OrderSnapshot)
    private String orderSnapshot;

    @DatabaseField(columnName = Properties.Extra)
    private String extra;

    @DatabaseField(columnName = Properties.OPERATOR_NAME)
    private String operatorName;

    @DatabaseField(columnName = Properties.OPERATOR)
    private Integer operator;

    @DatabaseField(columnName = Properties.OPERATE_TIME)
    private Long operateTime;

    /**
     * Both device columns are declared with the default "0" for rows that carry no device.
     */
    @DatabaseField(columnName = Properties.DeviceId, defaultValue = "0")
    private Integer deviceId;

    @DatabaseField(columnName = Properties.DeviceType, defaultValue = "0")
    private Integer deviceType;
}
