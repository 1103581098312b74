/*
 * Builds an SDK OddmentConfig from a CommonSettingDefaultTO by passing three of its collections to
 * ConverterUtils2, each paired with its own element converter. The oddment type goes through
 * convertMapListValues with the type converter, while payment types and channels go through
 * convertList. Their results become the item list and the rule list.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.business.OddmentConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonSettingDefaultTO;

/**
 * SDK配置转换器：抹零配置
 *
 */
final class CommonSettingDefaultConverter implements Converter2<CommonSettingDefaultTO, OddmentConfig> {

    /**
     * Each instance creates and owns its own three element converters and reuses them for every
     * convert call on that instance.
     */
    private OddmentPaymentTypeConverter paymentTypeConverter = new OddmentPaymentTypeConverter();
    private OddmentTypeConverter oddmentTypeConverter = new OddmentTypeConverter();
    private OddmentChannelConverter oddmentChannelConverter = new OddmentChannelConverter();

    @Override
    public OddmentConfig convert(CommonSettingDefaultTO data) {
        return toSdkCommonSettingDefault(data);
    }

    /**
     * Convert tms CommonSettingDefaultTO TO to OddmentRules.
     */
    private OddmentConfig toSdkCommonSettingDefault(CommonSettingDefaultTO commonSettingDefaultTO) {
        // The result depends only on the argument and the three converters held in fields. Payment
        // types feed setItemList and channels feed setRuleList, so swapping the two converters
        // here would cross those lists.
        return new OddmentConfig.Builder()
                .setOddmentType(ConverterUtils2.convertMapListValues(commonSettingDefaultTO.getOddmentType(), oddmentTypeConverter))
                .setItemList(ConverterUtils2.convertList(commonSettingDefaultTO.getOddmentPaymentTypes(), paymentTypeConverter))
                .setRuleList(ConverterUtils2.convertList(commonSettingDefaultTO.getOddmentChannels(), oddmentChannelConverter))
                .build();
    }

}
