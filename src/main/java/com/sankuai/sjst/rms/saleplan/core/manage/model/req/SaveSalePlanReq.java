/*
 * Request to save sale plans from a list of SavePlanCommand entries, with force-submit settings, a
 * Config and a partial-success flag.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseRequest;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;

import java.util.List;

import lombok.Data;

@Data
public class SaveSalePlanReq extends BaseRequest {

    private List<SavePlanCommand> savePlanCommands;

    private ForceSubmitConfig forceSubmitConfig;

    Config config;

    private boolean allowPartialSuccess;

}
