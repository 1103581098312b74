/*
 * Lists the three dish card sizes, with codes 1 for small, 2 for medium and 3 for big; every desc
 * is an empty string. getDefault returns the medium code, and getByType maps a code back to its
 * constant or to null.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

public enum DishCardSizeEnum {
    SMALL(1, "小卡片", ""),
    MEDIUM(2, "中卡片", ""),
    BIG(3, "大卡片", "");


    private int type;
    private String title;
    private String desc;

    DishCardSizeEnum(int type, String title, String desc){
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    public int getType(){
        return type;
    }

    public String getTitle(){
        return title;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * Returns the Integer code 2, not the MEDIUM constant.
     */
    public static Integer getDefault(){
        return MEDIUM.getType();
    }

    public static DishCardSizeEnum getByType(Integer type){
        for(DishCardSizeEnum dcse : values()){
            // A null type fails this check on every pass, so the loop ends and the method returns
            // null instead of throwing.
            if(type != null && type.equals(dcse.getType())){
                return dcse;
            }
        }
        return null;
    }
}
