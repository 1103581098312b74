/*
 * Wraps a logout outcome as a primitive boolean.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class LogoutResponse {
    /**
     * Being primitive, it defaults to false, and Lombok names its getter isResult.
     */
    boolean result;
}
