/*
 * Request pairing pushOuid with an order id, built through Lombok's builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class KdsWxNotifyReq {
    private String pushOuid;
    private String orderId;
}
