/*
 * Groups stock aggregates, trade items and item config rules into two-level maps, keyed first by a
 * routing key (entity type, channel code, online sales id) and then by item id, and reads single
 * entries back out. Items whose type is in ItemTypeEnum.ATTR_TYPE_SET go under SPU_ATTR and all
 * others under GOODS. Config rules always go under GOODS. Each element gets a new StockRouterInfo
 * as its key, so elements share a group only when those keys are equal as HashMap keys.
 * getStockAgg reads the map built by groupStockAgg and needs a key built the same way.
 */
package com.sankuai.sjst.rms.saleplan.core.common.util;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockRouterInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.WmItemConfigRule;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeItem;
import com.sankuai.sjst.rms.saleplan.core.common.enums.EntityTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.TradeOperateTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class GroupStockUtil {

    /**
     * Static helpers only, so the class cannot be instantiated.
     */
    private GroupStockUtil(){}

    /**
     * 缓存groupKey 分组
     *
     * @param allStockAgg stockAgg
     * @return map
     */
    public static Map<StockRouterInfo, Map<Long, StockAgg>> groupStockAgg(List<StockAgg> allStockAgg) {
        // On null or empty input the method returns an empty mutable map, never null, so callers
        // can iterate it without checks.
        Map<StockRouterInfo, Map<Long, StockAgg>> groupMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(allStockAgg)) {
            return groupMap;
        }
        for (StockAgg stockAgg : allStockAgg) {
            StockRouterInfo key = new StockRouterInfo();
            //商品或salePlan的商品属性
            if (ItemTypeEnum.ATTR_TYPE_SET.contains(stockAgg.getItemType())) {
                key.setEntityType(EntityTypeEnum.SPU_ATTR.getCode());
            } else {
                key.setEntityType(EntityTypeEnum.GOODS.getCode());
            }
            // A StockAgg whose getStock() is null throws NullPointerException here.
            key.setChannelCode(stockAgg.getStock().getChannelCode());
            key.setOnlineSalesId(stockAgg.getStock().getOnlineSalesId());

            // Within one group, a later StockAgg with the same item id replaces the earlier one,
            // so the last one wins.
            Map<Long, StockAgg> stockAggMap = groupMap.get(key);
            if (!groupMap.containsKey(key)) {
                stockAggMap = new HashMap<>();
                groupMap.put(key, stockAggMap);
            }
            stockAggMap.put(stockAgg.getItemId(), stockAgg);
        }
        return groupMap;
    }
    /**
     * 入参分组
     * @param request req
     *       */
    public static Map<StockRouterInfo, Map<Long, StockTradeItem>> groupTradeItemCount(List<StockTradeItem> request) {
        //将类型为商品或商品规格属性ID存入 库存集合
        Map<StockRouterInfo, Map<Long, StockTradeItem>> groupMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(request)) {
            return groupMap;
        }
        // Each trade item is grouped by a key built from its own channel code and online sales id,
        // using the same entity-type split as groupStockAgg.
        for (StockTradeItem stockTradeItem : request) {
            StockRouterInfo key = new StockRouterInfo();
            //商品或salePlan的商品属性
            if (ItemTypeEnum.ATTR_TYPE_SET.contains(stockTradeItem.getItemType())) {
                key.setEntityType(EntityTypeEnum.SPU_ATTR.getCode());
            } else {
                key.setEntityType(EntityTypeEnum.GOODS.getCode());
            }
            key.setChannelCode(stockTradeItem.getChannelCode());
            key.setOnlineSalesId(stockTradeItem.getOnlineSalesId());

            Map<Long, StockTradeItem> tradeItemMap = groupMap.get(key);
            if (!groupMap.containsKey(key)) {
                tradeItemMap = new HashMap<>();
                groupMap.put(key, tradeItemMap);
            }
            // The first occurrence of an item id is stored as a copy, so the summing below never
            // changes the caller's objects. Later duplicates only add their operateNum. For
            // example, item 5 with 2 and then 3 gives one entry with 5. Its other fields,
            // including operateType, come from the first occurrence.
            if (!tradeItemMap.containsKey(stockTradeItem.getItemId())) {
                StockTradeItem stockTradeItemCopy = new StockTradeItem();
                stockTradeItemCopy.setItemId(stockTradeItem.getItemId());
                stockTradeItemCopy.setItemType(stockTradeItem.getItemType());
                stockTradeItemCopy.setChannelCode(key.getChannelCode());
                stockTradeItemCopy.setOnlineSalesId(key.getOnlineSalesId());
                stockTradeItemCopy.setOperateNum(stockTradeItem.getOperateNum());
                stockTradeItemCopy.setOperateType(stockTradeItem.getOperateType());
                stockTradeItemCopy.setItemNo(stockTradeItem.getItemNo());
                stockTradeItemCopy.setOrderAllowOverSold(stockTradeItem.isOrderAllowOverSold());
                tradeItemMap.put(stockTradeItem.getItemId(), stockTradeItemCopy);
            } else {
                //累加
                tradeItemMap.get(stockTradeItem.getItemId()).setOperateNum(tradeItemMap
                        .get(stockTradeItem.getItemId()).getOperateNum() + stockTradeItem.getOperateNum());
            }
        }
        return groupMap;
    }
    /** 根据操作类型分组并按原顺序 */
    public static Map<TradeOperateTypeEnum, List<StockTradeItem>> groupTradeItem(List<StockTradeItem> request) {
        // The input order is kept inside each list, but the map is a HashMap, so the order of the
        // operate-type groups is not kept.
        Map<TradeOperateTypeEnum, List<StockTradeItem>> groupMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(request)) {
            return groupMap;
        }

        for (StockTradeItem stockTradeItem : request) {
            // A null operate type becomes its own group under a null key, which HashMap allows.
            if (!groupMap.containsKey(stockTradeItem.getOperateType())) {
                groupMap.put(stockTradeItem.getOperateType(), new ArrayList<>());
            }
            groupMap.get(stockTradeItem.getOperateType()).add(stockTradeItem);
        }
        return groupMap;
    }

    /**
     * 缓存groupKey 分组
     * @param allWmItemConfigRule item
     * @return map
     */
    public static Map<StockRouterInfo, Map<Long, WmItemConfigRule>> groupWmItemRule(
            List<WmItemConfigRule> allWmItemConfigRule) {
        Map<StockRouterInfo, Map<Long, WmItemConfigRule>> groupMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(allWmItemConfigRule)) {
            return groupMap;
        }
        //关联缓存
        for (WmItemConfigRule wmItemConfigRule : allWmItemConfigRule) {
            StockRouterInfo key = new StockRouterInfo();
            // Rules are never split by item type, so they are only found under GOODS keys.
            key.setEntityType(EntityTypeEnum.GOODS.getCode());
            key.setChannelCode(wmItemConfigRule.getChannelCode());
            key.setOnlineSalesId(wmItemConfigRule.getOnlineSalesId());

            Map<Long, WmItemConfigRule> ruleMap = groupMap.get(key);
            if (!groupMap.containsKey(key)) {
                ruleMap = new HashMap<>();
                groupMap.put(key, ruleMap);
            }
            // Unlike groupStockAgg, the first rule for an item id wins and later duplicates are
            // ignored.
            if (!ruleMap.containsKey(wmItemConfigRule.getItemId())) {
                ruleMap.put(wmItemConfigRule.getItemId(), wmItemConfigRule);
            }
        }

        return groupMap;

    }

    public static StockAgg getStockAgg(Map<StockRouterInfo, Map<Long, StockAgg>> stockAggMapMap, StockRouterInfo key,
                                       Long itemId) {
        // The method returns null when the map is null or empty, when the key is absent, or when
        // the item id is absent in that group.
        if (MapUtils.isEmpty(stockAggMapMap)) {
            return null;
        }
        if (stockAggMapMap.containsKey(key)) {
            return stockAggMapMap.get(key).get(itemId);
        }
        return null;
    }
}
