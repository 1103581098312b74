/*
 * Assembles an OriginalCommissionConfig from a commission calculation rule. It converts the rule's
 * two nested price rules with dedicated converters and casts each result to the type the builder
 * expects. CommSchemeConverter uses it for each scheme's calc rule.
 */
package com.sankuai.ng.config.converter.commission;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommission;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommissionDetail;
import com.sankuai.ng.config.sdk.commission.OriginalCommissionConfig;
import com.sankuai.ng.config.sdk.commission.OriginalCommissionConfig.OriginalCommissionConfigBuilder;
import com.sankuai.rms.commission.scheme.thrift.model.CalcRuleTO;

final class CalcRuleConverter implements Converter {
    /**
     * Instance fields, so each CalcRuleConverter owns its own pair of nested converters, and each
     * of those owns its own goods and category converters.
     */
    private final GoodsIncomeRuleConverter incomeRuleConverter = new GoodsIncomeRuleConverter();
    private final GoodsOriginalPriceRuleConverter originalPriceRuleConverter = new GoodsOriginalPriceRuleConverter();

    @Override
    public Object convert(Object src) {
        return buildCalcRule((CalcRuleTO) src);
    }

    /**
     * Both casts match the declared results of the nested converters' build methods:
     * GoodsOriginalCommission from GoodsOriginalPriceRuleConverter and
     * GoodsOriginalCommissionDetail from GoodsIncomeRuleConverter.
     */
    public final OriginalCommissionConfig buildCalcRule(CalcRuleTO src) {
        // Each source rule stays with its own converter. The original-price rule produces the
        // goods commission, and the receive-price rule produces the detail commission.
        return new OriginalCommissionConfigBuilder()
                .setGoodsCommission((GoodsOriginalCommission) Converters
                        .convertOne(src.getGoodsOriginalPriceRule(), originalPriceRuleConverter))
                .setDetailCommission((GoodsOriginalCommissionDetail) Converters
                        .convertOne(src.getGoodsReceivePriceRule(), incomeRuleConverter)).build();
    }
}
