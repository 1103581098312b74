/*
 * Request wrapping a list of stock query entries; Lombok's @Data supplies accessors, equality and
 * toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class QueryMeituanStockReq {
    /**
     * 查询的入参
     */
    public List<WaiMaiStockQueryDTO> stockQueryList;
}
