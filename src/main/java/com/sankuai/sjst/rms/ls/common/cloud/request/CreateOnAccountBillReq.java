/*
 * Lombok @Data carrier of the fields needed to create an on-account bill; fields are
 * package-private.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class CreateOnAccountBillReq {

    Integer poiId;

    String orderId;

    String orderNo;

    Long transMoney;

    Long subjectId;

    Long enterpriseId;

    Integer creator;

    String creatorName;

}
