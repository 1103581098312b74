/*
 * Builds a LoyaltyIntegrateRule from a MerchantLoyaltyFunctionConfigTO. It copies the enabled flag
 * as active and hands the nested cashier member info to a CashierConfigMemberInfoConverter. That
 * child converter is the public route into the package-private options mapping.
 */
package com.sankuai.ng.config.converter.loyalty;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateOptions;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateRule;
import com.sankuai.rmssolution.center.loyalty.thrift.model.to.MerchantLoyaltyFunctionConfigTO;

public final class MerchantLoyaltyFunctionConverter implements Converter {
    /**
     * An instance field rather than static; the child converter has no fields of its own, so
     * holding one per instance changes nothing in the output.
     */
    private CashierConfigMemberInfoConverter cashierConfigMemberInfoConverter = new CashierConfigMemberInfoConverter();

    @Override
    public Object convert(Object in) {
        return convertLoyaltyFunction((MerchantLoyaltyFunctionConfigTO) in);
    }

    /**
     * The config map (a string) is handed to the builder unchanged as the name, while the login type list goes through
     * ConverterUtils.toUnmodifiableList.
     */
    public final LoyaltyIntegrateRule convertLoyaltyFunction(MerchantLoyaltyFunctionConfigTO in) {
        return new LoyaltyIntegrateRule.Builder()
                .setActive(in.isEnabled())
                .setTags(ConverterUtils.toUnmodifiableList(in.getLoginTypeList()))
                .name(in.getConfigMap())
                .options(
                        (LoyaltyIntegrateOptions) ConverterUtils.convertOne(
                                in.getCashierConfigMemberInfo(),
                                cashierConfigMemberInfoConverter
                        )
                )
                .build();
    }

}
