/*
 * Converts the tea category default transfer object into a TeaConfig. convert casts its argument,
 * then the builder method maps six fields: it turns 0/1 switches into booleans and resolves two
 * integer codes into DishCardSizeType and SnackCountPersonnelType values.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishCardSizeType;
import com.sankuai.ng.config.sdk.business.SnackCountPersonnelType;
import com.sankuai.ng.config.sdk.business.TeaConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.TeaTyesDefaultValueTo;

/**
 * @description: 茶饮品类默认配置
 **/
final class TeaTyesDefaultValueConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildTeaTyesDefaultValue((TeaTyesDefaultValueTo) src);
    }

    public final TeaConfig buildTeaTyesDefaultValue(TeaTyesDefaultValueTo src){
        // Three fields are switches compared with 1, so 1 means on and 0 means off.
        // getTeaIsNeedTableNO is passed through without that comparison. The card size and snack
        // count settings are looked up by their codes.
        return new TeaConfig.Builder2()
                .setTeaShowMakeAndSideSetting(src.getTeaShowMakeAndSideSetting() == 1)
                .setTeaIsNeedTableNO(src.getTeaIsNeedTableNO())
                .setTeaDishCardSizeSetting(DishCardSizeType.getType(src.getTeaDishCardSizeSetting()))
                .setTeaSnackCountPersonnelSetting(SnackCountPersonnelType.getType(src.getTeaSnackCountPersonnelSetting()))
                .setTeaSwitchShowNumberMnemonic(src.getTeaSwitchShowNumberMnemonic() == 1)
                .setTeaDisplayDishMnemonicSetting(src.getTeaDisplayDishMnemonicSetting() == 1)
                .build();
    }
}
