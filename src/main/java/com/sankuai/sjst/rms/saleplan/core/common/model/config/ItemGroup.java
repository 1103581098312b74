/*
 * A typed group of sub-items nested inside an item.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import java.util.List;

import lombok.Data;

@Data
public class ItemGroup {
    // 分组类型
    private Integer groupType;
    // 组内子商品
    private List<Item> subItems;
}
