/*
 * Carries one order's combined data as a plain data holder with no logic of its own. It holds
 * identifiers, pickup and contact details, millisecond timestamps, status and shipping codes, the
 * order's item and payment lists, amounts, member card data and in-store order references. Lombok
 * builds the accessors, equality, toString and both constructors from the fields below. Every
 * field uses a wrapper or reference type, so after the no-argument constructor each value is null
 * until set. Callers must check for null rather than expect zero or false.
 */
package com.sankuai.sjst.rms.ls.trade.model.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.trade.model.BizOrderStatusEnum;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UnifiedOrderTO {

    /**
     * 订单id  收银订单id，在线交易类订单groupId
     */
    @FieldDoc(description = "订单ID,收银订单id,在线交易类订单groupId", example = "1")
    public Long id;
    /**
     * 取餐号
     */
    @FieldDoc(description = "取餐号", example = "0012")
    public String pickupNo;

    /**
     * Unlike most scalar fields around it, this one is private, so code outside the class can
     * reach it only through the generated getPickupType and setPickupType. Its annotation gives an
     * example value but no stated meaning. Treat the number as opaque unless the code that sets it
     * says otherwise.
     */
    @FieldDoc(description = "取餐号类型", example = "1")
    private Long pickupType;

    /**
     * 下单时间 毫秒时间戳 对接企迈C端支付时间
     */
    @FieldDoc(description = "下单时间 毫秒时间戳 对接企迈C端支付时间", example = "1631618087000")
    public Long orderTime;

    /**
     * 订单来源,参考OrderSourceEnum
     */
    @FieldDoc(description = "订单来源,参考OrderSourceEnum", example = "34")
    public Integer source;

    /**
     * 取餐人/收货人 姓名
     */
    @FieldDoc(description = "取餐人/收货人姓名", example = "600981278")
    public String contactName;
    /**
     * 取餐人/收货人 手机号 脱敏存储
     */
    @FieldDoc(description = "取餐人/收货人手机号 脱敏存储", example = "600981278")
    public String contactPhone;
    /**
     * 取餐人/收货人 地址
     */
    @FieldDoc(description = "取餐人/收货人手机号 脱敏存储", example = "600981278")
    public String contactAddress;




    /**
     * 接单时间
     */
    @FieldDoc(description = "接单时间", example = "1631618087000")
    public Long acceptOrderTime;

    /**
     * 取餐时间
     */
    @FieldDoc(description = "取餐时间", example = "600981278")
    public Long pickupTime;

    /**
     * 制作开始时间
     */
    @FieldDoc(description = "制作完成时间", example = "1")
    public Long makeStartTime;

    /**
     * 制作完成时间
     */
    @FieldDoc(description = "制作完成时间", example = "3300")
    public Long makeFinishTime;
    /**
     * 订单更新时间
     */
    @FieldDoc(description = "订单更新时间", example = "3300")
    public Long modifyTime;


    /**
     * Holds the enum value itself rather than an integer code, unlike the numeric status field
     * further down. Its accessors are named after the field, getBizOrderStatusEnum and
     * setBizOrderStatusEnum. How it appears when the object is serialized depends on the
     * serializer's handling of enums. Changing the enum type can alter that output.
     */
    @FieldDoc(description = "bizOrderStatus", example = "立即")
    public BizOrderStatusEnum bizOrderStatusEnum;

    /**
     * 配送类型
     */
    @FieldDoc(description = "配送类型", example = "2")
    public Integer shippingType;
    /**
     * 配送状态
     */
    @FieldDoc(description = "配送状态", example = "2")
    public Integer shippingStatus;
    /**
     * 租户
     */
    @FieldDoc(description = "下单时间 毫秒时间戳 对接企迈C端支付时间", example = "1631618087000")
    public Integer tenantId;
    /**
     * 门店
     */
    @FieldDoc(description = "门店", example = "2")
    public Integer poiId;
    /**
     * 订单版本号
     */
    @FieldDoc(description = "订单版本号", example = "2")
    public Integer version;
    /**
     * 订单主状态，com.sankuai.rmstreade.center.ability.client.order.enums.OrderStatusEnum
     */
    @FieldDoc(description = "订单主状态，com.sankuai.rmstreade.center.ability.client.order.enums.OrderStatusEnum", example = "200")
    public Integer status;
    /**
     * 目前正在生效的退款/取消申请时间
     */
    @FieldDoc(description = "目前正在生效的退款/取消申请时间", example = "1631618087000")
    public Long refundTime;
    /**
     * 非交易订单号，例如三方小程序订单号，扫码点餐订单号
     */
    @FieldDoc(description = "非交易订单号，例如三方小程序订单号，扫码点餐订单号", example = "D72169465768759668258")
    public String orderNo;
    /**
     * 最新售后单的退款状态, RefundStatusEnum
     */
    @FieldDoc(description = "最新售后单的退款状态, RefundStatusEnum", example = "11")
    public Integer refundStatus;
    /**
     * 第三方服务商code
     */
    @FieldDoc(description = "第三方服务商code", example = "美团收银：0 or null，其他：非0")
    public Integer developId;
    /**
     * 配送第三方平台类型
     */
    @FieldDoc(description = "配送第三方平台类型", example = "")
    public Integer shippingThirdPartyPlatform;
    /**
     * 其他k-v，比如是否为美团拼好饭子单标记等
     */
    @FieldDoc(description = "其他k-v，比如是否为美团拼好饭子单标记等", example = "")
    public String extra;
    /**
     * 是否使用优先券
     */
    @FieldDoc(description = "是否使用优先券", example = "1 : 使用优先券")
    public Integer priorityCoupon;

    /**
     * 菜品信息
     */
    @FieldDoc(description = "菜品信息")
    private List<UnifiedOrderItemTO> orderItems;

    /**
     * 支付信息
     */
    @FieldDoc(description = "支付信息")
    private List<UnifiedOrderPayTO> orderPays;
    /**
     * 总金额
     */
    @FieldDoc(description = "总金额")
    private Long totalAmount;
    /**
     * 应收
     */
    @FieldDoc(description = "应收")
    private Long receivable;
    /**
     * 实付
     */
    @FieldDoc(description = "实付")
    private Long payedAmount;
    /**
     * 会员卡
     */
    @FieldDoc(description = "会员卡")
    private String vipCardNo;
    /**
     * 会员手机
     */
    @FieldDoc(description = "会员手机")
    private String vipCardMobile;
    /**
     * 就餐人数
     */
    @FieldDoc(description = "就餐人数")
    private Integer customCount;
    /**
     * 完成时间
     */
    @FieldDoc(description = "完成时间")
    private Long completeTime;
    /**
     * 营业日
     */
    @FieldDoc(description = "营业日")
    private Long businessTime;
    /**
     * 交易类型
     */
    @FieldDoc(description = "交易类型", example = "")
    public Integer businessType;
    /**
     * 店内订单ID
     */
    @FieldDoc(description = "店内订单ID", example = "")
    public String posOrderId;
    /**
     * 店内订单号
     */
    @FieldDoc(description = "店内订单号", example = "")
    public String posOrderNo;
    /**
     * 预约时间
     */
    @FieldDoc(description = "预约时间", example = "")
    public Long bookTime;
    /**
     * 出餐考核时间
     */
    @FieldDoc(description = "出餐考核时间", example = "1703245139")
    public Long poiMealAssessmentTime;
    /**
     * 制作流水号
     */
    @FieldDoc(description = "制作流水号", example = "")
    public String makeNo;


}
