/*
 * Declares the storage contract for sale plans. It covers loading plans by id or by SalePlanQuery,
 * saving and removing batches, reading stock rules by router, and reading plan logs. The write
 * methods report per-item problems as lists of OperateFailItem rather than as one outcome.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.repository;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ItemStockRule;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanLog;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ExtraParam;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SalePlanQuery;

import java.util.List;

/**
 * 销售计划仓储接口
 */
public interface SalePlanRepository {

    List<SalePlanManage> batchLoad(Context context, List<Long> planIds, ExtraParam extra);

    /**
     * Returns the plans that could not be saved. OperateFailItem equality uses only item id, item
     * type, channel code and online sales id, so failures collected in a Set collapse on that key.
     */
    List<OperateFailItem> batchSave(Context context, List<SalePlanManage> salePlans);

    List<OperateFailItem> remove(Context context, List<SalePlanManage> salePlans);

    /**
     * 计划查询
     */
    List<SalePlanManage> query(Context context, SalePlanQuery query, ExtraParam extra);

    /**
     * 根据查询条件查询计划id
     *
     * @return 计划id
     */
    List<Long> queryPlanIds(Context context, SalePlanQuery query);


    /**
     * 查询所有的计划id
     * @param context 上下文
     * @return 所有的计划id
     */
    List<Long> queryAllPlanIds(Context context);

    /**
     *  根据路由查询售卖规则
     * @param context  上下文
     * @param routeList 路由列表
     * @return 售卖规则
     */
    List<ItemStockRule> queryStockRule(Context context, List<SalePlanRouter> routeList);

    /**
     * Fetches log entries of one plan, filtered by the given rule types and an operation version.
     */
    List<SalePlanLog> listByOptTypeOptVersion(Context context, Long planId, List<Integer> ruleTypes, long optVersion);
}
