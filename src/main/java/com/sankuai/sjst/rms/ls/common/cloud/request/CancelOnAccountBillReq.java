package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 线下挂账取消Req
 */
@Data
public class CancelOnAccountBillReq {

    /**
    * 门店id
     */
    Integer poiId;
    /**
     * 订单id
     */
    String orderId;
    /**
     * 账单创建人UserId
     */
    Integer creator;
    /**
     * 账单创建人姓名
     */
    String creatorName;
}
