/*
 * Pairs an operation type code with its display name; type is a primitive int, defaulting to 0.
 */
package com.sankuai.sjst.rms.ls.callorder.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ActionVO {
    /**
     * 操作类型
     */
    private int type;
    /**
     * 操作名
     */
    private String name;
}
