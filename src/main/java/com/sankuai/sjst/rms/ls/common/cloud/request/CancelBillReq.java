/*
 * Holds the poiId and orderId of the bill to cancel, with the creator's id and name.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class CancelBillReq{
    Integer poiId;
    String orderId;
    Integer creator;
    String creatorName;
}
