/*
 * Wraps a list of stock entries and is created through the Lombok builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class WaiMaiStockResp {
    private List<WaiMaiStockTO> stockList;
}
