/*
 * Plain Lombok data holder for a trade-order message, with no Thrift annotations. Its build method
 * fills four of its five fields into a new instance.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public final class TradeOrderMessageTO {

    private Long tradeOrderId;

    private Integer typeCode;

    private Boolean isRefresh;

    @FieldDoc(description = "OrderSourceEnum")
    private Integer source;

    private String localId;

    /**
     * Returns a new object and leaves this instance unchanged. localId stays null on the result,
     * so it must be set separately.
     */
    public TradeOrderMessageTO build(Long tradeOrderId, Integer typeCode, Boolean isRefresh, Integer source) {
        TradeOrderMessageTO tradeOrderMessageTO = new TradeOrderMessageTO();
        tradeOrderMessageTO.setTradeOrderId(tradeOrderId);
        tradeOrderMessageTO.setTypeCode(typeCode);
        tradeOrderMessageTO.setIsRefresh(isRefresh);
        tradeOrderMessageTO.setSource(source);
        return tradeOrderMessageTO;
    }

}
