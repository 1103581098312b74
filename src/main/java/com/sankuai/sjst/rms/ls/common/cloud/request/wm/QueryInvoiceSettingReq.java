/*
 * Asks the cloud for invoice settings, selected by a list of config codes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder and the all-args constructor let callers set configCodes in one expression.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class QueryInvoiceSettingReq {

    /**
     * 配置code
     */
    private List<String> configCodes;
}
