/*
 * Builds an ExtractLotMoneyConfig from the integer extractLotMoney code of the transfer object,
 * using the config's own named builder with a set-prefixed method.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ExtractLotMoneyConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ExtractLotMoneySettingTO;

final class ExtractLotMoneySettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertExtractLotMoneySetting((ExtractLotMoneySettingTO) inputText);
    }

    public final ExtractLotMoneyConfig convertExtractLotMoneySetting(ExtractLotMoneySettingTO extractLotMoneySettingTO) {
        return new ExtractLotMoneyConfig.ExtractLotMoneyConfigBuilder()
                .setExtractLotMoney(extractLotMoneySettingTO.getExtractLotMoney() == 1)
                .build();
    }
}
