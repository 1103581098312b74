/*
 * Answers every stock quantity push with a forced stock config sync and a stop call on the goods
 * stock synchronizer, without reading the message.
 */
package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.deal.common.sdk.stock.StockConfig;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.StockSynchronizerRegistry;

/**
 * @Description 库存消息处理类
 */
public class StockMessageHandler implements com.sankuai.ng.common.websocket.MessageHandler {
    public final static String TAG = "StockMessageHandler";

    @Override
    public void handleMessage(Message message) {
        LogHelper.info(TAG, "收到云端库存变化信息，强制刷新库存");

        // Runs even for a null message, since the message is neither checked nor parsed.
        StockConfig.getStockConfig().requestSync(true);
        StockSynchronizerRegistry.Companion.stop(KtStockSettingType.GOODS);
    }

}
