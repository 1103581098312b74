/*
 * Request holding poiId, orderId and a primitive tableId that defaults to zero when unset.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class TableInfoReq {

    private Integer poiId;
    private long tableId;
    private String orderId;
}
