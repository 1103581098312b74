/*
 * Maps integer codes to ItemStatusEnum constants and back, using ORDER as the default in both
 * directions.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.ItemStatusEnum;

import java.util.Objects;

public class ItemStatusHelper {

    public static ItemStatusEnum fromValue(final Integer value) {
        for(ItemStatusEnum itemStatus : ItemStatusEnum.values()) {
            if(Objects.equals(itemStatus.getValue(), value)) return itemStatus;
        }
        // A null or unmatched code becomes ORDER, which callers cannot tell apart from a genuine
        // ORDER code.
        return ItemStatusEnum.ORDER;
    }

    public static int toValue(final ItemStatusEnum itemStatus) {
        if(itemStatus == null) return ItemStatusEnum.ORDER.getValue();
        return itemStatus.getValue();
    }

}
