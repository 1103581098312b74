/*
 * Wraps a list of WaiMaiStockTO stock records; Lombok generates the accessors.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.sankuai.sjst.rms.ls.common.cloud.response.WaiMaiStockTO;

import java.util.List;

import lombok.Data;

@Data
public class QueryMeiTuanStockResp {

	private List<WaiMaiStockTO> stockList;
}
