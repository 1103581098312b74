/*
 * Same shape as the partial-refund result, but its properties are goodNo and goodName, so the two
 * types do not map onto each other by name.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退款所需的商品信息
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class NeedRefundGoodsResult {
    private String goodNo;

    private String goodName;

    private int count;

    private String spec;
}
