/*
 * Voice choices for number calls, each with a code from 0 to 2, a voice key string and a
 * description.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 叫号铃声类型
 */
@Getter
@AllArgsConstructor
public enum CallOrderTimbreEnum {

    XIAO_YU(0, "xiaoyu", "轻盈少女音"),
    XIAO_QI(1, "xiaoqi", "成熟御姐音"),
    XIAO_JIA(2, "xiaojia", "磁性男音")
    ;
    private final Integer code;
    private final String value;
    private final String desc;

}
