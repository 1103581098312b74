/*
 * Contract to fetch order-acceptance UI config as an Observable by tag, and to switch that UI's
 * visibility.
 */
package com.sankuai.ng.business.setting.common.interfaces.config;

import io.reactivex.Observable;

public interface IAcceptOrderUiService {
    String UI_KEY = "ACCEPT_ORDER_CONFIG_UI";

    Observable<AcceptOrderConfigVO> fetchAcceptOrderUiConfig(String tag);

    void setAcceptOrderUiVisible(boolean visible);
}
