/*
 * Base type for validators that each pair one scheme (table or per person) with one rule type
 * (fixed SKUs or one of several). A caller picks an implementation with isTargetType, sets
 * numberOfMeals, then calls validate with one rule and a mutable quantity map. validate returns a
 * list holding the rule when it fails, or an empty list, and subtracts the units it used so the
 * next rule sees only the remainder.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishRuleTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishSchemeTypeEnum;

import java.util.List;
import java.util.Map;

/**
 * 必点校验器，按照必点方案、必点规则方案进行匹配校验
 */
public abstract class MandatoryValidator {

    /**
     *  用餐人数
     */
    protected int numberOfMeals;

    /**
     * Read by the per-person validators as their requirement; the table validators do not use it.
     */
    public void setNumberOfMeals(int numberOfMeals) {
        this.numberOfMeals = numberOfMeals;
    }


    /**
     * 校验执行方法
     *
     * @param mDish 单个必点规则 （由于校验逻辑没有传入必点下的所有sku，故不在入参中校验sku数量是否合理）
     * @param skuCounts   点单商品 ， 存在必点的话，则sku数量必须是达到必点数的
     */
    public abstract List<MDSettingTO> validate(MDSettingTO mDish, Map<Long, Integer> skuCounts);

    /**
     * 判断是否为对应校验器的实现范围
     *
     * @param mandatorySchemeTypeEnum 必点方案
     * @param ruleTypEnum             必点规则
     */
    public abstract boolean isTargetType(MandatoryDishSchemeTypeEnum mandatorySchemeTypeEnum, MandatoryDishRuleTypeEnum ruleTypEnum);


    /**
     * 用于校验过程中，移除 点单商品与必点数的交集，数量最少减到0
     *
     * @param skuCounts   点单 Map<SkuId,SkuCount>
     * @param checkedSkus 匹配上必点的 被使用掉的sku
     */
    public void wipeValidatedSku(Map<Long, Integer> skuCounts, Map<Long, Integer> checkedSkus) {
        // A null or empty consumption map returns before skuCounts is read, so callers that
        // consumed nothing may pass a null skuCounts.
        if (checkedSkus == null || checkedSkus.isEmpty()) {
            return;
        }
        for (Map.Entry<Long, Integer> entry : skuCounts.entrySet()) {
            if (checkedSkus.containsKey(entry.getKey())) {
                Integer validatedCount = checkedSkus.get(entry.getKey());
                // Values are replaced in place through the entry and floored at 0; keys missing
                // from skuCounts are never added.
                entry.setValue(Math.max(entry.getValue() - validatedCount, 0));
            }
        }
    }
}
