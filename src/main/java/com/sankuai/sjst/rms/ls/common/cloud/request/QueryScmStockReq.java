/*
 * Request listing the SKU ids whose stock is queried.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class QueryScmStockReq {

    public List<Long> skuIds;
}
