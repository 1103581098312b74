/*
 * Checks the dishes on an order against mandatory-dish settings and returns the settings that are
 * not met, sorted by id. Each setting is routed to one of four validators chosen by its scheme
 * type and rule type. The validators are single shared instances held in a static map, and the
 * meal count is pushed into them before any validation runs. The ordered SKU ids are first folded
 * into a count per id, which each validator reads.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils;

import com.google.common.collect.Lists;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishRuleTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishSchemeTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator.MandatoryValidator;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator.PersonFixSkuValidator;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator.PersonOneOfMultipleValidator;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator.TableFixSkuValidator;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator.TableOneOfMultipleValidator;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MandatoryGroupUtils {


    /**
     * 通过场景 + 规则  区分validator的key
     */
    private static final Map<String, MandatoryValidator> TYPE_VALIDATOR_MAP = new HashMap<>();

    static {
        // Registers one validator per scheme-and-rule pair. A pair outside these four has no
        // entry, so every setting passed to the lookups below must carry one of them.
        TYPE_VALIDATOR_MAP.put(getKey(MandatoryDishSchemeTypeEnum.TABLE.getType(),
                MandatoryDishRuleTypeEnum.FIX_SKU.getType()), new TableFixSkuValidator());

        TYPE_VALIDATOR_MAP.put(getKey(MandatoryDishSchemeTypeEnum.TABLE.getType(),
                MandatoryDishRuleTypeEnum.ONE_OF_MULTIPLE.getType()), new TableOneOfMultipleValidator());

        TYPE_VALIDATOR_MAP.put(getKey(MandatoryDishSchemeTypeEnum.NUMBER_OF_PEOPLE.getType(),
                MandatoryDishRuleTypeEnum.ONE_OF_MULTIPLE.getType()), new PersonOneOfMultipleValidator());

        TYPE_VALIDATOR_MAP.put(getKey(MandatoryDishSchemeTypeEnum.NUMBER_OF_PEOPLE.getType(),
                MandatoryDishRuleTypeEnum.FIX_SKU.getType()), new PersonFixSkuValidator());

    }

    /**
     * 校验指令菜品是否满足规则，返回不满足的规则列表
     */
    public static synchronized List<MDSettingTO> getUnMatchMandatoryListV2(List<MDSettingTO> mdSettingTOList, List<Long> skuIdList,
                                                              int numberOfMeals) {

        // The class lock is held for the whole call. It keeps the numberOfMeals written into the
        // shared validators from being changed by another call through this method before validate
        // reads it.
        List<MDSettingTO> resultList = Lists.newArrayList();
        // Null or empty settings give a fresh empty list. With settings but no ordered SKUs, the
        // input list itself is returned unsorted, so callers must not assume a copy.
        if (CollectionUtils.isNotEmpty(mdSettingTOList)) {
            // skuIdList 为null或空，直接返回全部
            if (ObjectUtils.nonNull(skuIdList) && !skuIdList.isEmpty()) {
                // 先初始化validator 实例变量内容
                initMandatoryValidators(mdSettingTOList, numberOfMeals);
                // 生成skuIdCountMap
                Map<Long, Integer> skuIdCountMap = generateSkuIdCountMap(skuIdList);

                // initMandatoryValidators has already visited every setting, including those
                // skipped here for having no SKUs, so even those settings need a registered pair.
                for (MDSettingTO settingTO : mdSettingTOList) {
                    //分为多种类型多种规则处理，根据type 与 ruleType 找到对应的处理器
                    if (CollectionUtils.isNotEmpty(settingTO.getSkues())) {
                        String key = getKey(settingTO.getType(), settingTO.getRuleType());
                        MandatoryValidator mandatoryValidator = TYPE_VALIDATOR_MAP.get(key);
                        // Each validator returns its own list of failing settings. They are
                        // appended in setting order before the final sort.
                        List<MDSettingTO> validateResult = mandatoryValidator.validate(settingTO, skuIdCountMap);
                        resultList.addAll(validateResult);
                    }
                }
                sortConfig(resultList);
                return resultList;
            } else {
                return mdSettingTOList;
            }
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Sorts in place by ascending id, using the sign of the id difference; for example, ids 9, 2,
     * 5 become 2, 5, 9.
     */
    public static void sortConfig(List<MDSettingTO> configList) {
        Collections.sort(configList, new Comparator<MDSettingTO>() {
            @Override
            public int compare(MDSettingTO o1, MDSettingTO o2) {
                return Long.compare(o1.getId() - o2.getId(), 0);
            }
        });
    }

    /**
     * Example: type 1 with rule type 2 yields "1_2". Registration and lookup both build keys this
     * way, so the two must stay in step.
     */
    private static String getKey(int type, int ruleType) {
        return type + "_" + ruleType;
    }


    /**
     * Each validator reached gets the same numberOfMeals; a validator shared by several settings
     * is simply set again.
     */
    private static void initMandatoryValidators(List<MDSettingTO> mdSettingTOList, int numberOfMeals) {
        for (MDSettingTO settingTO : mdSettingTOList) {
            int type = settingTO.getType();
            int ruleType = settingTO.getRuleType();
            String key = getKey(type, ruleType);
            MandatoryValidator validator = TYPE_VALIDATOR_MAP.get(key);
            validator.setNumberOfMeals(numberOfMeals);
        }
    }

    /**
     * Counts how often each SKU id occurs: [7, 7, 9] gives {7=2, 9=1}. A null or empty list gives
     * an empty map.
     */
    public static Map<Long, Integer> generateSkuIdCountMap(List<Long> skuIdList) {
        Map<Long, Integer> skuIdCountMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(skuIdList)) {
            //遍历现有菜品集合
            for (Long skuId : skuIdList) {
                if (ObjectUtils.isNull(skuIdCountMap.get(skuId))) {
                    skuIdCountMap.put(skuId, 1);
                } else {
                    skuIdCountMap.put(skuId, skuIdCountMap.get(skuId) + 1);
                }
            }
        }
        return skuIdCountMap;
    }


}
