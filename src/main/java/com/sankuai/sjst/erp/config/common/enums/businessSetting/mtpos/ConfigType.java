/*
 * Lists the kinds of store configuration that can be fetched in full, each with a lookup name, a
 * source number (1 or 2), a description and a map key. In every constant the map key equals the
 * lookup name. parse turns a list of requested name strings into constants by calling getByName
 * for each one. Names that match no constant are dropped rather than reported.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * @desc 获取门店全量配置类型
 */
public enum ConfigType {
    SETTINGS("businessConfig", 1, "门店高级设置", "businessConfig"),

    PAY_CONFIGS("payConfig", 1, "支付配置", "payConfig"),

    TABLES("tableConfig", 2, "桌台配置", "tableConfig"),


    DEBTOR("debtorConfig",2,"挂账配置","debtorConfig"),

    POI_BUSINESS("poiBusinessConfig", 1, "门店业务类型", "poiBusinessConfig"),

    ONLINE_BUSINESS("onlineConfig", 1, "在线业务配置", "onlineConfig"),

    CAMPAIGNS("campaignConfig", 1, "活动配置", "campaignConfig"),

    CAMPAIGNSV2("campaignConfigV2", 1, "活动配置", "campaignConfigV2"),

    MENUSV2("menuConfigV2", 2, "菜品配置", "menuConfigV2"),

    MENUS("menuConfig", 2, "菜品配置", "menuConfig"),

    STAFFS("staffConfig", 1, "员工配置", "staffConfig"),

    PRINTERS("printerConfig", 1, "打印配置", "printerConfig"),

    PERMISSIONS("permissionConfig", 1, "权限配置", "permissionConfig"),

    SECONDARY_SCREEN("secondaryScreenConfig", 1, "双屏配置", "secondaryScreenConfig"),

    CRM("crmConfig", 1, "会员配置", "crmConfig");

    private String name;
    private String decs;
    private Integer source;
    private String mapName;

    /**
     * The arguments run name, source, description, map key, which is not the order of the field
     * declarations. The description is the third argument.
     */
    ConfigType(String name, Integer source, String decs, String mapName) {
        this.decs = decs;
        this.mapName = mapName;
        this.name = name;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public Integer getSource() {
        return source;
    }

    public String getDecs() {
        return decs;
    }

    public String getMapName() {
        return mapName;
    }

    /**
     * A null or empty input returns an immutable empty list. Otherwise the result keeps input
     * order and keeps duplicates, and skips nulls and unknown names. For example, ["menuConfig",
     * "foo", null, "menuConfig"] gives [MENUS, MENUS].
     */
    public static List<ConfigType> parse(List<String> originalTypes) {
        if (CollectionUtils.isEmpty(originalTypes)) {
            return Collections.emptyList();
        }
        List<ConfigType> types = new ArrayList<>();

        // A new list is built on each call, so a non-empty input always yields a mutable list,
        // even if nothing matched.
        for (String name : originalTypes) {
            ConfigType parsed = getByName(name);
            if (parsed != null) {
                types.add(parsed);
            }
        }
        return types;
    }

    /**
     * The match is exact and case-sensitive against getName, so "MenuConfig" returns null. A null
     * name returns null before the loop runs.
     */
    static ConfigType getByName(String name) {
        if (name == null) {
            return null;
        }
        for (ConfigType type : ConfigType.values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
