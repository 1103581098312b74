/*
 * Lists dish category types by code, from takeaway and ordinary dishes to extra ingredients, boxes
 * and banquet sets.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 菜品分类类型
 *
 */
@AllArgsConstructor
@Getter
public enum  KdsGoodsCategoryTypeEnum {

    WM(-50, "外卖"),
    Normal(1, "堂食普通菜+套餐"),
    FEEDING(2, "加料"),
    BOX(3, "餐盒"),
    BANQUET(4, "宴会套餐")
    ;

    private final int type;

    private final String desc;



    public static KdsGoodsCategoryTypeEnum getByType(int type) {
        for (KdsGoodsCategoryTypeEnum item : KdsGoodsCategoryTypeEnum.values()) {
            if (item.getType() == type) {
                return item;
            }
        }
        // Unknown codes fall back to Normal rather than null, so callers always get a usable type;
        // for example, 99 yields Normal.
        return KdsGoodsCategoryTypeEnum.Normal;
    }


}
