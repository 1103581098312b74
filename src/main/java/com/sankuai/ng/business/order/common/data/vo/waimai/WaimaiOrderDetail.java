package com.sankuai.ng.business.order.common.data.vo.waimai;

/**
 * 外卖订单头部信息
 */
public class WaimaiOrderDetail {

    /**
     * 订单ID
     */
    public String orderId;

    /**
     * 订单No
     */
    public String orderNo;

    /**
     * 用户名称
     */
    public String customerName;

    /**
     * 用户电话
     */
    public String customerPhone;

    /**
     * 用户地址
     */
    public String address;

    /**
     * 外卖订单备注
     */
    public CharSequence remark;

    /**
     * 预计送达时间
     */
    public String deliveryTime;

    /**
     * 平台订单号
     */
    public String platformOrderId;

    /**
     * 外卖订单来源，根据渠道ID动态取
     */
    public String channel;

    /**
     * 是否加急
     */
    public boolean urgent;

    /**
     * 外卖订单状态（已完成/已作废/未支付/未接单/已接单/配送中）
     */
    public String status;

    /**
     * 商品数量
     */
    public int itemCount;

    /**
     * 门店名称
     */
    public String shopName;

    /**
     * 门店ID
     */
    public String shopId;

    /**
     * 来源描述
     */
    public String sourceText;

    /**
     * 总金额
     */
    public Long amount;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 支付时间
     */
    public String payTime;

    /**
     * 是否线上支付
     */
    public Boolean paid;
}
