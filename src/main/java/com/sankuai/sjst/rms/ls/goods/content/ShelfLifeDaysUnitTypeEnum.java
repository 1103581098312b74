/*
 * Shelf-life units with codes 10 to 40 and Chinese names; getByCode falls back to DAY for any
 * unmatched code, so 15 gives DAY and the method never returns null.
 */
package com.sankuai.sjst.rms.ls.goods.content;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 商品保质单位类型
 *
 */
@Getter
@AllArgsConstructor
public enum ShelfLifeDaysUnitTypeEnum {
    YEAR(10, "年"),
    DAY(20, "天"),
    HOUR(30, "小时"),
    MINUTE(40, "分钟");

    private Integer code;
    private String desc;

    public static ShelfLifeDaysUnitTypeEnum getByCode(int code) {
        for (ShelfLifeDaysUnitTypeEnum sldute : ShelfLifeDaysUnitTypeEnum.values()) {
            if (code == sldute.getCode()) {
                return sldute;
            }
        }
        return DAY;
    }
}
