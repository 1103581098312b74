/*
 * One order card in a list: display strings for name, status, channel and payment, icon types,
 * price, time and refund, plus nested child cards.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.list;

import java.util.List;

import lombok.Data;

/**
 * subOrders nests this same type, so cards can form a tree; subOrderCount is set separately and
 * nothing here ties it to that list's size.
 */
@Data
public class OrderItemVO {

    /**
     * 订单名称
     */
    private String orderName;

    /**
     * 订单图标类型
     */
    private List<Integer> drawableIconTypes;

    /**
     * 订单状态
     */
    private String status;

    /**
     * 订单退款状态
     */
    private String refundStatus;

    /**
     * 订单状态Mark
     */
    private String tradeMark;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 订单来源（渠道）
     */
    private String orderChannel;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 订单价格
     */
    private Long price;

    /**
     * 选择的时间类型
     */
    private Integer timeType;

    /**
     * 时间
     */
    private Long orderTime;

    /**
     * 退款
     */
    private Long refundPrice;

    /**
     * 子订单
     */
    private List<OrderItemVO> subOrders;

    /**
     * 子订单个数
     */
    private Integer subOrderCount;

    /**
     * 是否显示异常标签
     */
    private Boolean isPayException;
}
