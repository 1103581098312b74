/*
 * Models a split-order event: the trade number before the split plus a list of SplitGoods, each
 * mapping an original sku to its sku after the split. copy builds an independent event through
 * copySplitGoods, while shallowCopy and filteredBySkuNos reuse the same SplitGoods objects.
 * Filtering and getAllItemSkuNos both key items by the pair of tradeNo and original sku.
 * needSplitVoucherGoods and needCopyVoucherGoods divide the items whose sku changed: weighed
 * non-sub items go to the copy list and the rest go to the split list. Two static helpers turn any
 * goods list into its original skus or an original-to-target map.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.kds.bo.SplitSkuNoKey;
import com.sankuai.sjst.rms.ls.kds.bo.TradeNoSkuNoKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 拆单事件模型
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public class SplitVoucherEvent extends BaseVoucherEvent {

    /**
     * 拆单前单号
     */
    protected String tradeNo;

    /**
     * 拆单前后的商品映射
     */
    protected List<SplitGoods> splitGoods;

    @Override
    public BaseVoucherEvent copy() {
        // Pairs tradeNo with a deep copy of the goods from copySplitGoods, then
        // copyBaseProperties2Target fills the inherited fields. Null goods entries are dropped,
        // and a null or empty list becomes an immutable empty list.
        SplitVoucherEvent splitVoucherEvent = new SplitVoucherEvent(this.tradeNo, copySplitGoods());
        copyBaseProperties2Target(splitVoucherEvent);
        return splitVoucherEvent;
    }

    /**
     * 浅拷贝
     *
     * @return 新创建对象，但是属性引用原对象
     */
    @Override
    public BaseVoucherEvent shallowCopy() {
        // The new event shares this event's splitGoods list and its SplitGoods objects, so a
        // change made through either event is seen by both.
        SplitVoucherEvent splitVoucherEvent = new SplitVoucherEvent(this.tradeNo, this.splitGoods);
        copyBaseProperties2Target(splitVoucherEvent);
        return splitVoucherEvent;
    }


    /**
     * 获得本次拆单涉及的订单号
     *
     * @return 订单号
     */
    @Override
    public List<String> getTradeNos() {
        // Always a single-element list, even when tradeNo is null.
        return Lists.newArrayList(this.tradeNo);
    }

    /**
     * 根据给定的sku过滤出相应的voucherEvent
     *
     * @param skuNos sku
     * @return 返回过滤后的VoucherEvent
     */
    @Override
    public BaseVoucherEvent filteredBySkuNos(Set<TradeNoSkuNoKey> skuNos) {
        // When isSkuNoSizeSame reports true for the given keys, this event itself is returned
        // uncopied, so the caller holds the same instance.
        if (isSkuNoSizeSame(skuNos)) {
            return this;
        }
        SplitVoucherEvent splitTradeNoEvent = new SplitVoucherEvent();
        copyBaseProperties2Target(splitTradeNoEvent);
        splitTradeNoEvent.setTradeNo(this.tradeNo);
        // If either collection is empty, the result carries only the base properties and tradeNo,
        // with splitGoods left null by the no-argument constructor.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuNos) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(splitGoods)) {
            return splitTradeNoEvent;
        }
        List<SplitGoods> canbeUsedSplitItems = new ArrayList<>();

        for (SplitGoods i : this.splitGoods) {
            // Items are matched by pre-split trade number plus original sku, the same key
            // getAllItemSkuNos builds, so the set must hold keys for this tradeNo; kept items are
            // the same objects, not copies.
            if (skuNos.contains(new TradeNoSkuNoKey(tradeNo, i.getOriginalSkuNo()))) {
                canbeUsedSplitItems.add(i);
            }
        }
        splitTradeNoEvent.setSplitGoods(canbeUsedSplitItems);
        return splitTradeNoEvent;
    }

    @Override
    public Set<TradeNoSkuNoKey> getAllItemSkuNos() {
        // Two goods with the same original sku collapse into one key, so the set can be smaller
        // than splitGoods.
        Set<TradeNoSkuNoKey> result = new HashSet<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(this.splitGoods)) {
            return result;
        }
        for (SplitGoods splitGood : this.splitGoods) {
            result.add(new TradeNoSkuNoKey(this.tradeNo, splitGood.getOriginalSkuNo()));
        }
        return result;
    }

    public List<SplitGoods> copySplitGoods() {
        if (CollectionUtils.isEmpty(this.splitGoods)) {
            // Collections.emptyList is immutable, so callers must not add to the result in this
            // case.
            return Collections.emptyList();
        }
        List<SplitGoods> result = Lists.newArrayList();
        for (SplitGoods splitGoods : this.splitGoods) {
            if (Objects.isNull(splitGoods)) {
                continue;
            }
            result.add(splitGoods.copy());
        }
        return result;
    }

    /**
     * 获取真正拆分消息的商品
     *
     * @return 拆分的商品
     */
    public List<SplitGoods> needSplitVoucherGoods() {
        if (CollectionUtils.isEmpty(this.splitGoods)) {
            return CollectionUtils.EMPTY_LIST;
        }
        List<SplitGoods> result = Lists.newArrayList();
        for (SplitGoods splitGoods : this.splitGoods) {
            // For split-new items this is the complement of needCopyVoucherGoods. If a weighed
            // item has a null isSubItem, it counts as not a sub item.
            if (splitGoods.isSplitNewItem() && (!splitGoods.isWeight() || Boolean.TRUE.equals(splitGoods.isSubItem))) {
                result.add(splitGoods);
            }
        }
        return result;
    }

    /**
     * 获取只需要复制只需要改单号的商品的过程
     *
     * @return 需要拷贝过去的商品
     */
    public List<SplitGoods> needCopyVoucherGoods() {
        if (CollectionUtils.isEmpty(this.splitGoods)) {
            return CollectionUtils.EMPTY_LIST;
        }
        List<SplitGoods> result = Lists.newArrayList();
        for (SplitGoods splitGoods : this.splitGoods) {
            // Items that are not split-new, such as one whose original and target sku match or
            // whose sku is empty, appear in neither this list nor needSplitVoucherGoods.
            if (splitGoods.isSplitNewItem() && splitGoods.isWeight() && !Boolean.TRUE.equals(splitGoods.isSubItem)) {
                result.add(splitGoods);
            }
        }
        return result;
    }

    public static List<String> getOrgSkuNos(List<SplitGoods> splitGoods) {
        if (CollectionUtils.isEmpty(splitGoods)) {
            return CollectionUtils.EMPTY_LIST;
        }
        // Keeps input order and duplicates, one entry per goods item; null sku numbers are added
        // as they are.
        List<String> orgSkuNos = new ArrayList<>(splitGoods.size());
        for (SplitGoods splitGoods1 : splitGoods) {
            orgSkuNos.add(splitGoods1.getOriginalSkuNo());
        }
        return orgSkuNos;
    }


    /**
     * 获取拆单前skuNo与拆单后skuNo的映射
     *
     * @param splitGoods goods
     * @return key:拆单前skuNo
     *     value:拆单后skuNo
     */
    public static Map<String, String> getSkuNoMap(List<SplitGoods> splitGoods) {
        if (CollectionUtils.isEmpty(splitGoods)) {
            return Collections.emptyMap();
        }
        Map<String, String> result = new HashMap<>(splitGoods.size());
        for (SplitGoods choicenessSplitGoods : splitGoods) {
            // When two goods share an original sku, the later one's target wins, e.g. A1→B1 then
            // A1→C1 gives {A1=C1}.
            result.put(choicenessSplitGoods.getOriginalSkuNo(), choicenessSplitGoods.getTargetSkuNo());
        }
        return result;
    }

    /**
     * 拆单前后商品映射
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class SplitGoods {
        /**
         * 商品类型
         */
        private Integer skuTypeCode;

        /**
         * 拆单前sku
         */
        private String originalSkuNo;

        /**
         * 拆单后sku
         */
        private String targetSkuNo;

        /**
         * 拆单前数量
         */
        private Integer count;

        /**
         * 是否为子品
         */
        private Boolean isSubItem;

        public SplitSkuNoKey getSplitSkuNoKey() {
            return new SplitSkuNoKey(this.getOriginalSkuNo(), this.getTargetSkuNo());
        }

        public SplitGoods copy() {
            // Every field is an immutable value type (String, Integer, Boolean), so copying the
            // references field by field leaves no mutable state shared with the source.
            SplitGoods splitGoods = new SplitGoods();
            splitGoods.setSkuTypeCode(this.skuTypeCode);
            splitGoods.setOriginalSkuNo(this.originalSkuNo);
            splitGoods.setTargetSkuNo(this.targetSkuNo);
            splitGoods.setCount(this.count);
            splitGoods.setIsSubItem(this.isSubItem);
            return splitGoods;
        }

        /**
         * 查看拆单消息
         *
         * @return 原子项与拆单后的商品不一样
         */
        public boolean isSplitNewItem() {
            // Example: A1→B1 is a new item; A1→A1, or an empty target, is not.
            if (StringUtils.isEmpty(this.originalSkuNo) || StringUtils.isEmpty(this.targetSkuNo)) {
                return false;
            }
            return !originalSkuNo.equals(targetSkuNo);
        }

        /**
         * 商品类型 2 为称重商品
         */
        public boolean isWeight() {
            // A null type code counts as not weighed rather than failing on unboxing.
            return Objects.nonNull(skuTypeCode) && 2 == skuTypeCode;
        }
    }

}
