/*
 * Maps one row of the ORDER_THIRD table through ORMLite annotations, linking a local order id to
 * an order id from an outside system of a given type; the annotations read their column names from
 * Properties.
 */
package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;

/**
 * 第三方订单id
 */
@DatabaseTable(tableName = OrderThirdDO.TABLE_NAME)
@Data
public class OrderThirdDO extends CommonEntity {
    public static final String TABLE_NAME = "ORDER_THIRD";

    /**
     * The database fills this in on insert, so leave it null on new rows.
     */
    @DatabaseField(generatedId = true, columnName = Properties.Id)
    private Long id;
    /**
     * Indexed but not unique, so one order may link to several outside ids.
     */
    @DatabaseField(index = true, columnName = Properties.OrderId)
    private String orderId;
    @DatabaseField(columnName = Properties.ThirdType)
    private Integer thirdType;
    @DatabaseField(columnName = Properties.ThirdOrderId)
    private String thirdOrderId;

    /**
     * Column names kept as constants so annotations and queries share one spelling.
     */
    public static class Properties {
        public static final String Id = "_ID";
        public static final String OrderId = "ORDER_ID";
        public static final String ThirdType = "THIRD_TYPE";
        public static final String ThirdOrderId = "THIRD_ORDER_ID";
    }
}
