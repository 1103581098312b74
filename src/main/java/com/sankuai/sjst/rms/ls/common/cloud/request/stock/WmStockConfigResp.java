/*
 * Wraps the list of per-item stock-config rows returned by a lookup.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class WmStockConfigResp {
    private List<WmStockConfigDTO> stockConfigList;
}
