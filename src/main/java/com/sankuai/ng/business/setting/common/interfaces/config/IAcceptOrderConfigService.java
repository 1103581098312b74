/*
 * Contract for order-acceptance config selected by a string tag: a synchronous getter, an
 * Observable fetch, and a fetch variant that takes a force flag.
 */
package com.sankuai.ng.business.setting.common.interfaces.config;

import io.reactivex.Observable;

public interface IAcceptOrderConfigService {
    String ACCEPT_ORDER_KEY = "ACCEPT_ORDER_CONFIG";

    AcceptOrderConfigVO getAcceptOrderConfig(String tag);

    Observable<AcceptOrderConfigVO> fetchAcceptOrderConfig(String tag);

    Observable<AcceptOrderConfigVO> fetchAcceptOrderConfigForce(String tag,boolean isForce);
}
