/*
 * Defines built-in pseudo dish categories with fixed negative ids, each tagged with a category
 * type. getById returns null for any id outside this set.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum  KdsGoodsCategoryEnum {
    WM_CATEGORY(-200, "外卖", -200, KdsGoodsCategoryTypeEnum.WM),
    OTHER_CATEGORY(-100, "未分类菜品", -100, KdsGoodsCategoryTypeEnum.Normal),
    TEMP_DISH_CATEGORY(-50, "临时菜", -50, KdsGoodsCategoryTypeEnum.Normal)
    ;

    private final long categoryId;
    private final String categoryName;
    /**
     * Each rank equals its id, so takeaway (-200) has the lowest rank and temporary dishes (-50)
     * the highest.
     */
    private final int categoryRank;
    private final KdsGoodsCategoryTypeEnum categoryType;


    public static KdsGoodsCategoryEnum getById(long id) {
        for (KdsGoodsCategoryEnum item : KdsGoodsCategoryEnum.values()) {
            if (item.getCategoryId() == id) {
                return item;
            }
        }
        return null;
    }


}
