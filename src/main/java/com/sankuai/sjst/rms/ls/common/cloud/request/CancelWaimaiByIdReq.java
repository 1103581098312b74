/*
 * Request body naming an order to cancel, with a reason code and text.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class CancelWaimaiByIdReq {

    private  Long orderId;

    /**
     * Primitive, so it reads 0 when never set.
     */
    private int reasonCode;

    private String reason;
}
