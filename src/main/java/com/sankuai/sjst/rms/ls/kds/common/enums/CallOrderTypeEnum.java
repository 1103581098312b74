/*
 * Trigger types for an order call, coded 0 to 3, each with a description.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 叫号类型
 */
@Getter
@AllArgsConstructor
public enum CallOrderTypeEnum {

    CCB(0, "出餐宝扫码"),
    MANUAL_LINE(1, "手动划菜后自动叫号"),
    MANUAL_CLICK(2, "手动点击叫号按钮"),
    SCANCODE(3, "扫码叫号")
    ;
    private Integer code;
    private String desc;

}
