/*
 * Lists the two screen display modes, standard (1) and swim-lane (2). getDefault gives the
 * standard code, and getByType maps a code back to its mode or to null.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

public enum DisplayModeEnum {
    STANDARD_MODE(1, "标准模式", "标准模式"),
    SWIM_LANE_MODE(2, "泳道模式", "泳道模式"),
    ;


    private int type;
    private String title;
    private String desc;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    DisplayModeEnum(int type, String title, String desc) {
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    /**
     * Returns the primitive int 1, where the sibling enums return an Integer or the constant
     * itself.
     */
    public static int getDefault() {
        return STANDARD_MODE.getType();
    }

    /**
     * Returns null for a null type or for an unknown code such as 0.
     */
    public static DisplayModeEnum getByType(Integer type) {
        for (DisplayModeEnum dme : values()) {
            if (type != null && type.equals(dme.getType())) {
                return dme;
            }
        }
        return null;
    }
}
