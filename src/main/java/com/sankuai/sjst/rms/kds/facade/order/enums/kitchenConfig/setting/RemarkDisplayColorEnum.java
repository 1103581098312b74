package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

/**
 * 菜品备注的显示颜色
 */
public enum RemarkDisplayColorEnum {
    RED(1, "红色", "");


    private int type;
    private String title;
    private String desc;

    RemarkDisplayColorEnum(int type, String title, String desc){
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
     * Returns the type code of RED, which is 1.
     */
    public static Integer getDefault(){
        return RED.getType();
    }
}
