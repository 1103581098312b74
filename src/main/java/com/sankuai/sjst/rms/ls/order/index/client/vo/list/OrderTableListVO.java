/*
 * Holds one row of an order list table: its identity, status, customer, cashier, money and time
 * fields, plus the filter operations that apply to it. Rows can nest, because subOrders carries a
 * whole OrderTableVO of child rows.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.list;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from every field. For the primitive
 * boolean isOnlineOrder, the getter is isOnlineOrder() and the setter is setOnlineOrder(), and it
 * defaults to false, not null.
 */
@Data
public class OrderTableListVO {
    /**
     * 订单名称
     */
    private String orderName;

    /**
     * 订单状态
     */
    private String status;

    /**
     * 商标
     */
    private String tradeMark;

    /**
     * 菜品种类份数
     */
    private Integer subOrderCount;

    /**
     * 特殊类型 key：售卖类型
     */
    private List<Integer> drawableIconTypes;

    /**
     * 订单单号
     */
    private String orderNo;

    /**
     * 业务id（交易单）
     */
    private String orderId;

    /**
     * 要求送达时间
     */
    private Long exceptDeliveryTime;

    /**
     * 就餐人数
     */
    private Integer customCount;

    /**
     * 菜品总价
     */
    private Long originPrice;

    /**
     * 最终应付
     */
    private Long customPay;

    /**
     * 应付款
     */
    private Long totalPay;

    /**
     * 退款金额
     */
    private Long refundPrice;

    /**
     * 结算方式
     */
    private String checkoutMethod;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 客户姓名
     */
    private String customName;

    /**
     * 客户手机号
     */
    private String customPhone;

    /**
     * 客户地址
     */
    private String customAddr;

    /**
     * 收银员名称
     */
    private String cashierName;

    /**
     * 收银员id
     */
    private Long cashierId;

    /**
     * 结算时间
     */
    private Long checkoutTime;

    /**
     * 营业日期
     */
    private Long businessTime;

    /**
     * 下单时间
     */
    private Long placeTime;
    /**
     * 接单时间
     */
    private Long takeOrderTime;

    /**
     * 是否是联网单
     */
    private boolean isOnlineOrder;

    /**
     * Child orders as a full table with counts, paging and rows; OrderTableVO lists this type
     * again, so generated methods walk the nesting to its depth.
     */
    private OrderTableVO subOrders;

    /**
     * 订单类过滤项：操作，补缴、加单、备货、出票、退单、结算等等
     */
    private List<Integer> operationEnum;
}
