/*
 * Codes the kinds of add-on attached to a dish on the kitchen display: taste, extra ingredient,
 * cooking method and packing box, with 99 for anything else.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * KDS菜品附加项类型
 */
@AllArgsConstructor
@Getter
public enum KdsExtraTypeEnum {

    /**
     * 口味
     */
    TASTE(1, "口味"),
    /**
     * 加料
     */
    CHARGE(2, "加料"),
    /**
     * 做法
     */
    PRACTICE(3, "做法"),
    /**
     * 打包盒
     */
    BOX(4, "打包盒"),
    /**
     * 其他
     */
    OTHER(99, "其他"),
    ;
    private int code;

    private String desc;
}
