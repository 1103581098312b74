/*
 * Maps the preferential-on-fold show code of its transfer object to a PreferentialShowType and
 * stores it as the show type of a PreferentialShowConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.PreferentialShowConfig;
import com.sankuai.ng.config.sdk.business.PreferentialShowType;
import com.sankuai.rmsconfig.config.thrift.model.business.PreferentialOnFoldShowSettingTO;

final class PreferentialOnFoldShowSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildPreferentialOnFoldShowSetting((PreferentialOnFoldShowSettingTO) input);
    }

    public final PreferentialShowConfig buildPreferentialOnFoldShowSetting(PreferentialOnFoldShowSettingTO to) {
        // Conversion of the code is delegated to PreferentialShowType.getType, so how unknown
        // codes come out depends on that method.
        return new PreferentialShowConfig.PreferentialShowConfigBuilder()
                .setShowType(PreferentialShowType.getType(to.getPreferentialOnFoldShow()))
                .build();
    }
}
