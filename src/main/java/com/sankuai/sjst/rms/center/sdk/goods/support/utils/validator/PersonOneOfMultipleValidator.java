/*
 * Validates a per-person one-of-several rule: the ordered units of all the rule's SKUs together
 * must reach numberOfMeals. On success it consumes exactly numberOfMeals units, drawing from the
 * rule's SKUs in their listed order.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSkuTO;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishRuleTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishSchemeTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 人均-或关系
 */
public class PersonOneOfMultipleValidator extends MandatoryValidator {

    @Override
    public boolean isTargetType(MandatoryDishSchemeTypeEnum mandatorySchemeTypeEnum, MandatoryDishRuleTypeEnum ruleTypEnum) {
        return MandatoryDishSchemeTypeEnum.NUMBER_OF_PEOPLE.getType().equals(mandatorySchemeTypeEnum.getType())
                && MandatoryDishRuleTypeEnum.ONE_OF_MULTIPLE.getType().equals(ruleTypEnum.getType());
    }

    /**
     * 校验关系下，若所有必选商品的点单总数大于等于用餐人数，则通过，并按顺序扣减用餐人数份
     * 校验关系下，若未存在匹配商品，则不通过
     *
     * @param mDish       单个必点规则 （由于校验逻辑没有传入必点下的所有sku，故不在入参中校验sku数量是否合理）
     * @param skuCounts 点单商品 ， 存在必点的话，则sku数量必须大于等于用餐人数
     */
    @Override
    public List<MDSettingTO> validate(MDSettingTO mDish, Map<Long, Integer> skuCounts) {
        List<MDSettingTO> unValidatedList = new ArrayList<>();
        // A LinkedHashMap keeps the rule's SKU order, which decides which SKUs are drawn down
        // first.
        Map<Long, Integer> mustSelectSkuCounts = new LinkedHashMap<>();// 记录必选商品的点单数量
        Map<Long, Integer> checkedSkus = new HashMap<>();
        // 获取所有选择了的必点商品，只要选择他们的总数大于等于用餐人数即可
        if (!ObjectUtils.isNull(skuCounts) && !skuCounts.isEmpty()) {
            int hadCount = 0;
            int total = 0;
            for (MDSkuTO mustSelectSku : mDish.getSkues()) {
                int count = ObjectUtils.isNull(skuCounts.get(mustSelectSku.getId())) ? 0 : skuCounts.get(mustSelectSku.getId());
                mustSelectSkuCounts.put(mustSelectSku.getId(), count);
                total += count;
            }
            // Example with 5 diners, A ordered 2 and B ordered 4: the total of 6 passes, A gives
            // all 2, B gives the remaining 3 and the loop stops, leaving B at 1.
            if (total >= this.numberOfMeals) {
                for (Map.Entry<Long, Integer> entry : mustSelectSkuCounts.entrySet()) {
                    Long skuId = entry.getKey();
                    Integer count = entry.getValue();
                    // Takes the whole count while it is below what is still needed, otherwise
                    // takes only the remainder and stops; with 0 diners the first SKU takes 0 and
                    // nothing is consumed.
                    if (count < (this.numberOfMeals - hadCount)) {
                        checkedSkus.put(skuId, count);
                        hadCount += count;
                    } else {
                        checkedSkus.put(skuId, this.numberOfMeals - hadCount);
                        break;
                    }
                }
            } else {
                // A short total fails without consuming anything.
                unValidatedList.add(mDish);
            }
        } else {
            unValidatedList.add(mDish);
        }
        // With a null or empty order, checkedSkus is empty and the wipe returns before reading
        // skuCounts.
        wipeValidatedSku(skuCounts, checkedSkus);
        return unValidatedList;
    }
}
