/*
 * Request that looks up member payments by a list of payment ids.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class CrmPayQueryByIdsReq {
    private List<Long> paymentIds;
}
