package com.sankuai.ng.business.order.constants.enums;

/**
 * 预订人性别, with the booking's gender ids (1 先生, 2 女士).
 */
public enum GenderEnum {
    MEN(1, "先生"),
    WOMAN(2, "女士");

    private final int id;
    private final String name;

    GenderEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * "" for an id no constant has.
     */
    public static String getNameById(int id) {
        for (GenderEnum gender : values()) {
            if (gender.id == id) {
                return gender.name;
            }
        }
        return "";
    }
}
