/*
 * Carries one goods line for a partial refund; the all-arguments constructor takes no, name,
 * count, spec in that order.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 部分退款所需的商品信息
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class NeedPartRefundGoodsResult {
    private String no;

    private String name;

    /**
     * Whole-number count, unlike the fractional count on the goods view object.
     */
    private int count;

    private String spec;
}
