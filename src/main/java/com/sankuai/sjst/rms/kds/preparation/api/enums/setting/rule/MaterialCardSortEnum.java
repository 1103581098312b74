/*
 * Defines the two sort orders for material cards. Each has a display title, an integer code and a
 * description, and a stored integer code can be mapped back to its constant.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.setting.rule;

import java.util.Objects;

public enum MaterialCardSortEnum {
    /**
     * 按物品名称排序
     */
    MATERIAL_NAME("物品名称", 1, "按物品名称正序"),
    /**
     * 按剩余量倒排序
     */
    SURPLUS_AMOUNT_DESC_SORT("剩余量倒排序", 2, "剩余量倒叙");

    private final String title;
    private final int code;
    private final String desc;

    public String getTitle() {
        return title;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    MaterialCardSortEnum(String title, int code, String desc) {
        this.title = title;
        this.code = code;
        this.desc = desc;
    }

    /**
     * Finds the constant by scanning values() linearly. It returns null for a null code and for
     * any code other than 1 or 2, so callers must check for null. This overloads the built-in
     * String valueOf rather than replacing it.
     */
    public static MaterialCardSortEnum valueOf(Integer code) {
        if(code == null){
            return null;
        }
        for(MaterialCardSortEnum mcse : MaterialCardSortEnum.values()){
            if (Objects.equals(mcse.getCode(), code)){
                return mcse;
            }
        }
        return null;
    }
}
