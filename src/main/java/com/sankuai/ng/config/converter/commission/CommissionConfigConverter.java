/*
 * Top of the commission conversion tree, and the only public class among these commission
 * converters. It turns a commission config into a CommissionRuleGroup. Its rules come from
 * CommSchemeConverter and its staff from CommPoiStaffConverter, each applied element by element
 * with Converters.convertList.
 */
package com.sankuai.ng.config.converter.commission;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.commission.CommissionRuleGroup;
import com.sankuai.ng.config.sdk.commission.CommissionRuleGroup.CommissionRuleGroupBuilder;
import com.sankuai.rms.commission.scheme.thrift.model.CommissionConfigTO;

public final class CommissionConfigConverter implements Converter {
    /**
     * Instance fields, so each CommissionConfigConverter builds its own full tree of nested
     * converters when it is created.
     */
    private final CommPoiStaffConverter staffConverter = new CommPoiStaffConverter();
    private final CommSchemeConverter schemeConverter = new CommSchemeConverter();

    @Override
    public Object convert(Object src) {
        return buildCommissionConfig((CommissionConfigTO) src);
    }

    public final CommissionRuleGroup buildCommissionConfig(CommissionConfigTO src) {
        // Rules are converted before staff. The two lists do not depend on each other, so this
        // order only decides which failure surfaces first.
        return new CommissionRuleGroupBuilder()
                .setRules(Converters.convertList(src.getCommissionSchemeTOs(), schemeConverter))
                .setStaffs(Converters.convertList(src.getCommPoiStaffTOs(), staffConverter)).build();
    }
}
