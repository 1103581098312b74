package com.sankuai.sjst.rms.ls.odc.service;

import com.sankuai.sjst.rms.ls.odc.bo.VerifyResult;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;

/**
 *
 * 校验相关的服务
 */
public interface OdcVerifyService {

    /**
     * 接单中心订单，确认是否开启支付方式校验，如果开启，需要开启标签管理功能
     * @param order
     * @return
     */
    VerifyResult verifyDishes(OdcOrder order);

    /**
     * 接单中心订单，人数、就餐方式、支付方式校验
     * @param order
     * @return
     */
    VerifyResult verifyTrade(OdcOrder order);
}
