/*
 * Flags an item as temporary (code 1) or not (code 2), each with a label. Static lookups convert
 * between code, label and constant by scanning values(). They return null, and isValid returns
 * false, when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ItemTempEnum {
    TEMP(1,"临时菜"),
    NORMAL(2,"非临时菜");

    private String name;
    private Integer type;

    ItemTempEnum(Integer type, String name){
        this.name = name;
        this.type = type;
    }

    /**
     * isValid(1) and isValid(2) are true; 0, 3 or null give false.
     */
    public static boolean isValid(Integer type){
        return null != ItemTempEnum.getByType(type);
    }

    public static String getName(Integer type){
        for(ItemTempEnum ite : ItemTempEnum.values()){
            if(ite.getType().equals(type)){
                return ite.name;
            }
        }
        return null;
    }

    /**
     * Exact label comparison; a null name returns null rather than throwing.
     */
    public static Integer getType(String name){
        for(ItemTempEnum ite : ItemTempEnum.values()){
            if(ite.getName().equals(name)){
                return ite.type;
            }
        }
        return null;
    }

    public static ItemTempEnum getByType(Integer type){
        for(ItemTempEnum ite : ItemTempEnum.values()){
            if(ite.getType().equals(type)){
                return ite;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
