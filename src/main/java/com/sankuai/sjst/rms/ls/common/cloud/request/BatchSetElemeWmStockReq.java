/*
 * Carries a list of takeaway stock entries and is built through the Lombok builder; stockList
 * stays null unless the builder sets it.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.cloud.response.WaiMaiStockTO;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 批量设置饿了么外卖商品库存
 *
 */
@Builder
@Data
public class BatchSetElemeWmStockReq {

    private List<WaiMaiStockTO> stockList;

}
