package com.sankuai.sjst.rms.ls.callorder.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 订单是否需要叫号
 */
@Getter
@AllArgsConstructor
public enum IsNeedCallOrderEnum {
    FALSE(0, "不需要叫号"),
    TRUE(1, "需要叫号"),
    ;
    private final Integer code;
    private final String desc;
}
