/*
 * Enumerates the eight monitored stock operations. Each has a numeric type, the action it falls
 * under and a description text. Only STOCK_SUMMARY_LIST maps to SHOW_STOCK_LIST, and every other
 * constant maps to SET_STOCK. The three getters are the only way to read these values.
 */
package com.sankuai.ng.business.stock.model.constant;

public enum StockMonitorOperationEnum {

    STOCK_SUMMARY_LIST(1, StockMonitorActionEnum.SHOW_STOCK_LIST, "左侧沽清简要列表"),
    SET_SINGLE_GOODS_STOCK(2, StockMonitorActionEnum.SET_STOCK, "设置单菜沽清"),
    CANCEL_SINGLE_GOODS_STOCK(3, StockMonitorActionEnum.SET_STOCK, "取消单菜沽清"),
    MULTI_SET_GOODS_STOCK(4, StockMonitorActionEnum.SET_STOCK, "批量设置沽清"),
    MULTI_CANCEL_GOODS_STOCK(5, StockMonitorActionEnum.SET_STOCK, "批量取消沽清"),
    UPDATE_GOODS_REMAIN_STOCK(6, StockMonitorActionEnum.SET_STOCK, "修改沽清剩余数量"),
    RESET_SINGLE_GOODS_STOCK(7, StockMonitorActionEnum.SET_STOCK, "补足单菜可售量"),
    MULTI_RESET_GOODS_STOCK(8, StockMonitorActionEnum.SET_STOCK, "批量补足可售量")
    ;

    /**
     * All three fields are final and set once by the constructor, so each constant is immutable.
     * The types run 1 to 8 in declaration order, one above ordinal(), though no lookup by type
     * exists here.
     */
    private final int type;

    private final StockMonitorActionEnum action;

    /**
     * 埋点描述文案
     */
    private final String desc;

    StockMonitorOperationEnum(int type, StockMonitorActionEnum action, String desc) {
        this.type = type;
        this.action = action;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public StockMonitorActionEnum getAction() {
        return action;
    }

    public String getDesc() {
        return desc;
    }
}
