/*
 * Sale plan rule tied to one item, channel and online sales id. Equality ignores the parent rule's
 * fields because callSuper is false.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商品库存规则
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ItemStockRule extends SalePlanRule {
    /**
     * 商品id
     */
    private Long itemId;

    /**
     * 渠道
     */
    private Integer channelCode;

    /**
     * 机构
     */
    private Long onlineSalesId;

    private Integer itemType;

}
