/*
 * Three public text slots, left, center and right, each possibly null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class ContextInfo {
    public String leftText;
    public String centerText;
    public String rightText;
}
