/*
 * Contract that each voucher event exposes: a message id, the trade numbers it covers, per-trade
 * sub-events, and item keys by trade and SKU, optionally with a config id.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.sankuai.sjst.rms.ls.kds.bo.TradeNoSkuNoConfigIdKey;
import com.sankuai.sjst.rms.ls.kds.bo.TradeNoSkuNoKey;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IVoucherEvent {
    String msgUuid();

    List<String> getTradeNos();

    Map<String, VoucherEvent> getVoucherEventMap();

    Set<TradeNoSkuNoKey> getAllItemSkuNos();

    Set<TradeNoSkuNoConfigIdKey> getAllItemSkuNoConfigIdKey();
}
