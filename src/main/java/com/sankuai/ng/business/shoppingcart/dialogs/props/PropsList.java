/*
 * Presents an optional root group, a list of spec groups and a list of side groups as one indexed
 * list: the root comes first, then the specs, then the sides. The root takes a slot only when its
 * item count is non-zero, so size and getItem both skip an empty root. getCount instead totals the
 * item counts of all three parts. buildKey walks the same flattened order and writes each group's
 * identity, items and selected ids into a single string key.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.props;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSkuSpec;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.TitleSpecGroup;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 购物车单个商品编辑弹窗的外观数据
 *
 */
public class PropsList<V extends SpecGroup> extends AbstractList<V> {

    /**
     * 首项选择数据
     */
    private V rootItem;

    /**
     * 规格选择数据
     */
    private List<V> specs;
    /**
     * 配菜选择
     */
    private List<V> sides;


    /**
     * Delegates to getItem, so an out-of-range index returns null instead of throwing.
     */
    @Override
    public V get(int index) {
        return getItem(index);
    }

    /**
     * Leaves all three parts null; size and getItem treat null as empty.
     */
    public PropsList() {
    }

    /**
     * A null spec or side list is replaced with a new empty list, but a null root stays null.
     */
    public PropsList(V rootItem, List<V> specs, List<V> sides) {
        this.rootItem = rootItem;
        this.specs = specs == null ? new ArrayList<>() : specs;
        this.sides = sides == null ? new ArrayList<>() : sides;
    }

    /**
     * Maps a flat index onto the parts in order. Example: a non-empty root, two specs and three
     * sides give index 0 for the root, 1–2 for specs, 3–5 for sides, and null for 6 or more.
     */
    public V getItem(int index) {
        if (index < 0) {
            return null;
        }

        V item;
        // A root with zero items takes no slot, so index 0 then falls through to the first spec.
        int rootSize = rootItem != null && rootItem.getItemCount() != 0 ? 1 : 0;
        int specSize = specs == null ? 0 : specs.size();
        int sideSize = sides == null ? 0 : sides.size();

        if (index < rootSize) {
            item = rootItem;
        } else if (specs != null && index < (rootSize + specSize)) {
            item = specs.get(index - rootSize);
        } else if (sides != null && index < (rootSize + specSize + sideSize)) {
            item = sides.get(index - (rootSize + specSize));
        } else {
            item = null;
        }

        return item;
    }

    @Override
    public int size() {
        // Uses the same root rule as getItem so that iteration and index access agree; for the
        // example above it returns 1 + 2 + 3 = 6.
        int rootSize = rootItem != null && rootItem.getItemCount() != 0 ? 1 : 0;
        int specSize = specs == null ? 0 : specs.size();
        int sideSize = sides == null ? 0 : sides.size();
        return rootSize + specSize + sideSize;
    }

    @Override
    public void clear() {
        // Drops the references without emptying the lists, so a list shared with another PropsList
        // through copyFrom is left intact; size then returns 0.
        rootItem = null;
        specs = null;
        sides = null;
    }

    /**
     * Counts items, not slots, and includes the root even when its count is zero.
     * Stream.ofNullable turns a null list into an empty stream. Example: a root with 1 item, specs
     * with 2 and 0, and a side with 3 give 6.
     */
    public int getCount() {
        return ((rootItem == null ? 0 : rootItem.getItemCount()) +
                Stream.ofNullable(specs).mapToInt(ItemCountExtractor.getInstance()).sum()
                + Stream.ofNullable(sides).mapToInt(ItemCountMapper.getInstance()).sum());
    }

    /**
     * Copies the three references, not the lists, so later changes to those lists are seen through
     * both objects.
     */
    public void copyFrom(PropsList<V> propsList) {
        this.specs = propsList.specs;
        this.rootItem = propsList.rootItem;
        this.sides = propsList.sides;
    }

    public GoodsSpecGroup2 getSpecItem() {
        return rootItem instanceof GoodsSpecGroup2 ? (GoodsSpecGroup2) rootItem : null;
    }

    public void setRootItem(V rootItem) {
        this.rootItem = rootItem;
    }

    /**
     * This unchecked cast does not check the elements; an element that is not a GoodsSpecGroup
     * fails only when it is read as one.
     */
    public List<GoodsSpecGroup> getSpecs() {
        return (List<GoodsSpecGroup>) (List) specs;
    }

    public void setSpecs(List<V> specs) {
        this.specs = specs;
    }

    public List<SideGroup> getSides() {
        return (List<SideGroup>) (List) sides;
    }

    public void setSides(List<V> sides) {
        this.sides = sides;
    }

