package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;

/**
 * 订单主表 (ORDER_BASE): one row per order, the stored form of OrderBase.
 */
@Data
@DatabaseTable(tableName = "ORDER_BASE")
public class OrderBaseDO extends CommonEntity {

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

    /**
     * 订单中心ID
     */
    @DatabaseField(columnName = Properties.Id, generatedId = true)
    private Long id;

    /**
     * 订单ID
     */
    @DatabaseField(columnName = Properties.OrderId, index = true)
    private String orderId;

    /**
     * 订单版本
     */
    @DatabaseField(columnName = Properties.OrderVersion)
    private Integer orderVersion;

    /**
     * 下单操作人id
     */
    @DatabaseField(columnName = Properties.OrderOperatorId)
    private Integer orderOperatorId;

    /**
     * 订单号
     */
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

    /**
     * 状态
     */
    @DatabaseField(columnName = Properties.Status)
    private Integer status;

    /**
     * 就餐人数
     */
    @DatabaseField(columnName = Properties.CustomerCount)
    private Integer customerCount;

    /**
     * 退款金额
     */
    @DatabaseField(columnName = Properties.Amount)
    private Long amount;

    /**
     * 应收，单位分
     */
    @DatabaseField(columnName = Properties.Receivable)
    private Long receivable;

    /**
     * 支付金额, 单位:分
     */
    @DatabaseField(columnName = Properties.Payed)
    private Long payed;

    /**
     * 手动减免，单位分
     */
    @DatabaseField(columnName = Properties.Oddment)
    private Long oddment;

    /**
     * 自动抹零，单位分
     */
    @DatabaseField(columnName = Properties.AutoOddment)
    private Long autoOddment;

    /**
     * 下单时间
     */
    @DatabaseField(columnName = Properties.OrderTime)
    private Long orderTime;

    /**
     * 菜品备注
     */
    @DatabaseField(columnName = Properties.Comment)
    private String comment;

    /**
     * 结账人ID
     */
    @DatabaseField(columnName = Properties.Cashier)
    private Integer cashier;

    /**
     * 来源
     */
    @DatabaseField(columnName = Properties.Source)
    private Integer source;

    /**
     * 取餐号
     */
    @DatabaseField(columnName = Properties.PickupNo)
    private String pickupNo;

    /**
     * 取餐号类型：1-桌台号 2-流水号 3-号牌
     */
    @DatabaseField(columnName = Properties.PickupType)
    private Integer pickupType;

    /**
     * 结账时间
     */
    @DatabaseField(columnName = Properties.CheckoutTime)
    private Long checkoutTime;

    /**
     * 退单时间
     */
    @DatabaseField(columnName = Properties.RefundTime)
    private Long refundTime;

    /**
     * 撤单时间
     */
    @DatabaseField(columnName = Properties.CancelTime)
    private Long cancelTime;

    /**
     * 桌台ID
     */
    @DatabaseField(columnName = Properties.TableId)
    private Long tableId;

    /**
     * 服务费
     */
    @DatabaseField(columnName = Properties.ServiceFee)
    private Long serviceFee;

    /**
     * 免找原因
     */
    @DatabaseField(columnName = Properties.KeepReason)
    private String keepReason;

    /**
     * 反结次数 0-未反结
     */
    @DatabaseField(columnName = Properties.StrikeCount)
    private Integer strikeCount;

    /**
     * 自动抹零规则：json，包含自动抹零方式，自动抹零支付方式。
     */
    @DatabaseField(columnName = Properties.AutoOddmentRule)
    private String autoOddmentRule;

    /**
     * 会员卡ID
     */
    @DatabaseField(columnName = Properties.VipCardId)
    private Long vipCardId;

    /**
     * 设备id
     */
    @DatabaseField(columnName = Properties.DeviceId)
    private Integer deviceId;

    /**
     * ls版本
     */
    @DatabaseField(columnName = Properties.LsVersion)
    private Integer lsVersion;

    /**
     * 设备类型：1-Android pos 2-win pos
     */
    @DatabaseField(columnName = Properties.PosType)
    private Integer posType;

    /**
     * 联台订单类型：0-普通单、1-联台母单、2-联台子单
     */
    @DatabaseField(columnName = Properties.UnionType)
    private Integer unionType;

    /**
     * 母单ID,对应云端parentLocalId，union_type=2时存储
     */
    @DatabaseField(columnName = Properties.ParentOrderId)
    private String parentOrderId;

    /**
     * 扩展字段
     */
    @DatabaseField(columnName = Properties.Extra)
    private String extra;

    /**
     * 桌台备注
     */
    @DatabaseField(columnName = Properties.TableComment)
    private String tableComment;

    @DatabaseField(columnName = Properties.HasInvoice)
    private Boolean hasInvoice;

    /**
     * 收银机版本号
     */
    @DatabaseField(columnName = Properties.PosVersion)
    private Integer posVersion;

    /**
     * 取餐状态：0-未取餐，1-已取餐
     */
    @DatabaseField(columnName = Properties.Pickup)
    private Integer pickup;

}
