package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 叫号语速; 代码与点餐端语速设置的顺序一致(正常、快、慢)
 */
@Getter
@AllArgsConstructor
public enum CallOrderVoiceSpeedEnum {
    NORMAL(0, "正常"),
    FAST(1, "快"),
    SLOW(2, "慢"),
    ;
    private final Integer code;
    private final String desc;
}
