/*
 * Request payload pairing a store id with the main cashier's version number; both boxed fields may
 * be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StoreStockVersionReq {
    /**
     * 门店id
     */
    private Integer poiId;

    /**
     * 主收银版本号
     */
    private Integer mainPosVersionCode;

}
