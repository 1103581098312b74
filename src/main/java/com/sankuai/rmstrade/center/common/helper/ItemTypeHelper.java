/*
 * Translates between integer codes and ItemTypeEnum, defaulting to NORMAL, and folds a wider set
 * of raw type codes onto the enum's own codes.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.ItemTypeEnum;

import java.util.Objects;

public class ItemTypeHelper {

    public static ItemTypeEnum fromValue(final Integer value) {
        for(ItemTypeEnum itemType : ItemTypeEnum.values()) {
            if(Objects.equals(itemType.getValue(), value)) return itemType;
        }
        return ItemTypeEnum.NORMAL;
    }

    public static int toValue(final ItemTypeEnum itemType) {
        if(itemType == null) return ItemTypeEnum.NORMAL.getValue();
        return itemType.getValue();
    }

    /** 将原始类型值映射为 ItemTypeEnum 的值 */
    public static Integer normalizeValue(final Integer value) {
        // Raw 0, 1, 2, negatives and anything above 5 all yield NORMAL's code, while 3, 4 and 5
        // yield COMBO, BOX and FEEDING; a null argument throws NullPointerException when the
        // switch unboxes it.
        switch (value) {
            case 0: return ItemTypeEnum.NORMAL.getValue();
            case 1: return ItemTypeEnum.NORMAL.getValue();
            case 2: return ItemTypeEnum.NORMAL.getValue();
            case 3: return ItemTypeEnum.COMBO.getValue();
            case 4: return ItemTypeEnum.BOX.getValue();
            case 5: return ItemTypeEnum.FEEDING.getValue();
            default: return ItemTypeEnum.NORMAL.getValue();
        }
    }

}
