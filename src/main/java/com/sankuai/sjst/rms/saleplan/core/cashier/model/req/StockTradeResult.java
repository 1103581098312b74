package com.sankuai.sjst.rms.saleplan.core.cashier.model.req;

/**
 *
 * 库存计算结果
 *  调用计算库存走的是TradeItem，这个是重新计算后的入参出参数据
 *  code 库存操作结果标识 0：成功 ，1：部分失败，2完全失败
 */
public class StockTradeResult extends StockTradeItem {

    /**
     * 库存是否小于邻界值
     */
    private boolean sellout;

    /**
     * 是否大于0
     */
    private boolean hasEnoughStock;

    /**
     * 部分成功 code = 1 扣减的库存会变在这个属性里返回 需要外部调用者自行选择是否需要保存
     */
    private int code;

    /**
     * 库存允许超卖
     */
    private boolean allowOversold;

}
