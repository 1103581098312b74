/*
 * Holds the mutable state passed between pay-cashier steps: order identity and version, operator
 * and device, pay channel, the order with its payments and discounts, refund details, and flags
 * telling later steps what to skip. Lombok's @Data generates getters, setters, equals, hashCode
 * and toString over every field, so two contexts compare equal when all fields match.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier.common;

import com.sankuai.saaspay.paycenter.client.thrift.model.RefundItemDo;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

import java.util.List;

import lombok.Data;

/**
 * For the primitive boolean fields named isX, Lombok drops the "is" prefix, giving accessors such
 * as isNoNeedSaveOrder() and setNoNeedSaveOrder().
 */
@Data
public class PayCashierContext {
    public String orderId;
    public Integer orderVersion;
    public DeviceType deviceType;
    /**
     * Unlike the Integer fields, this primitive int defaults to 0 rather than null when unset.
     */
    public int accountId;
    public String accountName;
    public Integer deviceId;
    public Integer appCode;
    public Integer payChannel;
    public Order order;
    // 下游是否需要重新保存订单信息
    public boolean isNoNeedSaveOrder;
    // 下游是否需要重新同步支付（根据存在的预下单）
    public boolean isNoNeedSyncPay;
    // 下游是否需要重新进行交易计算
    public boolean isNoNeedTradeCalc;
    // 是否是退单操作
    public boolean isRefundOrder;
    // 是否是售前退款 true 售前 false 售后
    public boolean isSoldRefund;
    public List<OrderPay> orderPayList;
    public List<OrderDiscount> orderDiscounts;
    public List<OrderDiscount> deleteDiscounts;
    public List<OrderDiscount> updateDiscounts;

    // 存储退款时的退单支付信息
    public List<RefundOrderPay> refundOrderPayList;
    // 存储退款时的退单优惠信息
    public List<RefundOrderDiscount> refundOrderDiscountList;
    // 赠品退款
    public List<RefundItemDo> refundItemDos;
    // 退款业务类型
    public Byte refundBusinessType;
    // 会员退款减积分申请单id
    public long vipCardId;
    //礼品卡余额转储值时的异步
    public Integer giftCardRefundType ;
    // 退单id
    public String refundOrderId;
    /**
     * These two fields are private, so outside code reaches them only through the Lombok-generated
     * getters and setters.
     */
    private Long refundReceiveMoney;
    private Long refundOrderMoney;
    // 记录原始申请version
    public Integer reqOrderVersion;
    //收银净支付
    public Long receiveFee;
    //当前订单待支付金额
    public Long restAmount;

    /**
     * 是否为模拟下单创建订单
     */
    public boolean isMock;

    public String mockTraceId;

    public String reason;

    /**
     * 商品实际信息（原始）
     */
    public List<OrderGoods> mockGoods;

    //支付前预留订单服务标识
    public boolean isSaveOrderInBeforePay;
}
