/*
 * Operations on a goods sale plan, numbered 1 to 9. They run from setting and cancelling plans to
 * reducing, returning, reserving and refreshing stock.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

public enum GoodsSalePlanOperateTypeEnum {
    SET_GOODS_SALE_PLAN(1, "设置销售计划"),
    CANCEL_GOODS_SALE_PLAN(2, "取消销售计划"),
    CANCEL_ALL_GOODS_SALE_PLAN(3, "取消全部销售计划"), // 清空
    CHANGE_SALE_STATUS(4, "变更今日售卖状态"),
    REDUCE_QUANTITY(5, "真实扣减库存"),
    RETURN_QUANTITY(6, "真实归还库存"),
    RESERVE_QUANTITY(7, "预扣减库存"),
    PRE_RETURN_QUANTITY(8, "预先归还库存"),
    REFRESH_STOCK(9, "周期库存刷新"),
    ;

    public int getCode() {
        return code;
    }

    private int code;

    private String desc;

    GoodsSalePlanOperateTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Overloads the built-in valueOf(String) with a lookup by Integer code. It scans the constants
     * and returns null for null or for an unknown code such as 10.
     */
    public static GoodsSalePlanOperateTypeEnum valueOf(Integer code){
        if(code != null){
            for(GoodsSalePlanOperateTypeEnum goodsSalePlanOperateTypeEnum : GoodsSalePlanOperateTypeEnum.values()){
                if(goodsSalePlanOperateTypeEnum.getCode() == code){
                    return goodsSalePlanOperateTypeEnum;
                }
            }
        }
        return null;
    }
}
