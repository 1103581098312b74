/*
 * Value key of trade number, skuNo and configId, with Lombok-generated equality over all three
 * fields, plus static helpers around it. They build key sets for one trade from a list of skuNos,
 * project keys down to trade numbers, skuNos or config ids, group skuNos by trade, and convert to
 * and from the two-field TradeNoSkuNoKey. Conversion from TradeNoSkuNoKey fills configId with
 * DEFAULT_CONFIG_ID, and conversion back drops configId. Each helper returns an empty collection
 * without iterating when CollectionUtils.isEmpty reports the input empty.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * tradeNo与skuNo与configId组成的key
 */
@Builder
@ToString
@AllArgsConstructor
@EqualsAndHashCode
public class TradeNoSkuNoConfigIdKey {

    /**
     * 交易单号
     */
    public final String tradeNo;

    /**
     * 商品no
     */
    public final String skuNo;

    /**
     * 配置id
     */
    public final Long configId;
    /**
     * Used by the two-argument factory and by convert2Set, where the source carries no configId.
     */
    public static final Long DEFAULT_CONFIG_ID = 0L;

    /**
     * 返回TradeNoSkuNoConfigIdKey集合
     *
     * @param tradeNo 订单号
     * @param skuNos  商品no集合
     * @param configId 配置id
     * @return 订单no和商品no对象列表
     */
    public static Set<TradeNoSkuNoConfigIdKey> getTradeNoSkuNoConfigIdSet(String tradeNo, List<String> skuNos, Long configId) {
        // Collections.emptySet() is immutable, so a caller that adds to the result of an empty
        // call gets UnsupportedOperationException.
        if (CollectionUtils.isEmpty(skuNos)) {
            return Collections.emptySet();
        }
        // Duplicate skuNos collapse because keys are set members: ["a","a","b"] yields two keys.
        Set<TradeNoSkuNoConfigIdKey> skuIdSet = new HashSet<>(skuNos.size());
        for (String skuNo : skuNos) {
            skuIdSet.add(new TradeNoSkuNoConfigIdKey(tradeNo, skuNo, configId));
        }
        return skuIdSet;
    }

    /**
     * 获取订单号列表
     *
     * @param skuIdSet 订单和商品no对象列表
     * @return 订单号列表
     */
    public static Set<String> convert2TradeNoSet(Set<TradeNoSkuNoConfigIdKey> skuIdSet) {
        // Several keys can share one tradeNo, so the result can be smaller than the input;
        // (T1,a,1) and (T1,b,1) give {T1}.
        if (CollectionUtils.isEmpty(skuIdSet)) {
            return Collections.emptySet();
        }
        Set<String> tradeNoSet = Sets.newHashSet();
        for (TradeNoSkuNoConfigIdKey tradeNoSkuNoConfigIdKey : skuIdSet) {
            tradeNoSet.add(tradeNoSkuNoConfigIdKey.tradeNo);
        }
        return tradeNoSet;
    }

    /**
     * 获取配置id列表
     *
     * @param skuIdSet 订单和商品no对象列表
     * @return 配置id列表
     */
    public static Set<Long> convert2ConfigIdSet(Set<TradeNoSkuNoConfigIdKey> skuIdSet) {
        if (CollectionUtils.isEmpty(skuIdSet)) {
            return Collections.emptySet();
        }
        Set<Long> configIdSet = Sets.newHashSet();
        for (TradeNoSkuNoConfigIdKey tradeNoSkuNoConfigIdKey : skuIdSet) {
            configIdSet.add(tradeNoSkuNoConfigIdKey.configId);
        }

        return configIdSet;
    }

    /**
     * 获取商品no列表
     *
     * @param skuNoSet 订单和商品no对象列表
     * @return 商品no列表
     */
    public static Set<String> convert2SkuNoSet(Set<TradeNoSkuNoConfigIdKey> skuNoSet) {
        if (CollectionUtils.isEmpty(skuNoSet)) {
            return Collections.emptySet();
        }
        Set<String> skuIds = Sets.newHashSet();
        for (TradeNoSkuNoConfigIdKey tradeNoSkuNoConfigIdKey : skuNoSet) {
            skuIds.add(tradeNoSkuNoConfigIdKey.skuNo);
        }
        return skuIds;
    }

