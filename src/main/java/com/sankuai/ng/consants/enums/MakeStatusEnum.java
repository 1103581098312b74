/*
 * Tracks an order's preparation progress from no status through waiting and cooking to cooked,
 * coded 0 to 3.
 */
package com.sankuai.ng.consants.enums;

/**
 * 功能 ：订单出品状态
 *
 */
public enum MakeStatusEnum {
    NONE(0),
    STATUS_WAITING(1),
    STATUS_COOKING(2),
    STATUS_COOKED(3);
    ;

    private int status;
    MakeStatusEnum(int status){
        this.status = status;
    }

    /**
     * Scans values() in declaration order; any code outside 0 to 3 returns NONE, the same result
     * as code 0.
     */
    public static MakeStatusEnum getOderMakeStatus(int status){
        for(MakeStatusEnum mse : MakeStatusEnum.values()){
            if(mse.getStatus() == status){
                return mse;
            }
        }
        return NONE;
    }

    @Override
    public String toString() {
        return "{\"OrderMakeStatusEnum\":" +
                super.toString() +
                ", \"status\":" + "\"" + status + "\"" +
                '}';
    }

    public int getStatus() {
        return status;
    }
}
