package com.sankuai.ng.business.discount.entity;

import java.util.List;

/**
 * Result of checking whether a campaign can be applied automatically. The code tells how:
 * -2 campaign missing or unavailable, -1 no goods qualify, 0 one sku qualifies (applied to it),
 * 1 no goods need choosing (whole campaign), 2 the goods must be chosen, 3 buy-gift with limited
 * counts. The sku ids are the qualifying goods, set for the codes that look at goods.
 */
public class AutoUseResult {

    private final int code;

    private List<Long> skuIds;

    public AutoUseResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    /**
     * The qualifying sku ids; null when none were set.
     */
    public List<Long> getGoodsIds() {
        return skuIds;
    }
}
