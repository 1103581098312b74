/*
 * Pairs a Status with the orders, kept as one String.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class QueryByLocalIdsEncodeResp {

    private Status status;

    private String orders;
}
