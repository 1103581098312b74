/*
 * Call result codes, 0 success and 1 failure; the fields are public as well as having getters.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum  CallOrderResultEnum {

    SUCCESS(0, "成功"),
    FAILED(1, "失败"),
    ;
    public final int code;
    public final String desc;

}
