/*
 * Wraps a list of ElemeWaiMaiStockTO stock records; Lombok generates the accessors.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.sankuai.sjst.rms.ls.common.cloud.response.ElemeWaiMaiStockTO;

import java.util.List;

import lombok.Data;

@Data
public class QueryElemeStockResp {
	private List<ElemeWaiMaiStockTO> stockList;
}
