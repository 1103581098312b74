/*
 * Two-field key of trade number and skuNo, with hand-written equals and hashCode over both fields
 * so it works in hash sets and maps. Static helpers build a key set for one trade from a list of
 * skuNos, extract the skuNos, and group skuNos by trade number. When the input is empty, each
 * helper returns an immutable empty collection.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * tradeNo与skuNo组成的key
 */
@Getter
@Builder
@AllArgsConstructor
public class TradeNoSkuNoKey {

    /**
     * 交易单号
     */
    public final String tradeNo;

    /**
     * 商品no
     */
    public final String skuNo;

    /**
     * 重写equals函数，用于判断两个对象内容是否相等
     *
     * @param obj 传入对象
     * @return 内容是否相等
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check means an instance of a subclass never equals a plain TradeNoSkuNoKey,
        // even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TradeNoSkuNoKey that = (TradeNoSkuNoKey) obj;
        // Objects.equals makes the comparison null-tolerant: two keys with null tradeNo are equal
        // when their skuNos match.
        return Objects.equals(this.tradeNo, that.tradeNo)
                && Objects.equals(this.skuNo, that.skuNo);
    }

    /**
     * 重写hashCode函数，获取hash值
     *
     * @return hash值
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hash-based lookup
        // consistent with equality.
        return Objects.hash(tradeNo, skuNo);
    }

    /**
     * 返回TradeNoSkuNoKey集合
     *
     * @param tradeNo 订单号
     * @param skuNos  商品no集合
     * @return 订单no和商品no对象列表
     */
    public static Set<TradeNoSkuNoKey> getTradeNoSkuNoSet(String tradeNo, List<String> skuNos) {
        if (CollectionUtils.isEmpty(skuNos)) {
            return Collections.emptySet();
        }
        // Repeated skuNos in the list produce one key each, because the set removes duplicate
        // pairs.
        Set<TradeNoSkuNoKey> skuIdSet = new HashSet<>(skuNos.size());
        for (String skuNo : skuNos) {
            skuIdSet.add(new TradeNoSkuNoKey(tradeNo, skuNo));
        }
        return skuIdSet;
    }

    /**
     * 获取商品no列表
     *
     * @param skuNoSet 订单和商品no对象列表
     * @return 商品no列表
     */
    public static Set<String> convert2SkuNoSet(Set<TradeNoSkuNoKey> skuNoSet) {
        if (CollectionUtils.isEmpty(skuNoSet)) {
            return Collections.emptySet();
        }
        Set<String> skuIds = Sets.newHashSet();
        // skuNos shared across trades merge: (T1,a) and (T2,a) give {a}.
        for (TradeNoSkuNoKey tradeNoAndSkuNo : skuNoSet) {
            skuIds.add(tradeNoAndSkuNo.skuNo);
        }
        return skuIds;
    }

    /**
     * 按交易单号分组商品no
     *
     * @param tradeNoSkuNos 交易与no列表
     * @return 交易单号到商品no列表的映射
     */

    public static Map<String, List<String>> convert2Map(Set<TradeNoSkuNoKey> tradeNoSkuNos) {
        if (CollectionUtils.isEmpty(tradeNoSkuNos)) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> tradeNoSkuNoMap = Maps.newHashMap();
        tradeNoSkuNos.forEach(tradeNoSkuNo -> {
            // Each pair is unique in the set, so a trade's list never repeats a skuNo: (T1,a),
            // (T1,b), (T2,a) give {T1:[a,b], T2:[a]}.
            if (!tradeNoSkuNoMap.containsKey(tradeNoSkuNo.tradeNo)) {
                tradeNoSkuNoMap.put(tradeNoSkuNo.tradeNo, Lists.newArrayList());
            }
            tradeNoSkuNoMap.get(tradeNoSkuNo.tradeNo).add(tradeNoSkuNo.skuNo);
        });
        return tradeNoSkuNoMap;
    }
}
