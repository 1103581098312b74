/*
 * Turns the integer camera scan pay code of a CameraScanPaySettingTO into the single boolean flag
 * of a CameraScanPayConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CameraScanPayConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CameraScanPaySettingTO;

final class CameraScanPaySettingConverter implements Converter2<CameraScanPaySettingTO,CameraScanPayConfig> {

    @Override
    public CameraScanPayConfig convert(final CameraScanPaySettingTO cameraScanPaySettingTO) {
        return convertCameraScanPaySetting(cameraScanPaySettingTO);
    }

    public final CameraScanPayConfig convertCameraScanPaySetting(final CameraScanPaySettingTO cameraScanPaySettingTO) {
        // Only code 1 gives true. A code of 0, 2 or any other value gives false, so an unknown
        // code reads as off.
        return new CameraScanPayConfig.Builder2().setCameraScanPay(cameraScanPaySettingTO.getCameraScanPay() == 1)
                .build();
    }

}
