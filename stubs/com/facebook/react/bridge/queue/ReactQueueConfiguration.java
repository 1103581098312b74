// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.bridge.queue;

public interface ReactQueueConfiguration {
    MessageQueueThread getNativeModulesQueueThread();

    MessageQueueThread getJSQueueThread();
}
