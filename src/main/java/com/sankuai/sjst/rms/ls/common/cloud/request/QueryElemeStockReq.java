/*
 * Builder-made request wrapping a list of stock queries, with Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class QueryElemeStockReq {

    private List<WaiMaiStockQueryDTO> stockQueryList;
}
