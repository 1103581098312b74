/*
 * A response that holds a list of BatchOperateWmResult entries, reached through accessors that
 * Lombok generates.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class BatchOperateWmResp extends BaseRequest {

    List<BatchOperateWmResult> operateWmResults;
}
