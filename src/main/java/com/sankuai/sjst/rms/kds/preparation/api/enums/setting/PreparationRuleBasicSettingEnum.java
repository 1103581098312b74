/*
 * Lists the items of the basic rule-settings group, each with an item code, a comment and a
 * default value. The defaults come from PreparationRuleBasicSettingDTO.getDefault(). Each item
 * reports the RULE_BASIC group code and a non-null requirement through PreparationEnumInterface,
 * so settings can be handled by group and code.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.setting;

import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting.PreparationRuleBasicSettingDTO;

public enum PreparationRuleBasicSettingEnum implements PreparationEnumInterface {
    /**
     * The default values are taken from PreparationRuleBasicSettingDTO.getDefault() once, when
     * this enum class is initialized.
     */
    RULE_CONFIG_VERSION(1, "规则配置对应的版本号", PreparationRuleBasicSettingDTO.getDefault().getRuleConfigVersion()),
    PREPARATION_MODE(2, "备餐模式", PreparationRuleBasicSettingDTO.getDefault().getPreparationMode()),
    SHOW_CATEGORY(3, "是否显示分类", PreparationRuleBasicSettingDTO.getDefault().getShowCategory()),
    SHOW_NO_ESTIMATED_MATERIAL(4, "不展示无预估数据", PreparationRuleBasicSettingDTO.getDefault().getShowNoEstimatedMaterial()),
    MATERIAL_SORT(5, "排序规则", PreparationRuleBasicSettingDTO.getDefault().getMaterialSort()),
    MATERIAL_CARD_STYLE(6, "物品卡片样式", PreparationRuleBasicSettingDTO.getDefault().getMaterialCardStyle()),
    PREPARATION_PRINT_INFO(7, "打印票据信息", PreparationRuleBasicSettingDTO.getDefault().getPreparationPrintInfo());

    /**
     * 分组code
     */
    private final int groupCode = SettingTypeGroup.RULE_BASIC.getGroupCode();

    /**
     * 子项下标
     */
    private final int code;
    /**
     * 说明
     */
    private final String comment;
    /**
     * 默认值
     */
    private final Object defaultVal;
    /**
     * 版本号
     * 表示当前配置从哪个版本号开始被定义
     */
    private final int versionCode;
    /**
     * 配置项必须有值
     */
    private final Boolean notNull = true;

    /**
     * Field initializers take groupCode from SettingTypeGroup.RULE_BASIC and make notNull true for
     * every item, while versionCode is fixed at 0 for every item.
     */
    PreparationRuleBasicSettingEnum(int code, String comment, Object defaultVal) {
        this.code = code;
        this.comment = comment;
        this.defaultVal = defaultVal;
        this.versionCode = 0;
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
}
