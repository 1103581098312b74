package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @description: 共享关系校验使用此支付结果bo
 */
@Data
public class CheckSharedRelationUsePayResult {
    /**
     * 结果 true为冲突
     * 1、优惠里-冲突了(不能参与) false 都能正常使用  true 都不能用
     * 2、未使用的支付里-冲突了(进行核销)
     */
    private boolean success;

    /**
     * 营销优惠中不能使用此支付的共享关系
     * （isSuccess=false，key：不能参与的共享关系）
     * （isSuccess=true，key：整个订单共享关系使用的支付）
     */
    private Map<SharedRelationEntity, List<String>> discountConflictRelationMap = Maps.newHashMap();

    /**
     * 订单未使用的支付中需要进行核销的共享关系
     * （isSuccess=false，key：订单共享关系中使用的支付）
     */
    private Map<SharedRelationEntity, List<String>> payConflictRelationMap = Maps.newHashMap();


}
