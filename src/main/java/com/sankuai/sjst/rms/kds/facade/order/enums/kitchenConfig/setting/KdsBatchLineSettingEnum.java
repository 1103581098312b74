/*
 * Lists the batch line-off settings: never (1), occasionally (2) and frequently (3).
 * KitchenSideConfigEnum.BATCH_LINE_MODE names this class as its allowed values. getDefault gives
 * the never code, and getByType maps a code back to its setting or to null.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

/**
 * 划菜设置
 */
public enum KdsBatchLineSettingEnum {
    NEVER_USE(1, "不使用分批划菜", "点击菜品则多份菜品全部划菜"),
    /**
     * OCCASIONAL_USE and FREQUENT_USE share the same desc, so only their code and title tell them
     * apart.
     */
    OCCASIONAL_USE(2, "偶尔使用分批划菜", "点击菜品数量可自定义划菜份数"),
    FREQUENT_USE(3, "频繁使用分批划菜","点击菜品数量可自定义划菜份数"),
    ;


    private int type;
    private String title;
    private String desc;

    KdsBatchLineSettingEnum(int type, String title, String desc){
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
     * Returns the Integer code 1, not the NEVER_USE constant.
     */
    public static Integer getDefault(){
        return NEVER_USE.getType();
    }

    /**
     * A null type matches nothing and yields null, the same as an unknown code such as 4.
     */
    public static KdsBatchLineSettingEnum getByType(Integer type){
        for(KdsBatchLineSettingEnum kblse : values()){
            if(type != null && type.equals(kblse.getType())){
                return kblse;
            }
        }
        return null;
    }
}
