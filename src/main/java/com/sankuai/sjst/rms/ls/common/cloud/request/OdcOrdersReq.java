/*
 * Carries a paged query for one store's orders, filtered by status; Lombok generates accessors and
 * a builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class OdcOrdersReq {

    /**
     * 门店id
     */
    private Integer poiId;

    /**
     * 订单状态
     */
    private Integer status;

    /**
     * 页号
     */
    private Integer pageNo;

    /**
     * 分页大小
     */
    private Integer pageSize;
}
