/*
 * Maps a staff member linked to an order, with a position and a commission flag, onto the
 * ORDER_STAFF table through ORMLite annotations. Here equals, hashCode and toString include the
 * state inherited from CommonEntity. Two objects with the same own fields but different inherited
 * values are therefore not equal.
 */
package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 操作员信息
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@DatabaseTable(tableName = "ORDER_STAFF")
public class OrderStaffDO extends CommonEntity {

    @DatabaseField(columnName = Properties.Id, generatedId = true)
    private Long id;

    /**
     * The index lets all staff rows of one order be looked up by this value.
     */
    @DatabaseField(columnName = Properties.OrderId, index = true)
    private String orderId;

    @DatabaseField(columnName = Properties.StaffId)
    private Long staffId;

    @DatabaseField(columnName = Properties.PositionId)
    private Long positionId;

    @DatabaseField(columnName = Properties.IsCommission)
    private Boolean isCommission;

    public static class Properties {

        public static final String Id = "_id";
        public static final String OrderId = "ORDER_ID";
        public static final String StaffId = "STAFF_ID";
        public static final String PositionId = "POSITION_ID";
        public static final String IsCommission = "IS_COMMISSION";
    }
}
