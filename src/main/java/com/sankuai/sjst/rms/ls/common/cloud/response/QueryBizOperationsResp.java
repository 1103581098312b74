/*
 * Wraps a list of BizOperationTO records in one data field.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class QueryBizOperationsResp {

    private List<BizOperationTO> data;

}
