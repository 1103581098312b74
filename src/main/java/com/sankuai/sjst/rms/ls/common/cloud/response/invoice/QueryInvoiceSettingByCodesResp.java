/*
 * Response wrapping the invoice settings returned for a lookup by config codes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * configParamTOs is null until set through a setter or the all-args constructor.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryInvoiceSettingByCodesResp {
    /**
     * 发票设置
     */
    private List<ConfigParamTO> configParamTOs;
}
