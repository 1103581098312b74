/*
 * Helpers for the goods specification dialogs. They refresh per-item stock through a StockManager,
 * and attach a SelectionLimit callback to the spec, the spec groups and the side groups before
 * wrapping them in a PropsList. They also mark the items of a GoodsSpecGroup2 against a goods item
 * through the three spec consumers. Each method updates the objects passed to it.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.business.shoppingcart.dialogs.props.PropsList;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SelectionLimit;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class SpecUtil {
    private SpecUtil() {

    }


    public static void refreshStock(GoodsSpecGroup2 spec,
                                    StockManager stockManager) {
        if (spec == null) {
            return;
        }
        // Attribute groups come before price groups; both lists must be non-null because
        // ArrayList.addAll throws on null.
        List<GoodsSpecGroup> specs = new ArrayList<>();
        specs.addAll(spec.getAttrSpecs());
        specs.addAll(spec.getPriceSpecs());
        for (GoodsSpecGroup specGroup : specs) {
            // Groups without items are skipped; every other group gets one stock lookup per item.
            if (CollectionUtils.isEmpty(specGroup.getItems())) {
                continue;
            }
            for (SpecItem item : specGroup.getItems()) {
                refreshSpecStock(item, stockManager);
            }
        }
    }

    public static void refreshSpecStock(final SpecItem item,
                                        final StockManager stockManager) {
        // Each item is queried as a METHOD stock with quantity one; its id must be non-null
        // because it is unboxed with longValue().
        final StockQuery query =
                new StockQuery(KtStockType.METHOD, item.getId().longValue(), BigDecimal.ONE, BigDecimal.ZERO);

        // The returned check result is stored on the item.
        item.setStock(stockManager.checkStock(query));
    }

    /**
     * 绑定 规格 选择弹窗
     */
    public static PropsList<SpecGroup<?>> bindSpecDialog(final SelectionLimit callback, GoodsSpecGroup2 spec
            , List<GoodsSpecGroup> specGroups, List<SideGroup> sideGroups) {
        // A null spec and null entries in the group lists are skipped, and lists that EmptyUtils
        // reports as empty are left alone.
        if (spec != null) {
            spec.setAttrCallback(callback);
        }
        if (!EmptyUtils.isEmptyObject(specGroups)) {
            for (GoodsSpecGroup group : specGroups) {
                if (group == null) {
                    continue;
                }
                group.setLimit(callback);
            }
        }
        if (!EmptyUtils.isEmptyObject(sideGroups)) {
            for (SideGroup group : sideGroups) {
                if (group == null) {
                    continue;
                }
                group.setSpecInfo(callback);
            }
        }

        // The raw List casts let both group lists be passed as List<SpecGroup<?>>; the lists are
        // passed as given, null entries included.
        return new PropsList<SpecGroup<?>>(spec, (List) specGroups, (List) sideGroups);
    }

    /**
     * 给 Goods 设置 规格
     * @param spec  goods 基本的规格列表
     */
    public static void bindGoodsSpec(GoodsSpecGroup2 spec, IGoods goods) {
        // Only goods is null-checked; spec must be non-null or getItems() throws.
        if (goods == null) {
            return;
        }
        if (!CollectionUtils.isEmpty(spec.getItems())) {
            // Sku items are marked selected and enabled against goods; the attribute and price
            // items below only get their text and group set.
            com.annimon.stream.Stream.ofNullable(spec.getItems()).forEach(GoodsSpecConsumer.of(goods, spec));
        }
        if (!CollectionUtils.isEmpty(spec.getAttrSpecs())) {
            for (GoodsSpecGroup specGroup : spec.getAttrSpecs()) {
                // Stream.ofNullable turns a null item list into an empty stream, so groups without
                // items are skipped.
                com.annimon.stream.Stream.ofNullable(specGroup.getItems()).forEach(SpecItemConsumer.of(specGroup));
            }
        }
        if (!CollectionUtils.isEmpty(spec.getPriceSpecs())) {
            for (GoodsSpecGroup specGroup : spec.getPriceSpecs()) {
                com.annimon.stream.Stream.ofNullable(specGroup.getItems()).forEach(SpecDescConsumer.of(specGroup));
            }
        }
    }
}
