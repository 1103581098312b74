package com.sankuai.sjst.rms.order.calculator.newcal.result;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 营销校验资金共享和优惠共享Result
 */
@Data
public class CalculateCheckSharedRelationUseDiscountResult {

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * key: 资金共享关系 ， value: 失败的资金列表
     */
    private Map<SharedRelationEntity, List<CalculatePayEntity>> conflictRelationMap = Maps.newHashMap();

    /**
     * key: 资金共享关系 ， value: 失败的券列表
     */
    private Map<SharedRelationEntity, List<CalculateDiscountEntity>> conflictRelationDiscountMap = Maps.newHashMap();

}
