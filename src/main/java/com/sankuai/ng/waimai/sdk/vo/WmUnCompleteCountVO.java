/*
 * Reuses WmAcceptCountVO's three counts for unfinished orders; toString includes the parent's
 * fields through callSuper.
 */
package com.sankuai.ng.waimai.sdk.vo;

import lombok.ToString;

/**
 * 外卖--未完成订单数量
 */

@ToString(callSuper = true)
public class WmUnCompleteCountVO extends WmAcceptCountVO {
    public WmUnCompleteCountVO(int platformCount, int selfRunCount, int selfPickCount) {
        super(platformCount, selfRunCount, selfPickCount);
    }
}
