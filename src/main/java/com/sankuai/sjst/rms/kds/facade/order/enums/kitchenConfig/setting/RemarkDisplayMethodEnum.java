/*
 * Gives the two ways remarks can be laid out by integer code: merged together or on separate
 * lines. getDefault chooses separate lines, code 2, and getByType turns a code back into its
 * constant.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

public enum RemarkDisplayMethodEnum {

    MERGE(1, "合并", "备注显示方式-合并"),
    SEPARATE(2, "分行", "备注显示方式-分行"),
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

    RemarkDisplayMethodEnum(int type, String title, String desc) {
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
    public static Integer getDefault() {return SEPARATE.getType();}

    /**
     * Gets by type.
     *
     * @param type the type
     * @return the by type
     */
    public static RemarkDisplayMethodEnum getByType(Integer type) {
        // The null test fails on every pass, so a null or unknown code always ends at return null;
        // getByType(1) gives MERGE.
        for (RemarkDisplayMethodEnum kdsPosPrintTypeEnum : RemarkDisplayMethodEnum.values()) {
            if (type != null && type.equals(kdsPosPrintTypeEnum.getType())) {
                return kdsPosPrintTypeEnum;
            }
        }

        return null;
    }

}
