/*
 * Validates a table one-of-several rule: it passes when any SKU of the rule has a positive
 * quantity. It then consumes one unit of the first such SKU in the rule's listed order.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSkuTO;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishRuleTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishSchemeTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 餐桌-或关系
 */
public class TableOneOfMultipleValidator extends MandatoryValidator {

    @Override
    public boolean isTargetType(MandatoryDishSchemeTypeEnum mandatorySchemeTypeEnum, MandatoryDishRuleTypeEnum ruleTypEnum) {
        return MandatoryDishSchemeTypeEnum.TABLE.getType().equals(mandatorySchemeTypeEnum.getType())
                && MandatoryDishRuleTypeEnum.ONE_OF_MULTIPLE.getType().equals(ruleTypEnum.getType());
    }


    /**
     * 校验关系下,只要这几个包含一个则通过
     * @param mDish       单个必点规则 （由于校验逻辑没有传入必点下的所有sku，故不在入参中校验sku数量是否合理）
     * @param skuCounts 点单商品 ， 点了其中任一sku即可
     */
    @Override
    public List<MDSettingTO> validate(MDSettingTO mDish, Map<Long, Integer> skuCounts) {
        // 没有点餐信息，必不通过
        if (ObjectUtils.isNull(skuCounts) || skuCounts.isEmpty()) {
            // Fails without reaching the wipe, so nothing is consumed.
            List<MDSettingTO> unValidatedList = new ArrayList<>();
            unValidatedList.add(mDish);
            return unValidatedList;
        }
        List<MDSettingTO> unValidatedList = new ArrayList<>();
        boolean isOneOfMultipleCheck = false;
        Map<Long, Integer> checkedSkus = new HashMap<>();
        // Only the first ordered SKU is consumed because of the break, so other units stay
        // available to later rules; with A and B both ordered, A drops by one and B is untouched.
        for (MDSkuTO skuTO : mDish.getSkues()) {
            long skuId = skuTO.getId();
            //直接判断是否大于0
            if (skuCounts.containsKey(skuId) && skuCounts.get(skuId) > 0) {
                isOneOfMultipleCheck = true;
                checkedSkus.put(skuId,1);
                break;
            }
        }
        if (!isOneOfMultipleCheck) {
            unValidatedList.add(mDish);
        }
        // With no SKU of the rule ordered, checkedSkus stays empty and the wipe changes nothing.
        wipeValidatedSku(skuCounts, checkedSkus);
        return unValidatedList;
    }
}
