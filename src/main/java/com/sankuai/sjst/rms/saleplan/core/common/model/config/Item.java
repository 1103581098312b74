/*
 * Configuration record for a sellable item, with accessors generated by Lombok; it can nest other
 * items through its groups and links to sales channels through its bind infos.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import com.sankuai.sjst.rms.saleplan.core.common.model.Value;

import java.util.List;

import lombok.Data;

@Data
public class Item implements Value {

    private Long id;
    // ItemTypeEnum
    private Integer type;

    private String name;

    /**
     * Each group holds further items, so items can form a tree through their groups.
     */
    private List<ItemGroup> itemGroups;
    // 外卖来源
    private Integer wmSource;
    // 是否需要依赖商品
    private boolean comboRequiredSku;
    // 初始可用量
    private double initAmount;

    private Long onlineSalesId;
    // 渠道的对应关系
    private List<ItemBindInfo> itemBindInfos;

    private Long spuId;

    private String specName;
    // 判断是否是多规格
    private boolean isMultiSpec;
    // 一级类目
    private Long firstCategoryId;
    // 二级类目
    private Long secondCategoryId;
    // 单位
    private String unitName;
}
