/*
 * Lists table states from free through payment and reservation, plus FREE_OPENING_EATING at 10 and
 * OTHER at -1.
 */
package com.sankuai.ng.consants.enums;

/**
 * 功能：桌台状态
 */
public enum TableStatusEnum {
    OTHER(-1),
    FREE(1),
    OPENING(2),
    EATING(3),
    PAYED(4),
    RESERVE(5),
    FREE_OPENING_EATING(10),
    ;

    private int status;

    TableStatusEnum(int status) {
        this.status = status;
    }

    /**
     * Scans values() in declaration order; any code without a constant, such as 0 or 6, yields
     * OTHER.
     */
    public static TableStatusEnum getTableStatus(int status) {
        for (TableStatusEnum tse : TableStatusEnum.values()) {
            if (tse.getStatus() == status) {
                return tse;
            }
        }
        return TableStatusEnum.OTHER;
    }

    @Override
    public String toString() {
        return "{\"TableStatusEnum\":" +
                super.toString() +
                ", \"status\":" + "\"" + status + "\"" +
                '}';
    }

    public int getStatus() {
        return status;
    }
}
