/*
 * Wraps the list of print configuration entries returned together in one response.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PrintConfigsResp {

    /**
     * 配置列表
     */
    private List<PrintConfigInfoTO> printConfigs;
}
