/*
 * Request body listing the config codes whose takeaway invoice print defaults are queried.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * configCodes stays null unless set through the builder, setter or all-args constructor.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryInvTakeawayPrintDefaultReq {
    /**
     * 配置code列表
     */
    private List<String> configCodes;
}
