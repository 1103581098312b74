/*
 * Adapter for Observable.create: each subscription passes its emitter to
 * WmCommonServiceImpl.subscribeUnCompleteCount, which keeps it and loads the uncomplete-order
 * counts.
 */
package com.sankuai.ng.waimai.sdk.service;

import com.sankuai.ng.waimai.sdk.vo.WmUnCompleteCountVO;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class UnCompleteCountSource implements ObservableOnSubscribe<WmUnCompleteCountVO> {

    private final WmCommonServiceImpl service;

    public UnCompleteCountSource(WmCommonServiceImpl service) {
        this.service = service;
    }

    @Override
    public void subscribe(ObservableEmitter<WmUnCompleteCountVO> s) throws Exception {
        service.subscribeUnCompleteCount(s);
    }
}
