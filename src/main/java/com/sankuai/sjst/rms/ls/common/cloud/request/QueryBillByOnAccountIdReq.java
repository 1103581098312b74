/*
 * Request pairing a poi id with an on-account bill id.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class QueryBillByOnAccountIdReq {
    /**
     * Package-private fields still get public Lombok getters and setters.
     */
    Integer poiId;
    Long onAccountBillId;
}
