/*
 * Carries the order context used to filter mandatory-dish schemes, with accessors generated by
 * Lombok.
 */
package com.sankuai.sjst.rms.ls.order.bo.mandatory;

import lombok.Data;

/**
 * 加菜过滤param
 *
 */
@Data
public class MandatoryFilterParam {
    /**
     * These boxed fields may be null when they are not set.
     */
    public Integer customerNum;
    public Integer tableAreaId;
    public Long tableId;
    private Long queryTime;
    /**
     * 是否开台类型
     */
    private Boolean isOpenTable;
    private ChannelMode channelMode;
    private Integer businessType;
    private Integer businessCase;
}
