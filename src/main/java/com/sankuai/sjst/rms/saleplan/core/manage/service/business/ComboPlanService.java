/*
 * Contract for deriving combo sale plans from component plans; ComboPlanServiceImpl appends
 * generated plans to the caller's salePlans list rather than returning them.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.business;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;

import java.util.List;

public interface ComboPlanService {
    void generateComboPlans(Context context, Config config, List<SalePlanManage> salePlans, List<Long> itemIds);
}
