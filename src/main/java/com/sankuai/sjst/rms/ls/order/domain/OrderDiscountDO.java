/*
 * Maps one ORDER_DISCOUNT row through ORMLite, linked to its order by the indexed ORDER_ID column.
 * target, type, status and mode are stored as integer codes, and discountInfo, detail, reason and
 * extra are free-form strings. OrderDO.addToDiscount attaches these rows to an in-memory order.
 */
package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;

@Data
@DatabaseTable(tableName = "ORDER_DISCOUNT")
public class OrderDiscountDO extends CommonEntity {

    /**
     * Mode maps to the lower-case column mode, unlike the upper-case names around it, so queries
     * should use this constant rather than retyping the name.
     */
    public static class Properties {
        public static final String Id = "_id";
        public static final String OrderId = "ORDER_ID";
        public static final String Target = "TARGET";
        public static final String Type = "TYPE";
        public static final String DiscountAmount = "DISCOUNT_AMOUNT";
        public static final String DiscountInfo = "DISCOUNT_INFO";
        public static final String Detail = "DETAIL";
        public static final String Reason = "REASON";
        public static final String Status = "STATUS";
        public static final String Mode = "mode";
        public static final String DiscountNo = "DISCOUNT_NO";
        public static final String Extra = "EXTRA";
    }

    /**
     * Assigned by the database on insert and null before the row is saved.
     */
    @DatabaseField(columnName = Properties.Id, generatedId = true)
    private Long id;

    /**
     * Indexed so that all discounts of one order can be fetched by order id.
     */
    @DatabaseField(columnName = Properties.OrderId, index = true)
    private String orderId;

    @DatabaseField(columnName = Properties.Target)
    private Integer target;

    @DatabaseField(columnName = Properties.Type)
    private Integer type;

    /**
     * Held as a whole number in a Long, so it has no fractional part.
     */
    @DatabaseField(columnName = Properties.DiscountAmount)
    private Long discountAmount;

    @DatabaseField(columnName = Properties.DiscountInfo)
    private String discountInfo;

    @DatabaseField(columnName = Properties.Detail)
    private String detail;

    @DatabaseField(columnName = Properties.Reason)
    private String reason;

    @DatabaseField(columnName = Properties.Status)
    private Integer status;

    @DatabaseField(columnName = Properties.Mode)
    private Integer mode;

    @DatabaseField(columnName = Properties.DiscountNo)
    private String discountNo;

    @DatabaseField(columnName = Properties.Extra)
    private String extra;

}
