/*
 * Maps integer codes to whether dishes not yet on sale are shown, with NONE for codes that match
 * no constant.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * @classname    : NotStartedSellingDishesType
 */
public enum  NotStartedSellingDishesType {
    /**
     * 未知
     */
    NONE(0),

    /**
     * 显示在售
     */
    SHOW_SELLING(1),

    /**
     * 不显示
     */
    NOT_SHOW(2);



    private final int type;


    NotStartedSellingDishesType(int type) {
        this.type = type;
    }

    public int getType(){
        return this.type;
    }

    /**
     * Linear scan over values(); both 0 and an unmatched code such as 9 return NONE.
     */
    public static NotStartedSellingDishesType getType(int type){
        for(NotStartedSellingDishesType item : NotStartedSellingDishesType.values()){
            if(item.getType() == type){
                return item;
            }
        }
        return NONE;
    }
}
