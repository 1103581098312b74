/*
 * Response holding the list of estimate results from a query, exposed through Lombok-generated
 * accessors.
 */
package com.sankuai.sjst.rms.ls.preparation.resp.estimate;

import com.sankuai.sjst.rms.ls.preparation.dto.EstimateResultLsDTO;
import lombok.Data;

import java.util.List;

/**
 * 估清查询Resp
 *
 */
@Data
public class PreparationEstimateAllResp {

    private List<EstimateResultLsDTO> estimateResults;

}
