/*
 * Holds two maps of goods discount tags, one for discount tags and one for condition tags, and
 * merges them into per-key lists on request. The getters turn a null map into an immutable empty
 * map, so callers can iterate without null checks. Both merge methods build a fresh HashMap
 * through fillMap. Condition tags are added before discount tags, so within a key's list,
 * condition tags always come first.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品优惠信息结果
 */
public class GoodsDiscountInfoResult {

    /**
     * 只包含优惠商品信息
     */
    Map<String, GoodsDiscountInfo> discountGoodsInfoMap;

    /**
     * 只包含商品优惠条件信息
     */
    Map<String, GoodsDiscountInfo> conditionGoodsInfoMap;

    public Map<String, GoodsDiscountInfo> getDiscountGoodsInfoMap() {
        if (discountGoodsInfoMap == null) {
            return Collections.emptyMap();
        }
        return discountGoodsInfoMap;
    }

    public Map<String, GoodsDiscountInfo> getConditionGoodsInfoMap() {
        if (conditionGoodsInfoMap == null) {
            return Collections.emptyMap();
        }
        return conditionGoodsInfoMap;
    }

    public void setDiscountGoodsInfoMap(Map<String, GoodsDiscountInfo> discountGoodsInfoMap) {
        this.discountGoodsInfoMap = discountGoodsInfoMap;
    }

    public void setConditionGoodsInfoMap(Map<String, GoodsDiscountInfo> conditionGoodsInfoMap) {
        this.conditionGoodsInfoMap = conditionGoodsInfoMap;
    }

    /**
     * Both maps are immutable empty maps, so putting into them throws
     * UnsupportedOperationException; replace them through the setters instead.
     */
    public static GoodsDiscountInfoResult empty() {
        return new GoodsDiscountInfoResult(Collections.emptyMap(), Collections.emptyMap());
    }

    public GoodsDiscountInfoResult(Map<String, GoodsDiscountInfo> discountGoodsInfoMap, Map<String,
            GoodsDiscountInfo> conditionGoodsInfoMap) {
        this.discountGoodsInfoMap = discountGoodsInfoMap;
        this.conditionGoodsInfoMap = conditionGoodsInfoMap;
    }

    /**
     * 返回包含优惠商品和优惠条件文字描述的Map(会过滤那些没有优惠文字描述的商品信息)
     */
    public Map<String, List<GoodsDiscountInfo>> getActualDiscountMaps() {
        // For example, conditions {A: c1} and discounts {A: d1, B: d2}, all with text, give {A:
        // [c1, d1], B: [d2]}. If d2's text is empty, B is left out.
        Map<String, List<GoodsDiscountInfo>> listMap = new HashMap<>();
        fillMap(listMap, conditionGoodsInfoMap, true);
        fillMap(listMap, discountGoodsInfoMap, true);
        return listMap;
    }

    /**
     * 返回所有优惠商品及优惠条件Map
     */
    public Map<String, List<GoodsDiscountInfo>> getAllDiscountMaps() {
        Map<String, List<GoodsDiscountInfo>> listMap = new HashMap<>();
        fillMap(listMap, conditionGoodsInfoMap, false);
        fillMap(listMap, discountGoodsInfoMap, false);
        return listMap;
    }

    /**
     * Appends each entry's tag to the list under its key, creating the list on first use. When
     * filterWithDiscount is set, entries whose des StringUtils.isEmpty reports as empty are
     * skipped. Nothing is added when CollectionUtils.isEmpty reports the source map as empty.
     */
    private void fillMap(Map<String, List<GoodsDiscountInfo>> listMap, Map<String, GoodsDiscountInfo> goodsInfoMap,
            boolean filterWithDiscount) {
        if (CollectionUtils.isEmpty(goodsInfoMap)) {
            return;
        }

        for (Map.Entry<String, GoodsDiscountInfo> entry : goodsInfoMap.entrySet()) {
            String key = entry.getKey();
            if (filterWithDiscount && StringUtils.isEmpty((CharSequence) entry.getValue().getDes())) {
                continue;
            }

            List<GoodsDiscountInfo> goodsDiscountInfos;
            if (listMap.containsKey(key)) {
                goodsDiscountInfos = listMap.get(key);
            } else {
                goodsDiscountInfos = new ArrayList<>();
            }

            goodsDiscountInfos.add(entry.getValue());
            // Needed when the list was just created; for a key that already exists, it puts back
            // the same list.
            listMap.put(key, goodsDiscountInfos);
        }
    }
    /**
     * 返回存在折扣商品的goodsNo的集合
     */
    public Set<String> getDiscountGoodsNOSet() {
        // Reads only discountGoodsInfoMap and skips tags with empty text. Returns an immutable
        // empty set when that map is empty; otherwise returns a new HashSet, which can still be
        // empty if every text is empty.
        Set<String> goodsNOSet;
        if (!CollectionUtils.isEmpty(discountGoodsInfoMap)) {
            goodsNOSet = new HashSet<>();
            for (Map.Entry<String, GoodsDiscountInfo> entry : discountGoodsInfoMap.entrySet()) {
                if (StringUtils.isEmpty((CharSequence) entry.getValue().getDes())) {
                    continue;
                }

                goodsNOSet.add(entry.getKey());
            }
        } else {
            goodsNOSet = Collections.emptySet();
        }
        return goodsNOSet;
    }
}
