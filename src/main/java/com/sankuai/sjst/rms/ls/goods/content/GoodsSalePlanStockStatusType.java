/*
 * Tracks a stock record's state by type 0 to 3 (unknown, reduced, made, cancelled); valueOf
 * returns null on no match rather than UNKNOWN.
 */
package com.sankuai.sjst.rms.ls.goods.content;

public enum GoodsSalePlanStockStatusType {

    UNKNOWN(0, " 未知"), REDUCED(1, "已扣减"), MADE(2, "已制作"), CANCELED(3, "已取消");

    private int type;

    private String msg;

    GoodsSalePlanStockStatusType(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Writes to the shared constant, so the new type is seen by every caller and by valueOf.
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

    public static GoodsSalePlanStockStatusType valueOf(Integer type) {
        if (type != null) {
            for (GoodsSalePlanStockStatusType operateType : GoodsSalePlanStockStatusType.values()) {
                if (operateType.getType() == type) {
                    return operateType;
                }
            }
        }
        return null;
    }

    /**
     * Null gives false; only the value 2 gives true.
     */
    public static boolean isMade(Integer prePayStatus) {
        if (prePayStatus == null) {
            return false;
        }
        return MADE.getType() == prePayStatus;
    }
}
