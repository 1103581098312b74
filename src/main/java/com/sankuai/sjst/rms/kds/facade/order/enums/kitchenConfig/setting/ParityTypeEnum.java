/*
 * Names three choices, odd, even and all, each with an integer code and a matching title and
 * description. getDefault returns the code for all (3), and getByType resolves a code to its
 * constant or to null.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

public enum ParityTypeEnum {

    ODD(1, "奇数", "奇数"),
    EVEN(2, "偶数", "偶数"),
    ALL(3, "全部", "全部"),
    ;

    /**
     * 类型
     */
    private int type;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;

    ParityTypeEnum(int type, String title, String desc) {
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Gets default.
     *
     * @return the default
     */
    public static Integer getDefault() {return ALL.getType();}

    /**
     * Gets by type.
     *
     * @param type the type
     * @return the by type
     */
    public static ParityTypeEnum getByType(Integer type) {
        // Scans in declaration order, so getByType(2) returns EVEN. A null, or a code such as 0 or
        // 4, matches nothing and yields null.
        for (ParityTypeEnum kdsPosPrintTypeEnum : ParityTypeEnum.values()) {
            if (type != null && type.equals(kdsPosPrintTypeEnum.getType())) {
                return kdsPosPrintTypeEnum;
            }
        }

        return null;
    }

}
