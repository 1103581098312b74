/*
 * Request body for a stock query listing item ids; Lombok generates accessors, a builder, and
 * no-arg and all-args constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 美团库存查询请求
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MeiTuanStockQueryReq {

    public Integer mainPosVersionCode;

    /**
     * 商品ids
     */
    public List<Long> onlineSalesIds;

}
