package com.sankuai.sjst.rms.order.calculator.newcal.result;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 返回计算组件校验共享比例的结果DTO
 */
@Getter
@Setter
@ToString
public class CalculateCheckSharedRelationResult {
    /**
     * 共享关系
     */
    private SharedRelationEntity sharedRelationEntity;
    /**
     * 支付列表
     */
    private List<CalculatePayEntity> orderPayList;
}
