package com.sankuai.sjst.rms.saleplan.core.manage.service.business;

import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;

import java.util.List;

/**
 * Lookup, default filling and change logging for managed sale plans. Methods that return void work
 * only through their arguments or other side effects.
 */
public interface SalePlanService {
    /**
     * 默认值包装器
     *
     * @param context        上下文信息
     * @param manageSalePlan 营业计划
     */
    void defaultValueWrapper(Context context, List<SalePlanManage> manageSalePlan);

    /**
     * 通过路由键查询
     *
     * @param context 上下文
     * @param routers 路由
     * @return 查询到的计划
     */
    List<SalePlanManage> querySalePlanByRouter(Context context, List<SalePlanRouter> routers);

    /**
     * 构造变更日志
     *
     * @param context        上下文信息
     * @param manageSalePlan 变更后的营业计划
     * @param operateTypeEnum 变更类型
     */
    void createPlanChangeLog(Context context, List<SalePlanManage> manageSalePlan, GoodsSalePlanOperateTypeEnum operateTypeEnum);
}
