/*
 * Public entry for POS permission settings, assembling a RoleConfig from six parts of a
 * PosPermissionSettingsTO. The account, permission group and role lists go through
 * ConverterUtils2.convertList. The role-to-permissions map goes through convertMapListValues, with
 * PermissionConverter applied to each list value. The switch config and the store permission go
 * through convertOne. Each part has its own child converter, and some of these own further
 * children, for tags and permission codes.
 */
package com.sankuai.ng.config.converter.role;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.role.PermissionConfig;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sankuai.ng.config.sdk.role.ShortAccountConfig;

/**
 * POS权限设置转换器
 * <p>
 * 负责将PosPermissionSettingsTO转换为RoleConfig
 * </p>
 */
public final class PosPermissionSettingsConverter implements Converter2 {

    /**
     * Six child converters, one per source part, are built once with this instance and reused for
     * every call.
     */
    private PermissionInfoConverter permissionInfoConverter = new PermissionInfoConverter();
    private PermissionConverter permissionConverter = new PermissionConverter();
    private RoleConverter roleConverter = new RoleConverter();
    private PosPoiPermissionConverter poiPermissionConverter = new PosPoiPermissionConverter();
    private BasicAccountConverter accountConverter = new BasicAccountConverter();
    private PosPermissionSwitchConfigConverter switchConfigConverter = new PosPermissionSwitchConfigConverter();

    @Override
    public Object convert(Object source) {
        return convertPosPermissionSettings((PosPermissionSettingsTO) source);
    }

    /**
     * 转换POS权限设置
     *
     * @param source PosPermissionSettingsTO源对象
     * @return RoleConfig目标对象
     */
    public final RoleConfig convertPosPermissionSettings(PosPermissionSettingsTO source) {
        // convertOne returns Object, so its two results are cast to ShortAccountConfig and
        // PermissionConfig. The list and map results are passed on as ConverterUtils2 returns
        // them.
        return new RoleConfig.RoleConfigBuilder()
                .setItems(ConverterUtils2.convertList(source.getAccts(), accountConverter))
                .setRoleMap(ConverterUtils2.convertMapListValues(source.getRolePermissions(), permissionConverter))
                .setRuleGroups(ConverterUtils2.convertList(source.getPermissionInfo(), permissionInfoConverter))
                .setRecords(ConverterUtils2.convertList(source.getRoles(), roleConverter))
                .setShortAccount((ShortAccountConfig) ConverterUtils2.convertOne(source.getSwitchConfig(), switchConfigConverter))
                .setPermissionConfig((PermissionConfig) ConverterUtils2.convertOne(source.getPoiPermission(), poiPermissionConverter))
                .build();
    }
}
