/*
 * A count that managers attach to and detach from; it can be read, reset, or observed either
 * continuously or once.
 */
package com.sankuai.ng.business.callnumber;

import io.reactivex.Observable;

public interface CallNumberController extends Releasable{
    @Override
    void release();

    void attach(CallNumberManager callNumberManager);

    io.reactivex.Flowable<Integer> observeCount();

    void detach(CallNumberManager callNumberManager);

    void reset();

    int getCount();

    Observable<Integer> observeCountOnce();
}
