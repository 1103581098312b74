/*
 * Converts a commission scheme into a CommissionRule. Id, name and the start and end times are
 * copied, and the type code is looked up through CommissionSchemeType.getType. The nested calc
 * rule is converted by CalcRuleConverter, and an integer flag becomes a boolean.
 */
package com.sankuai.ng.config.converter.commission;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.commission.CommissionRule;
import com.sankuai.ng.config.sdk.commission.CommissionRule.CommissionRuleBuilder;
import com.sankuai.ng.config.sdk.commission.CommissionSchemeType;
import com.sankuai.rms.commission.scheme.thrift.model.CommSchemeTO;
import com.sankuai.ng.config.sdk.commission.OriginalCommissionConfig;

final class CommSchemeConverter implements Converter {
    /**
     * Each scheme converter owns its own CalcRuleConverter, which in turn builds its own chain of
     * nested converters.
     */
    private final CalcRuleConverter calcRuleConverter = new CalcRuleConverter();

    @Override
    public Object convert(Object src) {
        return buildCommScheme((CommSchemeTO) src);
    }

    public final CommissionRule buildCommScheme(CommSchemeTO src) {
        // permanentEffective is true only when the source value is exactly 1, so for example 0 or
        // 2 both give false. The config cast matches CalcRuleConverter's declared
        // OriginalCommissionConfig result.
        return new CommissionRuleBuilder().setId(src.getId()).setName(src.getName())
                .setSchemeType(CommissionSchemeType.getType(src.getType()))
                .setApplyType(src.getSource()).setSortOrder(src.getCommissionType())
                .setConfig((OriginalCommissionConfig) Converters.convertOne(src.getCalcRule(), calcRuleConverter))
                .setPermanentEffective(src.getPermanentEffective() == 1).setStartTime(src.getStartTime())
                .setEndTime(src.getEndTime()).build();
    }
}
