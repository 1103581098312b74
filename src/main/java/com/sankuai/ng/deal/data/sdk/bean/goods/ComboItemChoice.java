/*
 * Holds an ordered set of chosen combo sub goods, each keyed by GoodsSpecs and carrying either a
 * count or a weight. A Builder collects the items into a LinkedHashMap, and build wraps that same
 * map. allOfFixCombo fills a choice from a combo's configured groups when no group is selectable,
 * looking up each sku's spu through DealDataService to choose between weight and count. Callers
 * read the result through getAll or through a copied map from getMap.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComboItemChoice {
    /**
     * This insertion-ordered map is the one owned by the Builder that created the choice, not a
     * copy, so puts made on that builder after build also show up here.
     */
    private final Map<GoodsSpecs, Item> mSelected;

    private ComboItemChoice(Map<GoodsSpecs, Item> selected) {
        mSelected = selected;
    }

    /**
     * A selectable combo, or one with no groups, yields an empty choice; otherwise each sku of
     * each group whose spu is found becomes an item.
     */
    public static ComboItemChoice allOfFixCombo(Goods2 comboGoods) {
        if (isSelectableCombo(comboGoods)) {
            return builder().build();
        }
        Builder builder = ComboItemChoice.builder();
        if (CollectionUtils.isEmpty(comboGoods.getDiscounts())) {
            return builder.build();
        }

        // Groups with no sku list are skipped, and items keep group order and then list order.
        for (ComboSkuGroupConfig group : comboGoods.getDiscounts()) {
            long groupId = group.getGroupId();
            List<GoodsSkuDetail> items = group.getSkuList();
            if (CollectionUtils.isEmpty(items)) {
                continue;
            }
            for (GoodsSkuDetail item : items) {
                long skuId = item.getSkuId();
                // The key combines the sku, the combo's created time and the group id.
                GoodsSpecs specs = new GoodsSpecs(skuId, comboGoods.getCreatedTime(), groupId);
                GoodsSpu spu = DealDataService.getInstance().getSpuBySkuId(skuId);
                // A sku whose spu cannot be found is left out rather than failing the whole combo.
                if (spu == null) {
                    continue;
                }
                // Weighed goods get a count of 1 and keep the configured weight, floored at 0.01:
                // a weight of 0 becomes 0.01, and 0.35 stays 0.35.
                if (spu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
                    builder.put(specs, 1, Math.max(0.01d, item.getWeight()));
                } else {
                    // Other goods use the weight truncated to an int as their count, with a
                    // minimum of 1: 2.7 gives 2, and 0.5 gives 1.
                    builder.put(specs, Math.max(1, (int) item.getWeight()));
                }
            }
        }
        return builder.build();
    }

    /**
     * True only when at least one group has type SELECT_COMBO; a null goods or a null group list
     * gives false.
     */
    public static boolean isSelectableCombo(Goods2 comboGoods) {
        return Stream.ofNullable(comboGoods)
                .map(Goods2::getDiscounts)
                .flatMap(list -> Stream.ofNullable(list))
                .anyMatch(t -> t.getGroupType() == ComboSkuGroupType.SELECT_COMBO)
                ;
    }

    /**
     * Both a null choice and a choice with no items count as empty.
     */
    public static boolean verifyEmpty(ComboItemChoice choice) {
        return choice == null || (choice.mSelected.isEmpty());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a live view of the items in insertion order; it is not copied.
     */
    public Collection<Item> getAll() {
        return mSelected.values();
    }

    /**
     * Returns a fresh LinkedHashMap on each call, so edits to it do not reach this choice.
     */
    public Map<GoodsSpecs, Item> getMap() {
        return new LinkedHashMap<>(mSelected);
    }

    public static final class Item {
        public final GoodsSpecs specs;
        /**
         * True only for items added through the put overloads that take a weight.
         */
        public final boolean isWeight;
        public final int count;
        /**
         * Holds the weight for weighed items; for counted items it equals count, so a count of 3
         * gives 3.0.
         */
        public final double countOrWeight;
        /**
         * False unless the caller passes excludeSideGoods to put.
         */
        public final boolean mExcludeSideGoods;

        public Item(GoodsSpecs specs, boolean isWeight, int count, double weight, boolean excludeSideGoods) {
            this.specs = specs;
            this.isWeight = isWeight;
            this.count = count;
            this.countOrWeight = weight;
            this.mExcludeSideGoods = excludeSideGoods;
        }
    }

    public static class Builder {
        private final LinkedHashMap<GoodsSpecs, Item> mSelectedBuild;

        public Builder() {
            mSelectedBuild = new LinkedHashMap<>();
        }

        /**
         * Each put replaces any item stored under an equal key, and the LinkedHashMap keeps that
         * key's first insertion position.
         */
        public Builder put(GoodsSpecs spec, int count) {
            mSelectedBuild.put(spec, new Item(spec, false, count, count, false));
            return this;
        }

        public Builder put(GoodsSpecs spec, int count, double weight) {
            mSelectedBuild.put(spec, new Item(spec, true, count, weight, false));
            return this;
        }

        public Builder put(GoodsSpecs spec, int count, boolean excludeSideGoods) {
            mSelectedBuild.put(spec, new Item(spec, false, count, count, excludeSideGoods));
            return this;
        }

        public Builder put(GoodsSpecs spec, int count, double weight, boolean excludeSideGoods) {
            mSelectedBuild.put(spec, new Item(spec, true, count, weight, excludeSideGoods));
            return this;
        }

        /**
         * Returns the builder's live map, so edits made here change what build wraps.
         */
        public LinkedHashMap<GoodsSpecs, Item> getSelectedBuild() {
            return mSelectedBuild;
        }

        /**
         * No copy is made, so the returned choice and this builder share one map.
         */
        public ComboItemChoice build() {
            return new ComboItemChoice(mSelectedBuild);
        }
    }
}
