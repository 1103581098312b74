/*
 * Outer request body: holds a Params, which in turn holds a Req.
 */
package com.sankuai.sjst.rms.ls.rota.to.expired;

import lombok.Data;

@Data
public class QueryExpiredDataReq {
    private Params params;
}
