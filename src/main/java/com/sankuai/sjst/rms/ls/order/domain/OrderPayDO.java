/*
 * Maps one payment record of an order onto a row of the ORDER_PAY table through ORMLite
 * annotations, while Lombok generates the accessors, equals, hashCode and toString. Every column
 * name comes from the nested Properties constants, so queries built from those constants match the
 * field mappings. Equality leaves out the fields inherited from CommonEntity because callSuper is
 * false.
 */
package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 支付信息
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@DatabaseTable(tableName = "ORDER_PAY")
public class OrderPayDO extends CommonEntity {

    /**
     * ORMLite fills in this key when the row is inserted, so it stays null on a new object until
     * that object has been created.
     */
    @DatabaseField(columnName = Properties.Id, generatedId = true)
    private Long id;

    /**
     * The index is not unique, so one order can hold several payment rows, all found by this
     * value.
     */
    @DatabaseField(columnName = Properties.OrderId, index = true)
    private String orderId;

    @DatabaseField(columnName = Properties.Status)
    private Integer status;

    @DatabaseField(columnName = Properties.TradeNo)
    private String tradeNo;

    @DatabaseField(columnName = Properties.Type)
    private Integer type;

    @DatabaseField(columnName = Properties.Extra)
    private String extra;

    @DatabaseField(columnName = Properties.Manual)
    private Boolean manual;

    @DatabaseField(columnName = Properties.PayType)
    private Integer payType;

    @DatabaseField(columnName = Properties.PayTypeName)
    private String payTypeName;

    @DatabaseField(columnName = Properties.Reason)
    private String reason;

    @DatabaseField(columnName = Properties.Payed)
    private Long payed;

    @DatabaseField(columnName = Properties.RefundNo)
    private String refundNo;

    @DatabaseField(columnName = Properties.OperatorName)
    private String operatorName;

    @DatabaseField(columnName = Properties.Operator)
    private String operator;

    @DatabaseField(columnName = Properties.DebtIndividual)
    private Long debtIndividual;

    @DatabaseField(columnName = Properties.Settled)
    private Boolean settled;

    /**
     * Annotation attributes need compile-time constants, so these must stay static final strings.
     * Changing a value renames the column the field maps to, and rows written under the old name
     * would no longer be read into that field.
     */
    public static class Properties {

        public static final String POI_ID = "POI_ID";
        public static final String Id = "_id";
        public static final String OrderId = "ORDER_ID";
        public static final String Status = "STATUS";
        public static final String TradeNo = "TRADE_NO";
        public static final String Type = "TYPE";
        public static final String Extra = "EXTRA";
        public static final String Manual = "MANUAL";
        public static final String PayType = "PAY_TYPE";
        public static final String PayTypeName = "PAY_TYPE_NAME";
        public static final String Reason = "REASON";
        public static final String Payed = "PAYED";
        public static final String RefundNo = "REFUND_NO";
        public static final String Operator = "OPERATOR";
        public static final String OperatorName = "OPERATOR_NAME";
        public static final String DebtIndividual = "DEBT_INDIVIDUAL";
        public static final String Settled = "SETTLED";

    }

}
