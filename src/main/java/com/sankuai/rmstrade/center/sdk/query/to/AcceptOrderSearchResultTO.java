/*
 * Carries one row of an accept-order search result as a Thrift struct whose fields are matched on
 * the wire by their numeric ids 1 to 36, not by their names. Lombok adds getters, setters, equals,
 * hashCode, toString, an empty constructor and an all-argument constructor, yet the fields stay
 * public. Every field is a boxed type or reference, so any of them can be null when unset. The
 * all-argument constructor takes its parameters in declaration order, so moving or inserting a
 * field changes that constructor's signature for every caller.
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
 * @Description ：接单订单搜索结果
 */
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public final class AcceptOrderSearchResultTO {

    /**
     * 订单ID
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "订单ID,收银订单id", example = "1")
    public Long id;

    /**
     * 订单展示号
     */
    @ThriftField(value = 2)
    @FieldDoc(description = "订单展示号", example = "600981278")
    public String orderNo;

    /**
     * 接单订单类型
     */
    @ThriftField(value = 3)
    @FieldDoc(description = "接单订单类型", example = "600981278", type = AcceptOrderTypeEnum.class)
    public Integer orderType;

    /**
     * 就餐类型
     */
    @ThriftField(value = 4)
    @FieldDoc(description = "就餐类型 100-堂食、200-整单打包", example = "100")
    public Integer type;

    /**
     * 订单状态
     */
    @ThriftField(value = 5)
    @FieldDoc(description = "店内订单：100-已创建、200-已下单、300-已结账、600-已取消、500-已退单\n映射：100-待接单（C端下单）、200-已接单、300-已结账、600-已取消", example = "100")
    public Integer status;

    /**
     * 制作状态
     */
    @ThriftField(value = 6)
    @FieldDoc(description = "制作状态 0-无、1-待制作、2-制作中、3-制作完成", example = "1")
    public Integer makeStatus;

    /**
     * 取餐状态
     */
    @ThriftField(value = 7)
    @FieldDoc(description = "取餐状态 1-已取餐、其他-否；", example = "0")
    public Integer pickup;

    /**
     * 接单取餐号
     */
    @ThriftField(value = 8)
    @FieldDoc(description = "取餐号", example = "0012")
    public String pickupNo;

    /**
     * 期望取餐时间戳
     */
    @ThriftField(value = 9)
    @FieldDoc(description = "用户预约取餐时间\n0-立即取餐、毫秒时间戳-预订取餐时间；", example = "0")
    public Long bookTime;

    /**
     * 下单时间
     */
    @ThriftField(value = 10)
    @FieldDoc(description = "下单时间 毫秒时间戳 对接企迈C端支付时间", example = "1631618087000")
    public Long orderTime;

    /**
     * 完成时间
     */
    @ThriftField(value = 11)
    @FieldDoc(description = "结账时间 毫秒时间戳 店内订单：首次结账时间，反结后再结账该时间不变 外卖订单：订单完成时间", example = "1631618087000")
    public Long finishedTime;

    /**
     * 取餐人姓名
     */
    @ThriftField(value = 12)
    @FieldDoc(description = "取餐人/收货人姓名", example = "600981278")
    public String contactName;

    /**
     * 取餐人手机号
     */
    @ThriftField(value = 13)
    @FieldDoc(description = "取餐人/收货人手机号 脱敏存储", example = "600981278")
    public String contactPhone;

    /**
     * 收货人地址
     */
    @ThriftField(value = 14)
    @FieldDoc(description = "收货人地址", example = "600981278")
    public String contactAddress;

    /**
     * 支付金额合计
     */
    @ThriftField(value = 15)
    @FieldDoc(description = "支付金额合计", example = "3300")
    public Long payed;

    /**
     * 支付类型
     */
    @ThriftField(value = 16)
    @FieldDoc(description = "支付类型，com.sankuai.rmstrade.center.sdk.query.enums.PayTypeEnum", example = "1")
    public Integer payType;

    /**
     * 期望送达时间
     */
    @ThriftField(value = 17)
    @FieldDoc(description = "期望送达时间", example = "1")
    public Long expectingDeliveryTime;

    /**
     * 是否配送异常
     */
    @ThriftField(value = 18)
    @FieldDoc(description = "是否配送异常", example = "1")
    public Boolean isDeliveryException;

    /**
     * 是否大单
     */
    @ThriftField(value = 19)
    @FieldDoc(description = "是否是大单", example = "1")
    public Boolean isBigOrder;

    /**
     * 是否存在催单
     */
    @ThriftField(value = 20)
    @FieldDoc(description = "催单", example = "1")
    public Boolean orderRemained;

    /**
     * Free-text reason why accepting the order failed; it still holds Thrift id 21, so the ids run
     * without a gap from 20 to 22.
     */
    @ThriftField(value = 21)
    @FieldDoc(description = "接单失败原因", example = "1")
    public String acceptFailReason;

    /**
     * 订单状态时间，单位秒
     */
    @ThriftField(value = 22)
    @FieldDoc(description = "订单状态时间,单位s，返回结果和订单状态相关", example = "1")
    public Long statusTimeSeconds;

    /**
     * 接单管理是否超时
     */
    @ThriftField(value = 23)
    @FieldDoc(description = "是否超时", example = "1")
    public Boolean isTimeOut;

    /**
     * 期望送达时间文本
     */
    @ThriftField(value = 24)
    @FieldDoc(description = "期望送达时间字符串", example = "立即")
    public String viewExpectingDeliveryTimeText;

    /**
     * 业务订单状态
     */
    @ThriftField(value = 25)
    @FieldDoc(description = "bizOrderStatus", example = "立即")
    public BizOrderStatusEnum bizOrderStatusEnum;

    /**
     * Refund state as a raw code; the codes are not defined in this class, so readers must decode
     * it elsewhere.
     */
    @ThriftField(value = 26)
    @FieldDoc(description = "退单状态", example = "1631618087000")
    public Integer refundStatus;

    /**
     * Pickup mode as a raw code, separate from the pickup flag in field 7, which only says whether
     * the meal was collected.
     */
    @ThriftField(value = 27)
    @FieldDoc(description = "取餐类型", example = "2")
    public Integer pickupType;

    /**
     * Daily sequence number kept as display text with its leading '#', so it should not be parsed
     * as a number.
     */
    @ThriftField(value = 28)
    @FieldDoc(description = "日流水号, 带#号", example = "2")
    public String orderSeq;

    /**
     * Delivery type code, read together with the delivery status in field 30.
     */
    @ThriftField(value = 29)
    @FieldDoc(description = "配送类型", example = "2")
    public Integer shippingType;

    /**
     * Delivery status code; the delivery-exception flag (18) and its display text (32) are carried
     * in separate fields.
     */
    @ThriftField(value = 30)
    @FieldDoc(description = "配送状态", example = "2")
    public Integer shippingStatus;

    /**
     * Epoch time in milliseconds when the to-do was first raised, shown again when the to-do is
     * resumed; note that statusTimeSeconds uses seconds instead.
     */
    @ThriftField(value = 31)
    @FieldDoc(description = "待办时间,恢复待办会展示这个待办首次发出的时间，ms", example = "2")
    public Long resumeTodoTime;

    /**
     * Display text for a delivery exception, meant to go with the isDeliveryException flag.
     */
    @ThriftField(value = 32)
    @FieldDoc(description = "配送异常展示信息", example = "配送异常")
    public String deliveryExceptionInfo;

    /**
     * Order source as an integer code whose values are defined by OrderSourceEnum, not stored as
     * the enum itself.
     */
    @ThriftField(value = 33)
    @FieldDoc(description = "订单来源,参考OrderSourceEnum", example = "34")
    public Integer source;

    /**
     * Local id of an in-store order; the description says only in-store orders fill it.
     */
    @ThriftField(value = 34)
    @FieldDoc(description = "店内订单localId,仅店内单有值", example = "bd2c7911538811ee9b2f")
    public String posOrderId;

    /**
     * In-store order number, filled only for in-store orders, unlike orderNo in field 2, which is
     * the display number.
     */
    @ThriftField(value = 35)
    @FieldDoc(description = "店内订单号,仅店内单有值", example = "307693823091500")
    public String posOrderNo;

    /**
     * Third-party service provider code; as the last field it holds the highest id, so a new field
     * needs id 37 or above.
     */
    @ThriftField(value = 36)
    @FieldDoc(description = "三方服务商", example = "1")
    public Integer serviceProvider;

}
