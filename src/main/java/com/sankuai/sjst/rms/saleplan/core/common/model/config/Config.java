/*
 * Holds a store's item list alongside operation, switch, takeout-binding and business settings,
 * and derives lookups from that list. The item filters key items by id after matching
 * onlineSalesId and sku type, collect bind infos across items, and find combos that contain given
 * sub-items. The boolean queries delegate to Operation, Switch and WmBind, so those fields must be
 * set before they are called. Each lookup builds and returns a new collection without changing
 * itemList.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Value;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.collections.CollectionUtils;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Config implements Value {
    private List<Item> itemList;
    private Operation operation;
    private Switch switches;
    private WmBind wmBind;
    private BusinessSetting businessSetting;
    private Integer posVersion;


    /**
     * Keeps items whose onlineSalesId equals the argument, where Objects.equals lets null match
     * null, and whose type is in skuTypes. A null skuTypes becomes an empty set, so nothing
     * matches. An item with a repeated id overwrites the earlier one.
     */
    public Map<Long, Item> getItemMap(Set<Integer> skuTypes, Long onlineSalesId) {
        Map<Long, Item> resultMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(itemList)) {
            return resultMap;
        }
        if (skuTypes == null) {
            skuTypes = Sets.newHashSet();
        }
        for (Item item : itemList) {
            if (!Objects.equals(item.getOnlineSalesId(), onlineSalesId)) {
                continue;
            }
            if (skuTypes.contains(item.getType())) {
                resultMap.put(item.getId(), item);
            }
        }
        return resultMap;
    }

    /**
     * Creates an inner map for every listed onlineSalesId found on some item, even when none of
     * its items pass the type filter. For example, the set {1}, types {2} and one item with sales
     * id 1 and type 3 give {1: {}}.
     */
    public Map<Long, Map<Long, Item>> getVPoiItemMap(Set<Integer> skuTypes, Set<Long> onlineSalesIdSet) {
        Map<Long, Map<Long, Item>> resultMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(itemList)) {
            return resultMap;
        }
        if (skuTypes == null) {
            skuTypes = Sets.newHashSet();
        }
        if (onlineSalesIdSet == null) {
            onlineSalesIdSet = Sets.newHashSet();
        }
        for (Item item : itemList) {
            if (!onlineSalesIdSet.contains(item.getOnlineSalesId())) {
                continue;
            }
            if (!resultMap.containsKey(item.getOnlineSalesId())) {
                Map<Long, Item> vPoiItemMap = Maps.newHashMap();
                resultMap.put(item.getOnlineSalesId(), vPoiItemMap);
            }
            if (skuTypes.contains(item.getType())) {
                resultMap.get(item.getOnlineSalesId()).put(item.getId(), item);
            }
        }
        return resultMap;
    }

    /***
     * 获取所有商品项已经绑定的外卖关系
     * @return
     */
    public Set<ItemBindInfo> getHasBindRelWmItem() {
        // Union of every item's bind infos, with duplicates collapsed by ItemBindInfo equality.
        Set<ItemBindInfo> bindWmRelItemSet = Sets.newHashSet();
        if (CollectionUtils.isEmpty(itemList)) {
            return bindWmRelItemSet;
        }
        for (Item item : itemList) {
            if (CollectionUtils.isNotEmpty(item.getItemBindInfos())) {
                bindWmRelItemSet.addAll(item.getItemBindInfos());
            }
        }
        return bindWmRelItemSet;
    }


    /**
     * Short-circuits: switches is consulted only when the operation flag is true. A null operation
     * throws a NullPointerException.
     */
    public boolean salePlanSupportChannel() {
        return operation.isDishSupportChannel() && switches.salePlanSupportChannel();
    }


    public boolean wmLink(Integer wmType) {
        return switches.wmLink(wmType);
    }

    public boolean wmBind(Integer bindInfoType, Long itemId) {
        return wmBind.wmBind(bindInfoType, itemId);
    }

    public boolean comboSellOut() {
        return switches.isSupportCombo();
    }

    /**
     * Adds a combo once per matching sub-item, so a combo can appear several times. A null
     * itemList or an empty id set gives an empty list.
     */
    public List<Item> getComboItemBySubItem(Set<Long> subItemIdSet) {
        List<Item> comboItemList = Lists.newArrayList();
        if (itemList == null || CollectionUtils.isEmpty(subItemIdSet)) {
            return comboItemList;
        }
        for (Item comboItem : itemList) {
            if (!ItemTypeEnum.isCombo(comboItem.getType())) {
                continue;
            }
            if (CollectionUtils.isEmpty(comboItem.getItemGroups())) {
                continue;
            }
            for (ItemGroup itemGroup : comboItem.getItemGroups()) {
                if (CollectionUtils.isEmpty(itemGroup.getSubItems())) {
                    continue;
                }
                for (Item subItem : itemGroup.getSubItems()) {
                    if (subItemIdSet.contains(subItem.getId())) {
                        comboItemList.add(comboItem);
                    }
                }
            }
        }
        return comboItemList;
    }

    /**
     * Maps each bind info to the item that owns it. When two items hold equal bind infos, the
     * later item wins.
     */
    public Map<ItemBindInfo, Item> getWmRel2StoreItem() {
        Map<ItemBindInfo, Item> wmRel2StoreItem = Maps.newHashMap();
        if (CollectionUtils.isEmpty(itemList)) {
            return wmRel2StoreItem;
        }
        for (Item item : itemList) {
            if (CollectionUtils.isEmpty(item.getItemBindInfos())) {
                continue;
            }
            for (ItemBindInfo itemBindInfo : item.getItemBindInfos()) {
                wmRel2StoreItem.put(itemBindInfo, item);
            }
        }
        return wmRel2StoreItem;
    }
}
