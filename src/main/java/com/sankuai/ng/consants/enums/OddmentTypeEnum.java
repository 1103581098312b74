/*
 * Lists four modes, none, floor, round and ceil, coded 1 to 4, and decodes a stored code into one
 * of them.
 */
package com.sankuai.ng.consants.enums;

public enum OddmentTypeEnum {
    NONE(1),
    FLOOR(2),
    ROUND(3),
    CEIL(4);

    private int type;
    OddmentTypeEnum(int type){
        this.type = type;
    }

    /**
     * Each code is compared in turn; unknown codes such as 0 or 5 return NONE instead of failing.
     */
    public static OddmentTypeEnum getType(int type){
        if(OddmentTypeEnum.NONE.type == type){
            return OddmentTypeEnum.NONE;
        }
        if(OddmentTypeEnum.FLOOR.type == type){
            return OddmentTypeEnum.FLOOR;
        }
        if(OddmentTypeEnum.ROUND.type == type){
            return OddmentTypeEnum.ROUND;
        }
        if(OddmentTypeEnum.CEIL.type == type){
            return OddmentTypeEnum.CEIL;
        }
        return OddmentTypeEnum.NONE;
    }

    /**
     * Builds JSON-like text with the constant name unquoted and the code quoted.
     */
    @Override
    public String toString() {
        return "{\"OddmentTypeEnum\":" +
                super.toString() +
                ", \"type\":" + "\"" + type + "\"" +
                '}';
    }

    public int getType() {
        return type;
    }
}
