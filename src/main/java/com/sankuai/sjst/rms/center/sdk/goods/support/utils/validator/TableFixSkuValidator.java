/*
 * Validates a table fixed-SKU rule: every SKU of the rule must appear in the order with a nonzero
 * quantity. Each SKU that passes consumes a single unit from the shared quantity map.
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
 * 餐桌-固定商品
 */
public class TableFixSkuValidator extends MandatoryValidator {

    @Override
    public boolean isTargetType(MandatoryDishSchemeTypeEnum mandatorySchemeTypeEnum, MandatoryDishRuleTypeEnum ruleTypEnum) {
        return MandatoryDishSchemeTypeEnum.TABLE.getType().equals(mandatorySchemeTypeEnum.getType())
                && MandatoryDishRuleTypeEnum.FIX_SKU.getType().equals(ruleTypEnum.getType());
    }

    /**
     * @param mDish           单个必点规则 （由于校验逻辑没有传入必点下的所有sku，故不在入参中校验sku数量是否合理）
     * @param skuCounts 点单商品 ， 每个必选sku点单数量大于0即可
     */
    @Override
    public List<MDSettingTO> validate(MDSettingTO mDish, Map<Long, Integer> skuCounts) {
        List<MDSettingTO> unValidatedList = new ArrayList<>();
        Map<Long, Integer> checkedSkus = new HashMap<>();
        // 没有点餐信息，必不通过
        if (ObjectUtils.isNull(skuCounts) || skuCounts.isEmpty()) {
            unValidatedList.add(mDish);
        } else {
            boolean isFixSkuCheck = true;
            // The scan stops at the first missing SKU, but SKUs checked before it still lose one
            // unit each in the wipe below; with SKUs A and B and only A ordered, the rule fails
            // and one A is still taken.
            for (MDSkuTO skuTO : mDish.getSkues()) {
                long skuId = skuTO.getId();
                if (!skuCounts.containsKey(skuId) || skuCounts.get(skuId) == 0) {
                    isFixSkuCheck = false;
                    break;
                }
                // One unit per SKU, independent of numberOfMeals.
                checkedSkus.put(skuId, 1);
            }
            if (!isFixSkuCheck) {
                unValidatedList.add(mDish);
            }
            wipeValidatedSku(skuCounts, checkedSkus);
        }
        return unValidatedList;
    }


}
