package com.sankuai.sjst.rms.saleplan.core.manage.service.business;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.BatchOperateWmReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SyncWmReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.BatchOperateWmResult;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.SyncWmStock;

import java.util.List;

/**
 * Sync and batch operations for the waimai channel. filterValidSyncItems returns nothing, so it
 * narrows the given request in place; run it before collecting stock if only valid items should be
 * collected.
 */
public interface WaiMaiPlanService {

    /**
     * 根据当前营业计划收集需要同步到外卖的库存
     *
     * @param context  上下文信息
     * @param syncWmReq 同步外卖库存参数
     * @param currentPlans 当前营业计划
     * @return 需要同步到外卖的库存
     */
    List<SyncWmStock> collectSyncWmStock(Context context, SyncWmReq syncWmReq, List<SalePlanManage> currentPlans);

    /**
     * 批量操作外卖计划
     * @param context 上下文
     * @param requests 请求参数
     * @return 操作结果
     */
    List<BatchOperateWmResult> batchOperateWm(Context context, BatchOperateWmReq requests);

    /**
     * 过滤出有效的同步参数
     *
     * @param context      上下文信息
     * @param syncWmReq 同步外卖库存参数
     */
    void filterValidSyncItems(Context context, SyncWmReq syncWmReq);
}
