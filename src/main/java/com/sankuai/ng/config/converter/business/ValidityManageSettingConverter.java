/*
 * Converts the shelf-life management transfer object into a ValidityManageConfig that combines an
 * on/off switch with a validity model type.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ValidityManageConfig;
import com.sankuai.ng.config.sdk.business.ValidityModelType;
import com.sankuai.rmsconfig.config.thrift.model.business.ValidityManageSettingTO;

/**
 * @description: 保质期管理设置
 **/
final class ValidityManageSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildValidityManageSetting((ValidityManageSettingTO) src);
    }

    public final ValidityManageConfig buildValidityManageSetting(ValidityManageSettingTO src){
        // The switch compares against 1, so 1 gives true and 0 gives false. The model code goes
        // through ValidityModelType.getType, and each field is read independently of the other.
        return new ValidityManageConfig.Builder2()
                .setValidityManageSwitch(src.getValidityManageSwitch() == 1)
                .setValidityModel(ValidityModelType.getType(src.getValidityModel()))
                .build();
    }
}
