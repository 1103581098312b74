/*
 * Adapter for Observable.create: each subscription hands its emitter to
 * WmCommonServiceImpl.subscribeAcceptCount, which stores it and starts a count load.
 */
package com.sankuai.ng.waimai.sdk.service;

import com.sankuai.ng.waimai.sdk.vo.WmAcceptCountVO;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class AcceptCountSource implements ObservableOnSubscribe<WmAcceptCountVO> {

    private final WmCommonServiceImpl service;

    public AcceptCountSource(WmCommonServiceImpl service) {
        this.service = service;
    }

    @Override
    public void subscribe(ObservableEmitter<WmAcceptCountVO> s) throws Exception {
        service.subscribeAcceptCount(s);
    }
}
