package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.SyncCommonEntity;

import lombok.Data;

/**
 * 订单主表 (ORDER_BASE): one row per order, the stored form of OrderBase.
 */
@Data
@DatabaseTable(tableName = "ORDER_BASE")
public class OrderBaseDO extends SyncCommonEntity {

    public static class Properties {
        public static final String Id = "_id";
        public static final String OrderId = "ORDER_ID";
        public static final String OrderVersion = "ORDER_VERSION";
        public static final String OrderOperatorId = "ORDER_OPERATOR_ID";
        public static final String OrderNo = "ORDER_NO";
        public static final String BusinessType = "BUSINESS_TYPE";
        public static final String Type = "TYPE";
        public static final String Status = "STATUS";
        public static final String CustomerCount = "CUSTOMER_COUNT";
        public static final String Amount = "AMOUNT";
        public static final String Receivable = "RECEIVABLE";
        public static final String Payed = "PAYED";
        public static final String Oddment = "ODDMENT";
        public static final String AutoOddment = "AUTO_ODDMENT";
        public static final String OrderTime = "ORDER_TIME";
        public static final String Comment = "COMMENT";
        public static final String Cashier = "CASHIER";
        public static final String Source = "SOURCE";
        public static final String PickupNo = "PICKUP_NO";
        public static final String PickupType = "PICKUP_TYPE";
        public static final String CheckoutTime = "CHECKOUT_TIME";
        public static final String RefundTime = "REFUND_TIME";
        public static final String CancelTime = "CANCEL_TIME";
        public static final String TableId = "TABLE_ID";
        public static final String ServiceFee = "SERVICE_FEE";
        public static final String KeepReason = "KEEP_REASON";
        public static final String StrikeCount = "STRIKE_COUNT";
        public static final String AutoOddmentRule = "AUTO_ODDMENT_RULE";
        public static final String VipCardId = "VIP_CARD_ID";
        public static final String DeviceId = "DEVICE_ID";
        public static final String LsVersion = "LS_VERSION";
        public static final String PosType = "POS_TYPE";
        public static final String UnionType = "UNION_TYPE";
        public static final String ParentOrderId = "PARENT_ORDER_ID";
        public static final String Extra = "EXTRA";
        public static final String TableComment = "TABLE_COMMENT";
        public static final String HasInvoice = "HAS_INVOICE";
        public static final String PosVersion = "POS_VERSION";
        public static final String Pickup = "PICKUP";
    }

    @DatabaseField(columnName = Properties.Id, generatedId = true)
    private Long id;

    @DatabaseField(columnName = Properties.OrderId, index = true)
    private String orderId;

    /**
     * 订单版本
     */
    @DatabaseField(columnName = Properties.OrderVersion)
    private Integer orderVersion;

    @DatabaseField(columnName = Properties.OrderOperatorId)
    private Integer orderOperatorId;

    @DatabaseField(columnName = Properties.OrderNo)
    private String orderNo;

    /**
     * 业务类型
     */
    @DatabaseField(columnName = Properties.BusinessType)
    private Integer businessType;

    /**
     * type
     */
    @DatabaseField(columnName = Properties.Type)
    private Integer type;

    @DatabaseField(columnName = Properties.Status)
    private Integer status;

    /**
     * 就餐人数
     */
    @DatabaseField(columnName = Properties.CustomerCount)
    private Integer customerCount;

    @DatabaseField(columnName = Properties.Amount)
    private Long amount;

    @DatabaseField(columnName = Properties.Receivable)
    private Long receivable;

    /**
     * 支付金额, 单位:分
     */
    @DatabaseField(columnName = Properties.Payed)
    private Long payed;

    @DatabaseField(columnName = Properties.Oddment)
    private Long oddment;

    @DatabaseField(columnName = Properties.AutoOddment)
    private Long autoOddment;

    /**
     * 下单时间
     */
    @DatabaseField(columnName = Properties.OrderTime)
    private Long orderTime;

    @DatabaseField(columnName = Properties.Comment)
    private String comment;

    /**
     * 结账人ID
     */
    @DatabaseField(columnName = Properties.Cashier)
    private Integer cashier;

    @DatabaseField(columnName = Properties.Source)
    private Integer source;

    /**
     * 取餐号
     */
    @DatabaseField(columnName = Properties.PickupNo)
    private String pickupNo;

    @DatabaseField(columnName = Properties.PickupType)
    private Integer pickupType;

    /**
     * 结账时间
     */
    @DatabaseField(columnName = Properties.CheckoutTime)
    private Long checkoutTime;

    @DatabaseField(columnName = Properties.RefundTime)
    private Long refundTime;

    @DatabaseField(columnName = Properties.CancelTime)
    private Long cancelTime;

    /**
     * 桌台ID
     */
    @DatabaseField(columnName = Properties.TableId)
    private Long tableId;

    @DatabaseField(columnName = Properties.ServiceFee)
    private Long serviceFee;

    @DatabaseField(columnName = Properties.KeepReason)
    private String keepReason;

    @DatabaseField(columnName = Properties.StrikeCount)
    private Integer strikeCount;

    @DatabaseField(columnName = Properties.AutoOddmentRule)
    private String autoOddmentRule;

    /**
     * 会员卡ID
     */
    @DatabaseField(columnName = Properties.VipCardId)
    private Long vipCardId;

    @DatabaseField(columnName = Properties.DeviceId)
    private Integer deviceId;

    @DatabaseField(columnName = Properties.LsVersion)
    private Integer lsVersion;

    @DatabaseField(columnName = Properties.PosType)
    private Integer posType;

    @DatabaseField(columnName = Properties.UnionType)
    private Integer unionType;

    @DatabaseField(columnName = Properties.ParentOrderId)
    private String parentOrderId;

    @DatabaseField(columnName = Properties.Extra)
    private String extra;

    /**
     * 桌台备注
     */
    @DatabaseField(columnName = Properties.TableComment)
    private String tableComment;

    @DatabaseField(columnName = Properties.HasInvoice)
    private Boolean hasInvoice;

    @DatabaseField(columnName = Properties.PosVersion)
    private Integer posVersion;

    @DatabaseField(columnName = Properties.Pickup)
    private Integer pickup;

}
