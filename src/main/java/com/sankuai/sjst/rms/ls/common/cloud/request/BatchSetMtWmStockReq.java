/*
 * Lombok-built request body that carries a list of stock entries to set in one batch.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.cloud.response.WaiMaiStockTO;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class BatchSetMtWmStockReq{
    private List<WaiMaiStockTO> stockList;
}
