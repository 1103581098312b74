/*
 * Models an event that links an original trade number to a target trade number. It holds both
 * numbers and a list of SkuNoMap entries, each pairing an original sku with its target sku and a
 * count. Getters turn the entries into lists of original or target skus or an original-to-target
 * map. copy rebuilds every entry, while shallowCopy and filteredBySkuNos reuse the same entries,
 * and each of these fills inherited fields through copyBaseProperties2Target. Item keys are built
 * from originalTradeNo only, so filtering and getAllItemSkuNos work on the original trade.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.rms.ls.kds.bo.TradeNoSkuNoKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 合单拆单表
 *
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = false)
@ToString
public class TwoVoucherEvent extends BaseVoucherEvent {

    /**
     * 合单前的tradeNo
     */
    protected String originalTradeNo;

    /**
     * 合单后的tradeNo
     */
    protected String targetTradeNo;

    /**
     * 商品映射
     */
    protected List<SkuNoMap> skuNoMaps;

    /**
     * 获取所有原始skuNo
     */
    public List<String> getOriginalSkuNos() {
        // Entries follow skuNoMaps order with duplicates kept; null or empty maps give an
        // immutable empty list.
        if (CollectionUtils.isEmpty(this.skuNoMaps)) {
            return Collections.emptyList();
        }
        List<String> originalSkuNos = Lists.newArrayList();
        for (SkuNoMap skuNoMap : this.skuNoMaps) {
            originalSkuNos.add(skuNoMap.getOriginalSkuNo());
        }
        return originalSkuNos;
    }

    public Map<String, String> getSkuNoTargetMap() {
        if (CollectionUtils.isEmpty(this.skuNoMaps)) {
            // Unlike the list getters, an empty result here is a fresh mutable map; for duplicate
            // original skus the last target wins.
            return new HashMap<>();
        }
        Map<String, String> result = new HashMap<>();
        for (SkuNoMap skuNoMap : this.skuNoMaps) {
            result.put(skuNoMap.getOriginalSkuNo(), skuNoMap.getTargetSkuNo());
        }
        return result;

    }

    public List<String> getTargetSkuNos() {
        if (CollectionUtils.isEmpty(this.skuNoMaps)) {
            return Collections.emptyList();
        }
        List<String> targetSkuNos = Lists.newArrayList();
        for (SkuNoMap skuNoMap : this.skuNoMaps) {
            targetSkuNos.add(skuNoMap.getTargetSkuNo());
        }
        return targetSkuNos;
    }

    @Override
    public BaseVoucherEvent copy() {
        // A builder with nothing set gives an empty event whose fields are then filled one by one.
        TwoVoucherEvent result = TwoVoucherEvent.builder().build();
        copyBaseProperties2Target(result);
        result.setOriginalTradeNo(this.getOriginalTradeNo());
        result.setTargetTradeNo(this.getTargetTradeNo());
        // Each SkuNoMap is rebuilt field by field, so the copy shares no entries; a null or empty
        // source leaves an empty mutable list, not null.
        List<SkuNoMap> skuNoMapList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(this.skuNoMaps)) {
            for (SkuNoMap skuNoMap : this.skuNoMaps) {
                SkuNoMap skuNoMapCopy = new SkuNoMap();
                skuNoMapCopy.setCount(skuNoMap.getCount());
                skuNoMapCopy.setOriginalSkuNo(skuNoMap.getOriginalSkuNo());
                skuNoMapCopy.setTargetSkuNo(skuNoMap.getTargetSkuNo());
                skuNoMapList.add(skuNoMapCopy);
            }
        }
        result.setSkuNoMaps(skuNoMapList);
        return result;
    }

    @Override
    public BaseVoucherEvent shallowCopy() {
        TwoVoucherEvent result = TwoVoucherEvent.builder().build();
        copyBaseProperties2Target(result);
        result.setOriginalTradeNo(this.getOriginalTradeNo());
        result.setTargetTradeNo(this.getTargetTradeNo());
        // Both the list and its entries are shared with this event.
        result.setSkuNoMaps(getSkuNoMaps());
        return result;
    }

    @Override
    public List<String> getTradeNos() {
        // Always two entries, original then target, with nulls included.
        return Lists.newArrayList(this.originalTradeNo, this.targetTradeNo);
    }

    /**
     * 获取所有的原子skuNo
     * 原订单和目标订单有不同的SkuNo
     *
     * @return skuNo集合
     */
    @Override
    public Set<TradeNoSkuNoKey> getAllItemSkuNos() {
        Set<TradeNoSkuNoKey> result = new HashSet<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(this.skuNoMaps)) {
            return result;
        }
        for (SkuNoMap skuNoMap : this.skuNoMaps) {
            // Keys use only originalTradeNo, so filteredBySkuNos must be given keys for the
            // original trade; targetTradeNo never appears here.
            result.add(new TradeNoSkuNoKey(this.originalTradeNo, skuNoMap.getOriginalSkuNo()));
        }
        return result;
    }

    /**
     * 根据给定的sku过滤出相应的voucherEvent
     *
     * @param skuNos sku
     * @return 返回过滤后的VoucherEvent
     */
    @Override
    public BaseVoucherEvent filteredBySkuNos(Set<TradeNoSkuNoKey> skuNos) {
        // When isSkuNoSizeSame reports true, this same instance is returned instead of a copy.
        if (isSkuNoSizeSame(skuNos)) {
            return this;
        }
        TwoVoucherEvent doublecalTradeNoEvent = TwoVoucherEvent.builder().build();
        copyBaseProperties2Target(doublecalTradeNoEvent);
        doublecalTradeNoEvent.setOriginalTradeNo(this.getOriginalTradeNo());
        doublecalTradeNoEvent.setTargetTradeNo(this.getTargetTradeNo());
        // With an empty key set or no maps, the result keeps both trade numbers, but skuNoMaps
        // stays null as the builder left it.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuNos) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(this.getSkuNoMaps())) {
            return doublecalTradeNoEvent;
        }
        List<SkuNoMap> skuNoMaps = new ArrayList<>();
        for (SkuNoMap map : this.skuNoMaps) {
            if (skuNos.contains(new TradeNoSkuNoKey(originalTradeNo, map.getOriginalSkuNo()))) {
                // Kept entries are the same instances, not copies.
                skuNoMaps.add(map);
            }
        }
        doublecalTradeNoEvent.setSkuNoMaps(skuNoMaps);
        return doublecalTradeNoEvent;
    }

    /**
     * Maps one original sku to its sku after the change; count is a primitive, so an unset count
     * reads 0 where SplitGoods would hold null.
     */
    @Data
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class SkuNoMap {

        /**
         * 原始skuNo
         */
        private String originalSkuNo;

        /**
         * 拆单后的skuNo
         */
        private String targetSkuNo;

        /**
         * 购买数量
         */
        private int count;

        public boolean isSplitSkuNo() {
            // Example: A1→B1 is a split sku; A1→A1 is not.
            return !ObjectUtils.nullSafeEquals(originalSkuNo, targetSkuNo);
        }

    }
}
