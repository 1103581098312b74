package com.sankuai.ng.business.setting.common.interfaces.config;

import io.reactivex.z;

public interface IAcceptOrderUiService {
    String UI_KEY = "ACCEPT_ORDER_CONFIG_UI";

    z<AcceptOrderConfigVO> fetchAcceptOrderUiConfig(String tag);

    void setAcceptOrderUiVisible(boolean visible);
}
