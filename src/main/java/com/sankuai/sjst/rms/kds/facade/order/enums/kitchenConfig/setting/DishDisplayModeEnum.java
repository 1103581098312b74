/*
 * Lists the two ways of showing dishes: every dish tiled separately (code 1) or identical dishes
 * merged (code 2). Each mode carries the number of swim-lane columns used with it.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

// 菜品平铺展示/合并相同菜品
public enum DishDisplayModeEnum {
    /**
     * Tiling uses 6 swim-lane columns and merging uses 5.
     */
    DISH_DETAIL_DISPLAY(1, "平铺所有菜品", "平铺所有菜品",6),
    DISH_MERGE_DISPLAY(2, "合并相同菜品", "合并相同菜品",5),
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

    public int getSwimlaneColumnCount() {
        return swimlaneColumnCount;
    }

    private int swimlaneColumnCount;
    DishDisplayModeEnum(int type, String title, String desc,int swimlaneColumnCount){
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.swimlaneColumnCount = swimlaneColumnCount;
    }

    /**
     * Returns the constant itself, unlike the sibling setting enums whose getDefault returns an
     * integer code.
     */
    public static DishDisplayModeEnum getDefault(){
        return DISH_DETAIL_DISPLAY;
    }

    /**
     * Returns null when the type is null or when no mode has that code, for example 3.
     */
    public static DishDisplayModeEnum getByType(Integer type){
        for(DishDisplayModeEnum ddme : values()){
            if(type != null && type.equals(ddme.getType())){
                return ddme;
            }
        }
        return null;
    }
}
