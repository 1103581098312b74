/*
 * A Thrift-serialized transfer object carrying an accepted order's basic and display data. Lombok
 * generates accessors, equals, hashCode and toString, plus a no-args constructor and an all-args
 * constructor whose parameters follow field declaration order. Reordering fields therefore changes
 * that constructor's signature. Each field's Thrift id, not its name, identifies it on the wire,
 * so changing an id breaks compatibility with existing peers.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.rmstrade.center.sdk.query.enums.AcceptOrderTypeEnum;
import com.sankuai.rmstrade.center.sdk.query.enums.BizOrderStatusEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接单基本信息To
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public final class AcceptOrderBaseTO {
    /**
     * The cashier order id, separate from the display number in orderNo.
     */
    @ThriftField(1)
    @FieldDoc(description = "订单ID,收银订单id", example = "1")
    public Long id;


    @ThriftField(2)
    @FieldDoc(description = "订单展示号", example = "600981278")
    public String orderNo;

    /**
     * @see AcceptOrderTypeEnum
     */
    @ThriftField(3)
    @FieldDoc(description = "接单订单类型", example = "600981278", type = AcceptOrderTypeEnum.class)
    public Integer orderType;

    /**
     * Dining mode: 100 is dine-in and 200 is whole-order packing. This is distinct from orderType
     * in field 3, whose values come from AcceptOrderTypeEnum.
     */
    @ThriftField(4)
    @FieldDoc(description = "就餐方式 100-堂食、200-整单打包", example = "100")
    public Integer type;

    /**
     * In-store values are 100 created, 200 ordered, 300 settled, 500 refunded and 600 cancelled.
     * When mapped for order acceptance, 100 reads as pending acceptance from a customer order and
     * 200 as accepted.
     */
    @ThriftField(5)
    @FieldDoc(description = "店内订单：100-已创建、200-已下单、300-已结账、600-已取消、500-已退单\n" +
            "映射：100-待接单（C端下单）、200-已接单、300-已结账、600-已取消", example = "100")
    public Integer status;

    @ThriftField(6)
    @FieldDoc(description = "订单来源", example = "1")
    public Integer source;

    /**
     * Holds the order remark despite the field name.
     */
    @ThriftField(7)
    @FieldDoc(description = "订单备注", example = "1")
    public String common;

    /**
     * Original price, beside receivable (what the customer owes) and payed (what was collected),
     * all with the same numeric type.
     */
    @ThriftField(8)
    @FieldDoc(description = "订单原价", example = "")
    public Long amount;

    @ThriftField(9)
    @FieldDoc(description = "顾客应付金额", example = "")
    public Long receivable;

    @ThriftField(10)
    @FieldDoc(description = "订单收款金额", example = "")
    public Long payed;

    @ThriftField(11)
    @FieldDoc(description = "接单人", example = "收银员1号")
    public String acceptOperator;

    @ThriftField(12)
    @FieldDoc(description = "预约类型 1", example = "1")
    public Integer bookType;


    /**
     * Booking time, read together with bookType in field 12.
     */
    @ThriftField(13)
    @FieldDoc(description = "预约时间", example = "")
    public Long bookTime;

    // ---------- 展示数据 ----------------

    @ThriftField(14)
    @FieldDoc(description = "菜品合计金额", example = "")
    public Long itemPriceTotal;

    @ThriftField(15)
    @FieldDoc(description = "菜品合计数量", example = "")
    public Integer itemCountTotal;

    @ThriftField(16)
    @FieldDoc(description = "取餐号", example = "")
    public String pickupNo;

    /**
     * Numeric expected delivery time; field 24 carries its display text, such as the example for
     * immediate delivery.
     */
    @ThriftField(17)
    @FieldDoc(description = "期望送达时间", example = "")
    public Long expectingDeliveryTime;

    /**
     * @see com.sankuai.rmstrade.center.sdk.query.enums.PayTypeEnum
     */
    @ThriftField(18)
    @FieldDoc(description = "支付类型，com.sankuai.rmstrade.center.sdk.query.enums.PayTypeEnum", example = "1")
    public Integer payType;

    /**
     * 下单时间
     */
    @ThriftField(19)
    @FieldDoc(description = "下单时间 毫秒时间戳", example = "1631618087000")
    public Long orderTime;

    /**
     * 结账时间
     */
    @ThriftField(20)
    @FieldDoc(description = "结账时间 毫秒时间戳 店内订单：首次结账时间，反结后再结账该时间不变 外卖订单：订单完成时间",
            example = "1631618087000")
    public Long finishedTime;

    /**
     * Fields 21 through 23 are integer codes whose value sets are not defined here.
     */
    @ThriftField(21)
    @FieldDoc(description = "制作状态", example = "1631618087000")
    public Integer makeStatus;

    /** 退单状态 */
    @ThriftField(22)
    @FieldDoc(description = "退单状态", example = "1631618087000")
    public Integer refundStatus;

    @ThriftField(23)
    @FieldDoc(description = "取餐类型", example = "1631618087000")
    public Integer pickupType;

    @ThriftField(24)
    @FieldDoc(description = "期望送达时间字符串", example = "立即")
    public String viewExpectingDeliveryTimeText;

    @ThriftField(25)
    @FieldDoc(description = "取消时间", example = "")
    public Long cancelTime;

    /**
     * An enum carried directly rather than as an integer code, unlike status.
     */
    @ThriftField(26)
    @FieldDoc(description = "bizOrderStatus", example = "立即")
    public BizOrderStatusEnum bizOrderStatusEnum;

    // 取餐状态
    @ThriftField(27)
    @FieldDoc(description = "取餐状态", example = "立即")
    public Integer pickup;

    @ThriftField(28)
    @FieldDoc(description = "第三方服务商", example = "1")
    public Integer serviceProvider;

    /**
     * The daily sequence number, kept as a string because it includes the '#' sign.
     */
    @ThriftField(29)
    @FieldDoc(description = "日流水号, 带#号", example = "2")
    public String orderSeq;

    @ThriftField(30)
    @FieldDoc(description = "localId", example = "2")
    public String localId;

    @ThriftField(31)
    @FieldDoc(description = "打包费", example = "2")
    public Long packageFee;

    /**
     * 0 means a reverse order cannot be created and 1 means it can.
     */
    @ThriftField(32)
    @FieldDoc(description = "可以生成逆向单，0不可以，1可以。", example = "0")
    public Integer reverseRefundType;

}
