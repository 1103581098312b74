/*
 * Response pairing an integer code with a message; Lombok generates accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class OrderDiffResp {

    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;
    private String msg;
}
