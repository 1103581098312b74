/*
 * Base fee rule holding a list of SKU and goods-type keys and an int flag, with Lombok-generated
 * accessors.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee;

import java.util.List;

import lombok.Data;

/**
 * 费用规则.
 *
 */
@Data
public abstract class AbstractFeeRule {
    private List<OrderGoodsSkuId> orderGoodsSkuIds;

    /**
     * 黑白名单
     */
    private int blackOrWhite;
}
