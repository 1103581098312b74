/*
 * Result of a check-only stock call: the failed items plus a code and message, where code 0 means
 * success.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.resp;

import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;

import java.util.List;

import lombok.Data;

/**
 * 只检查库存返回的结果
 *
 */
@Data
public class StockCheckResp {

    /**
     * 菜品，渠道，库存信息
     */
    List<StockTradeItemFail> stockTradeItemFails;
    /**
     * 结果编码
     */
    private int code;
    /**
     * 结果文字描述
     */
    private String msg;

    /**
     * Takes code and message from one error enum so the two stay matched.
     */
    public void setError(StockCoreErrorEnum scee){
        this.code = scee.getCode();
        this.msg = scee.getMsg();
    }

    public boolean isSuccess(){
        return code == 0;
    }
}
