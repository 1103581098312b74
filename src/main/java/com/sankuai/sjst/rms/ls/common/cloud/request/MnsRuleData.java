/*
 * Carries one integer type; Lombok generates accessors, equality and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class MnsRuleData {
    private int type;
}
