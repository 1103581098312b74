package com.sankuai.sjst.rms.saleplan.core.manage.service.domain;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.BatchOperateWmReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.QuerySalePlanReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.RefreshStockReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.RemoveSalePlanReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SaveSalePlanReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SyncWmReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.BatchOperateWmResp;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.QuerySalePlanResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.RefreshStockResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.RemoveSalePlanResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.SaveSalePlanResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.SyncWmResult;

/**
 * 售卖计划管理对外接口
 *
 */
public interface SalePlanManageService {


    /**
     * 常规保存
     */
    SaveSalePlanResult save(Context ctx, SaveSalePlanReq req);

    /**
     * 常规查询
     *
     * @param ctx
     * @param req
     * @return 查询结果
     */
    QuerySalePlanResult query(Context ctx, QuerySalePlanReq req);

    /**
     * 常规删除
     *
     * @param ctx
     * @param req
     * @return 删除结果
     */
    RemoveSalePlanResult remove(Context ctx, RemoveSalePlanReq req);


    /**
     * 同步外卖关联库存
     *
     * @param ctx
     * @param req
     * @return 同步结果
     */
    SyncWmResult syncWmLinkStock(Context ctx, SyncWmReq req);


    /**
     * 聚合刷新库存
     *
     * @param ctx
     * @param req
     * @return 刷新结果
     */
    RefreshStockResult refreshAgg(Context ctx, RefreshStockReq req);


    /**
     * 初始化供应链库存
     *
     * @param ctx
     * @param refreshStockReq
     * @return
     */
    RefreshStockResult initScmStock(Context ctx, RefreshStockReq refreshStockReq);

    /**
     * 初始化多渠道库存
     *
     * @param ctx
     * @param planIds
     * @return
     */
    RefreshStockResult initMultiChannelStock(Context ctx, RefreshStockReq planIds);

    /**
     * 外卖批量操作
     *
     * @param ctx
     * @param req
     * @return
     */
    BatchOperateWmResp batchOperateWm(Context ctx, BatchOperateWmReq req);
}
