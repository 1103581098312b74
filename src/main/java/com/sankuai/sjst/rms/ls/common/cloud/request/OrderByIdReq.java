/*
 * Request body carrying a single order id; Lombok supplies accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class OrderByIdReq {
    private Long orderId;
}
