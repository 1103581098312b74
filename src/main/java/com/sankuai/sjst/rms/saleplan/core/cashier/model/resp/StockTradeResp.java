/*
 * Internal result of a stock calculation: the failed items, the aggregates to save to or drop from
 * cache, trade items with thresholds and remaining stock, and a code and message.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.resp;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.repository.model.WmTradeItem;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;

import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 库存计算后的菜品信息数据
 *
 */

@Data
public class StockTradeResp {

    /**
     * 菜品，渠道，库存信息
     */
    List<StockTradeItemFail> stockTradeItemFails;

    /**
     * 需要刷新到缓存中去 或者从缓存中删除的数据
     */
    List<StockAgg> needSaveAggs;

    /**
     * 邻界值和 剩余库存信息
     */
    List<WmTradeItem> wmTradeItems;
    /**
     * 结果编码
     */
    private int code;
    /**
     * 结果文字描述
     */
    private String msg;

    public void setError(StockCoreErrorEnum scee){
        this.code = scee.getCode();
        this.msg = scee.getMsg();
    }

    /**
     * INTEGER_ZERO is 0, so a new instance counts as success until setError or setCode assigns
     * another code.
     */
    public boolean isSuccess(){
        return code == NumberUtils.INTEGER_ZERO.intValue();
    }
}
