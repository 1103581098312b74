/*
 * Carries extra attributes of a synced book order as boxed fields that stay null until set; Lombok
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class BookOrderSyncDataExtra {

    /**
     * These fields have no access modifier, so code in this package can also set them directly.
     */
    Integer incomeCalStatus;

    Long businessDay;

    Integer customerCount;

    Long confirmTime;

    Long makeTime;

    Long orderTime;

    /**
     * 退款业务类型
     */
    Integer refundBusinessType;

    /**
     * 退款方式
     */
    Integer refundType;

    /**
     * 订单更新时间
     */
    Long orderUpdateTime;

    Integer updateBusinessDayFlag;

    Integer adjustType;

    Integer manualFlag;

    /**
     * 台位号
     */
    Long tableId;

    /**
     * 原始主订单号
     */
    String originalOrderId;

    String orderCenterId;

    /**
     * 原始id
     */
    String originalId;

    /**
     * 线上销售单id
     */
    Long onlineSalesId;

    /**
     * 外卖门店名
     */
    String takeawayStoreName;

}
