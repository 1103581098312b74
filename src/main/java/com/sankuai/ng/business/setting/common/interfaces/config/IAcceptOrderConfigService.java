package com.sankuai.ng.business.setting.common.interfaces.config;

import io.reactivex.z;

public interface IAcceptOrderConfigService {
    String ACCEPT_ORDER_KEY = "ACCEPT_ORDER_CONFIG";

    AcceptOrderConfigVO getAcceptOrderConfig(String tag);

    z<AcceptOrderConfigVO> fetchAcceptOrderConfig(String tag);

    /**
     * Same as fetchAcceptOrderConfig but with an explicit isForce flag.
     */
    z<AcceptOrderConfigVO> fetchAcceptOrderConfigForce(String tag,boolean isForce);
}
