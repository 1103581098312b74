/*
 * Lists the key strings for a refund parent order's extra fields, such as table, area, member and
 * pickup details, refund source and step, and a retry counter; the interface only supplies shared
 * constants.
 */
package com.sankuai.sjst.rms.ls.order.constant;

/**
 * 父订单额外信息字段常量类
 */
public interface RefundOrderBaseExtraFields {

    String TABLE_NAME = "tableName";

    String PASSENGER_FLOW = "passengerFlow";

    String AREA_NAME = "areaName";

    String VIP_NAME = "vipName";

    String REFUND_SOURCE = "refundSource";

    String THIRD_VIP_CARD_ID = "thirdVipcardId";

    String PRE_REVERSE_SUCCESS = "preReverseSuccess";

    String PICKUP_TYPE = "pickupType";

    String RETRY_COUNT = "retryCount";

    String REFUND_STEP = "refundStep";

    /**
     * 退菜退款原 RmsSource
     */
    String REFUND_RMS_SOURCE = "refundRmsSource";

    /**
     * 退菜退款原 RmsBusinessType
     */
    String REFUND_RMS_BUSINESS_TYPE = "refundRmsBusinessType";
}
