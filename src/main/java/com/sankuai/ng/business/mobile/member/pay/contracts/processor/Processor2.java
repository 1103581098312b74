/*
 * Contract for one step that maps a value asynchronously to an Observable of the same type.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.processor;

import io.reactivex.Observable;

public interface Processor2<T> {

    Observable<T> process(T t);
}
