/*
 * Request to remove sale plans identified by SalePlanRouter entries, carrying a Config and a
 * partial-success flag.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseRequest;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;

import java.util.List;

import lombok.Data;

@Data
public class RemoveSalePlanReq extends BaseRequest {

    private List<SalePlanRouter> itemRouterList;
    private Config config;
    /**
     * As a primitive boolean it is false when unset.
     */
    private boolean allowPartialSuccess;
}
