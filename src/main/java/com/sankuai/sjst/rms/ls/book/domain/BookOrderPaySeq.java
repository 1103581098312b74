/*
 * Maps one payment record of a booking order to the BOOK_ORDER_PAY_SEQ table through ORMLite
 * annotations. ORDER_ID and CHECKOUT_TIME share the non-unique composite index idx_oid_chk_time,
 * so many payment rows can belong to one order and checkout time and be looked up by that pair.
 * Lombok supplies accessors and toString, while equality is written by hand over a subset of
 * fields.
 */
package com.sankuai.sjst.rms.ls.book.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.local.server.db.entity.BaseEntity;

import java.util.Objects;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@DatabaseTable(tableName = "BOOK_ORDER_PAY_SEQ")
public class BookOrderPaySeq extends BaseEntity {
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
     * 订单id
     */
    @DatabaseField(columnName = "ORDER_ID", indexName = "idx_oid_chk_time")
    private String orderId;

    /**
     * 流水类型
     */
    @DatabaseField(columnName = "SEQ_TYPE")
    private Integer seqType;

    /**
     * 关联的订单流水id
     */
    @DatabaseField(columnName = "SEQ_NO")
    private String seqNo;

    /**
     * 支付方式
     */
    @DatabaseField(columnName = "PAY_METHOD")
    private Integer payMethod;

    /**
     * 支付方式名称
     */
    @DatabaseField(columnName = "PAY_METHOD_NAME")
    private String payMethodName;

    /**
     * 支付金额
     */
    @DatabaseField(columnName = "PAY_MONEY")
    private Long payMoney;

    /**
     * 支付时间
     */
    @DatabaseField(columnName = "PAY_TIME")
    private Long payTime;

    /**
     * 操作员id
     */
    @DatabaseField(columnName = "OPERATOR_ID")
    private String operatorId;

    /**
     * 操作员名称
     */
    @DatabaseField(columnName = "OPERATOR_NAME")
    private String operatorName;

    /**
     * remark
     */
    @DatabaseField(columnName = "REMARK")
    private String remark;

    /**
     * 结账时间
     */
    @DatabaseField(columnName = "CHECKOUT_TIME", indexName = "idx_oid_chk_time")
    private Long checkoutTime;

    /**
     * 券码
     */
    @DatabaseField(columnName = "COUPON_CODE")
    private String couponCode;

    /**
     * 扩展
     */
    @DatabaseField(columnName = "EXTRA")
    private String extra;

    /**
     * 流水来源
     */
    @DatabaseField(columnName = "SOURCE")
    private Integer source;

    /**
     * Constants repeat the columnName strings of the fields above and must change together with
     * them.
     */
    public static class Properties {
        /**
         * id
         */
        public static final String Id = "ID";
        public static final String PoiId = "POI_ID";
        /**
         * 订单id
         */
        public static final String OrderId = "ORDER_ID";
        public static final String SeqType = "SEQ_TYPE";
        public static final String SeqNo = "SEQ_NO";
        public static final String PayMethod = "PAY_METHOD";
        public static final String PayMethodName = "PAY_METHOD_NAME";
        public static final String PayMoney = "PAY_MONEY";
        public static final String PayTime = "PAY_TIME";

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

        /**
         * CheckoutTime
         */
        public static final String CheckoutTime = "CHECKOUT_TIME";

        /**
         * CouponCode
         */
        public static final String CouponCode = "COUPON_CODE";

        /**
         * Extra
         */
        public static final String Extra = "EXTRA";

        /**
         * 流水来源
         */
        public static final String Source = "SOURCE";
    }

    /**
     * Equality ignores id, poiId, payMethodName, payTime, operatorId, operatorName, remark,
     * checkoutTime, extra and source. So an unsaved record with a null id equals a stored row with
     * the same order, sequence and payment details.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BookOrderPaySeq that = (BookOrderPaySeq) o;
        // Null-safe comparison of six fields. For example, two records identical except payTime
        // 100 versus 200 are equal, and a HashSet keeps only one of them.
        return Objects.equals(orderId, that.orderId) &&
                Objects.equals(seqType, that.seqType) &&
                Objects.equals(seqNo, that.seqNo) &&
                Objects.equals(payMethod, that.payMethod) &&
                Objects.equals(payMoney, that.payMoney) &&
                Objects.equals(couponCode, that.couponCode);
    }

    @Override
    public int hashCode() {
        // Uses exactly the six fields compared in equals, so a field added to one must be added to
        // the other.
        return Objects.hash(orderId, seqType, seqNo, payMethod, payMoney, couponCode);
    }
}
