/*
 * Maps KDS preparation message type strings to a description and an include-myself flag; the
 * material change message is the only constant defined.
 */
package com.sankuai.sjst.rms.ls.preparation.enums;

public enum KdsPreparationMessageEnum {

    /**
     * 备餐物品变更消息
     */
    KDS_PREPARATION_MATERIAL_CHANCE("KDSPreparationMaterialChange","备餐物品变更消息",true);

    private final String type;

    private final String description;
    /**
     * 是否包含自己，true: 包含；false: 不包含.
     */
    private final boolean isIncludeMyself;

    KdsPreparationMessageEnum(String type, String description, boolean isIncludeMyself) {
        this.type = type;
        this.description = description;
        this.isIncludeMyself = isIncludeMyself;
    }

    /**
     * Scans the constants in order and compares each type to the argument with case-sensitive
     * equals. An unknown or null argument returns null rather than throwing.
     */
    public static KdsPreparationMessageEnum getByType(String type) {
        for (KdsPreparationMessageEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIncludeMyself() {
        return isIncludeMyself;
    }


}
