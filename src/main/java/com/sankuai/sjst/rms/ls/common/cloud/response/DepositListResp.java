/*
 * Carries a list of deposit order statuses, plus Integer status codes from 100 (initial) through
 * 900 (cancelled); Lombok @Data generates accessors, equals, hashCode and toString on the outer
 * and both nested classes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class DepositListResp {

    /**
     * 初始状态
     */
    public static final Integer DEFAULT            = 100;
    /**
     * 押金创建成功
     */
    public static final Integer SUCCESS            = 200;
    /**
     * 创建押金失败
     */
    public static final Integer FAILED             = 300;
    /**
     * 退款中
     */
    public static final Integer REFUNDING          = 350;
    /**
     * 退款成功
     */
    public static final Integer REFUND             = 400;
    /**
     * 退款失败
     */
    public static final Integer REFUND_FAIL        = 500;

    /**
     * 取消
     */
    public static final Integer CANCEL             = 900;

    /**
     * Like OrderStatusTO, this is a non-static inner class, so each instance needs an enclosing
     * DepositListResp, e.g. resp.new DepositDetail().
     */
    @Data
    public class DepositDetail {
        /**
         * 押金账单号
         */
        public String depositId;

        /**
         * 押金编号
         */
        public String depositNo;

        public String customerMobile;

        public String customerName;
        /**
         * 押金类型
         */
        private Integer depositType;
    }

    @Data
    public class OrderStatusTO {
        /**
         * 订单id
         */
        private String  orderId;
        /**
         * 订单状态
         */
        private Integer orderStatus;
        /**
         * 失败原因
         */
        private String  failedReason;
        /**
         * 退款流水Id
         */
        private String  payTradeNo;
        /**
         * 创建时间
         */
        private String  createDetail;
        /**
         * 支付时间
         */
        private Long    payedTime;
        /**
         * 金额
         */
        private Long    amount;
        /**
         * 支付方式
         */
        private Integer payType;

    }

    private List<OrderStatusTO> orderStatusList;
}
