/*
 * Enumerates the target kinds with int codes and a lookup from code to constant. The numbering
 * differs from LimitEntityType: CATEGORY is 4 here but 3 there.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.limitactivity;

import java.util.Arrays;

public enum TargetType {

    /**
     * 营销活动
     */
    CAMPAIGN(1),
    /**
     * 菜品
     */
    GOODS(2),
    /**
     * 套餐（组合商品）
     */
    COMBO(3),
    /**
     * 商品分类
     */
    CATEGORY(4);


    private final int type;

    TargetType(final int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the first constant whose type equals the argument, for example 4 gives CATEGORY, or
     * null when no constant matches, such as 0.
     */
    public static TargetType valueOf(int type) {
        return Arrays.stream(TargetType.values()).filter(targetType -> targetType.getType() == type).findFirst().orElse
                (null);
    }
}
