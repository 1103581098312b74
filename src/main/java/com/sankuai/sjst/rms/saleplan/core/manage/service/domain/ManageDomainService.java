package com.sankuai.sjst.rms.saleplan.core.manage.service.domain;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SaveSalePlanReq;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.WaimaiStock;
import com.sankuai.sjst.rms.saleplan.core.manage.service.domain.impl.RefreshCalculateContext;

import java.util.List;
import java.util.Set;

/**
 * Domain operations over lists of SalePlanManage. create and cancel return the plans they handled.
 * Items that fail are not returned; they go into the OperateFailItem Set that the caller passes
 * in. The caller must therefore supply a set it can still read after the call. calcRefreshPlans
 * returns nothing, so its result can only reach the caller through the RefreshCalculateContext it
 * is given. wmRefreshWithScm is the only method here without a request Context: its parameter
 * named ctx is a Config.
 */
public interface ManageDomainService {

    /**
     * 创建售卖计划
     *
     * @param ctx
     * @param req
     * @param salePlans
     * @param failReason
     */
    List<SalePlanManage> create(Context ctx, SaveSalePlanReq req, List<SalePlanManage> salePlans, Set<OperateFailItem> failReason);

    /**
     * 删除售卖计划
     *
     * @param ctx       上下文
     * @param stocks    配置
     * @param salePlans 售卖计划
     * @param failItems 操作失败的数据
     * @return 删除的售卖计划
     */
    List<SalePlanManage> cancel(Context ctx, Config stocks, List<SalePlanManage> salePlans, Set<OperateFailItem> failItems);

    /**
     * 计算待刷新的售卖计划
     *
     * @param ctx         上下文
     * @param config      配置
     * @param salePlans   待更新的售卖计划
     */
    void calcRefreshPlans(Context ctx, Config config,
                          List<SalePlanManage> salePlans, RefreshCalculateContext refreshContext);

    /**
     * 刷新售卖计划
     *
     * @param ctx         上下文
     * @param config      配置
     * @param salePlans   待更新的售卖计划
     * @param reqMaps     外卖库存
     * @return 刷新后的售卖计划
     */
    List<SalePlanManage> refreshManage(Context ctx, Config config,
                                       List<SalePlanManage> salePlans, List<WaimaiStock> reqMaps);

    /**
     * 获取无效的售卖计划
     *
     * @param ctx       上下文
     * @param config    配置
     * @param onShelfs  售卖计划
     * @return 无效的售卖计划
     */
    List<SalePlanManage> getInvalidData(Context ctx, Config config, List<SalePlanManage> onShelfs);

    /**
     * 售卖计划变化事件通知
     *
     * @param ctx            上下文
     * @param onShelfs       售卖计划
     */
    void postDataChange(Context ctx, List<SalePlanManage> onShelfs);

    /**
     * 售卖计划路由变化事件通知
     *
     * @param ctx            上下文
     * @param salePlanRouters        售卖计划路由
     */
    void postDataChangeByRouter(Context ctx, List<SalePlanRouter> salePlanRouters);

    /**
     * 多渠道复制售卖计划
     *
     * @param ctx            上下文
     * @param config         配置
     * @param onShelfs       售卖计划
     * @return               复制后的售卖计划
     */
    List<SalePlanManage> copyForMultiChannel(Context ctx, Config config, List<SalePlanManage> onShelfs);

    /**
     * 外卖按供应链库存刷新
     *
     * @param ctx       配置
     * @param salePlans
     * @return List<SalePlanManage>
     */
    List<SalePlanManage> wmRefreshWithScm(Config ctx, List<SalePlanManage> salePlans);

}
