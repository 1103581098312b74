/*
 * Mutable request with skuId, spuId, itemType and saleStatus; only itemType is boxed, so it alone
 * may stay null.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import lombok.Getter;
import lombok.Setter;

public class UpdatePosGoodsSaleStatusReq {
    @Setter
    @Getter
    private long skuId;

    @Setter
    @Getter
    private long spuId;

    @Setter
    @Getter
    private Integer itemType;

    @Setter
    @Getter
    private int saleStatus;
}
