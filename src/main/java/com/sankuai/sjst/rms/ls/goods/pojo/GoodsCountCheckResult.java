/*
 * Holds one SKU's sale-check data: ordered, remaining, total and limit quantities, sale status,
 * meal time window, oversold and channel settings, and a list of attribute entries. Lombok
 * generates the accessors and a no-arg constructor. putGoodsAttrs fills the attribute list by
 * walking an id-to-type map and looking up each id's name and count by ItemInfo key.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 商品销售数据检测结果
 *
 */
@Data
@NoArgsConstructor
public class GoodsCountCheckResult {

    private Long skuId;

    /**
     * 已点数量
     */
    private Double orderedCount;

    /**
     * 剩余数量
     */
    private Double remainQuantity;

    /**
     * 销售状态
     */
    private SaleStatusEnum saleStatus;

    private String name;

    private Double totalQuantity;

    private Integer planType;

    private Long mealId;
    /**
     * 时效沽清开始时间
     */
    private Long mealStartTime;
    /**
     * 时效沽清结束时间
     */
    private Long mealEndTime;

    /**
     * 限购数量
     */
    private Double limitQuantity;

    private Long mealTime;

    /**
     * 是否开启超卖
     */
    private Integer allowOversold;

    /**
     * 单位名称
     */
    private String unitName;
    /**
     * 商品是否关联供应链
     */
    private Integer scmLinkSwitch;
    private Integer itemType;


    private List<GoodsAttr> goodsAttrs;
    /**
     * 渠道code
     */
    private Integer channelCode;



    /**
     * 渠道组code
     */
    private List<String> channelGroupCodes;

    /** 线上售卖ID **/
    private Long onlineSalesId;

    /**
     * Appends one GoodsAttr per key of idTypeMap; a key missing from itemMatchMap or countMatchMap
     * gives a null name or count.
     */
    public void putGoodsAttrs(Map<Long, Integer> idTypeMap, Map<ItemInfo, String> itemMatchMap,Map<ItemInfo, Double> countMatchMap) {
        // A null or empty list is replaced. Otherwise entries are added to what is already there,
        // so a second call with the same ids adds duplicates.
        if (CollectionUtils.isEmpty(goodsAttrs)) {
            goodsAttrs = Lists.newArrayList();
        }
        idTypeMap.keySet()
                 .forEach(id -> {
                     GoodsCountCheckResult.GoodsAttr goodsAttr = new GoodsCountCheckResult.GoodsAttr();
                     goodsAttr.setId(id);
                     // Method-type ids are keyed with the METHOD type for the name lookup. Other
                     // types use the id-only ItemInfo key.
                     if (ItemTypeEnum.isMethod(idTypeMap.get(id))) {
                         goodsAttr.setName(itemMatchMap.get(new ItemInfo(id, ItemTypeEnum.METHOD.getType())));
                     } else {
                         goodsAttr.setName(itemMatchMap.get(new ItemInfo(id)));
                     }
                     goodsAttr.setType(idTypeMap.get(id));
                     // The count is always looked up by the id-only key, whatever the item type.
                     goodsAttr.setCount(countMatchMap.get(new ItemInfo(id)));
                     goodsAttrs.add(goodsAttr);
                 });
    }

    /**
     * One attribute entry: its id, resolved name, item type and count.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class GoodsAttr {
        private Long id;
        private String name;
        private Integer type;
        private Double count;
    }

}
