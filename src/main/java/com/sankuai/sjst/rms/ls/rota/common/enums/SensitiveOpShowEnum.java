/*
 * Show-or-hide flag carrying only a description. Lombok generates its constructor and getter, and
 * there is no numeric code.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum SensitiveOpShowEnum {

    SHOW("展示"),

    HIDDEN("不展示")
    ;

    private final String desc;
}
