/*
 * Declares a single toggle operation that takes a boolean and answers with an RxJava Observable of
 * Boolean.
 */
package com.sankuai.ng.business.deal.host.common.interfaces;

import io.reactivex.Observable;

public interface DealHostSwitch {
    Observable<Boolean> toggle(boolean b);
}
