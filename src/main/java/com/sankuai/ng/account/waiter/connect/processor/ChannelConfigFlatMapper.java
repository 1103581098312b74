/*
 * Exposes ConnectChannelProcessor.queryChannelConfig as a flatMap function. The returned
 * Observable emits the same request object, with its channel type possibly set from server config.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.to.ConnectReqTO;

import io.reactivex.functions.Function;

/**
 * 通道配置映射器
 */
class ChannelConfigFlatMapper implements Function<ConnectReqTO, io.reactivex.Observable<ConnectReqTO>> {

    private final ConnectChannelProcessor channelProcessor;

    public ChannelConfigFlatMapper(ConnectChannelProcessor channelProcessor) {
        this.channelProcessor = channelProcessor;
    }

    @Override
    public io.reactivex.Observable<ConnectReqTO> apply(ConnectReqTO connectReqTO) {
        return channelProcessor.queryChannelConfig(connectReqTO);
    }
}
