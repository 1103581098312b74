/*
 * Lists category groups by string code and description; only the print category exists.
 */
package com.sankuai.sjst.rms.ls.goods.content;

import lombok.Getter;

@Getter
public enum CategoryGroupEnum {

    // 打印分类
    PRINT_CATEGORY("401", "打印分类"),

    ;

    private final String code;
    private final String desc;

    CategoryGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
