/*
 * Gathers the goods data that wait-time calculations need from the SPU ids found in orders:
 * relation mappings, category sets and per-SPU cooking times. The two methods that take maps
 * select items by cost mode and submit one task per item to the shared wait-time pool. Each task
 * delegates to an abstract per-item lookup that subclasses implement.
 * queryGoodsInfoAndRelationInfo is also called directly, on the caller's thread, by the
 * auto-calculation path.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.service;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.ItemTimeCostEnum;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.helper.WaitTimeHelper;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.GoodsInfoAndRelationInfo;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;

public abstract class GoodsInfoQueryAbstractService {

    /**
     * The relation lookup runs first because the related ids it returns (the map values) are added
     * to the SPU set. The category lookup then covers both the ordered goods and their related
     * goods. An empty relation result leaves the set as it was extracted from the orders.
     */
    public GoodsInfoAndRelationInfo queryGoodsInfoAndRelationInfo(Integer storeId, Integer itemId, List<WaitTimeOrder> orders) {

        Set<Long> spuIds = WaitTimeHelper.getSpuIdsFromOrders(orders);

        Map<Long, Long> goodsRelationInfo = queryGoodsRelationInfo(storeId, itemId, spuIds);

        if (MapUtils.isNotEmpty(goodsRelationInfo)) {
            spuIds.addAll(goodsRelationInfo.values());
        }

        Map<Long, Set<Long>> goodsCateInfo = queryGoodsCateInfo(storeId, itemId, spuIds);

        GoodsInfoAndRelationInfo goodsInfoAndRelationInfo = new GoodsInfoAndRelationInfo();
        goodsInfoAndRelationInfo.setCategoryInfo(goodsCateInfo);
        goodsInfoAndRelationInfo.setRelationInfo(goodsRelationInfo);

        return goodsInfoAndRelationInfo;
    }


    /**
     * Returns futures only for items with a non-null setting, non-empty orders and a cost mode of
     * ITEM_CAPACITY_BY_TIME or AUTO_CALCULATE. Either map being null or empty yields an empty map.
     */
    public Map<Integer, Future<GoodsInfoAndRelationInfo>> queryGoodsRelationInfo(Integer storeId,
                                                                                 Map<Integer, CallOrderSettingDTO> settingMap,
                                                                                 Map<Integer, List<WaitTimeOrder>> ordersMap) {
        Map<Integer, Future<GoodsInfoAndRelationInfo>> result = new HashMap<>();
        if (MapUtils.isEmpty(settingMap) || MapUtils.isEmpty(ordersMap)) {
            return new HashMap<>();
        }

        for (Integer itemId : settingMap.keySet()) {
            CallOrderSettingDTO setting = settingMap.get(itemId);
            List<WaitTimeOrder> orders = ordersMap.get(itemId);
            if (setting == null || CollectionUtils.isEmpty(orders)) {
                continue;
            }

            if (!ItemTimeCostEnum.ITEM_CAPACITY_BY_TIME.getCode().equals(setting.getItemTimeCost()) &&
                    !ItemTimeCostEnum.AUTO_CALCULATE.getCode().equals(setting.getItemTimeCost())) {
                continue;
            }

            result.put(itemId, WaitTimeHelper.waitTimeThreadPool.submit(() -> queryGoodsInfoAndRelationInfo(storeId, itemId, orders)));
        }
        return result;
    }

    /**
     * Returns futures only for ITEM_DIVERSITY items that have orders. The SPU ids are extracted on
     * the calling thread before submission, and each task calls the abstract per-item overload
     * with them.
     */
    public Map<Integer, Future<Map<Long, Integer>>> querySpuCookingTime(Integer storeId,
                                                                        Map<Integer, CallOrderSettingDTO> settingMap,
                                                                        Map<Integer, List<WaitTimeOrder>> ordersMap) {
        Map<Integer, Future<Map<Long, Integer>>> result = new HashMap<>();
        if (MapUtils.isEmpty(settingMap) || MapUtils.isEmpty(ordersMap)) {
            return new HashMap<>();
        }

        for (Integer itemId : settingMap.keySet()) {
            CallOrderSettingDTO setting = settingMap.get(itemId);
            List<WaitTimeOrder> orders = ordersMap.get(itemId);
            if (setting == null || CollectionUtils.isEmpty(orders)) {
                continue;
            }

            if (!ItemTimeCostEnum.ITEM_DIVERSITY.getCode().equals(setting.getItemTimeCost())) {
                continue;
            }

            Set<Long> spuIds = WaitTimeHelper.getSpuIdsFromOrders(orders);
            result.put(itemId, WaitTimeHelper.waitTimeThreadPool.submit(() -> querySpuCookingTime(storeId, itemId, spuIds)));

        }
        return result;
    }

    /**
     * Maps each SPU id to a related id; the values are merged into the set that is queried for
     * categories.
     */
    public abstract Map<Long, Long> queryGoodsRelationInfo(Integer storeId, Integer itemId, Set<Long> spuIds);

    /**
     * Keyed by SPU id, with a set of ids per SPU, stored as the category info of the combined
     * result.
     */
    public abstract Map<Long, Set<Long>> queryGoodsCateInfo(Integer storeId, Integer itemId, Set<Long> spuIds);

    /**
     * Per-SPU cooking times for one item; it runs inside the pool tasks created for ITEM_DIVERSITY
     * items.
     */
    public abstract Map<Long, Integer> querySpuCookingTime(Integer storeId, Integer itemId, Set<Long> spuIds);

}
