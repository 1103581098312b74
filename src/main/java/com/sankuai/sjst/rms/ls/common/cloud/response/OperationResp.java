/*
 * Response wrapper holding a list of downloaded operation log records.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class OperationResp {
    private List<OperationDownTO> operationTOs;
}
