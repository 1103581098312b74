/*
 * Request fields for a stock-config lookup: several item ids plus one source and one sales id.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class WmStockConfigReq {
    private List<Long> itemIds;
    private Integer wmSource;
    private Long onlineSalesId;
}
