/*
 * Goods line for a call order, with name, spuId and total count.
 */
package com.sankuai.sjst.rms.ls.callorder.client.to;

import lombok.Data;

@Data
public class CallOrderGoodsVO {

    private String name;
    private Long spuId;
    private Double totalCount;
}
