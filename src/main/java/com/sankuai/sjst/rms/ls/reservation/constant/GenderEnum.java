/*
 * Customer title choices, each with an integer code and a display label, plus lookup by code.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 性别方式
 **/
@AllArgsConstructor
@Getter
public enum GenderEnum {

     MEN(1,"先生"),
     WOMAN(2,"女士")
     ;

     int gender;
     String desc;

     /**
      * Scans all constants in order and returns null for any code other than 1 or 2, so callers
      * must check.
      */
     public static GenderEnum getGenderEnum(int gender){
        for(GenderEnum ge : GenderEnum.values()){
            if(ge.getGender()==gender){
                return ge;
            }
        }
        return null;
     }
    
}