    /**
     * 按交易单号分组商品no
     *
     * @param tradeNoSkuNos 交易与no列表
     * @return 交易单号到商品no列表的映射
     */
    public static Map<String, List<String>> convert2Map(Set<TradeNoSkuNoConfigIdKey> tradeNoSkuNos) {
        // Keys for the same skuNo under different configIds each add an entry: (T1,a,1), (T1,a,2),
        // (T1,b,1) give T1→[a,a,b]. List order follows the input set's iteration order.
        if (CollectionUtils.isEmpty(tradeNoSkuNos)) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> tradeNoSkuNoMap = Maps.newHashMap();
        tradeNoSkuNos.forEach(tradeNoSkuNo -> {
            // The first key seen for a tradeNo creates its list, and later keys append to it.
            if (!tradeNoSkuNoMap.containsKey(tradeNoSkuNo.tradeNo)) {
                tradeNoSkuNoMap.put(tradeNoSkuNo.tradeNo, Lists.newArrayList());
            }
            tradeNoSkuNoMap.get(tradeNoSkuNo.tradeNo).add(tradeNoSkuNo.skuNo);
        });
        return tradeNoSkuNoMap;
    }

    /**
     * 返回TradeNoSkuNoConfigIdKey集合，configId使用默认值
     *
     * @param tradeNo 订单号
     * @param skuNos  商品no集合
     * @return 订单no和商品no对象列表
     */
    public static Set<TradeNoSkuNoConfigIdKey> getTradeNoSkuNoConfigIdSet(String tradeNo, List<String> skuNos) {
        // Unlike the overload above, an empty input returns a set from Sets.newHashSet() rather than
        // Collections.emptySet().
        if (CollectionUtils.isEmpty(skuNos)) {
            return Sets.newHashSet();
        }
        Set<TradeNoSkuNoConfigIdKey> skuIdSet = new HashSet<>(skuNos.size());
        for (String skuNo : skuNos) {
            skuIdSet.add(new TradeNoSkuNoConfigIdKey(tradeNo, skuNo, DEFAULT_CONFIG_ID));
        }
        return skuIdSet;
    }

    /**
     * 转换为TradeNoSkuNoConfigIdKey对象列表
     *
     * @param tradeNoSkuNos 交易与no列表
     * @return TradeNoSkuNoConfigIdKey
     */
    public static Set<TradeNoSkuNoConfigIdKey> convert2Set(Collection<TradeNoSkuNoKey> tradeNoSkuNos) {
        if(CollectionUtils.isEmpty(tradeNoSkuNos)){
            // Unlike the projection helpers, this returns a mutable empty set.
            return Sets.newHashSet();
        }
        Set<TradeNoSkuNoConfigIdKey> ret = new HashSet<>(tradeNoSkuNos.size());
        tradeNoSkuNos.forEach(tradeNoSkuNo -> {
            // Matching pairs collapse through this class's equals, since every key gets the same
            // configId.
            ret.add(new TradeNoSkuNoConfigIdKey(tradeNoSkuNo.tradeNo, tradeNoSkuNo.skuNo, DEFAULT_CONFIG_ID));
        });
        return ret;
    }

    /**
     * 转换为TradeNoSkuNoKey对象列表
     *
     * @param tradeNoSkuNos 交易与no列表
     * @return TradeNoSkuNoKey
     */
    public static Set<TradeNoSkuNoKey> convert2TradeNoSkuNos(Collection<TradeNoSkuNoConfigIdKey> tradeNoSkuNos) {
        if (CollectionUtils.isEmpty(tradeNoSkuNos)) {
            return Sets.newHashSet();
        }
        Set<TradeNoSkuNoKey> ret = new HashSet<>(tradeNoSkuNos.size());
        tradeNoSkuNos.forEach(tradeNoSkuNo -> {
            // Dropping configId relies on TradeNoSkuNoKey's equals and hashCode: (T1,a,1) and
            // (T1,a,2) become a single (T1,a) entry.
            ret.add(new TradeNoSkuNoKey(tradeNoSkuNo.tradeNo, tradeNoSkuNo.skuNo));
        });
        return ret;
    }
}
