/*
 * Lists the items of the global preparation-settings group. Each item has a code, a default value
 * taken from PreparationSettingDTO.getDefault(), a comment and the version code from which it is
 * defined. Every item reports the GLOBAL group code and a non-null requirement through
 * PreparationEnumInterface, so generic settings code can treat it like the rule-basic items.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.setting;

import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationSettingDTO;

public enum PreparationSettingEnum implements PreparationEnumInterface {
    /**
     * The arguments here run code, default, comment, version, unlike the rule-basic enum, which
     * puts the comment before the default.
     */
    IS_PREPARATION_GOODS(1, PreparationSettingDTO.getDefault().getIsPreparationGoods(), "是否制备菜品", 5601000),
    IS_PREPARATION_MATERIAL(2, PreparationSettingDTO.getDefault().getIsPreparationMaterial(), "是否制备物料", 5601000),
    IS_RESULT_ROUNDING(3, PreparationSettingDTO.getDefault().getIsResultRounding(), "预估结果进位取整", 5601000),
    FINISH_PREPARATION_SCM(4, PreparationSettingDTO.getDefault().getFinishPreparationScm(), "制备完成后是否联动供应链", 5601000),
    IS_FULL_TIME(5, PreparationSettingDTO.getDefault().getIsFullTime(), "营业时段预估", 5601000),
    PREPARATION_SETTING_VERSION(6, PreparationSettingDTO.getDefault().getPreparationSettingVersion(), "备餐业务设置版本号", 5601000),
    /**
     * OPEN_BUSINESS starts at version 5681000, later than the 5601000 of the other items.
     */
    OPEN_BUSINESS(7, PreparationSettingDTO.getDefault().getOpenBusiness(), "开启营业中", 5681000);


    /**
     * 分组code
     */
    private final int groupCode = SettingTypeGroup.GLOBAL.getGroupCode();

    /**
     * 配置项必须有值
     */
    private final Boolean notNull = true;

    /**
     * 版本号上限（不含），默认不限制上限
     */
    private int toExclusiveVersionCode = Integer.MAX_VALUE;
    /**
     * code key
     */
    private final int code;
    /**
     * 默认值
     */
    private final Object defaultVal;
    /**
     * 说明
     */
    private final String comment;
    /**
     * 版本号
     * 表示当前配置从哪个版本号开始被定义
     */
    private final int versionCode;
    /**
     * 配置项的枚举类
     */
    private Class<?> settingItemEnum;


    PreparationSettingEnum(int code, Object defaultVal, String comment, int versionCode) {
        this.code = code;
        this.defaultVal = defaultVal;
        this.comment = comment;
        this.versionCode = versionCode;
    }

    /**
     * Also records the enum class that describes the item's allowed values. Items built with the
     * four-argument constructor return null from getSettingItemEnum.
     */
    PreparationSettingEnum(int code, Object defaultVal, String comment, Class<?> settingItemEnum, int versionCode) {
        this.code = code;
        this.comment = comment;
        this.defaultVal = defaultVal;
        this.versionCode = versionCode;
        this.settingItemEnum = settingItemEnum;
    }

    @Override
    public int getGroupCode() {
        return groupCode;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public Object getDefaultVal() {
        return defaultVal;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public Boolean getNotNull() {
        return notNull;
    }

    public Class<?> getSettingItemEnum() {
        return settingItemEnum;
    }

    /**
     * Always returns Integer.MAX_VALUE here, since the field's initializer is its only assignment,
     * so no item has an upper version bound.
     */
    public int getToExclusiveVersionCode() {
        return toExclusiveVersionCode;
    }
}
