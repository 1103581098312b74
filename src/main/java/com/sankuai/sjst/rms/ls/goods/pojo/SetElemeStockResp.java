/*
 * Response with a single result flag that starts as true.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

@Data
public class SetElemeStockResp {
    private boolean result = true;
}