    /**
     * 根据规格、配菜生成key
     */
    public String buildKey() {
        StringBuilder sb = new StringBuilder();
        // Follows getItem's flattened order, so an empty root writes no section. A list of size
        // zero returns "" with no UUID prefix.
        int specSize = this.size();
        if (specSize <= 0) {
            return "";
        }

        // The goods UUID prefix is written only when the root is a GoodsSpecGroup2 that has both a
        // context and goods.
        if (this.getSpecItem() != null && this.getSpecItem().getContext() != null) {
            IGoods goods = this.getSpecItem().getContext().getGoods();
            if (goods != null) {
                sb.append(goods.getUUID());
            }
        }

        // Each group is wrapped in parentheses. Types are tested in the order TitleSpecGroup,
        // GoodsSpecGroup2, GoodsSpecGroup, SideGroup; continue stops a later test from writing the
        // same group again, and a group matching none of them adds nothing.
        for (int i = 0; i < specSize; i++) {
            V group = this.getItem(i);
            TitleSpecGroup titleGroup = group instanceof TitleSpecGroup ? (TitleSpecGroup) group : null;
            if (titleGroup != null) {
                sb.append("(").append(titleGroup.getTitle()).append(")");
                continue;
            }

            GoodsSpecGroup2 specItem = group instanceof GoodsSpecGroup2 ? (GoodsSpecGroup2) group : null;
            if (specItem != null) {
                sb.append("(").append(appendSpecItem(specItem)).append(")");
                continue;
            }

            GoodsSpecGroup specGroup = group instanceof GoodsSpecGroup ? (GoodsSpecGroup) group : null;
            if (specGroup != null) {
                sb.append("(").append(appendSpecGroup(specGroup)).append(")");
                continue;
            }

            SideGroup sideItem = group instanceof SideGroup ? (SideGroup) group : null;
            if (sideItem != null) {
                sb.append("(").append(appendSideItem(sideItem)).append(")");
            }
        }

        return sb.toString();
    }

    /**
     * 规格项数据转换key
     */
    private String appendSpecItem(GoodsSpecGroup2 specItem) {
        // Writes the spec key, then one semicolon-terminated entry for each non-null SKU, all
        // inside braces; with no items the result is {key;}.
        StringBuilder sb = new StringBuilder();

        sb.append("{").append(specItem.getSpecKey()).append(";");
        if (!EmptyUtils.isEmptyObject(specItem.getItems())) {
            for (GoodsSkuSpec sku : specItem.getItems()) {
                if (sku == null) {
                    continue;
                }
                // Each SKU's stock must be non-null, because toString is called on it directly.
                sb.append("skuId:").append(sku.getSkuId())
                        .append(",name:").append(sku.getSkuName())
                        .append(",skuStockState:").append(sku.getDisplayName())
                        .append(",skuStockStateForTea:").append(sku.getSkuCode())
                        .append(",stockState:").append(sku.getStock().toString())
                        .append(",selected:").append(sku.isSelected())
                        .append(",enable:").append(sku.isEnabled())
                        .append(";");
            }
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * 规格组数据转换key
     */
    private String appendSpecGroup(GoodsSpecGroup specGroup) {
        if (specGroup == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        // Group id, key and name are joined with no separator between them.
        sb.append(specGroup.getGroupId()).append(specGroup.getGroupKey()).append(specGroup.getName());

        sb.append("{");
        if (!EmptyUtils.isEmptyObject(specGroup.getItems())) {
            for (SpecItem item : specGroup.getItems()) {
                sb.append("[").append("id:").append(item.getId()).append(",name:")
                        .append(item.getLabel());
                // Goods fields are appended only when goodsInfo exists; in that case the publish
                // type, source type and the item's stock are dereferenced directly.
                if (item.getGoodsInfo() != null) {
                    sb.append(",id:").append(item.getGoodsInfo().getChangeKey())
                            .append(",name:").append(item.getGoodsInfo().getChangeName())
                            .append(",defaultMethod:").append(item.getGoodsInfo().isDefaultMethod())
                            .append(",changeTime:").append(item.getGoodsInfo().getChangeTime())
                            .append(",changePriceType:").append(item.getGoodsInfo().getChangePriceType())
                            .append(",publishType:").append(item.getGoodsInfo().getPublishType().getType())
                            .append(",wmType:").append(item.getGoodsInfo().getSourceType().getType())
                            .append(",stockType:").append(item.getStock().getType());
                }
                sb.append("]");
            }
        }

        List<Long> selectIds = specGroup.getSelectedIds();
        if (!EmptyUtils.isEmptyObject(selectIds)) {
            // Sorts a copy, so the key does not depend on selection order and the group's own list
            // is not reordered. Example: ids 5, 2, 9 are written as [2, 5, 9] by List.toString.
            List<Long> selectIdsSortResult = new ArrayList<>(selectIds);
            Collections.sort(selectIdsSortResult, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return Long.compare(o1, o2);
                }
            });
            sb.append(selectIdsSortResult);
        }
        sb.append("}");
        return sb.toString();
    }

    private String appendSideItem(SideGroup sideItem) {
        if (sideItem == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        SideGoodsGroup goodsGroup = sideItem.getGoodsGroup();
        // The goods group fields are written only when they are present; the items are written
        // either way.
        if (goodsGroup != null) {
            sb.append(goodsGroup.getGroupSetId()).append(goodsGroup.getGroupSetName())
                    .append(goodsGroup.getGroupId());
        }

        if (!EmptyUtils.isEmptyObject(sideItem.getItems())) {
            // Each side item becomes one bracketed entry. A group with neither a goods group nor
            // items yields "", so buildKey writes ().
            for (SideCartItem item : sideItem.getItems()) {
                sb.append("[").append("skuId:").append(item.getSkuId())
                        .append(",groupId:").append(item.getGroupId())
                        .append(",name:").append(item.getGoodsName())
                        .append(",stockState:").append(item.getStockStatus())
                        .append(",stockStrForTea:").append(item.getRemark())
                        .append(",count:").append(item.getQuantity())
                        .append(",canEdit:").append(item.isSellable())
                        .append(",free:").append(item.isMarked())
                        .append(",mutexEnable:").append(item.isPrintable())
                        .append(",mutexDisableReason:").append(item.getTag())
                        .append("]");
            }
        }
        return sb.toString();
    }
}
