/*
 * Records whether an item needs a second confirmation before it is prepared, and whether that
 * confirmation has happened.
 */
package com.sankuai.ng.consants.enums;

public enum GoodsDoubleCheckBeforeMakeEnum {

    NO_NEED_CHECK(0, "制作前无需二次确认"),
    NOT_YET_CHECK(2, "制作前需要但还未二次确认"),
    ALREADY_CHECKED(3, "制作前需要且已二次确认");

    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    GoodsDoubleCheckBeforeMakeEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order; unmatched codes, including 1, which no constant holds,
     * fall back to NO_NEED_CHECK.
     */
    public static GoodsDoubleCheckBeforeMakeEnum fromValue(int type){
        for(GoodsDoubleCheckBeforeMakeEnum gdcbme: GoodsDoubleCheckBeforeMakeEnum.values()){
            if(gdcbme.type == type){
                return gdcbme;
            }
        }
        return GoodsDoubleCheckBeforeMakeEnum.NO_NEED_CHECK;
    }
}
