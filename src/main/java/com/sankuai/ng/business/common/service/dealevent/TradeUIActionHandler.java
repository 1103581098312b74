/*
 * Consumes a TradeUIActionEvent and returns whether the implementation acted on it.
 */
package com.sankuai.ng.business.common.service.dealevent;

import com.sankuai.ng.business.common.service.dealevent.bean.TradeUIActionEvent;

public interface TradeUIActionHandler {
    boolean handleUiAction(TradeUIActionEvent action);
}
