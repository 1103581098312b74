/*
 * Push-service readiness, read at once with isReady or followed as a Boolean stream.
 */
package com.sankuai.ng.business.callnumber;

import io.reactivex.Observable;

/**
 * 推送服务是否准备好
 *
 */
public interface ReadyStateSource {

    boolean isReady();

    Observable<Boolean> observeReady();
}
