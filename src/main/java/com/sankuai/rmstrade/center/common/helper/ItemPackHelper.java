/*
 * Converts between integer codes and ItemPackEnum constants in both directions, substituting
 * UNKNOWN instead of throwing.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.ItemPackEnum;

import java.util.Objects;

public class ItemPackHelper {

    public static ItemPackEnum fromValue(final Integer value) {
        for(ItemPackEnum itemPack : ItemPackEnum.values()) {
            if(Objects.equals(itemPack.getValue(), value)) return itemPack;
        }
        // Reached for null or any code that no constant carries.
        return ItemPackEnum.UNKNOWN;
    }

    public static int toValue(final ItemPackEnum itemPack) {
        if(itemPack == null) return ItemPackEnum.UNKNOWN.getValue();
        return itemPack.getValue();
    }

}
