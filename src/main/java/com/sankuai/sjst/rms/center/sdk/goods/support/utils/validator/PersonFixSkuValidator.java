/*
 * Validates a per-person fixed-SKU rule: every SKU of the rule must have been ordered at least
 * numberOfMeals times. Each passing SKU consumes exactly numberOfMeals units from the shared
 * quantity map.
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
 * 人均-固定商品
 */
public class PersonFixSkuValidator extends MandatoryValidator {

    @Override
    public boolean isTargetType(MandatoryDishSchemeTypeEnum mandatorySchemeTypeEnum, MandatoryDishRuleTypeEnum ruleTypEnum) {
        return MandatoryDishSchemeTypeEnum.NUMBER_OF_PEOPLE.getType().equals(mandatorySchemeTypeEnum.getType())
                && MandatoryDishRuleTypeEnum.FIX_SKU.getType().equals(ruleTypEnum.getType());
    }

    /**
     * @param mDish           单个必点规则 （由于校验逻辑没有传入必点下的所有sku，故不在入参中校验sku数量是否合理）
     * @param skuCounts 点单商品 ， 存在必点的话，则sku数量必须是达到必点数的
     */
    @Override
    public List<MDSettingTO> validate(MDSettingTO mDish, Map<Long, Integer> skuCounts) {
        // A null or empty order fails the rule at once without consuming anything.
        if (ObjectUtils.isNull(skuCounts) || skuCounts.isEmpty()) {
            List<MDSettingTO> unValidatedList = new ArrayList<>();
            unValidatedList.add(mDish);
            return unValidatedList;
        }
        List<MDSettingTO> unValidatedList = new ArrayList<>();
        Map<Long, Integer> checkedSkus = new HashMap<>();
        boolean isfixSkuCheck = true;
        List<MDSkuTO> mustSelectSku = mDish.getSkues();
        // The scan stops at the first short SKU, yet SKUs checked before it keep their
        // consumption. Example with 2 diners and SKUs A, B, C: A ordered 3 and B ordered 1 fails
        // the rule, C is never checked, and A drops to 1.
        for (MDSkuTO skuTO : mustSelectSku) {
            int skuCount = ObjectUtils.isNull(skuCounts.get(skuTO.getId())) ? 0 : skuCounts.get(skuTO.getId());
            if (skuCount < this.numberOfMeals) {
                isfixSkuCheck = false;
                break;
            }
            checkedSkus.put(skuTO.getId(), this.numberOfMeals);

        }
        if (!isfixSkuCheck) {
            unValidatedList.add(mDish);
        }
        // Runs on failure too, so the partial consumption recorded above is applied.
        wipeValidatedSku(skuCounts, checkedSkus);
        return unValidatedList;
    }
}
