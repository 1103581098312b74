/*
 * String codes for the print-order rankings of the two delivery platforms; Lombok generates the
 * getters.
 */
package com.sankuai.sjst.rms.ls.goods.content;

import lombok.Getter;

@Getter
public enum GoodsRankTypeEnum {

    WM_MT_PRINT_RANK("100", "美团-打印顺序"),

    WM_ELEME_PRINT_RANK("200", "饿了么-打印顺序");

    private String code;
    private String desc;

    GoodsRankTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
