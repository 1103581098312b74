package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * 外卖订单详情: a delivery order as the cloud gives it. Prices in fen, times (ctime,
 * deliveryTime) in seconds.
 */
@Data
public class WaimaiOrderTO {
    private String wmViewOrderId;
    /**
     * 1 美团, 2 饿了么
     */
    private Integer waimaiType;
    private Integer businessType;
    private Integer status;
    private String poiName;
    private String daySeq;
    private Long ctime;
    private Long deliveryTime;
    private Integer payType;
    private Long totalPrice;
    private Long shippingFee;
    private Long packageFee;
    private String caution;
    private String invoiceTitle;
    private String recipientName;
    private String recipientPhone;
    private String recipientAddress;
    private String dispatcherName;
    private String dispatcherMobile;
    private Integer refundType;
    private Integer refundStatus;
    private String refundReason;
    private Integer cancelStatus;
    private String cancelReason;
    private List<WaimaiCampaignTO> campaignDetails;
    private List<WaimaiOrderDishTO> detail;
}
