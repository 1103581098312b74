/*
 * Request carrying an order id, an integer task status, accId, accName and posInfo; instances are
 * created through the Lombok builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class AckTaskStatusByOrderReq {
    private String orderId;
    private Integer taskStatus;
    private Integer accId;
    private String accName;
    private AcceptOrderPosInfo posInfo;
}
