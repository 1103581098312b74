/*
 * Two bill states, success with status 1 and cancel with status 2, whose codes are read through
 * getStatus.
 */
package com.sankuai.rmsbill.orderbill.thrift.enums;

public enum BillStatusEnum {

    SUCCESS(1),

    CANCEL(2);

    private int status;

    BillStatusEnum(int status){
        this.status = status;
    }


    public int getStatus() {
        return status;
    }
}
