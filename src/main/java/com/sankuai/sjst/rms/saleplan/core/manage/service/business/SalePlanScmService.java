package com.sankuai.sjst.rms.saleplan.core.manage.service.business;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.ScmLinkSetReq;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.ScmLinkSetStockResult;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ScmGoodsStock;

import java.util.List;

/**
 * 计划的scm库存服务
 */
public interface SalePlanScmService {
    /**
     * 重写计划中的库存值
     *
     * @param context   上下文信息
     * @param config    门店配置
     * @param salePlans 营业计划
     */
    void rewriteScmStock(Context context, Config config, List<SalePlanManage> salePlans);

    /**
     * 处理保存库存指令中的库存值
     *
     * @param context      上下文信息
     * @param config       门店配置
     * @param savePlanCmds 保存计划指令
     */
    void rewriteSaveCommandScmStock(Context context, Config config, List<SavePlanCommand> savePlanCmds);

    /**
     * 查询scm库存信息
     *
     * @param context   上下文信息
     * @param itemIds   商品id
     * @return SCM库存信息
     */
    List<ScmGoodsStock> queryScmStock(Context context, List<Long> itemIds);

    /**
     * scm关联设置库存信息
     *
     * @param context     上下文信息
     * @param scmLinkSetStockReq scm商品的库存设置请求
     * @return scm商品的库存设置结果
     */
    ScmLinkSetStockResult scmLinkSetStock(Context context, ScmLinkSetReq scmLinkSetStockReq);
}
