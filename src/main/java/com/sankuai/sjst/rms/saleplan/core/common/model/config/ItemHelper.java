/*
 * Indexes items by online sales id, entity type and item id. The constructor fills the map once,
 * and getItem turns the requested item type into the same entity type code, so its lookups match
 * the stored keys.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import com.sankuai.sjst.rms.saleplan.core.common.enums.EntityTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.map.MultiKeyMap;

/**
 * 按 (onlineSalesId, 实体类型, 商品ID) 索引商品
 */
public class ItemHelper {

    private MultiKeyMap multiKeyMap = new MultiKeyMap();

    public ItemHelper(List<Item> items) {
        items = items == null ? new ArrayList<>() : items;
        for (Item item : items) {
            if (item == null) {
                continue;
            }
            // Null items are skipped. Items that isMethod accepts go under SPU_ATTR and the rest
            // under GOODS; a later item with the same three keys replaces an earlier one.
            multiKeyMap.put(item.getOnlineSalesId(), ItemTypeEnum.isMethod(item.getType()) ? EntityTypeEnum.SPU_ATTR.getCode() : EntityTypeEnum.GOODS.getCode(), item.getId(), item);
        }
    }

    public Item getItem(Long onlineId, Integer itemType, Long itemId) {
        Integer entityType = ItemTypeEnum.isMethod(itemType) ? EntityTypeEnum.SPU_ATTR.getCode() : EntityTypeEnum.GOODS.getCode();
        Object object = multiKeyMap.get(onlineId, entityType, itemId);
        if (object == null) {
            return null;
        }
        return (Item) object;
    }
}
