package com.sankuai.sjst.rms.ls.saleplan.interfaces;

import com.sankuai.sjst.rms.ls.goods.to.SimpleSetGoodsSalePlanResp;
import com.sankuai.sjst.rms.ls.goods.to.SimpleSetSalePlanReq;
import com.sankuai.sjst.rms.ls.saleplan.to.SalePlanSimpleReq;
import com.sankuai.sjst.rms.ls.saleplan.to.SalePlanSimpleResp;

import java.util.List;

/**
 * 售卖计划Service
 *
 */
public interface SalePlanService {
    /**
     * 获取商品售卖计划简要信息
     */
    List<SalePlanSimpleResp> getGoodsSalePlanSimple(SalePlanSimpleReq req);


    /**
     * 简单设置售卖计划
     */
    SimpleSetGoodsSalePlanResp simpleSetSalePlan(SimpleSetSalePlanReq req);
}
