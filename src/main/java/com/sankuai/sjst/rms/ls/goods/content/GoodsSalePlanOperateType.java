/*
 * Lists eight sale-plan operations by type 1 to 8, covering setting and cancelling plans, changing
 * sale status, and real or pre-reserved stock deductions and returns.
 */
package com.sankuai.sjst.rms.ls.goods.content;

public enum GoodsSalePlanOperateType {

    SET_GOODS_SALE_PLAN(1, "设置销售计划"), CANCEL_GOODS_SALE_PLAN(2, "取消销售计划"),
    CANCEL_ALL_GOODS_SALE_PLAN(3, "取消全部销售计划"), CHANGE_SALE_STATUS(4, "变更今日售卖状态"),
    REDUCE_QUANTITY(5, "真实扣减库存"), RETURN_QUANTITY(6, "真实归还库存"),
    RESERVE_QUANTITY(7, "预扣减库存"), PRE_RETURN_QUANTITY(8, "预先归还库存");

    private int type;
    private String msg;

    GoodsSalePlanOperateType(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return this.type;
    }

    /**
     * The setters write to the constant that every caller shares, so a changed type also changes
     * what valueOf finds.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null for a null or unknown type.
     */
    public static GoodsSalePlanOperateType valueOf(Integer type) {
        if (type != null) {
            for (GoodsSalePlanOperateType operateType : GoodsSalePlanOperateType.values()) {
                if (operateType.getType() == type) {
                    return operateType;
                }
            }
        }
        return null;
    }
}
