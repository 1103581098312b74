/*
 * Holds three separate order counts, for platform, self-run and self-pick orders, built through a
 * set-prefixed builder.
 */
package com.sankuai.ng.waimai.sdk.vo;

import lombok.Builder;
import lombok.ToString;

@Builder(builderClassName = "WmAcceptCountVOBuilder", setterPrefix = "set")
@ToString
public class WmAcceptCountVO {
    public int platformCount;
    public int selfRunCount;
    public int selfPickCount;
}
