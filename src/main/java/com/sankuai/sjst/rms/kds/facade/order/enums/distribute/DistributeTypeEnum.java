/*
 * Distinguishes immediate dispatch from delayed dispatch and resolves an integer type to one of
 * the two.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.distribute;

/**
 * 下发类型，立即下发、延迟下发
 */
public enum DistributeTypeEnum {

    NOW(1,"立即下发"),
    DELAY(2,"延迟下发");

    private int type;

    private String description;

    DistributeTypeEnum(int type,String description){
        this.type=type;
        this.description=description;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Unlike the built-in valueOf(String), this overload never returns null and never throws for
     * an unknown type: 0 or 3, for example, falls back to NOW.
     */
    public static DistributeTypeEnum valueOf(int type) {
        for (DistributeTypeEnum dte : DistributeTypeEnum.values()) {
            if (dte.getType() == type) {
                return dte;
            }
        }
        return DistributeTypeEnum.NOW;
    }
}
