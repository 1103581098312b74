/*
 * Lombok data object returning a single stock version number that may be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class StoreStockVersionPullResp {

    /**
     * 门店的库存版本号，拉取前端的库存日志和库存快照的入参
     */
    private Long poiStockVersion;

}
