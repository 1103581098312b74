/*
 * Builds a store-level PermissionConfig from a PosPoiPermissionTO. Each permission code is
 * converted by a PosPermissionCodeConverter, and the status-to-error-message value is stored as it
 * comes.
 */
package com.sankuai.ng.config.converter.role;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.role.PermissionConfig;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPoiPermissionTO;

/**
 * POS门店权限转换器
 * <p>
 * 负责将PosPoiPermissionTO转换为PermissionConfig
 * </p>
 */
/* package */ final class PosPoiPermissionConverter implements Converter2 {

    /**
     * Created once per instance; PosPermissionCodeConverter has no fields, so one instance serves
     * every code.
     */
    private PosPermissionCodeConverter poiPermissionCodeConverter = new PosPermissionCodeConverter();

    @Override
    public Object convert(Object source) {
        return convertPosPoiPermission((PosPoiPermissionTO) source);
    }

    /**
     * 转换POS门店权限
     *
     * @param source PosPoiPermissionTO源对象
     * @return PermissionConfig目标对象
     */
    public final PermissionConfig convertPosPoiPermission(PosPoiPermissionTO source) {
        // Only the code list is converted; the second value goes straight from its getter to
        // setPermissionNames.
        return new PermissionConfig.PermissionConfigBuilder()
                .setPermissionCodes(ConverterUtils2.convertList(source.getPoiPermissionCodes(), poiPermissionCodeConverter))
                .setPermissionNames(source.getStatus2ErrorMsg())
                .build();
    }
}
