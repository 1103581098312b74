/*
 * Carries the filters for a channel-group search as a Lombok data bean with no-arg and all-args
 * constructors. The static DEFAULT_BUSINESSLINE is left out of the generated constructor,
 * accessors, equals and hashCode.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SearchChannelGroupParam {

    /**
     * 默认业务线
     */
    public static final Integer DEFAULT_BUSINESSLINE = 600;

    /**
     * 品牌id
     */
    private Integer businessType;

    /**
     * 二级业务线id
     */
    private Integer type;

    /**
     * 上游系统来源
     */
    private Integer source;

    /**
     * 开发者名称
     */
    private String developerName;

    /**
     * 业务线
     */
    private Integer businessLine;
}
