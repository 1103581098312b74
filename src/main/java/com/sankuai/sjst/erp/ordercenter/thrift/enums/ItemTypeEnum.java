/*
 * Item pricing type: code 1 normal and code 2 sold by weight, each with a label. Static lookups
 * convert between code, label and constant by scanning values(). They return null, and isValid
 * returns false, when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ItemTypeEnum {
    NORMAL(1,"正常"),
    WEIGHED(2,"称重");

    private String name;
    private Integer type;

    ItemTypeEnum(Integer type, String name){
        this.name = name;
        this.type = type;
    }

    /**
     * isValid(2) is true for WEIGHED; 0, 3 or null give false.
     */
    public static boolean isValid(Integer type){
        return null != ItemTypeEnum.getByType(type);
    }

    public static String getName(Integer type){
        for(ItemTypeEnum ite : ItemTypeEnum.values()){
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
        for(ItemTypeEnum ite : ItemTypeEnum.values()){
            if(ite.getName().equals(name)){
                return ite.type;
            }
        }
        return null;
    }

    public static ItemTypeEnum getByType(Integer type){
        for(ItemTypeEnum ite : ItemTypeEnum.values()){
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
