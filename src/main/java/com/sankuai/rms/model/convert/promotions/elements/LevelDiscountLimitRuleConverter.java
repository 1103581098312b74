/*
 * Converts one element-level limit rule into a level discount limit rule. The element key becomes
 * the level key, and each entry of the limit rule list is converted by the discount limit rule
 * converter. A null rule yields null. The purchase limit converter calls this once per element.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.LevelDiscountLimitRule;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.ElementCampaignLimitRuleTO;

public class LevelDiscountLimitRuleConverter implements IConverter<ElementCampaignLimitRuleTO, LevelDiscountLimitRule> {
    public static final LevelDiscountLimitRuleConverter INSTANCE = new LevelDiscountLimitRuleConverter();

    private LevelDiscountLimitRuleConverter() {
    }

    @Override
    public LevelDiscountLimitRule convert(ElementCampaignLimitRuleTO rule) {
        if (rule == null){
            return null;
        }
        LevelDiscountLimitRule result = new LevelDiscountLimitRule();
        result.setLevelKey(rule.getElementKey());
        // The nested list goes through the shared list helper, so per-entry mapping stays in the
        // discount limit rule converter.
        result.setDiscountLimitRules(ConvertHelper.convertList(rule.getLimitRuleToList(),
                DiscountLimitRuleConverter.INSTANCE));
        return result;
    }
}
