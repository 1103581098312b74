/*
 * Identifies an item by id plus type, with equals and hashCode both built from those two fields so
 * they stay consistent for hashing.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class ItemInfo {

    public ItemInfo(Long itemId) {
        this.itemId = itemId;
    }

    public ItemInfo(Long itemId, Integer itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
    }

    private Long itemId;

    private Integer itemType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemInfo itemInfo = (ItemInfo) o;
        // Objects.equals treats two nulls as equal, so new ItemInfo(5L) equals another new
        // ItemInfo(5L) whose types are both null.
        return Objects.equals(itemId, itemInfo.itemId) && Objects.equals(itemType, itemInfo.itemType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, itemType);
    }
}
