/*
 * Carries the result of applying gift campaigns: an order entity plus goods to add, held in a list
 * that starts empty.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.model;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import lombok.Data;

import java.util.List;

@Data
public class AutoApplyGiftCampaignResult {

    CalculateOrderEntity orderEntity;
    private List<CalculateGoodsEntity> addDishDataList = Lists.newArrayList();
}
