/*
 * Paged query whose list fields filter results by payment type, business system and statistics
 * units, with Lombok builders and constructors generated.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 对账明细请求体
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BookDetailReq {
    private Integer pageNo;
    private Integer pageSize;
    private List<Integer> paymentTypes;
    private List<Integer> businessSystems;
    private List<StatisticsReqUnit> rotaReq;
}
