package com.sankuai.sjst.rms.ls.discount.service;

import com.sankuai.sjst.rms.ls.discount.model.DiscountLimitUsed;
import com.sankuai.sjst.rms.ls.discount.service.model.CheckAndRecordDiscountDetailResult;
import com.sankuai.sjst.rms.ls.discount.service.model.OrderDiscountDetail;
import com.sankuai.sjst.rms.ls.discount.service.model.OrderUsedLimitQuery;

import java.util.List;

/**
 * 限制服务
 *
 */
public interface ILimitService {

    /**
     * 批量查询对订单使用的限制信息
     */
    List<DiscountLimitUsed> batchQueryOrderUsedLimit(OrderUsedLimitQuery orderUsedLimitQuery);

    /**
     * 订单优惠检查，检查通过入库
     */
    CheckAndRecordDiscountDetailResult checkAndRecordCampaignDetail(OrderDiscountDetail orderDiscountDetail);
}
