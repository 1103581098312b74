/*
 * Holds one pushed message about a delivery order: the order id, message type, text, store id and
 * a nested order snapshot with amounts, times and recipient details.
 */
package com.sankuai.sjst.rms.ls.wm.msg;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields, so field
 * names set the accessor names.
 */
@Data
public class WmOrderPush {

    /** 外卖订单id */
    private String orderId;

    /** 消息类型 */
    private Integer type;

    /** 订单信息 */
    private WmOrderTO orderLiteTO;

    /** 消息内容 */
    private String message;

    /** 门店id */
    private Integer poiId;

    /**
     * Being a non-static inner class, each WmOrderTO instance needs an enclosing WmOrderPush
     * instance and is created with outer.new WmOrderTO().
     */
    @Data
    public class WmOrderTO {
        /** 预计送达时间 */
        private Long avgSendTime;

        /** 外卖订单businessType */
        private Integer businessType;

        /** 订单在门店的第x天流水号 */
        private String daySeq;

        /** 配送时间 */
        private Long deliveryTime;

        /** 订单Id */
        private Long orderId;

        /** 订单Push回调时间 */
        private Long orderPushTime;

        /** 订单未优惠价格(菜品原价累加) */
        private Long originalPrice;

        /** 支付方式 */
        private Integer payType;

        /** 收货人地址 */
        private String recipientAddress;

        /** 收货人姓名 */
        private String recipientName;

        /** 收货人电话 */
        private String recipientPhone;

        /** 订单状态 */
        private Integer status;
        /** 外卖类型 */
        private Integer waimaiType;
        /** 菜品数量 */
        private Integer dishCount;
    }
}
