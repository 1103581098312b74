/*
 * Maps one stored booking order to the BOOK_ORDER_DATA table through ORMLite annotations, with
 * Lombok @Data supplying accessors, equals, hashCode and toString. Rows get a generated ID, while
 * ORDER_ID and CHECKOUT_TIME share the composite unique index uniq_oid_chk_time, so one order id
 * can repeat only with a different checkout time. Properties repeats the column names as
 * constants, and BookOrderUniqKey holds the same two-field pair as a value object.
 */
package com.sankuai.sjst.rms.ls.book.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.local.server.db.entity.SyncBaseEntity;

import java.util.Objects;

import lombok.Data;

/**
 * 预定订单表
 */
@Data
@DatabaseTable(tableName = "BOOK_ORDER_DATA")
public class BookOrderData extends SyncBaseEntity {

    /**
     * ORMLite builds rows read from the table through a no-argument constructor, so this one must
     * stay if other constructors are added.
     */
    public BookOrderData() {
    }

    /**
     * id
     */
    @DatabaseField(columnName = "ID", generatedId = true, uniqueIndex = true)
    private Long id;

    /**
     * poi id
     */
    @DatabaseField(columnName = "POI_ID")
    private Integer poiId;

    /**
     * 业务系统
     */
    @DatabaseField(columnName = "BUSINESS_SYSTEM")
    private Integer businessSystem;

    /**
     * 业务种类
     */
    @DatabaseField(columnName = "BUSINESS_TYPE")
    private Integer businessType;

    /**
     * 账单类型
     */
    @DatabaseField(columnName = "STRIKE_FLAG")
    private Integer strikeFlag;

    /**
     * 订单种类
     */
    @DatabaseField(columnName = "ORDER_KIND")
    private Integer orderKind;

    /**
     * 订单号
     */
    @DatabaseField(columnName = "ORDER_ID", uniqueIndexName = "uniq_oid_chk_time")
    private String orderId;

    /**
     * orderNo
     */
    @DatabaseField(columnName = "ORDER_NO")
    private String orderNo;

    /**
     * orderVersion
     */
    @DatabaseField(columnName = "ORDER_VERSION")
    private Integer orderVersion;

    /**
     * 订单来源
     */
    @DatabaseField(columnName = "SOURCE")
    private Integer source;

    /**
     * 设备号
     */
    @DatabaseField(columnName = "DEVICE_ID")
    private String deviceId;

    /**
     * 实收金额
     */
    @DatabaseField(columnName = "REAL_MONEY")
    private Long realMoney;

    /**
     * 结账时间
     */
    @DatabaseField(columnName = "CHECKOUT_TIME", uniqueIndexName = "uniq_oid_chk_time")
    private Long checkoutTime;

    /**
     * 操作人id
     */
    @DatabaseField(columnName = "OPERATOR_ID")
    private String operatorId;

    /**
     * Stored beside OPERATOR_ID as a separate column; nothing here keeps the id and the name in
     * step.
     */
    @DatabaseField(columnName = "OPERATOR_NAME")
    private String operatorName;

    @DatabaseField(columnName = "REMARK")
    private String remark;

    /**
     * Each constant must equal the columnName of the matching field above, so renaming a column
     * means changing both places.
     */
    public static class Properties {
        /**
         * id
         */
        public static final String Id = "ID";
        public static final String PoiId = "POI_ID";
        /**
         * 业务系统
         */
        public static final String BusinessSystem = "BUSINESS_SYSTEM";
        /**
         * 业务种类
         */
        public static final String BusinessType = "BUSINESS_TYPE";
        /**
         * 账单类型
         */
        public static final String StrikeFlag = "STRIKE_FLAG";
        /**
         * 订单种类
         */
        public static final String OrderKind = "ORDER_KIND";
        /**
         * 订单id
         */
        public static final String OrderId = "ORDER_ID";
        public static final String OrderNo = "ORDER_NO";
        public static final String OrderVersion = "ORDER_VERSION";
        /**
         * 订单来源
         */
        public static final String Source = "SOURCE";
        /**
         * 设备id
         */
        public static final String DeviceId = "DEVICE_ID";
        /**
         * 实收金额
         */
        public static final String RealMoney = "REAL_MONEY";
        /**
         * 结账时间
         */
        public static final String CheckoutTime = "CHECKOUT_TIME";

        /**
         * operatorId
         */
        public static final String OperatorId = "OPERATOR_ID";

        /**
         * operatorName
         */
        public static final String OperatorName = "OPERATOR_NAME";

        /**
         * REMARK
         */
        public static final String Remark = "REMARK";
    }

    /**
     * Lombok generates a constructor taking orderId then checkoutTime in field order, so
     * reordering the fields reorders its parameters.
     */
    @lombok.AllArgsConstructor
    public static class BookOrderUniqKey {
        public final String orderId;
        public final Long checkoutTime;

        /**
         * Two keys are equal when both orderId and checkoutTime match, the same pair
         * uniq_oid_chk_time enforces. For example, ("A1", 1000L) and ("A1", 2000L) are different
         * keys, just as they may be two rows.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BookOrderUniqKey that = (BookOrderUniqKey) o;
            // Objects.equals treats two nulls as equal, so keys with the same orderId and a null
            // checkoutTime match.
            return Objects.equals(orderId, that.orderId) &&
                    Objects.equals(checkoutTime, that.checkoutTime);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, so equal keys land together in a HashMap
            // or HashSet.
            return Objects.hash(orderId, checkoutTime);
        }
    }
}
