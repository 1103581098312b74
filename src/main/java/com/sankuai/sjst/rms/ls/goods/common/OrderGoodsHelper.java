/*
 * Static helpers that turn catalogue records (goods SPUs and combos) and ordered goods lines into
 * id sets and per-SKU quantity maps. The catalogue helpers walk nested lists: SPU to SKU, and
 * combo to group to combo SKU. The order helpers read OrderGoodsInfo lines, where combo lines
 * carry their child lines in getOrderComboInfos(). Quantities are summed into Double maps keyed by
 * SKU id, mostly through the shared calculateCount step. Every public method returns an empty,
 * non-null collection for a null or empty input list, and no state is kept between calls.
 */
package com.sankuai.sjst.rms.ls.goods.common;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.goods.content.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;
import com.sankuai.sjst.rms.ls.order.common.GoodsSalesStatusEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 描述: 订单商品辅助
 */
public class OrderGoodsHelper {

    /**
     * 提取在售商品的SKU id
     */
    public static Set<Long> extractGoodsSkuIds(List<PosGoodsSpuV1TO> posGoodsSpuV1TOs) {
        Set<Long> skuIds = new HashSet<>();
        if (posGoodsSpuV1TOs != null && !posGoodsSpuV1TOs.isEmpty()) {
            for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsSpuV1TOs) {
                // SPUs in any status other than ON_SALE are skipped whole, so none of their SKUs
                // appear in the result.
                if (GoodsSalesStatusEnum.ON_SALE.getStatus() == posGoodsSpuV1TO.getStatus()) {
                    List<PosGoodsSkuV1TO> goodsSkus = posGoodsSpuV1TO.getGoodsSkuList();
                    if (goodsSkus != null && !goodsSkus.isEmpty()) {
                        for (PosGoodsSkuV1TO posGoodsSkuV1TO : goodsSkus) {
                            // SKU ids repeated across SPUs collapse into one set entry.
                            skuIds.add(posGoodsSkuV1TO.getId());
                        }
                    }
                }
            }
        }
        return skuIds;
    }

    /**
     * Maps each combo id to the SKU ids found in all of its groups' combo SKU entries. A combo id
     * that appears more than once has its SKU ids merged into one set; e.g. two records for combo
     * 7 listing SKUs {1,2} and {2,3} give 7 -> {1,2,3}.
     */
    public static Map<Long, Set<Long>> extractComboGoodsMap(List<PosComboV1TO> posComboV1TOS) {
        Map<Long, Set<Long>> comboMap = new HashMap<>();
        if (posComboV1TOS != null && !posComboV1TOS.isEmpty()) {
            for (PosComboV1TO posComboV1TO : posComboV1TOS) {
                Long comboId = posComboV1TO.getId();
                Set<Long> goodsIds = comboMap.get(comboId);
                if (goodsIds == null) {
                    goodsIds = new HashSet<>();
                }
                // The set is stored before the groups are read, so a combo with no groups or no
                // combo SKUs still appears, mapped to an empty set.
                comboMap.put(comboId, goodsIds);

                List<PosComboGroupV1TO> posComboGroupV1TOS = posComboV1TO.getComboGroupList();
                if (posComboGroupV1TOS != null && !posComboGroupV1TOS.isEmpty()) {
                    for (PosComboGroupV1TO posComboGroupV1TO : posComboGroupV1TOS) {
                        List<PosComboSkuV1TO> posComboSkuV1TOS = posComboGroupV1TO.getComboSkuList();
                        if (posComboSkuV1TOS != null && !posComboSkuV1TOS.isEmpty()) {
                            for (PosComboSkuV1TO posComboSkuV1TO : posComboSkuV1TOS) {
                                goodsIds.add(posComboSkuV1TO.getSkuId());
                            }
                        }
                    }
                }

            }
        }
        return comboMap;
    }

    /**
     * Collects each combo's own getId() value; the SKU ids inside a combo come from
     * extractComboGoodsMap instead.
     */
    public static Set<Long> extractComboSkuIds(List<PosComboV1TO> posComboV1TOS) {
        Set<Long> comboSkuIds = new HashSet<>();
        if (posComboV1TOS != null && !posComboV1TOS.isEmpty()) {
            for (PosComboV1TO posComboV1TO : posComboV1TOS) {
                comboSkuIds.add(posComboV1TO.getId());
            }
        }
        return comboSkuIds;
    }

    /**
     * 提取套餐关联的SKU
     *
     * @param orderInfos
     * @return
     */
    public static Map<Long, Set<Long>> extractOrderedComboGoodsMap(List<OrderGoodsInfo> orderInfos) {
        // Keyed by the combo line's own SKU id, and lines of any other type are ignored. Repeated
        // combo lines with the same SKU id merge their child SKU ids into one set.
        Map<Long, Set<Long>> tempMap = new HashMap<>();
        if (orderInfos != null && !orderInfos.isEmpty()) {
            for (OrderGoodsInfo orderGoodsInfo : orderInfos) {
                if (GoodsTypeEnum.COMBO_GOODS.equals(orderGoodsInfo.getType())) {
                    Long skuId = orderGoodsInfo.getSkuId();
                    Set<Long> skuIds = tempMap.get(skuId);
                    if (skuIds == null) {
                        skuIds = new HashSet<>();
                    }
                    for (OrderGoodsInfo comboInfo : orderGoodsInfo.getOrderComboInfos()) {
                        skuIds.add(comboInfo.getSkuId());
                    }
                    tempMap.put(skuId, skuIds);
                }
            }
        }
        return tempMap;
    }

    /**
     * 计算商品数量
     *
     * @param goodsCountMap
     * @param orderGoodsInfo
     */
    private static void calculateCount(Map<Long, Double> goodsCountMap, OrderGoodsInfo orderGoodsInfo) {
        // Adds this line's count to whatever is already stored for its SKU id, treating a null
        // count or a missing entry as 0; e.g. a stored 2.0 plus a line of 1.5 stores 3.5. A null
        // SKU id is used as a key like any other, since HashMap allows it.
        Long skuId = orderGoodsInfo.getSkuId();
        Double count = orderGoodsInfo.getCount() != null ? orderGoodsInfo.getCount() : 0;
        Double originCount = goodsCountMap.get(skuId) == null ? 0 : goodsCountMap.get(skuId);
        goodsCountMap.put(skuId, count + originCount);
    }

    /**
     * 提取所有关联SKU的数量
     *
     * @param orderInfos
     * @return
     */
    public static Map<Long, Double> extractGoodsCount(List<OrderGoodsInfo> orderInfos) {
        Map<Long, Double> tempMap = new HashMap<>();
        if (orderInfos != null && !orderInfos.isEmpty()) {
            for (OrderGoodsInfo orderGoodsInfo : orderInfos) {
                // Null lines and lines without a SKU id are skipped before any counting.
                if (orderGoodsInfo == null || orderGoodsInfo.getSkuId() == null) {
                    continue;
                }

                // A missing type is counted as a single goods line. Every other non-single type,
                // combo included, goes to the else branch and is expanded into its child SKUs.
                if (orderGoodsInfo.getType() == null || GoodsTypeEnum.SINGLE_GOODS.equals(orderGoodsInfo.getType())) {
                    calculateCount(tempMap, orderGoodsInfo);
                } else {
                    List<OrderGoodsInfo> comboInfos = orderGoodsInfo.getOrderComboInfos();
                    // A non-single line with a null or empty child list adds nothing at all.
                    if (comboInfos != null && !comboInfos.isEmpty()) {
                        // The combo line adds nothing under its own SKU id; each child SKU gets
                        // the parent count times the child count added to its running total. E.g.
                        // 2 portions of a combo holding 3 of SKU 10, with 1.0 of SKU 10 already
                        // counted, leave 10 -> 7.0.
                        Double count = orderGoodsInfo.getCount() != null ? orderGoodsInfo.getCount() : 0;
                        for (OrderGoodsInfo comboInfo : comboInfos) {
                            Double comboCount = comboInfo.getCount() != null ? comboInfo.getCount() : 0;
                            double comboSkuCount = count * comboCount;
                            Double originCount = tempMap.get(comboInfo.getSkuId()) == null ? 0 : tempMap.get(comboInfo.getSkuId());
                            comboSkuCount = comboSkuCount + originCount;
                            tempMap.put(comboInfo.getSkuId(), comboSkuCount);
                        }
                    }
                }

            }
        }
        return tempMap;
    }

    /**
     * 提取套餐的count数量
     *
     * @param orderGoodsInfos
     * @return
     */
    public static Map<Long, Double> extractComboCount(List<OrderGoodsInfo> orderGoodsInfos) {
        Map<Long, Double> tempMap = new HashMap<>();
        if (orderGoodsInfos != null && !orderGoodsInfos.isEmpty()) {
            for (OrderGoodsInfo orderGoodsInfo : orderGoodsInfos) {
                // Only combo lines are counted, keyed by the combo's own SKU id, so the result is
                // how many of each combo were ordered; e.g. two lines of combo 5 with counts 1 and
                // 2 give 5 -> 3.0.
                if (orderGoodsInfo == null || orderGoodsInfo.getType() == null || !GoodsTypeEnum.COMBO_GOODS.equals(orderGoodsInfo.getType()))
                    continue;

                calculateCount(tempMap, orderGoodsInfo);
            }
        }
        return tempMap;
    }
}
