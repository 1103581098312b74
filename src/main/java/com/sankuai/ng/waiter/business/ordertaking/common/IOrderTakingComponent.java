/*
 * Declares the order-taking component's entry points: one observable integer count and five
 * separate init hooks, with no call order required here.
 */
package com.sankuai.ng.waiter.business.ordertaking.common;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.Observable;

@Keep
public interface IOrderTakingComponent {

    Observable<Integer> getToOdcCount();

    void initCallWaiter();

    void initTTS();

    void initOdcCount();

    void initOrderTakingMessage();

	void initOrderTakingBridge();
}
