/*
 * Groups several deposit payment requests into one list-based request.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class DepositBatchPayReq {

    private List<DepositPayReq> payReqs;
}
