/*
 * Chooses how snack orders count diners, either as one person (type 1) or by dish sales (type 2);
 * Lombok generates the getters the lookup uses.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

@Getter
public enum  SnackCountPersonnelTypeEnum {
    /**
     * 按1人统计
     */
    SNACK_COUNT_BY_ONE_PERSON(1,"按1人统计"),
    /**
     * 按菜品销量统计
     */
    SNACK_COUNT_BY_GOODS(2,"按菜品销量统计")
    ;

    /**
     * name
     */
    private String name;

    /**
     * type
     */
    private Integer type;


    SnackCountPersonnelTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Scans values() for an equal Integer type, so getEnumByType(2) gives SNACK_COUNT_BY_GOODS,
     * while null or an unknown type gives null.
     */
    public static SnackCountPersonnelTypeEnum getEnumByType(Integer type){
        for (SnackCountPersonnelTypeEnum snackCountPersonnelTypeEnum: values()){
            if(snackCountPersonnelTypeEnum.getType().equals(type)){
                return snackCountPersonnelTypeEnum;
            }
        }
        return null;
    }



}
