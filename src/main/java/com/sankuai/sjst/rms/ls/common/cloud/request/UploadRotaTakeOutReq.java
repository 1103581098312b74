/*
 * Request carrying two JSON strings, one for the rota take-out and one for its order.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UploadRotaTakeOutReq {

    /**
     * The all-args constructor takes fields in declaration order, so reordering these two swaps
     * its arguments.
     */
    private String rotaTakeOutJson;

    private String rotaTakeOutOrderJson;

}
