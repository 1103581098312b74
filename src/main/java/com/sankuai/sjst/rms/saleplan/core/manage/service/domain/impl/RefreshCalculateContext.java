/*
 * Holds the two result lists that calcRefreshPlans fills: plans to remove and plans reset to
 * unlimited. Both start empty, so callers can add to them without null checks.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.domain.impl;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import lombok.Data;

import java.util.List;

@Data
public class RefreshCalculateContext {
    /**
     * 需要移除的售卖计划
     */
    private List<SalePlanManage> needRemovePlanList = Lists.newArrayList();

    /**
     * 需要设置为不限量的售卖计划
     */
    private List<SalePlanManage> needSetUnLimitPlans = Lists.newArrayList();
}
