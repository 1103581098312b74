/*
 * Implements the device SDK's MessageCallback. When onResult delivers dxMappingId, it hands that
 * value to ConnectProcessor.onDxMappingIdReady together with the SingleSubject captured at
 * construction.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.component.devicesdk.callback.MessageCallback;

import io.reactivex.subjects.SingleSubject;

/**
 * 设备 SDK 回调，结果转交 ConnectProcessor 处理
 */
class SubjectCallback implements MessageCallback {

    private final ConnectProcessor processor;
    private final SingleSubject subject;

    public SubjectCallback(ConnectProcessor processor, SingleSubject subject) {
        this.processor = processor;
        this.subject = subject;
    }

    @Override
    public void onResult(String dxMappingId) {
        processor.onDxMappingIdReady(subject, dxMappingId);
    }
}
