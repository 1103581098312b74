/*
 * Packing modes with codes 0 to 3, where 0 (NULL) means no packing mode is set, which differs from
 * 1, meaning not packed.
 */
package com.sankuai.sjst.rms.ls.order.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RmsPackTypeEnum {

    /** 0.没有打包方式 */
    NULL(0 ,"没有打包方式"),

    /** 1.不打包 */
    NO_PACK(1 ,"不打包"),

    /** 2.部分打包 */
    PART_PACK(2 ,"部分打包"),

    /** 3.整单打包 */
    ALL_PACK(3,"整单打包");

    private final int code;

    private final String name;
}
