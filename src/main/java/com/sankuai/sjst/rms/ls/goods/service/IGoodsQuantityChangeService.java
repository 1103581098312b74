/*
 * Declares a single void operation that sends one goods stock-change event for a list of sale
 * plans, tagged with the given operate type.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanOperateType;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;

import java.util.List;

public interface IGoodsQuantityChangeService {

    /**
     * 商品库存变动单次发送
     *
     * @param salePlanToList
     *            售卖计划
     * @param operateType
     *            操作类型
     */
    void sendGoodsQuantityChangeEvent(List<GoodsSalePlan> salePlanToList, GoodsSalePlanOperateType operateType);
}
