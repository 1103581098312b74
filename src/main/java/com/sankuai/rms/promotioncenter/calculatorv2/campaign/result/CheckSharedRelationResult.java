package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销活动共享互斥关系检查结果
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CheckSharedRelationResult {

    /**
     * 同一商品、同一订单可享受的共享优惠类型
     */
    private Map<GlobalDiscountType, List<GlobalDiscountType>> coexistResultMap = new HashMap<>();

    /**
     * 同一商品仅可享受一个共享优惠
     */
    private Map<GlobalDiscountType, List<GlobalDiscountType>> goodsUniqueResultMap = new HashMap<>();

    /**
     * 同一订单仅可享受一个共享优惠
     */
    private Map<GlobalDiscountType, List<GlobalDiscountType>> orderUniqueResultMap = new HashMap<>();

}
