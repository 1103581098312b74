/*
 * Produces an Observable result for a given index.
 */
package com.sankuai.ng.checkout.service.common.interfaces;

import io.reactivex.Observable;

public interface ResultProvider<T> {
    Observable<T> provide(int index);
}
