/*
 * Maps one PosPermissionCodeTO to a PermissionCode. The code is copied as the permission id, and
 * the status is resolved through PermissionCodeStatus.getType. PosPoiPermissionConverter applies
 * it to each code in a store's permission list.
 */
package com.sankuai.ng.config.converter.role;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.role.PermissionCode;
import com.sankuai.ng.config.sdk.role.PermissionCodeStatus;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionCodeTO;

/**
 * POS权限码转换器
 * <p>
 * 负责将PosPermissionCodeTO转换为PermissionCode
 * </p>
 */
/* package */ final class PosPermissionCodeConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return convertPosPermissionCode((PosPermissionCodeTO) source);
    }

    /**
     * 转换POS权限码
     *
     * @param source PosPermissionCodeTO源对象
     * @return PermissionCode目标对象
     */
    public final PermissionCode convertPosPermissionCode(PosPermissionCodeTO source) {
        // Unlike the boolean switches, the status is not compared with 1; it is handed to the enum
        // lookup, so every status value reaches getType.
        return new PermissionCode.PermissionCodeBuilder()
                .setPermissionId(source.getCode())
                .setPermissionStatus(PermissionCodeStatus.getType(source.getStatus()))
                .build();
    }
}
