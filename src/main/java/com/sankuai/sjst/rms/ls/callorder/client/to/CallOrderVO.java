/*
 * Carries one order's call-number view data (pickup, making, shipping and refund state plus its
 * goods) as a Lombok value object, created through the builder, the no-argument constructor with
 * setters, or the all-arguments constructor.
 */
package com.sankuai.sjst.rms.ls.callorder.client.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The all-arguments constructor takes the fields in declaration order, so reordering or inserting
 * fields changes its parameter list for every caller.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CallOrderVO {

    @FieldDoc(description = "履约计划状态")
    private int planStatus;

    /**
     * Lombok drops the "is" prefix for primitive boolean fields, so the accessors are isShow() and
     * setShow(); isRefunding likewise gets isRefunding() and setRefunding().
     */
    @FieldDoc(description = "是否支持叫号")
    private boolean isShow;

    @FieldDoc(description = "履约订单id")
    private String orderId;

    @FieldDoc(description = "订单号")
    private String orderNo;

    @FieldDoc(description = "订单来源")
    private int orderSource;

    @FieldDoc(description = "订单业务类型")
    private int orderBusinessType;

    @FieldDoc(description = "叫号来源")
    private int callOrderSourceType;

    @FieldDoc(description = "交付类型")
    private int deliveryType;

    /**
     * Primitive time fields stay 0 when never set, so an unset time cannot be told apart from an
     * explicit zero.
     */
    @FieldDoc(description = "下单时间")
    private long orderTime;

    @FieldDoc(description = "叫号时间")
    private long callOrderTime;

    @FieldDoc(description = "取餐号")
    private String pickupNo;

    @FieldDoc(description = "取餐时间")
    private long pickupTime;

    @FieldDoc(description = "取货状态")
    private int pickupStatus;

    @FieldDoc(description = "制作状态")
    private int makeStatus;

    @FieldDoc(description = "开始制作时间")
    private long startMakeTime;

    @FieldDoc(description = "完成制作时间")
    private long finishMakeTime;

    @FieldDoc(description = "优先权重")
    private int makePriority;

    @FieldDoc(description = "配送状态")
    private int shippingStatus;

    @FieldDoc(description = "配送类型")
    private int shippingType;

    @FieldDoc(description = "配送第三方平台")
    private int shippingThirdPartyPlatform;

    @FieldDoc(description = "开发id, 对应serviceProvider")
    private int developId;

    @FieldDoc(description = "退款状态，TradeRefundStatusEnum")
    private int refundStatus;

    @FieldDoc(description = "发起退款时间")
    private long refundTime;

    @FieldDoc(description = "商品名称")
    private String goodsName;

    @FieldDoc(description = "订单状态名称")
    private String statusName;

    @FieldDoc(description = "是否退款申请中")
    private boolean isRefunding;

    @FieldDoc(description = "是否支持加小费")
    private boolean canAddTip;

    /**
     * Held as a double, so fractional quantities pass through unchanged.
     */
    @FieldDoc(description = "订单商品数量")
    private double goodsCount;

    @FieldDoc(description = "操作时间")
    private long operatorTime;

    @FieldDoc(description = "平台外卖出餐时间")
    private long poiMealAssessmentTime;
    /**
     * Left null, not empty, when the builder or setter never sets it.
     */
    @FieldDoc(description = "订单商品列表")
    private List<CallOrderGoodsVO> callOrderGoods;

}
