/*
 * Contract for reading and validating preparation settings. Two methods return settings DTOs, one
 * of them scoped by org and shop IDs, and two return booleans.
 */
package com.sankuai.sjst.rms.ls.preparation.interfaces;

import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationRuleAndGlobalSettingDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting.PreparationAllSettingDTO;
import com.sankuai.sjst.rms.ls.preparation.req.PreparationRuleSettingCheckReq;

public interface PreparationConfigInterface {

    boolean isPreparationServiceSaasControl();

    PreparationRuleAndGlobalSettingDTO queryPreparationConfig(Long orgId, Long shopId);

    boolean checkPreparationConfig(Long orgId, Long shopId,PreparationRuleSettingCheckReq req);

    PreparationAllSettingDTO queryRulePreparationConfig();
}
